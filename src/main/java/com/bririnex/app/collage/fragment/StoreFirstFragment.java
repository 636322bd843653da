/*
 * Shows a store's front page inside ShopActivity: a header with name, logo and follower count, a
 * follow toggle, a horizontal strip of store bonuses that can be bought, and hot, new and
 * recommended goods lists. init registers with EventBus, copies storeid from the host activity and
 * starts three requests that do not wait on each other, and their callbacks fill the bound views.
 * Each callback first checks a bound field or the bonus list for null, because onDestroyView
 * unbinds the views and nulls that list, and a reply can arrive after that. The follow state lives
 * only in the views, as which of lovetrue and lovefalse is visible plus the number in lovesum, and
 * sticky StoreLoveEvent and LoginEvent subscriptions update it from elsewhere.
 */
package com.bririnex.app.collage.fragment;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.activity.GoodsActivity;
import com.bririnex.app.collage.activity.LoginActivity;
import com.bririnex.app.collage.activity.ShopActivity;
import com.bririnex.app.collage.adapter.StoreBuonsAdapter;
import com.bririnex.app.collage.adapter.StoreHotAdapter;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseFragment;
import com.bririnex.app.collage.event.LikeEvent;
import com.bririnex.app.collage.event.LoginEvent;
import com.bririnex.app.collage.event.StoreLoveEvent;
import com.bririnex.app.collage.model.StoreBonus;
import com.bririnex.app.collage.model.StoreDetil;
import com.bririnex.app.collage.model.StoreIndexGoods;
import com.bririnex.app.collage.model.StoreTagGoods;
import com.bririnex.app.collage.model.ToCart;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.bririnex.app.collage.view.LinearGridView;
import com.linearlistview.LinearListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoreFirstFragment extends BaseFragment {

    @Override
    public void destory() {

    }

    @Override
    protected void initView() {
        // All setup, including the network requests, runs through init from here; initData and
        // initOper are left empty.
        init();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initOper() {

    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.store_frag_first, null);
    }

    @Bind(R.id.recoment_list)
    LinearListView recoment;

    @Bind(R.id.new_list)
    LinearGridView newlist;

    @Bind(R.id.hot_list)
    LinearListView hot;

    @Bind(R.id.store_icon)
    ImageView store_icon;

    @Bind(R.id.store_bg)
    ImageView store_bg;

    @Bind(R.id.store_name)
    TextView store_name;

    @Bind(R.id.lovesum)
    TextView lovesum;

    @Bind(R.id.sss)
    NestedScrollView sv;

    @Bind(R.id.tuiTItle)
    LinearLayout TuiTitle;

    @Bind(R.id.newTitle)
    LinearLayout newTitle;

    @Bind(R.id.hotTitle)
    LinearLayout hotTitle;

    @Bind(R.id.love_flag_flase)
    LinearLayout lovefalse;

    @Bind(R.id.love_flag_true)
    LinearLayout lovetrue;

    @Bind(R.id.bonus_list)
    RecyclerView bonusList;

    @Bind(R.id.love)
    RelativeLayout love;
    private StoreBuonsAdapter adapter;
    /**
     * Backing list shared with StoreBuonsAdapter. Success refills it in place and notifies the
     * adapter, so the adapter must be built over this same list instance.
     */
    private List<StoreBonus.DataBean> bounsdata = new ArrayList<>();
    ShopActivity activity;
    private int storeid;

    @Bind(R.id.reclyLin)
    LinearLayout reclyLin;

    /**
     * Sets up the bonus strip and loads it. updataStore calls it again after a login, which builds
     * a new adapter over the same list. Clearing before addAll keeps a re-fetch from doubling
     * entries: 3 bonuses fetched twice still show 3.
     */
    private void initBonusList() {
        bonusList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new StoreBuonsAdapter(bounsdata, getActivity(), new StoreBuonsAdapter.BuonsLisener() {
            @Override
            public void buyBonus(final StoreBonus.DataBean dataBean, View view) {
                DataUtils.buyStoreBonus(StoreFirstFragment.this.activity.storeid, dataBean.getType_id(), new DataUtils.Get<ToCart>() {
                    @Override
                    public void Errors(Throwable throwable) {
                        StoreFirstFragment.this.toastL(throwable.getMessage());
                    }

                    @Override
                    public void Success(ToCart result) {
                        StoreFirstFragment.this.toastL(result.getMessage());
                    }
                });
            }
        });
        bonusList.setAdapter(adapter);
        DataUtils.getStoreBonus(activity.storeid, new DataUtils.Get<StoreBonus>() {
            @Override
            public void Errors(Throwable throwable) {
                toastL(throwable.getMessage());
                // bonusList is null once ButterKnife.unbind has run in onDestroyView, so a late
                // failure only shows the toast.
                if (bonusList == null) {
                    return;
                }
                bonusList.setVisibility(View.GONE);
                reclyLin.setVisibility(View.GONE);
            }

            @Override
            public void Success(StoreBonus result) {
                // onDestroyView sets bounsdata to null, which marks a reply that arrives after the
                // view is gone.
                if (bounsdata == null) {
                    return;
                }
                bounsdata.clear();
                bounsdata.addAll(result.getData());
                adapter.notifyDataSetChanged();
                // The strip and its container reclyLin are shown only when at least one bonus came
                // back; an empty result hides both.
                if (result.getData().size() == 0) {
                    bonusList.setVisibility(View.GONE);
                    reclyLin.setVisibility(View.GONE);
                } else {
                    bonusList.setVisibility(View.VISIBLE);
                    reclyLin.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    private void initIndexGoods() {
        // Hot, new and recommended goods come from one request. A failure is ignored, so the
        // titles keep whatever visibility the layout gives them.
        DataUtils.getStoreIndexGoodsData(storeid, new DataUtils.Get<StoreIndexGoods>() {
            @Override
            public void Errors(Throwable throwable) {

            }

            @Override
            public void Success(final StoreIndexGoods storeIndexGoods) {
                if (hotTitle == null) {
                    return;
                }
                // Titles are only switched to visible here, for a non-empty list; nothing in this
                // class hides them.
                if (storeIndexGoods.getData().getHot().size() != 0) {
                    hotTitle.setVisibility(View.VISIBLE);
                }
                if (storeIndexGoods.getData().getNewX().size() != 0) {
                    newTitle.setVisibility(View.VISIBLE);
                }
                if (storeIndexGoods.getData().getRecommend().size() > 0) {
                    TuiTitle.setVisibility(View.VISIBLE);
                }
                hot.setAdapter(new StoreHotAdapter(storeIndexGoods.getData().getHot(), getActivity(), 1));
                hot.setOnItemClickListener(new LinearListView.OnItemClickListener() {
                    @Override
                    public void onItemClick(LinearListView parent, View view, int position, long id) {
                        // position indexes the same list that was handed to the adapter. The
                        // clicked row's goods_id is stored in Application under goodsid before
                        // GoodsActivity starts.
                        Application.put("goodsid", storeIndexGoods.getData().getHot().get(position).getGoods_id());
                        startActivity(GoodsActivity.class);
                    }
                });
                StoreHotAdapter newgoodAdapter = new StoreHotAdapter(storeIndexGoods.getData().getNewX(), getActivity(), 0);
                // newlist takes no adapter. The adapter builds each item view once, with a fresh
                // RelativeLayout as the convert view, and addChild adds it. These items get no
                // click listener here.
                for (int i = 0; i < newgoodAdapter.getCount(); i++) {
                    newlist.addChild(newgoodAdapter.getView(i, new RelativeLayout(getContext())));
                }
                recoment.setAdapter(new StoreHotAdapter(storeIndexGoods.getData().getRecommend(), getActivity(), 1));
                recoment.setOnItemClickListener(new LinearListView.OnItemClickListener() {
                    @Override
                    public void onItemClick(LinearListView parent, View view, int position, long id) {
                        Application.put("goodsid", storeIndexGoods.getData().getRecommend().get(position).getGoods_id());
                        startActivity(GoodsActivity.class);
                    }
                });
            }
        });
    }

    /**
     * Fills the header from the store info request and wires the follow toggle. updataStore runs
     * it again after a login, which resets the favorited state and the count from the server and
     * replaces the click listener.
     */
    private void initShopDetil() {
        DataUtils.getStoreInfo(storeid, new DataUtils.Get<StoreDetil>() {
            @Override
            public void Errors(Throwable throwable) {

            }

            @Override
            public void Success(StoreDetil result) {
                if (store_name == null) {
                    return;
                }
                store_name.setText(result.getData().getStore_name());
                AndroidUtils.setImageForError(getContext(), store_icon, result.getData().getStore_logo());
                AndroidUtils.setImageForError(getContext(), store_bg, result.getData().getStore_logo());
                // Appending "" turns the count into text. The toggle handlers and updataLove later
                // parse this text back to adjust it.
                lovesum.setText(result.getData().getStore_collect() + "");
                // favorited == 1 shows lovefalse and hides lovetrue; any other value, 0 included,
                // shows lovetrue. The click handler then reads lovetrue's visibility as the
                // current state.
                if (result.getData().getFavorited() != 1) {
                    lovetrue.setVisibility(View.VISIBLE);
                    lovefalse.setVisibility(View.GONE);
                } else {
                    lovetrue.setVisibility(View.GONE);
                    lovefalse.setVisibility(View.VISIBLE);
                }
                love.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Without a logged-in member, the click only prompts and opens
                        // LoginActivity. After login, the LoginEvent handler reloads this header.
                        if (Application.userMember == null) {
                            toastL("请登录后操作！");
                            startActivity(LoginActivity.class);
                        } else {
                            // If lovetrue is hidden, the click unfollows; if it is visible, the
                            // click follows.
                            if (lovetrue.getVisibility() == View.GONE) {
                                // 已关注
                                DataUtils.unCollectStore(activity.storeid, new DataUtils.Get<ToCart>() {
                                    @Override
                                    public void Errors(Throwable throwable) {
                                        toastL(throwable.getMessage());
                                    }

                                    @Override
                                    public void Success(ToCart result) {
                                        if (lovesum == null) {
                                            return;
                                        }
                                        // Both branches post a sticky LikeEvent(1), so a
                                        // subscriber that registers later still receives the
                                        // latest one.
                                        EventBus.getDefault().postSticky(new LikeEvent(1));
                                        // The count is adjusted locally from the shown text
                                        // instead of being refetched, so "12" becomes "11". The
                                        // visibility swap that follows makes the next click take
                                        // the other branch.
                                        int i = Integer.valueOf(lovesum.getText().toString().trim());
                                        lovesum.setText(i - 1 + "");
                                        toastL("已取消关注");
                                        lovetrue.setVisibility(View.VISIBLE);
                                        lovefalse.setVisibility(View.GONE);
                                    }
                                });
                            } else {
                                // 未关注
                                DataUtils.collectStore(activity.storeid, new DataUtils.Get<ToCart>() {
                                    @Override
                                    public void Errors(Throwable throwable) {
                                        toastL(throwable.getMessage());
                                    }

                                    @Override
                                    public void Success(ToCart result) {
                                        if (lovesum == null) {
                                            return;
                                        }
                                        // Same local update in the other direction: "12" becomes
                                        // "13". lovetrue is then hidden, so the next click
                                        // unfollows.
                                        int i = Integer.valueOf(lovesum.getText().toString().trim());
                                        lovesum.setText(i + 1 + "");
                                        EventBus.getDefault().postSticky(new LikeEvent(1));
                                        toastL("关注成功");
                                        lovetrue.setVisibility(View.GONE);
                                        lovefalse.setVisibility(View.VISIBLE);
                                    }
                                });
                            }
                        }
                    }
                });
            }
        });
    }

    public void initDatas() {
        initIndexGoods();
        initShopDetil();
        initBonusList();
    }

    public void init() {
        // Registering delivers any pending sticky StoreLoveEvent or LoginEvent at once. So
        // updataLove or updataStore can run before the requests below have replied.
        EventBus.getDefault().register(this);
        // getActivity() must be a ShopActivity, or the cast throws. storeid is copied once here,
        // while the bonus and follow calls read activity.storeid directly.
        activity = (ShopActivity) getActivity();
        storeid = activity.storeid;
        initDatas();
        initViewOper();
    }

    private int scr = -1;

    public void initViewOper() {

    }

    @Override
    public void onDestroyView() {
        // Drawables are released while the list fields still hold their views. ButterKnife.unbind
        // below sets those fields to null, so this must come first.
        unbindDrawables(bonusList);
        unbindDrawables(hot);
        unbindDrawables(newlist);
        unbindDrawables(recoment);
        adapter = null;
        bounsdata = null;
        System.gc();
        // Unregistering stops updataLove and updataStore from touching views that are about to be
        // unbound.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        ButterKnife.unbind(this);
        destory();
        super.onDestroyView();
    }

    /**
     * 刷新收藏信息
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updataLove(StoreLoveEvent event) {
        // Parses the shown count, say "7", then applies the event. A true flag shows lovefalse and
        // writes "8"; a false flag shows lovetrue and writes "6".
        int i = Integer.valueOf(lovesum.getText().toString().trim());
        if (event.isFlag()) {
            lovetrue.setVisibility(View.GONE);
            lovefalse.setVisibility(View.VISIBLE);
            lovesum.setText(i + 1 + "");
        } else {
            lovetrue.setVisibility(View.VISIBLE);
            lovefalse.setVisibility(View.GONE);
            lovesum.setText(i - 1 + "");
        }
    }

    /**
     * 登录后刷新店铺信息和红包列表
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updataStore(LoginEvent event) {
        // After a login, only the header, with its favorited state, and the bonus list are
        // reloaded; the goods lists stay as they are.
        initShopDetil();
        initBonusList();
    }
}
