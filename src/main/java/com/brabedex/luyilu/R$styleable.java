/*
 * Groups attribute IDs from R$attr into one int array per custom view, along with index constants
 * that locate each attribute within its array. A view passes an array to obtainStyledAttributes
 * and gets back a TypedArray with one slot per array element, in the same order. It then reads a
 * slot with the matching index constant. Each array lists its IDs in ascending order, which
 * obtainStyledAttributes relies on. Unlike the int constants, the arrays are read at run time
 * rather than copied into callers.
 */
package com.brabedex.luyilu;

public final class R$styleable {
    public static final int[] AbsSpinner = {R$attr.entries};
    /**
     * CircleFlowIndicator runs from R$attr.activeColor (2130771972) to R$attr.activeRadius
     * (2130771980), each ID one above the last, so its nine index constants are 0 to 8 in the same
     * sequence.
     */
    public static final int[] CircleFlowIndicator = {R$attr.activeColor, R$attr.inactiveColor, R$attr.radius, R$attr.centered, R$attr.fadeOut, R$attr.inactiveType, R$attr.activeType, R$attr.circleSeparation, R$attr.activeRadius};
    public static final int[] FlingGalleryView = {R$attr.defaultScreen};
    /**
     * Gallery's four IDs are 2130772008, 2130772010, 2130772011 and 2130772012, still in ascending
     * order, and Gallery_spacing = 2 selects the third of them.
     */
    public static final int[] Gallery = {R$attr.gravity, R$attr.animationDuration, R$attr.spacing, R$attr.unselectedAlpha};
    public static final int[] NetWorkImageView = {R$attr.fullScreen};
    public static final int[] PullToRefreshListView = {R$attr.progressType, R$attr.pullType};
    /**
     * SlidingMenu holds 14 IDs, 2130771993 to 2130772006 without gaps, so
     * SlidingMenu_selectorDrawable = 13 names the last slot.
     */
    public static final int[] SlidingMenu = {R$attr.mode, R$attr.viewAbove, R$attr.viewBehind, R$attr.behindOffset, R$attr.behindWidth, R$attr.behindScrollScale, R$attr.touchModeAbove, R$attr.touchModeBehind, R$attr.shadowDrawable, R$attr.shadowWidth, R$attr.fadeEnabled, R$attr.fadeDegree, R$attr.selectorEnabled, R$attr.selectorDrawable};
    public static final int[] TitleFlowIndicator = {R$attr.titlePadding, R$attr.clipPadding, R$attr.selectedColor, R$attr.selectedBold, R$attr.selectedSize, R$attr.textColor, R$attr.textSize, R$attr.footerLineHeight, R$attr.footerColor, R$attr.footerTriangleHeight, R$attr.customTypeface};
    public static final int[] ViewFlow = {R$attr.sidebuffer};
    public static final int AbsSpinner_entries = 0;
    /**
     * Each index is the element's position in its array, not an attribute ID. With TypedArray a
     * from obtainStyledAttributes(set, CircleFlowIndicator),
     * a.getDimension(CircleFlowIndicator_radius, 4f) reads slot 2, which holds R$attr.radius, and
     * returns 4f when the XML does not set that attribute.
     */
    public static final int CircleFlowIndicator_activeColor = 0;
    public static final int CircleFlowIndicator_inactiveColor = 1;
    public static final int CircleFlowIndicator_radius = 2;
    public static final int CircleFlowIndicator_centered = 3;
    public static final int CircleFlowIndicator_fadeOut = 4;
    public static final int CircleFlowIndicator_inactiveType = 5;
    public static final int CircleFlowIndicator_activeType = 6;
    public static final int CircleFlowIndicator_circleSeparation = 7;
    public static final int CircleFlowIndicator_activeRadius = 8;
    public static final int FlingGalleryView_defaultScreen = 0;
    public static final int Gallery_gravity = 0;
    public static final int Gallery_animationDuration = 1;
    public static final int Gallery_spacing = 2;
    public static final int Gallery_unselectedAlpha = 3;
    public static final int NetWorkImageView_fullScreen = 0;
    /**
     * PullToRefreshListView_pullType = 1 matches the second element, R$attr.pullType. Reordering
     * the array or these indices without changing the other makes reads return another attribute's
     * value.
     */
    public static final int PullToRefreshListView_progressType = 0;
    public static final int PullToRefreshListView_pullType = 1;
    public static final int SlidingMenu_mode = 0;
    public static final int SlidingMenu_viewAbove = 1;
    public static final int SlidingMenu_viewBehind = 2;
    public static final int SlidingMenu_behindOffset = 3;
    public static final int SlidingMenu_behindWidth = 4;
    public static final int SlidingMenu_behindScrollScale = 5;
    public static final int SlidingMenu_touchModeAbove = 6;
    public static final int SlidingMenu_touchModeBehind = 7;
    public static final int SlidingMenu_shadowDrawable = 8;
    public static final int SlidingMenu_shadowWidth = 9;
    public static final int SlidingMenu_fadeEnabled = 10;
    public static final int SlidingMenu_fadeDegree = 11;
    public static final int SlidingMenu_selectorEnabled = 12;
    public static final int SlidingMenu_selectorDrawable = 13;
    /**
     * TitleFlowIndicator indices 0 to 10 follow R$attr IDs 2130771981 to 2130771991, one by one.
     */
    public static final int TitleFlowIndicator_titlePadding = 0;
    public static final int TitleFlowIndicator_clipPadding = 1;
    public static final int TitleFlowIndicator_selectedColor = 2;
    public static final int TitleFlowIndicator_selectedBold = 3;
    public static final int TitleFlowIndicator_selectedSize = 4;
    public static final int TitleFlowIndicator_textColor = 5;
    public static final int TitleFlowIndicator_textSize = 6;
    public static final int TitleFlowIndicator_footerLineHeight = 7;
    public static final int TitleFlowIndicator_footerColor = 8;
    public static final int TitleFlowIndicator_footerTriangleHeight = 9;
    public static final int TitleFlowIndicator_customTypeface = 10;
    public static final int ViewFlow_sidebuffer = 0;
}
