/*
 * Binds a language object's name into a list row's text, with a hook image found by id.
 * setLanguage listens to the object in slot 0, marks bit 0x1 and schedules a rebind. Property
 * changes arrive through onFieldChange and onChangeLanguage, which set 0x1 for a whole-object
 * change or 0x2 for field id 195. executeBindings takes and clears the bits and writes the name
 * into the text whenever any of 0x1, 0x2 or 0x4 is set; invalidateAll supplies 0x4 for the first
 * pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valtatra.appops.beans.Language;
import com.immotor.appops.R;

public class LanguageItemBindingImpl extends LanguageItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The hook image takes slot 2. Slot 0 (the root) and slot 1 (the name text) are found by
        // their tags.
        sViewsWithIds.put(R.id.ivHook, 2);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LanguageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LanguageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object [] bindings) {
        // One observed slot is reserved, used by setLanguage.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this replaces the initial -1 flags with 0x4 and
        // schedules the first pass.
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
        synchronized(this) {
                // 0x4 is set only here, and it lies inside the 0x7 mask tested by executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 80 is the BR id of the bound variable
        if (80 == variableId) {
            setLanguage((Language) variable);
        }
        else {
            // An unknown id changes nothing and makes the method return false.
            variableSet = false;
        }
            return variableSet;
    }

    // field id 0 means the whole object changed
    public final boolean onChangeLanguage(Language Language, int fieldId) {
        // Example: a change with field id 195 sets 0x2; 0x2 & 0x7 is nonzero, so the text is
        // rewritten. Any other nonzero id returns false, and no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 195) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public void setLanguage(@Nullable Language Language) {
        // This must precede the assignment so the listener moves from the previous language to the
        // new one; null empties slot 0.
        updateRegistration(0, Language);
        this.language = Language;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeLanguage((Language) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under one lock keeps a change that arrives during the
            // pass for the next one.
            mDirtyFlags = 0;
        }
        String languageName = null;
        com.valtatra.appops.beans.Language language = this.language;

        if ((dirtyFlags & 0x7L) != 0) {


                // A null language leaves the name null, and that null is passed to the text as is.
                if (language != null) {
                    // read language.name
                    languageName = language.getName();
                }
        }
        // This uses the same mask as the read above, so the text is written exactly when the name
        // was read.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, languageName);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
