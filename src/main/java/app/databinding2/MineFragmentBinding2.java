/*
 * Routes clicks on six views to one fragment's menu handler and keeps that routing current.
 * setFragment stores the fragment, sets bit 0x1 and schedules a pass, while invalidateAll sets bit
 * 0x2. On each pass, executeBindings points the shared MineClickListener at the current fragment
 * and installs it on the six views, or installs null when there is no fragment. Nothing is
 * observed, so only these two paths cause a rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.immotor.appops.R;

import androidx.databinding.DataBindingComponent;

/**
 * Binds the "mine" screen. Six views share one click listener that calls the mFragment's
 * onMenuClick with the clicked view.
 */
public class MineFragmentBinding2 extends MineFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 to 15 are found by id. Slots 1 to 6 are views found by binding tag, and slot 0 is
     * the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.ivAvator, 8);
        sViewsWithIds.put(R.id.tvUserName, 9);
        sViewsWithIds.put(R.id.tvUserID, 10);
        sViewsWithIds.put(R.id.vLine1, 11);
        sViewsWithIds.put(R.id.tvMessageCenter, 12);
        sViewsWithIds.put(R.id.tvUnReadNum, 13);
        sViewsWithIds.put(R.id.tvLanguageCurrent, 14);
        sViewsWithIds.put(R.id.vLine2, 15);
    }
    // views
    public final ConstraintLayout rootLayout;
    /**
     * One listener instance is kept and reused across passes. Only its target mFragment changes.
     */
    public MineFragmentBinding2.MineClickListener mineClickListener;

    public MineFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: the root, six tagged views and nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public MineFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields. The mFragment is a plain variable, so onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (com.valtatra.appops.custom.CircleImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            );
        // The six views that receive click listeners, along with the root, were found by binding
        // tag, and their tags are cleared once they are mapped.
        this.container.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.emailView.setTag(null);
        this.addressView.setTag(null);
        this.jobView.setTag(null);
        this.versionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It lies inside the 0x3 mask, so the first pass sets
                // the listeners even before any fragment is given.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 358 is accepted, and the value is cast to the fragment type. A non-null value of
        // another type fails the cast with ClassCastException.
        if (358 == variableId) {
            setFragment((com.valtatra.appops.views.mine.MineFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.valtatra.appops.views.mine.MineFragment Fragment) {
        // Bit 0x1 is set even when the same fragment is passed again, so a repeat call still
        // reruns the pass.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that id 358 changed.
        notifyPropertyChanged(358);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is registered, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineFragmentBinding2.MineClickListener fragment2OnMenuClickAndroidViewViewAndroidXFragmentAppFragmentMineFragmentMineFragmentKtOnClickViewV = null;
        com.valtatra.appops.views.mine.MineFragment mFragment = this.mFragment;

        // Mask 0x3 covers the fragment bit and the full-refresh bit. When neither is set, no
        // listener is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null mFragment the listener variable stays null, and all six views get a null
            // click listener.
            if (mFragment != null) {
                // read (MineFragment) mFragment::onMenuClick(view)
                    if (this.mineClickListener == null) {
                        this.mineClickListener = new MineFragmentBinding2.MineClickListener();
                    }
                // setFragment returns the shared listener itself, now pointing at this mFragment.
                fragment2OnMenuClickAndroidViewViewAndroidXFragmentAppFragmentMineFragmentMineFragmentKtOnClickViewV = this.mineClickListener.setFragment(mFragment);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setFragment(f) the flags are 0x1 and the listener's value is f, so a
            // click on any of these six views calls f.onMenuClick with that view.
            this.container.setOnClickListener(fragment2OnMenuClickAndroidViewViewAndroidXFragmentAppFragmentMineFragmentMineFragmentKtOnClickViewV);
            this.nameView.setOnClickListener(fragment2OnMenuClickAndroidViewViewAndroidXFragmentAppFragmentMineFragmentMineFragmentKtOnClickViewV);
            this.emailView.setOnClickListener(fragment2OnMenuClickAndroidViewViewAndroidXFragmentAppFragmentMineFragmentMineFragmentKtOnClickViewV);
            this.addressView.setOnClickListener(fragment2OnMenuClickAndroidViewViewAndroidXFragmentAppFragmentMineFragmentMineFragmentKtOnClickViewV);
            this.jobView.setOnClickListener(fragment2OnMenuClickAndroidViewViewAndroidXFragmentAppFragmentMineFragmentMineFragmentKtOnClickViewV);
            this.versionView.setOnClickListener(fragment2OnMenuClickAndroidViewViewAndroidXFragmentAppFragmentMineFragmentMineFragmentKtOnClickViewV);
        }
    }
    // Listener Stub Implementations
    public static class MineClickListener implements android.view.View.OnClickListener{
        /**
         * The fragment that onClick calls into. It is replaced on each pass that runs with a
         * non-null fragment.
         */
        public com.valtatra.appops.views.mine.MineFragment value;
        /**
         * Retargets the shared listener. It returns null for a null mFragment, so callers set no
         * listener rather than one with no target.
         */
        public MineClickListener setFragment(com.valtatra.appops.views.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls whichever mFragment was set last.
            this.value.onMenuClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mFragment
        flag 1 (0x2L): null
    flag mapping end*/
}
