/*
 * Offers a bottom sheet for picking an installed map app to route from the start point (lat1,
 * lon1) to the destination (lat2, lon2), which come first in the parameters. Each of the three
 * rows shows only when its MapNavigator install check passes, and a tap launches that app, then
 * dismisses the sheet. If both isAmapInstalled and isBaiduMapInstalled are false, a toast appears
 * and no sheet is built, whatever isTencentMapInstalled returns.
 */
package app.map.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.immotor.appops.R;

public class MapNavigationDialog {
    /**
     * 选择腾讯、高德或者百度地图进行导航
     */
    public static void show2(final Context context, final double lat2, final double lon2,
                             final double lat1, final double lon1) {
        MapNavigator.noOp();
        if (!MapNavigator.isAmapInstalled()&& !MapNavigator.isBaiduMapInstalled()) {
            Toast.makeText(context, "请先安装高德地图或者百度地图", Toast.LENGTH_SHORT).show();
            return;
        }
        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_navi, null, false);
        LinearLayout tencentLlyt = view.findViewById(R.id.tencent_map_llyt);
        LinearLayout gaoMapLlyt = view.findViewById(R.id.gao_map_llyt);
        LinearLayout baiduMapLlyt = view.findViewById(R.id.baidu_map_llyt);
        if (MapNavigator.isTencentMapInstalled(context)) {
            tencentLlyt.setVisibility(View.VISIBLE);
        } else {
            tencentLlyt.setVisibility(View.GONE);
        }
        if (MapNavigator.isAmapInstalled()) {
            gaoMapLlyt.setVisibility(View.VISIBLE);
        } else {
            gaoMapLlyt.setVisibility(View.GONE);
        }

        if (MapNavigator.isBaiduMapInstalled()) {
            baiduMapLlyt.setVisibility(View.VISIBLE);
        } else {
            baiduMapLlyt.setVisibility(View.GONE);
        }

        tencentLlyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // openQqBikeRoute takes both points as lat,lon strings, so a start of 1.5, 2.5
                // gives 1.5,2.5; openAmapRoute gets only the destination, and openBaiduBikeNavi
                // gets start then end as numbers.
                String from = lat1 + "," + lon1;
                String to = lat2 + "," + lon2;
                MapNavigator.openQqBikeRoute(context, from, to);
                dialog.dismiss();
            }
        });

        gaoMapLlyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MapNavigator.openAmapRoute(context, lat2, lon2);
                dialog.dismiss();
            }
        });

        baiduMapLlyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MapNavigator.openBaiduBikeNavi(context, lat1, lon1, lat2, lon2);
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        // setContentView places the layout inside the design_bottom_sheet container, which is
        // looked up only afterwards and made transparent so just the inflated layout's background
        // shows.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet)
                .setBackgroundResource(android.R.color.transparent);
        dialog.show();
    }
}
