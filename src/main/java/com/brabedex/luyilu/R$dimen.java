/*
 * Names the app's dimension resources by integer ID. Code turns an ID into pixels through
 * Resources.getDimension or getDimensionPixelSize, which scale the stored value by the current
 * screen density. The 26 IDs carry the prefix 0x7f07 and fill entries 0 to 25 with no gaps.
 */
package com.brabedex.luyilu;

public final class R$dimen {
    /**
     * activity_horizontal_margin is entry 0, which is 2131165184 or 0x7f070000. The entry
     * common_input_height is 2131165209, entry 25, the last one.
     */
    public static final int activity_horizontal_margin = 2131165184;
    public static final int activity_vertical_margin = 2131165185;
    public static final int back_btn_size = 2131165203;
    public static final int common_about_us_content_font_size = 2131165202;
    public static final int common_about_us_header_font_size = 2131165201;
    public static final int common_about_us_icon_padding = 2131165199;
    public static final int common_about_us_icon_size = 2131165198;
    public static final int common_about_us_left_margin_icon = 2131165200;
    public static final int common_input_height = 2131165209;
    public static final int iv_size_icon = 2131165191;
    public static final int layout_hight = 2131165190;
    public static final int list_padding = 2131165187;
    public static final int personal_center_cell_height = 2131165206;
    public static final int personal_center_invite_icon_size = 2131165208;
    public static final int personal_center_left_right_padding = 2131165204;
    public static final int personal_center_line_height = 2131165205;
    public static final int personal_center_text_size = 2131165207;
    public static final int shadow_width = 2131165188;
    public static final int slidingmenu_btn_hight = 2131165196;
    public static final int slidingmenu_iv_left_space = 2131165193;
    public static final int slidingmenu_layout_space = 2131165192;
    public static final int slidingmenu_offset = 2131165186;
    public static final int slidingmenu_right_icon_size = 2131165197;
    public static final int slidingmenu_tv_left_space = 2131165194;
    public static final int slidingmenu_tv_size = 2131165195;
    /**
     * top_bar_height is 2131165189, entry 5 (0x7f070005), so the IDs do not follow the
     * alphabetical field order.
     */
    public static final int top_bar_height = 2131165189;
}
