/*
 * Supplies the text label that a picker shows for an item.
 */
package app.ui.contact.popup.address;

public interface LabelProvider {
    String getLabel();
}
