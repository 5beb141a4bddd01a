package com.valtatra.appops.views.device.cabinetdetail.baseinfo;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.amap.api.services.core.PoiItem;
import com.base.common.base.mvvm.BaseNormalVFragment;
import com.base.common.image.preview.ImagePreviewDialog;
import com.base.common.net.loading.DialogLoading;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtatra.appops.adapters.SingleDataBindingNoPUseAdapter;
import com.valtatra.appops.beans.AddressBean;
import com.valtatra.appops.beans.CabinetDetailBaseInfoBean;
import com.valtatra.appops.beans.CurrentAndPointBean;
import com.valtatra.appops.beans.ImageBean;
import com.valtatra.appops.beans.MapBean;
import com.valtatra.appops.beans.MaxcEventBusBean;
import com.valtatra.appops.beans.RxEvent;
import com.valtatra.appops.beans.TimeQuantumBean;
import com.valtatra.appops.beans.WeekBean;
import com.valtatra.appops.dialog.SelectPointTypeDialog;
import com.valtatra.appops.dialog.SelectWeekDialog;
import com.valtatra.appops.views.device.cabinet.SelectAddressMapActivity;
import com.valtatra.appops.views.device.cabinetdetail.baseinfo.personliable.SelectPersonLiableActivity;
import com.valtatra.appops.views.device.cabinetdetail.layoutrecord.LayoutRecordActivity;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.immotor.appops.R;

import app.config.permission.PermissionCallback;
import app.config.permission.PermissionHelper;
import com.base.common.image.select.ImageSelector;
import app.common.base.util.ClipboardUtils;
import app.util.ToastUtils;
import app.databinding2.FragmentCabinetBaseInfoBinding;
import app.cabinet.detail.CabinetDetailViewModel;
import app.datepicker.DateTimePickerDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 机柜详情->基础信息
 */
public class CabinetBaseInfoFragment extends BaseNormalVFragment<CabinetDetailViewModel, FragmentCabinetBaseInfoBinding> {

    private Observer<CabinetDetailBaseInfoBean> detailObserver;

    private Observer<String> refreshObserver;

    private Observer<CurrentAndPointBean> pointObserver;

    private Observer<List<ImageBean>> imageListObserver;
    /**
     * 图片本地uri集合
     */
    private List<ImageBean> photos = new ArrayList<>();

    private SingleDataBindingNoPUseAdapter photoAdapter;
    private DialogLoading loadingDialog;
    private SingleDataBindingNoPUseAdapter<TimeQuantumBean> timeQuantumAdapter;

    private DateTimePickerDialog timePicker;
    private CurrentAndPointBean currentPointBean;
    private SelectPointTypeDialog pointTypeDialog;
    private AddressBean address;

    private BottomSheetDialog photoSheetDialog;
    /**
     * 点击图片，预览的集合
     */
    private ArrayList<String> selectedPhotoUris = new ArrayList<>();

    private SingleDataBindingNoPUseAdapter<CabinetDetailBaseInfoBean.MaintainersBean> maintainersAdapter;

    private boolean timeEditable = true;

    private String startTime = "2021/01/01 01:00:00";
    private String endTime = "3021/12/20 01:00:00";

    private ImageSelector photoPicker;

    private PermissionCallback permissionCallback = new PermissionCallback() {
        @Override
        public void onGranted() {
            photoPicker.takePhoto(CabinetBaseInfoFragment.this);
        }
    };
    /**
     * 图片的网址
     */
    private String photoUrls = "";
    private SelectWeekDialog weekDialog;
    private List<WeekBean> allWeeks = new ArrayList<>();
    private List<WeekBean> selectedWeeks = new ArrayList<>();
    private ArrayList<TimeQuantumBean> timeQuantums = new ArrayList<>();
    private ArrayList<CabinetDetailBaseInfoBean.MaintainersBean> selectedMaintainers;
    private String sn;
    private Observer<List<String>> photoUrlsObserver;
    private CabinetDetailBaseInfoBean cabinetDetail;
    private String labelCode;
    private StringBuilder scheduleBuilder;
    private StringBuilder weekNamesBuilder;
    private StringBuilder joinedUrlBuilder;
    private PoiItem selectedPoi;

