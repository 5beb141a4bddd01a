/*
 * Collects the data needed to register a cabinet and submits it through CabinetViewModel. The form
 * holds a capped photo grid, scanned identifiers, a site or map location, a city, a point label, a
 * charging current, chosen weekdays and time rows. Submission starts in onClickView with
 * validation. It then runs an optional binding check, whose result handleBound turns into either a
 * photo upload or a rebind dialog. Uploaded results are joined for submitCabinet, and
 * submitObserver closes the screen. photoList, timeQuantums, selectedWeeks, weeks, cityCodes and
 * the scan flags are shared by the adapters, dialogs, onActivityResult and the submit path.
 */
package com.valtatra.appops.views.device.cabinet.putawaycabinet;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.amap.api.services.core.PoiItem;
import com.base.common.base.mvvm.BaseNormalVActivity;
import com.base.common.image.preview.ImagePreviewDialog;
import com.base.common.image.select.ImageSelector;
import app.config.permission.PermissionCallback;
import app.config.permission.PermissionHelper;
import app.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtatra.appops.adapters.SingleDataBindingNoPUseAdapter;
import com.valtatra.appops.beans.CabinetAndCameraBoundBean;
import com.valtatra.appops.beans.CityCode;
import com.valtatra.appops.beans.CurrentAndPointBean;
import com.valtatra.appops.beans.ImageBean;
import com.valtatra.appops.beans.MapBean;
import com.valtatra.appops.beans.SiteInfoBean;
import com.valtatra.appops.beans.TimeQuantumBean;
import com.valtatra.appops.beans.WeekBean;
import app.databinding2.ActivityPutawayCabinetBinding;
import app.dialog.CustomAlertDialog;
import com.valtatra.appops.dialog.SelectChargeCurrentDialog;
import com.valtatra.appops.dialog.SelectCityCenterDialog;
import com.valtatra.appops.dialog.SelectPointTypeDialog;
import com.valtatra.appops.dialog.SelectWeekDialog;
import com.valtatra.appops.views.device.cabinet.SelectAddressMapActivity;
import com.valtatra.appops.views.device.cabinet.site.SiteListActivity;
import com.valtatra.appops.views.device.cabinetdetail.scan.QRCodeActivity;
import app.cabinet.vm.CabinetViewModel;
import app.datepicker.DateTimePickerDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.immotor.appops.R;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * The binding, viewModel, context and getStatusListener used throughout are inherited from
 * BaseNormalVActivity. The layout calls back into onClickView through setActivity.
 */
public class PutawayCabinetActivity extends BaseNormalVActivity<CabinetViewModel, ActivityPutawayCabinetBinding> {
    /**
     * Camera and gallery picker. initPhotoCallback creates it and its onImageSelected feeds
     * photoList. onActivityResult hands it every request code that is not handled elsewhere.
     */
    private ImageSelector imagePicker;

    /**
     * Camera-or-gallery chooser, inflated on the first showPhotoSheet and reused after that.
     */
    private BottomSheetDialog photoSheetDialog;

    /**
     * Adapter over photoList for the three-column grid. Its delete buttons and item taps edit
     * photoList directly.
     */
    private SingleDataBindingNoPUseAdapter photoAdapter;
    /**
     * Scratch list rebuilt on every preview tap with the paths of real photos only, excluding the
     * add tile.
     */
    private ArrayList<String> photoPaths = new ArrayList<>();
    /**
     * Real photos followed by a trailing ImageBean with isAdd true while the list is below its
     * cap. The count text uses size minus one. Submission requires the first entry to be a real
     * photo rather than that tile.
     */
    private List<ImageBean> photoList;

    private SelectCityCenterDialog cityCenterDialog;
    /**
     * Null until the first city emission; the same list object is then handed to the city dialog.
     * onActivityResult syncs its select flags with a chosen site.
     */
    private List<CityCode> cityCodes;
    private Observer<List<CityCode>> cityListObserver;
    private SingleDataBindingNoPUseAdapter<TimeQuantumBean> timeAdapter;
    /**
     * Business-hour rows, starting with one non-deletable "00:00-23:59" row. Whenever a single row
     * remains it is marked non-deletable.
     */
    private ArrayList<TimeQuantumBean> timeQuantums = new ArrayList<TimeQuantumBean>();
    /**
     * The seven fixed days numbered 1 to 7. The week dialog is built over this list, and a site
     * pick rewrites their selected flags.
     */
    private ArrayList<WeekBean> weeks = new ArrayList<WeekBean>();
    private StringBuilder weekNamesText;
    private StringBuilder timeText;

    /**
     * Site returned by SiteListActivity. A later city pick is compared with its city code to
     * decide whether the site still applies.
     */
    private SiteInfoBean siteInfo;

    private SelectPointTypeDialog pointTypeDialog;
    /**
     * Latest non-null labels and charging currents. The point-type and current dialogs refuse to
     * open until this arrives.
     */
    private CurrentAndPointBean pointBean;
    private Observer<CurrentAndPointBean> pointInfoObserver;

    private SelectChargeCurrentDialog chargeCurrentDialog;

    /**
     * Picks from the current and point-type dialogs. Their codes are sent on submit, or "" when
     * nothing was picked.
     */
    private CurrentAndPointBean.ElectricsBean selectedElectric;
    private CurrentAndPointBean.LabelsBean selectedLabel;

