/*
 * Displays one agreement in a web view under a title bar. The agreement kind travels in the intent
 * as a serializable ProtocolType. onCreate reads it back and asks PrivacyConstantsUtils for the
 * title. It then loads that type's URL, or, when the URL is empty or null, renders the type's HTML
 * string directly.
 */
package com.zaltabex.libbasecoreui.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.constants.PrivacyConstantsUtils;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.widget.MyActionBar;
import com.zaltabex.libbasecoreui.widget.ProgressWebview;

/**
 * One agreement page: its configured address, or the app's own text of it.
 */
public class PrivacyWebActivity extends BaseActivity {
    private static final String PROTOCOL_TYPE = "protocol_type";

    public static void start(Context context, PrivacyConstantsUtils.ProtocolType type) {
        Intent intent = new Intent(context, PrivacyWebActivity.class);
        intent.putExtra(PROTOCOL_TYPE, type);
        // A non-Activity context such as the Application has no task to start the screen in, so
        // NEW_TASK is required.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_web);
        PrivacyConstantsUtils.ProtocolType type =
                (PrivacyConstantsUtils.ProtocolType) getIntent().getSerializableExtra(PROTOCOL_TYPE);
        ((MyActionBar) findViewById(R.id.myActionBar)).setTitle(PrivacyConstantsUtils.getTitle(type));
        ProgressWebview web = findViewById(R.id.web);
        String url = PrivacyConstantsUtils.getUrl(type);
        if (TextUtils.isEmpty(url)) {
            // With a null base URL the page loads as about:blank, so relative links inside the
            // HTML have no origin to resolve against.
            web.loadDataWithBaseURL(null, PrivacyConstantsUtils.getHtml(type), "text/html", "utf-8", null);
        } else {
            web.loadUrl(url);
        }
    }
}
