/*
 * Screen for creating a new station site or editing an existing one. It collects a name, a site
 * type, a city, a map address with coordinates, one photo, the open weekdays and one or more time
 * ranges. initView reads the page type and any passed site, builds the time, photo and weekday
 * lists, then starts observing the ViewModel, which loads site types, city codes and, in edit
 * mode, the stored site. On submit the form is checked field by field. A local photo is uploaded
 * first and its returned path is passed to submitSite; an existing URL goes straight to
 * submitSite. A successful save, or an error with code 1000, ends the loading state and closes the
 * screen.
 */
package com.valtatra.appops.views.device.cabinet.site;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import com.base.common.base.mvvm.BaseNormalVActivity;
import com.base.common.image.preview.ImagePreviewDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtatra.appops.adapters.SingleDataBindingNoPUseAdapter;
import com.valtatra.appops.beans.CityCode;
import com.valtatra.appops.beans.ImageBean;
import com.valtatra.appops.beans.MapBean;
import com.valtatra.appops.beans.SiteInfoBean;
import com.valtatra.appops.beans.SiteInfoDetailBean;
import com.valtatra.appops.beans.SiteTypeBean;
import com.valtatra.appops.beans.SiteTypeListBean;
import com.valtatra.appops.beans.TimeQuantumBean;
import com.valtatra.appops.beans.WeekBean;
import com.valtatra.appops.dialog.SelectCityCenterDialog;
import com.valtatra.appops.dialog.SelectSiteTypeDialog;
import com.valtatra.appops.dialog.SelectWeekDialog;
import com.valtatra.appops.views.device.cabinet.SelectAddressMapActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.immotor.appops.R;

import com.base.common.image.select.ImageSelector;
import app.config.permission.PermissionCallback;
import app.config.permission.PermissionHelper;
import app.util.ToastUtils;
import app.databinding2.CreateSiteBinding;
import app.dialog.CustomAlertDialog;
import app.cabinet.site.StationSiteViewModel;
import app.datepicker.DateTimePickerDialog;
import app.viewmodel.UiState;
import app.config.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 站点操作页面
 */

public class CreateSiteActivity extends BaseNormalVActivity<StationSiteViewModel, CreateSiteBinding> {

    BottomSheetDialog photoDialog;
    ImageSelector imagePicker;
    /**
     * Photos shown in the grid. When no photo is chosen it holds just one placeholder bean with
     * isAdd set; selecting or loading a photo replaces that placeholder. Submit validation reads
     * its first item.
     */
    List<ImageBean> imageList;
    SingleDataBindingNoPUseAdapter imageAdapter;

    ArrayList<String> photoPaths = new ArrayList<>();
    /**
     * Business-hour ranges bound to timeQuantumAdapter. Each entry carries a canDelete flag, and
     * the first or only remaining entry is kept non-deletable.
     */
    ArrayList<TimeQuantumBean> timeQuantums = new ArrayList<>();
    /**
     * The seven fixed weekday beans, days 1 to 7 from Monday to Sunday. SelectWeekDialog receives
     * this same list, so toggling a day's selected flag here also changes what the dialog shows.
     */
    ArrayList<WeekBean> weeks = new ArrayList<>();

    /**
     * Set from the "type" extra. The value "command_edit" switches the title, loads the stored
     * site and adds siteId to the save request.
     */
    String pageType = "";

    /**
     * Stays -1 until a site comes in through the intent extra, the loaded detail or the site list
     * result.
     */
    private int siteId = -1;

    private Observer<List<String>> uploadCallback;
    private SingleDataBindingNoPUseAdapter<TimeQuantumBean> timeQuantumAdapter;
    private Observer<Object> saveCallback;
    private DateTimePickerDialog timePicker;
    private double latitude;
    private double longitude;

