/*
 * Fills a list widget with one row per GoodsFilter, showing the filter's name and its current
 * selection. A selected value appears in red, and with no selection the row shows a fixed literal
 * in a light color. Rows are recycled: a row is inflated only when no convertView is passed in.
 * Its ButterKnife-bound ViewHolder is stored as the view's tag, so later calls reuse it instead of
 * looking the views up again.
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
import com.bririnex.app.collage.model.GoodsFilter;

import java.util.List;

public class FilterAdapter extends BaseAdapter {
	private Activity context;
	private List<GoodsFilter> filterList;

	public FilterAdapter(Activity context, List<GoodsFilter> filterList) {
		super();
		this.context = context;
		this.filterList = filterList;
	}

	@Override
	public int getCount() {
		// A null list yields zero rows, so the widget never asks getItem for a position in that
		// case.
		return filterList ==null?0:filterList.size();
	}

	@Override
	public GoodsFilter getItem(int position) {
		return filterList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids are not stable if the list is reordered.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView != null) {
			holder = (ViewHolder) convertView.getTag();
		} else {
			convertView = context.getLayoutInflater().inflate(R.layout.item_goods_filter, null, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}
		GoodsFilter goodsFilter =  getItem(position);
		holder.specName_tv.setText(goodsFilter.getName());
		// Both branches set the color as well as the text, because a recycled row may still carry
		// the color of the item it showed before.
		if (goodsFilter.getSelectedValue()==null) {
			holder.specValue_tv.setTextColor(context.getResources().getColor(R.color.light));
			holder.specValue_tv.setText("全部");
		}else {
			holder.specValue_tv.setTextColor(context.getResources().getColor(R.color.red));
			holder.specValue_tv.setText(goodsFilter.getSelectedValue().getName());
		}

		return convertView;
	}

	static class ViewHolder {
		@Bind(R.id.specName_tv)
		TextView specName_tv;
		@Bind(R.id.specValue_tv)
		TextView specValue_tv;
		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

}
