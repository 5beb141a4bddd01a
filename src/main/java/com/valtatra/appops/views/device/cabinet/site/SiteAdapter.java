/*
 * Binds site rows for the site list. Every row uses one view type and layout. The site image is
 * loaded with Glide, the status is mapped to a label and colour, and the edit button is shown only
 * for status 2. The business-hours string is turned into localized text. The adapter holds the
 * SiteListActivity, which supplies strings and colours and is where EditClickListener starts the
 * edit screen.
 */
package com.valtatra.appops.views.device.cabinet.site;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.valtatra.appops.adapters.SingleDataBindingNoPUseAdapter;
import com.valtatra.appops.beans.SiteInfoBean;
import com.immotor.appops.R;

public class SiteAdapter extends SingleDataBindingNoPUseAdapter<SiteInfoBean> {

    /**
     * Public so that EditClickListener can call startActivityForResult on the list activity, so
     * the result reaches SiteListActivity.onActivityResult.
     */
    public final SiteListActivity listActivity;

    public SiteAdapter(SiteListActivity activity) {
        listActivity = activity;
    }

    /**
     * Static accessor that gives EditClickListener the adapter's context.
     */
    public static Context contextOf(SiteAdapter adapter) {
        return adapter.getContext();
    }

    @Override
    public void init() {
        super.init();
        // Every position maps to type 0, so all rows use the single layout registered below.
        multiTypeDelegate = new BaseMultiTypeDelegate<SiteInfoBean>() {
            @Override
            public int getItemType(List<? extends SiteInfoBean> data, int position) {
                return 0;
            }
        };
        multiTypeDelegate.addItemType(0, R.layout.item_site_list_search);
    }

    /**
     * Assigned in init(), which the super constructor calls; no initializer, so it is kept.
     */
    public BaseMultiTypeDelegate<SiteInfoBean> multiTypeDelegate;

    @Override
    protected int getDefItemViewType(int position) {
        // Both the type lookup and the layout choice go through multiTypeDelegate, so it must be
        // assigned before the first row is created.
        return multiTypeDelegate.getItemType(getData(), position);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, multiTypeDelegate.getLayoutId(viewType));
    }


    @Override
    public void convert(BaseViewHolder holder, SiteInfoBean bean) {
        super.convert(holder, bean);


        Glide.with(holder.itemView)
                .load(bean.getImg())
                .into((ImageView) holder.getView(R.id.ivImg));

        // Any status other than 0 or 2 gets an empty label.
        switch (bean.getStatus()) {
            case 0://待审核
                holder.setText(R.id.tvStatus, listActivity.getString(R.string.putaway_new_site_pending_approval));
                holder.setTextColor(R.id.tvStatus, ContextCompat.getColor(listActivity, R.color.color_fb6800));
                break;
            case 2://拒绝
                holder.setText(R.id.tvStatus, listActivity.getString(R.string.putaway_new_site_fail));
                holder.setTextColor(R.id.tvStatus, ContextCompat.getColor(listActivity, R.color.d84e4e));
                break;

            default:
                holder.setText(R.id.tvStatus, "");
                break;
        }

        // Both branches set the visibility because row views are recycled and may still carry the
        // previous row's state.
        if (bean.getStatus() == 2) {
            holder.getView(R.id.tvEdit).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tvEdit).setVisibility(View.GONE);
        }

        // A new listener is made on every bind and captures the current bean, so a recycled view
        // edits the site it now shows.
        holder.getView(R.id.tvEdit).setOnClickListener(new EditClickListener(this,bean));


        // The string is split on spaces and empty or literal "null" tokens are skipped. Tokens
        // containing '-' or ':' are times and are appended with a leading space. Any other token
        // is a comma list of weekday numbers. For example, "1,2 09:00-18:00" becomes the Monday
        // and Tuesday names, a space, then " 09:00-18:00".
        try {
            String businessHours = bean.getBusinessHours();
            StringBuilder builder = new StringBuilder();
            // A null businessHours or a non-numeric day makes this block throw, and the catch then
            // shows the label with an empty value.
            String[] split = businessHours.split(" ");

            for (String s : split) {
                if (TextUtils.isEmpty(s) || TextUtils.equals(s, "null")) {
                    continue;
                }

                if (s.contains("-") || s.contains(":")) {
                    builder.append(" ");
                    builder.append(s);
                } else {
                    String[] weeks = s.split(",");
                    // Any seven entries count as the whole week; the values are not checked for
                    // repeats.
                    if (weeks.length == 7) {
                        s = listActivity.getString(R.string.week_all);
                        builder.append(s);
                    } else {
                        // Day names are separated by single spaces. A number outside 1–7 adds an
                        // empty name but still gets its separator.
                        for (int i = 0; i < weeks.length; i++) {
                            if (i != 0) {
                                builder.append(" ");
                            }
                            switch (Integer.parseInt(weeks[i])) {
                                case 1:
                                    s = listActivity.getString(R.string.week_monday);
                                    break;
                                case 2:
                                    s = listActivity.getString(R.string.week_tuesday);
                                    break;
                                case 3:
                                    s = listActivity.getString(R.string.week_wednesday);
                                    break;
                                case 4:
                                    s = listActivity.getString(R.string.week_thursday);
                                    break;
                                case 5:
                                    s = listActivity.getString(R.string.week_friday);
                                    break;
                                case 6:
                                    s = listActivity.getString(R.string.week_saturday);
                                    break;
                                case 7:
                                    s = listActivity.getString(R.string.week_sunday);
                                    break;
                                default:
                                    s = "";
                                    break;
                            }
                            builder.append(s);
                        }
                    }

                }
            }

            // The assembled text fills the placeholder of the business-time string.
            holder.setText(R.id.tvSiteBusinessTime, listActivity.getString(R.string.putaway_site_business_time_value, builder.toString()));

        } catch (Exception e) {
            e.printStackTrace();
            holder.setText(R.id.tvSiteBusinessTime, listActivity.getString(R.string.putaway_site_business_time_value, ""));
        }

    }
}
