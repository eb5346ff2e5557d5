/*
 * Collects feedback text and posts it as JSON to the backend's public/feedback endpoint on a
 * background thread. The click handler checks the trimmed text, disables the button while the
 * request runs, then returns to the UI thread. There a null result from send means success: it
 * shows the thanks toast and closes the screen. send turns each network, parsing or backend
 * failure into a message for the toast.
 */
package com.zaltabex.libbasecoreui.feedback;

import android.os.Bundle;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.widget.MyActionBar;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 意见反馈: the user's text, sent to the backend.
 */
public class OneFeedbackActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_feedback);
        ((MyActionBar) findViewById(R.id.myActionBar)).setTitle("意见反馈");
        EditText content = findViewById(R.id.etFeedback);
        findViewById(R.id.btnSubmit).setOnClickListener(v -> {
            String text = content.getText().toString().trim();
            if (text.isEmpty()) {
                ToastUtils.showShort("请输入反馈内容");
                return;
            }
            // Disabled so a second tap can't start a parallel request; it is re-enabled on the UI
            // thread whatever the outcome.
            v.setEnabled(false);
            new Thread(() -> {
                String message = send(text);
                runOnUiThread(() -> {
                    v.setEnabled(true);
                    ToastUtils.showShort(message == null ? "提交成功，感谢您的反馈" : message);
                    if (message == null) {
                        finish();
                    }
                });
            }, "feedback").start();
        });
    }

    /**
     * Posts the text; returns null when the backend took it, else the message to show.
     */
    private String send(String text) {
        JsonObject body = new JsonObject();
        body.addProperty("content", text);
        body.addProperty("app_id", AppConfigInfo.APPLICATION_ID);
        // The path is joined to the chosen base URL by plain string concatenation, with no
        // separator added.
        String baseUrl = AppConfigInfo.APP_DEBUG ? AppConfigInfo.BASE_DEBUG_URL : AppConfigInfo.BASE_RELEASE_URL;
        Request request = new Request.Builder().url(baseUrl + "public/feedback")
                .post(RequestBody.create(body.toString(), MediaType.get("application/json; charset=utf-8")))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
            // Success is judged by the JSON code field being 200, not by the HTTP status; for
            // example, a body of {"code":500,"msg":"x"} returns "x".
            return answer.get("code").getAsInt() == 200 ? null : answer.get("msg").getAsString();
        } catch (Exception e) {
            // A network error, a non-JSON body and missing fields all end here with the same
            // generic message.
            return "提交失败，请检查网络后重试";
        }
    }
}
