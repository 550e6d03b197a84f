package cn.evneto.kaka.locker.meiwen.widget;

/**
 * Where a sliding panel is. The order matches the initialState / InitialState enum values in
 * attrs_d.xml.
 */
public enum SlideState {
    EXPANDED, COLLAPSED, ANCHORED, HIDDEN, DRAGGING
}
