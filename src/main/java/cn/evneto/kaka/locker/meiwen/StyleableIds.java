/*
 * Pairs int arrays with index constants: each array lists ids in ascending order, and each
 * constant named Array_attr is a position in that array, so Array[Array_attr] yields that
 * attribute's id. For every array its index constants cover exactly 0 to length minus one, one per
 * element. Apart from ForegroundLinearLayout, the arrays are disjoint contiguous slices of the
 * single range 2130771968 to 2130772033.
 */
package cn.evneto.kaka.locker.meiwen;

/**
 * The index ints are compile-time constants copied into referencing classes, while the arrays are
 * read at run time, so reordering an array without recompiling its users leaves them reading the
 * wrong slots.
 */
public final class StyleableIds {
    public static final int[] AnimateImageView = new int[] {2130771976, 2130771977, 2130771978};
    public static final int AnimateImageView_animate_changes = 0;
    public static final int AnimateImageView_in_animation = 1;
    public static final int AnimateImageView_out_animation = 2;
    /**
     * Index names are listed alphabetically, not by position: CropImageView_guidelines is 0 and
     * selects 2130772001, while aspectRatioX is 2 and selects 2130772003.
     */
    public static final int[] CropImageView = new int[] {2130772001, 2130772002, 2130772003, 2130772004, 2130772005};
    public static final int CropImageView_aspectRatioX = 2;
    public static final int CropImageView_aspectRatioY = 3;
    public static final int CropImageView_fixAspectRatio = 1;
    public static final int CropImageView_guidelines = 0;
    public static final int CropImageView_imageResource = 4;
    public static final int[] DigialClocks = new int[] {2130772000};
    public static final int DigialClocks_format = 0;
    /**
     * These three elements lie far below every other array's values but still ascend;
     * android_foreground at index 0 selects 16843017.
     */
    public static final int[] ForegroundLinearLayout = new int[] {16843017, 16843264, 16844072};
    public static final int ForegroundLinearLayout_android_foreground = 0;
    public static final int ForegroundLinearLayout_android_foregroundGravity = 1;
    public static final int ForegroundLinearLayout_android_foregroundInsidePadding = 2;
    /**
     * Ten elements from 2130772024 to 2130772033; KeyboardView_keyTextSize = 2 selects 2130772026,
     * and popupLayout = 9 selects the last element.
     */
    public static final int[] KeyboardView = new int[] {2130772024, 2130772025, 2130772026, 2130772027, 2130772028, 2130772029, 2130772030, 2130772031, 2130772032, 2130772033};
    public static final int KeyboardView_keyBackground = 1;
    public static final int KeyboardView_keyPreviewHeight = 7;
    public static final int KeyboardView_keyPreviewLayout = 5;
    public static final int KeyboardView_keyPreviewOffset = 6;
    public static final int KeyboardView_keyTextColor = 4;
    public static final int KeyboardView_keyTextSize = 2;
    public static final int KeyboardView_keyboardViewStyle = 0;
    public static final int KeyboardView_labelTextSize = 3;
    public static final int KeyboardView_popupLayout = 9;
    public static final int KeyboardView_verticalCorrection = 8;
    public static final int[] LockPatternView = new int[] {2130771979, 2130771980, 2130771981, 2130771982, 2130771983};
    public static final int LockPatternView_aspect = 0;
    public static final int LockPatternView_errorColor = 3;
    public static final int LockPatternView_pathColor = 1;
    public static final int LockPatternView_regularColor = 2;
    public static final int LockPatternView_successColor = 4;
    public static final int[] NetworkImageView = new int[] {2130771974, 2130771975};
    public static final int NetworkImageView_default_image = 0;
    public static final int NetworkImageView_error_image = 1;
    /**
     * Uses the nine-slot layout of the two panel arrays below, with topSeekoutHeight inserted at
     * 1, which moves shadowHeight through anchorPoint up by one, and with foregroundDrawable at 9
     * ahead of initialState at 10, which selects 2130771994.
     */
    public static final int[] PandoraPanelLayout = new int[] {2130771984, 2130771985, 2130771986, 2130771987, 2130771988, 2130771989, 2130771990, 2130771991, 2130771992, 2130771993, 2130771994};
    public static final int PandoraPanelLayout_anchorPoint = 8;
    public static final int PandoraPanelLayout_dragView = 6;
    public static final int PandoraPanelLayout_fadeColor = 4;
    public static final int PandoraPanelLayout_flingVelocity = 5;
    public static final int PandoraPanelLayout_foregroundDrawable = 9;
    public static final int PandoraPanelLayout_initialState = 10;
    public static final int PandoraPanelLayout_overlay = 7;
    public static final int PandoraPanelLayout_panelHeight = 0;
    public static final int PandoraPanelLayout_paralaxOffset = 3;
    public static final int PandoraPanelLayout_shadowHeight = 2;
    public static final int PandoraPanelLayout_topSeekoutHeight = 1;
    /**
     * SlidingUpPanelLayout and WallpaperPanelLayout use identical positions, PanelHeight 0 through
     * InitialState 8, under different name prefixes, so an index from one lines up with the
     * same-named attribute of the other even though their element values differ.
     */
    public static final int[] SlidingUpPanelLayout = new int[] {2130772006, 2130772007, 2130772008, 2130772009, 2130772010, 2130772011, 2130772012, 2130772013, 2130772014};
    public static final int SlidingUpPanelLayout_slidingAnchorPoint = 7;
    public static final int SlidingUpPanelLayout_slidingDragView = 5;
    public static final int SlidingUpPanelLayout_slidingFadeColor = 3;
    public static final int SlidingUpPanelLayout_slidingFlingVelocity = 4;
    public static final int SlidingUpPanelLayout_slidingInitialState = 8;
    public static final int SlidingUpPanelLayout_slidingOverlay = 6;
    public static final int SlidingUpPanelLayout_slidingPanelHeight = 0;
    public static final int SlidingUpPanelLayout_slidingParalaxOffset = 2;
    public static final int SlidingUpPanelLayout_slidingShadowHeight = 1;
    /**
     * The order is frameDrawable 0, stateDrawable 1, stateMaskDrawable 2, sliderDrawable 3 and
     * withTextInterval 4, so sliderDrawable selects 2130771998.
     */
    public static final int[] SwitchButton = new int[] {2130771995, 2130771996, 2130771997, 2130771998, 2130771999};
    public static final int SwitchButton_frameDrawable = 0;
    public static final int SwitchButton_sliderDrawable = 3;
    public static final int SwitchButton_stateDrawable = 1;
    public static final int SwitchButton_stateMaskDrawable = 2;
    public static final int SwitchButton_withTextInterval = 4;
    /**
     * These elements continue directly after SlidingUpPanelLayout's last value, and
     * WallpaperPanelLayout_InitialState = 8 selects 2130772023.
     */
    public static final int[] WallpaperPanelLayout = new int[] {2130772015, 2130772016, 2130772017, 2130772018, 2130772019, 2130772020, 2130772021, 2130772022, 2130772023};
    public static final int WallpaperPanelLayout_AnchorPoint = 7;
    public static final int WallpaperPanelLayout_DragView = 5;
    public static final int WallpaperPanelLayout_FadeColor = 3;
    public static final int WallpaperPanelLayout_FlingVelocity = 4;
    public static final int WallpaperPanelLayout_InitialState = 8;
    public static final int WallpaperPanelLayout_Overlay = 6;
    public static final int WallpaperPanelLayout_PanelHeight = 0;
    public static final int WallpaperPanelLayout_ParalaxOffset = 2;
    public static final int WallpaperPanelLayout_ShadowHeight = 1;
    public static final int[] card_listItem = new int[] {2130771973};
    public static final int card_listItem_card_list_item_dividerHeight = 0;
    /**
     * This is the lowest slice, 2130771968 to 2130771972. list_card_layout_resourceID = 4 selects
     * the last element, and any index of 5 or more would throw ArrayIndexOutOfBoundsException.
     */
    public static final int[] card_options = new int[] {2130771968, 2130771969, 2130771970, 2130771971, 2130771972};
    public static final int card_options_card_header_layout_resourceID = 2;
    public static final int card_options_card_layout_resourceID = 0;
    public static final int card_options_card_shadow_layout_resourceID = 1;
    public static final int card_options_card_thumbnail_layout_resourceID = 3;
    public static final int card_options_list_card_layout_resourceID = 4;
}
