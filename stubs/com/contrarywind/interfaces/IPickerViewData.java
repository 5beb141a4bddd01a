// Stand-in for Android-PickerView's wheelview interface com.contrarywind.interfaces.IPickerViewData.
package com.contrarywind.interfaces;

/** An item a picker column shows by the text it returns. */
public interface IPickerViewData {
    String getPickerViewText();
}
