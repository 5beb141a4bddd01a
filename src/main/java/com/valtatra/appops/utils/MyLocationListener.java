/*
 * Wraps one AMap location client, created from the application context, and drives it from an
 * Android lifecycle. Callers chain the setters to attach a listener and options, then start it.
 * Once the instance is registered as an observer, pause stops updates, resume restarts them and
 * destroy releases the client.
 */
package com.valtatra.appops.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.base.library.base.BaseApplication;

/**
 * 地图监听类
 */
public class MyLocationListener implements LifecycleObserver {

    /**
     * Created at construction, so each instance owns its own client. The null checks below guard
     * this field because it is public and can be reassigned.
     */
    public AMapLocationClient locationClient = new AMapLocationClient(BaseApplication.getContext());

    public static MyLocationListener create(){
        return new MyLocationListener();
    }

    /**
     * Builds high-accuracy options with address lookup. The interval is passed straight to
     * setInterval unchanged.
     */
    public static AMapLocationClientOption buildOption(long interval) {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setInterval(interval);
        option.setNeedAddress(true);
        return option;
    }

    public MyLocationListener startLocation(){
        if (locationClient != null) {
            locationClient.startLocation();
        }
        return this;
    }

    public void stopLocation() {
        if (locationClient != null){
            locationClient.stopLocation();
        }
    }

    public MyLocationListener setLocationListener(AMapLocationListener listener){
        locationClient.setLocationListener(listener);
        return this;
    }

    public MyLocationListener setLocationOption(AMapLocationClientOption option) {
        locationClient.setLocationOption(option);
        return this;
    }


    // 销毁
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(){
        if (locationClient != null) {
            locationClient.onDestroy();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // Stopping on pause keeps location updates from running while the owner is not in the
        // foreground.
        stopLocation();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // An observer added before the owner resumes also gets this event, so locating begins
        // without an explicit startLocation call.
        startLocation();
    }
}
