/*
 * Shows the refund notice, using the refund-tip dialog layout as a full screen with a fixed title
 * and message. Its confirm button opens customer service and closes this screen.
 */
package com.zaltabex.module_user.ui.refund;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.ui.CustomerServiceActivity;
import com.zaltabex.module_user.R;

/**
 * Where a user asks for a purchase's refund: through customer service.
 */
public class RefundActivity extends BaseActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, RefundActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_refund_tip);
        ((TextView) findViewById(R.id.tvTitle)).setText("申请退款");
        ((TextView) findViewById(R.id.tvContent)).setText("如需为已购买的会员申请退款，请联系客服，客服核实订单后为您办理。");
        findViewById(R.id.btnConfirm).setOnClickListener(v -> {
            CustomerServiceActivity.start(this);
            // Finishing after the start removes this notice from the back stack, so backing out of
            // customer service skips it.
            finish();
        });
    }
}
