package cn.jzvd.demo.CustomJzvd;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * Stand-in for JiaoZi's media engine over ijkplayer, whose native engine isn't served: it hands
 * playback to JiaoZi's own engine over the framework's MediaPlayer.
 */
public class JZMediaIjk extends JZMediaSystem {
    public JZMediaIjk(Jzvd jzvd) {
        super(jzvd);
    }
}
