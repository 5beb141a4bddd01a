/*
 * Photo clock-in screen that gathers photos, cabinet SNs, the current time and a located address,
 * then submits them through PhotoUploadViewModel and closes once the upload returns a non-null
 * result. The imageBeans list keeps an add-photo placeholder at index 0 while below capacity, with
 * photos after it newest first, and photoAdapter renders that list directly. SNs arrive from the
 * edit dialog, or from the QR scanner via onActivityResult, and all pass through addSn into
 * snList, which snAdapter shows. MyLocationListener pushes fixes into onLocationChanged, which
 * fills tvDetail; submit is refused while tvDetail still shows the placeholder text.
 */
package com.valtatra.appops.ui.home.punchcard;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.base.common.base.mvvm.BaseNormalVActivity;
import com.base.common.image.preview.ImagePreviewDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtatra.appops.adapters.SingleDataBindingNoPUseAdapter;
import com.valtatra.appops.beans.ImageBean;
import com.valtatra.appops.utils.MyLocationListener;
import com.valtatra.appops.views.device.cabinetdetail.scan.QRCodeActivity;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.immotor.appops.R;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.config.AppPreferences;
import app.config.permission.PermissionCallback;
import app.config.permission.PermissionHelper;
import com.base.common.image.select.ImageSelector;
import app.util.TimeUtils;
import app.util.ToastUtils;
import app.databinding2.PunchCardMorePhotoBinding;
import app.attendance.viewmodel.PhotoUploadViewModel;
import app.map.util.ClickGuard;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.QuickPopupConfig;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.widget.QuickPopup;

public class PunchCardMorePhotoActivity extends BaseNormalVActivity<PhotoUploadViewModel, PunchCardMorePhotoBinding> implements AMapLocationListener {

    /**
     * Holds SNs in upper case with no duplicates; addSn is the only path that adds to it.
     */
    public List<String> snList = new ArrayList<>();
    public ImageSelector selectImageFactory;
    /**
     * Index 0 is the add placeholder unless the list is full; photos follow, newest first.
     */
    public List<ImageBean> imageBeans;
    public ImageBean imageBean;
    public Animation refreshAnimation;
    public MyLocationListener locationListener;
    /**
     * Both adapters are created in initRecyclerViews and must exist before initPhotoList calls
     * setNewData.
     */
    public SingleDataBindingNoPUseAdapter photoAdapter, snAdapter;
    /**
     * Reused buffer of photo URIs for the preview dialog; it is cleared and refilled on each photo
     * tap, with the placeholder left out.
     */
    public ArrayList<String> previewPath = new ArrayList<>();
    /**
     * Recreated on every showEditSnDialog call; onEditSnConfirm reads the input field from
     * whichever popup is current.
     */
    public QuickPopup editSnPop;