    /**
     * City sent on submit. It is set by the city dialog or built from the chosen site's code and
     * name.
     */
    private CityCode selectedCity;
    private SelectWeekDialog weekDialog;
    /**
     * Recreated on each time-row tap so its callback writes into that row.
     */
    private DateTimePickerDialog timePicker;

    /**
     * Set from a site pick or a map selection. Both stay 0.0 until one arrives, and submitCabinet
     * sends them as they are.
     */
    private double latitude;
    private double longitude;

    private PoiItem poiItem;

    /**
     * Site id sent on submit. -1 means no site; it returns to -1 when the city is changed away
     * from the site's city.
     */
    int siteId = -1;

    /**
     * Range bounds handed to every DateTimePickerDialog built in showTimePicker.
     */
    String validStartTime = "2021/01/01 01:00:00";
    String validEndTime = "3021/12/20 01:00:00";

    /**
     * Each is set by its scan button just before the scanner opens, so onActivityResult knows
     * which field the result fills. All three are cleared after any result.
     */
    private boolean scanIdPending;
    private boolean scanSnPending;
    private boolean scanSerialPending;
    private Observer<CabinetAndCameraBoundBean> boundObserver;
    private Observer<String> bindObserver;
    /**
     * Result of the last binding check. showBindDialog, both rebind confirmations and
     * requestBindInfo read it.
     */
    private CabinetAndCameraBoundBean cabinetBound;
    private CustomAlertDialog.Builder alertDialogBuilder;
    private CustomAlertDialog alertDialog;
    private Observer<List<String>> submitListObserver;
    /**
     * Days chosen for business hours, in the order they were picked or parsed. Submit needs at
     * least one.
     */
    private List<WeekBean> selectedWeeks = new ArrayList<WeekBean>();
    private Observer<String> submitObserver;
    /**
     * Upload results joined by submitListObserver and passed on to submitCabinet.
     */
    private String joinedSelectionText = "";
    private StringBuilder joinedSelectionBuilder;

    /**
     * City-dialog listener when the dialog is built after a site pick. Choosing a city other than
     * the site's drops the site: siteId becomes -1 and the name and type fields are blanked. The
     * chosen city name is shown in either case.
     */
    private void applySelectedCity(CityCode selectedCity) {

        this.selectedCity = selectedCity;
        if(siteInfo!=null && siteInfo.getCityCode() != this.selectedCity.getCityCode()) {
            siteId = -1;
            ((ActivityPutawayCabinetBinding) binding).titleFirst.setText("");
            ((ActivityPutawayCabinetBinding) binding).titleThird.setText("");
        }
        ((ActivityPutawayCabinetBinding) binding).valueSeventh.setText(this.selectedCity.getName());
    }

    /**
     * Week-dialog listener installed after a site pick. It copies the chosen days and refreshes
     * the label, the same as onWeeksSelected.
     */
    private void applyWeeksFromSite(List<WeekBean> weeks) {
        selectedWeeks.clear();
        selectedWeeks.addAll(weeks);
        updateWeekText();
    }

    /**
     * Positive action of the status 1 dialog. It starts loading and calls unbindCabinetAndCamera2
     * with an empty first argument and the bound SN third, plus editRemark, editAddress and
     * editCode. The reply reaches requestBindInfo through bindObserver.
     */
    private void confirmRebindCamera(DialogInterface dialogInterface, int i){
        getStatusListener().onStart();
        getViewModel().unbindCabinetAndCamera2("",binding.editRemark.getText().toString(),cabinetBound.getSn(),binding.editAddress.getText().toString(),binding.editCode.getText().toString()).observe(this, bindObserver);

        dialogInterface.dismiss();
    }

    /**
     * Positive action of the status 2 dialog. This is the same call as confirmRebindCamera, but
     * with the bound SN first and the third argument empty.
     */
    private void confirmRebindCabinet(DialogInterface dialogInterface, int i){
        getStatusListener().onStart();
        getViewModel().unbindCabinetAndCamera2(cabinetBound.getSn(),binding.editRemark.getText().toString(),"",binding.editAddress.getText().toString(),binding.editCode.getText().toString()).observe(this, bindObserver);

        dialogInterface.dismiss();
    }

    /**
     * Opens the ZXing scanner with QRCodeActivity as the capture screen and type as an extra. The
     * result comes back in onActivityResult under IntentIntegrator.REQUEST_CODE.
     */
    private void startScan(int type) {
        new IntentIntegrator(this)
                .addExtra("type", type)
                .setOrientationLocked(false)
                .setCaptureActivity(QRCodeActivity.class)
                .initiateScan();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_putaway_cabinet;
    }

    @Override
    public CabinetViewModel createViewModel() {
        // Scoped to this activity, so the same view model instance survives configuration changes.
        return new ViewModelProvider(this).get(CabinetViewModel.class);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        binding.setModel(viewModel);
        binding.setActivity(this);
        // Order matters here. initPhotoList seeds the default time row through timeAdapter, which
        // initTimeList creates. initPhotoCallback then seeds photoList into photoAdapter, which
        // initPhotoList creates.
        initTimeList();
        initPhotoList();
        initPhotoCallback();

        // Starts observing city codes and point data at once. The other observers are only stored
        // for the submit flow.
        initObservers();
    }

