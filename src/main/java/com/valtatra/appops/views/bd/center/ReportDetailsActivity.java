/*
 * Shows one report in read-only form. The id from the launching intent drives three requests: a
 * detail request, a paged visit-log request and, once the detail arrives, an image request whose
 * results fill a three-column photo grid. initView wires everything in a fixed order: the photo
 * adapter comes before the image selector that feeds it, the visit-log adapter before
 * initObservers attaches it, and the observers before any request uses them. imageList is shared
 * by the photo adapter, the delete and selection callbacks and refreshPhotoState. While editable,
 * it keeps an add placeholder as its last entry and holds at most nine entries.
 */
package com.valtatra.appops.views.bd.center;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import android.Manifest;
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

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.databinding2.ReportDetailsBinding;
import app.goods.viewmodel.ReportViewModel;
import app.ui.contact.popup.date.DateUtils;

import com.base.common.base.mvvm.BaseNormalListVActivity;
import com.base.common.image.preview.ImagePreviewDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import app.config.permission.PermissionCallback;
import app.config.permission.PermissionHelper;
import com.base.common.image.select.ImageSelector;
import com.valtatra.appops.adapters.SingleDataBindingNoPUseAdapter;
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

/**
 * @description 汇报详情
 */
public class ReportDetailsActivity extends BaseNormalListVActivity<ReportViewModel, ReportDetailsBinding> {
    /**
     * Intent key under which createIntent stores the report id; initView and loadVisitLogs both
     * read it back.
     */
    private static final String EXTRA_REPORT_ID = "report_id";
    /**
     * Reused buffer for the preview dialog, rebuilt on each photo tap from the entries of
     * imageList that are not the placeholder.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();
    public SingleDataBindingNoPUseAdapter photoAdapter;
    public ImageSelector imagePicker;
    /**
     * Backing list of the photo grid. initImagePicker creates it with a single add placeholder,
     * and selection, deletion, setPhotoList and refreshPhotoState then change it in place.
     */
    public List<ImageBean> imageList;
    public Observer<List<ImageBean>> imagesObserver;
    public SingleDataBindingNoPUseAdapter visitLogAdapter;
    public StringBuilder imgUrlBuilder;
    /**
     * Grows by each page of visit logs and is never trimmed here, so a row's adapter position
     * indexes it directly.
     */
    public List<ReportVisitLogBean.ContentDTO> visitLogs = new ArrayList<>();
    public Observer<ReportVisitLogBean> visitLogObserver;
    public String imgUrls = "";
    public Observer<ReportDetailBean> detailObserver;
    public ReportDetailBean reportDetail;
    public String reportId;
    public BottomSheetDialog bottomSheetDialog;

    public static Intent createIntent(Context ctx, String reportId) {
        Intent intent = new Intent(ctx, ReportDetailsActivity.class);
        intent.putExtra(EXTRA_REPORT_ID, reportId);
        return intent;
    }

    /**
     * Replaces the whole contents of imageList, placeholder included, with the loaded images,
     * while keeping the same list instance the adapter was given.
     */
    private void setPhotoList(List<ImageBean> img) {
        imageList.clear();
        imageList.addAll(img);
        photoAdapter.setNewData(imageList);
    }

    private void appendVisitLogs(ReportVisitLogBean reportVisitLogBean) {
        if (reportVisitLogBean != null) {
            // An empty page beyond the first means the list is exhausted and stops load-more. The
            // first page gets through even when empty, so handleData still receives it.
            if (currentPage > 1 && reportVisitLogBean.getContent().size() < 1) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
            for (int i = 0; i < reportVisitLogBean.getContent().size(); i++) {
                visitLogs.add(reportVisitLogBean.getContent().get(i));
            }
            // When no logs have arrived at all, the container and the total label keep whatever
            // state they already had.
            if (visitLogs.size() > 0) {
                binding.container.setVisibility(View.VISIBLE);
                binding.labelSix.setText("合计：" + reportVisitLogBean.getTotalCount() + "次");
            }
            // Passes the full accumulated list, not just this page, together with the page number.
            handleData(visitLogs, currentPage);
        }
    }

