/*
 * Binds one record row from a QualaVanBindRecordBean. sn goes to tvSn, typeStr to tvStatus, and
 * time, formatted through TimeUtils with the pattern yyyy/MM/dd HH:mm:ss, to tvTime. The bean is
 * the only observed field: setBean and its change callback set bit 0x1, and invalidateAll sets
 * 0x2. executeBindings rewrites all three texts whenever either bit is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valtatra.appops.beans.QualaVanBindRecordListBean;
import app.util.TimeUtils;

public class QualaVanRecordItemBinding extends QualaVanBindRecordBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No views are mapped by id; the three text views at slots 1 to 3 and the root at 0 are all
     * found by their tags, giving the 4 slots passed to mapBindings.
     */
    public static final SparseIntArray viewsWithIds = null;

    // 0x1: bean, 0x2: full rebind
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public QualaVanRecordItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, viewsWithIds));
    }
    public QualaVanRecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, slot 0, which setBean uses for the bean.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSn.setTag(null);
        this.tvStatus.setTag(null);
        // The tags were only markers for mapBindings and are cleared once the views are held in
        // fields.
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 80 is recognized; any other id returns false.
        if (80 == variableId) {
            setBean((QualaVanBindRecordListBean.QualaVanBindRecordBean) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable QualaVanBindRecordListBean.QualaVanBindRecordBean Bean) {
        // Moves observation from the old bean to the new one, so only the current bean can set 0x1
        // through onChangeBean.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((QualaVanBindRecordListBean.QualaVanBindRecordBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBean(QualaVanBindRecordListBean.QualaVanBindRecordBean Bean, int fieldId) {
        // Only field id 0, the whole-object change, marks the row dirty; every text shares bit
        // 0x1, so a finer field id would save no work here.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String timestamp = null;
        java.lang.String beanSn = null;
        java.lang.String beanTypeStr = null;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        QualaVanBindRecordListBean.QualaVanBindRecordBean bean = mBean;
        // With a null bean the three strings stay null and the time stays 0, and that 0 is still
        // passed to timestamp2Date, so tvTime shows whatever that call returns for 0.
        long beanTime = 0L;

        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                    beanTime = bean.getTime();
                    beanSn = bean.getSn();
                    beanTypeStr = bean.getTypeStr();
            }

            timestamp = TimeUtils.timestamp2Date("yyyy/MM/dd HH:mm:ss", beanTime);
        }
        // This uses the same mask as the reads, so every pending pass rewrites all three texts
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvSn, beanSn);
            TextViewBindingAdapter.setText(this.tvStatus, beanTypeStr);
            TextViewBindingAdapter.setText(this.tvTime, timestamp);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) { return true; }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit; it passes the 0x3 mask even when no bean has been set.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
