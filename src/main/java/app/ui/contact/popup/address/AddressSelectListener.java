/*
 * Callback for a picked address item, giving the selector, label source, level and index.
 */
package app.ui.contact.popup.address;

import com.valtatra.appops.views.bd.view.picker.AddressSelector;

/**
 * 地址选择监听
 */
public interface AddressSelectListener  {
    void onAddressSelected(AddressSelector selector, LabelProvider labelProvider, int level, int index);
}
