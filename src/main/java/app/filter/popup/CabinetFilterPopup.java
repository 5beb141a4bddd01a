/*
 * Drives a dropdown filter panel for cabinets with three separate choices: the measure to filter
 * on, an optional numeric min–max range, and a battery type. The measure is held in cabinetSelect
 * as 0 cabinet effect, 1 60V battery count or 2 48V battery count, and the battery type in
 * batterySelect as 0 all, 1 60V or 2 48V. show stores the caller's current choices and opens the
 * popup, and onLayoutInflated then passes the inflated view to bindEvents, which paints that state
 * and wires the clicks. The update methods repaint rows and also record the label strings that
 * applyFilter later joins into one summary for FilterListener.
 */
package app.filter.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.immotor.appops.R;

import app.util.ToastUtils;

/**
 * 柜子筛选弹框
 */
public class CabinetFilterPopup implements PopupHelper.ViewInflatedListener {

    /**
     * Source of the drawables, colours and input method service used by every repaint and by
     * hideKeyboard.
     */
    public Context context;

    /**
     * Updated by the measure-row clicks and passed unchanged to onFilterConfirmed.
     */
    public int cabinetSelect;
    /**
     * These bounds are last given to show and are read only by bindEvents to prefill the inputs.
     * applyFilter never writes them back, so the caller has to pass the confirmed values into show
     * again for them to reappear.
     */
    public double minEffect = 0;
    public double maxEffect = 0;
    /**
     * 0 all, 1 60V, 2 48V, matching the chips repainted by updateBatteryViews.
     */
    public int batterySelect;

    public FilterListener listener;

    // 各个选择的标签（传递给整个页面的全部筛选标签，用来展示）
    public String effectLabel = "柜效";//柜效标签
    /**
     * Holds the range text of the last confirmed filter, or 不限 when both inputs were left empty.
     */
    public String rangeLabel = "不限";//柜效范围标签
    public String batteryLabel = "全部电池";//电池标签

