/*
 * Abstract binding holder for the app bar layout: the constructor receives every view of the
 * layout, passes the binding component, root and observed-field count to ViewDataBinding, and
 * keeps six views as public fields. The toolbar and subtitle views are accepted but not stored.
 */
package app.ui.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.callback.mvp.MvpPresenter;

public abstract class AppBarBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final TextView backButton;
    public final TextView leftButton;
    public final TextView rightButton;
    public final ImageView rightImageButton;
    public final TextView titleView;

    public Object viewModel;

    /**
     * Presenter read by the implementation for the title and for clicks; set it through setData
     * there so that a rebind is scheduled.
     */
    public MvpPresenter data;

    public AppBarBinding(Object bindingComponent, View root, int localFieldCount,
                         AppBarLayout appBar, Toolbar toolbar, TextView backButton,
                         TextView leftButton, TextView rightButton, ImageView rightImageButton,
                         TextView subTitleView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.backButton = backButton;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.rightImageButton = rightImageButton;
        this.titleView = titleView;
    }
}
