/*
 * Names every drawable resource of the app by integer ID, the value passed to calls such as
 * ImageView.setImageResource(id) or Resources.getDrawable(id). The IDs carry the prefix 0x7f02 and
 * follow the alphabetical field order exactly: 124 consecutive entries, from a0001 at 0x7f020000
 * to wheel_val at 0x7f02007b. Each field is a compile-time constant that the compiler copies into
 * callers, so a change to a value reaches only classes compiled against it.
 */
package com.brabedex.luyilu;

public final class R$drawable {
    /**
     * a0001 through a0040 occupy entries 0 to 39 without a gap, so a0001 + k gives the ID of the
     * (k+1)th of them for k from 0 to 39. For example, 2130837504 + 9 = 2130837513, which is
     * a0010. That arithmetic holds only while no drawable is added or removed between these names.
     */
    public static final int a0001 = 2130837504;
    public static final int a0002 = 2130837505;
    public static final int a0003 = 2130837506;
    public static final int a0004 = 2130837507;
    public static final int a0005 = 2130837508;
    public static final int a0006 = 2130837509;
    public static final int a0007 = 2130837510;
    public static final int a0008 = 2130837511;
    public static final int a0009 = 2130837512;
    public static final int a0010 = 2130837513;
    public static final int a0011 = 2130837514;
    public static final int a0012 = 2130837515;
    public static final int a0013 = 2130837516;
    public static final int a0014 = 2130837517;
    public static final int a0015 = 2130837518;
    public static final int a0016 = 2130837519;
    public static final int a0017 = 2130837520;
    public static final int a0018 = 2130837521;
    public static final int a0019 = 2130837522;
    public static final int a0020 = 2130837523;
    public static final int a0021 = 2130837524;
    public static final int a0022 = 2130837525;
    public static final int a0023 = 2130837526;
    public static final int a0024 = 2130837527;
    public static final int a0025 = 2130837528;
    public static final int a0026 = 2130837529;
    public static final int a0027 = 2130837530;
    public static final int a0028 = 2130837531;
    public static final int a0029 = 2130837532;
    public static final int a0030 = 2130837533;
    public static final int a0031 = 2130837534;
    public static final int a0032 = 2130837535;
    public static final int a0033 = 2130837536;
    public static final int a0034 = 2130837537;
    public static final int a0035 = 2130837538;
    public static final int a0036 = 2130837539;
    public static final int a0037 = 2130837540;
    public static final int a0038 = 2130837541;
    public static final int a0039 = 2130837542;
    /**
     * a0040 ends the run at 2130837543, entry 39. The next ID, 2130837544, already belongs to
     * about_us_email, so a0001 + 40 points at a different drawable.
     */
    public static final int a0040 = 2130837543;
    /**
     * The five about_us_ entries are consecutive, 2130837544 to 2130837548 (entries 40 to 44).
     */
    public static final int about_us_email = 2130837544;
    public static final int about_us_office_website = 2130837545;
    public static final int about_us_qq = 2130837546;
    public static final int about_us_wechat = 2130837547;
    public static final int about_us_weibo = 2130837548;
    public static final int background_common_edit_clear = 2130837549;
    public static final int background_common_progressbar_rotate = 2130837550;
    public static final int bg_activity_top_item = 2130837551;
    public static final int bg_land_line = 2130837552;
    public static final int bg_land_press = 2130837553;
    public static final int bg_list_article_image_default = 2130837554;
    public static final int bg_photo_default = 2130837555;
    public static final int bg_shake = 2130837556;
    public static final int bg_sliding_muen = 2130837557;
    public static final int bg_update_dialog_border = 2130837558;
    public static final int bg_user_head = 2130837559;
    public static final int bg_vertical_bar = 2130837560;
    public static final int biankuang_attention_gray = 2130837561;
    public static final int biankuang_bind_gray = 2130837562;
    public static final int biankuang_comment_gray = 2130837563;
    public static final int biankuang_phone = 2130837564;
    public static final int biankuang_save_btn = 2130837565;
    public static final int btn_grade_cancel_style = 2130837566;
    public static final int btn_grade_sure_style = 2130837567;
    public static final int btn_left_top = 2130837568;
    public static final int btn_photo_grade_style = 2130837569;
    public static final int btn_photo_share_style = 2130837570;
    public static final int btn_reader_collect_pressed = 2130837571;
    public static final int btn_reader_comment_count_normal = 2130837572;
    public static final int btn_right_top = 2130837573;
    public static final int btn_seach_back = 2130837574;
    /**
     * btn_sliding_right_default, btn_sliding_right_press and btn_sliding_right_style sit at
     * entries 71, 72 and 73 (2130837575 to 2130837577).
     */
    public static final int btn_sliding_right_default = 2130837575;
    public static final int btn_sliding_right_press = 2130837576;
    public static final int btn_sliding_right_style = 2130837577;
    public static final int btn_slidingmeu_layout_style = 2130837578;
    public static final int button_comment_selector = 2130837579;
    public static final int button_praise_selector = 2130837580;
    /**
     * comment_normal and comment_press are 2130837581 and 2130837582. praise_normal and
     * praise_press further down follow the same pattern at 2130837620 and 2130837621.
     */
    public static final int comment_normal = 2130837581;
    public static final int comment_press = 2130837582;
    public static final int comments = 2130837583;
    public static final int corners_black_without_edge = 2130837584;
    public static final int default_user_portrait = 2130837585;
    /**
     * ic_launcher is 2130837586, entry 82 (0x7f020052). Like every ID here, it has meaning only
     * within this app's own resource table.
     */
    public static final int ic_launcher = 2130837586;
    public static final int ic_pulltorefresh_arrow = 2130837587;
    public static final int icon_share_message = 2130837588;
    public static final int icon_share_qq = 2130837589;
    public static final int icon_share_space = 2130837590;
    public static final int icon_share_tecentweibo = 2130837591;
    public static final int invite_friends = 2130837592;
    public static final int invite_phone_contact = 2130837593;
    public static final int invite_qq = 2130837594;
    public static final int invite_qzone = 2130837595;
    public static final int invite_sina = 2130837596;
    public static final int invite_weixin = 2130837597;
    public static final int iv_about_own = 2130837598;
    public static final int iv_cancel = 2130837599;
    public static final int iv_default_app_logo = 2130837600;
    public static final int iv_down_icon = 2130837601;
    public static final int iv_gallery = 2130837602;
    /**
     * The five iv_girls_rank_ drawables run from 2130837603 to 2130837607 in spelling order, so
     * iv_girls_rank_right, at 2130837605, sits between iv_girls_rank_first and
     * iv_girls_rank_scond.
     */
    public static final int iv_girls_rank_default = 2130837603;
    public static final int iv_girls_rank_first = 2130837604;
    public static final int iv_girls_rank_right = 2130837605;
    public static final int iv_girls_rank_scond = 2130837606;
    public static final int iv_girls_rank_thrid = 2130837607;
    public static final int iv_grade_close = 2130837608;
    public static final int iv_photo = 2130837609;
    public static final int iv_rank = 2130837610;
    public static final int iv_rank_back = 2130837611;
    public static final int iv_recomment = 2130837612;
    public static final int iv_share_own = 2130837613;
    public static final int iv_sure = 2130837614;
    public static final int luyilu_log = 2130837615;
    public static final int next_button_blue = 2130837616;
    public static final int next_button_gray = 2130837617;
    public static final int photo_pass_icon = 2130837618;
    public static final int popup_share_arrow_panel = 2130837619;
    public static final int praise_normal = 2130837620;
    public static final int praise_press = 2130837621;
    /**
     * shadow and shadowright are entries 118 and 119 (2130837622 and 2130837623).
     */
    public static final int shadow = 2130837622;
    public static final int shadowright = 2130837623;
    public static final int shake_logo_left = 2130837624;
    public static final int shake_logo_right = 2130837625;
    public static final int wheel_bg = 2130837626;
    /**
     * wheel_val holds the highest drawable ID, 2130837627 or 0x7f02007b, entry 123, which gives
     * 124 entries counting from 0x7f020000.
     */
    public static final int wheel_val = 2130837627;
}