    /**
     * The photo passed here becomes the first photo in imageBeans when initView reads the same
     * "imageBean" extra.
     */
    public static Intent newIntent(Context context, ImageBean photoUri) {
        Intent intent = new Intent(context, PunchCardMorePhotoActivity.class);
        intent.putExtra("imageBean", photoUri);
        return intent;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Exposes the view model and this activity to the layout's binding expressions.
        binding.setData(viewModel);
        binding.setActivity(this);
        imageBean = getIntent().getParcelableExtra("imageBean");
        binding.tvStatus.setOnClickListener(this);
        binding.linearLayout.setOnClickListener(this);
        binding.tvSummary.setOnClickListener(this);
        binding.tvSubtitle.setOnClickListener(this);
        // Each required-field label gets a red asterisk prepended through Html.fromHtml.
        binding.tvUnit.setText(Html.fromHtml("<font color = '#EF5252'>*</font>" + getString(R.string.punch_card_photograph_time)));
        binding.tvCity.setText(Html.fromHtml("<font color = '#EF5252'>*</font>" + getString(R.string.punch_card_photograph_addr)));
        binding.tvPrice.setText(Html.fromHtml("<font color = '#EF5252'>*</font>拍摄照片"));
        // The shot time is stamped once when the screen opens and is not refreshed afterwards.
        binding.tvValue.setText(TimeUtils.format("yyyy-MM-dd HH:mm", System.currentTimeMillis()));
        binding.tvDetail.setText(getString(R.string.str_get_location));
        refreshAnimation = AnimationUtils.loadAnimation(this, com.immotor.appops.R.anim.refresh_rotate);
        //初始化定位
        initLocation();
        //请求定位权限
        requestLocationPermission();
        //初始化
        initRecyclerViews();
        //绘制照片列表
        initPhotoList();
        // The order above matters: initRecyclerViews must run before initPhotoList because it
        // creates photoAdapter. The callbacks set here are only read later, when an upload or a
        // scan lookup returns.
        initCallbacks();

        binding.titleBar.tvTitle.setText("拍照打卡");
        binding.titleBar.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * LiveData observers attached in onClick and onActivityResult; they are null until
     * initCallbacks runs.
     */
    public Observer<Object> finishCallback;
    public Observer<String> scanCallback;

    public final void initCallbacks() {
        finishCallback = o -> finishOnResult(o);
        scanCallback = s -> addSnIfNotEmpty(s);
    }

    /**
     * A null upload result leaves the screen open; any non-null value finishes it.
     */
    private void finishOnResult(Object o) {
        if (o != null) {
            finish();
        }
    }

    private void addSnIfNotEmpty(String s) {
        if (!TextUtils.isEmpty(s)) {
            addSn(s);
        }
    }

    /**
     * The OK click is registered with auto-dismiss off, so the popup stays open after an empty
     * input or an input without an "STA" prefix. The prefix check ignores case, so "sta12" passes
     * and is stored as "STA12".
     */
    private void onEditSnConfirm(View v) {
        String editString = ((EditText) editSnPop.getContentView().findViewById(R.id.etInput)).getText().toString();
        if (TextUtils.isEmpty(editString)) {
            ToastUtils.show("请输入电柜SN");
            return;
        }
        if (!editString.toUpperCase().startsWith("STA")) {
            ToastUtils.show("请输入正确的SN");
            return;
        }
        addSn(editString);
        editSnPop.dismiss();
        hideKeyboard();
        ((EditText) editSnPop.getContentView().findViewById(R.id.etInput)).setEnabled(false);
    }

    /**
     * Duplicates are checked against the upper-cased value, so "sta01" is rejected once "STA01" is
     * in the list. tvTitle serves as the empty-list hint and is hidden as soon as one SN exists.
     */
    public final void addSn(String sn) {
        if (TextUtils.isEmpty(sn)) {
            return;
        }
        if (snList.contains(sn.toUpperCase())) {
            ToastUtils.show("该SN码已添加");
            return;
        }
        //不重复才能添加
        snList.add(sn.toUpperCase());
        binding.tvTitle.setVisibility(snList.size() > 0 ? View.GONE : View.VISIBLE);
        snAdapter.notifyDataSetChanged();
    }

    /**
     * Joins with commas and no trailing separator: ["STA1","STA2"] gives "STA1,STA2", and an empty
     * list gives "", which submit treats as no SN.
     */
    public final String joinSnList() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < snList.size(); i++) {
            stringBuilder.append(snList.get(i));
            if (i != snList.size() - 1) {
                stringBuilder.append(",");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Location updates are already started in initLocation, so the granted branch has nothing to
     * do. On denial, or when the user chose never ask again, any loading indicator is hidden and
     * the denied dialog is shown.
     */
    public final void requestLocationPermission() {
        //定位权限
        String[] locationPermission = {
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        };
        PermissionCallback callback = new PermissionCallback() {

            @Override
            public void onDenied() {
                super.onDenied();
                hideLoading();
                PermissionHelper.showDeniedDialog(PunchCardMorePhotoActivity.this, "");
            }

            @Override
            public void onNeverAskAgain() {
                super.onNeverAskAgain();
                hideLoading();
                PermissionHelper.showDeniedDialog(PunchCardMorePhotoActivity.this, "");
            }

            @Override
            public void onGranted() {
            }
        };
        PermissionHelper.request(this, callback, locationPermission);
    }

    @Override
    public PhotoUploadViewModel createViewModel() {
        return new ViewModelProvider(this).get(PhotoUploadViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_punch_card_more_photo;
    }

    /**
     * Adding the listener as a lifecycle observer ties it to this activity's lifecycle; onDestroy
     * also stops it explicitly.
     */
    public final void initLocation() {
        locationListener = MyLocationListener.create();
        locationListener.setLocationOption(MyLocationListener.buildOption(5000L));
        locationListener.setLocationListener(this);
        locationListener.startLocation();
        //注册到生命周期
        getLifecycle().addObserver(locationListener);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {

            // In AMap an error code of 0 marks a successful fix; failed fixes leave tvDetail
            // unchanged. On success the address is both saved to preferences and displayed.
            if (aMapLocation.getErrorCode() == 0) {
                AppPreferences.getDefaultInstance().setLocationAddress(aMapLocation.getAddress());
                binding.tvDetail.setText(aMapLocation.getAddress());
            }
        }
    }

    public final void initRecyclerViews() {

        //照片列表
        binding.rvPhotos.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        photoAdapter = new SingleDataBindingNoPUseAdapter<ImageBean>(R.layout.item_punch_card_photo) {
            @Override
            public void convert(BaseViewHolder holder, final ImageBean imageBean) {
                super.convert(holder, imageBean);
                // The delete icon appears only on editable photo items, never on the add
                // placeholder. If the URI is missing or fails to load, Glide shows the add-photo
                // icon instead.
                holder.getView(R.id.ivDeletePhoto).setVisibility(imageBean.isEdit && !imageBean.isAdd ? View.VISIBLE : View.GONE);
                Glide.with(PunchCardMorePhotoActivity.this)
                        .load(imageBean.fileUri)
                        .error(R.mipmap.ic_add_photo)
                        .into((ImageView) holder.getView(R.id.ivPhoto));
                //删除
                holder.getView(R.id.ivDeletePhoto).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageBeans.remove(imageBean);
                        //从满额删除一张后，补回添加按钮
                        if (imageBeans.size() == 19 && !imageBeans.get(0).isAdd) {
                            imageBeans.add(0, new ImageBean(true));
                        }
                        // Subtracting one removes the placeholder from the count, which is correct
                        // whenever index 0 is the placeholder.
                        refreshPhotoCount(imageBeans.size() - 1);
                        photoAdapter.setNewData(imageBeans);
                    }
                });
            }
        };
        photoAdapter
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Only the placeholder at position 0 opens the camera; it first asks for
                        // camera and storage permissions, and permissionCallback opens the
                        // selector once they are granted.
                        if (position == 0 && imageBeans.get(position).isAdd) {
                            //请求权限
                            String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                            PermissionHelper.request(PunchCardMorePhotoActivity.this, permissionCallback, permissions);
                        } else {
                            previewPath.clear();
                            for (int i = 0; i < imageBeans.size(); i++) {
                                if (!imageBeans.get(i).isAdd) {
                                    previewPath.add(imageBeans.get(i).fileUri.toString());
                                }
                            }
                            //只有路径
                            ImagePreviewDialog.newInstance(previewPath, imageBeans.get(0).isAdd ? position - 1 : position).showNow(getSupportFragmentManager(), "");
                        }
                    }
                });
        binding.rvPhotos.setAdapter(photoAdapter);
        //扫描列表
        binding.rvSecond.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        snAdapter = new SingleDataBindingNoPUseAdapter<String>(R.layout.item_select_om_sn) {
            @Override
            public void convert(BaseViewHolder holder, final String s) {
                super.convert(holder, s);
                holder.getView(R.id.imSelect).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the stored upper-case string this item was bound to. When the
                        // last SN is removed, the empty hint shows again.
                        snList.remove(s);
                        snAdapter.setNewData(snList);
                        binding.tvTitle.setVisibility(snList.size() > 0 ? View.GONE : View.VISIBLE);
                    }
                });
            }
        };
        snAdapter.setNewData(snList);
        binding.rvSecond.setAdapter(snAdapter);
    }

    public final void initPhotoList() {
        //首项为添加按钮，随后是传入的照片
        if (imageBeans == null) {
            imageBeans = new ArrayList<>();
            imageBeans.add(new ImageBean(true));
            imageBeans.add(imageBean);
            refreshPhotoCount(1);
            photoAdapter.setNewData(imageBeans);
        }
        selectImageFactory = new ImageSelector() {

            @Override
            public void onImageSelected(Uri uri) {
                //刷新照片即可
                imageBeans.add(1, new ImageBean(uri, false, true));
                refreshPhotoCount(imageBeans.size() - 1);
                // The count is computed before this check. At 21 entries (placeholder plus 20
                // photos) the count reads 20, and the adapter then drops its first item, the
                // placeholder, so no more photos can be added.
                if (imageBeans.size() > 20) {
                    photoAdapter.remove(0);
                }
                photoAdapter.setNewData(imageBeans);
            }
        };
    }

    public final void refreshPhotoCount(int size) {
        // The photo count is formatted into the clock_in_photo_num_twenty string resource.
        binding.tvHint.setText(String.format(getString(R.string.clock_in_photo_num_twenty), size));
    }

    //相机权限通过后选择图片
    public PermissionCallback permissionCallback = new PermissionCallback() {

        @Override
        public void onGranted() {
            // selectImageFactory is created in initPhotoList during initView, so it exists before
            // any item click can reach this.
            selectImageFactory.selectImage(PunchCardMorePhotoActivity.this);
        }

    };

    public void showEditSnDialog() {
        QuickPopupBuilder builder = QuickPopupBuilder.with(context);
        builder.contentView(R.layout.dialog_edit_sn);
        QuickPopupConfig config = new QuickPopupConfig();
        config.gravity(Gravity.CENTER)
                .alignBackground(false)
                .outSideTouchable(false)
                .outSideDismiss(false)
                .withClick(R.id.tvOK, v -> onEditSnConfirm(v), false)
                .withClick(R.id.tvCancel, v -> {

                }, true);
        builder.config(config);
        editSnPop = builder.build();
        editSnPop.setBlurBackgroundEnable(false);
        editSnPop.showPopupWindow();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvEditSn: {
                showEditSnDialog();
            }
            break;
            case R.id.tvScanSn: {
                // Rapid repeat taps are ignored, so the scanner is not launched twice. The scan
                // result comes back through onActivityResult under IntentIntegrator.REQUEST_CODE.
                if (ClickGuard.isRapidClick()) {
                    return;
                } else {
                    IntentIntegrator integrator = new IntentIntegrator(this);
                    integrator.addExtra("type", 1);
                    integrator.setOrientationLocked(false);
                    integrator.setCaptureActivity(QRCodeActivity.class);
                    integrator.initiateScan();
                }
            }
            break;
            case R.id.tvRefreshAddr: {
                //定位按钮
                requestLocationPermission();
                // The refresh animation is started on each tap; onDestroy cancels it.
                binding.imageView.startAnimation(refreshAnimation);
            }
            break;
            case R.id.llBottom:
                //提交
                if (imageBeans.size() > 2 && !imageBeans.get(1).isAdd) {
                    String locationAddress = binding.tvDetail.getText().toString();
                    String remark = binding.editText.getText().toString();
                    // Latitude and longitude are read from stored preference strings rather than
                    // from the latest fix; those strings must hold numeric text, or parseDouble
                    // throws.
                    double latitude = Double.parseDouble(AppPreferences.getDefaultInstance().getLatitude());
                    double Longitude = Double.parseDouble(AppPreferences.getDefaultInstance().getLongitude());
                    //提交，上传列表
                    String scanPids = joinSnList();
                    if (TextUtils.isEmpty(scanPids)) {
                        ToastUtils.show("请扫码或输入SN");
                        return;
                    }
                    // A failed or pending fix leaves tvDetail on the placeholder text, and that
                    // case blocks the upload.
                    if (locationAddress.equals(getString(R.string.str_get_location))) {
                        ToastUtils.show("获取位置失败,请重新获取!");
                        return;
                    }
                    getViewModel().uploadPhotos(locationAddress, scanPids, remark, latitude, Longitude, imageBeans).observe(this, finishCallback);
                } else {
                    ToastUtils.show("必须拍摄一张柜提正面照和一张侧面照");
                }
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // refreshAnimation is loaded in initView, so it can be cancelled here without a null
        // check.
        refreshAnimation.cancel();
        if (locationListener != null) {
            locationListener.stopLocation();
            locationListener.onDestroy();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only scanner results are parsed here; every other request code goes to the image
        // selector. A code containing "pid=" is checked first, and everything after it is sent to
        // loadSn. Example: "...?pid=123" looks up "123", and the resolved SN reaches addSn through
        // scanCallback.
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            String code = result != null && result.getContents() != null ? result.getContents() : null;
            if (!TextUtils.isEmpty(code)) {
                if (code.contains("pid=")) {
                    int index = code.indexOf("pid=");
                    if (index > -1) {
                        String pid = code.substring(index + 4);
                        getViewModel().loadSn(pid).observe(this, scanCallback);
                    }
                } else if (code.contains("sn=")) {
                    int index = code.indexOf("sn=");
                    if (index > -1) {
                        // Everything after "sn=" is taken directly as the SN. Example:
                        // "...sn=sta9" is stored as "STA9".
                        addSn(code.substring(index + 3));
                    }
                } else {
                    ToastUtils.show("该二维码不是SN码");
                }
            }
        } else {
            selectImageFactory.onActivityResult(requestCode, resultCode, data, null, this);
        }
    }
}
