/*
 * Tests commenting from the member side in two ways. One is a single goods picked from the
 * waiting-for-comment list, given a star grade, text and one photo. The other is an order-level
 * comment with shop ratings. The first test writes a photo file and returns it through the picker
 * flow that the comment screen starts, then opens the goods screen to find the comment and its
 * photo. The second test triggers the form's refusals in order, missing shop stars and then a low
 * grade without words, before a valid submit leaves the order done.
 */
package com.bririnex.app.collage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bririnex.app.collage.activity.CommentActivity;
import com.bririnex.app.collage.activity.CommentListActivity;
import com.bririnex.app.collage.activity.GoodsActivity;
import com.bririnex.app.collage.activity.MyOrderActivity;
import com.bririnex.app.collage.activity.PostCommentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Goods waiting for a comment, a comment with stars and a photo, the goods' comments. */
@RunWith(RobolectricTestRunner.class)
public class CommentTest {

    @Test
    public void commentAGoodsWithStarsAndAPhotoThenSeeItOnTheGoods() throws Exception {
        Shop.newMember("cm");
        Shop.order(401, true);
        CommentListActivity waiting = Robolectric.buildActivity(CommentListActivity.class,
                new Intent().putExtra("status", "wait_comment").putExtra("order_title", "评价中心")).setup().get();
        ListView list = waiting.findViewById(R.id.CommentListView);
        Shop.until(() -> list.getAdapter().getCount() == 1);
        Shop.tap(Shop.row(list, 0).findViewById(R.id.comment_ll));
        CommentActivity comment = Shop.next(waiting);
        // The counter reads 0/10 before any photo and 1/10 after one.
        assertEquals("0/10", ((TextView) comment.findViewById(R.id.index)).getText().toString());
        Shop.tap(comment.findViewById(R.id.star_4));
        // Tapping the fourth star selects it and leaves the fifth unselected.
        assertTrue(comment.findViewById(R.id.star_4).isSelected() && !comment.findViewById(R.id.star_5).isSelected());
        ((EditText) comment.findViewById(R.id.content_et)).setText("手机壳很合适");
        Shop.tap(comment.findViewById(R.id.addImage_ll));
        // Must follow the addImage tap, because pickPhoto reads the activity that tap started.
        pickPhoto();
        Shop.until(() -> ((LinearLayout) comment.findViewById(R.id.images_ll)).getChildCount() == 1);
        assertEquals("1/10", ((TextView) comment.findViewById(R.id.index)).getText().toString());
        Shop.tap(comment.findViewById(R.id.submit_btn));
        Shop.until(comment::isFinishing);
        // After the submit the goods leaves the waiting list, which drops to zero.
        Shop.until(() -> list.getAdapter().getCount() == 0);

        // the goods' comments tab shows it, and its photo under the image tab
        GoodsActivity goods = Robolectric.buildActivity(GoodsActivity.class, new Intent().putExtra("goodsid", "4")).setup().get();
        ((ViewPager) goods.findViewById(R.id.pager)).setCurrentItem(2);
        ListView comments = goods.findViewById(R.id.goods_comment_list);
        Shop.until(() -> comments.getAdapter() != null && Shop.texts(goods.getWindow().getDecorView()).contains("手机壳很合适"));
        Shop.tap(goods.findViewById(R.id.image_ll));
        AdapterView<?> photos = goods.findViewById(R.id.ImageCommentList);
        // The image tab's list must hold one entry, the photo sent above.
        Shop.until(() -> photos.getAdapter().getCount() == 1);
    }

    @Test
    public void anOrderIsCommentedOnlyWithShopStarsAndALowGradeNeedsWords() {
        Shop.newMember("pc");
        String sn = Shop.order(501, true);
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class,
                new Intent().putExtra("status", "all").putExtra("order_title", "全部订单")).setup().get();
        ListView list = orders.findViewById(R.id.myorder_prlv);
        Shop.until(() -> list.getAdapter().getCount() == 1);
        Shop.tap(Shop.row(list, 0).findViewById(R.id.comment_btn));
        PostCommentActivity post = Shop.next(orders);
        Shop.tap(post.findViewById(R.id.post_comment_confirm));
        // With no shop stars, confirm is refused with a toast.
        assertEquals("必须对店铺评价", ShadowToast.getTextOfLatestToast());
        Shop.tap(post.findViewById(R.id.post_comment_describe_star5));
        Shop.tap(post.findViewById(R.id.post_comment_logistics_star4));
        Shop.tap(post.findViewById(R.id.post_comment_service_star3));
        // Three stars for service set the hint text to 一般.
        assertEquals("一般", ((TextView) post.findViewById(R.id.post_comment_service_hint_tv)).getText().toString());
        Shop.tap(post.findViewById(R.id.post_comment_low_lay));
        Shop.tap(post.findViewById(R.id.post_comment_confirm));
        // A low grade with empty content is refused.
        assertEquals("中差评时，必须填写评价内容!", ShadowToast.getTextOfLatestToast());
        ((EditText) post.findViewById(R.id.post_comment_content_et)).setText("坚果受潮了");
        Shop.tap(post.findViewById(R.id.post_comment_confirm));
        Shop.until(post::isFinishing);
        // the order is done and no longer offers a comment
        MyOrderActivity after = Robolectric.buildActivity(MyOrderActivity.class,
                new Intent().putExtra("status", "all").putExtra("order_title", "全部订单")).setup().get();
        ListView done = after.findViewById(R.id.myorder_prlv);
        Shop.until(() -> done.getAdapter().getCount() == 1);
        View row = Shop.row(done, 0);
        // The row keeps the same order number and now shows the done state.
        assertTrue(Shop.texts(row), Shop.texts(row).contains(sn) && Shop.texts(row).contains("已完成"));
    }

    /** A person picks a photo in the device's picker that the gallery stand-in opens. */
    private static void pickPhoto() throws Exception {
        // A 20 by 20 PNG written to the app's cache dir is the photo that gets returned.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The activity the addImage tap started; its class is loaded by name and built with that
        // same intent.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(Class.forName(open.getComponent().getClassName()).asSubclass(Activity.class), open)
                .setup().get();
        Intent pick = shadowOf(picker).getNextStartedActivityForResult().intent;
        // That activity in turn starts one for a result; answering it with RESULT_OK and the
        // file's URI completes the pick.
        shadowOf(picker).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }
}
