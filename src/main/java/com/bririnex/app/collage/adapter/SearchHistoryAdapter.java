/*
 * Lists search-history keywords: each getView inflates an activity_search_history_item row through
 * the activity's inflater and sets its keyword text to the string at that position.
 */
package com.bririnex.app.collage.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bririnex.app.collage.R;

import java.util.List;

/*
 * 搜索历史数据适配器
 */
public class SearchHistoryAdapter extends BaseAdapter {
	private Activity context;
	private List<String> historyList;
	
	public SearchHistoryAdapter(Activity context, List<String> historyList){
		this.context = context;
		this.historyList = historyList;
	}
	
	@Override
	public int getCount() {
		return historyList.size();
	}

	@Override
	public Object getItem(int position) {
		return historyList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on each call, without using convertView or the parent.
		View view = context.getLayoutInflater().inflate(R.layout.activity_search_history_item, null);
		TextView textView = (TextView)view.findViewById(R.id.keyword);
		// getItem returns the list element typed as Object, so toString gives back the keyword
		// string itself.
		textView.setText(getItem(position).toString());
		return view;
	}

}
