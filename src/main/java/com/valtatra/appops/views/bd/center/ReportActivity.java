/*
 * Shows one report, identified by the "report_id" extra, and lets the user edit its work summary,
 * problem text, copy recipients and up to nine photos before submitting it. On start it fetches
 * the report detail, fills the fields and loads the report's images into a three-column photo
 * grid. Paged visit logs go into a second list through loadData and visitLogObserver. Submitting
 * runs in a fixed order: confirm dialog, upload of photoList, comma-joining of the returned URLs,
 * then a request carrying copyId and the texts, after which the screen closes.
 */
package com.valtatra.appops.views.bd.center;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.config.permission.PermissionCallback;
import app.config.permission.PermissionHelper;
import com.base.common.image.select.ImageSelector;
import app.databinding2.ActivityReportBinding;
import app.dialog.CustomAlertDialog;
import app.ui.contact.popup.date.DateUtils;
import app.goods.viewmodel.ReportViewModel;

import com.base.common.base.mvvm.BaseNormalListVActivity;
import com.base.common.image.preview.ImagePreviewDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtatra.appops.adapters.SingleDataBindingNoPUseAdapter;
import com.valtatra.appops.beans.BdContactBean;
import com.valtatra.appops.beans.ImageBean;
import com.valtatra.appops.beans.ReportDetailBean;
import com.valtatra.appops.beans.ReportVisitLogBean;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.immotor.appops.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReportActivity extends BaseNormalListVActivity<ReportViewModel, ActivityReportBinding> {
    /**
     * Created in initPhotoPicker; camera and album results reach it through onActivityResult and
     * end in onImageSelected.
     */
    ImageSelector photoPicker;

    private SingleDataBindingNoPUseAdapter photoAdapter;
    /**
     * Grid contents; while fewer than nine photos are held, the last element is an add slot built
     * with ImageBean(true). It is null until initPhotoPicker runs.
     */
    private List<ImageBean> photoList;
    private BottomSheetDialog bottomSheetDialog;

    /**
     * Reused buffer, rebuilt on every preview click.
     */
    private ArrayList<String> selectedImagePaths = new ArrayList<>();

    @Override
    public void loadData() {
        loadVisitLogs();
    }

    private Observer<List<ImageBean>> photosObserver;

    /**
     * Comma-separated contact ids sent as "copyId"; set either by selectBdList or from the loaded
     * report detail.
     */
    private String copyId = "";
    /**
     * Stays null until the detail loads, and while it is null the commit button does nothing.
     */
    private ReportDetailBean reportDetail;

    private List<ReportVisitLogBean.ContentDTO> visitLogs = new ArrayList<>();
    private SingleDataBindingNoPUseAdapter visitLogAdapter;
    private Observer<ReportVisitLogBean> visitLogObserver;

    private String reportId;

    private String imgUrl = "";

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    public static Intent newIntent(Context context, String reportId) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra("report_id", reportId);
        return intent;
    }

    /**
     * Receives a contact list through EventBus on the main thread. Contacts with ids 3 and 7 named
     * A and B give copyId "3,7" and the label "A、B"; an empty list gives two empty strings.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectBdList(List<BdContactBean> data) {
        copyId = "";
        StringBuilder director = new StringBuilder();
        StringBuilder copy = new StringBuilder();
        for (int i = 0; i < data.size(); i++) {
            copy.append(data.get(i).getId());
            director.append(data.get(i).getName());
            if (i != data.size() - 1) {
                director.append("、");
                copy.append(",");
            }
        }
        copyId = copy.toString();
        binding.tvVisitNum.setText(director.toString());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Order matters here: createAdapter builds visitLogAdapter, which initObservers attaches
        // to rvList. initPhotoList builds photoAdapter, which initPhotoPicker fills. initObservers
        // must also run before reportDetailObserver is used below.
        super.initView(savedInstanceState);
        binding.setData(viewModel);
        binding.setActivity(this);
        setAdapter(createAdapter());

        initPhotoList();
        initPhotoPicker();

        initObservers();

        binding.titleBar.tvTitle.setText("汇报详情");
        binding.titleBar.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.titleBar.topRight.setText(R.string.commit);
        binding.titleBar.topRight.setTextColor(getResources().getColor(R.color.fb6800));
        binding.titleBar.topRight.setOnClickListener(this);
        reportId = getIntent().getStringExtra("report_id");

        // With no id, no detail is requested, so reportDetail stays null and submitting is never
        // offered.
        if (!TextUtils.isEmpty(reportId)) {
            getViewModel().loadReportDetail(reportId).observe(this, reportDetailObserver);
            retry();
        }
        binding.tvVisitNum.setOnClickListener(this);
    }

    private Observer<ReportDetailBean> reportDetailObserver;

    /**
     * Assigns every observer field; each one must exist before the request that uses it is
     * observed.
     */
    private void initObservers() {

        // Joins the uploaded URLs with commas, so ["a","b"] becomes "a,b", then submits. A null
        // result skips the submission, and an empty list submits "".
        imageUrlsObserver = imageUrls -> {
            if (null != imageUrls) {
                StringBuilder urls = new StringBuilder();
                for (int i = 0; i < imageUrls.size(); i++) {
                    urls.append(imageUrls.get(i));
                    if (i != imageUrls.size() - 1) {
                        urls.append(",");
                    }
                }
                submitReport(urls.toString());
                binding.tvCompanyName.setVisibility(View.GONE);
            }
        };

        // Ends the loading state started in onConfirmSubmit and closes the screen, whatever the
        // result value is.
        submitObserver = submitResult -> {
            getStatusListener().onFinish();
            finish();
        };

        visitLogObserver = content -> {
            if (null != content) {
                // An empty page after the first marks the end of paging and returns before
                // onListLoaded.
                if (currentPage > 1 && content.getContent().size() < 1) {
                    binding.srl.finishLoadMoreWithNoMoreData();
                    return;
                }
                // visitLogs is cleared on the first page and extended on later pages, so it holds
                // every loaded log, and the total shown is their count.
                if (currentPage == 1) {
                    visitLogs.clear();
                }
                List<ReportVisitLogBean.ContentDTO> page = new ArrayList<>(content.getContent());
                for (int i = 0; i < page.size(); i++) {
                    visitLogs.add(page.get(i));
                }
                // The views are only switched on here. With 12 loaded logs the label reads
                // "合计：12次".
                if (visitLogs.size() > 0){
                    binding.contentLayout.setVisibility(View.VISIBLE);
                    binding.tvEndTime.setVisibility(View.VISIBLE);
                    binding.tvTypeValue.setVisibility(View.VISIBLE);
                    binding.tvTypeValue.setText("合计："+visitLogs.size()+"次");
                }

                // Only the new page is handed on, not the accumulated visitLogs.
                onListLoaded(page);
            }
        };
        binding.rvList.setAdapter(visitLogAdapter);

        // Stores the detail first, because fillReportDetail and the commit button read the field.
        reportDetailObserver = content -> {
            if (null != content) {
                reportDetail = content;
                fillReportDetail();
            }
        };
    }

    /**
     * The camera opens only from here, after the permissions are granted.
     */
    private PermissionCallback permissionCallback = new PermissionCallback() {
        @Override
        public void onGranted() {
            photoPicker.takePhoto(ReportActivity.this);
        }
    };

    private void initPhotoList() {
        binding.rv.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        photoAdapter = new SingleDataBindingNoPUseAdapter<ImageBean>(R.layout.item_visit_details_photo) {
            @Override
            public void convert(BaseViewHolder helper, ImageBean item) {
                super.convert(helper, item);
                // The delete icon appears only on editable real photos, never on the add slot.
                helper.getView(R.id.ivDeletePhoto).setVisibility(item.isEdit && !item.isAdd ? View.VISIBLE : View.GONE);
                // If the load fails, ic_add_photo is shown in its place.
                Glide.with(ReportActivity.this).load(item.fileUri).error(R.mipmap.ic_add_photo).into((ImageView) helper.getView(R.id.ivPhoto));
                helper.getView(R.id.ivDeletePhoto).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the bound item from the shared list.
                        photoList.remove(item);
                        // a full list had no add slot; bring it back once a photo is removed
                        if (photoList.size() == 8) {
                            if (!photoList.get(7).isAdd) {
                                photoList.add(new ImageBean(true));
                            }
                        }
                        // The count excludes the add slot. Deleting one of five photos leaves four
                        // photos plus the slot, so the count shows 4. With nine photos and no
                        // slot, a delete leaves eight, the slot is re-added and the count shows 8.
                        updatePhotoCountText(photoList.size() - 1);
                        photoAdapter.setNewData(photoList);
                    }
                });
            }

        };


        photoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the trailing add slot opens the source chooser; a tap on any other item
                // opens the preview.
                if (position == photoList.size() - 1 && photoList.get(position).isAdd) {
                    showPhotoSheet();
                } else {
                    // The add slot is always last, so dropping it keeps each photo's adapter
                    // position equal to its index in selectedImagePaths.
                    selectedImagePaths.clear();
                    for (int i = 0; i < photoList.size(); i++) {
                        if (!photoList.get(i).isAdd) {
                            selectedImagePaths.add(photoList.get(i).fileUri.toString());
                        }
                    }
                    ImagePreviewDialog.newInstance(selectedImagePaths, position).showNow(getSupportFragmentManager(), "");
                }

            }
        });
        binding.rv.setAdapter(photoAdapter);

    }


    private Observer<List<String>> imageUrlsObserver;

    private Observer<Object> submitObserver;

    /**
     * 上传汇报参数
     */
    private void submitReport(String imgUrl) {
        Map<String, Object> params = new HashMap<>();
        // Uses the same extra that initView stores in reportId.
        params.put("id",getIntent().getStringExtra("report_id"));
        params.put("copyId", copyId);//抄送人
        params.put("imgUrl", imgUrl);//汇报图片
        params.put("problem", binding.etName.getText().toString());
        params.put("workSummary", binding.etTitle.getText().toString());
        getViewModel().commitReport2(params).observe(this, submitObserver);
    }

    private void initPhotoPicker() {
        // Runs only once, while photoList is null. The list starts as just the add slot, with a
        // count of 0.
        if (null == photoList) {
            photoList = new ArrayList<>();
            photoList.add(new ImageBean(true));
            updatePhotoCountText(0);
            photoAdapter.setNewData(photoList);
        }
        photoPicker = new ImageSelector() {
            @Override
            public void onImageSelected(Uri result) {
                // Inserts before the trailing add slot, so [p1, add] becomes [p1, p2, add] and the
                // count reads 2.
                photoList.add(photoList.size() - 1, new ImageBean(result, false, true));
                updatePhotoCountText(photoList.size() - 1);
                // at most 9 photos: drop the add slot once the limit is reached
                if (photoList.size() > 9) {
                    // With eight photos plus the slot, adding one makes ten items; the slot at the
                    // end is removed, leaving nine photos.
                    photoAdapter.remove(photoList.size() - 1);
                }
                photoAdapter.setNewData(photoList);
            }
        };
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands every result to the picker so camera and album picks reach onImageSelected.
        photoPicker.handleActivityResult(requestCode, resultCode, data, null, ReportActivity.this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.rvList;
    }

    /**
     * Requests one page using currentPage and pageSize; visitLogObserver merges the result.
     */
    private void loadVisitLogs() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", getIntent().getStringExtra("report_id"));
        params.put("pageIndex", currentPage);
        params.put("pageSize", pageSize);
        getViewModel().loadVisitLogList(params).observe(this, visitLogObserver);
    }

    public void showPhotoSheet() {
        // The sheet is built on first use and reused afterwards.
        if (bottomSheetDialog == null) {
            bottomSheetDialog = new BottomSheetDialog(this);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_take_photo_sheet, null, false);
            Button takePhotoBt = view.findViewById(R.id.take_photo_bt);
            Button pictureBt = view.findViewById(R.id.picture_bt);
            Button btnCancel = view.findViewById(R.id.btn_cancel);
            takePhotoBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Does not open the camera directly; permissionCallback does that once access
                    // is granted.
                    PermissionHelper.requestPermissions(ReportActivity.this, permissionCallback,
                            new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    bottomSheetDialog.dismiss();
                }
            });
            pictureBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    photoPicker.pickFromAlbum(ReportActivity.this);
                    bottomSheetDialog.dismiss();
                }
            });
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomSheetDialog.dismiss();
                }
            });

            bottomSheetDialog.setContentView(view);
        }
        bottomSheetDialog.show();
    }

    public void onClickView(View view) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.topRight:
                // Status 0 gets the first-submission prompt; any other status gets the prompt to
                // modify an earlier submission.
                if (null != reportDetail) {
                    showConfirmDialog(reportDetail.getStatus() == 0 ? "是否确认提交汇报" : "您已提交过此次汇报，是否修改");
                }
                break;
            case R.id.tvSendPeople:
                // Opens contact selection for the "report" case.
                startActivity(SelectMoreBdActivity.createIntent(context, "report"));
                break;
        }

    }

    @Override
    public ReportViewModel createViewModel() {
        return new ViewModelProvider(this).get(ReportViewModel.class);
    }

    private void updatePhotoCountText(int num) {
        // Formats the count into the clock_in_photo_num string resource.
        binding.tvCompanyName.setText(String.format(getString(R.string.clock_in_photo_num), num));
    }


    /**
     * Copies the detail into the form. copyId is only replaced when the detail has a list of copy
     * names, so a null list keeps any earlier selection.
     */
    private void fillReportDetail() {
        binding.tvContentValue.setText(reportDetail.getDirectorName());
        binding.tvName.setText(reportDetail.getDeadline());
        // Shows the range as "MM-dd 至 MM-dd".
        binding.tvType.setText(DateUtils.reformatDateTime(reportDetail.getStartTime(), "MM-dd") + " 至 " + DateUtils.reformatDateTime(reportDetail.getEndTime(), "MM-dd"));
        binding.etTitle.setText(reportDetail.getWorkSummary());
        binding.etName.setText(reportDetail.getProblem());
        StringBuilder copyList = new StringBuilder();
        if (reportDetail.getCopyObjectNames() != null) {
            for (int i = 0; i < reportDetail.getCopyObjectNames().size(); i++) {
                copyList.append(reportDetail.getCopyObjectNames().get(i));
                if (i != reportDetail.getCopyObjectNames().size() - 1) {
                    copyList.append("、");
                }
            }
            copyId = reportDetail.getCopyId();
            binding.tvVisitNum.setText(copyList.toString());
        }

        loadReportImages();
    }



    /**
     * Images are only requested when the detail has an image URL string; otherwise the grid keeps
     * its initial add slot.
     */
    private void loadReportImages() {
        photosObserver=   photos -> {
        setPhotos(photos);
         };
        if (!TextUtils.isEmpty(reportDetail.getImgUrl())){
            imgUrl = reportDetail.getImgUrl();
            getViewModel().loadImages(imgUrl).observe(this, photosObserver);
        }
    }

    /**
     * Replaces the grid with the loaded images; refreshPhotoList then restores the add slot and
     * the count.
     */
    private void setPhotos(List<ImageBean>photos){
        photoList.clear();
        photoList.addAll(photos);
        photoAdapter.setNewData(photoList);
        refreshPhotoList();
    }

    private void showConfirmDialog(String info) {
        // Hides the keyboard so the dialog is not covered.
        hideKeyboard();
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
        builder.setMessage(info);
        builder.setNegativeListener((dialog, which) -> {
            dialog.dismiss();
        });
        builder.setPositiveListener((dialog, which) -> {
            onConfirmSubmit(dialog, which);
        });
        builder.create().show();
    }

    private void onConfirmSubmit(DialogInterface dialog, int which) {
        // Starts the loading state, which submitObserver ends once the submission returns.
        getStatusListener().onStart();
        // Passes the whole photoList to the upload.
        getViewModel().uploadImages(photoList).observe(this, imageUrlsObserver);
        dialog.dismiss();
    }



    private void refreshPhotoList() {
        // Marks every item editable so the loaded photos show delete icons.
        for (int i = 0; i < photoList.size(); i++) {
            photoList.get(i).setEdit(true);
        }
        // Cases: 4 photos give a count of 4 plus an appended slot; 9 photos give a count of 9 and
        // no slot; an empty list gives a count of 0 and a slot; a list already ending in a slot
        // counts size-1.
        if (photoList.size() > 0 && !(photoList.get(photoList.size() - 1).isAdd)) {
            updatePhotoCountText(photoList.size());
            if (photoList.size() < 9) {
                photoList.add(new ImageBean(true));
            }
        } else {
            if (photoList.size() == 0) {
                updatePhotoCountText(0);
                photoList.add(new ImageBean(true));
            } else {
                updatePhotoCountText(photoList.size() - 1);
            }
        }
        photoAdapter.setNewData(photoList);
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        visitLogAdapter = new SingleDataBindingNoPUseAdapter<ReportVisitLogBean.ContentDTO>(R.layout.item_report_visit_log) {
            @Override
            public void convertBinding(BaseViewHolder helper, ReportVisitLogBean.ContentDTO item, ViewDataBinding binding) {
                // Type 2 shows the sn and type 1 shows the company name; any other type sets no
                // name.
                if (item.getType() == 2) {
                    helper.setText(R.id.tvVisitorName, item.getSn());
                } else if (item.getType() == 1) {
                    helper.setText(R.id.tvVisitorName, item.getCompanyName());
                }
                // An edit status of 1 appends the edited marker to the time.
                helper.setText(R.id.tvVisitorTime, item.getCreateTime() + (item.getEditStatus() == 1 ? " (已编辑)" : ""));

            }
        };

        visitLogAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Indexes visitLogs, which holds every loaded log, by adapter position.
                startActivity(VisitDetailsActivity.newIntentWithSkipId(context, String.valueOf(visitLogs.get(position).getId())));
            }
        });
        return visitLogAdapter;
    }
}
