/*
 * Shows one shop: a header with a blurred logo backdrop, the shop name, its follower count and a
 * follow/unfollow toggle, above five tabbed pages and a category dialog. init reads the shop id
 * from Application's shared store, registers for EventBus events, builds the pager, fetches the
 * shop info and then wires the header rows. Search, category goods and shop detail each receive
 * storeid, plus catid and catname for a category, through that same store before the next activity
 * starts. Back, from the toolbar or the system button, first returns to the first tab and only
 * leaves the shop from there.
 */
package com.bririnex.app.collage.activity;

import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bririnex.app.collage.R;
import com.bririnex.app.collage.adapter.StoreSortAdapter;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.event.StoreAllEvent;
import com.bririnex.app.collage.event.StoreLoveEvent;
import com.bririnex.app.collage.fragment.StoreAllFragment;
import com.bririnex.app.collage.fragment.StoreFirstFragment;
import com.bririnex.app.collage.fragment.TagGoodsFragment;
import com.bririnex.app.collage.model.StoreCategory;
import com.bririnex.app.collage.model.StoreDetil;
import com.bririnex.app.collage.model.ToCart;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.other_utils.AndroidUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopActivity extends BaseActivity {
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.store_find)
    LinearLayout find;
    @Bind(R.id.bar)
    LinearLayout shopbar;
    @Bind(R.id.store_sort)
    ImageView sort;
    @Bind(R.id.store_detal)
    LinearLayout stroe_detal;
    @Bind(R.id.store_fen)
    LinearLayout stroe_fen;
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.store_vp)
    ViewPager vp;
    @Bind(R.id.shop_back)
    ImageView store_back;
    @Bind(R.id.store_icon)
    ImageView logo;
    @Bind(R.id.store_name)
    TextView store_name;
    @Bind(R.id.lovesum)
    TextView lovesum;
    @Bind(R.id.store_love)
    LinearLayout store_love;
    @Bind(R.id.store_unlove)
    LinearLayout store_unlove;
    /**
     * Shop used by every request here. It is read once in init and is never 0 after that, because
     * 0 falls back to shop 1.
     */
    public int storeid;
    /**
     * Follow state from the last shop-info response. The follow and unfollow handlers swap the
     * visible views but do not update this flag.
     */
    private boolean isLove = false;

    @Override
    protected int getLay() {
        return R.layout.shopdemo;
    }

    @Override
    protected void initView() {
        init();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initOper() {
    }

    // 店铺分类对话框
    private void showSort() {
        final Dialog sortDialog = new Dialog(this, R.style.Dialog);
        View sortView = LayoutInflater.from(this).inflate(R.layout.store_sorts,
                null);
        sortDialog.setContentView(sortView);
        LinearLayout lay = (LinearLayout) sortView.findViewById(R.id.lay);
        final ImageView back = (ImageView) sortView.findViewById(R.id.back);
        // The panel is sized from the screen, not from the layout. On a 1080x1920 screen it
        // becomes 1080/1.3 = 830 wide (the cast truncates 830.77) and 1920/1.5 = 1280 high.
        ViewGroup.LayoutParams layoutParams = lay.getLayoutParams();
        layoutParams.height = (int) (Application.SCREEN_HEIGHT / 1.5);
        layoutParams.width = (int) (Application.SCREEN_WIDTH / 1.3);
        lay.setLayoutParams(layoutParams);
        final ListView listView = (ListView) sortView
                .findViewById(R.id.store_sort_list);
        final TextView emptyView = (TextView) sortView
                .findViewById(R.id.nodata);


        // The dialog is only shown inside Success, once the categories arrive. Errors does
        // nothing, so a failed request leaves the tap with no visible effect.
        DataUtils.getStoreCategory(storeid, new DataUtils.Get<StoreCategory>() {
            @Override
            public void Errors(Throwable e) {

            }

            @Override
            public void Success(final StoreCategory list) {
                // An empty list shows the nodata text and leaves the adapter, item clicks and back
                // arrow unset.
                if (list.getData().size() == 0 ) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    adapter = new StoreSortAdapter(list.getData(),
                            getBaseContext());
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view,
                                                int position, long id) {
                            StoreCategory.DataBean dataBean = (StoreCategory.DataBean) parent
                                    .getAdapter().getItem(position);
                            // Categories form a tree. A node with children replaces the list
                            // contents with those children in the same dialog; a leaf opens its
                            // goods and closes the dialog.
                            if (dataBean.getChildren() != null
                                    && dataBean.getChildren().size() > 0) {
                                adapter.setData(dataBean.getChildren());
                            } else {
                                // The shop, category id and category name go to StoreGoodsActivity
                                // through Application's shared store, so all three are put before
                                // it starts.
                                Application.put("storeid", storeid);
                                Application.put("catid",
                                        dataBean.getStore_cat_id());
                                Application.put("catname", dataBean.getStore_cat_name());
                                startActivity(StoreGoodsActivity.class);
                                sortDialog.dismiss();
                            }
                        }
                    });
                    back.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A nonzero parent id on the first shown row means a child level is
                            // showing. The arrow then restores the top-level list from the
                            // response in one step, not one level up.
                            if (adapter.data.get(0).getStore_cat_pid() != 0) {
                                adapter.setData(list.getData());
                            }
                        }
                    });
                }
                sortDialog.setCanceledOnTouchOutside(true);
                if (!sortDialog.isShowing()) {
                    sortDialog.show();
                }
            }
        });
    }

    @OnClick(R.id.back)
    void back() {
        // From tabs 1 to 4 the first tap returns to tab 0; only a tap while on tab 0 leaves the
        // shop.
        if (vp.getCurrentItem() != 0) {
            vp.setCurrentItem(0);
        } else {
            popActivity();
        }
    }

    @OnClick(R.id.store_sort)
    void dialog() {
        showSort();
    }

    /**
     * Category adapter of the most recently loaded dialog. Each successful showSort replaces it,
     * and the item and back-arrow listeners read it at click time.
     */
    private StoreSortAdapter adapter;

    protected void init() {
        EventBus.getDefault().register(this);
        // The cast unboxes the stored value, so storeid must have been put as an Integer before
        // this screen opens.
        storeid = (Integer) Application.get("storeid", true);
        if (storeid == 0) {
            storeid = 1;
        }
        initDatas(); // 初始化下方显示数据
        initViewOper(); // 初始化点击事件

    }

    private ArrayList<Fragment> fragments;
    /**
     * Tab titles, matched by index to the five fragments added in initDatas. Both lists must be
     * the same length, because getPageTitle indexes titles with the pager position.
     */
    String[] tabTitles = new String[]{"首页", "全部", "上新", "热卖", "推荐"};

    public void initDatas() {

        fragments = new ArrayList<>();
        fragments.add(new StoreFirstFragment());
        fragments.add(new StoreAllFragment());
        fragments.add(TagGoodsFragment.getInstance(storeid, TagGoodsFragment.Xin));
        fragments.add(TagGoodsFragment.getInstance(storeid, TagGoodsFragment.Hot));
        fragments.add(TagGoodsFragment.getInstance(storeid, TagGoodsFragment.Tui));
        List<String> titles = Arrays.asList(tabTitles);
        PageAdapter pageAdapter = new PageAdapter(
                getSupportFragmentManager(), fragments, titles);
        vp.setAdapter(pageAdapter);
        // ViewPager raises limits below 1 to 1, so one page on each side is still kept. Since
        // PageAdapter never destroys items, visited pages also stay alive.
        vp.setOffscreenPageLimit(0);
        // Creates one tab per page from getPageTitle and keeps tab selection and swiping in step.
        tabLayout.setupWithViewPager(vp);
        initStoreData(); // 初始化店铺信息
        // The search row puts only storeid, not catid or catname, before opening
        // StoreGoodsActivity.
        find.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Application.put("storeid", storeid);
                startActivity(StoreGoodsActivity.class);// 跳店内搜索页面
            }
        });
    }

    public void initViewOper() {

        // The category row opens the same dialog as the sort icon bound to dialog().
        stroe_fen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSort();
            }
        });
        stroe_detal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Application.put("storeid", storeid);
                startActivity(StoredetailActivity.class);
            }
        });
    }

    /**
     * Serves the fixed fragment list built in initDatas; it holds the caller's list rather than a
     * copy.
     */
    class PageAdapter extends FragmentPagerAdapter {
        List<Fragment> fragments;
        List<String> titles;

        public PageAdapter(FragmentManager fm, List<Fragment> fragments,
                           List<String> titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        //不销毁item
        @Override
        public void destroyItem(View container, int position, Object object) {
        }

        //不销毁item
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    @Override
    public void onBackPressed() {

        // Does not call super, so the system back button never skips the return-to-first-tab step.
        if (vp.getCurrentItem() != 0) {
            vp.setCurrentItem(0);
        } else {
            popActivity();
        }
    }

    private void initStoreData() {
        DataUtils.getStoreInfo(storeid, new DataUtils.Get<StoreDetil>() {
            @Override
            public void Errors(Throwable e) {
                toastL(e.getMessage());
            }

            @Override
            public void Success(StoreDetil list) {
                // The header backdrop is 1/4.5 of the screen height, for example 1920 / 4.5 = 426
                // px after truncation.
                ViewGroup.LayoutParams layoutParams = store_back.getLayoutParams();
                layoutParams.height = (int) (Application.SCREEN_HEIGHT / 4.5);
                store_back.setLayoutParams(layoutParams);
                // Only favorited == 1 counts as followed; any other value shows the unfollowed
                // state.
                isLove = list.getData().getFavorited() == 1;
                // The logo doubles as a blurred backdrop. BlurTransformation uses radius 23 and
                // samples the image down by 4 before blurring, and a failed load shows bg_logined
                // instead.
                Glide.with(getBaseContext()).load(list.getData().getStore_logo())
                        .error(R.drawable.bg_logined)  //加载失败时用背景图
                        .bitmapTransform(new BlurTransformation(getBaseContext(), 23, 4))
                        .into(store_back);
                AndroidUtils.setImageForError(getBaseContext(), logo, list.getData().getStore_logo());
                store_name.setText(list.getData().getStore_name());
                lovesum.setText(list.getData().getStore_collect() + "");
                if (isLove) {
                    store_love.setVisibility(View.VISIBLE);
                    store_unlove.setVisibility(View.GONE);
                } else {
                    store_love.setVisibility(View.GONE);
                    store_unlove.setVisibility(View.VISIBLE);
                }
            }
        });

        // These listeners are set at once, not in Success, so they are active before the shop info
        // arrives. Only a logged-in user (userMember non-null) can follow; anyone else is sent to
        // LoginActivity.
        store_unlove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Application.userMember == null) {
                    toastL("请登录后操作");
                    startActivity(LoginActivity.class);
                } else {
                    javashopLoadShow();
                    DataUtils.collectStore(storeid, new DataUtils.Get<ToCart>() {
                        @Override
                        public void Errors(Throwable e) {
                            toastL(e.getMessage());
                            javashopLoadDismiss();
                        }

                        @Override
                        public void Success(ToCart result) {
                            javashopLoadDismiss();
                            // The count is adjusted from the label text instead of being fetched
                            // again, so 12 becomes 13. The label must hold a plain integer, or
                            // Integer.valueOf throws.
                            int i = Integer.valueOf(lovesum.getText().toString().trim());
                            lovesum.setText((i + 1) + "");
                            toastL("关注成功");
                            // The event is posted sticky, so subscribers that register later still
                            // receive the latest follow state.
                            EventBus.getDefault().postSticky(new StoreLoveEvent(true));
                            store_unlove.setVisibility(View.GONE);
                            store_love.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }
        });
        store_love.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Application.userMember == null) {
                    toastL("请登录后操作");
                    startActivity(LoginActivity.class);
                } else {
                    javashopLoadShow();
                    DataUtils.unCollectStore(storeid, new DataUtils.Get<ToCart>() {
                        @Override
                        public void Errors(Throwable e) {
                            toastL(e.getMessage());
                            javashopLoadDismiss();
                        }

                        @Override
                        public void Success(ToCart result) {
                            javashopLoadDismiss();
                            // Same steps as the follow path in reverse: 13 becomes 12 and the
                            // sticky event carries false.
                            int i = Integer.valueOf(lovesum.getText().toString().trim());
                            lovesum.setText((i - 1) + "");
                            toastL("已取消关注");
                            EventBus.getDefault().postSticky(new StoreLoveEvent(false));
                            store_unlove.setVisibility(View.VISIBLE);
                            store_love.setVisibility(View.GONE);
                        }
                    });
                }
            }
        });


    }

    /**
     * Because the subscription is sticky, a StoreAllEvent posted before this activity registers is
     * still handled, and MAIN keeps pager access on the UI thread. It jumps to the
     * StoreAllFragment tab (index 1) without the slide animation.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void topage(StoreAllEvent event){
        vp.setCurrentItem(1,false);
    }
}
