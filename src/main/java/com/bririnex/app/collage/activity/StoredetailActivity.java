/*
 * Shows a store's detail page. It loads the store through DataUtils.getStoreInfo and fills in the
 * logo, name, follower and goods counts and the HTML description. It also lets the user follow or
 * unfollow the store or open its goods lists. BaseActivity drives it through getLay for the layout
 * and through initView, which runs init; initData and initOper are empty. The store id is read
 * from the shared Application key store and written back there, with a category or tag, before
 * each list screen starts. Follow state lives only in which of loveFlagTrue and loveFlagFlase is
 * visible, and each change is announced as a sticky StoreLoveEvent.
 */
package com.bririnex.app.collage.activity;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.event.StoreLoveEvent;
import com.bririnex.app.collage.model.StoreDetil;
import com.bririnex.app.collage.model.ToCart;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.other_utils.AndroidUtils;

import org.greenrobot.eventbus.EventBus;

public class StoredetailActivity extends BaseActivity {
    @Bind(R.id.all)
    LinearLayout all;
    @Bind(R.id.all_tv)
    TextView all_tv;
    @Bind(R.id.back_iv)
    ImageView back;
    @Bind(R.id.Store_conment)
    TextView conent;

    @Bind(R.id.hot_tv)
    TextView hot_tv;
    @Bind(R.id.hot)
    LinearLayout hotll;

    @Bind(R.id.love)
    RelativeLayout love;
    @Bind(R.id.love_flag_flase)
    LinearLayout loveFlagFlase;
    @Bind(R.id.love_flag_true)
    LinearLayout loveFlagTrue;
    @Bind(R.id.lovesum)
    TextView lovesum;

    @Bind(R.id.new_tv)
    TextView new_tv;
    @Bind(R.id.new_)
    LinearLayout newll;
    /**
     * Read from Application in initDatas and reused by every click listener; the listeners read
     * this field at click time, not when they are created.
     */
    private int storeid;
    @Bind(R.id.store_icon)
    ImageView storeIcon;
    @Bind(R.id.store_name)
    TextView storeName;
    @Bind(R.id.title_tv)
    TextView title;
    @Bind(R.id.tuijian)
    LinearLayout tuijian;
    @Bind(R.id.tuijian_tv)
    TextView tujian_tv;

    @Override
    protected int getLay() {
        return R.layout.store_detail_act_lay;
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

    /**
     * initDatas runs first, so the title, back button and store request are in place before the
     * click listeners are attached.
     */
    protected void init() {
        initDatas();
        initViewOper();
    }

    public void initDatas() {
        back.setVisibility(View.VISIBLE);
        title.setText("店铺详情");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popActivity();
            }
        });
        // A storeid entry must be in Application before this screen starts; this cast turns the
        // stored value into the int used by every request below.
        storeid = (int) Application.get("storeid", true);
        // The response arrives in Success, which fills the views. Errors ignores failures, so
        // after a failed request the views keep their layout defaults.
        DataUtils.getStoreInfo(storeid, new DataUtils.Get<StoreDetil>() {
            @Override
            public void Success(StoreDetil storeDetil) {
                AndroidUtils.setImageForError(getBaseContext(), storeIcon, AndroidUtils.TestImagePlun(storeDetil.getData().getStore_logo()));
                storeName.setText(storeDetil.getData().getStore_name());
                // loveFlagTrue is the "follow" state, shown while the store is not yet followed
                if (storeDetil.getData().getFavorited() != 1) {
                    loveFlagTrue.setVisibility(View.VISIBLE);
                    loveFlagFlase.setVisibility(View.GONE);
                } else {
                    loveFlagTrue.setVisibility(View.GONE);
                    loveFlagFlase.setVisibility(View.VISIBLE);
                }
                // Numbers become text by appending an empty string. The follow click later parses
                // lovesum back into an int, so this text must stay plain digits.
                lovesum.setText(storeDetil.getData().getStore_collect() + "");
                all_tv.setText(storeDetil.getData().getGoods_num() + "");
                new_tv.setText(storeDetil.getData().getNew_num() + "");
                tujian_tv.setText(storeDetil.getData().getRecommend_num() + "");
                hot_tv.setText(storeDetil.getData().getHot_num() + "");
                // Html.fromHtml renders the description's markup as styled text instead of showing
                // the raw tags.
                conent.setText(Html.fromHtml(storeDetil.getData().getDescription()));
            }

            @Override
            public void Errors(Throwable throwable) {

            }
        });


    }

    public void initViewOper() {
        all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Application.put("storeid", storeid);
                // The all entry sends catid -1 and a fixed category name to StoreGoodsActivity,
                // while the other three entries open StoreTagActivity with a tag of new, recommend
                // or hot.
                Application.put("catid", -1);
                Application.put("catname", "全部");
                startActivity(StoreGoodsActivity.class);
            }
        });

        newll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Application.put("storeid", storeid);
                Application.put("tag", "new");
                startActivity(StoreTagActivity.class);
            }
        });

        tuijian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Application.put("storeid", storeid);
                Application.put("tag", "recommend");
                startActivity(StoreTagActivity.class);
            }
        });
        hotll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Application.put("storeid", storeid);
                Application.put("tag", "hot");
                startActivity(StoreTagActivity.class);
            }
        });


        love.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a logged-in member the click only shows a prompt and opens
                // LoginActivity; no request is sent.
                if (Application.userMember == null) {
                    toastL("请登录后操作");
                    startActivity(LoginActivity.class);
                    return;
                }
                // The visible flag decides which request runs: loveFlagTrue visible means not
                // followed, so collectStore runs, otherwise unCollectStore does.
                if (loveFlagTrue.getVisibility() == View.VISIBLE) {
                    DataUtils.collectStore(storeid, new DataUtils.Get<ToCart>() {
                        @Override
                        public void Success(ToCart goodslove) {
                            // The counter is updated locally rather than reloaded, so a shown 12
                            // becomes 13. The flags swap only after the server call succeeds; a
                            // failed call leaves the state unchanged and just toasts the error
                            // message.
                            int sum = Integer.valueOf(lovesum.getText().toString().trim());
                            lovesum.setText((sum + 1) + "");
                            toastL("关注成功");
                            // postSticky keeps this event as the latest StoreLoveEvent in
                            // EventBus, so subscribers that register later still receive it.
                            EventBus.getDefault().postSticky(new StoreLoveEvent(true));

                            loveFlagTrue.setVisibility(View.GONE);
                            loveFlagFlase.setVisibility(View.VISIBLE);

                        }

                        @Override
                        public void Errors(Throwable throwable) {
                            toastL(throwable.getMessage());
                        }
                    });
                } else {

                    DataUtils.unCollectStore(storeid, new DataUtils.Get<ToCart>() {
                        @Override
                        public void Success(ToCart goodslove) {
                            // Mirrors the follow path: a shown 13 becomes 12, a false
                            // StoreLoveEvent is posted, and the flags swap back to the
                            // not-followed state.
                            int sum = Integer.valueOf(lovesum.getText().toString().trim());
                            lovesum.setText((sum - 1) + "");
                            toastL("已取消关注");
                            EventBus.getDefault().postSticky(new StoreLoveEvent(false));
                            loveFlagTrue.setVisibility(View.VISIBLE);
                            loveFlagFlase.setVisibility(View.GONE);
                        }

                        @Override
                        public void Errors(Throwable throwable) {
                            toastL(throwable.getMessage());
                        }
                    });
                }

            }
        });


    }

}
