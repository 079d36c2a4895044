/*
 * Names the animation resources by integer ID, the value passed to calls such as
 * AnimationUtils.loadAnimation(context, id). All twelve values share the prefix 0x7f04, so
 * 2130968576 here is 0x7f040000.
 */
package com.brabedex.luyilu;

public final class R$anim {
    /**
     * The twelve IDs are consecutive, 0x7f040000 through 0x7f04000b, in the same order as the
     * names.
     */
    public static final int activity_slide_in_left = 2130968576;
    public static final int activity_slide_in_right = 2130968577;
    public static final int activity_slide_out_left = 2130968578;
    public static final int activity_slide_out_right = 2130968579;
    public static final int diaobao_loading = 2130968580;
    public static final int grow_from_topright_to_bottomleft = 2130968581;
    public static final int progressbar_rotate_style = 2130968582;
    public static final int push_bottom_in = 2130968583;
    public static final int push_bottom_out = 2130968584;
    public static final int shrink_from_bottomleft_to_topright = 2130968585;
    public static final int translate_grow_from_bottom = 2130968586;
    public static final int translate_shrink_from_top = 2130968587;
}
