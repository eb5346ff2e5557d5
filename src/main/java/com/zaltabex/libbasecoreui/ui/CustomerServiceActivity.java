/*
 * Shows a contact-support page in the shared text layout. Its text view holds one sentence, built
 * from the app and company names, that points the user to the feedback entry in settings.
 */
package com.zaltabex.libbasecoreui.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.widget.MyActionBar;

/**
 * 联系客服: how to reach the app's service.
 */
public class CustomerServiceActivity extends BaseActivity {
    public static void start(Context context) {
        // Unlike PrivacyWebActivity.start, this adds no NEW_TASK flag, so it relies on the context
        // being an Activity.
        context.startActivity(new Intent(context, CustomerServiceActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_text);
        ((MyActionBar) findViewById(R.id.myActionBar)).setTitle("联系客服");
        ((TextView) findViewById(R.id.tvContent)).setText("使用" + AppConfigInfo.APP_NAME
                + "时遇到问题，请在「设置」中的「意见反馈」留言，" + AppConfigInfo.APP_COMPANY + "的客服会尽快处理。");
    }
}
