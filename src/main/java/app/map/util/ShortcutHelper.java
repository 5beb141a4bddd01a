/*
 * Publishes and withdraws two launcher shortcuts that open HomeActivity, on API 25 and up only;
 * below that both methods do nothing. The IDs QRCode and Board tie the two methods together, so
 * disableShortcuts acts on exactly the shortcuts setupShortcuts creates.
 */
package app.map.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import com.valtatra.appops.ui.home.HomeActivity;
import com.immotor.appops.R;

import java.util.ArrayList;
import java.util.List;

public class ShortcutHelper {
    public static void disableShortcuts(Context context){
        // ShortcutManager exists from N_MR1 (API 25), so older devices skip the block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);

            List<String> shortcutIds = new ArrayList<>();
            shortcutIds.add("QRCode");
            shortcutIds.add("Board");
            // Pinned shortcuts that are disabled stay visible but show this message when tapped;
            // removing the dynamic entries afterwards takes them off the launcher list.
            shortcutManager.disableShortcuts(shortcutIds, "暂不支持该功能");

            shortcutManager.removeDynamicShortcuts(shortcutIds);
        }
    }

    public static void setupShortcuts(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);

            // 启动逻辑：动态加入
            List<ShortcutInfo> shortcuts = new ArrayList<>();

            // 普通跳转到某个Activity快捷方式
            // 注意点一点要正确设置Intent信息
            Intent qRCodeIntent = new Intent(context, HomeActivity.class);
            // ShortcutInfo rejects an intent that has no action, so each intent sets ACTION_VIEW.
            qRCodeIntent.setAction(Intent.ACTION_VIEW);
            // HomeActivity gets a string extra under ShortCut here and an int extra under type for
            // the board shortcut, which is how the two launches differ.
            qRCodeIntent.putExtra("ShortCut","qrcode");
            ShortcutInfo qRCode = new ShortcutInfo.Builder(context, "QRCode")
                    .setShortLabel("扫一扫")
                    .setLongLabel("扫一扫")
                    .setIcon(Icon.createWithResource(context, R.drawable.icon_short_cut_qrcode))
                    .setIntent(qRCodeIntent)
                    .build();

            Intent boardIntent = new Intent(context, HomeActivity.class);
            boardIntent.setAction(Intent.ACTION_VIEW);
            boardIntent.putExtra("type",1);
            ShortcutInfo board = new ShortcutInfo.Builder(context, "Board")
                    .setShortLabel("监控看板")
                    .setLongLabel("监控看板")
                    .setIcon(Icon.createWithResource(context, R.drawable.icon_short_cut_board))
                    .setIntent(boardIntent)
                    .build();

            shortcuts.add(qRCode);
            shortcuts.add(board);

            // Replaces every existing dynamic shortcut with these two, so repeated calls add no
            // duplicates.
            shortcutManager.setDynamicShortcuts(shortcuts);
        }
    }
}
