/*
 * Abstract data binding for a tabbed pager screen holding a confirm Button, search field, avatar
 * image, the included title bar binding, two LinearLayout sections, a MagicIndicator, two
 * ViewStubProxy wrappers, four tab TextViews and a ViewPager2. Each view is passed once by
 * position and stored after ViewDataBinding is set up. The untyped viewModel field is this class's
 * only non-final field.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.ui.base.TopBarBinding;

public abstract class TabPagerBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;

    @NonNull
    public final ViewStubProxy titleStub;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TopBarBinding titleBar;

    @NonNull
    public final LinearLayout layoutA;

    @NonNull
    public final LinearLayout layoutB;

    @NonNull
    public final MagicIndicator magicIndicator;

    /**
     * Like titleStub, a proxy whose binding is null until its stub inflates.
     */
    @NonNull
    public final ViewStubProxy stubTwo;

    @NonNull
    public final TextView tvTab1;

    @NonNull
    public final TextView tvTab2;

    @NonNull
    public final TextView tvTab3;

    @NonNull
    public final TextView tvTab4;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Plain Object with no setter here, so assignments need no cast and get no type check.
     */
    public Object viewModel;

    /**
     * Four TextViews and two LinearLayouts share their types, so the argument order decides which
     * view each field gets; a swap compiles without complaint.
     */
    public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button confirmButton, ViewStubProxy titleStub, EditText searchEdit, ImageView avatarImage
            , TopBarBinding titleBar, LinearLayout layoutA, LinearLayout layoutB, MagicIndicator magicIndicator
            , ViewStubProxy stubTwo, TextView tvTab1, TextView tvTab2, TextView tvTab3
            , TextView tvTab4, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.titleStub = titleStub;
        this.searchEdit = searchEdit;
        this.avatarImage = avatarImage;
        this.titleBar = titleBar;
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.magicIndicator = magicIndicator;
        this.stubTwo = stubTwo;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        this.tvTab3 = tvTab3;
        this.tvTab4 = tvTab4;
        this.viewPager = viewPager;
    }
}
