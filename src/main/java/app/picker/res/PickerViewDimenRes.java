/*
 * Dimension resource ids, held as plain int constants, for the picker text size and the top bar's
 * button text, height, padding and title.
 */
package app.picker.res;

public final class PickerViewDimenRes {
    public static final int pickerview_textsize = 2131166267;
    public static final int pickerview_topbar_btn_textsize = 2131166268;
    public static final int pickerview_topbar_height = 2131166269;
    public static final int pickerview_topbar_padding = 2131166270;
    public static final int pickerview_topbar_title_textsize = 2131166271;
}
