/*
 * A vertical view with a 44 dp tab row above a list that fills the rest of the height. levelItems
 * and levelSelection are parallel lists with one entry per level shown, and currentLevel points
 * into both. The list adapter and the tab row both read these three fields on each redraw.
 * setItems appends a level and moves to it. onItemPicked records a choice and passes it to the
 * listener. A tab tap only moves currentLevel and leaves both lists as they are.
 */
package com.valtatra.appops.views.bd.view.picker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.ui.contact.popup.address.AddressSelectListener;
import app.ui.contact.popup.address.LabelProvider;

/**
 * Level-by-level address picker (e.g. province, city, district). A tab row shows the choice made
 * on each level; the list shows the items of the current level. Picking an item reports it to the
 * AddressSelectListener, which answers with setItems for the next level. A tab goes back to its
 * level.
 */
public class AddressSelector extends LinearLayout {

    /**
     * Tab text for a level whose selection is still -1.
     */
    public static final String UNSELECTED = "请选择";

    /**
     * May be null; onItemPicked then records and shows the pick without reporting it.
     */
    public AddressSelectListener listener;
    /**
     * Items and chosen index of each level shown so far; index -1 means nothing chosen yet.
     */
    public final List<List<? extends LabelProvider>> levelItems = new ArrayList<>();
    /**
     * Always grown and shrunk together with levelItems, so index i in both lists refers to the
     * same level.
     */
    public final List<Integer> levelSelection = new ArrayList<>();
    /**
     * Stays -1 until the first setItems; the adapter shows no rows while it lies outside
     * levelItems.
     */
    public int currentLevel = -1;

    public final LinearLayout tabLayout;
    public final ListView listView;
    public final ItemAdapter adapter = new ItemAdapter();
    /**
     * Used for the current level's tab and the chosen row; normalColor is used for everything
     * else. A change appears on the next refresh.
     */
    public int selectedColor = Color.parseColor("#FB6800");
    public int normalColor = Color.parseColor("#282C55");

    public AddressSelector(Context context) {
        this(context, null);
    }

    public AddressSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabLayout = new LinearLayout(context);
        tabLayout.setOrientation(HORIZONTAL);
        addView(tabLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
        listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onItemPicked(position));
        // Height 0 with weight 1 gives the list all the height the tab row leaves.
        addView(listView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public void setAddressSelectListener(AddressSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the items of the level after the current one (the first level on the first call).
     */
    public void setItems(List<? extends LabelProvider> items) {
        // The new level counts from currentLevel, not from the list size. With three levels shown
        // and the user back on level 0, level is 1, the loop cuts the lists to size 1, and the new
        // items replace old level 1 and drop level 2.
        int level = currentLevel + 1;
        while (levelItems.size() > level) {
            levelItems.remove(levelItems.size() - 1);
            levelSelection.remove(levelSelection.size() - 1);
        }
        // A null list becomes empty, so the adapter and refreshTabs never meet null.
        levelItems.add(items == null ? new ArrayList<LabelProvider>() : items);
        levelSelection.add(-1);
        showLevel(level);
    }

    public int getLevel() {
        return currentLevel;
    }

    public void showLevel(int level) {
        currentLevel = level;
        // currentLevel is set first because both the adapter and refreshTabs read it.
        adapter.notifyDataSetChanged();
        refreshTabs();
    }

    public void onItemPicked(int index) {
        List<? extends LabelProvider> items = levelItems.get(currentLevel);
        // A new choice on a level drops the levels below it.
        while (levelItems.size() > currentLevel + 1) {
            levelItems.remove(levelItems.size() - 1);
            levelSelection.remove(levelSelection.size() - 1);
        }
        levelSelection.set(currentLevel, index);
        // The list and tabs are redrawn before the listener runs; a listener that calls setItems
        // then redraws once more for the next level.
        adapter.notifyDataSetChanged();
        refreshTabs();
        if (listener != null) {
            // Passes the level that was picked on; a synchronous setItems from the listener moves
            // currentLevel on only after this.
            listener.onAddressSelected(this, items.get(index), currentLevel, index);
        }
    }

    public void refreshTabs() {
        // The tabs are rebuilt from scratch, one per entry of levelItems.
        tabLayout.removeAllViews();
        for (int level = 0; level < levelItems.size(); level++) {
            int selected = levelSelection.get(level);
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(dp(12), 0, dp(12), 0);
            tab.setText(selected < 0 ? UNSELECTED : levelItems.get(level).get(selected).getLabel());
            // The current tab is highlighted even while its level has no choice yet.
            tab.setTextColor(level == currentLevel ? selectedColor : normalColor);
            // Copied into an effectively final local so each tab's lambda keeps its own level.
            final int target = level;
            tab.setOnClickListener(v -> showLevel(target));
            tabLayout.addView(tab, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private int dp(float value) {
        // Converts dp to pixels with the display density, truncated; at density 3.0, dp(44) is
        // 132.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public class ItemAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Guards both the -1 start and a level index past the list ends.
            return currentLevel < 0 || currentLevel >= levelItems.size() ? 0 : levelItems.get(currentLevel).size();
        }

        @Override
        public Object getItem(int position) {
            return levelItems.get(currentLevel).get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused when it is a TextView; otherwise a new one is made.
            TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            tv.setPadding(dp(16), dp(12), dp(16), dp(12));
            tv.setText(levelItems.get(currentLevel).get(position).getLabel());
            // Highlights the row whose index matches the level's recorded choice; -1 matches no
            // row.
            tv.setTextColor(levelSelection.get(currentLevel) == position ? selectedColor : normalColor);
            return tv;
        }
    }
}
