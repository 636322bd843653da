/*
 * Lets the user rate an order's shop on three one-to-five star scales and comment on each product,
 * then posts the result. initData takes the order stored under "CommentData", copies its sn into
 * postData and builds a CommentGoodsAdapter over its products. initView groups each scale's stars
 * into an array. initOper uses those arrays and that adapter, so initView and initData must both
 * run before it. confirm checks the ratings, attaches the product results and posts postData, then
 * announces success through EventBus and closes.
 */
package com.bririnex.app.collage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.adapter.CommentGoodsAdapter;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.event.ConfirmOrderEvent;
import com.bririnex.app.collage.event.UpOrderEvent;
import com.bririnex.app.collage.image_utils.PostCommentModel;
import com.bririnex.app.collage.model.CommentGoodsModel;
import com.bririnex.app.collage.model.MyOrder;
import com.bririnex.app.collage.model.ToCart;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.net_utils.RxSchedulers;
import com.bririnex.app.collage.other_utils.AndroidUtils;

import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

public class PostCommentActivity extends BaseActivity {

    @Bind(R.id.post_comment_describe_star1)
    ImageView post_comment_describe_star1;
    @Bind(R.id.post_comment_describe_star2)
    ImageView post_comment_describe_star2;
    @Bind(R.id.post_comment_describe_star3)
    ImageView post_comment_describe_star3;
    @Bind(R.id.post_comment_describe_star4)
    ImageView post_comment_describe_star4;
    @Bind(R.id.post_comment_describe_star5)
    ImageView post_comment_describe_star5;
    @Bind(R.id.post_comment_describe_hint_tv)
    TextView post_comment_describe_hint_tv;

    @Bind(R.id.post_comment_logistics_star1)
    ImageView post_comment_logistics_star1;
    @Bind(R.id.post_comment_logistics_star2)
    ImageView post_comment_logistics_star2;
    @Bind(R.id.post_comment_logistics_star3)
    ImageView post_comment_logistics_star3;
    @Bind(R.id.post_comment_logistics_star4)
    ImageView post_comment_logistics_star4;
    @Bind(R.id.post_comment_logistics_star5)
    ImageView post_comment_logistics_star5;
    @Bind(R.id.post_comment_logistics_hint_tv)
    TextView post_comment_logistics_hint_tv;

    @Bind(R.id.post_comment_service_star1)
    ImageView post_comment_service_star1;
    @Bind(R.id.post_comment_service_star2)
    ImageView post_comment_service_star2;
    @Bind(R.id.post_comment_service_star3)
    ImageView post_comment_service_star3;
    @Bind(R.id.post_comment_service_star4)
    ImageView post_comment_service_star4;
    @Bind(R.id.post_comment_service_star5)
    ImageView post_comment_service_star5;
    @Bind(R.id.post_comment_service_hint_tv)
    TextView post_comment_service_hint_tv;

    @Bind(R.id.post_comment_goods_lay)
    LinearLayout post_comment_goods_lay;


    /**
     * Each scale's star images in left-to-right order, filled in initView. Index k holds star k+1,
     * which star() relies on to light stars from the left.
     */
    ImageView[] describeArray;
    ImageView[] logisticsArray;
    ImageView[] serviceArray;


    /**
     * The request body builds up as the user works: the order sn in initData, the three shop
     * scores from star taps, and the product comments in confirm.
     */
    PostCommentModel postData = new PostCommentModel();
    CommentGoodsAdapter adapter;


    MyOrder order;

    @Override
    protected int getLay() {
        return R.layout.post_comment_lay;
    }

    /**
     * The arrays copy the field values at this moment, so they must be built after the fields are
     * bound; built earlier they would hold nulls.
     */
    @Override
    protected void initView() {
        // init
        describeArray = new ImageView[]{post_comment_describe_star1, post_comment_describe_star2, post_comment_describe_star3, post_comment_describe_star4, post_comment_describe_star5};
        logisticsArray = new ImageView[]{post_comment_logistics_star1, post_comment_logistics_star2, post_comment_logistics_star3, post_comment_logistics_star4, post_comment_logistics_star5};
        serviceArray = new ImageView[]{post_comment_service_star1, post_comment_service_star2, post_comment_service_star3, post_comment_service_star4, post_comment_service_star5};

    }

