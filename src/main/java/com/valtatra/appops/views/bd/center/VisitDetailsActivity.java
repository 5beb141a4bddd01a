/*
 * Drives one screen that either records a new visit clock-in or shows an existing visit record and
 * lets it be edited and resubmitted. initView chooses the mode: a skip id loads the record through
 * the view model, a JSON extra is parsed locally, and otherwise the empty clock-in form is shown.
 * The visit target, reporting user and address come back through onActivityResult and an EventBus
 * MapBean event, and are kept in fields until submit. Photos live in photoList, with an optional
 * trailing "add" placeholder, and are shown by photoAdapter. On submit, the photos are uploaded
 * first, and the returned URL list is then sent as a new or an updated visit log, after which the
 * activity finishes.
 */
package com.valtatra.appops.views.bd.center;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.amap.api.services.core.PoiItem;
import com.base.common.base.mvvm.BaseNormalVActivity;
import com.base.common.image.preview.ImagePreviewDialog;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtatra.appops.adapters.SingleDataBindingNoPUseAdapter;
import com.valtatra.appops.beans.BdUserListBean;
import com.valtatra.appops.beans.ImageBean;
import com.valtatra.appops.beans.MapBean;
import com.valtatra.appops.beans.ReadUserBean;
import com.valtatra.appops.beans.VisitNotesBean;
import com.valtatra.appops.views.device.cabinet.SelectAddressMapActivity;
import com.valtatra.appops.views.device.cabinetdetail.scan.QRCodeActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.immotor.appops.R;

import app.config.ServerUrls;
import app.config.permission.PermissionCallback;
import app.config.permission.PermissionHelper;
import com.base.common.image.select.ImageSelector;
import app.util.ToastUtils;
import app.databinding2.VisitDetailsBindingBase;
import app.dialog.ClockInTypeDialog;
import app.ui.contact.popup.date.DateUtils;
import app.goods.viewmodel.VisitLogViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登记拜访 页面
 */
public class VisitDetailsActivity extends BaseNormalVActivity<VisitLogViewModel, VisitDetailsBindingBase> {

    /**
     * Opens the screen in clock-in mode, unless the caller also puts a "VisitNotes" JSON extra,
     * which initView then shows as an existing record.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, VisitDetailsActivity.class);
    }

    /**
     * initView reads the "skip_id" extra and, when it is non-empty, fetches the visit record from
     * the view model instead of parsing a local one.
     */
    public static Intent newIntentWithSkipId(Context context, String skipId) {
        Intent intent = new Intent(context, VisitDetailsActivity.class);
        intent.putExtra("skip_id", skipId);
        return intent;
    }

    private PoiItem selectedAddress;
    private BdUserListBean selectedBdUser;

    private ReadUserBean selectedReadUser;

    /**
     * Holds the real photos in display order, plus at most one isAdd placeholder, which is always
     * the last item when present; at most 9 real photos are kept.
     */
    private List<ImageBean> photoList;
    private SingleDataBindingNoPUseAdapter photoAdapter;
    BottomSheetDialog photoSheetDialog;
    /**
     * Rebuilt on each preview click from the non-placeholder photos, so indexes match photoList
     * positions.
     */
    private ArrayList<String> previewImagePaths = new ArrayList<>();
    private ImageSelector imagePicker;

    /**
     * Set to true once the edit button switches to commit; handleSubmitResult then sends an update
     * instead of a new clock-in.
     */
    private boolean editing = false;

    private Observer<List<ImageBean>> photosObserver;
    private Observer<List<String>> submitResultObserver;
    private Observer<Object> clockInObserver;
    private Observer<Object> updateObserver;
    private Observer<VisitNotesBean.ContentDTO> detailObserver;

    /**
     * Comma-joined form of the record's image URLs, set when an existing record's photos are
     * loaded.
     */
    private String imageUrls = "";
    private StringBuilder imageUrlBuilder;
    private VisitNotesBean.ContentDTO visitNotes;
    private int visitType;
    /**
     * Set to "pid" or "sn" by a successful scan and used as the request key that carries the
     * scanned id.
     */
    private String scanType;
    private String skipId; // 非空时按此 id 加载拜访详情