    /**
     * @param sn 机柜编号
     */
    public static CabinetBaseInfoFragment newInstance(String sn) {
        CabinetBaseInfoFragment fragment = new CabinetBaseInfoFragment();
        Bundle data = new Bundle();
        data.putString("sn", sn);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public CabinetDetailViewModel createViewModel() {
        // The view model is scoped to the host activity, so other fragments of that activity share
        // the same instance and its data.
        return new ViewModelProvider(getActivity()).get(CabinetDetailViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cabinet_base_info;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The adapters must exist before initData, because the detail observer fills the photo and
        // time lists.
        super.initView(view, savedInstanceState);
        binding.setFragment(this);

        setupPhotoList();

        setupTimeQuantumList();

        initData();

        setupPhotoPicker();
    }

    private void setupTimeQuantumList() {
        //时间段列表
        timeQuantumAdapter = new SingleDataBindingNoPUseAdapter<TimeQuantumBean>(R.layout.item_baseinfo_date) {
            @Override
            public void convertBinding(BaseViewHolder helper, TimeQuantumBean item, ViewDataBinding binding) {
                super.convertBinding(helper, item, binding);
                binding.setVariable(149, timeQuantumAdapter.getData().indexOf(item) + 1);
                ((TextView) helper.getView(R.id.tvTimeQuantumValue)).setCompoundDrawablesWithIntrinsicBounds(0, 0, timeEditable ? R.mipmap.arrow_next : 0, 0);
                helper.getView(R.id.ivDelete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        removeTimeQuantum(timeQuantumAdapter.getData().indexOf(item));
                    }
                });
            }
        };
        timeQuantumAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A visible edit button means the view is in read-only mode, so time rows cannot
                // be changed.
                if (binding.photoEditView.getVisibility() == View.VISIBLE) {
                    return;
                }
                // The picker is rebuilt on each tap so its callback writes to the row that was
                // tapped.
                showTimePicker(position);
                //弹出时间选择器
                timePicker.show(System.currentTimeMillis(), String.format(getString(R.string.putaway_time_quantum), position + 1));
            }
        });
        binding.timeQuantumList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.timeQuantumList.setAdapter(timeQuantumAdapter);
    }

    /**
     * Arguments are only set by newInstance, so the fragment must be created through it. The
     * loading dialog started here is closed by applyDetail.
     */
    private void initData() {
        Bundle bundle = getArguments();
        sn = bundle.getString("sn");
        detailObserver = baseInfoBean -> applyDetail(baseInfoBean);
        if (loadingDialog == null) {
            loadingDialog = new DialogLoading(getContext(), false);
        }
        loadingDialog.onStart();
        getViewModel().loadBaseInfo(sn).observe(this, detailObserver);
        pointObserver = currentAndPointBean -> applyCurrentPoint(currentAndPointBean);
        getViewModel().loadCurrentAndPoints().observe(CabinetBaseInfoFragment.this, pointObserver);

        photoUrlsObserver = objList -> submitCabinetInfo(objList);

        // After a successful update the detail is reloaded through the same observer, which
        // re-reads photos and hours.
        refreshObserver = result -> reloadDetail(result);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This result carries an addressBean extra. Coordinates are shown as "longitude,latitude",
        // the same order selectAddress uses.
        if (requestCode == 111) {
            if (data != null) {
                address = (AddressBean) data.getSerializableExtra("addressBean");
                if (address != null) {
                    binding.nameInput.setText(address.getAddress());
                    binding.lonLatText.setText(address.getLontitudeStr() + "," + address.getLatitudeStr());
                }
            }
        } else if (requestCode == 333) {
            if (data != null && cabinetDetail != null) {
                // Maintainers are replaced in place in the loaded detail, so a later person-liable
                // selection starts from them. This is skipped before the detail has loaded.
                selectedMaintainers = data.getParcelableArrayListExtra("list");
                cabinetDetail.getMaintainers().clear();
                cabinetDetail.getMaintainers().addAll(selectedMaintainers);
                setupMaintainers(selectedMaintainers);
            }
        } else {
            // Request codes other than 111 and 333 belong to the photo picker, both camera and
            // album.
            photoPicker.handleActivityResult(requestCode, resultCode, data, this, null);
        }
    }

    private void setupPhotoList() {
        binding.photoList.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        photoAdapter = new SingleDataBindingNoPUseAdapter<ImageBean>(R.layout.item_putaway_cabinet_photo) {
            @Override
            public void convertBinding(BaseViewHolder helper, ImageBean item, ViewDataBinding binding) {
                super.convertBinding(helper, item, binding);
                helper.getView(R.id.ivDeletePhoto).setVisibility(item.isEdit && !item.isAdd ? View.VISIBLE : View.GONE);
                Glide.with(getActivity()).load(item.fileUri).placeholder(R.mipmap.ic_add_photo).into((ImageView) helper.getView(R.id.ivPhoto));
                helper.getView(R.id.ivDeletePhoto).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        photos.remove(item);
                        // Deleting from a full list of five photos, which has no add placeholder,
                        // leaves four real photos, so the placeholder is put back. For example,
                        // five photos minus one gives four photos plus the add entry, and the
                        // count shows 4.
                        if (photos.size() == 4 && !photos.get(3).isAdd) {
                            photos.add(new ImageBean(true));
                        }
                        updatePhotoCountText(photos.size() - 1);
                        photoAdapter.setNewData(photos);
                    }
                });
            }
        };
        photoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The add placeholder is only ever the last entry. A tap elsewhere previews the
                // real photos, and position lines up with the preview list because the placeholder
                // comes after all of them.
                if (position == photos.size() - 1 && photos.get(position).isAdd) {
                    showPhotoSheet();
                } else {
                    selectedPhotoUris.clear();
                    for (int i = 0; i < photos.size(); i++) {
                        if (!photos.get(i).isAdd) {
                            selectedPhotoUris.add(photos.get(i).fileUri.toString());
                        }
                    }
                    ImagePreviewDialog dialog = ImagePreviewDialog.newInstance(selectedPhotoUris, position);
                    dialog.showNow(getParentFragmentManager(), "");
                }
            }
        });
        binding.photoList.setAdapter(photoAdapter);
    }

    private void setupPhotoPicker() {
        photoPicker = new ImageSelector() {
            @Override
            public void onImageSelected(Uri uri) {
                // The new photo goes in just before the trailing add placeholder. Once the list
                // would exceed five entries, the placeholder is removed through the adapter. For
                // example, four photos plus the add entry plus a new pick makes six entries, the
                // placeholder goes, and the count shows 5.
                photos.add(photos.size() - 1, new ImageBean(uri, false, true));
                updatePhotoCountText(photos.size() - 1);
                if (photos.size() > 5) {
                    photoAdapter.remove(photos.size() - 1);
                }
                photoAdapter.setNewData(photos);
            }
        };
    }

    public void handleClick(View view) {
        switch (view.getId()) {
            case R.id.ivLocate:
                SelectAddressMapActivity.start(getContext());
                break;
            case R.id.tvPointType:
                if (binding.photoEditView.getVisibility() == View.VISIBLE) {
                    //是否为查看模式，若是，则不能点击
                    return;
                }
                showPointTypeDialog();
                break;
            case R.id.tvLayoutTime:
                //运维布置记录
                if (cabinetDetail != null) {
                    Intent intent = LayoutRecordActivity.createIntent(getActivity(),cabinetDetail.getSn());
                    startActivity(intent);
                }
                break;
            case R.id.tvSnCopy:
                //复制
                if (!TextUtils.isEmpty(binding.snText.getText().toString())) {
                    ClipboardUtils.copy(getActivity(), binding.snText.getText().toString(), getString(R.string.textCopySuccess));
                }
                break;
            case R.id.tvPidCopy:
                //复制
                if (!TextUtils.isEmpty(binding.pidText.getText().toString())) {
                    ClipboardUtils.copy(getActivity(), binding.pidText.getText().toString(), getString(R.string.textCopySuccess));
                }
                break;
            case R.id.tvPersonLiable:
                //选择运维人员
                if (cabinetDetail != null) {
                    // The current maintainers are passed so they show as already chosen. Before
                    // the detail loads, null is passed.
                    startActivityForResult(SelectPersonLiableActivity.newIntent(getActivity(), sn, (ArrayList<CabinetDetailBaseInfoBean.MaintainersBean>) cabinetDetail.getMaintainers()), 333);
                } else {
                    startActivityForResult(SelectPersonLiableActivity.newIntent(getActivity(), sn, null), 333);
                }
                break;
            case R.id.tvBusinessHoursAdd:
                //添加营业时间段
                addTimeQuantum();
                break;

            case R.id.tvBusinessHoursDate:
                showWeekDialog();
                break;

            // Cancel returns to read-only mode without saving, mirroring the reset in
            // submitCabinetInfo.
            case R.id.tvBaseInfoPhotoCancel:
                //取消
                binding.photoCountText.setVisibility(View.GONE);
                exitPhotoEditMode();
                binding.photoEditView.setVisibility(View.VISIBLE);
                binding.photoCancelView.setVisibility(View.GONE);
                binding.photoSaveView.setVisibility(View.GONE);
                binding.nameInput.setEnabled(false);
                binding.pointTypeView.setEnabled(false);
                binding.pointTypeText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                binding.locateView.setVisibility(View.GONE);
                binding.businessHoursEditView.setVisibility(View.GONE);
                break;
            case R.id.tvBaseInfoPhotoEdit:
                //编辑
                binding.photoCountText.setVisibility(View.VISIBLE);
                binding.photoEditView.setVisibility(View.GONE);
                binding.locateView.setVisibility(View.VISIBLE);
                binding.businessHoursEditView.setVisibility(View.VISIBLE);
                binding.photoCancelView.setVisibility(View.VISIBLE);
                binding.photoSaveView.setVisibility(View.VISIBLE);
                binding.nameInput.setEnabled(true);
                binding.pointTypeView.setEnabled(true);
                binding.pointTypeText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.arrow_next, 0);
                enterPhotoEditMode();
                break;
            case R.id.tvBaseInfoPhotoSave:
                //保存
                if (selectedWeeks.size() < 1) {
                    ToastUtils.show(getString(R.string.putaway_cabinet_select_week_tip));
                    return;
                }
                // A single empty row counts as no time range.
                if (timeQuantums.size() < 1 || (timeQuantums.size() == 1 && TextUtils.isEmpty(timeQuantums.get(0).getTimeQuantum()))) {
                    ToastUtils.show(getString(R.string.putaway_cabinet_select_quantum_tip));
                    return;
                }
                // A first entry that is the add placeholder means there are no photos. At least
                // one photo is required before uploading, and the upload result goes to
                // submitCabinetInfo.
                if (photos.size() > 0 && !photos.get(0).isAdd) {
                    if (loadingDialog == null) {
                        loadingDialog = new DialogLoading(getContext(), false);
                    }
                    loadingDialog.onStart();
                    //上传图片
                    getViewModel()
                            .uploadImages(binding.pidText.getText().toString(), photos)
                            .observe(this, photoUrlsObserver);
                } else {
                    ToastUtils.show(getString(R.string.putaway_cabinet_more_than_one_picture_tip));
                }
                break;
            default:
                break;
        }
    }

    private void showWeekDialog() {
        if (weekDialog == null) {
            weekDialog = new SelectWeekDialog(getContext(), allWeeks);
            weekDialog.setListener(applyWeeks -> applySelectedWeeks(applyWeeks));
        }
        if (!weekDialog.isShowing()) {
            weekDialog.showPopupWindow();
        }
    }

    /**
     * startTime and endTime bound the picker and use the yyyy/MM/dd HH:mm:ss form.
     */
    private void showTimePicker(int position) {
        // 初始化时间选择器
        timePicker = new DateTimePickerDialog(getContext(), new DateTimePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(String dateTime) {
                timeQuantums.get(position).setTimeQuantum(dateTime);
                timeQuantumAdapter.notifyItemChanged(position);
            }
        }, startTime, endTime);
        timePicker.setCancelable(false);
        timePicker.setTimeFieldsVisible(true);
        timePicker.setScrollLoop(true);
        timePicker.setAnimEnabled(true);
    }

    /**
     * The last remaining row cannot be deleted, so there is always at least one time range.
     */
    private void removeTimeQuantum(int position) {
        timeQuantums.remove(position);
        if (timeQuantums.size() == 1) {
            timeQuantums.get(0).setCanDelete(false);
        }
        timeQuantumAdapter.setNewData(timeQuantums);
    }

    /**
     * Every existing row becomes deletable. Only a first row added to an empty list stays
     * undeletable.
     */
    private void addTimeQuantum() {
        for (int i = 0; i < timeQuantums.size(); i++) {
            timeQuantums.get(i).setCanDelete(true);
        }
        if (timeQuantums.size() == 0) {
            timeQuantums.add(new TimeQuantumBean(false));
        } else {
            timeQuantums.add(new TimeQuantumBean(true));
        }
        timeQuantumAdapter.setNewData(timeQuantums);
    }

    /**
     * This resets the view to read-only the same way as the cancel button. Both places must be
     * changed together.
     */
    private void submitCabinetInfo(List<String> list) {
        exitPhotoEditMode();
        binding.photoCountText.setVisibility(View.GONE);
        binding.photoEditView.setVisibility(View.VISIBLE);
        binding.photoCancelView.setVisibility(View.GONE);
        binding.photoSaveView.setVisibility(View.GONE);
        binding.nameInput.setEnabled(false);
        binding.pointTypeView.setEnabled(false);
        binding.pointTypeText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        binding.locateView.setVisibility(View.GONE);
        binding.businessHoursEditView.setVisibility(View.GONE);

        // Several uploaded image URLs are joined with commas. For example, ["a","b"] gives "a,b".
        if (list != null && list.size() == 1) {
            photoUrls = list.get(0);
        } else {
            //构建图片url
            joinedUrlBuilder = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                if (i != 0) {
                    joinedUrlBuilder.append(",");
                }
                joinedUrlBuilder.append(list.get(i));
            }
            photoUrls = joinedUrlBuilder.toString();
        }
        //更新设备
        getViewModel().updateCabinetInfo(sn, binding.nameInput.getText().toString(), binding.lonLatText.getText().toString(),
                photoUrls, labelCode, buildScheduleString()).observe(this, refreshObserver);
    }

    /**
     * Days are joined by commas, then each non-empty time range follows after a space. For
     * example, Monday, Tuesday, 09:00-12:00 and 14:00-18:00 give "1,2 09:00-12:00 14:00-18:00".
     * initTimeQuantums parses this same layout.
     */
    private String buildScheduleString() {
        scheduleBuilder = new StringBuilder();
        for (int i = 0; i < selectedWeeks.size(); i++) {
            if (i != 0) {
                scheduleBuilder.append(",");
            }
            scheduleBuilder.append(selectedWeeks.get(i).getDay());
        }
        for (int i = 0; i < timeQuantums.size(); i++) {
            if (!TextUtils.isEmpty(timeQuantums.get(i).getTimeQuantum())) {
                scheduleBuilder.append(" ");
                scheduleBuilder.append(timeQuantums.get(i).getTimeQuantum());
            }
        }
        return scheduleBuilder.toString();
    }

    /**
     * Photos are only reloaded when the detail has an image string. Otherwise the current list
     * stays.
     */
    private void loadImages() {
        imageListObserver = observList -> setPhotos(observList);
        if (!TextUtils.isEmpty(cabinetDetail.getImgs())) {
            photoUrls = cabinetDetail.getImgs();
            getViewModel()
                    .loadCabinetImages(photoUrls)
                    .observe(this, imageListObserver);
        }
    }

    private void applyDetail(CabinetDetailBaseInfoBean baseInfoBean) {
        // The loading dialog is closed before the null check, so a failed load still dismisses it.
        loadingDialog.onFinish();
        if (baseInfoBean == null) {
            return;
        }
        // The label code loaded here is what updateCabinetInfo sends unless applyLabel replaces
        // it.
        labelCode = baseInfoBean.getLabel() + "";
        cabinetDetail = baseInfoBean;
        binding.setBaseInfo(cabinetDetail);
        // maxC is read as tenths of an ampere. For example, "125" shows as 12.5A. A null or
        // non-numeric value makes parseDouble throw.
        binding.maxCurrentText.setText(Double.parseDouble(cabinetDetail.getMaxC()) / 10.0 + "A");
        EventBus.getDefault().post(new MaxcEventBusBean(Double.parseDouble(cabinetDetail.getMaxC()) / 10.0));
        EventBus.getDefault().post(new RxEvent.DeviceStatusData(cabinetDetail.getUsersAmount(), cabinetDetail.getFull(),  cabinetDetail.getOnline(),cabinetDetail.getLostTime()));
        setupMaintainers(cabinetDetail.getMaintainers());
        loadImages();
        initTimeQuantums();
    }

    /**
     * The seven days are built once, Monday through Sunday, with day numbers 1 to 7. These numbers
     * go into the schedule string.
     */
    private void initTimeQuantums() {
        if (allWeeks.size() < 1) {
            allWeeks.add(new WeekBean(getString(R.string.monday), 1, false));
            allWeeks.add(new WeekBean(getString(R.string.tuesday), 2, false));
            allWeeks.add(new WeekBean(getString(R.string.wednesday), 3, false));
            allWeeks.add(new WeekBean(getString(R.string.thursday), 4, false));
            allWeeks.add(new WeekBean(getString(R.string.friday), 5, false));
            allWeeks.add(new WeekBean(getString(R.string.saturday), 6, false));
            allWeeks.add(new WeekBean(getString(R.string.sunday), 7, false));
        }
        // A value without a space carries no time range, so every day counts as selected and the
        // default week text is shown.
        if (TextUtils.isEmpty(cabinetDetail.getBusinessHours())
                || !cabinetDetail.getBusinessHours().contains(" ")) {
            selectedWeeks.clear();
            selectedWeeks.addAll(allWeeks);
            binding.weekText.setText(getString(R.string.putaway_week_default));
        } else {
            selectedWeeks.clear();
            timeQuantums.clear();
            // Token 0 is the comma-separated day numbers and the rest are time ranges. Day numbers
            // run 1 to 7, single digits, so contains() matches each day without overlap.
            String[] weekAndTimes = cabinetDetail.getBusinessHours().split(" ");
            for (int i = 0; i < allWeeks.size(); i++) {
                if (weekAndTimes[0].contains((i + 1) + "")) {
                    allWeeks.get(i).setSelected(true);
                    selectedWeeks.add(allWeeks.get(i));
                }
            }
            updateWeekText();
            for (int i = 0; i < weekAndTimes.length; i++) {
                if (i != 0) {
                    timeQuantums.add(new TimeQuantumBean(weekAndTimes[i], false));
                }
            }
        }
        // At least one row is always kept, defaulting to the whole day.
        if (timeQuantums.size() < 1) {
            timeQuantums.add(new TimeQuantumBean("00:00-23:59", false));
        }
        timeQuantumAdapter.setNewData(timeQuantums);
    }

    private void applySelectedWeeks(List<WeekBean> applyWeeks) {
        selectedWeeks.clear();
        selectedWeeks.addAll(applyWeeks);
        updateWeekText();
    }

    private void updateWeekText() {
        weekNamesBuilder = new StringBuilder();
        for (int i = 0; i < selectedWeeks.size(); i++) {
            if (i != 0) {
                weekNamesBuilder.append("、");
            }
            weekNamesBuilder.append(selectedWeeks.get(i).getDayOfWeek());
        }
        binding.weekText.setText(weekNamesBuilder.toString());
    }

    /**
     * Callers pass the number of real photos, never counting the add placeholder.
     */
    private void updatePhotoCountText(int size) {
        binding.photoCountText.setText(String.format(getString(R.string.cabinet_detail_photo_num), size));
    }

    /**
     * A new adapter is created on each call, so repeated results replace the list rather than
     * adding to it.
     */
    private void setupMaintainers(List<CabinetDetailBaseInfoBean.MaintainersBean> maintainers) {
        binding.maintainersList.setLayoutManager(new FlexboxLayoutManager(getContext()));
        maintainersAdapter = new SingleDataBindingNoPUseAdapter<CabinetDetailBaseInfoBean.MaintainersBean>(R.layout.item_flexbox_responsible_person);
        binding.maintainersList.setAdapter(maintainersAdapter);
        maintainersAdapter.setNewData(maintainers);
    }

    /**
     * 加载已上传的图片后，刷新
     */
    private void setPhotos(List<ImageBean> urls) {
        photos.clear();
        photos.addAll(urls);
        photoAdapter.setNewData(photos);
    }


    private void applyCurrentPoint(CurrentAndPointBean currentAndPointBean) {
        if (currentAndPointBean != null) {
            currentPointBean = currentAndPointBean;
        }
    }

    private void showPointTypeDialog() {
        // This does nothing until point labels have loaded. The dialog keeps the labels it was
        // first created with.
        if (currentPointBean == null || currentPointBean.getLabels() == null || currentPointBean.getLabels().size() <= 0) {
            return;
        }
        if (pointTypeDialog == null) {
            pointTypeDialog = new SelectPointTypeDialog(getContext(), currentPointBean.getLabels());
            pointTypeDialog.setListener(labelsBean -> applyLabel(labelsBean));
        }
        if (!pointTypeDialog.isShowing()) {
            pointTypeDialog.showPopupWindow();
        }
    }

    /**
     * The chosen code is sent with the next save.
     */
    private void applyLabel(CurrentAndPointBean.LabelsBean labelsBean) {
        labelCode = labelsBean.getCode();
        binding.pointTypeText.setText(labelsBean.getValue());
    }

    /**
     * This is delivered on the main thread because isEventBusEnabled returns true, which registers
     * the fragment on the bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//位置
    public void selectAddress(MapBean bean) {
        //选择位置后，回调该方法
        selectedPoi = bean.getPoiItem();
        binding.nameInput.setText(selectedPoi.getSnippet());
        binding.lonLatText.setText(selectedPoi.getLatLonPoint().getLongitude() +
                "," + bean.getPoiItem().getLatLonPoint().getLatitude());
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;//需要总线回调
    }


    /**
     * Only editable == 1 enables business hours editing. The list is redrawn so each row's arrow
     * follows timeEditable.
     */
    public void applyEditState(String pid, String sn, int editable) {
        this.sn = sn;
        if (editable == 1) {
            //可编辑
            binding.businessHoursDateView.setEnabled(true);
            binding.businessHoursDateView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.arrow_next, 0);
            binding.weekText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.arrow_next, 0);
            binding.businessHoursAddView.setVisibility(View.VISIBLE);
            timeEditable = true;
        } else {
            binding.businessHoursDateView.setEnabled(false);
            binding.businessHoursDateView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            binding.weekText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            binding.businessHoursAddView.setVisibility(View.GONE);
            timeEditable = false;
        }
        timeQuantumAdapter.notifyDataSetChanged();

        binding.snText.setText(sn);
        binding.pidText.setText(pid);
    }

    /**
     * In edit mode the photo list holds at most five real photos. While fewer than five, a
     * trailing ImageBean(true) acts as the add button and is never counted as a photo.
     */
    private void enterPhotoEditMode() {
        for (int i = 0; i < photos.size(); i++) {
            photos.get(i).setEdit(true);
        }
        // Rows only become deletable when more than one exists.
        if (timeQuantums.size() > 1) {
            for (int i = 0; i < timeQuantums.size(); i++) {
                timeQuantums.get(i).setCanDelete(true);
            }
        }
        // With no trailing placeholder, every entry is a real photo, so the full size is the
        // count. The add entry is only appended below five photos.
        if (photos.size() > 0 && !photos.get(photos.size() - 1).isAdd) {
            updatePhotoCountText(photos.size());
            if (photos.size() < 5) {
                photos.add(new ImageBean(true));
            }
        } else if (photos.size() != 0) {//最后一项是添加按钮，不计入图片数量
            updatePhotoCountText(photos.size() - 1);
        } else {
            updatePhotoCountText(0);
            //添加“添加图片”按钮
            photos.add(new ImageBean(true));
        }
        photoAdapter.setNewData(photos);
    }

    /**
     * The trailing add placeholder is dropped so read-only mode shows only real photos.
     */
    private void exitPhotoEditMode() {
        for (int i = 0; i < photos.size(); i++) {
            photos.get(i).setEdit(false);
        }
        if (photos.size() > 0 && photos.get(photos.size() - 1).isAdd) {
            photos.remove(photos.size() - 1);
        }
        photoAdapter.setNewData(photos);
    }

    /**
     * 点击添加图片，弹出选取图片弹窗
     */
    public void showPhotoSheet() {
        // The sheet is built once and reused on later taps.
        if (photoSheetDialog == null) {
            photoSheetDialog = new BottomSheetDialog(getContext());
            View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_take_photo_sheet, null, false);
            Button photoBtn = dialogView.findViewById(R.id.take_photo_bt);
            Button pictureBtn = dialogView.findViewById(R.id.picture_bt);
            Button cancelBtn = dialogView.findViewById(R.id.btn_cancel);
            //拍照
            photoBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //开启拍照
                    String[] permi = new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    };
                    PermissionHelper.request(getActivity(), permissionCallback, permi);
                    photoSheetDialog.dismiss();
                }
            });

            //相册中选择
            pictureBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    photoPicker.pickFromAlbum(CabinetBaseInfoFragment.this);
                    photoSheetDialog.dismiss();
                }
            });

            //取消
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    photoSheetDialog.dismiss();
                }
            });
            photoSheetDialog.setContentView(dialogView);
        }
        photoSheetDialog.show();
    }

    private void reloadDetail(String result) {
        //刷新数据
        getViewModel().loadBaseInfo(sn).observe(this, detailObserver);
    }
}
