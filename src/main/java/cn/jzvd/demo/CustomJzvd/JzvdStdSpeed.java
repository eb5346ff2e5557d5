package cn.jzvd.demo.CustomJzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.zenvatro.module_play_video.R;

import cn.jzvd.JzvdStd;

/**
 * JiaoZi's standard player with a speed button (tv_speed) in place of the clarity one; a tap steps
 * through the speeds. If the video fails to play, it is played once more from url, its address
 * without the cache proxy; flag counts that retry.
 */
public class JzvdStdSpeed extends JzvdStd {
    private static final float[] SPEEDS = {1f, 1.25f, 1.5f, 2f, 0.75f};

    public static int flag = 0;
    public static String url;

    private int speedIndex = 0;
    private TextView tvSpeed;

    public JzvdStdSpeed(Context context) {
        super(context);
    }

    public JzvdStdSpeed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        tvSpeed = findViewById(R.id.tv_speed);
        tvSpeed.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_std_speed;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_speed) {
            speedIndex = (speedIndex + 1) % SPEEDS.length;
            if (mediaInterface != null) {
                mediaInterface.setSpeed(SPEEDS[speedIndex]);
            }
            tvSpeed.setText(SPEEDS[speedIndex] + "X");
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onStateError() {
        if (flag == 0 && url != null) {
            flag = 1;
            setUp(url, jzDataSource.title, screen, mediaInterfaceClass);
            startVideo();
            return;
        }
        super.onStateError();
    }
}
