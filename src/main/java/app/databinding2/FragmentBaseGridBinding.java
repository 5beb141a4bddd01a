/*
 * Abstract binding base for a record-list fragment layout with an included title and several
 * labelled text values. It stores eight of the constructor's views and drops the rest. No setter
 * or variable is declared here, so any binding logic belongs to subclasses.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.TopBarBinding;

public abstract class FragmentBaseGridBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recordList;
    @NonNull
    public final TopBarBinding includedtitle;
    @NonNull
    public final TextView titleName;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView tvPlug;
    @NonNull
    public final TextView tvPower;
    @NonNull
    public final TextView tvEnergyConsumption;
    @NonNull
    public final TextView tvPrice;
     /**
      * ivClose, ivRefresh, tvTitle, tvDuration and tvUnit get no field. Nine TextViews arrive by
      * position, so inserting or reordering one shifts every later text into the wrong field.
      */
     public FragmentBaseGridBinding(Object _bindingComponent, View _root, int _localFieldCount
             , ImageView ivClose, ImageView ivRefresh, RecyclerView recordList, TopBarBinding includedtitle
             , TextView titleName, TextView tvTitle, TextView time
             , TextView tvDuration, TextView tvPlug, TextView tvPower, TextView tvUnit
             , TextView tvEnergyConsumption, TextView tvPrice) {
         super(_bindingComponent, _root, _localFieldCount);
         this.recordList = recordList;
         this.includedtitle = includedtitle;
         this.titleName = titleName;
         this.time = time;
         this.tvPlug = tvPlug;
         this.tvPower = tvPower;
         this.tvEnergyConsumption = tvEnergyConsumption;
         this.tvPrice = tvPrice;
    }
}
