/*
 * Shows a captured attendance photo with the current time and the last stored address, lets the
 * user add a remark, and submits a punch record through the view model. initView reads the image
 * from the intent extra, fills the labels, wires the listeners and starts periodic location
 * updates. Each successful location fix writes its address into AppPreferences, which the initial
 * label and the refresh action read back. Submission sends the address, remark, photo URI and
 * stored coordinates, and any result the view model emits closes the screen.
 */
package com.valtatra.appops.ui.home.punchcard;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.base.common.base.mvvm.BaseNormalVActivity;
import com.base.common.image.preview.ImagePreviewDialog;
import com.valtatra.appops.beans.ImageBean;
import com.valtatra.appops.utils.MyLocationListener;
import com.immotor.appops.R;

import app.config.AppPreferences;
import app.util.TimeUtils;
import app.databinding2.SearchInputBinding;
import app.attendance.viewmodel.PunchCardViewModel;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * 打卡确认页面
 */
public final class PunchCardConfirmActivity extends BaseNormalVActivity<PunchCardViewModel, SearchInputBinding> implements AMapLocationListener {
    /**
     * Shared launcher, so callers start this screen through Launcher.start with the photo to
     * confirm.
     */
    public static final Launcher LAUNCHER = new Launcher();
    /**
     * Photo passed in the "bean" extra; it may be null, which the image load, preview and submit
     * paths each check.
     */
    public ImageBean bean;
    /**
     * Rotation animation loaded in initView and played on the refresh icon; onDestroy cancels it,
     * so it must be set before the activity is destroyed.
     */
    public Animation refreshAnimation;
    public MyLocationListener myLocationListener;

    /**
     * Creates the location client, points its callbacks at onLocationChanged and starts it at
     * once, with 5000 ms passed to buildOption.
     */
    public final void startLocation() {
        MyLocationListener listener = MyLocationListener.create();
        //设置定位参数（设置interval参数）
        listener.setLocationOption(MyLocationListener.buildOption(5000L));
        //设置定位回调监听,这里要实现AMapLocationListener接口，AMapLocationListener接口是定位的实时回调接口，实现onLocationChanged(AMapLocation amapLocation)方法来获取定位结果
        listener.setLocationListener(this);
        listener.startLocation();//开始定位
        myLocationListener = listener;
        // Registering the listener as a lifecycle observer ties it to this activity's lifecycle;
        // onDestroy still stops and releases it explicitly.
        getLifecycle().addObserver(myLocationListener);
    }