    /**
     * listener must be non-null once the popup is shown, because the dismiss callback calls it
     * unconditionally.
     */
    public CabinetFilterPopup(Context context, FilterListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onLayoutInflated(PopupWindow popupWindow, View popupView, int layoutResid) {
        // Every dismissal reaches onPopupDismissed, including the one applyFilter triggers after a
        // successful save.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                listener.onPopupDismissed();
            }
        });

        // Only the filter layout gets its views wired; any other layout id receives just the
        // dismiss listener.
        switch (layoutResid) {
            case R.layout.pop_bd_map_filter:
                bindEvents(popupWindow, popupView);
                break;
        }
    }

    public final void bindEvents(PopupWindow popupWindow, View view) {
        // Paints the stored choices before listeners are attached, so a reopened popup shows what
        // the caller passed to show.
        updateSelection(view, cabinetSelect);
        updateBatteryViews(view, batterySelect);

        // The three rows form one single-choice group. Each click sets cabinetSelect and repaints
        // all three rows through updateSelection, which also sets effectLabel.
        ConstraintLayout clCabinetEffect = view.findViewById(R.id.clCabinetEffect);
        ConstraintLayout cl60VBattery = view.findViewById(R.id.cl60VBattery);
        ConstraintLayout cl48VBattery = view.findViewById(R.id.cl48VBattery);
        clCabinetEffect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cabinetSelect = 0;
                updateSelection(view, 0);
            }
        });
        cl60VBattery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cabinetSelect = 1;
                updateSelection(view, 1);
            }
        });
        cl48VBattery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cabinetSelect = 2;
                updateSelection(view, 2);
            }
        });

        TextView tvCabinetEffectFilter = view.findViewById(R.id.tvCabinetEffectFilter);
        EditText etFilterNumSmall = view.findViewById(R.id.etFilterNumSmall);
        EditText etFilterNumBig = view.findViewById(R.id.etFilterNumBig);
        // maxEffect above zero marks a saved range, while 0 (the value applyFilter reports for no
        // range) leaves the inputs blank. Values print through String.valueOf, so a stored 2 shows
        // as 2.0. The chip is greyed because a range is active.
        if (maxEffect > 0) {//有值预填充
            etFilterNumSmall.setText(String.valueOf(minEffect));
            etFilterNumBig.setText(String.valueOf(maxEffect));
            tvCabinetEffectFilter.setBackground(context.getDrawable(R.drawable.bg_f6f6fa_edittext));
            tvCabinetEffectFilter.setTextColor(context.getResources().getColor(R.color.text_282c55));
        }
        // Tapping the chip empties both inputs and highlights the chip again; this is how the user
        // goes back to no range.
        tvCabinetEffectFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearInputs(view);
            }
        });
        // Gaining focus in either input greys the chip to show that a range is being entered.
        // Losing focus does nothing.
        etFilterNumSmall.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tvCabinetEffectFilter.setBackground(context.getDrawable(R.drawable.bg_f6f6fa_edittext));
                    tvCabinetEffectFilter.setTextColor(context.getResources().getColor(R.color.text_282c55));
                }
            }
        });
        etFilterNumBig.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tvCabinetEffectFilter.setBackground(context.getDrawable(R.drawable.bg_f6f6fa_edittext));
                    tvCabinetEffectFilter.setTextColor(context.getResources().getColor(R.color.text_282c55));
                }
            }
        });
        etFilterNumSmall.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Caps the fraction at two digits. For 12.345 the dot is at index 2, so the cut
                // length is 5; since 5 < 6 the text is trimmed to 12.34. setText re-enters this
                // method with 12.34, where 5 is not below 5, so it stops after one extra pass.
                // setSelection keeps the cursor at the end.
                String textcontent = s.toString();
                if (textcontent.contains(".")) {
                    int length = textcontent.indexOf(".") + 3;
                    if (length < textcontent.length()) {
                        //小数点后超过两位就截取
                        String text = textcontent.substring(0, length);
                        etFilterNumSmall.setText(text);
                        etFilterNumSmall.setSelection(text.length());
                    }
                }
                // Any text change greys the chip, even one that clears the field. For that reason
                // clearInputs has to repaint the chip after its setText calls.
                tvCabinetEffectFilter.setBackground(context.getDrawable(R.drawable.bg_f6f6fa_edittext));
                tvCabinetEffectFilter.setTextColor(context.getResources().getColor(R.color.text_282c55));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etFilterNumBig.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same two-decimal cap and chip greying as the lower-bound input.
                String textcontent = s.toString();
                if (textcontent.contains(".")) {
                    int length = textcontent.indexOf(".") + 3;
                    if (length < textcontent.length()) {
                        //小数点后超过两位就截取
                        String text = textcontent.substring(0, length);
                        etFilterNumBig.setText(text);
                        etFilterNumBig.setSelection(text.length());
                    }
                }
                tvCabinetEffectFilter.setBackground(context.getDrawable(R.drawable.bg_f6f6fa_edittext));
                tvCabinetEffectFilter.setTextColor(context.getResources().getColor(R.color.text_282c55));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        TextView tvBattery = view.findViewById(R.id.tvBattery);
        TextView tvBattery60V = view.findViewById(R.id.tvBattery60V);
        TextView tvBattery48V = view.findViewById(R.id.tvBattery48V);
        // Battery chips form a second single-choice group, independent of the measure rows.
        tvBattery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                batterySelect = 0;
                updateBatteryViews(view, 0);
            }
        });
        tvBattery60V.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                batterySelect = 1;
                updateBatteryViews(view, 1);
            }
        });
        tvBattery48V.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                batterySelect = 2;
                updateBatteryViews(view, 2);
            }
        });

        // 重置与保存
        TextView tvReset = view.findViewById(R.id.tvReset);
        TextView tvSave = view.findViewById(R.id.tvSave);
        // Reset restores defaults in the view and in the fields only; nothing reaches the listener
        // until Save.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetViews(view);
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Raw text is passed so applyFilter can tell blank inputs from filled ones.
                String minStr = etFilterNumSmall.getText().toString();
                String maxStr = etFilterNumBig.getText().toString();
                applyFilter(popupWindow, minStr, maxStr);
            }
        });

    }

    // 重置筛选
    public final void resetViews(View view) {
        // Each step goes through the same helpers as the clicks. That way fields, highlights and
        // labels (effectLabel 柜效, batteryLabel 全部电池) return to their defaults together.
        cabinetSelect = 0;
        updateSelection(view, 0);
        // 柜效区间输入框为空
        clearInputs(view);
        // 电池
        batterySelect = 0;
        updateBatteryViews(view, 0);
    }

    // 应用柜效筛选
    public final void applyFilter(PopupWindow popupWindow, String minStr, String maxStr) {
        // 标签
        StringBuilder stringBuilder = new StringBuilder();
        // The summary takes the form effectLabel(range)(batteryLabel). With default choices and
        // inputs 1.5 and 3 it becomes 柜效(1.5-3.0)(全部电池).
        stringBuilder.append(effectLabel).append("(");

        // 输入框非空，约束一下输入的范围是否合理
        if (listener != null) {
            double min;
            double max;
            // There are three cases: both inputs filled, both empty, or exactly one filled. The
            // last case is rejected with a toast and the popup stays open.
            if (!TextUtils.isEmpty(minStr) && !TextUtils.isEmpty(maxStr)) {
                try {
                    min = Double.parseDouble(minStr);//小数
                    max = Double.parseDouble(maxStr);//大数
                } catch (NumberFormatException e) {
                    ToastUtils.show("请输入正确的柜效区间");
                    return;
                }
                // Equal bounds pass, so 2 to 2 is accepted as a range.
                if (max < min) {
                    ToastUtils.show("请输入正确的柜效区间");
                    return;
                }
                // Concatenating doubles prints them in Java's decimal form, so inputs 1 and 3
                // become 1.0-3.0.
                rangeLabel = min + "-" + max;
                stringBuilder.append(rangeLabel).append(")");
                //副标签电池筛选-数据
                stringBuilder.append("(").append(batteryLabel).append(")");
                listener.onFilterConfirmed(cabinetSelect, min, max, batterySelect, stringBuilder.toString());

            } else if (TextUtils.isEmpty(minStr) && TextUtils.isEmpty(maxStr)) {
                rangeLabel = "不限";
                // 0 for both bounds means no range. bindEvents reads maxEffect 0 the same way when
                // the popup reopens.
                min = 0;
                max = 0;
                stringBuilder.append(rangeLabel).append(")");
                //副标签电池筛选-数据
                stringBuilder.append("(").append(batteryLabel).append(")");
                listener.onFilterConfirmed(cabinetSelect, min, max, batterySelect, stringBuilder.toString());

            } else {
                ToastUtils.show("请输入正确的柜效区间");
                return;
            }
            // Reached only after onFilterConfirmed has been called; the dismissal then also fires
            // onPopupDismissed.
            popupWindow.dismiss();
        }
    }

    // 隐藏键盘
    public void hideKeyboard(View view) {
        // Uses the window token of the view passed in, so any view inside the popup works here.
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void updateBatteryViews(View view, int select) {


        TextView tvBattery = view.findViewById(R.id.tvBattery);
        // The selected chip gets the orange stroke and orange text, and every other chip gets the
        // grey field look. A select outside 0–2 leaves all three grey.
        tvBattery.setBackground(select == 0 ? context.getDrawable(R.drawable.bg_stroke_fb6800_fff6f0) : context.getDrawable(R.drawable.bg_f6f6fa_edittext));
        tvBattery.setTextColor(select == 0 ? context.getResources().getColor(R.color.fb6800) : context.getResources().getColor(R.color.text_282c55));


        TextView tvBattery60V = view.findViewById(R.id.tvBattery60V);
        tvBattery60V.setBackground(1 == select ? context.getDrawable(R.drawable.bg_stroke_fb6800_fff6f0) : context.getDrawable(R.drawable.bg_f6f6fa_edittext));
        tvBattery60V.setTextColor(1 == select ? context.getResources().getColor(R.color.fb6800) : context.getResources().getColor(R.color.text_282c55));


        TextView tvBattery48V = view.findViewById(R.id.tvBattery48V);
        tvBattery48V.setBackground(2 == select ? context.getDrawable(R.drawable.bg_stroke_fb6800_fff6f0) : context.getDrawable(R.drawable.bg_f6f6fa_edittext));
        tvBattery48V.setTextColor(2 == select ? context.getResources().getColor(R.color.fb6800) : context.getResources().getColor(R.color.text_282c55));


        // Picking a chip closes any keyboard left open by the range inputs.
        hideKeyboard(view);

        // 记录标签
        switch (select) {
            // applyFilter reads batteryLabel for the summary. A select outside 0–2 keeps the
            // previous label.
            case 0:
                batteryLabel = "全部电池";
                break;
            case 1:
                batteryLabel = "60V电池";
                break;
            case 2:
                batteryLabel = "48V电池";
                break;
            default:
                break;
        }
    }

    public final void clearInputs(View view) {
        EditText etFilterNumSmall = view.findViewById(R.id.etFilterNumSmall);
        EditText etFilterNumBig = view.findViewById(R.id.etFilterNumBig);
        // Clearing the text fires both text watchers, which grey the chip. The orange highlight
        // below must come after these calls, or the watchers would overwrite it.
        etFilterNumSmall.setText("");
        etFilterNumBig.setText("");
        // Dropping focus lets the focus listeners fire again the next time the user taps into a
        // field.
        etFilterNumSmall.clearFocus();
        etFilterNumBig.clearFocus();
        TextView tvCabinetEffectFilter = view.findViewById(R.id.tvCabinetEffectFilter);
        tvCabinetEffectFilter.setBackground(context.getDrawable(R.drawable.bg_stroke_fb6800_fff6f0));
        tvCabinetEffectFilter.setTextColor(context.getResources().getColor(R.color.fb6800));
        hideKeyboard(view);
    }

    // 更新view
    public final void updateSelection(View view, int select) {
        // Only the selected row shows its check image, orange title and circled background; the
        // other rows are hidden or greyed.
        view.findViewById(R.id.imgCabinetEffectFilterSelect).setVisibility(select == 0 ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.img60VBatteryFilterSelect).setVisibility(1 == select ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.img48VBatteryFilterSelect).setVisibility(2 == select ? View.VISIBLE : View.GONE);
        TextView tvCabinetEffectFilterSelect = view.findViewById(R.id.tvCabinetEffectFilterSelect);
        tvCabinetEffectFilterSelect.setTextColor(select == 0 ? context.getResources().getColor(R.color.fb6800) : context.getResources().getColor(R.color.text_282c55));
        TextView tv60VBatteryFilterSelect = view.findViewById(R.id.tv60VBatteryFilterSelect);
        tv60VBatteryFilterSelect.setTextColor(1 == select ? context.getResources().getColor(R.color.fb6800) : context.getResources().getColor(R.color.text_282c55));
        TextView tv48VBatteryFilterSelect = view.findViewById(R.id.tv48VBatteryFilterSelect);
        tv48VBatteryFilterSelect.setTextColor(2 == select ? context.getResources().getColor(R.color.fb6800) : context.getResources().getColor(R.color.text_282c55));


        // 设置背景
        View llCabinetEffectFilter = view.findViewById(R.id.llCabinetEffectFilter);
        llCabinetEffectFilter.setBackground(select == 0 ? context.getDrawable(R.drawable.bg_circle_stroke_fb6800_fff6f0) : context.getDrawable(R.drawable.img_bd_map_filter_bg));
        View ll60VBatteryFilter = view.findViewById(R.id.ll60VBatteryFilter);
        ll60VBatteryFilter.setBackground(1 == select ? context.getDrawable(R.drawable.bg_circle_stroke_fb6800_fff6f0) : context.getDrawable(R.drawable.img_bd_map_filter_bg));
        View ll48VBatteryFilter = view.findViewById(R.id.ll48VBatteryFilter);
        ll48VBatteryFilter.setBackground(2 == select ? context.getDrawable(R.drawable.bg_circle_stroke_fb6800_fff6f0) : context.getDrawable(R.drawable.img_bd_map_filter_bg));

        hideKeyboard(view);

        // 记录标签
        switch (select) {
            // effectLabel opens the summary string that applyFilter builds.
            case 0:
                effectLabel = "柜效";
                break;
            case 1:
                effectLabel = "60V电池数量";
                break;
            case 2:
                effectLabel = "48V电池数量";
                break;
            default:
                break;
        }

    }

    // 点击筛选展示的pop
    public void show(View anchorView, int cabinetSelect, double minEffect, double maxEffect, int batterySelect) {
        // Caller state is copied in before the popup is built, because bindEvents reads these
        // fields once the layout is inflated.
        this.cabinetSelect = cabinetSelect;
        this.minEffect = minEffect;
        this.maxEffect = maxEffect;
        this.batterySelect = batterySelect;
        PopupHelper.PopupBuilder builder = PopupHelper.getBuilder();
        builder.setLayoutResId(R.layout.pop_bd_map_filter);
        builder.setAnimationStyle(com.immotor.appops.R.style.AnimUp);
        builder.setBackground(new BitmapDrawable());
        builder.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Registering this object is what routes the inflated layout to onLayoutInflated.
        builder.setListener(this);
        builder.setDimBackground(true);
        builder.setBackground(new ColorDrawable(999999));

        // The panel opens below anchorView at full width and content height.
        builder.show(context).showAsDropDown(anchorView);
    }

    /**
     * Callbacks the host implements. onFilterConfirmed receives the raw choices plus the summary
     * label, with 0 and 0 as the bounds when no range was entered.
     */
    public interface FilterListener {
        // 当筛选弹窗被关闭时
        void onPopupDismissed();

        // 用户确认筛选条件后，回传的数据和生成的标签
        void onFilterConfirmed(int cabinetSelect, double minEffect, double maxEffect,
                               int batterySelect, String fullLabel);
    }
}
