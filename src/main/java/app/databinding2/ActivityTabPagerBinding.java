/*
 * Declares the views of a tabbed screen: a ViewPager2 with a MagicIndicator, four tab title
 * TextViews, a search EditText with a clear ImageView, left and right LinearLayouts, two
 * ViewStubProxy slots and an included TopBarBinding. It carries a public model field but declares
 * no abstract setter for it.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.ui.base.TopBarBinding;

public abstract class ActivityTabPagerBinding extends ViewDataBinding {

    /**
     * A ViewStubProxy's layout is inflated lazily, so its views are only usable once isInflated
     * returns true.
     */
    public final ViewStubProxy titleView;
    public final EditText searchInput;
    public final ImageView clearIcon;
    public final TopBarBinding tabBar;
    public final LinearLayout layoutLeft;
    public final LinearLayout layoutRight;
    public final MagicIndicator magicIndicator;
    public final ViewStubProxy headerView;
    public final TextView tabTitleFirst;
    public final TextView tabTitleSecond;
    public final TextView tabTitleThird;
    public final TextView tabTitleFourth;
    public final ViewPager2 viewPager;

    // variables
    public Object model;

    /**
     * Views are assigned positionally; the order of arguments must match this parameter list
     * exactly.
     */
    public ActivityTabPagerBinding(Object bindingComponent, View root, int localFieldCount
        , ViewStubProxy titleViewOpen
        , EditText searchInput
        , ImageView clearIcon
        , TopBarBinding tabBar
        , LinearLayout layoutLeft
        , LinearLayout layoutRight
        , MagicIndicator magicIndicator
        , ViewStubProxy headerView
        , TextView tabTitleFirst
        , TextView tabTitleSecond
        , TextView tabTitleThird
        , TextView tabTitleFourth
        , ViewPager2 viewPager
        ) {
        super(bindingComponent, root, localFieldCount);
        // The parameter titleViewOpen is stored under the field name titleView, which is how
        // callers reach it.
        this.titleView = titleViewOpen;
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.tabBar = tabBar;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.magicIndicator = magicIndicator;
        this.headerView = headerView;
        this.tabTitleFirst = tabTitleFirst;
        this.tabTitleSecond = tabTitleSecond;
        this.tabTitleThird = tabTitleThird;
        this.tabTitleFourth = tabTitleFourth;
        this.viewPager = viewPager;
    }

}
