// Stand-in for the swipe library's BaseSwipeAdapter (com.daimajia.swipe.adapters), written from the
// app's callers: a ListAdapter whose rows are made by generateView, filled by fillValues, and whose
// SwipeLayout (getSwipeLayoutResourceId) is closed when a row is reused.
package com.daimajia.swipe.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.daimajia.swipe.SwipeLayout;

public abstract class BaseSwipeAdapter extends BaseAdapter {
    public abstract int getSwipeLayoutResourceId(int position);

    public abstract View generateView(int position, ViewGroup parent);

    public abstract void fillValues(int position, View convertView);

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = generateView(position, parent);
        } else {
            View swipe = view.findViewById(getSwipeLayoutResourceId(position));
            if (swipe instanceof SwipeLayout) ((SwipeLayout) swipe).close();
        }
        fillValues(position, view);
        return view;
    }
}