    /**
     * Replaces the photo list's contents with the loaded images, so any placeholder present before
     * is dropped.
     */
    private void updatePhotos(List<ImageBean> images) {
        photoList.clear();
        photoList.addAll(images);
        photoAdapter.setNewData(photoList);
    }

    /**
     * Runs after the photo upload; a null list is ignored, otherwise editing decides between
     * creating and updating the log.
     */
    private void handleSubmitResult(List<String> urls) {
        if (urls != null) {
            binding.tv3.setVisibility(View.GONE);
            if (!editing) {
                submitClockIn(urls);
            } else {
                submitUpdate(urls);
            }
        }
    }

    /**
     * Ends the loading state started in onClick and closes the screen; the response body is not
     * read.
     */
    private void onClockInSuccess(Object response) {
        getStatusListener().onFinish();
        finish();
    }

    private void onUpdateSuccess(Object response) {
        getStatusListener().onFinish();
        finish();
    }

    /**
     * A null result leaves the screen unchanged.
     */
    private void onDetailLoaded(VisitNotesBean.ContentDTO visitLog) {
        if (visitLog != null) {
            visitNotes = visitLog;
            bindVisitDetails();
        }
    }

    /**
     * Requires the visit target, reporting user and address; a missing one shows a toast and stops
     * here.
     */
    private void submitClockIn(List<String> urls) {

        if (buildRequestParams(false, urls) == null) return;
        // Strips edit flags and the add placeholder before sending, so the photo grid matches what
        // was submitted.
        exitEditMode();
        getViewModel().addVisitLog2(buildRequestParams(false, urls)).observe(this, clockInObserver);
    }

    /**
     * No field checks here, because an update only carries the record's id and createTime plus the
     * editable fields.
     */
    private void submitUpdate(List<String> urls) {
        getViewModel().editVisitLog2(buildRequestParams(true, urls)).observe(this, updateObserver);
    }

    /**
     * Joins the record's image URLs with commas, for example [a, b] becomes "a,b", and asks the
     * view model to load them; the result arrives through updatePhotos.
     */
    private void uploadPhotos() {
        photosObserver = this::updatePhotos;
        if (visitNotes.getImgUrls() != null
                && visitNotes.getImgUrls().size() > 0) {
            imageUrlBuilder = new StringBuilder();
            for (int i = 0; i < visitNotes.getImgUrls().size(); i++) {
                if (i != 0) {
                    imageUrlBuilder.append(",");
                }
                imageUrlBuilder.append(visitNotes.getImgUrls().get(i));
            }

            String urls = imageUrlBuilder.toString();
            imageUrls = urls;
            getViewModel().loadImages(urls).observe(this, photosObserver);
        }
    }

    //拜访类型:1-客户,2-电柜

