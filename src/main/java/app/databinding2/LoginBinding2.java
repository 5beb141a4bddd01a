package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtatra.appops.views.login.LoginActivity;
import com.immotor.appops.R;

public class LoginBinding2 extends LoginBinding {

    /**
     * No included layouts. There are twelve slots: 0 is the root, 1 and 2 the click targets bound
     * in executeBindings, and 3 to 11 the views in VIEW_IDS.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tvExplain, 3);
        VIEW_IDS.put(R.id.tvHello, 4);
        VIEW_IDS.put(R.id.tvPleaseSignIn, 5);
        VIEW_IDS.put(R.id.tvAccountTip, 6);
        VIEW_IDS.put(R.id.etInputAccount, 7);
        VIEW_IDS.put(R.id.vLine1, 8);
        VIEW_IDS.put(R.id.etInputPsw, 9);
        VIEW_IDS.put(R.id.vLine2, 10);
        VIEW_IDS.put(R.id.rvFlexBox, 11);
    }

    public final ConstraintLayout rootLayout;
    public LoginClickListener mClickHandler;
    /**
     * Bit 1 marks a new mActivity and bit 2 a full invalidation. executeBindings reacts to either
     * one (mask 3).
     */
    public long mDirtyFlags = -1;

    public LoginBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, INCLUDES, VIEW_IDS));
    }

    public LoginBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (EditText) objArr[7], (EditText) objArr[9], (ImageView) objArr[1], (RecyclerView) objArr[11], (TextView) objArr[6], (TextView) objArr[3], (TextView) objArr[4], (TextView) objArr[2], (TextView) objArr[5], (View) objArr[8], (View) objArr[10]);
        // Clears the tags that mapBindings used to find the bound views.
        actionImage.setTag(null);
        rootLayout = (ConstraintLayout) objArr[0];
        rootLayout.setTag(null);
        actionText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        // Flags are read and cleared under one lock, so a change that arrives during this pass
        // stays set for the next one.
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LoginActivity loginActivity2 = mActivity;
        LoginClickListener loginClickListener = null;
        long j2 = j & 3;
        if (j2 != 0 && loginActivity2 != null) {
            // One listener instance is kept and re-pointed at the current mActivity instead of
            // being allocated on each pass.
            LoginClickListener loginClickListener2 = mClickHandler;
            if (loginClickListener2 == null) {
                loginClickListener2 = new LoginClickListener();
                mClickHandler = loginClickListener2;
            }
            loginClickListener = loginClickListener2.bind(loginActivity2);
        }
        // Also runs when the mActivity is null. Both views then get a null listener.
        if (j2 != 0) {
            actionImage.setOnClickListener(loginClickListener);
            actionText.setOnClickListener(loginClickListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // app.databinding2.LoginBinding
    public void setActivity(LoginActivity loginActivity) {
        mActivity = loginActivity;
        // The bit is set before the rebind request so that executeBindings sees the change.
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(358);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (358 != i) {
            return false;
        }
        setActivity((LoginActivity) obj);
        return true;
    }

    public static class LoginClickListener implements View.OnClickListener {
        public LoginActivity mActivity;

        public LoginClickListener bind(LoginActivity loginActivity) {
            mActivity = loginActivity;
            // A null mActivity yields null, so no listener is installed that would fail in onClick.
            return loginActivity == null ? null : this;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            // Calls whichever mActivity was last passed to bind.
            mActivity.onClickView(view);
        }
    }
}
