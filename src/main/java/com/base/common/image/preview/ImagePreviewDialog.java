/*
 * Builds its whole layout in code: a ViewPager2 of ImageViews loaded by Glide, with a
 * "current/total" counter near the bottom. The list and start position travel in the fragment
 * arguments from newInstance, so they are read back in onCreateView and survive recreation.
 * onCreateDialog drops the title bar and onStart makes the window black and full-screen. A tap on
 * any picture closes the dialog.
 */
package com.base.common.image.preview;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen preview of pictures (addresses or content Uris as text), swiped one by one, opened
 * at the given position; a tap closes it.
 */
public class ImagePreviewDialog extends DialogFragment {

    public static final String KEY_IMAGES = "images";
    public static final String KEY_POSITION = "position";

    /**
     * The position is not checked here; onCreateView ignores one outside the list and starts at
     * the first picture.
     */
    public static ImagePreviewDialog newInstance(ArrayList<String> images, int position) {
        ImagePreviewDialog dialog = new ImagePreviewDialog();
        Bundle args = new Bundle();
        args.putStringArrayList(KEY_IMAGES, images);
        args.putInt(KEY_POSITION, position);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied in onStart, once the dialog and its window exist. The window is black to match
        // the root and has no inset frame.
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Missing arguments or a missing list give an empty pager and an empty counter rather than
        // a crash.
        List<String> images = getArguments() != null ? getArguments().getStringArrayList(KEY_IMAGES) : null;
        if (images == null) {
            images = new ArrayList<>();
        }
        int position = getArguments() != null ? getArguments().getInt(KEY_POSITION, 0) : 0;

        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setBackgroundColor(Color.BLACK);
        ViewPager2 pager = new ViewPager2(inflater.getContext());
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView indicator = new TextView(inflater.getContext());
        indicator.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Converts 32dp to pixels through the screen density to lift the counter off the bottom
        // edge.
        lp.bottomMargin = (int) (32 * inflater.getContext().getResources().getDisplayMetrics().density);
        root.addView(indicator, lp);

        // A final copy so the adapter and the page callback can capture the list.
        final List<String> pictures = images;
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView imageView = new ImageView(parent.getContext());
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // dismissAllowingStateLoss lets the tap close the dialog even after the host's
                // state has been saved, where dismiss() would throw.
                imageView.setOnClickListener(v -> dismissAllowingStateLoss());
                return new RecyclerView.ViewHolder(imageView) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int index) {
                // Glide is tied to the item view's lifecycle. A text that Glide cannot load leaves
                // the page without a picture, and the pager keeps working.
                Glide.with(holder.itemView).load(pictures.get(index)).into((ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return pictures.size();
            }
        });
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int index) {
                // Shows the page number counting from 1, so index 2 of 5 reads "3/5".
                indicator.setText((index + 1) + "/" + pictures.size());
            }
        });
        // A position out of range, negative or at least the size, keeps the pager on the first
        // page.
        if (position >= 0 && position < images.size()) {
            pager.setCurrentItem(position, false);
        }
        // Sets the counter directly because the page callback may not have run yet, for example
        // when the start position is 0. An empty list gives blank text.
        indicator.setText(images.isEmpty() ? "" : (pager.getCurrentItem() + 1) + "/" + images.size());
        return root;
    }
}
