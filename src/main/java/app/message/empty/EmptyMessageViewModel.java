/*
 * A view model with no fields or behaviour of its own beyond what BaseViewModel provides.
 */
package app.message.empty;

import app.viewmodel.BaseViewModel;

public class EmptyMessageViewModel extends BaseViewModel {

    public EmptyMessageViewModel() {
    }
}
