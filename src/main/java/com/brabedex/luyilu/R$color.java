/*
 * Names the app's color resources by integer ID for lookups such as Resources.getColor(id). The
 * IDs use the prefix 0x7f06 and cover entries 0 to 9.
 */
package com.brabedex.luyilu;

public final class R$color {
    public static final int home_line_corol = 2131099649;
    public static final int login_text_color = 2131099656;
    public static final int personal_center_gray_color = 2131099654;
    public static final int personal_center_line_color = 2131099653;
    public static final int personal_center_text_color = 2131099655;
    public static final int text_color_1 = 2131099650;
    public static final int text_color_2 = 2131099651;
    public static final int text_color_3 = 2131099652;
    public static final int top_title_color = 2131099657;
    /**
     * tv_colors_sliding holds entry 0, 0x7f060000, even though it is listed last, so the
     * alphabetical field order says nothing about ID order.
     */
    public static final int tv_colors_sliding = 2131099648;
}
