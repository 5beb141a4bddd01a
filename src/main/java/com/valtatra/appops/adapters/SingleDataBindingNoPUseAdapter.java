/*
 * Generic list adapter that inflates each row through data binding when the layout supports it,
 * keeps the binding on the row's root view as a tag, sets the item on it at bind time, and then
 * hands control to an overridable hook. Subclasses customise rows through init and convertBinding
 * rather than convert.
 */
package com.valtatra.appops.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.immotor.appops.R;

public class SingleDataBindingNoPUseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {


    public SingleDataBindingNoPUseAdapter() {
        super(0, null);
        setHasStableIds(true);
        // init runs inside the superclass constructor chain, so a subclass's own field
        // initialisers have not yet run when it is called.
        init();
    }

    public SingleDataBindingNoPUseAdapter(int layoutResId) {
        super(layoutResId, null);
        setHasStableIds(true);
        init();
    }


    public void init() {
    }


    @Override
    protected BaseViewHolder createBaseViewHolder(ViewGroup parent, int layoutResId) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutResId, parent, false);
        // A null binding means the layout is not a data-binding layout; such rows fall back to a
        // plain holder and later reach convertBinding with a null binding.
        if (binding == null) {
            return super.createBaseViewHolder(parent, layoutResId);
        }

        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return createBaseViewHolder(view);
    }


    public ViewDataBinding getBinding(BaseViewHolder helper) {
        return (ViewDataBinding) helper.itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
    }

    @Override
    public void convert(BaseViewHolder helper, T item) {
        ViewDataBinding binding = getBinding(helper);
        if (binding != null) {
            binding.setVariable(80, item);
        }
        convertBinding(helper, item, binding);
    }

    public void convertBinding(BaseViewHolder helper, T item, ViewDataBinding binding) {

    }

    /**
     * The screens hand back the list the adapter already holds after changing it (BRVAH 2.x
     * redrew then); 3.x's setNewInstance ignores the same list, so redraw it here.
     */
    @Override
    public void setNewData(java.util.List<T> data) {
        if (data != null && data == getData()) notifyDataSetChanged();
        else super.setNewData(data);
    }

}
