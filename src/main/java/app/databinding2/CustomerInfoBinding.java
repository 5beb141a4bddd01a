/*
 * Binds a customer content DTO to three text views of a row through Android data binding, using
 * the same flag scheme. A new DTO or a property change sets a bit in mDirtyFlags and requests a
 * rebind; executeBindings clears the flags and rewrites only the views whose mask matches. Bit 0x1
 * stands for the whole DTO, 0x4 to 0x20 for single properties and 0x40 for invalidateAll.
 * tvNamePhone depends on two property bits.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valtatra.appops.beans.CustomerBean;
import com.immotor.appops.R;

public class CustomerInfoBinding extends CustomerContentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These two views carry no binding tag, so they are found by id and put into slots 4 and 5
        // of the six-slot array; their tags are not cleared below.
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.tvPosition, 5);
    }

    // views
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public CustomerInfoBinding(DataBindingComponent bindingComponent, android.view.View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6,
                sIncludes, sViewsWithIds));
    }

    public CustomerInfoBinding(DataBindingComponent bindingComponent, android.view.View view, Object[] bindings) {
        // One observed local field: slot 0 holds the DTO set in setDto.
        super(bindingComponent, view, 1, (View) bindings[4],
                (TextView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvHomeName.setTag(null);
        this.tvNamePhone.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone matches all three view masks (0x45, 0x49, 0x71), so every view is
            // rewritten.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDto((CustomerBean.ContentDTO) object, fieldId);
        }
        return false;
    }

    /**
     * Returns true for id 0 and the four known property ids, which schedules a rebind; any other
     * id returns false. Ids 195 and 230 set different bits, but both feed the name-and-phone text.
     */
    public final boolean onChangeDto(CustomerBean.ContentDTO dto, int fieldId) {
        // whole dto
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // company name
        else if (fieldId == 58) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // home name
        else if (fieldId == 136) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // name or phone
        else if (fieldId == 195) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // name or phone
        else if (fieldId == 230) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 149 and 80 both return true; only 80 stores a value that executeBindings reads.
        if (149 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (80 == variableId) {
            setDto((CustomerBean.ContentDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDto(CustomerBean.ContentDTO Dto) {
        // Moves the slot-0 observer to the new DTO so its changes reach onChangeDto; bit 0x1 then
        // refreshes all three views.
        updateRegistration(0, Dto);
        this.mContent = Dto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public void setPosition(java.lang.Integer Position) {

    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dtoPhoneDtoNameString = null;
        CustomerBean.ContentDTO Dto = null;
        java.lang.String dtoCompanyName = null;
        java.lang.String dtoName = null;
        java.lang.String dtoPhone = null;
        java.lang.String dtoHomeName = null;

        Dto = this.mContent;
        // 0x7d covers every bit this class sets.
        if ((dirtyFlags & 0x7dL) != 0) {


                if (((dirtyFlags & 0x45L) != 0) && Dto != null) {
                    // read Dto.companyName
                    dtoCompanyName = Dto.getCompanyName();
                }


                if ((dirtyFlags & 0x71L) != 0) {

                        if (Dto != null) {
                            // read Dto.phone
                            dtoPhone = Dto.getPhone();
                            // read Dto.name
                            dtoName = Dto.getName();
                        }
                    // String concatenation turns a missing value into the text null, so a null DTO
                    // gives "null null". Example: name "A" and phone "1" give "A 1".
                    dtoPhoneDtoNameString = (dtoName) + " " + (dtoPhone);
                }


                if ((dirtyFlags & 0x49L) != 0) {

                        if (Dto != null) {
                            // read Dto.homeName
                            dtoHomeName = Dto.getHomeName();
                        }
                }
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.tvCompanyName, dtoCompanyName);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.tvHomeName, dtoHomeName);
        }
        // Example: id 230 sets 0x20, which matches only 0x71, so only tvNamePhone is rewritten.
        if ((dirtyFlags & 0x71L) != 0) {
            TextViewBindingAdapter.setText(this.tvNamePhone, dtoPhoneDtoNameString);
        }
    }
}
