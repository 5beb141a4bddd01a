/*
 * Applies a custom style to an AMap map from two asset files named by string resources, reading
 * each file fully into a byte array before handing both to the map.
 */
package app.map.util;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.immotor.appops.R;

import java.io.IOException;
import java.io.InputStream;

public class MapStyles {

    /**
     * 个性化地图风格设置
     * @param context 上下文
     * @param map 地图
     */
    public static void applyMapStyle(Context context, AMap map) {
        // A null map returns before any resource or asset is read.
        if (map == null) {
            return;
        }
        // 自定义地图样式文件路径
        String style = context.getResources().getString(R.string.map_style_file_name);
        // 自定义地图扩展样式文件路径
        String extraStyle = context.getResources().getString(R.string.map_style_extra_file_name);
        // 构造 CustomMapStyleOptions 对象
        CustomMapStyleOptions customMapStyleOptions = new CustomMapStyleOptions();
        // 设置自定义样式文件
        customMapStyleOptions.setStyleData(readAssetBytes(context, style));
        // 设置自定义扩展样式文件
        customMapStyleOptions.setStyleExtraData(readAssetBytes(context, extraStyle));
        // All options are filled before setCustomMapStyle passes them to the map.
        customMapStyleOptions.setEnable(true);
        map.setCustomMapStyle(customMapStyleOptions);
    }

    /**
     * 读取 assets 资源文件
     */
    public static byte[] readAssetBytes(Context context, String styleFile) {
        byte[] b = null;
        InputStream is = null;
        try {
            is = context.getAssets().open(styleFile);
            // The buffer is sized from available() and filled by a single read call.
            int lenght = is.available();
            b = new byte[lenght];
            is.read(b);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return b;
    }
}
