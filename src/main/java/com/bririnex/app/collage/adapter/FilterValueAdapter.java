/*
 * Supplies one row per GoodsFilterValue, showing only the value's name. Each row reuses
 * convertView when one is given and keeps its ButterKnife ViewHolder in the view's tag. getCount
 * reads the list directly without a null check, so the constructor must be given a non-null list.
 */
package com.bririnex.app.collage.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.model.GoodsFilterValue;

import java.util.List;

public class FilterValueAdapter extends BaseAdapter {
	private Activity context;
	private List<GoodsFilterValue> filterValueList;

	public FilterValueAdapter(Activity context, List<GoodsFilterValue> filterValueList) {
		super();
		this.context = context;
		this.filterValueList = filterValueList;
	}

	@Override
	public int getCount() {
		return filterValueList.size();
	}

	@Override
	public GoodsFilterValue getItem(int position) {
		return filterValueList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView != null) {
			holder = (ViewHolder) convertView.getTag();
		} else {
			// Inflating with a null parent and attachToRoot false returns the row's own root view,
			// unattached, which the widget then adds itself.
			convertView = context.getLayoutInflater().inflate(R.layout.item_goods_filter_value, null, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}
		GoodsFilterValue filterValue =  getItem(position);
		// Only the text is rebound, since no other row state changes between items.
		holder.filterName_tv.setText(filterValue.getName());
		return convertView;
	}

	static class ViewHolder {
		@Bind(R.id.filterName_tv)
		TextView filterName_tv;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

}
