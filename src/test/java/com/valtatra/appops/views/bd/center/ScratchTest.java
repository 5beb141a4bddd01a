package com.valtatra.appops.views.bd.center;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.valtatra.appops.AppRun;
import com.valtatra.appops.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import opsserver.OpsServer;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "h1200dp")

public class ScratchTest {
    @Test
    public void scratch() throws Exception {
        OpsServer s = AppRun.server();
        AppRun.signedIn("13800000003", "BD");
        HomeActivity home = BdCenterTest.home();
        BdCenterFragment c = BdCenterTest.page(home, BdCenterFragment.class);
        AppRun.click(c.binding.tvVisitNotes);
        VisitRecordActivity a = (VisitRecordActivity) AppRun.follow();
        for (int i = 0; i < 40; i++) { AppRun.idle(); Thread.sleep(50); }
        System.out.println("SCR log " + s.log);
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            System.out.println("SCR frag " + f + " " + (f.getView() == null ? null : f.getView().getVisibility()));
            if (f instanceof VisitRecordFragment) {
                VisitRecordFragment v = (VisitRecordFragment) f;
                System.out.println("SCR rv " + v.getRecyclerView().getHeight() + " " + v.getRecyclerView().getParent() + " " + ((View) v.getRecyclerView().getParent()).getHeight()+ " " + a.getWindow().getDecorView().getHeight()); System.out.println("SCR rows " + AppRun.texts(v.getRecyclerView())); android.view.ViewGroup ll = (android.view.ViewGroup) a.binding.viewPager.getParent(); for (int k = 0; k < ll.getChildCount(); k++) System.out.println("SCR ch " + ll.getChildAt(k) + " " + ll.getChildAt(k).getHeight()); for (android.view.ViewParent p = v.getRecyclerView().getParent(); p instanceof View; p = p.getParent()) System.out.println("SCR up " + p.getClass().getSimpleName() + " " + ((View) p).getHeight() + " " + ((View) p).getLayoutParams().height);
            }
        }
        AppRun.click(c.binding.tvReport);
        ReportListActivity r = (ReportListActivity) AppRun.follow();
        for (int i = 0; i < 40; i++) { AppRun.idle(); Thread.sleep(50); }
        System.out.println("SCR log " + s.log);
        for (Fragment f : r.getSupportFragmentManager().getFragments()) {
            System.out.println("SCR frag " + f + " " + (f.getView() == null ? null : f.getView().getVisibility()));
            if (f instanceof ReportListFragment) {
                System.out.println("SCR rows " + AppRun.texts(((ReportListFragment) f).getRecyclerView()));
            }
        }
    }
}
