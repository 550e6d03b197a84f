/*
 * Holds 66 int constants whose values, checked one by one, are all distinct and fill a gapless run
 * from 0x7f010000 to 0x7f010041. As static final ints they compile into callers, so changing a
 * value here means recompiling every user. They are listed by name in ASCII order, capitals first,
 * not by value.
 */
package cn.evneto.kaka.locker.meiwen;

public final class StyleableResources {

    /**
     * Names differing only in case or a sliding prefix are separate constants with separate
     * values, e.g. PanelHeight 0x7f01002f, panelHeight 0x7f010010 and slidingPanelHeight
     * 0x7f010026, so one cannot stand in for another; the nine capitalized names take the
     * contiguous values 0x7f01002f to 0x7f010037.
     */
    public static final int AnchorPoint = 0x7f010036;
    public static final int DragView = 0x7f010034;
    public static final int FadeColor = 0x7f010032;
    public static final int FlingVelocity = 0x7f010033;
    public static final int InitialState = 0x7f010037;
    public static final int Overlay = 0x7f010035;
    public static final int PanelHeight = 0x7f01002f;
    public static final int ParalaxOffset = 0x7f010031;
    public static final int ShadowHeight = 0x7f010030;
    public static final int anchorPoint = 0x7f010018;
    public static final int animate_changes = 0x7f010008;
    public static final int aspect = 0x7f01000b;
    public static final int aspectRatioX = 0x7f010023;
    public static final int aspectRatioY = 0x7f010024;
    /**
     * The card_ and list_card_ constants take the lowest values, 0x7f010000 to 0x7f010005.
     */
    public static final int card_header_layout_resourceID = 0x7f010002;
    public static final int card_layout_resourceID = 0x7f010000;
    public static final int card_list_item_dividerHeight = 0x7f010005;
    public static final int card_shadow_layout_resourceID = 0x7f010001;
    public static final int card_thumbnail_layout_resourceID = 0x7f010003;
    public static final int default_image = 0x7f010006;
    public static final int dragView = 0x7f010016;
    public static final int errorColor = 0x7f01000e;
    public static final int error_image = 0x7f010007;
    public static final int fadeColor = 0x7f010014;
    public static final int fixAspectRatio = 0x7f010022;
    public static final int flingVelocity = 0x7f010015;
    public static final int foregroundDrawable = 0x7f010019;
    public static final int format = 0x7f010020;
    public static final int frameDrawable = 0x7f01001b;
    public static final int guidelines = 0x7f010021;
    public static final int imageResource = 0x7f010025;
    public static final int in_animation = 0x7f010009;
    public static final int initialState = 0x7f01001a;
    /**
     * The key constants, together with keyboardViewStyle, labelTextSize, verticalCorrection and
     * popupLayout, occupy the top of the run, 0x7f010038 to 0x7f010041.
     */
    public static final int keyBackground = 0x7f010039;
    public static final int keyPreviewHeight = 0x7f01003f;
    public static final int keyPreviewLayout = 0x7f01003d;
    public static final int keyPreviewOffset = 0x7f01003e;
    public static final int keyTextColor = 0x7f01003c;
    public static final int keyTextSize = 0x7f01003a;
    public static final int keyboardViewStyle = 0x7f010038;
    public static final int labelTextSize = 0x7f01003b;
    public static final int list_card_layout_resourceID = 0x7f010004;
    public static final int out_animation = 0x7f01000a;
    public static final int overlay = 0x7f010017;
    public static final int panelHeight = 0x7f010010;
    public static final int paralaxOffset = 0x7f010013;
    public static final int pathColor = 0x7f01000c;
    public static final int popupLayout = 0x7f010041;
    public static final int regularColor = 0x7f01000d;
    public static final int shadowHeight = 0x7f010012;
    public static final int sliderDrawable = 0x7f01001e;
    /**
     * The nine sliding constants hold the contiguous values 0x7f010026 to 0x7f01002e.
     */
    public static final int slidingAnchorPoint = 0x7f01002d;
    public static final int slidingDragView = 0x7f01002b;
    public static final int slidingFadeColor = 0x7f010029;
    public static final int slidingFlingVelocity = 0x7f01002a;
    public static final int slidingInitialState = 0x7f01002e;
    public static final int slidingOverlay = 0x7f01002c;
    public static final int slidingPanelHeight = 0x7f010026;
    public static final int slidingParalaxOffset = 0x7f010028;
    public static final int slidingShadowHeight = 0x7f010027;
    public static final int stateDrawable = 0x7f01001c;
    public static final int stateMaskDrawable = 0x7f01001d;
    public static final int successColor = 0x7f01000f;
    public static final int topSeekoutHeight = 0x7f010011;
    public static final int verticalCorrection = 0x7f010040;
    public static final int withTextInterval = 0x7f01001f;

    /**
     * Public no-argument constructor; instances carry no state, since every member is static.
     */
    public StyleableResources() {
    }
}
