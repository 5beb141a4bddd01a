/*
 * Binds a cell statistics row made of name, count, yesterday and percent texts and a skip image,
 * with no variables and no observed fields. The constructor maps six slots and passes them to the
 * superclass in its parameter order. After that the binding only tracks a dirty flag, and
 * executeBindings clears the flag without touching any view.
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

import com.immotor.appops.R;

public class CellStatsBinding extends ImageTextItemBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_cell_name, 1);
    sViewsWithIds.put(R.id.tv_cell_count, 2);
    sViewsWithIds.put(R.id.tv_yesterday, 3);
    sViewsWithIds.put(R.id.tv_cell_percent, 4);
    sViewsWithIds.put(R.id.imgSkip, 5);
  }

  public long mDirtyFlags = -1L;

  public CellStatsBinding(DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public CellStatsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the row's root layout, and the other slots follow the id table. The casts here
    // must stay in step with that table.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
    );
    // rootLayout is a superclass field; it was filled from bindings[0] in the call above.
    this.rootLayout.setTag(null);
    setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id even though no variable is stored, unlike the bindings here that
    // reject unknown ids.
    var variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 is the only flag this binding uses.
      mDirtyFlags = 0x1L;
    }
    this.requestRebind();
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
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

}
