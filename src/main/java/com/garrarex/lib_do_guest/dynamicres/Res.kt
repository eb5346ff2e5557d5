/*
 * Declares top-level lists of resource ids, built once on first use; being mutable ArrayLists, any
 * change made through them is seen by every reader. remenBg holds five DialogData sets, juhuiBg
 * and yuleBg hold Triples of mipmap ids.
 */
package com.garrarex.lib_do_guest.dynamicres

import com.garrarex.lib_do_guest.R

/**
 * Entry n uses resources suffixed n, the first entry unsuffixed, in DialogData's order: title,
 * student, content string, background, shichang, seek bar progress drawable, thumb, start button;
 * e.g. index 2 uses R.string.content2.
 */
val remenBg = arrayListOf(DialogData(R.mipmap.aa_title_suiji, R.mipmap.aa_titlt_nihao, R.string.content, R.mipmap.aa_bg_nihao, R.mipmap.aa_bg_shichang, R.drawable.lib_do_guest_seekbar_progress, R.mipmap.aa_huaniu_jindu, R.mipmap.aa_btn_kaishiyouxi),
    DialogData(R.mipmap.aa_title_wujiecao, R.mipmap.aa_titlt_nihao1, R.string.content1, R.mipmap.aa_bg_nihao1, R.mipmap.aa_bg_shichang1, R.drawable.lib_do_guest_seekbar_progress1, R.mipmap.aa_huaniu_jindu1, R.mipmap.aa_btn_kaishiyouxi1),
    DialogData(R.mipmap.aa_title_kgezhiwang, R.mipmap.aa_titlt_nihao2, R.string.content2, R.mipmap.aa_bg_nihao2, R.mipmap.aa_bg_shichang2, R.drawable.lib_do_guest_seekbar_progress2, R.mipmap.aa_huaniu_jindu2, R.mipmap.aa_btn_kaishiyouxi2),
    DialogData(R.mipmap.aa_title_dianyingzhizuoren, R.mipmap.aa_titlt_nihao3, R.string.content3, R.mipmap.aa_bg_nihao3, R.mipmap.aa_bg_shichang3, R.drawable.lib_do_guest_seekbar_progress3, R.mipmap.aa_huaniu_jindu3, R.mipmap.aa_btn_kaishiyouxi3),
    DialogData(R.mipmap.aa_title_woshichihuo, R.mipmap.aa_titlt_nihao4, R.string.content4, R.mipmap.aa_bg_nihao4, R.mipmap.aa_bg_shichang4, R.drawable.lib_do_guest_seekbar_progress4, R.mipmap.aa_huaniu_jindu4, R.mipmap.aa_btn_kaishiyouxi4))

/**
 * Each Triple puts a card_ mipmap first, then an image, then the same image name with a _text
 * suffix.
 */
val juhuiBg:ArrayList<Triple<Int,Int,Int>> = arrayListOf(Triple(R.mipmap.lib_do_guest_card_purple2,R.mipmap.lib_do_guest_8090,R.mipmap.lib_do_guest_8090_text),
    Triple(R.mipmap.lib_do_guest_card_qingse,R.mipmap.lib_do_guest_qzsk,R.mipmap.lib_do_guest_qzsk_text),
    Triple(R.mipmap.lib_do_guest_card_yellow,R.mipmap.lib_do_guest_wsxj,R.mipmap.lib_do_guest_wsxj_text),
    Triple(R.mipmap.lib_do_guest_card_blue,R.mipmap.lib_do_guest_xyrc,R.mipmap.lib_do_guest_xyrc_text),
    Triple(R.mipmap.lib_do_guest_card_purple,R.mipmap.lib_do_guest_smql,R.mipmap.lib_do_guest_smql_text))

/**
 * Same Triple layout as juhuiBg, with three entries instead of five.
 */
val yuleBg:ArrayList<Triple<Int,Int,Int>> = arrayListOf(Triple(R.mipmap.lib_do_guest_card_orange,R.mipmap.lib_do_guest_dmx,R.mipmap.lib_do_guest_dmx_text),
    Triple(R.mipmap.lib_do_guest_card_red,R.mipmap.lib_do_guest_ecy,R.mipmap.lib_do_guest_ecy_text),
    Triple(R.mipmap.lib_do_guest_card_green1,R.mipmap.lib_do_guest_tym,R.mipmap.lib_do_guest_tym_text))
