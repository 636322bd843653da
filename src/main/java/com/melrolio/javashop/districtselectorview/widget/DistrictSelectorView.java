package com.melrolio.javashop.districtselectorview.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.melrolio.javashop.districtselectorview.model.BaseRagionModel;

import java.util.List;

/**
 * Region picker shown as a bottom sheet: province, city, region and town, one level at a time.
 * show() opens it on the top level list. Picking a region asks the listener for that region's
 * children (setPickData), which the caller hands back with setData(); the next level then shows.
 * The pick ends at the town level, or earlier when a level comes back empty, and the listener
 * gets the picked regions (getResult, null for levels not reached). A region's level is its
 * getType(): 0 province, 1 city, 2 region, 3 town. The tabs above the list show the picks so far;
 * tapping one goes back to that level.
 */
public class DistrictSelectorView<T extends BaseRagionModel> extends LinearLayout {

    private static final int LEVELS = 4;
    private static final String HINT = "请选择";
    private static final int COLOR_SELECTED = Color.parseColor("#ff3a3a");
    private static final int COLOR_NORMAL = Color.parseColor("#262626");

    /** Asks for the children of a picked region and receives the final pick. */
    public interface RegionListener<T> {
        /** Load the regions under previousData and pass them to setData(). */
        void setPickData(T previousData);

        /** The picked province, city, region and town; levels not reached are null. */
        void getResult(T per, T city, T region, T town);
    }

    private final Dialog dialog;
    private final TextView[] tabs = new TextView[LEVELS];
    private final ListView listView;
    private final RegionAdapter adapter = new RegionAdapter();
    @SuppressWarnings("unchecked")
    private final List<T>[] lists = new List[LEVELS];
    /**
     * Only T values are stored here, so the casts back to T in finish hold.
     */
    private final Object[] picked = new Object[LEVELS];
    /** level whose list is shown */
    private int level;
    private RegionListener<T> regionListener;

    public DistrictSelectorView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);

        // header: title and close
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = text(context, "所在地区", 16, COLOR_NORMAL);
        title.setGravity(Gravity.CENTER);
        header.addView(title, new LayoutParams(0, dip(48), 1));
        TextView close = text(context, "✕", 18, Color.GRAY);
        close.setGravity(Gravity.CENTER);
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing here ends without calling getResult.
                dialog.dismiss();
            }
        });
        header.addView(close, new LayoutParams(dip(48), dip(48)));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // one tab per level
        LinearLayout tabRow = new LinearLayout(context);
        for (int i = 0; i < LEVELS; i++) {
            final int tabLevel = i;
            tabs[i] = text(context, HINT, 14, COLOR_NORMAL);
            tabs[i].setPadding(dip(12), dip(8), dip(12), dip(8));
            tabs[i].setSingleLine(true);
            tabs[i].setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only switches the shown list; picks below are dropped only when a different
                    // region is picked.
                    level = tabLevel;
                    refresh();
                }
            });
            tabRow.addView(tabs[i], new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        addView(tabRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        View divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#e5e5e5"));
        addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, 1));

        listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pick(adapter.getItem(position));
            }
        });
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(this);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setGravity(Gravity.BOTTOM);
        // Three fifths of the screen height; on a 1920px screen, 1152px.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDisplayMetrics().heightPixels * 3 / 5);
    }

    public void setRegionListener(RegionListener<T> regionListener) {
        this.regionListener = regionListener;
    }

    /** Opens the picker afresh on the top level list. */
    public void show(List<T> data) {
        // Clears everything left from an earlier pick.
        for (int i = 0; i < LEVELS; i++) {
            lists[i] = null;
            picked[i] = null;
        }
        lists[0] = data;
        level = 0;
        refresh();
        dialog.show();
    }

    /**
     * The children of the region last given to setPickData. An empty or null list means that
     * region has no lower level, and the pick ends there.
     */
    public void setData(List<T> data) {
        // Ends the pick with the levels chosen so far; the rest stay null.
        if (data == null || data.isEmpty()) {
            finish();
            return;
        }
        // The level comes from the first row, so all rows must share one type in 0..3.
        level = data.get(0).getType();
        lists[level] = data;
        refresh();
    }

    private void pick(T region) {
        int regionLevel = region.getType();
        // The type must be within 0..3 to index the arrays.
        picked[regionLevel] = region;
        // a new pick drops whatever was chosen below it
        for (int i = regionLevel + 1; i < LEVELS; i++) {
            picked[i] = null;
            lists[i] = null;
        }
        // A town is the last level, so the listener is not asked for children.
        if (regionLevel == LEVELS - 1) {
            finish();
        } else {
            // Refresh first so the tab shows the pick while the children load; the listener must
            // be set before any pick.
            refresh();
            regionListener.setPickData(region);
        }
    }

    @SuppressWarnings("unchecked")
    private void finish() {
        dialog.dismiss();
        // The unchecked cast holds because picked only ever holds T values.
        regionListener.getResult((T) picked[0], (T) picked[1], (T) picked[2], (T) picked[3]);
    }

    /** Shows the current level's list and the tabs of the picks so far. */
    private void refresh() {
        for (int i = 0; i < LEVELS; i++) {
            // A tab shows the picked name, the hint for a loaded level with no pick yet, or
            // nothing.
            if (picked[i] != null) {
                tabs[i].setText(((BaseRagionModel) picked[i]).getPickerName());
                tabs[i].setVisibility(VISIBLE);
            } else if (lists[i] != null) {
                tabs[i].setText(HINT);
                tabs[i].setVisibility(VISIBLE);
            } else {
                tabs[i].setVisibility(GONE);
            }
            tabs[i].setTextColor(i == level ? COLOR_SELECTED : COLOR_NORMAL);
        }
        adapter.notifyDataSetChanged();
        // indexOf compares with equals; with no pick it scrolls to the top.
        int selected = lists[level] == null ? -1 : lists[level].indexOf(picked[level]);
        listView.setSelection(Math.max(selected, 0));
    }

    private TextView text(Context context, String text, int sp, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        return view;
    }

    private int dip(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /** Rows of the shown level; the picked one is red with a tick. */
    private class RegionAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // A level whose list is not loaded yet shows no rows.
            return lists[level] == null ? 0 : lists[level].size();
        }

        @Override
        public T getItem(int position) {
            return lists[level].get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = (TextView) convertView;
            if (row == null) {
                row = text(parent.getContext(), "", 14, COLOR_NORMAL);
                row.setPadding(dip(16), dip(12), dip(16), dip(12));
            }
            T region = getItem(position);
            // Compared by identity, unlike the equals of indexOf in refresh.
            boolean isPicked = region == picked[level];
            row.setText(isPicked ? region.getPickerName() + "  ✓" : region.getPickerName());
            row.setTextColor(isPicked ? COLOR_SELECTED : COLOR_NORMAL);
            return row;
        }
    }
}