    /**
     * A null result is ignored and leaves reportDetail unset. loadPhotos and bindDetail both
     * dereference it, so they are called only from here.
     */
    private void onDetailLoaded(ReportDetailBean bean) {
        if (bean != null) {
            reportDetail = bean;
            loadPhotos();
            bindDetail();
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.subListView;
    }

    @Override
    public void loadData() {
        loadVisitLogs();
    }

    public final void loadPhotos() {
        // The observer is recreated on every call, so each detail load attaches a fresh one.
        imagesObserver = img -> setPhotoList(img);
        if (!TextUtils.isEmpty(reportDetail.getImgUrl())) {
            // Splitting and re-joining with commas gives back the same string, minus any trailing
            // empty pieces that split drops: "a,b," becomes "a,b". A string made only of commas,
            // such as ",,", splits to zero pieces and loads nothing.
            String[] imgUrlArray = reportDetail.getImgUrl().split(",");
            if (imgUrlArray.length > 0) {
                imgUrlBuilder = new StringBuilder();
                for (int i = 0; i < imgUrlArray.length; i++) {
                    if (i == 0) {
                        imgUrlBuilder.append(imgUrlArray[i]);
                    } else {
                        imgUrlBuilder.append(",").append(imgUrlArray[i]);
                    }
                }
                imgUrls = imgUrlBuilder.toString();
                getViewModel().loadImages(imgUrls).observe(this, imagesObserver);
            }
        }
    }

    public final void loadVisitLogs() {
        Map<String, Object> map = new HashMap<>();
        // The id is read from the intent again rather than from reportId; pageIndex and pageSize
        // come from the base class's paging state.
        map.put("id", getIntent().getStringExtra(EXTRA_REPORT_ID));
        map.put("pageIndex", currentPage);
        map.put("pageSize", pageSize);
        getViewModel().loadVisitLogList(map).observe(this, visitLogObserver);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_detail;
    }

    public void showPhotoSheet() {
        // The sheet and its listeners are built once and reused on later calls.
        if (bottomSheetDialog == null) {
            bottomSheetDialog = new BottomSheetDialog(this);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_take_photo_sheet, null, false);
            Button take = view.findViewById(R.id.take_photo_bt);
            Button picture = view.findViewById(R.id.picture_bt);
            Button cancel = view.findViewById(R.id.btn_cancel);
            take.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The camera opens only through permissionCallback.onGranted. The sheet closes
                    // right after the request, whatever the outcome.
                    String[] permissions = {
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    };
                    PermissionHelper.requestPermissions(ReportDetailsActivity.this, permissionCallback, permissions);
                    bottomSheetDialog.dismiss();
                }
            });
            picture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    imagePicker.chooseFromGallery(ReportDetailsActivity.this);
                    bottomSheetDialog.dismiss();
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomSheetDialog.dismiss();
                }
            });
            bottomSheetDialog.setContentView(view);
        }
        bottomSheetDialog.show();
    }

    public final void initObservers() {
        visitLogObserver = bean -> appendVisitLogs(bean);
        // The log adapter must already exist at this point, so createAdapter has to run before
        // this method.
        binding.subListView.setAdapter(visitLogAdapter);

        detailObserver = bean -> onDetailLoaded(bean);
    }

    public final void initPhotoList() {
        binding.listView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        photoAdapter = new SingleDataBindingNoPUseAdapter<ImageBean>(R.layout.item_visit_details_photo) {
            @Override
            public void convert(BaseViewHolder helper, final ImageBean image) {
                super.convert(helper, image);
                // The delete badge shows only on editable real photos, never on the add
                // placeholder. A failed image load falls back to the add-photo icon.
                helper.getView(R.id.ivDeletePhoto).setVisibility(image.isEdit && !image.isAdd ? View.VISIBLE : View.GONE);
                Glide.with(ReportDetailsActivity.this).load(image.fileUri).error(R.mipmap.ic_add_photo).into((ImageView) helper.getView(R.id.ivPhoto));
                helper.getView(R.id.ivDeletePhoto).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        imageList.remove(image);
                        // Nine real photos leave no placeholder. Deleting one drops the size to 8
                        // with a photo last, so the placeholder is appended again, giving 9
                        // entries and a count of 8.
                        if (imageList.size() == 8 && !imageList.get(7).isAdd) {
                            imageList.add(new ImageBean(true));
                        }
                        // The count subtracts one for the placeholder that is expected to be last.
                        updatePhotoCount(imageList.size() - 1);
                        photoAdapter.setNewData(imageList);
                    }
                });
            }
        };
        photoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a tap on the trailing placeholder opens the photo sheet. Any other tap
                // previews every real photo, starting at the tapped position. That position
                // matches the preview index because the placeholder, when present, is last.
                if (position == imageList.size() - 1 && imageList.get(position).isAdd) {
                    showPhotoSheet();
                } else {
                    imagePaths.clear();
                    for (int i = 0; i < imageList.size(); i++) {
                        if (!imageList.get(i).isAdd) {
                            imagePaths.add(imageList.get(i).fileUri.toString());
                        }
                    }
                    ImagePreviewDialog.newInstance(imagePaths, position).showNow(getSupportFragmentManager(), "");
                }
            }
        });
        binding.listView.setAdapter(photoAdapter);
    }

    public final void initImagePicker() {
        // The placeholder and the zero count are set only on the first call. photoAdapter must
        // already exist, which initPhotoList ensures by running first.
        if (imageList == null) {
            imageList = new ArrayList<>();
            imageList.add(new ImageBean(true));
            updatePhotoCount(0);
            photoAdapter.setNewData(imageList);
        }
        imagePicker = new ImageSelector() {
            @Override
            public void onImageSelected(Uri path) {
                // New photos go in just before the placeholder. With 8 photos plus the
                // placeholder, a ninth photo makes 10 entries and the count shows 9. The
                // placeholder at index 9 is then removed through the adapter, capping the grid at
                // nine photos.
                imageList.add(imageList.size() - 1, new ImageBean(path, false, true));
                updatePhotoCount(imageList.size() - 1);
                if (imageList.size() > 9) {
                    photoAdapter.remove(imageList.size() - 1);
                }
                photoAdapter.setNewData(imageList);
            }
        };
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        getStatusView().setEmptyEnabled(true);
        binding.setViewModel(viewModel);
        binding.setActivity(this);
        // Order matters: the photo adapter first, then the image selector that writes into it,
        // then the visit-log adapter, then the observers that attach it and handle responses.
        initPhotoList();
        initImagePicker();
        setAdapter(createAdapter());
        initObservers();
        binding.titleBarBinding.tvTitle.setText("汇报详情");
        binding.titleBarBinding.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        reportId = getIntent().getStringExtra(EXTRA_REPORT_ID);
        // With no id, neither the detail nor retry is requested.
        if (!TextUtils.isEmpty(reportId)) {
            getViewModel().loadReportDetail(reportId).observe(this, detailObserver);
            retry();
        }
    }

    @Override
    public ReportViewModel createViewModel() {
        // Scoped to this activity, so the same ReportViewModel instance survives configuration
        // changes.
        return new ViewModelProvider(this).get(ReportViewModel.class);
    }

    public final void updatePhotoCount(int count) {
        // Fills the clock_in_photo_num format string with the given count.
        binding.labelOne.setText(String.format(getString(R.string.clock_in_photo_num), count));
    }

    public final void bindDetail() {
        binding.labelTwo.setText(reportDetail.getDirectorName());
        binding.labelFive.setText(reportDetail.getUpdateTime());
        binding.labelFour.setText(reportDetail.getRuleName());
        // The start and end times are reformatted to month-day and joined with the range
        // separator.
        binding.labelThree.setText(DateUtils.reformatDateTime(reportDetail.getStartTime(), "MM-dd") + " 至  " + DateUtils.reformatDateTime(reportDetail.getEndTime(), "MM-dd"));
        binding.inputTwo.setText(reportDetail.getWorkSummary());
        binding.inputOne.setText(reportDetail.getProblem());
        // Makes the grid read-only and then disables both inputs, so the report cannot be edited
        // from this screen.
        refreshPhotoState();
        binding.inputTwo.setEnabled(false);
        binding.inputOne.setEnabled(false);
    }

    public final void refreshPhotoState() {
        // Hides every delete badge, then drops the trailing placeholder so no add tile appears. An
        // empty list is left as it is.
        for (int i = 0; i < imageList.size(); i++) {
            imageList.get(i).setEdit(false);
        }
        if (imageList.size() > 0) {
            if (imageList.get(imageList.size() - 1).isAdd) {
                imageList.remove(imageList.size() - 1);
            }
        }
        photoAdapter.setNewData(imageList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, is handed to the image selector together with
        // this activity.
        imagePicker.handleResult(requestCode, resultCode, data, null, this);
    }

    public void onClickView(View v) {
        switch (v.getId()) {

        }
    }

    /**
     * Runs only after the camera and storage permissions requested from the photo sheet are
     * granted.
     */
    public PermissionCallback permissionCallback = new PermissionCallback() {
        @Override
        public void onGranted() {
            imagePicker.takePhoto(ReportDetailsActivity.this);
        }
    };

    @Override
    public RecyclerView.Adapter createAdapter() {
        visitLogAdapter = new SingleDataBindingNoPUseAdapter<ReportVisitLogBean.ContentDTO>(R.layout.item_report_visit_log) {
            @Override
            public void convertBinding(BaseViewHolder baseViewHolder, ReportVisitLogBean.ContentDTO item, ViewDataBinding binding) {
                // Entries with edit status 1 get an edited marker after the creation time.
                baseViewHolder.setText(R.id.tvVisitorTime, item.getCreateTime() + (item.getEditStatus() == 1 ? " (已编辑)" : ""));
                // Type 2 shows getSn() and type 1 shows the company name. Any other type leaves
                // the name view untouched.
                if (item.getType() == 2) {
                    baseViewHolder.setText(R.id.tvVisitorName, item.getSn());
                } else if (item.getType() == 1) {
                    baseViewHolder.setText(R.id.tvVisitorName, item.getCompanyName());
                } else {
                    return;
                }
            }
        };
        visitLogAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the visit's details using the id of the log at the tapped position in
                // visitLogs.
                startActivity(VisitDetailsActivity.newIntentWithSkipId(context, String.valueOf(visitLogs.get(position).getId())));
            }
        });
        return visitLogAdapter;
    }
}
