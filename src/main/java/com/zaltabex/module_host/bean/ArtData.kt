package com.zaltabex.module_host.bean

import androidx.annotation.DrawableRes
import com.zaltabex.module_host.R

/**
 * An article card: its cover, title and page; `nums` is the view count a strategy card shows.
 */
data class ArtData(@DrawableRes val cover: Int, val title: String, val url: String, val nums: String = "") {
    /**
     * Each call builds a new list. The home articles keep the default empty nums, and only the
     * guides carry view counts, as display text such as 1.2万.
     */
    companion object {
        private const val PAGES = "file:///android_asset/article/"

        /** The 拓展 tab's articles. */
        fun getHomeData(): List<ArtData> = listOf(
            ArtData(R.mipmap.img_rmtj_1, "画蛇添足", PAGES + "hua_she_tian_zu.html"),
            ArtData(R.mipmap.img_rmtj_2, "守株待兔", PAGES + "shou_zhu_dai_tu.html"),
            ArtData(R.mipmap.img_rmtj_3, "亡羊补牢", PAGES + "wang_yang_bu_lao.html"),
            ArtData(R.mipmap.img_rmtj_4, "井底之蛙", PAGES + "jing_di_zhi_wa.html"),
        )

        /** The 攻略 tab's guides. */
        fun getStrategyData(): List<ArtData> = listOf(
            ArtData(R.mipmap.icon_cover_gl_1, "成语拼拼：从给出的字入手", PAGES + "gl_1.html", "1.2万"),
            ArtData(R.mipmap.icon_cover_gl_2, "成语拼拼：先填交叉的格子", PAGES + "gl_2.html", "8630"),
            ArtData(R.mipmap.icon_cover_gl_3, "脑洞猜猜：答案在字面之外", PAGES + "gl_3.html", "9415"),
            ArtData(R.mipmap.icon_cover_gl_4, "你演我猜：只演不说", PAGES + "gl_4.html", "7021"),
            ArtData(R.mipmap.icon_cover_gl_5, "你演我猜：选好一局的时长", PAGES + "gl_5.html", "5388"),
        )
    }
}