    @Override
    protected void initData() {
        // The order stored under "CommentData" supplies both the sn sent to the server and the
        // product list shown by the adapter.
        order = (MyOrder) Application.get("CommentData", true);
        postData.setOrder_sn(order.getSn());
        adapter = new CommentGoodsAdapter(order.getProductList(), post_comment_goods_lay, this);
    }

    @Override
    protected void initOper() {
        // describe oper
        for (final ImageView imageView : describeArray) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A star's rating comes from its view tag, which must be a String holding a
                    // number. For example, tag "3" stores 3 as the describe score and lights stars
                    // 1 to 3.
                    int index = Integer.valueOf((String) imageView.getTag());
                    // Each scale stays at 0 until one of its stars is tapped, and confirm treats 0
                    // as unrated.
                    postData.setShop_desccredit(Integer.valueOf(index));
                    star(describeArray, index, post_comment_describe_hint_tv);
                }
            });
        }
        // logistics
        for (final ImageView imageView : logisticsArray) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int index = Integer.valueOf((String) imageView.getTag());
                    postData.setShop_deliverycredit(Integer.valueOf(index));
                    star(logisticsArray, index, post_comment_logistics_hint_tv);
                }
            });
        }
        // service
        for (final ImageView imageView : serviceArray) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int index = Integer.valueOf((String) imageView.getTag());
                    postData.setShop_servicecredit(Integer.valueOf(index));
                    star(serviceArray, index, post_comment_service_hint_tv);
                }
            });
        }
        // Relies on the adapter created in initData; it runs after all star handlers are attached.
        adapter.render();
    }

    @OnClick(R.id.post_comment_back)
    void back() {
        popActivity();
    }

    /**
     * Two checks run in order, shop scores first and then product contents. The request is sent
     * only when both pass.
     */
    @OnClick(R.id.post_comment_confirm)
    void confirm() {
        // 没有星数的不能提交
        if (postData.getShop_deliverycredit() == 0 || postData.getShop_desccredit() == 0 || postData.getShop_servicecredit() == 0) {
            // A toast appears and nothing is sent while any of the three shop scores is still 0.
            AndroidUtils.show("必须对店铺评价");
            return;
        }

        for (CommentGoodsModel commentGoodsModel : adapter.getResult()) {
            // A grade below 3 requires non-empty content. For example, grade 2 with null or ""
            // blocks submission, while grade 3 with no content passes.
            if (commentGoodsModel.getGrade() < 3 && (commentGoodsModel.getContent() == null || commentGoodsModel.getContent().equals(""))) {
                AndroidUtils.show("中差评时，必须填写评价内容!");
                return;
            }
        }
        // Results are read from the adapter again and attached as the comments once the check
        // passes.
        postData.setComments(adapter.getResult());

        // The loading indicator shown here is dismissed in onError and in onNext.
        javashopLoadShow();
        DataUtils.API_SERVICE.postComment(postData).compose(RxSchedulers.defaultSchedulers()).subscribe(new Observer<ToCart>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On failure the screen stays open with its ratings intact, so confirm can be
                // tapped again.
                javashopLoadDismiss();
                AndroidUtils.show("发布评论失败，请重试！");
            }

            @Override
            public void onNext(ToCart toCart) {
                javashopLoadDismiss();
                AndroidUtils.show("发表评论成功!");
                // On success, a ConfirmOrderEvent carrying true and an UpOrderEvent are posted to
                // the default bus before the screen closes.
                EventBus.getDefault().post(new ConfirmOrderEvent(true));
                org.greenrobot.eventbus.EventBus.getDefault().post(new UpOrderEvent());
                popActivity();
            }
        });

    }

    // star
    private void star(ImageView[] views, int count, TextView hintTv) {
        // Maps the count to a hint word, from very poor at 1 to very good at 5. Any other count
        // leaves the hint text unchanged.
        switch (count) {
            case 1:
                hintTv.setText("非常差");
                break;
            case 2:
                hintTv.setText("差");
                break;
            case 3:
                hintTv.setText("一般");
                break;
            case 4:
                hintTv.setText("好");
                break;
            case 5:
                hintTv.setText("非常好");
                break;
            default:
                break;
        }

        // Lights the first count stars and dims the rest. For example, count 3 on five views gives
        // indices 0 to 2 the selected image and 3 to 4 the normal one.
        for (int index = 0; index < views.length; index++) {
            if (index < count) {
                views[index].setImageResource(R.mipmap.comment_star_select);
            } else {
                views[index].setImageResource(R.mipmap.comment_star_nomal);
            }
        }
    }
}
