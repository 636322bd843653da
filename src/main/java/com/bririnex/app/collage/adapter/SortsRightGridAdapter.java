/*
 * Fills the nested grid of one second-level category with its children, each cell showing a name
 * and an image. Images load through Glide with loading and error placeholders; a RequestListener
 * makes a cell whose load failed tappable to retry, and strips that handler once a load succeeds.
 */
package com.bririnex.app.collage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bririnex.app.collage.R;
import com.bririnex.app.collage.model.Sorts;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SortsRightGridAdapter  extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * The category whose getChildren() list supplies every cell; the count and the items both read
     * it live.
     */
    private Sorts.DataBean.ChildrenBean2 childrenBean;

    public SortsRightGridAdapter(Sorts.DataBean.ChildrenBean2 childrenBean2, Context context){
        this.childrenBean=childrenBean2;
        this.context=context;
        inflater=LayoutInflater.from(context);
    }
/**
 * Called again from the retry handler, so each tap starts a fresh request with a fresh listener.
 */
private void setImage(final ImageView imageView, final String url, final int position){
    // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk, and the
    // listener adjusts the view's click handling after each outcome.
    Glide.with(context).load(url).listener(new RequestListener() {
        @Override
        public boolean onException(Exception e, Object model, Target target, boolean isFirstResource) {
            // a tap on the failed image retries the load
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setImage(imageView,url,position);
                }
            });
            // Returning false leaves Glide's default handling in place, so the error drawable is
            // still set on the view.
            return false;
        }

        @Override
        public boolean onResourceReady(Object resource, Object model, Target target, boolean isFromMemoryCache, boolean isFirstResource) {
            // Clearing the listener and clickability also removes a retry handler left on a
            // recycled image view by an earlier failed load.
            imageView.setOnClickListener(null);
            imageView.setClickable(false);
            return false;
        }
    }).fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.image_loading).error(R.drawable.image_error).into(imageView);

}
    @Override
    public int getCount() {
        return childrenBean.getChildren().size();
    }

    @Override
    public Object getItem(int position) {
        return childrenBean.getChildren().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView=inflater.inflate(R.layout.sorts_frag_right_item2,null);
            viewHolder.imageView=(ImageView)convertView.findViewById(R.id.sorts_right_item2_imageview);
            viewHolder.textView=(TextView)convertView.findViewById(R.id.sorts_right_item2_tv);
            convertView.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder)convertView.getTag();
        }

            viewHolder.textView.setText(childrenBean.getChildren().get(position).getName());
        // setImage runs on every bind, so a recycled cell gets a new request for its current image
        // and loses the old click state only once this load succeeds.
        setImage(viewHolder.imageView,childrenBean.getChildren().get(position).getImage(),position);

        return convertView;
    }
    class ViewHolder{
    TextView textView;
        ImageView imageView;

    }
}
