/*
 * Lists second-level categories, each row showing a title and a nested GridView of its children
 * driven by SortsRightGridAdapter. Tapping a grid cell logs the child's name and posts a sticky
 * GoodListEvent with the child's cat_id and name on the default EventBus, so a subscriber that
 * registers after the post still receives it. setData swaps the shown categories in place.
 */
package com.bririnex.app.collage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.event.GoodListEvent;
import com.bririnex.app.collage.model.Sorts;
import com.bririnex.app.collage.other_utils.AndroidUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SortsRightAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;

    /**
     * Public and changed in place by setData, so it stays the same list object that was passed to
     * the constructor.
     */
    public List<Sorts.DataBean.ChildrenBean2> data;

    public SortsRightAdapter(List<Sorts.DataBean.ChildrenBean2> data, Context context){
        this.data=data;
        this.context=context;
        inflater=LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView=inflater.inflate(R.layout.sorts_frag_right_item1,null);
            viewHolder.textView = (TextView) convertView.findViewById(R.id.sorts_right_item1_title_tv);
            viewHolder.gridView=(GridView)convertView.findViewById(R.id.sorts_right_item1_gridview);
            convertView.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder)convertView.getTag();
        }

            viewHolder.textView.setText(data.get(position).getName());

                // A new grid adapter is built on each bind, so the nested grid always reflects
                // this row's own children.
                if (data.get(position).getChildren().size() > 0) {
                    viewHolder.gridView.setAdapter(new SortsRightGridAdapter(data.get(position), context));

                    viewHolder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int positions, long id) {
                            AndroidUtils.Log(data.get(position).getChildren().get(positions).getName(), 1);
                            EventBus.getDefault().postSticky(new GoodListEvent(data.get(position).getChildren().get(positions).getCat_id(), data.get(position).getChildren().get(positions).getName()));

                        }
                    });
                }else {
                    // Rows without children clear the adapter so a recycled row does not keep
                    // showing another category's grid.
                    viewHolder.gridView.setAdapter(null);
                }

        return convertView;
    }

class ViewHolder{
    TextView textView;
    GridView gridView;
}

    /**
     * Empties the held list and refills it with the new items, notifying after each step; the held
     * list reference is kept, not replaced.
     */
    public void setData(List<Sorts.DataBean.ChildrenBean2> data){
        this.data.clear();
        this.notifyDataSetChanged();
       this.data.addAll(data);
        this.notifyDataSetChanged();
    }


}
