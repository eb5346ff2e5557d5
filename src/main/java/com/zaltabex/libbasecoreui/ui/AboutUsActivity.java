/*
 * Shows a fixed about page in the shared text layout, titled 关于我们. Its text view holds three
 * lines: the app name from AppConfigInfo, "版本 " followed by the installed version name, and the
 * company name.
 */
package com.zaltabex.libbasecoreui.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.widget.MyActionBar;

/**
 * 关于我们: the app's name, version and company.
 */
public class AboutUsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_text);
        ((MyActionBar) findViewById(R.id.myActionBar)).setTitle("关于我们");
        ((TextView) findViewById(R.id.tvContent)).setText(AppConfigInfo.APP_NAME + "\n版本 "
                + AppUtils.getAppVersionName() + "\n" + AppConfigInfo.APP_COMPANY);
    }
}
