/*
 * Feeds AttendanceList records to a banner carousel, building one patch_record_item_layout card
 * per record. Each record's type selects the card. Type 3 is an empty placeholder, type 1 shows a
 * serial with its login time, and any other type shows an attendance time. ViewHolder looks up the
 * five views once, so binding only sets text, visibility and images.
 */
package app.record;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtatra.appops.beans.AttendanceList;
import com.immotor.appops.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class AttendanceAdapter extends BannerAdapter<AttendanceList, AttendanceAdapter.ViewHolder> {

    public AttendanceAdapter(List<AttendanceList> datas) {
        super(datas);
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.patch_record_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindView(ViewHolder holder, AttendanceList data, int position, int size) {
        Object objTime;
        int type = data.getType();
        // Type 3 clears every text as well as toggling the views, because holders are reused and
        // would otherwise still show text from a previously bound record.
        if (type == 3){
            holder.titleView.setText("");
            holder.timeView.setText("");
            holder.addressView.setText("");
            holder.emptyView.setVisibility(View.VISIBLE);
            holder.selectImage.setVisibility(View.GONE);
        }
        else {
            // Both visibilities are set again explicitly, which undoes an earlier type 3 binding
            // on a reused holder.
            holder.selectImage.setVisibility(View.VISIBLE);
            holder.emptyView.setVisibility(View.GONE);
            TextView timeText = holder.timeView;
            StringBuilder stringBuilder;
            String str;
            if (type ==1){
                stringBuilder = new StringBuilder();
                objTime = data.getLoginTime();
                str = "已巡检";
            }else{
                stringBuilder = new StringBuilder();
                objTime = data.getAttendanceTime();
                str = "已打卡 >";
            }
            // The time is appended through StringBuilder.append(Object), so a null time prints as
            // "null" and any other object uses its toString. For example, a login time of "09:30"
            // on a type 1 record yields "09:30" followed directly by the type 1 suffix, with no
            // separator.
            timeText.setText(stringBuilder.append(objTime).append(str).toString());
            holder.addressView.setText("地址:" + data.getAddress());
            // The title and the dot drawable both switch only on type == 1, so any type other than
            // 1 and 3 falls through to the attendance title and the second drawable.
            holder.titleView.setText(type == 1 ? "换电柜SN:" + data.getSn() : "打卡记录");
            holder.selectImage.setImageResource(type == 1 ? R.drawable.dot_fb6800_r5 : R.drawable.dot_43a4fe_r5);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView timeView;
        public TextView addressView;
        public TextView titleView;
        public TextView emptyView;
        public ImageView selectImage;
        public ViewHolder(View itemView) {
            super(itemView);
            timeView = (TextView) itemView.findViewById(R.id.tv_time);
            addressView = (TextView) itemView.findViewById(R.id.tv_address);
            titleView = (TextView) itemView.findViewById(R.id.tv_record_title);
            emptyView = (TextView) itemView.findViewById(R.id.tv_empty);
            selectImage = (ImageView) itemView.findViewById(R.id.img_select);
        }
    }
}