    /**
     * Intent for a new site. It carries only the page type under the "type" key, which initView
     * reads.
     */
    public static Intent createIntent(Context context, String pageType) {
        Intent intent = new Intent(context, CreateSiteActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("type", pageType);
        intent.putExtras(bundle);
        return intent;
    }


    /**
     * Intent for editing. It also puts the site under "siteInfoBean", and initView takes its id
     * from there to load the full detail.
     */
    public static Intent createEditIntent(Context context, String pageType, SiteInfoBean siteInfo) {
        Intent intent = new Intent(context, CreateSiteActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("type", pageType);
        bundle.putSerializable("siteInfoBean", siteInfo);
        intent.putExtras(bundle);
        return intent;
    }


    /**
     * Only an error with code 1000 is treated as finished: loading stops and the screen closes. A
     * state without an error, or with any other code, is ignored here.
     */
    private void handleSubmitResult(UiState state) {
        if (state.getError() == null) return;

        if (state.getError().getCode() == 1000) {
            getStatusListener().onFinish();
            finish();
        }
    }

    private SelectCityCenterDialog cityDialog;
    private CityCode city;
    private List<CityCode> cities;

    /**
     * Listener for the city dialog when it is opened by tapping the city row. It stores the chosen
     * CityCode that submitSite later sends.
     */
    private void onCitySelected(CityCode cityCode) {

        city = cityCode;
        binding.tvChooseCity.setText(cityCode.getName());
    }

    private SelectSiteTypeDialog siteTypeDialog;
    private SiteTypeBean siteType;

    private List<SiteTypeBean> siteTypes;

    /**
     * Stores the bean picked in the type dialog, so submitSite sends its siteTypeCode, and shows
     * its name in the form.
     */
    private void applySiteType(SiteTypeBean siteTypeBean) {

        siteType = siteTypeBean;
        binding.tvSiteTypeValue.setText(siteTypeBean.getSiteTypeName());
    }

    /**
     * Listener for a city dialog first created by fillSiteForm. It does the same as
     * onCitySelected.
     */
    private void onCityLoaded(CityCode cityCode) {
        city = cityCode;
        binding.tvChooseCity.setText(cityCode.getName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_site_edit;
    }

    /**
     * The bottom sheet is built on first use and then reused. The camera button asks for camera
     * and storage permissions and opens the camera only from permissionCallback.onGranted. The
     * gallery button opens the picker directly. Every button closes the sheet.
     */
    public void showPhotoSheet() {
        if (photoDialog == null) {
            photoDialog = new BottomSheetDialog(this);
            View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_take_photo_sheet, null, false);
            Button btnTakePhoto = contentView.findViewById(R.id.take_photo_bt);
            Button btnOpenPicture = contentView.findViewById(R.id.picture_bt);
            Button btnCancel = contentView.findViewById(R.id.btn_cancel);

            btnTakePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String[] permission = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    PermissionHelper.request(CreateSiteActivity.this, permissionCallback, permission);
                    photoDialog.dismiss();
                }
            });

            btnOpenPicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imagePicker.openGallery(CreateSiteActivity.this);
                    photoDialog.dismiss();
                }
            });
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    photoDialog.dismiss();
                }
            });
            photoDialog.setContentView(contentView);
        }

        photoDialog.show();
    }

    /**
     * Runs after the permissions requested in showPhotoSheet are granted. The captured image comes
     * back through onActivityResult into imagePicker.
     */
    PermissionCallback permissionCallback = new PermissionCallback() {
        @Override
        public void onGranted() {
            imagePicker.openCamera(CreateSiteActivity.this);
        }
    };

    //添加时间段
    private void addTimeQuantum() {
        // All existing ranges become deletable, because once a second range exists none of them is
        // the sole entry.
        for (int i = 0; i < timeQuantums.size(); i++) {
            timeQuantums.get(i).setCanDelete(true);
        }
        // The new range is appended and the whole list is pushed back to the adapter.
        timeQuantums.add(new TimeQuantumBean(true));
        timeQuantumAdapter.setNewData(timeQuantums);
    }

    //删除时间段
    private void removeTimeQuantum(final int position) {
        // Any entry can be removed. When exactly one is left it loses its delete flag again. For
        // example, removing index 1 from two ranges leaves only index 0, which is then marked
        // non-deletable.
        timeQuantums.remove(position);
        if (timeQuantums.size() == 1) {
            timeQuantums.get(0).setCanDelete(false);
        }
        timeQuantumAdapter.setNewData(timeQuantums);
    }

    private void initTimeQuantumList() {

        timeQuantumAdapter = new SingleDataBindingNoPUseAdapter<TimeQuantumBean>(R.layout.item_putaway_date) {

            @Override
            public void convertBinding(BaseViewHolder helper, final TimeQuantumBean item, ViewDataBinding binding) {
                super.convertBinding(helper, item, binding);
                // The item's 1-based position is passed to the row binding. indexOf returns the
                // first equal element, so the number follows the current list order.
                binding.setVariable(149, (timeQuantumAdapter.getData().indexOf(item) + 1));

                helper.getView(R.id.ivDelete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The index is looked up at click time, not captured when the row was
                        // bound, so it stays correct after rows above it are removed.
                        removeTimeQuantum(timeQuantumAdapter.getData().indexOf(item));
                    }
                });

            }
        };

        //针对选择的时间段可以设置
        timeQuantumAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A fresh picker is built for this row before it is shown. Its title uses the
                // 1-based row number, so position 0 shows as range 1.
                showTimeQuantumPicker(position);
                timePicker.show(System.currentTimeMillis(), String.format(getString(R.string.putaway_time_quantum), position + 1));
            }
        });

        binding.rvTimeQuantum.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTimeQuantum.setAdapter(timeQuantumAdapter);
    }

    @Override
    public int getTitleResId() {
        // Same page-type test that initView uses for the top title.
        if (TextUtils.equals(pageType, "command_edit")) {
            return R.string.putaway_edit_site;
        } else {
            return R.string.putaway_new_site;
        }
    }

    //观察ViewModel
    private void observeViewModel() {
        //获取站点类型信息
        siteTypeObserver = new Observer<SiteTypeListBean>() {
            @Override
            public void onChanged(SiteTypeListBean siteTypeListBean) {

                // The list is created once and kept as the same instance. The type dialog is built
                // around this reference, so refilling it updates what the dialog offers.
                if (siteTypes == null) {
                    siteTypes = new ArrayList<>();
                }

                // An empty or missing result leaves any earlier types in place.
                if (siteTypeListBean.getList() != null && siteTypeListBean.getList().size() > 0) {
                    siteTypes.clear();
                    siteTypes.addAll(siteTypeListBean.getList());
                }

            }
        };

        ((StationSiteViewModel) getViewModel()).loadSiteTypes().observe(this, siteTypeObserver);

        //获取城市码
        cityObserver = new Observer<List<CityCode>>() {
            @Override
            public void onChanged(List<CityCode> cityCodes) {

                if (cities == null) {
                    cities = new ArrayList<>();
                }

                // The first city is pre-marked as selected. fillSiteForm may later move that mark
                // to the stored site's city.
                if (cityCodes != null && cityCodes.size() > 0) {
                    cities.clear();
                    cities.addAll(cityCodes);

                    cities.get(0).setSelect(true);
                }

            }
        };

        ((StationSiteViewModel) getViewModel()).loadCityCodes().observe(this, cityObserver);


        // 当站点创建或编辑成功，结束加载状态并关闭页面
        saveCallback = new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // Any value emitted by the save call counts as success.
                getStatusListener().onFinish();
                finish();
            }
        };

        //错误状态码为1000时结束加载并关闭页面
        ((StationSiteViewModel) getViewModel()).errorState.observe(this, state -> {
            handleSubmitResult(state);
        });


        // 上传站点图片待创建或编辑的站点信息保存回调
        uploadCallback = new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> pathList) {

                // Several paths are joined with commas and a single path is used as it is. For
                // example, ["a.jpg","b.jpg"] becomes "a.jpg,b.jpg".
                if (pathList == null || pathList.size() != 1) {

                    pathBuilder = new StringBuilder();

                    for (int i = 0; i < pathList.size(); i++) {
                        if (i != 0) {
                            pathBuilder.append(",");
                        }

                        pathBuilder.append(pathList.get(i));
                    }

                    imageUrl = pathBuilder.toString();
                } else {

                    imageUrl = pathList.get(0);
                }

                // 提交站点信息
                submitSite(imageUrl);
            }
        };


        // Detail is loaded only in edit mode. siteId must already hold the id taken from the
        // intent extra in initView.
        if (TextUtils.equals(pageType, "command_edit")) {

            // 当站点信息获取成功，填写表单并显示
            siteDetailObserver = new Observer<SiteInfoDetailBean>() {
                @Override
                public void onChanged(SiteInfoDetailBean siteInfoDetailBean) {
                    // A null emission or a detail without a site leaves the form untouched.
                    if (siteInfoDetailBean == null) {
                        return;
                    }
                    siteInfo = siteInfoDetailBean.getSiteInfo();
                    if (siteInfo != null) {
                        // 加载站点信息
                        fillSiteForm();
                    }
                }
            };


            Map<String, Object> params = new HashMap<>();
            params.put("siteId", siteId);
            ((StationSiteViewModel) getViewModel()).loadSiteInfo(params).observe(this, siteDetailObserver);
        }

    }

    List<WeekBean> selectedWeeks = new ArrayList<>();

    private void initImageAndWeeks() {

        // Photos are laid out as a three-column vertical grid.
        binding.rvPhotos.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));

        imageAdapter = new SingleDataBindingNoPUseAdapter<ImageBean>(R.layout.item_putaway_cabinet_photo) {

            @Override
            public void convert(BaseViewHolder helper, final ImageBean item) {
                super.convert(helper, item);

                // The placeholder tile has no delete icon.
                helper.getView(R.id.ivDeletePhoto).setVisibility(item.isAdd ? View.GONE : View.VISIBLE);

                // A locally picked file, fileUri, takes priority over a remote imgUrl. The
                // add-photo image is the placeholder while loading, so the isAdd bean, which has
                // neither, shows as the add tile.
                RequestBuilder<Drawable> load = item.fileUri != null ? Glide.with(CreateSiteActivity.this).load(item.fileUri) : Glide.with(CreateSiteActivity.this).load(item.imgUrl);
                load.placeholder(R.mipmap.ic_add_photo).into((ImageView) helper.getView(R.id.ivPhoto));

                helper.getView(R.id.ivDeletePhoto).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removing the last real photo puts the add placeholder back, so the grid
                        // is never empty.
                        imageList.remove(item);
                        if (imageList.size() == 0) {
                            imageList.add(new ImageBean(true));
                        }
                        imageAdapter.setNewData(imageList);
                    }
                });
            }
        };

        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the trailing placeholder opens the photo sheet. Any other tile opens a
                // preview of every real photo, using the local URI as a string or else the remote
                // URL.
                if (position == imageList.size() - 1 && imageList.get(position).isAdd) {
                    showPhotoSheet();
                } else {
                    photoPaths.clear();
                    for (int i = 0; i < imageList.size(); i++) {
                        if (!imageList.get(i).isAdd) {
                            if (imageList.get(i).fileUri != null) {
                                photoPaths.add(imageList.get(i).fileUri.toString());
                            } else {
                                photoPaths.add(imageList.get(i).imgUrl);
                            }
                        }
                    }

                    // The tapped adapter position is passed on as the preview start index.
                    ImagePreviewDialog
                            .newInstance(photoPaths, position)
                            .showNow(getSupportFragmentManager(), "");

                }
            }
        });
        binding.rvPhotos.setAdapter(imageAdapter);

        // A new site starts with one all-day range that cannot be deleted. timeQuantumAdapter must
        // already exist here, so initTimeQuantumList has to run first.
        timeQuantums.add(new TimeQuantumBean("00:00-23:59", false));
        timeQuantumAdapter.setNewData(timeQuantums);

        // The numbers 1 to 7 are the day codes that buildBusinessHours sends and fillSiteForm
        // parses back.
        weeks.add(new WeekBean(getString(R.string.monday), 1, true));
        weeks.add(new WeekBean(getString(R.string.tuesday), 2, true));
        weeks.add(new WeekBean(getString(R.string.wednesday), 3, true));
        weeks.add(new WeekBean(getString(R.string.thursday), 4, true));
        weeks.add(new WeekBean(getString(R.string.friday), 5, true));
        weeks.add(new WeekBean(getString(R.string.saturday), 6, true));
        weeks.add(new WeekBean(getString(R.string.sunday), 7, true));

        // Every weekday starts out selected, so the label shows all seven days joined.
        selectedWeeks.clear();
        selectedWeeks.addAll(weeks);

        refreshDayLabels();
    }

    StringBuilder dayNames;

    private void showCityDialog() {
        // Does nothing until the city codes have loaded and are non-empty.
        if (cities == null || cities.size() <= 0) {
            return;
        }

        // The dialog is created once around the shared cities list. After that it is only shown
        // again if it is not already open.
        if (cityDialog == null) {
            cityDialog = new SelectCityCenterDialog(this, cities);
            cityDialog.setListener(cityCode -> onCitySelected(cityCode));
        }

        if (!cityDialog.isShowing()) {
            cityDialog.showPopupWindow();
        }
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        // pageType is set before observeViewModel runs, because that method uses it to decide
        // whether to load the stored site.
        pageType = getIntent().getStringExtra("type");

        binding.setViewModel(viewModel);
        binding.setActivity(this);

        if (getIntent().hasExtra("siteInfoBean")) {
            //站点信息
            siteInfo = (SiteInfoBean) getIntent().getSerializableExtra("siteInfoBean");
            // Only the id is taken from the passed bean here. The full detail is fetched again in
            // observeViewModel, and that detail fills the form.
            siteId = siteInfo.getSiteId();
        }

        // The order matters. initImageAndWeeks fills the time adapter and creates imageAdapter,
        // initPhotoPicker uses imageAdapter, and observeViewModel needs pageType and siteId.
        initTimeQuantumList();
        initImageAndWeeks();
        initPhotoPicker();
        observeViewModel();

        ((TextView) findViewById(R.id.topTitle)).setText(TextUtils.equals(pageType, "command_edit") ? R.string.putaway_edit_site : R.string.putaway_new_site);
    }

    //初始化站点图片列表和图片选择
    private void initPhotoPicker() {
        // The list is created only once and starts with just the add placeholder.
        if (imageList == null) {
            imageList = new ArrayList<>();
            imageList.add(new ImageBean(true));
            imageAdapter.setNewData(imageList);
        }

        imagePicker = new ImageSelector() {
            @Override
            public void onImageSelected(Uri imageUri) {
                // The picked photo is inserted before the last item, and the adapter's last
                // position is then dropped. Starting from [add], the insert gives [photo, add] and
                // the drop leaves [photo], so only one photo is kept.
                imageList.add(imageList.size() - 1,
                        new ImageBean(imageUri, false));
                if (imageList.size() > 1) {
                    imageAdapter.remove(imageList.size() - 1);
                }

                imageAdapter.setNewData(imageList);

            }
        };
    }

    private void showSiteTypeDialog() {
        // Does nothing until site types have loaded and are non-empty.
        if (siteTypes == null || siteTypes.size() <= 0) {
            return;
        }

        // The dialog is created once around the shared siteTypes list.
        if (siteTypeDialog == null) {
            siteTypeDialog = new SelectSiteTypeDialog(this, siteTypes);
            siteTypeDialog.setListener(siteTypeBean -> applySiteType(siteTypeBean));
        }

        if (!siteTypeDialog.isShowing()) {
            siteTypeDialog.showPopupWindow();
        }
    }


    //填写站点表单
    private void fillSiteForm() {
        // Shown only for a rejected site (status 2), with its stored reason or the default text.
        if (siteInfo.getStatus() == 2) {
            if (!TextUtils.isEmpty(siteInfo.getReason())) {
                failReason = siteInfo.getReason();
            }
            showAuditFailedDialog();
        }
        //站点名字
        binding.etSiteName.setText(siteInfo.getSiteName());
        //绑定站点类型
        binding.tvSiteTypeValue.setText(siteInfo.getSiteTypeName());
        //绑定城市信息
        binding.tvChooseCity.setText(siteInfo.getCityName());
        //设置站点地址
        binding.etSiteAddress.setText(siteInfo.getAddress());

        // The coordinates are parsed from the stored strings. A value that is not numeric makes
        // parseDouble throw.
        siteId = siteInfo.getSiteId();
        latitude = Double.parseDouble(siteInfo.getLatitude());
        longitude = Double.parseDouble(siteInfo.getLongitude());
        //城市信息码
        if (city == null) {
            city = new CityCode();
        }
        //设置城市码，并进行绑定
        city.setCityCode(siteInfo.getCityCode());
        city.setName(siteInfo.getCityName());

        // The stored city is marked selected in the dialog list only when the cities have loaded
        // and the code is positive. An existing dialog is handed the updated list.
        if (cities != null && siteInfo.getCityCode() > 0) {
            for (int i = 0; i < cities.size(); i++) {
                if (siteInfo.getCityCode() == cities.get(i).getCityCode()) {
                    cities.get(i).setSelect(true);
                } else {
                    cities.get(i).setSelect(false);
                }
            }

            if (cityDialog == null) {
                cityDialog = new SelectCityCenterDialog(this, cities);
                cityDialog.setListener(cityCode -> onCityLoaded(cityCode));
            } else {
                cityDialog.updateData(cities);
            }
        }

        //站点类型信息
        if (siteType == null) {
            siteType = new SiteTypeBean();
        }

        siteType.setSiteTypeCode(siteInfo.getSiteTypeCode());
        siteType.setSiteTypeName(siteInfo.getSiteTypeName());


        // All weekday selections and time ranges are cleared before the stored business hours are
        // parsed.
        selectedWeeks.clear();

        for (int i = 0; i < weeks.size(); i++) {
            weeks.get(i).setSelected(false);
        }

        timeQuantums.clear();

        //营业时间信息
        String[] businessHours = siteInfo.getBusinessHours().split(" ");

        for (String s : businessHours) {

            //营业时间为空或者显示为null跳过
            if (TextUtils.isEmpty(s) || TextUtils.equals(s, "null")) {
                continue;
            }
            //设置营业日期
            if (!s.contains("-") && !s.contains(":")) {

                String[] selectedWeek = s.split(",");
                for (String s1 : selectedWeek) {
                    // selectedWeeks follows the order of the codes in the string, and that order
                    // sets both the label and the next submit.
                    switch (Integer.parseInt(s1)) {
                        case 1:
                            weeks.get(0).setSelected(true);
                            selectedWeeks.add(weeks.get(0));
                            break;
                        case 2:
                            weeks.get(1).setSelected(true);
                            selectedWeeks.add(weeks.get(1));
                            break;
                        case 3:
                            weeks.get(2).setSelected(true);
                            selectedWeeks.add(weeks.get(2));
                            break;

                        case 4:
                            weeks.get(3).setSelected(true);
                            selectedWeeks.add(weeks.get(3));
                            break;
                        case 5:
                            weeks.get(4).setSelected(true);
                            selectedWeeks.add(weeks.get(4));
                            break;
                        case 6:
                            weeks.get(5).setSelected(true);
                            selectedWeeks.add(weeks.get(5));
                            break;
                        case 7:
                            weeks.get(6).setSelected(true);
                            selectedWeeks.add(weeks.get(6));
                            break;
                    }
                }
            } else {
                //设置开始和结束时间
                if (timeQuantums.size() == 0) {
                    timeQuantums.add(new TimeQuantumBean(s, false));
                } else {
                    timeQuantums.add(new TimeQuantumBean(s, true));
                }

                timeQuantumAdapter.setNewData(timeQuantums);
            }
        }
        // The week dialog is rebuilt so it opens with the flags just parsed, and its listener is
        // onWeeksSelected.
        weekDialog = null;
        weekDialog = new SelectWeekDialog(this, weeks);
        weekDialog.setListener(days -> onWeeksSelected(days));

        refreshDayLabels();

        //设置站点图片信息
        imageList.clear();
        imageList.add(new ImageBean(true));
        imageAdapter.setNewData(imageList);

        try {
            imageList.add(imageList.size() - 1, new ImageBean(siteInfo.getImg(), false, false));
            if (imageList.size() > 1) {
                imageAdapter.remove(imageList.size() - 1);
            }
            imageAdapter.setNewData(imageList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //展示审核失败的拒绝原因，以及对话框的处理
    CustomAlertDialog.Builder alertBuilder;

    /**
     * Loading is hidden first so the rejection notice is not covered. The dialog only shows
     * failReason and can just be dismissed.
     */
    private void showAuditFailedDialog() {

        hideLoading();
        alertBuilder = new CustomAlertDialog.Builder(this);
        alertBuilder.setTitle(getString(R.string.putaway_site_audit_failed));
        alertBuilder.setMessage(failReason);
        alertBuilder.setNeutralListener((dialog, which) -> dialog.dismiss());
        alertBuilder.create().show();
    }

    /**
     * Default rejection text. fillSiteForm replaces it only when the site has a non-empty reason.
     */
    private String failReason = "原因未知!";


    //设置时间段
    private void showTimeQuantumPicker(int pos) {
        // The callback checks the index against the current size before writing, and then
        // refreshes only that row.
        timePicker = new DateTimePickerDialog(this, new DateTimePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(String dateTimeString) {
                if (timeQuantums.size() > pos) {
                    timeQuantums.get(pos).setTimeQuantum(dateTimeString);
                    timeQuantumAdapter.notifyItemChanged(pos);
                }
            }
        }, validStart, validEnd);

        timePicker.setCancelable(false);
        timePicker.setTimeFieldsVisible(true);
        timePicker.setScrollLoop(true);
        timePicker.setAnimEnabled(true);
    }

    /**
     * Bounds passed to every time picker built in showTimeQuantumPicker.
     */
    String validStart = "2021/01/01 01:00:00";
    String validEnd = "3021/12/20 01:00:00";

    private void showWeekDialog() {
        // If fillSiteForm has not already rebuilt the dialog, it is created here around the weeks
        // list with onWeeksChanged as its listener.
        if (weekDialog == null) {
            weekDialog = new SelectWeekDialog(this, weeks);
            weekDialog.setListener(days -> onWeeksChanged(days));
        }

        if (!weekDialog.isShowing()) {
            weekDialog.showPopupWindow();
        }
    }

    private SelectWeekDialog weekDialog;

    /**
     * Replaces the selection with the days the dialog returns, in the dialog's order, and
     * refreshes the label.
     */
    private void onWeeksSelected(List<WeekBean> days) {
        selectedWeeks.clear();
        selectedWeeks.addAll(days);
        refreshDayLabels();
    }

    /**
     * Does the same as onWeeksSelected, for a dialog first opened from showWeekDialog.
     */
    private void onWeeksChanged(List<WeekBean> selected) {
        selectedWeeks.clear();
        selectedWeeks.addAll(selected);
        refreshDayLabels();
    }

    private void refreshDayLabels() {
        // Joins the display names of the selected days with "、" in list order. Two days give
        // "Monday、Tuesday", in the app's localized names.
        dayNames = new StringBuilder();
        for (int i = 0; i < selectedWeeks.size(); i++) {
            if (i != 0) {
                dayNames.append("、");
            }
            dayNames.append(selectedWeeks.get(i).getDayOfWeek());
        }
        binding.tvBusinessHoursDateValue.setText(dayNames.toString());
    }

    /**
     * The site being edited. It is replaced by the intent extra, the loaded detail or a site
     * picked from the site list.
     */
    SiteInfoBean siteInfo;

    StringBuilder pathBuilder;
    private Observer<SiteInfoDetailBean> siteDetailObserver;
    private Observer<List<CityCode>> cityObserver;
    private Observer<SiteTypeListBean> siteTypeObserver;

    // 处理选择地址后回调
    private PoiItem poiItem;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        IntentResult result;
        switch (requestCode) {
            case 49374:

                // This request code is parsed with IntentIntegrator.
                result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
                if (result != null && result.getContents() != null) {
                    result.getContents();
                }
                break;
            // Matches the startActivityForResult call in onClickView for the site list. On
            // RESULT_OK the returned site fills the whole form.
            case 111:
                if (resultCode == RESULT_OK) {
                    siteInfo = (SiteInfoBean) data.getSerializableExtra("selectData");
                    fillSiteForm();
                }
                break;
            default:
                // Any other request code is passed to the image selector, which handles camera and
                // gallery results.
                imagePicker.handleActivityResult(requestCode, resultCode, data, null, this);
                break;
        }
    }

    // 处理页面上的 View 点击事件
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.llBottom://提交站点信息
                // The checks run in order and the first failure decides which toast is shown. The
                // order is name, type, photo, address, city, weekdays, then time range.
                int tip = -1;

                if (TextUtils.isEmpty(binding.etSiteName.getText().toString())) {
                    tip = R.string.putaway_site_name_tip;
                } else if (TextUtils.isEmpty(binding.tvSiteTypeValue.getText().toString())) {
                    //站点类型必选
                    tip = R.string.putaway_site_type_tip;
                } else if (!(imageList.size() > 0) || imageList.get(0).isAdd) {
                    //站点的照片必须上传
                    tip = R.string.putaway_cabinet_more_than_one_picture_tip;
                } else if (TextUtils.isEmpty(binding.etSiteAddress.getText().toString())) {
                    //站点的地址信息必选
                    tip = R.string.putaway_site_address_tip;
                } else if (TextUtils.isEmpty(binding.tvChooseCity.getText().toString())) {
                    tip = R.string.putaway_site_city_tip;
                } else if (selectedWeeks.size() < 1) {
                    //至少选择一周的时间段
                    tip = R.string.putaway_cabinet_select_week_tip;
                } else {
                    //清楚无效的时间段
                    for (final Iterator<TimeQuantumBean> iter = timeQuantums.iterator(); iter.hasNext(); ) {
                        if (TextUtils.isEmpty(iter.next().getTimeQuantum())) {
                            iter.remove();
                        }
                    }
                    // 至少选择一个时间段吧
                    if (timeQuantums.size() < 1 || (timeQuantums.size() == 1 && TextUtils.isEmpty(timeQuantums.get(0).getTimeQuantum()))) {
                        tip = R.string.putaway_cabinet_select_quantum_tip;
                    } else {
                        // Loading starts here. It ends through saveCallback or a code-1000 error.
                        getStatusListener().onStart();

                        // 判断图像是文件还是URL路径，然后选择是否上传图像
                        if (imageList.get(0).fileUri != null) {
                            ((StationSiteViewModel) getViewModel()).uploadImages(imageList).observe(this, uploadCallback);
                        } else if (!TextUtils.isEmpty(imageList.get(0).imgUrl)) {
                            submitSite(imageList.get(0).imgUrl);
                        }
                        return;
                    }
                }

                ToastUtils.show(getString(tip));
                return;
            case R.id.tvChooseCityDesc: //改变城市
                showCityDialog();
                return;
            case R.id.tvBusinessHoursDate: //选择营业日期
                showWeekDialog();
                return;
            case R.id.tvBusinessHoursAdd: //添加营业时间
                addTimeQuantum();
                return;
            case R.id.tvChooseSiteDesc:

                // The request code 111 here is matched in onActivityResult.
                startActivityForResult(SiteListActivity.newIntent(this), 111);
                return;
            case R.id.tvSiteAddressDesc:
                // The chosen address comes back as a MapBean event, handled by selectAddress.
                SelectAddressMapActivity.start(this);
                return;
            case R.id.tvSiteTypeTitle:
                showSiteTypeDialog();
                return;
        }
    }

    private String imageUrl = "";

    @Override
    public boolean isEventBusEnabled() {
        // Turns on event-bus delivery, so selectAddress receives MapBean events.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectAddress(MapBean mapBean) {
        poiItem = mapBean.getPoiItem();
        // The province, city, area name and snippet are joined with no separator. The point's
        // coordinates replace any earlier latitude and longitude.
        binding.etSiteAddress.setText(poiItem.getProvinceName() + "" + poiItem.getCityName() + "" + poiItem.getAdName() + "" + poiItem.getSnippet());

        latitude = poiItem.getLatLonPoint().getLatitude();
        longitude = poiItem.getLatLonPoint().getLongitude();
    }

    //创建提交的视图模型
    @Override
    public StationSiteViewModel createViewModel() {
        // The ViewModel is scoped to this activity, so the one StationSiteViewModel serves every
        // observer set up in observeViewModel.
        return new ViewModelProvider(this).get(StationSiteViewModel.class);
    }

    //保存站点信息，编辑时带上站点ID
    private void submitSite(String imgUrl) {
        Map<String, Object> params = new HashMap<>();
        params.put("siteName", binding.etSiteName.getText().toString());
        // The city code is sent as a string, or as an empty string when no city is set.
        params.put("cityCode", city != null ? city.getCityCode() + "" : "");
        LogUtil.log("mCityCode.getName()" + city.getName());
        params.put("cityName", city.getName());
        // Sends the code of the bean chosen in the type dialog or filled by fillSiteForm.
        params.put("siteTypeCode", siteType.getSiteTypeCode());
        params.put("img", imgUrl);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("address", binding.etSiteAddress.getText().toString());
        params.put("businessHours", buildBusinessHours());

        // Only edit mode sends siteId. Without it the same save call creates a new site.
        if (TextUtils.equals(pageType, "command_edit")) {
            params.put("siteId", siteId);
        }

        ((StationSiteViewModel) getViewModel()).saveStationSite(params).observe(this, saveCallback);
    }

    StringBuilder timeBuilder;

    private String buildBusinessHours() {
        // Writes the selected day codes joined with commas, then each time range after a space.
        // For example, Monday and Wednesday with 08:00-12:00 and 13:00-18:00 give "1,3 08:00-12:00
        // 13:00-18:00", which fillSiteForm parses back.
        timeBuilder = new StringBuilder();
        for (int i = 0; i < selectedWeeks.size(); i++) {
            if (i != 0) {
                timeBuilder.append(",");
            }

            timeBuilder.append(selectedWeeks.get(i).getDay());
        }

        for (int i = 0; i < timeQuantums.size(); i++) {
            timeBuilder.append(" ").append(timeQuantums.get(i).getTimeQuantum());
        }

        return timeBuilder.toString();
    }

}