    private Map<String, Object> buildRequestParams(boolean isUpdate, List<String> imageUrls) {
        // In create mode the target id goes under "id" for a customer (type 1) or under scanType
        // for a cabinet (type 2). For example, a scan of "x?sn=ABC" gives {"sn": "ABC"}. Any
        // missing choice returns null after a toast.
        Map<String, Object> params = new HashMap<>();

        if (!isUpdate) {
            String idKey = "id";
            String idValue = binding.tv7.getText().toString();
            if (visitType == 1 && null != selectedBdUser) {
                idValue = selectedBdUser.getId();
            } else if (visitType == 2 && !TextUtils.isEmpty(scanType) && !TextUtils.isEmpty(idValue)) {
                idKey = scanType;
            } else {
                ToastUtils.showRes(R.string.select_clock_in_person);
                return null;
            }
            params.put(idKey, idValue);
            if (null == selectedReadUser) {
                ToastUtils.showRes(R.string.select_read_person);
                return null;
            }
            params.put("directorId", selectedReadUser.getId());
            if (null == selectedAddress) {
                ToastUtils.showRes(R.string.select_address);
                return null;
            }
            // Coordinates come from the PoiItem delivered by selectAddress, while the address text
            // is read from tv1 below.
            params.put("latitude", selectedAddress.getLatLonPoint().getLatitude());
            params.put("longitude", selectedAddress.getLatLonPoint().getLongitude());
            // cityCode is only sent when a default region is configured.
            if (!TextUtils.isEmpty(ServerUrls.defaultRegion)) {
                params.put("cityCode", ServerUrls.defaultRegion);
            }
        } else {
            params.put("createTime", visitNotes.getCreateTime());
            params.put("id", visitNotes.getId());
        }
        params.put("type", visitType);
        params.put("remark", binding.etInput.getText().toString());
        // This is the uploaded URL list passed in, not the comma-joined imageUrls field.
        params.put("imgUrls", imageUrls);
        params.put("address", binding.tv1.getText().toString());
        return params;
    }