    /**
     * Called from initView once the binding and view model exist.
     */
    public final void initListeners() {
        ((PunchCardViewModel) this.getViewModel()).getResult().observe(this, new Observer<String>() {
            @Override
            public final void onChanged(String o) {
                // Any value posted to the result closes the screen, whatever its content.
                finish();
            }
        });
        this.binding.et.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void afterTextChanged(Editable editable) {
                TextView charCountView = binding.textView4;
                // Shows the remark length against a limit of 100, so 37 typed characters read
                // "37/100".
                charCountView.setText(String.valueOf(editable.length()) + "/100");
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
    }

    @Override
    public PunchCardViewModel createViewModel() {
        // ViewModelProvider returns the same instance for this activity across configuration
        // changes.
        ViewModel model =  (new ViewModelProvider(this)).get(PunchCardViewModel.class);
        return (PunchCardViewModel) model;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_punch_card_confirm;
    }

    @Override
    public int getTitleResId() {
        return R.string.punch_card_title;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        this.binding.childView.setOnClickListener(this);
        this.binding.textView7.setOnClickListener(this);
        this.binding.imageView.setOnClickListener(this);
        this.binding.linearLayout.setOnClickListener(this);
        // Prefixes the label with a red asterisk to mark the field as required; textView1 below
        // gets the same marker.
        this.binding.textView9.setText(Html.fromHtml("<font color = '#EF5252'>*</font>" + this.getString(R.string.punch_card_photograph_time)));
        this.binding.textView1.setText(Html.fromHtml("<font color = '#EF5252'>*</font>" + this.getString(R.string.punch_card_photograph_addr)));
        // Must run before the Glide load and any click, since those read bean.
        this.bean = (ImageBean) this.getIntent().getParcelableExtra("bean");
        // A null bean loads a null URI, so Glide shows the default avatar error image.
        Glide.with(this).load(this.bean != null ? this.bean.fileUri : null).error(R.mipmap.mine_default_avator).into(this.binding.imageView);
        TextView timeView = this.binding.textView10;
        // The time shown is taken once when the view is built and is not updated while the screen
        // stays open.
        timeView.setText(TimeUtils.format("yyyy-MM-dd HH:mm", System.currentTimeMillis()));
        TextView addressView = this.binding.textView2;
        AppPreferences preferences = AppPreferences.getDefaultInstance();
        String address = preferences.getLocationAddress();
        // With no stored address yet, the label falls back to a fixed placeholder text, as the
        // refresh action does.
        if (TextUtils.isEmpty(address)) {
            address = "\u4e2d\u56fd";
        }

        addressView.setText(address);
        this.initListeners();
        Animation animationRefresh = AnimationUtils.loadAnimation(this, com.immotor.appops.R.anim.refresh_rotate);
        this.refreshAnimation = animationRefresh;
        // The first fix may arrive after the label is filled, so the label keeps the older stored
        // address until the user refreshes.
        startLocation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.refreshAnimation.cancel();

        // Null when startLocation never ran.
        if (myLocationListener != null) {
            myLocationListener.stopLocation();//停止定位
            myLocationListener.onDestroy();
        }

    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only error code 0 counts as a usable fix; failed fixes leave the stored address
        // unchanged.
        if (aMapLocation.getErrorCode() == 0) {
            AppPreferences preferences = AppPreferences.getDefaultInstance();
            preferences.setLocationAddress(aMapLocation.getAddress());

        }

    }

    @Override
    public void onNoDoubleClick(View v) {
        super.onNoDoubleClick(v);
        switch (v.getId()) {
            case R.id.ivPhoto: {
                ArrayList<String> list = new ArrayList<>();
                ImageBean imageBean = this.bean;
                // The preview takes a list of strings, so a null bean is passed as the text "null"
                // and not as a null element.
                list.add(String.valueOf(imageBean != null ? imageBean.fileUri : null));
                ImagePreviewDialog.newInstance(list, 0).showNow(this.getSupportFragmentManager(), "");
                break;
            }
            case R.id.llBottom: {
                // Submission needs both a bean and a URI; otherwise the tap does nothing.
                if (this.bean != null) {
                    Uri fileUri = this.bean.fileUri;
                    if (fileUri != null) {
                        PunchCardViewModel viewModel = (PunchCardViewModel) this.getViewModel();
                        TextView addressView = this.binding.textView2;
                        // The address is read from the label, so it is whatever was shown last,
                        // not necessarily the newest fix.
                        String address = addressView.getText().toString();
                        EditText inputView = this.binding.et;
                        String mark = inputView.getText().toString();
                        AppPreferences preferences = AppPreferences.getDefaultInstance();
                        // Latitude and longitude are parsed from the strings stored in
                        // AppPreferences; this method does not set them.
                        String latitude = preferences.getLatitude();
                        double latdd = Double.parseDouble(latitude);
                        AppPreferences preferences1 = AppPreferences.getDefaultInstance();
                        String longitude = preferences1.getLongitude();
                        viewModel.punchCard(address, mark, fileUri, latdd, Double.parseDouble(longitude));
                    }
                }
                break;
            }
            case R.id.tvRefreshAddr: {
                // The spin is only visual feedback; the address is refreshed right away from
                // preferences.
                ImageView refreshIcon = this.binding.iv_clear;
                Animation animation = this.refreshAnimation;
                refreshIcon.startAnimation(animation);
                TextView addressView = this.binding.textView2;
                AppPreferences preferences1 = AppPreferences.getDefaultInstance();
                String address = preferences1.getLocationAddress();
                if (TextUtils.isEmpty(address)) {
                    address = "中国";
                }

                addressView.setText(address);
                break;
            }
            case R.id.vRephotograph:
                // Starts the capture screen again and closes this one, so a new photo yields a new
                // confirm screen.
                PunchCardActivity.LAUNCHER.start(this);
                this.finish();
                break;
            default:
                break;
        }
    }

    public static final class Launcher {
        public Launcher() {
        }

        /**
         * Puts the bean under "bean", the key initView reads back.
         */
        public final void start(Context context, ImageBean bean) {
            Intent intent = new Intent(context, PunchCardConfirmActivity.class);
            intent.putExtra("bean", bean);
            context.startActivity(intent);
        }
    }

}
