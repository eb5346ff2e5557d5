/*
 * Builds a title bar in code, without a layout file: a back label on the left that asks the
 * hosting activity to go back, and a centred title whose text setTitle changes.
 */
package com.zaltabex.libbasecoreui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Title bar: a back button that closes the screen, and the title in the middle.
 */
public class MyActionBar extends FrameLayout {
    private final TextView titleView;

    public MyActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 48dp converted to pixels for this display. It sets the bar's minimum height and the back
        // label's height, and a quarter of it pads each side of the label; at density 3 that is
        // 144 px with 36 px padding.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        setMinimumHeight(height);
        TextView back = new TextView(context);
        back.setText("〈 返回");
        back.setTextColor(Color.DKGRAY);
        back.setGravity(Gravity.CENTER_VERTICAL);
        back.setPadding(height / 4, 0, height / 4, 0);
        back.setOnClickListener(v -> {
            // Only an Activity can go back, so in any other context a tap does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        });
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.START));
        titleView = new TextView(context);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // Gravity.CENTER keeps the title in the middle of the bar whatever the width of the back
        // label.
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
