/*
 * Shows one of a store's three goods lists, chosen by Tag, as a two-column grid that starts
 * GoodsActivity when an item is tapped. getInstance stores the store id and Tag in the arguments,
 * and onCreate reads them back. initData fetches the store's index goods, picks the list that
 * matches Tag, and either shows noData or fills the grid. The loading indicator is shown before
 * the request and dismissed in its callbacks.
 */
package com.bririnex.app.collage.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.activity.GoodsActivity;
import com.bririnex.app.collage.adapter.ReclyTagGoodsAdapter;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseFragment;
import com.bririnex.app.collage.model.StoreIndexGoods;
import com.bririnex.app.collage.model.StoreTagGoods;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TagGoodsFragment extends BaseFragment {
    /**
     * Tag values read by initData: Tui selects getRecommend, Hot selects getHot and Xin selects
     * getNewX.
     */
    public static final int Tui = 3;
    public static final int Hot = 2;
    public static final int Xin = 1;

    @Bind(R.id.tag_recly)
    RecyclerView recyclerView;

    @Bind(R.id.noData)
    TextView noData;
    private int Tag;
    private int storeid;

    public static TagGoodsFragment getInstance(int storeid, int Tag) {
        TagGoodsFragment fragment = new TagGoodsFragment();
        // Passing the values as arguments instead of setting fields keeps them when the system
        // recreates the fragment, because the arguments are restored with it.
        Bundle bundle = new Bundle();
        bundle.putInt("storeid", storeid);
        bundle.putInt("Tag", Tag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, storeid and Tag stay 0. Tag 0 matches no case, so initData ends with
        // noData shown.
        if (getArguments() != null) {
            storeid = getArguments().getInt("storeid");
            Tag = getArguments().getInt("Tag");
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        showJavaShopLoad();
        DataUtils.getStoreIndexGoodsData(storeid, new DataUtils.Get<StoreIndexGoods>() {
            @Override
            public void Errors(Throwable throwable) {
                // The loader is dismissed before the null check so it closes even after the view
                // is gone. noData is null only once the view has been unbound.
                dismissJavaShopLoad();
                if (noData == null) {
                    return;
                }
                noData.setVisibility(View.VISIBLE);
            }

            @Override
            public void Success(StoreIndexGoods result) {
                if (noData == null) {
                    return;
                }
                // data starts as an empty list, so a Tag outside 1 to 3 falls through the switch
                // to the empty-list path.
                List<StoreTagGoods.DataBean> data = new ArrayList<>();
                switch (Tag) {
                    case Tui:
                        data = result.getData().getRecommend();
                        break;
                    case Hot:
                        data = result.getData().getHot();
                        break;
                    case Xin:
                        data = result.getData().getNewX();
                        break;

                }
                dismissJavaShopLoad();
                // An empty selection shows noData and never sets up the RecyclerView. Otherwise
                // the items fill a two-column grid: 5 goods give 3 rows, with the last row half
                // filled.
                if (data.size() == 0) {
                    noData.setVisibility(View.VISIBLE);
                } else {
                    GridLayoutManager girdlay = new GridLayoutManager(getActivity(), 2);
                    recyclerView.setLayoutManager(girdlay);
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    recyclerView.setAdapter(new ReclyTagGoodsAdapter<StoreTagGoods.DataBean>(getContext(), R.layout.item_goods_grid, data) {
                        @Override
                        protected void convert(ViewHolder holder, final StoreTagGoods.DataBean dataBean, int position) {
                            TextView tvName = holder.getView(R.id.name_tv);
                            TextView price = holder.getView(R.id.price_tv);
                            TextView comment = holder.getView(R.id.comment_tv);
                            TextView type = holder.getView(R.id.type_tv);
                            ImageView imageView = holder.getView(R.id.thumbnail_iv);
                            tvName.setText(dataBean.getName());
                            AndroidUtils.setImageForError(mContext, imageView, dataBean.getThumbnail());
                            // Price and buy count are shown through string concatenation, the
                            // count followed by a fixed suffix; the type label is hidden in this
                            // grid.
                            price.setText(dataBean.getPrice() + "");
                            type.setVisibility(View.GONE);
                            comment.setText(dataBean.getBuy_count() + "人已购买");
                            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The goods id travels through Application under the key
                                    // goodsid, not an Intent extra, so it must be stored before
                                    // GoodsActivity starts.
                                    Application.put("goodsid", dataBean.getGoods_id());
                                    startActivity(GoodsActivity.class);
                                }
                            });
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void initOper() {

    }

    @Override
    public void destory() {

    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.tag_goods_frag, null);
    }
}
