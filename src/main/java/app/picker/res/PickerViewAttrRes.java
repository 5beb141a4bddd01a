/*
 * Constant table for a picker wheel's styleable. The int array holds attribute resource ids, and
 * each named int is an index into that array, running from 0 to 6 in array order.
 */
package app.picker.res;

public final  class PickerViewAttrRes {
    public static final int pickerview_wheelview_dividerColor = 0;
    public static final int pickerview_wheelview_dividerWidth = 1;
    public static final int pickerview_wheelview_gravity = 2;
    public static final int pickerview_wheelview_lineSpacingMultiplier = 3;
    public static final int pickerview_wheelview_textColorCenter = 4;
    public static final int pickerview_wheelview_textColorOut = 5;
    public static final int pickerview_wheelview_textSize = 6;
    public static final int[] pickerview = {
            2130969743, 2130969744, 2130969745, 2130969746,
            2130969747, 2130969748, 2130969749
    };
}
