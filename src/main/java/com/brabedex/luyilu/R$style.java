/*
 * Names the app's styles and themes by ID, as passed to setTheme(id) or to a Dialog constructor.
 * They use the prefix 0x7f08 and cover entries 0 to 8.
 */
package com.brabedex.luyilu;

public final class R$style {
    public static final int AnimBottom = 2131230727;
    /**
     * Animation_Right_Left holds entry 0, 2131230720.
     */
    public static final int Animation_Right_Left = 2131230720;
    public static final int AppBaseTheme = 2131230721;
    public static final int AppTheme = 2131230722;
    public static final int ReaderShareTransparent = 2131230728;
    public static final int loading_diaobao = 2131230726;
    public static final int photoAnimation = 2131230725;
    public static final int photoTheme = 2131230724;
    public static final int updateDialog = 2131230723;
}
