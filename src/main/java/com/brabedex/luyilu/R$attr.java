/*
 * Gives the integer ID of each custom XML attribute. R$styleable groups these IDs into one array
 * per view, and a view reads its values through obtainStyledAttributes. All values share the
 * 0x7f01 prefix and run without gaps from 0x7f010000 to 0x7f01002c, 45 IDs in all. Each field is a
 * compile-time constant, so the compiler copies its value into every class that reads it, and a
 * changed value takes effect only after those classes are recompiled.
 */
package com.brabedex.luyilu;

public final class R$attr {
    /**
     * Fields are listed alphabetically but IDs are not in that order: activeColor is 2130771972,
     * entry 4, while fullScreen further down holds entry 0.
     */
    public static final int activeColor = 2130771972;
    public static final int activeRadius = 2130771980;
    public static final int activeType = 2130771978;
    public static final int animationDuration = 2130772010;
    public static final int behindOffset = 2130771996;
    public static final int behindScrollScale = 2130771998;
    public static final int behindWidth = 2130771997;
    public static final int centered = 2130771975;
    public static final int circleSeparation = 2130771979;
    public static final int clipPadding = 2130771982;
    public static final int customTypeface = 2130771991;
    public static final int defaultScreen = 2130771992;
    public static final int entries = 2130772007;
    public static final int fadeDegree = 2130772004;
    public static final int fadeEnabled = 2130772003;
    public static final int fadeOut = 2130771976;
    public static final int footerColor = 2130771989;
    public static final int footerLineHeight = 2130771988;
    public static final int footerTriangleHeight = 2130771990;
    /**
     * fullScreen holds 2130771968, the lowest ID here, which is 0x7f010000.
     */
    public static final int fullScreen = 2130771968;
    public static final int galleryStyle = 2130772009;
    public static final int gravity = 2130772008;
    public static final int inactiveColor = 2130771973;
    public static final int inactiveType = 2130771977;
    public static final int mode = 2130771993;
    public static final int progressType = 2130771969;
    public static final int pullType = 2130771970;
    public static final int radius = 2130771974;
    public static final int selectedBold = 2130771984;
    public static final int selectedColor = 2130771983;
    public static final int selectedSize = 2130771985;
    public static final int selectorDrawable = 2130772006;
    public static final int selectorEnabled = 2130772005;
    public static final int shadowDrawable = 2130772001;
    public static final int shadowWidth = 2130772002;
    public static final int sidebuffer = 2130771971;
    public static final int spacing = 2130772011;
    public static final int textColor = 2130771986;
    public static final int textSize = 2130771987;
    public static final int titlePadding = 2130771981;
    public static final int touchModeAbove = 2130771999;
    public static final int touchModeBehind = 2130772000;
    public static final int unselectedAlpha = 2130772012;
    public static final int viewAbove = 2130771994;
    public static final int viewBehind = 2130771995;
}