    /**
     * Builds the bottom sheet on the first call and reuses it afterward; taking a photo first
     * requests camera and storage permission, and the picture arrives through permissionCallback.
     */
    public void showPhotoSheet() {
        if (null == photoSheetDialog) {
            photoSheetDialog = new BottomSheetDialog(this);
            View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_take_photo_sheet, null, false);
            Button mTakePhoto = inflate.findViewById(R.id.take_photo_bt);
            Button mGetPicture = inflate.findViewById(R.id.picture_bt);
            Button mCancel = inflate.findViewById(R.id.btn_cancel);
            mTakePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String[] permissions = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};
                    PermissionHelper.requestPermissions(VisitDetailsActivity.this, permissionCallback, permissions);
                    photoSheetDialog.dismiss();
                }
            });
            mGetPicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imagePicker.pickFromAlbum(VisitDetailsActivity.this);
                    photoSheetDialog.dismiss();

                }
            });
            mCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    photoSheetDialog.dismiss();

                }
            });
            photoSheetDialog.setContentView(inflate);

        }
        photoSheetDialog.show();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_visit_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        binding.setViewModel(viewModel);
        binding.setActivity(this);

        // The adapter must exist before initImagePicker, which seeds it, and the observers must
        // exist before either load path below subscribes to them.
        initPhotoAdapter();
        initImagePicker();
        initObservers();

        skipId = getIntent().getStringExtra("skip_id");
        if (!TextUtils.isEmpty(skipId)) {
            getViewModel().loadVisitLog(skipId).observe(this, detailObserver);
        } else {
            // Gson returns null for a missing extra, which selects the blank clock-in form.
            String visitNote = getIntent().getStringExtra("VisitNotes");
            visitNotes = new Gson().fromJson(visitNote, VisitNotesBean.ContentDTO.class);
            if (visitNotes != null) {
                bindVisitDetails();
            } else {
                bindClockInView();
            }
        }
    }

    /**
     * Stored as fields so the same observer instances are passed each time a view-model LiveData
     * is observed.
     */
    private void initObservers() {
        submitResultObserver = this::handleSubmitResult;
        clockInObserver = this::onClockInSuccess;
        updateObserver = this::onUpdateSuccess;
        detailObserver = this::onDetailLoaded;
    }

    /**
     * Uses a three-column staggered grid. The delete icon shows only on real photos in edit mode,
     * and the placeholder image stands in until Glide loads fileUri.
     */
    private void initPhotoAdapter() {
        binding.rvDetails.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        photoAdapter = new SingleDataBindingNoPUseAdapter<ImageBean>(R.layout.item_visit_details_photo) {
            @Override
            public void convert(BaseViewHolder helper, ImageBean item) {
                super.convert(helper, item);
                if (item.isEdit && !item.isAdd) {
                    helper.getView(R.id.ivDeletePhoto).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.ivDeletePhoto).setVisibility(View.GONE);
                }
                Glide.with(VisitDetailsActivity.this).load(item.fileUri).placeholder(R.mipmap.ic_add_photo)
                        .into((ImageView) helper.getView(R.id.ivPhoto));
                helper.getView(R.id.ivDeletePhoto).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When a delete leaves 8 items all real (a full list of 9 had no
                        // placeholder), an add tile is appended again; the count then shows 8,
                        // which is size minus the placeholder.
                        photoList.remove(item);
                        if (photoList.size() == 8) {
                            if (!photoList.get(7).isAdd) {
                                photoList.add(new ImageBean(true));
                            }
                        }
                        showPhotoCount(photoList.size() - 1);
                        photoAdapter.setNewData(photoList);
                    }
                });
            }
        };
        photoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the trailing placeholder opens the photo sheet; any other tile opens the
                // preview at its own position, which is valid because the placeholder can only be
                // last.
                if (position == photoList.size() - 1 && photoList.get(position).isAdd) {
                    showPhotoSheet();
                } else {
                    previewImagePaths.clear();
                    for (int i = 0; i < photoList.size(); i++) {
                        if (!photoList.get(i).isAdd) {
                            previewImagePaths.add(photoList.get(i).fileUri.toString());
                        }
                    }
                    ImagePreviewDialog.newInstance(previewImagePaths, position)
                            .showNow(getSupportFragmentManager(), "");
                }
            }
        });
        binding.rvDetails.setAdapter(photoAdapter);
    }

    /**
     * On the first call, seeds the list with one placeholder and a count of 0.
     */
    private void initImagePicker() {
        if (photoList == null) {
            photoList = new ArrayList<>();
            photoList.add(new ImageBean(true));
            showPhotoCount(0);
            photoAdapter.setNewData(photoList);
        }
        imagePicker = new ImageSelector(){
            @Override
            public void onImageSelected(Uri uri) {
                // Inserts before the placeholder. With 8 photos plus the add tile, a ninth makes
                // 10 items, so the count shows 9 and the trailing tile is removed through the
                // adapter.
                photoList.add(photoList.size() - 1, new ImageBean(uri, false, true));
                showPhotoCount(photoList.size() - 1);
                if (photoList.size() > 9) {
                    photoAdapter.remove(photoList.size() - 1);
                }
                photoAdapter.setNewData(photoList);
            }
        };
    }

    /**
     * The scan result returns to onActivityResult under IntentIntegrator.REQUEST_CODE, and the
     * type extra is passed to the capture activity.
     */
    private void startQrScan(int type) {
        IntentIntegrator intentIntegrator = new IntentIntegrator(this);
        intentIntegrator
                .addExtra("type", type)
                .setOrientationLocked(false)
                .setCaptureActivity(QRCodeActivity.class)
                .initiateScan();

    }

    @Override
    public VisitLogViewModel createViewModel() {
        return new ViewModelProvider(this).get(VisitLogViewModel.class);
    }

    /**
     * Only the remark field is toggled here; the photo grid changes through the edit-mode helpers.
     */
    private void setEditable(boolean editable) {
        binding.etInput.setEnabled(editable);

        if (editable) {
            enterEditMode();
        } else {
            exitEditMode();
        }
    }

    /**
     * Setting the right button to the commit text makes onClick take the submit branch, and tv4
     * shows the current time as the visit time.
     */
    private void bindClockInView() {
        binding.includedTitle.tvTitle.setText(R.string.clock_in);
        binding.includedTitle.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.includedTitle.topRight.setText(R.string.commit);
        binding.includedTitle.topRight.setTextColor(getResources().getColor(R.color.fb6800));
        binding.includedTitle.topRight.setOnClickListener(this);
        binding.tv4.setText(DateUtils.formatDate(new Date(System.currentTimeMillis()), "yyyy-MM-dd HH:mm"));
    }

    private void showPhotoCount(int count) {
        binding.tv3.setText(String.format(getString(R.string.clock_in_photo_num), count));
    }

    /**
     * Shows a stored record read-only, with the right button labelled for editing. The button is
     * hidden unless userStatus is 1, so only those records can be edited.
     */
    private void bindVisitDetails() {
        binding.includedTitle.tvTitle.setText(R.string.visit_details);
        binding.includedTitle.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.includedTitle.topRight.setText(R.string.cabinet_detail_photo_edit);
        binding.includedTitle.topRight.setOnClickListener(this);
        binding.includedTitle.topRight.setTextColor(getResources().getColor(R.color.fb6800));
        // Copied into visitType so that an update sends the record's own type.
        visitType = visitNotes.getType();
        if (visitNotes.getType() == 2) {
            binding.tv6.setText("电柜");
            binding.tv7.setText(visitNotes.getSn());
            binding.llTop.setVisibility(View.VISIBLE);
        } else {
            binding.tv6.setText(visitNotes.getCompanyName());
        }
        binding.tv5.setText(visitNotes.getDirectorName());
        binding.tv1.setText(visitNotes.getAddress());
        binding.tv4.setText(DateUtils.reformatDateTime(visitNotes.getCreateTime(), "yyyy-MM-dd HH:mm"));
        binding.etInput.setText(visitNotes.getRemark());

        // The photo load is asynchronous, so the images replace photoList later through
        // updatePhotos.
        uploadPhotos();

        binding.tv6.setEnabled(false);
        binding.tv5.setEnabled(false);
        binding.tv2.setEnabled(false);
        setEditable(false);
        if (1 != visitNotes.getUserStatus()) {
            binding.includedTitle.topRight.setVisibility(View.GONE);
        }
    }

    /**
     * Clears edit flags and removes a trailing placeholder if there is one.
     */
    private void exitEditMode() {
        for (int i = 0; i < photoList.size(); i++) {
            photoList.get(i).setEdit(false);
        }
        if (photoList.size() > 0 && photoList.get(photoList.size() - 1).isAdd) {
            photoList.remove(photoList.size() - 1);
        }
        photoAdapter.setNewData(photoList);
    }

    /**
     * The count excludes the placeholder. With no placeholder, the count is the full size and one
     * is added only below 9 photos; an empty list gets count 0 and one placeholder.
     */
    private void enterEditMode() {
        for (int i = 0; i < photoList.size(); i++) {
            photoList.get(i).setEdit(true);
        }
        if (photoList.size() > 0 && !photoList.get(photoList.size() - 1).isAdd) {
            showPhotoCount(photoList.size());
            if (photoList.size() < 9) {
                photoList.add(new ImageBean(true));
            }
        } else {
            if (photoList.size() != 0) {
                showPhotoCount(photoList.size() - 1);
            } else {
                showPhotoCount(0);
                photoList.add(new ImageBean(true));
            }
        }
        photoAdapter.setNewData(photoList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles, in order, the QR scan, the reporting-user pick and the customer pick; any other
        // request code is passed to the image picker for camera or album results.
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            String scanResult = null;
            if (result != null && null != result.getContents()) {
                String contents = result.getContents();
                scanResult = contents;
            }
            if (!TextUtils.isEmpty(scanResult)) {
                // "pid=" is checked before "sn=", so a code containing both is read as pid. The id
                // is everything after the marker, for example "x?pid=12" gives "12".
                if (scanResult.contains("pid=")) {
                    int index = scanResult.indexOf("pid=");
                    if (index <= -1) {
                        return;
                    }
                    scanType = "pid";
                    binding.tv7.setText(scanResult.substring(index + 4));
                } else if (scanResult.contains("sn=")) {
                    int index = scanResult.indexOf("sn=");
                    if (index <= -1) {
                        return;
                    }
                    scanType = "sn";
                    binding.tv7.setText(scanResult.substring(index + 3));
                } else {
                    ToastUtils.showText("该二维码不是电柜二维码");
                    return;
                }
                // A cabinet becomes the visit target only after a valid scan, not when its dialog
                // option is chosen.
                binding.llTop.setVisibility(View.VISIBLE);
                visitType = 2;
                binding.tv6.setText("电柜");
            }
        } else if (requestCode == SelectReadActivity.requestCode) {
            if (data == null) {
                return;
            }
            // The picked user comes back as JSON under "read"; a null parse leaves the earlier
            // choice in place.
            selectedReadUser = new Gson().fromJson(data.getStringExtra("read"), ReadUserBean.class);
            if (selectedReadUser == null) return;
            binding.tv5.setText(selectedReadUser.getName());
        } else if (requestCode == BdUserListActivity.SELECT_REQUEST_CODE) {
            if (data == null) {
                return;
            }
            selectedBdUser = new Gson().fromJson(data.getStringExtra("bd_user"), BdUserListBean.class);
            if (selectedBdUser == null) return;
            binding.tv6.setText(selectedBdUser.getCompanyName());
        } else {
            imagePicker.handleResult(requestCode, resultCode, data, null, this);
        }
    }

    /**
     * 点击提交或修改拜访记录
     */
    @Override
    public void onClick(View v) {
        // A click within clickInterval of the last accepted one is dropped, which stops double
        // submits. The button text acts as state: commit uploads photos, and anything else turns
        // on edit mode.
        if (v.getId() == R.id.topRight) {
            long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
            if (Math.abs(currentTimeMillis - lastClickTime) <= clickInterval) {
                return;
            }
            lastClickTime = currentTimeMillis;

            if (getResources().getString(R.string.commit).equals(binding.includedTitle.topRight.getText())) {
                getStatusListener().onStart();
                getViewModel().uploadImages(photoList).observe(this, submitResultObserver);
            } else {
                binding.includedTitle.topRight.setText(getResources().getString(R.string.commit));
                editing = true;
                setEditable(true);
                binding.tv3.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Picking a customer sets type 1 and hides the cabinet row before opening the customer list;
     * the cabinet option only starts a scan.
     */
    public void onClickView(View v) {
        int id = v.getId();
        if (id == R.id.tvSelectPerson) {
            //选择拜访对象的点击事件
            final ClockInTypeDialog clockInTypeDialog = new ClockInTypeDialog(context);
            clockInTypeDialog.show();
            clockInTypeDialog.setOnOptionClickListener(new ClockInTypeDialog.OnOptionClickListener() {
                @Override
                public void onOptionClick(int optionId) {
                    if (optionId == R.id.llCustomer) {
                        visitType = 1;
                        binding.llTop.setVisibility(View.GONE);
                        startActivityForResult(BdUserListActivity.createIntent(context), BdUserListActivity.SELECT_REQUEST_CODE);

                    } else if (optionId == R.id.llBattery) {
                        startQrScan(1);
                    }
                }
            });
        } else if (id == R.id.tvReportPerson) {
            //选择汇报人的点击事件
            startActivityForResult(SelectReadActivity.createIntent(context), SelectReadActivity.requestCode);
        } else if (id == R.id.tvAddressDesc) {
            //跳转高德地图选中地址信息
            SelectAddressMapActivity.start(context);
        }
    }


    /**
     * Camera capture starts only after the requested permissions are granted.
     */
    private final PermissionCallback permissionCallback = new PermissionCallback() {
        @Override
        public void onGranted() {
            imagePicker.takePhoto(VisitDetailsActivity.this);
        }
    };

    /**
     * Returning true opts the screen into EventBus delivery, which selectAddress relies on for the
     * chosen address.
     */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Keeps the PoiItem for the latitude and longitude in the request, and shows province, city,
     * area name and snippet joined with no separators.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectAddress(MapBean mapBean) {
        selectedAddress = mapBean.getPoiItem();
        binding.tv1.setText(selectedAddress.getProvinceName() + selectedAddress.getCityName() + selectedAddress.getAdName() + selectedAddress.getSnippet());
    }
}
