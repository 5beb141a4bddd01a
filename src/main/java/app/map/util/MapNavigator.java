/*
 * Launches external map apps for routing and checks whether given packages are installed.
 * Coordinates for the bike-navigation URI first pass through convertCoordinate, and the URI reads
 * the result back in swapped index order. The other two launchers put the caller's values into
 * their URIs unchanged. The install checks scan the package manager's installed list; two of them
 * use the BaseApplication context and the others take a Context. The launchers do not check
 * installation themselves: two catch a launch failure and show a toast, and the third lets the
 * exception reach the caller.
 */
package app.map.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.base.library.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

public class MapNavigator {

    /**
     * 对坐标进行偏移转换，转换为百度地图坐标
     * @param lon_ 经度
     * @param lat_ 纬度
     * @return 转换后的坐标
     */
    public static double[] convertCoordinate(double lon_, double lat_) {
        // Index 0 receives the shifted longitude and index 1 the latitude; for input (0, 0), z is
        // 0 and theta is 0.000003, giving {0.0065, 0.006}.
        double[] latlon = new double[2];
        double x_pi = 3.14159265358979324 * 3000.0 / 180.0;
        // z is the point's distance from the origin in degree units, nudged by a sine of the
        // latitude; theta is its angle, nudged by a cosine of the longitude.
        double z = Math.sqrt(lat_ * lat_ + lon_ * lon_) + 0.00002 * Math.sin(lat_ * x_pi);
        double theta = Math.atan2(lat_, lon_) + 0.000003 * Math.cos(lon_ * x_pi);
        latlon[0] = z * Math.cos(theta) + 0.0065;
        latlon[1] = z * Math.sin(theta) + 0.006;
        return latlon;
    }

    public static boolean isBaiduMapInstalled(){
        PackageManager pm = BaseApplication.getContext().getPackageManager();
        boolean baiduMapAvailable = false;
        // Stops at the first package whose name matches; a null list leaves the result false.
        List<PackageInfo> pinfo = pm.getInstalledPackages(0);
        if(pinfo != null){
            for(int i = 0; i < pinfo.size(); i++){
                String pn = pinfo.get(i).packageName;
                if ("com.baidu.BaiduMap".equals(pn)) {
                    baiduMapAvailable = true;
                    break;
                }
            }
            pinfo.clear();
        }
        return baiduMapAvailable;
    }

    public static boolean isAmapInstalled(){
        PackageManager pm = BaseApplication.getContext().getPackageManager();
        List<PackageInfo>pi = pm.getInstalledPackages(0);
        // Collects every installed package name before testing membership, so the whole list is
        // always walked.
        final List<String> apps = new ArrayList<String>();
        if(pi != null){
            for(int i = 0; i < pi.size(); i++){
                String pn = pi.get(i).packageName;
                apps.add(pn);
            }
        }
        return apps.contains("com.autonavi.minimap");
    }

    /**
     * 空实现
     */
    @Deprecated
    public static void noOp() {}

    /**
     * 检查手机是否安装了腾讯地图
     *
     * @return 安装返回true，未安装返回false
     */
    public static boolean isTencentMapInstalled(Context context) {
        return isAppInstalled(context, "com.tencent.map");
    }


    /**
     * 检查是否安装了指定包名的应用程序
     *
     * @param context     应用程序上下文
     * @param packageName 应用程序包名
     * @return 如果已安装返回true，未安装返回false
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        // A null or empty package name returns false without querying the package manager.
        if (TextUtils.isEmpty(packageName))
            return false;
        List<ApplicationInfo> packages = context.getPackageManager().getInstalledApplications(0);
        for (ApplicationInfo packageInfo : packages) {
            if (packageName.equals(packageInfo.packageName))
                return true;
        }
        return false;
    }

    public static void openBaiduBikeNavi(Context context, Double startLat, Double startLon, Double endLat, Double endLon) {
        // The boxed Doubles are unboxed here, outside the try block, so a null argument throws
        // NullPointerException to the caller.
        double start[] = convertCoordinate(startLon, startLat);
        double end[] = convertCoordinate(endLon, endLat);
        try {
            Intent intent = new Intent();
            // The converted arrays hold longitude at 0 and latitude at 1, so each point is written
            // as latitude,longitude.
            Uri uri = Uri.parse("baidumap://map/bikenavi?origin=" + start[1] + "," + start[0] + "&destination=" + end[1] + "," + end[0]);
            intent.setData(uri);
            context.startActivity(intent);
        } catch (Exception exx) {
            android.widget.Toast.makeText(context, "请先安装百度地图", android.widget.Toast.LENGTH_SHORT).show();
            exx.printStackTrace();
        }
    }

    public static void openAmapRoute(Context context, double endLat, double endLon) {
        try {
            // Only the destination is sent and the start name is empty; the coordinates go in
            // without conversion.
            Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse("amapuri://route/plan/?sourceApplication=“示例应用”" + "&sname=" + "" + "&dlat=" + endLat + "&dlon=" + endLon + "&dev=0&m=0&t=3"));
            intent.addCategory("android.intent.category.DEFAULT");
            // setPackage limits resolution to that one package, and NEW_TASK lets a non-Activity
            // context start it.
            intent.setPackage("com.autonavi.minimap");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
            android.widget.Toast.makeText(context, "请先安装高德地图", android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 打开qq导航
     */
    public static void openQqBikeRoute(Context context, String startLocation, String endLocation) {
        StringBuffer url = new StringBuffer();
        url.append("qqmap://map/routeplan?type=bike");
        // Each coordinate parameter is added only when its string is non-empty; strings are
        // appended as given, so callers supply the final format.
        if (!TextUtils.isEmpty(startLocation)) {
            url.append("&fromcoord=" + startLocation);
        }
        if (!TextUtils.isEmpty(endLocation)) {
            url.append("&tocoord=" + endLocation);
        }
        Intent i = new Intent();
        i.setAction(Intent.ACTION_VIEW);
        i.addCategory(Intent.CATEGORY_DEFAULT);
        i.setData(Uri.parse(url.toString()));
        // Nothing is caught here: if no activity handles the URI, the ActivityNotFoundException
        // reaches the caller.
        context.startActivity(i);
    }
}