    /**
     * Last step of submission, called with the joined upload result. The current is read back from
     * labelSecond with "A" stripped, so "16A" becomes 16.0; the text must parse as a number.
     * Business hours come from buildTimeText.
     */
    private void submitCabinet(String successSN){
        getViewModel().putawayCabinet2(binding.editPhone.getText().toString(),
                binding.editAddress.getText().toString(),
                selectedCity!=null? ("" + selectedCity.getCityCode()) :"",
                latitude,longitude,
                Double.valueOf(binding.labelSecond.getText().toString().replace("A","")),
                binding.editRemark.getText().toString(),
                binding.editCode.getText().toString(),
                selectedElectric!=null?selectedElectric.getCode() :"",
                selectedLabel!=null? selectedLabel.getCode() :"",
                successSN,
                binding.editName.getText().toString(),
                buildTimeText(),siteId).observe(PutawayCabinetActivity.this, submitObserver);
    }

    /**
     * Shows the number of real photos through the formatted string resource.
     */
    private void setPhotoCountText(int number) {
        binding.valueFirst.setText(String.format(getString(R.string.cabinet_detail_photo_num), number));

    }

    /**
     * Sets up the photo grid and its tap handling. It then seeds the default time row and marks
     * all seven days selected, so the week label starts full.
     */
    private void initPhotoList() {
        binding.recyclerFirst.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        photoAdapter = new SingleDataBindingNoPUseAdapter<ImageBean>(R.layout.item_putaway_cabinet_photo) {
            @Override
            public void convert(BaseViewHolder holder, ImageBean imageBean) {
                super.convert(holder, imageBean);
                // The add tile gets no delete button.
                if (imageBean.isAdd) {
                    holder.getView(R.id.ivDeletePhoto).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.ivDeletePhoto).setVisibility(View.VISIBLE);
                }
                // Local picks carry a fileUri, while a site's photo carries only an imgUrl.
                if(imageBean.fileUri != null) {
                    Glide.with(PutawayCabinetActivity.this).load(imageBean.fileUri).placeholder(R.mipmap.ic_add_photo).into((ImageView) holder.getView(R.id.ivPhoto));
                } else {
                    Glide.with(PutawayCabinetActivity.this).load(imageBean.imgUrl).placeholder(R.mipmap.ic_add_photo).into((ImageView) holder.getView(R.id.ivPhoto));
                }
                holder.getView(R.id.ivDeletePhoto).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes by object, so the deleted entry is the one bound to this row
                        // even if positions moved.
                        photoList.remove(imageBean);
                        // Restore the "add" placeholder once the list drops below the maximum
                        if (((photoList.size() == 4) && (photoList.get(3).isAdd == false))) {
                            photoList.add(new ImageBean(true));
                        }
                        // Minus one for the add tile. For example, five photos cut to four plus
                        // the restored tile shows 4.
                        setPhotoCountText(photoList.size() - 1);
                        photoAdapter.setNewData(photoList);
                    }
                });
            }
        };
        photoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the trailing add tile opens the photo sheet; any other tap opens the
                // preview.
                if (position == photoList.size() - 1 && photoList.get(position).isAdd) {
                    showPhotoSheet();
                } else {
                    photoPaths.clear();
                    // Paths skip the add tile. Because that tile sits last, position still indexes
                    // the same photo in photoPaths.
                    for (int index = 0; index < photoList.size(); index++) {
                        if(!photoList.get(index).isAdd){
                            if(photoList.get(index).fileUri != null) {
                                photoPaths.add(photoList.get(index).fileUri.toString());
                            } else {
                                photoPaths.add(photoList.get(index).imgUrl);
                            }
                        }
                    }
                    ImagePreviewDialog.newInstance(photoPaths, position).showNow(getSupportFragmentManager(), "");
                }
            }
        });
        binding.recyclerFirst.setAdapter(photoAdapter);
        // A single row covering the whole day, not deletable. It needs timeAdapter to exist
        // already.
        timeQuantums.add(new TimeQuantumBean("00:00-23:59", false));
        timeAdapter.setNewData(timeQuantums);

        weeks.add(new WeekBean(getString(R.string.monday), 1, true));
        weeks.add(new WeekBean(getString(R.string.tuesday), 2, true));
        weeks.add(new WeekBean(getString(R.string.wednesday), 3, true));
        weeks.add(new WeekBean(getString(R.string.thursday), 4, true));
        weeks.add(new WeekBean(getString(R.string.friday), 5, true));
        weeks.add(new WeekBean(getString(R.string.saturday), 6, true));
        weeks.add(new WeekBean(getString(R.string.sunday), 7, true));

        // Every day starts selected.
        selectedWeeks.clear();
        selectedWeeks.addAll(weeks);

        updateWeekText();

    }

    private void initTimeList() {
        timeAdapter = new SingleDataBindingNoPUseAdapter<TimeQuantumBean>(R.layout.item_putaway_date) {
            @Override
            public void convertBinding(BaseViewHolder holder, TimeQuantumBean item, ViewDataBinding binding) {
                super.convertBinding(holder, item, binding);
                // Gives the row its 1-based number, found by indexOf in the adapter data at bind
                // time.
                binding.setVariable(149, (timeAdapter.getData().indexOf(item) + 1));
                holder.getView(R.id.ivDelete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The index is looked up at click time, since earlier rows may have been
                        // removed after this row was bound.
                        removeTimeQuantum(timeAdapter.getData().indexOf(item));
                    }
                });

            }
        };
        timeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Builds a fresh picker tied to this position. It is then shown with the current
                // time and a title numbered position + 1.
                showTimePicker(position);
                timePicker.show(System.currentTimeMillis(), String.format(getString(R.string.putaway_time_quantum), position + 1));
            }
        });

        binding.recyclerSecond.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerSecond.setAdapter(timeAdapter);
    }

    /**
     * Week-dialog listener while no site has been picked. It replaces the chosen days and
     * refreshes the label.
     */
    private void onWeeksSelected(List<WeekBean> d) {
        selectedWeeks.clear();
        selectedWeeks.addAll(d);

        updateWeekText();
    }

    /**
     * Appends an empty row; with two or more rows every row becomes deletable. Rows still empty
     * are dropped at submit.
     */
    private void addTimeQuantum() {
        for (int i = 0; i < timeQuantums.size(); i++) {
            timeQuantums.get(i).setCanDelete(true);
        }
        timeQuantums.add(new TimeQuantumBean(true));
        timeAdapter.setNewData(timeQuantums);
    }

    /**
     * Deletes the row. When one row remains it is made non-deletable; for example, removing the
     * second of two rows locks the first.
     */
    private void removeTimeQuantum(int position) {
        timeQuantums.remove(position);
        if (timeQuantums.size() == 1) {
            timeQuantums.get(0).setCanDelete(false);
        }
        timeAdapter.setNewData(timeQuantums);
    }

    /**
     * Same rule as applySelectedCity. This is the listener used when showCityDialog builds the
     * dialog first.
     */
    private void setSelectedCity(CityCode cityCode) {
        selectedCity = cityCode;
        if(siteInfo!=null && siteInfo.getCityCode() != selectedCity.getCityCode()) {
            siteId = -1;
            ((ActivityPutawayCabinetBinding) binding).titleFirst.setText("");
            ((ActivityPutawayCabinetBinding) binding).titleThird.setText("");
        }
        ((ActivityPutawayCabinetBinding) binding).valueSeventh.setText(selectedCity.getName());
    }

    // Business hours: comma-separated week days followed by space-separated time ranges
    private String buildTimeText(){
        // For example, days with getDay 1, 2 and 5 and rows "08:00-12:00" and "14:00-18:00" give
        // "1,2,5 08:00-12:00 14:00-18:00". This is the shape onActivityResult splits apart when
        // reading a site's businessHours.
        timeText = new StringBuilder();
        for(int selectedIndexItem= 0;selectedIndexItem<selectedWeeks.size();selectedIndexItem++){
            if(selectedIndexItem!=0){
                timeText.append(",");
            }
            timeText.append(selectedWeeks.get(selectedIndexItem).getDay());
        }
        for(int selectedIndexItem= 0;selectedIndexItem<timeQuantums.size();selectedIndexItem++){
            timeText.append(" ");
            timeText.append(timeQuantums.get(selectedIndexItem).getTimeQuantum());
        }
        return timeText.toString();
    }

    private void updateWeekText(){
        // Joins the day names with "、" into valueSixth. An empty selection shows an empty label.
        weekNamesText = new StringBuilder();
        for (int selectedIndexItem = 0; selectedIndexItem < selectedWeeks.size(); selectedIndexItem++) {
            if (selectedIndexItem != 0) {
                weekNamesText.append("、");
            }
            weekNamesText.append(selectedWeeks.get(selectedIndexItem).getDayOfWeek());
        }

        ((ActivityPutawayCabinetBinding) binding).valueSixth.setText(weekNamesText.toString());
    }

    private void showPointTypeDialog() {
        // Nothing opens until point data has arrived with at least one label.
        if (pointBean == null || pointBean.getLabels() == null || pointBean.getLabels().size() <= 0) {
            return;
        }
        // Built once with the labels present at first open, then reused.
        if (pointTypeDialog == null) {
            pointTypeDialog = new SelectPointTypeDialog(this, pointBean.getLabels());
            pointTypeDialog.setListener(labelsBean -> setLabel(labelsBean));
        }
        if (!pointTypeDialog.isShowing()) {
            pointTypeDialog.showPopupWindow();
        }
    }

    private void showChargeCurrentDialog() {
        // Nothing opens until point data has arrived with at least one charging current.
        if (pointBean == null || pointBean.getElectrics() == null || pointBean.getElectrics().size() <= 0) {
            return;
        }
        if (chargeCurrentDialog == null) {
            chargeCurrentDialog = new SelectChargeCurrentDialog(this, pointBean.getElectrics());
            chargeCurrentDialog.setListener(electricsBean -> setElectric(electricsBean));
        }
        if (!chargeCurrentDialog.isShowing()) {
            chargeCurrentDialog.showPopupWindow();
        }
    }

    /**
     * Bounds the picker by validStartTime and validEndTime and writes the picked text into row
     * index.
     */
    private void showTimePicker(int index) {
        timePicker = new DateTimePickerDialog(this,
                new DateTimePickerDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(String time) {
                        // Skips the write if rows were removed while the picker was open and the
                        // index no longer exists.
                        if (timeQuantums.size() > index) {
                            timeQuantums.get(index).setTimeQuantum(time);
                            timeAdapter.notifyItemChanged(index);
                        }
                    }
                },
                validStartTime, validEndTime);
        timePicker.setCancelable(false);
        timePicker.setTimeFieldsVisible(true);
        timePicker.setScrollLoop(true);
        timePicker.setAnimEnabled(true);
    }

    private void initObservers() {
        cityListObserver = new Observer<List<CityCode>>() {
            @Override
            public void onChanged(List<CityCode> checkListBeans) {
                // The list object is created once, so a dialog already holding it sees later
                // contents. Empty or null results leave it unchanged.
                if (cityCodes == null) {
                    cityCodes = new ArrayList<>();
                }
                if (checkListBeans != null && checkListBeans.size() > 0) {
                    cityCodes.clear();
                    cityCodes.addAll(checkListBeans);
                    // Preselects the first city of each new list.
                    cityCodes.get(0).setSelect(true);
                }
            }
        };
        getViewModel().loadCityCodes().observe(this, cityListObserver);

        pointInfoObserver = new Observer<CurrentAndPointBean>() {
            @Override
            public void onChanged(CurrentAndPointBean currentAndPointBean) {
                // Keeps the last non-null value; nulls are ignored.
                if (currentAndPointBean != null) {
                    pointBean = currentAndPointBean;
                }
            }
        };
        getViewModel().loadCurrentAndPoints().observe(this, pointInfoObserver);
        bindObserver = new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The reply string itself is not used; requestBindInfo picks the next step from
                // cabinetBound.
                requestBindInfo(s);
            }
        };
        boundObserver = new Observer<CabinetAndCameraBoundBean>() {
            @Override
            public void onChanged(CabinetAndCameraBoundBean cabinetAndCameraBoundBean) {
                handleBound(cabinetAndCameraBoundBean);
            }
        };
        submitObserver = new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Any reply ends loading and closes the screen.
                getStatusListener().onFinish();
                finish();
            }
        };
        submitListObserver = new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> successList) {
                // A single result passes as is; otherwise results are joined with commas. For
                // example, [a, b, c] becomes "a,b,c" and an empty list becomes "".
                if (successList != null && successList.size() == 1) {
                    joinedSelectionText = successList.get(0);
                } else {
                    joinedSelectionBuilder = new StringBuilder();
                    for (int selectedIndexItem = 0; selectedIndexItem < successList.size(); selectedIndexItem++) {
                        if (selectedIndexItem != 0) {
                            joinedSelectionBuilder.append(",");
                        }
                        joinedSelectionBuilder.append(successList.get(selectedIndexItem));
                    }
                    joinedSelectionText = joinedSelectionBuilder.toString();
                }
                submitCabinet(joinedSelectionText);
            }
        };
    }

    private void handleBound(CabinetAndCameraBoundBean cabinetAndCameraBoundBean){
        cabinetBound = cabinetAndCameraBoundBean;
        // Status 0 goes straight to the photo upload. Statuses 1 and 2 stop loading and ask about
        // rebinding. Any other status does nothing here and leaves loading running.
        if(cabinetBound.getStatus() == 0){
            getViewModel().uploadCabinetImages(binding.editPhone.getText().toString(), photoList,context).observe(PutawayCabinetActivity.this, submitListObserver);
        } else if(cabinetBound.getStatus() == 1 || cabinetBound.getStatus() == 2){
            getStatusListener().onFinish();
            showBindDialog();
        }
    }

    /**
     * Stores the pick and shows its value. submitCabinet later parses that shown value back out of
     * labelSecond.
     */
    private void setElectric(CurrentAndPointBean.ElectricsBean electricsBean) {
        selectedElectric = electricsBean;
        ((ActivityPutawayCabinetBinding) binding).labelSecond.setText(selectedElectric.getValue());
    }

    /**
     * Stores the pick and shows its value; only its code is sent on submit.
     */
    private void setLabel(CurrentAndPointBean.LabelsBean labelBean) {
        selectedLabel = labelBean;
        ((ActivityPutawayCabinetBinding) binding).valueSecond.setText(selectedLabel.getValue());
    }

    private void showCityDialog() {
        // Does nothing until city codes have loaded.
        if (cityCodes == null || cityCodes.size() <= 0) {
            return;
        }
        if (cityCenterDialog == null) {
            cityCenterDialog = new SelectCityCenterDialog(this, cityCodes);
            // This listener is only used if no site pick has already built the dialog.
            cityCenterDialog.setListener(streamCityCode -> setSelectedCity(streamCityCode));
        }
        if (!cityCenterDialog.isShowing()) {
            cityCenterDialog.showPopupWindow();
        }
    }

    private void showWeekDialog() {
        // Built over the shared weeks list. A site pick replaces this dialog with one using
        // applyWeeksFromSite.
        if (weekDialog == null) {
            weekDialog = new SelectWeekDialog(this, weeks);
            weekDialog.setListener(weekBeans -> onWeeksSelected(weekBeans));
        }
        if (!weekDialog.isShowing()) {
            weekDialog.showPopupWindow();
        }
    }

    /**
     * Only handleBound calls this, and only for status 1 or 2. Loading is hidden before the
     * dialog; declining just dismisses it and leaves the form as filled.
     */
    public void showBindDialog() {
        if (cabinetBound.getStatus() == 1) {
            hideLoading();
            alertDialogBuilder = new CustomAlertDialog.Builder(this);
            alertDialogBuilder.setMessage(String.format(getString(R.string.putaway_camera_binded), cabinetBound.getSn()));
            alertDialogBuilder.setPositiveListener((dialogInterface, i) -> {
                confirmRebindCamera(dialogInterface, i);
            });
            alertDialogBuilder.setNegativeListener((dialogInterface, i) -> {
                dialogInterface.dismiss();
            });
        } else if (cabinetBound.getStatus() == 2) {
            hideLoading();
            alertDialogBuilder = new CustomAlertDialog.Builder(this);
            alertDialogBuilder.setMessage(getString(R.string.putaway_cabinet_binded));
            alertDialogBuilder.setPositiveListener((dialogInterface, i) -> {
                confirmRebindCabinet(dialogInterface, i);
            });
            alertDialogBuilder.setNegativeListener((dialogInterface, i) -> {
                dialogInterface.dismiss();
            });
        }
        alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Runs after an unbind reply. Status 1 repeats the binding check, which returns to
     * handleBound. Any other status, which here means 2, uploads photos directly. A null
     * cabinetBound stops the flow.
     */
    private void requestBindInfo(String s) {
        if (cabinetBound == null) {
            return;
        }
        LiveData liveData;
        Observer observer;
        if (cabinetBound.getStatus() == 1) {
            liveData = getViewModel().checkCabinetAndCameraBound2(binding.editRemark.getText().toString(),binding.editAddress.getText().toString());
            observer = boundObserver;
        } else {
            liveData = getViewModel().uploadCabinetImages(binding.editPhone.getText().toString(), photoList, context);
            observer = submitListObserver;
        }
        liveData.observe(this, observer);
    }

    /**
     * If photoList is still null, seeds it with only the add tile and shows a count of 0. It then
     * creates the picker, whose selections are inserted just before that tile.
     */
    private void initPhotoCallback(){
        if(photoList == null){
            photoList = new ArrayList<>();
            photoList.add(new ImageBean(true));
            setPhotoCountText(0);
            photoAdapter.setNewData(photoList);
        }
        imagePicker = new ImageSelector() {
            @Override
            public void onImageSelected(Uri fileUri) {
                // Inserted before the trailing add tile, so the tile stays last.
                photoList.add(photoList.size() - 1, new ImageBean(fileUri ,false));
                setPhotoCountText(photoList.size() - 1);
                // Past five entries the adapter is told to remove its last entry, the add tile.
                // For example, a fifth photo makes six entries, the count shows 5 and no add slot
                // remains.
                if(photoList.size()>5){
                    photoAdapter.remove(photoList.size()-1);
                }
                photoAdapter.setNewData(photoList);
            }
        };
    }

    public void showPhotoSheet() {
        // Built and wired on first use, then reused.
        if (photoSheetDialog == null) {
            photoSheetDialog = new BottomSheetDialog(this);
            View dialogContent = LayoutInflater.from(this).inflate(R.layout.dialog_take_photo_sheet, null, false);
            Button takePhotoButton = (Button) dialogContent.findViewById(R.id.take_photo_bt);
            Button pictureButton = (Button) dialogContent.findViewById(R.id.picture_bt);
            Button cancelButton = (Button) dialogContent.findViewById(R.id.btn_cancel);

            takePhotoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taking a photo first asks for camera and storage permissions.
                    // permissionCallback starts the capture once they are granted.
                    String[] permissions = new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    };
                    PermissionHelper.request(PutawayCabinetActivity.this, permissionCallback, permissions);
                    photoSheetDialog.dismiss();
                }
            });
            pictureButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Gallery picks go straight to the picker without a permission request.
                    imagePicker.pickFromGallery(PutawayCabinetActivity.this);
                    photoSheetDialog.dismiss();
                }
            });
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    photoSheetDialog.dismiss();
                }
            });
            photoSheetDialog.setContentView(dialogContent);
        }
        photoSheetDialog.show();
    }

    @Override
    public int getTitleResId() {
        return R.string.putaway_cabinet_title;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            // Only a non-empty scan is handled, and only the field whose flag is set is filled.
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result != null && result.getContents() != null) {
                String content = result.getContents();
                if (!TextUtils.isEmpty(content)) {
                    // Fills editPhone with everything after "pid=". For example, "x?pid=AB12"
                    // gives "AB12".
                    if (scanIdPending) {
                        scanIdPending = false;
                            if (content.contains("pid="))  {
                                int index = content.indexOf("pid=");
                                if(index > -1) {
                                    ((ActivityPutawayCabinetBinding) binding).editPhone.setText(content.substring(index + 4));
                                }
                            }
                    } else if (scanSnPending) {
                        // Fills editAddress with everything after "sn=". Submit later requires
                        // that text to start with "STA".
                        scanSnPending = false;
                            if (content.contains("sn=")) {
                                int index = content.indexOf("sn=");
                                if(index > -1) {
                                    ((ActivityPutawayCabinetBinding) binding).editAddress.setText(content.substring(index + 3));
                                }
                            }
                    } else if (scanSerialPending) {
                        scanSerialPending = false;
                            // Serial codes carry their fields separated by carriage returns
                            String[] values = content.split("\r");
                            // Needs more than three fields. The second and third fields go to
                            // editRemark and editCode.
                            if (values.length > 3) {
                                ((ActivityPutawayCabinetBinding) binding).editRemark.setText(values[1]);
                                ((ActivityPutawayCabinetBinding) binding).editCode.setText(values[2]);
                            }
                    }
                }
            }
        } else if (requestCode != 111) {
            // Request code 1 is the site list opened from onClickView. 111 is ignored here, and
            // any other code goes to the image picker.
            if (requestCode == 1) {
                if (data != null) {
                    // The site arrives as a Serializable extra named selectData.
                    siteInfo = (SiteInfoBean) data.getSerializableExtra("selectData");
                    if(siteInfo!=null) {
                        ((ActivityPutawayCabinetBinding) binding).titleFirst.setText(siteInfo.getSiteName());
                        ((ActivityPutawayCabinetBinding) binding).titleThird.setText(siteInfo.getSiteTypeName());
                        ((ActivityPutawayCabinetBinding) binding).valueSeventh.setText(siteInfo.getCityName());
                        ((ActivityPutawayCabinetBinding) binding).editName.setText(siteInfo.getAddress());
                        ((ActivityPutawayCabinetBinding) binding).valueThird.setText(siteInfo.getLongitude() + "," + siteInfo.getLatitude());
                        // The site's latitude and longitude strings must parse as numbers.
                        siteId = siteInfo.getSiteId();
                        latitude = Double.parseDouble(siteInfo.getLatitude());
                        longitude = Double.parseDouble(siteInfo.getLongitude());

                        // The city follows the site, so a later city pick can be compared against
                        // it.
                        if (selectedCity == null) {
                            selectedCity = new CityCode();
                        }
                        selectedCity.setCityCode(siteInfo.getCityCode());
                        selectedCity.setName(siteInfo.getCityName());

                        // Marks only the site's city as selected in the shared list. It then
                        // points the city dialog at that list, building it with applySelectedCity
                        // if it does not exist yet.
                        if (cityCodes != null && siteInfo.getCityCode()>0) {
                            for(int index = 0;index<cityCodes.size();index++) {
                                if (siteInfo.getCityCode() == cityCodes.get(index).getCityCode()) {
                                    cityCodes.get(index).setSelect(true);
                                } else {
                                    cityCodes.get(index).setSelect(false);
                                }
                            }
                            if(cityCenterDialog == null) {
                                cityCenterDialog = new SelectCityCenterDialog(this, cityCodes);
                                cityCenterDialog.setListener(streamCityCode -> applySelectedCity(streamCityCode));
                            } else {
                                cityCenterDialog.updateData(cityCodes);
                            }
                        }

                        try {
                            // Resets photos to just the add tile, then inserts the site's image as
                            // the sole photo, so the count shows 1.
                            photoList.clear();
                            photoList.add(new ImageBean(true));
                            setPhotoCountText(0);
                            photoAdapter.setNewData(photoList);

                            photoList.add(photoList.size() - 1, new ImageBean(siteInfo.getImg(), false, false));
                            setPhotoCountText(photoList.size() - 1);
                            if(photoList.size()>5){
                                photoAdapter.remove(photoList.size()-1);
                            }
                            photoAdapter.setNewData(photoList);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            // Clears all day flags and rows before parsing businessHours. For
                            // example, "1,2,3 08:00-12:00 13:00-18:00" selects days 1 to 3 and
                            // yields two rows, the first non-deletable.
                            selectedWeeks.clear();

                            for(int weakIndex = 0;weakIndex<weeks.size();weakIndex++){
                                weeks.get(weakIndex).setSelected(false);
                            }

                            timeQuantums.clear();

                            String[] timeArray = siteInfo.getBusinessHours().split(" ");
                            for (String timeQuantumItem : timeArray) {
                                // Skips empty and "null" tokens.
                                if(TextUtils.isEmpty(timeQuantumItem)||TextUtils.equals(timeQuantumItem, "null")||TextUtils.isEmpty(timeQuantumItem)){
                                    continue;
                                }
                                // Tokens containing "-" or ":" become time rows; any other token
                                // is read as a comma-separated day list.
                                if (timeQuantumItem.contains("-") || timeQuantumItem.contains(":")) {
                                    if (timeQuantums.size() == 0) {
                                        timeQuantums.add(new TimeQuantumBean(timeQuantumItem, false));
                                    } else {
                                        timeQuantums.add(new TimeQuantumBean(timeQuantumItem, true));
                                    }
                                    timeAdapter.setNewData(timeQuantums);
                                } else {
                                    String[] array = timeQuantumItem.split(",");
                                    for (String arrayIndex : array) {
                                        // Values outside 1 to 7 are ignored. A non-numeric value
                                        // throws into the catch below.
                                        switch (Integer.parseInt(arrayIndex)) {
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
                                }
                            }
                            // Recreated so the dialog reflects the parsed days, with
                            // applyWeeksFromSite as its listener.
                            weekDialog = null;
                            weekDialog = new SelectWeekDialog(this, weeks);
                            weekDialog.setListener(weekBeans -> applyWeeksFromSite(weekBeans));
                            updateWeekText();
                        } catch (Exception e) {
                            e.printStackTrace();
                            // On a parse failure the rows and days gathered so far are still
                            // shown.
                            timeAdapter.setNewData(timeQuantums);
                            updateWeekText();
                        }
                    }
                }
            } else {
                imagePicker.handleResult(requestCode, resultCode, data, null, this);
            }
        }
        // Cleared after every result so a later result is not taken for a scan.
        scanIdPending = false;
        scanSnPending = false;
        scanSerialPending = false;
    }

    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.tvChooseSiteDesc:
                // The result returns to onActivityResult under request code 1.
                startActivityForResult(SiteListActivity.newIntent(this), 1);
                break;
            case R.id.tvBatteryCabinetPointTypeDesc:
                showPointTypeDialog();
                break;
            case R.id.tvBatteryCabinetChargingDesc:
                showChargeCurrentDialog();
                break;
            case R.id.tvBatteryCabinetAddressDesc:
                SelectAddressMapActivity.start(context);
                break;
            case R.id.tvChooseCityDesc:
                showCityDialog();
                break;
            case R.id.tvBusinessHoursAdd:
                addTimeQuantum();
                break;
            case R.id.tvBusinessHoursDate:
                showWeekDialog();
                break;
            case R.id.ivScanID:
                // Each scan button sets its own flag first; all three open the scanner with type
                // 1.
                scanIdPending = true;
                startScan(1);
                break;
            case R.id.ivScanSN:
                scanSnPending = true;
                startScan(1);
                break;
            case R.id.ivScamSerialNumID:
                scanSerialPending = true;
                startScan(1);
                break;
            case R.id.llBottom:

                int errorTips;

                // Checks run in order and the first failure picks the toast. The order is: a real
                // first photo, an SN starting with "STA", id, address, coordinates, current, city,
                // and at least one day.
                if (photoList.size() <= 0 || photoList.get(0).isAdd) {
                    errorTips = R.string.putaway_cabinet_more_than_one_picture_tip;
                } else if (TextUtils.isEmpty(binding.editAddress.getText().toString()) ||
                        !binding.editAddress.getText().toString().startsWith("STA")) {
                    errorTips = R.string.putaway_cabinet_sn_tip;
                } else if (TextUtils.isEmpty(binding.editPhone.getText().toString())) {
                    errorTips = R.string.putaway_cabinet_id_hint;
                } else if (TextUtils.isEmpty(binding.editName.getText().toString())) {
                    errorTips = R.string.putaway_cabinet_address_tip;

                } else if (TextUtils.isEmpty(binding.valueThird.getText().toString())) {
                    errorTips = R.string.putaway_cabinet_coordinate_tip;

                } else if (TextUtils.isEmpty(binding.labelSecond.getText().toString())) {
                    errorTips = R.string.putaway_cabinet_current_tip;
                } else if (TextUtils.isEmpty(binding.valueSeventh.getText().toString())) {
                    errorTips = R.string.putaway_cabinet_city_tip;

                } else if (selectedWeeks.size() < 1) {
                    errorTips = R.string.putaway_cabinet_select_week_tip;
                } else {
                    // Rows left empty are dropped before the time check.
                    Iterator<TimeQuantumBean> timeQuantumItems = timeQuantums.iterator();
                    while (timeQuantumItems.hasNext()) {
                        TimeQuantumBean timeQuantumItem = timeQuantumItems.next();
                        if (TextUtils.isEmpty(timeQuantumItem.getTimeQuantum())) {
                            timeQuantumItems.remove();
                        }
                    }
                    timeAdapter.setNewData(timeQuantums);
                    if (timeQuantums.size() < 1 || (timeQuantums.size() == 1 && TextUtils.isEmpty(timeQuantums.get(0).getTimeQuantum()))) {
                        errorTips = R.string.putaway_cabinet_select_quantum_tip;
                    } else {
                        // Loading starts here and is ended by submitObserver or by handleBound for
                        // statuses 1 and 2.
                        getStatusListener().onStart();
                        LiveData liveData;
                        Observer observer;
                        // With a camera serial, check the binding first; otherwise upload the photos directly
                        if (!TextUtils.isEmpty(binding.editRemark.getText().toString())) {
                            liveData = getViewModel().checkCabinetAndCameraBound2(binding.editRemark.getText().toString(), binding.editAddress.getText().toString());
                            observer = boundObserver;
                        } else {
                            liveData = getViewModel().uploadCabinetImages(binding.editPhone.getText().toString(), photoList, context);
                            observer = submitListObserver;
                        }
                        liveData.observe(PutawayCabinetActivity.this, observer);
                        // This break skips the toast; every other path through this case has set
                        // errorTips.
                        break;
                    }
                }
                ToastUtils.show(getString(errorTips));
                break;
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectAddress(MapBean bean) {
        // Handles MapBean events on the main thread. It shows the place snippet and
        // "longitude,latitude", and stores the coordinates that submitCabinet sends.
        poiItem = bean.getPoiItem();
        binding.editName.setText(poiItem.getSnippet());
        binding.valueThird.setText(poiItem.getLatLonPoint().getLongitude() + "," + bean.getPoiItem().getLatLonPoint().getLatitude());

        latitude = poiItem.getLatLonPoint().getLatitude();
        longitude = poiItem.getLatLonPoint().getLongitude();
    }

    /**
     * Passed to PermissionHelper by the take-photo button; on grant it opens the camera through
     * imagePicker.
     */
    private PermissionCallback permissionCallback = new PermissionCallback() {
        @Override
        public void onGranted() {
            imagePicker.takePhoto(PutawayCabinetActivity.this);
        }
    };

}
