/*
 * Feeds the left-hand category list, one name per row, and highlights the row at currentIndex with
 * the focus background and red text while every other row gets the normal background and dark
 * text. setSelection moves the highlight and redraws the list.
 */
package com.bririnex.app.collage.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.model.Sorts;

import java.util.List;

public class SortsLeftAdapter  extends BaseAdapter{
    private Context context;
    private LayoutInflater inflater;
    private List<Sorts.DataBean> list;
    /**
     * Index of the highlighted row; it starts at 0, so the first category is highlighted before
     * any setSelection call.
     */
    private int currentIndex=0;

    public SortsLeftAdapter(Sorts sorts, Context context){
        this.list=sorts.getData();
        this.context=context;
        inflater= LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if(convertView == null){
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.sorts_frag_left_item, null);
            viewHolder.tv = (TextView) convertView.findViewById(R.id.sorts_left_item_tv);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tv.setText(list.get(position).getName());


        // Both branches set background and colour, since a recycled row may still carry the style
        // of the row it showed last.
        if(position == currentIndex){
            convertView.setBackgroundResource(R.drawable.category_left_bg_focus);
            Resources resources = convertView.getResources();
            viewHolder.tv.setTextColor(resources.getColor(R.color.category_left_red_font));
        }else{
            convertView.setBackgroundResource(R.drawable.category_left_bg_normal);
            Resources resources = convertView.getResources();
           viewHolder.tv.setTextColor(resources.getColor(R.color.category_left_dark_font));
        }

        return convertView;
    }


    /**
     * Only the stored index changes; notifyDataSetChanged makes the list rebind its visible rows
     * so the old and new highlights both update.
     */
    public void setSelection(int position) {
        currentIndex = position;
        notifyDataSetChanged();
    }

    class ViewHolder{
        TextView tv;
    }

}
