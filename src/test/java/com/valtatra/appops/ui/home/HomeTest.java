package com.valtatra.appops.ui.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.amap.api.maps.model.Marker;
import com.google.zxing.integration.android.IntentIntegrator;
import com.immotor.appops.R;
import com.immotor.pushlibrary.bean.PushMsgBean;
import com.valtatra.appops.AppRun;
import com.valtatra.appops.receiver.PushReciver;
import com.valtatra.appops.ui.home.fragment.BoardFragment;
import com.valtatra.appops.ui.home.fragment.MapFragment;
import com.valtatra.appops.ui.home.fragment.MonitorFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    static <T> T frag(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    void step(String name, Runnable r) {
        try { r.run(); System.out.println("STEP OK " + name); } catch (Throwable t) { System.out.println("STEP FAIL " + name); t.printStackTrace(System.out); }
    }

    @Test
    public void explore() {
        AppRun.signedIn("13800000001", "YW");
        opsserver.OpsServer srv = AppRun.server();
        AppRun.signedIn("13800000001", "YW");
        AppRun.launch();
        HomeActivity home = (HomeActivity) AppRun.follow();
        AppRun.await(() -> true);
        step("map", () -> {
            MapFragment map = frag(home, MapFragment.class);
            System.out.println("MAPFRAG " + map);
            AppRun.await(() -> map.aMap.getMapScreenMarkers().size() > 1);
            for (Marker m : map.aMap.getMapScreenMarkers()) System.out.println("MARKER " + m.getObject() + " " + m.getPosition());
            System.out.println("LOG " + srv.log);
            Marker cab = null;
            for (Marker m : map.aMap.getMapScreenMarkers()) if (m.getObject() != null) cab = m;
            map.onMarkerClick(cab);
            AppRun.await(() -> true);
            try { Thread.sleep(1000); } catch (Exception e) {}
            AppRun.idle();
            AppRun.await(() -> map.binding.bottomSheet.getVisibility() == 0);
            AppRun.await(() -> map.batteryLevelAdapter.getData().size() > 0);
            System.out.println("SHEET " + map.binding.tvSn.getText() + " " + map.binding.tvDistance.getText() + " " + map.batteryLevelAdapter.getData() + " " + map.binding.tvTodoCount.getText()+ " " + map.binding.tvCabinetName.getText());
            System.out.println("ALLMAP " + AppRun.texts(map.getView()));
        });
        step("board", () -> {
            MonitorFragment mon = frag(home, MonitorFragment.class);
            mon.binding.viewPager.setCurrentItem(1);
            AppRun.idle();
            BoardFragment b = frag(home, BoardFragment.class);
            try { Thread.sleep(1000); } catch (Exception e) {}
            AppRun.idle();
            System.out.println("BOARD " + AppRun.texts(b.getView()));
            System.out.println("LOG " + srv.log);
            AppRun.click(b.getView().findViewById(R.id.tv_index_description));
        });
        step("filter", () -> {
            AppRun.click(home, R.id.tv_filter);
            Activity f = AppRun.follow();
            try { Thread.sleep(1000); } catch (Exception e) {}
            AppRun.idle();
            System.out.println("FILTER " + AppRun.texts(f.getWindow().getDecorView()));
            System.out.println("LOG " + srv.log);
        });
        step("scan", () -> {
            AppRun.click(home, R.id.clScan);
            Intent next = shadowOf(home).getNextStartedActivityForResult().intent;
            System.out.println("SCAN " + next);
            shadowOf(home).receiveResult(next, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "STA0001"));
            AppRun.idle();
        });
        step("push", () -> {
            Intent i = new Intent(RuntimeEnvironment.getApplication(), PushReciver.class).putExtra("data", new PushMsgBean("tok123", null, null));
            RuntimeEnvironment.getApplication().sendBroadcast(i);
            AppRun.idle();
            try { Thread.sleep(1000); } catch (Exception e) {}
            AppRun.idle();
            System.out.println("PUSHLOG " + srv.log + " " + app.config.ServerUrls.defaultAdminHost);
        });
    }
}
