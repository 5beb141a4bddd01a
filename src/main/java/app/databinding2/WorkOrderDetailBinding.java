/*
 * Binds a work-order detail screen in which three text views show the title, serial and remark of
 * a WorkOrderDetaiInfolVoDTO, beside an included title bar. setDto registers the DTO as observed
 * field 1, stores it, sets bit 2 and requests a rebind. Later property changes on the DTO arrive
 * through onFieldChange and set one bit each. executeBindings reads and clears the flags under the
 * lock and updates only the text views whose mask overlaps the flags. It then runs the title
 * binding's pending work.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.TopBarBinding;
import com.valtatra.appops.beans.WorkDetailBean;
import com.valtatra.appops.custom.CircleImageView;
import com.valtatra.appops.views.work.WorkOrderDetailActivity;
import com.immotor.appops.R;

public class WorkOrderDetailBinding extends WorkDetailBinding {

    /**
     * Twenty-six slots: the root at 0, three bound text views at 1 to 3, the included title
     * binding at 4 and the VIEW_IDS views at 5 to 25.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(26);
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES.setIncludes(0, new String[]{"base_title_mvvm_layout"}, new int[]{4}, new int[]{R.layout.base_title_mvvm_layout});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.vLine1, 5);
        VIEW_IDS.put(R.id.clPersonMessage, 6);
        VIEW_IDS.put(R.id.ciHead, 7);
        VIEW_IDS.put(R.id.tvPersonLiable, 8);
        VIEW_IDS.put(R.id.tvOrderTime, 9);
        VIEW_IDS.put(R.id.rvPhotos, 10);
        VIEW_IDS.put(R.id.vLine2, 11);
        VIEW_IDS.put(R.id.tvSn, 12);
        VIEW_IDS.put(R.id.tvCopy, 13);
        VIEW_IDS.put(R.id.img_next, 14);
        VIEW_IDS.put(R.id.vLine3, 15);
        VIEW_IDS.put(R.id.tvFailureType, 16);
        VIEW_IDS.put(R.id.tvFailure, 17);
        VIEW_IDS.put(R.id.vLine4, 18);
        VIEW_IDS.put(R.id.tvCabinetAddress, 19);
        VIEW_IDS.put(R.id.tvAddress, 20);
        VIEW_IDS.put(R.id.vLine5, 21);
        VIEW_IDS.put(R.id.tvDealWithNotes, 22);
        VIEW_IDS.put(R.id.rvDealWithStep, 23);
        VIEW_IDS.put(R.id.clBottom, 24);
        VIEW_IDS.put(R.id.tv_deal, 25);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Bits: 1 means the title binding changed and 2 means the DTO was replaced or changed as a
     * whole. Bits 8, 16 and 32 stand for DTO property ids 322, 256 and 293, and 64 for a full
     * invalidation.
     */
    public long mDirtyFlags = -1;

    public WorkOrderDetailBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 26, INCLUDES, VIEW_IDS));
    }

    public WorkOrderDetailBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Two observed fields: 0 is the title binding and 1 is the DTO set through setDto.
        super(bindingComponent, view, 2, (CircleImageView) objArr[7], (ConstraintLayout) objArr[24], (ConstraintLayout) objArr[6], (ImageView) objArr[14], (TopBarBinding) objArr[4], (RecyclerView) objArr[23], (RecyclerView) objArr[10], (TextView) objArr[20], (TextView) objArr[19], (TextView) objArr[13], (TextView) objArr[25], (TextView) objArr[22], (TextView) objArr[17], (TextView) objArr[16], (TextView) objArr[2], (TextView) objArr[1], (TextView) objArr[9], (TextView) objArr[8], (TextView) objArr[12], (TextView) objArr[3], (View) objArr[5], (View) objArr[11], (View) objArr[15], (View) objArr[18], (View) objArr[21]);
        setContainedBinding(titleBar);
        rootLayout = (ConstraintLayout) objArr[0];
        rootLayout.setTag(null);
        nameText.setTag(null);
        typeText.setTag(null);
        priceText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        String str;
        String str2;
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WorkDetailBean.WorkOrderDetaiInfolVoDTO workOrderDetaiInfolVoDTO = mWorkOrder;
        // 122 = 64 + 32 + 16 + 8 + 2, which is every bit that affects a text view. Bit 1 alone
        // gives 1 & 122 = 0 and skips the getters.
        long j2 = j & 122;
        String str4 = null;
        if (j2 != 0) {
            // Each text has its own mask: 74 (64, 8, 2) for the title, 98 (64, 32, 2) for the
            // serial and 82 (64, 16, 2) for the remark. With flags 16, only 16 & 82 is nonzero, so
            // only the remark is read and only nameText is written below.
            str = ((j & 74L) == 0L || workOrderDetaiInfolVoDTO == null) ? null : workOrderDetaiInfolVoDTO.getTitle();
            str2 = ((j & 98L) == 0L || workOrderDetaiInfolVoDTO == null) ? null : workOrderDetaiInfolVoDTO.getSn();
            if ((j & 82L) != 0 && workOrderDetaiInfolVoDTO != null) {
                str4 = workOrderDetaiInfolVoDTO.getRemark();
            }
        } else {
            str = null;
            str2 = null;
        }
        // A view is written whenever its mask matches, even with a null DTO, in which case its
        // text is set to null.
        if ((j & 82L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, str4);
        }
        if ((j & 74L) != 0) {
            TextViewBindingAdapter.setText(this.typeText, str);
        }
        if ((j & 98L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, str2);
        }
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 64 is in every text mask, so the next pass rewrites all three views.
            mDirtyFlags = 64L;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Field 1 is the DTO and field 0 the title binding. Any other index returns false.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return onChangeDto((WorkDetailBean.WorkOrderDetaiInfolVoDTO) obj, i2);
        }
        return onChangeTitle((TopBarBinding) obj, i2);
    }

    public final boolean onChangeTitle(TopBarBinding topBarBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeDto(WorkDetailBean.WorkOrderDetaiInfolVoDTO workOrderDetaiInfolVoDTO, int i) {
        // Id 0 means the whole DTO changed and sets bit 2, which is in all three masks. The other
        // handled ids set bits read by one view each, and unknown ids return false.
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        } else if (i == 322) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        } else if (i == 256) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        } else if (i == 293) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Id 80 is the DTO and id 358 is routed to setActivity. Both return true, and any other id
        // returns false.
        if (80 == i) {
            setDto((WorkDetailBean.WorkOrderDetaiInfolVoDTO) obj);
        } else if (358 != i) {
            return false;
        } else {
            setActivity((WorkOrderDetailActivity) obj);
            return true;
        }
        return true;
    }

    public void setDto(WorkDetailBean.WorkOrderDetaiInfolVoDTO workOrderDetaiInfolVoDTO) {
        // Moves the observer from the previous DTO to this one, so its property changes reach
        // onFieldChange as field 1.
        updateRegistration(1, workOrderDetaiInfolVoDTO);
        mWorkOrder = workOrderDetaiInfolVoDTO;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // Observers of id 80 are notified before the rebind is scheduled.
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    public void setActivity(WorkOrderDetailActivity workOrderDetailActivity) {
    }
}
