/*
 * Shows the reviews of one goods item in five tabs: all, good, general, poor and with images. A
 * tab change or pull-to-refresh resets page to 1, clears both lists and raises loadGeneration
 * before calling loadComment, while load-more only advances page. loadComment fetches that page
 * for the current type and appends it to commentList and, one entry per photo, to the image list.
 * The list view shows text reviews, the grid shows photos, and the image tab switches which
 * refresh layout is visible. Counts per tab are fetched once by initCommentCount, and
 * onDestroyView nulls the shared lists so that late callbacks stop.
 */
package com.bririnex.app.collage.fragment;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.activity.GoodsActivity;
import com.bririnex.app.collage.adapter.GoodsCommentAdapter;
import com.bririnex.app.collage.adapter.ImageCommentAdapter;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseFragment;
import com.bririnex.app.collage.model.CommentCount;
import com.bririnex.app.collage.model.HotComment;
import com.bririnex.app.collage.model.ImageCommentModel;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.bririnex.app.collage.view.MyDialog;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodsActConment extends BaseFragment {
    @Bind(R.id.allCount_tv)
    TextView allCount_tv;
    @Bind(R.id.generalCount_tv)
    TextView generalCount_tv;
    @Bind(R.id.goodCount_tv)
    TextView goodsCount_tv;
    @Bind(R.id.images_coment_refresh)
    TwinklingRefreshLayout gridrefresh;
    @Bind(R.id.imageCount_tv)
    TextView imageCount_tv;
    @Bind(R.id.ImageCommentList)
    GridView imageGrid;
    @Bind(R.id.goods_comment_list)
    ListView listView;
    @Bind(R.id.noData_tv)
    TextView noData_tv;
    @Bind(R.id.poorCount_tv)
    TextView poorCount_tv;
    @Bind(R.id.goods_coment_refresh)
    TwinklingRefreshLayout refresh;
    @Bind({R.id.all_ll, R.id.good_ll, R.id.general_ll, R.id.poor_ll, R.id.image_ll})
    List<LinearLayout> tabLayoutList;
    /**
     * 评论内容
     */
    private List<HotComment.DataBean> commentList = new ArrayList<>();
    private GoodsCommentAdapter goodsCommentAdapter = null;
    /**
     * Photo entries for the image grid, one per gallery picture, built from the same responses as
     * commentList.
     */
    private ArrayList<ImageCommentModel> iamgeComentdata = new ArrayList<>();
    private ImageCommentAdapter imageCommentAdappter = null;

    /**
     * 商品id
     */
    private int goodsid;
    /**
     * 页面
     */
    private int page = 1;
    /**
     * 查看类型
     */
    private int type = 0;
    /**
     * Raised on every tab switch and refresh; a response from an earlier load is ignored.
     */
    private int loadGeneration = 0;
    private GoodsActivity activity;

    @Override
    public void destory() {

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

    @Override
    public View initLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.goods_act_comment, null);
    }

    //初始化正品、大众、瑕疵、晒图数量
    private void initCommentCount() {
        // Runs once, from initDatas; a zero count leaves that label's layout text unchanged.
        DataUtils.getCommentCount(goodsid, new DataUtils.Get<CommentCount>() {
            @Override
            public void Success(CommentCount commentCount) {
                // allCount_tv becomes null once ButterKnife has unbound the views, so a response
                // that arrives after the view is destroyed is dropped.
                if (allCount_tv == null) return;
                if (commentCount.getData().getAll() != 0) {
                    allCount_tv.setText(commentCount.getData().getAll() + "");
                }
                if (commentCount.getData().getGeneral() != 0) {
                    generalCount_tv.setText(commentCount.getData().getGeneral() + "");
                }
                if (commentCount.getData().getGood() != 0) {
                    goodsCount_tv.setText(commentCount.getData().getGood() + "");
                }
                if (commentCount.getData().getImage() != 0) {
                    imageCount_tv.setText(commentCount.getData().getImage() + "");
                }
                if (commentCount.getData().getPoor() != 0) {
                    poorCount_tv.setText(commentCount.getData().getPoor() + "");
                }
            }

            @Override
            public void Errors(Throwable t) {

            }
        });
    }

    /**
     * 从后台加载数据
     */
    private void loadComment(boolean isLoad) {
        // A new loading dialog is shown for every request; both callbacks dismiss it first, so it
        // closes even when the response is dropped.
        final MyDialog loadingDialog = AndroidUtils.createLoadingDialog(getActivity());
        loadingDialog.show();
        // Example: the all tab sends a request with generation 0; tapping poor raises
        // loadGeneration to 1 before the first answer arrives, so that answer fails the check and
        // is not appended to the poor tab's lists.
        final int generation = loadGeneration;
        DataUtils.getComment(goodsid, type, page, new DataUtils.Get<HotComment>() {
            @Override
            public void Success(HotComment hotComment) {
                loadingDialog.dismiss();
                if (commentList == null || generation != loadGeneration) return;
                // An empty page adds nothing. Otherwise each gallery picture becomes one
                // ImageCommentModel carrying its review's grade, text, date and author, so a
                // review with three photos adds three grid cells.
                if (hotComment.getData().size() != 0) {
                    for (HotComment.DataBean dataBean : hotComment.getData()) {
                        if (dataBean.getGallery().size() != 0) {
                            for (HotComment.DataBean.GalleryBean galleryBean : dataBean.getGallery()) {
                                iamgeComentdata.add(new ImageCommentModel(galleryBean.getOriginal(), dataBean.getGrade(),
                                        dataBean.getContent(), dataBean.getDateline(), dataBean.getMember_face(),
                                        dataBean.getMember_name()));
                            }
                        }
                    }
                    // Pages are always appended, never replaced; callers that start over clear
                    // both lists first.
                    commentList.addAll(hotComment.getData());
                    goodsCommentAdapter.notifyDataSetChanged();
                    imageCommentAdappter.notifyDataSetChanged();
                }
                // Visibility is recomputed only for a non-empty page or for page 1, so an empty
                // later page leaves the current list on screen, while an empty first page shows
                // noData_tv.
                if (hotComment.getData().size() != 0 || page == 1) {
                    // Types 0 to 3 use the text list; type 4, the image tab, uses the grid and
                    // checks the photo list instead.
                    if (type != 4) {
                        if (commentList.size() == 0) {
                            noData_tv.setVisibility(View.VISIBLE);
                            listView.setVisibility(View.GONE);
                            imageGrid.setVisibility(View.GONE);

                        } else {
                            noData_tv.setVisibility(View.GONE);
                            listView.setVisibility(View.VISIBLE);
                            imageGrid.setVisibility(View.GONE);
                        }
                    } else {
                        // For type 4 with no photos, noData_tv is shown even when text reviews
                        // came back.
                        if (iamgeComentdata.size() != 0) {
                            noData_tv.setVisibility(View.GONE);
                            imageGrid.setVisibility(View.VISIBLE);
                            listView.setVisibility(View.GONE);
                        } else {
                            listView.setVisibility(View.GONE);
                            imageGrid.setVisibility(View.GONE);
                            noData_tv.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void Errors(Throwable t) {
                loadingDialog.dismiss();
                // A failed load-more steps page back so the next attempt asks for the same page
                // again; for example, if page 3 fails, page returns to 2 and the next pull
                // requests 3 again. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    /**
     * 选择评论类型
     */
    @OnClick({R.id.all_ll, R.id.good_ll, R.id.general_ll, R.id.poor_ll, R.id.image_ll})
    void changeTab(View view) {
        // Only the tapped row stays selected; type is then set to the code passed to getComment,
        // from 0 to 4.
        for (LinearLayout layout : tabLayoutList) {
            layout.setSelected(false);
        }
        view.setSelected(true);
        page = 1;
        loadGeneration++;
        // Each case repeats the same reset; the cases differ only in type and in which refresh
        // layout is shown.
        switch (view.getId()) {
            case R.id.all_ll:
                type = 0;//所有评论
                // The text tabs show the list's refresh layout and hide the grid's; only image_ll
                // does the reverse.
                refresh.setVisibility(View.VISIBLE);
                gridrefresh.setVisibility(View.GONE);
                commentList.clear();
                iamgeComentdata.clear();
                // Both adapters are notified here so the cleared lists show at once; the load
                // notifies them again when it succeeds.
                imageCommentAdappter.notifyDataSetChanged();
                goodsCommentAdapter.notifyDataSetChanged();
                loadComment(true);
                break;
            case R.id.good_ll:
                type = 1;//正品
                refresh.setVisibility(View.VISIBLE);
                gridrefresh.setVisibility(View.GONE);
                commentList.clear();
                iamgeComentdata.clear();
                imageCommentAdappter.notifyDataSetChanged();
                goodsCommentAdapter.notifyDataSetChanged();
                loadComment(true);
                break;
            case R.id.general_ll:
                type = 2;//大众
                refresh.setVisibility(View.VISIBLE);
                gridrefresh.setVisibility(View.GONE);
                commentList.clear();
                iamgeComentdata.clear();
                imageCommentAdappter.notifyDataSetChanged();
                goodsCommentAdapter.notifyDataSetChanged();
                loadComment(true);
                break;
            case R.id.poor_ll:
                type = 3;//瑕疵
                refresh.setVisibility(View.VISIBLE);
                gridrefresh.setVisibility(View.GONE);
                commentList.clear();
                iamgeComentdata.clear();
                imageCommentAdappter.notifyDataSetChanged();
                goodsCommentAdapter.notifyDataSetChanged();
                loadComment(true);
                break;
            case R.id.image_ll:
                type = 4;//晒图
                refresh.setVisibility(View.GONE);
                gridrefresh.setVisibility(View.VISIBLE);
                commentList.clear();
                iamgeComentdata.clear();
                imageCommentAdappter.notifyDataSetChanged();
                goodsCommentAdapter.notifyDataSetChanged();
                loadComment(false);
                break;
        }
    }


    public void init() {
        // The host activity must be a GoodsActivity, or this cast fails.
        activity = (GoodsActivity) getActivity();
        initDatas();
        initViewOper();
    }

    public void initDatas() {
        // An Integer must already be stored under goodsid in Application, because the value is
        // cast and unboxed here.
        goodsid = (Integer) Application.get("goodsid", false);
        // Index 0 is the all tab, which matches the initial type of 0.
        tabLayoutList.get(0).setSelected(true);
        goodsCommentAdapter = new GoodsCommentAdapter(activity, commentList);
        imageCommentAdappter = new ImageCommentAdapter(iamgeComentdata, getActivity());
        listView.setAdapter(goodsCommentAdapter);
        imageGrid.setAdapter(imageCommentAdappter);
        // Both refresh layouts run their work 500 ms later through a Handler, and each delayed
        // task returns early if onDestroyView has already nulled commentList.
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (commentList == null) return;
                        // Load-more leaves loadGeneration unchanged, so an earlier page that is
                        // still arriving is accepted and appended.
                        page++;
                        loadComment(true);
                        // The indicator is finished as soon as the request is sent, not when it
                        // returns.
                        refresh.finishLoadmore();
                    }
                }, 500);
            }

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (commentList == null) return;
                        // Refresh repeats a tab switch for the current type: back to page 1, both
                        // lists cleared and redrawn, generation raised, then a new load.
                        page = 1;
                        commentList.clear();
                        iamgeComentdata.clear();
                        imageCommentAdappter.notifyDataSetChanged();
                        goodsCommentAdapter.notifyDataSetChanged();
                        loadGeneration++;
                        loadComment(true);
                        refresh.finishRefreshing();
                    }
                }, 500);
            }
        });
        // The grid's refresh layout works like the list's: refresh restarts at page 1 under a new
        // generation, load-more advances page, and each finishes its own indicator.
        gridrefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (commentList == null) return;
                        page = 1;
                        commentList.clear();
                        iamgeComentdata.clear();
                        imageCommentAdappter.notifyDataSetChanged();
                        goodsCommentAdapter.notifyDataSetChanged();
                        loadGeneration++;
                        loadComment(false);
                        gridrefresh.finishRefreshing();
                    }
                }, 500);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (commentList == null) return;
                        page++;
                        loadComment(false);
                        gridrefresh.finishLoadmore();
                    }
                }, 500);

            }
        });
        // The counts and the first page of the all tab are requested once here, while page and
        // type still hold 1 and 0.
        initCommentCount();
        loadComment(true);
    }

    public void initViewOper() {

    }

    @Override
    public void onDestroyView() {
        // After these fields are nulled, requests and delayed loads still in flight see the null
        // lists or views and return without touching them.
        tabLayoutList = null;
        // unbindDrawables receives the list and the grid before ButterKnife.unbind nulls those
        // fields.
        unbindDrawables(listView);
        refresh = null;
        gridrefresh = null;
        unbindDrawables(imageGrid);
        activity = null;
        imageCommentAdappter = null;
        iamgeComentdata = null;
        commentList = null;
        goodsCommentAdapter = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        ButterKnife.unbind(this);
        System.gc();
        destory();
        // super.onDestroyView runs last, after every field has been released.
        super.onDestroyView();
    }
}
