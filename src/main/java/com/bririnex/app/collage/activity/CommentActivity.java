/*
 * Screen for writing a product review: it reads the product bean stored under "comment" in
 * Application and shows its image. The user picks a star rating, types up to 500 characters and
 * attaches up to ten photos. Each picked photo lives in two parallel lists, pashs for its local
 * path and images for its multipart upload part, plus one thumbnail row in images_ll, all kept in
 * the same order. submit validates the input, maps stars to a grade and sends the comment and
 * parts through DataUtils.postComment. On success it posts EventBus events, deletes the picked
 * files and closes; leaving through either back path asks for confirmation and deletes the picked
 * files.
 */
package com.bririnex.app.collage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bririnex.app.collage.R;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.event.ConfirmOrderEvent;
import com.bririnex.app.collage.event.PostCommentEvent;
import com.bririnex.app.collage.image_utils.GildeRoundTransform;
import com.bririnex.app.collage.model.GoodsComment;
import com.bririnex.app.collage.model.ToCart;
import com.bririnex.app.collage.model.WaitComment;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.bririnex.app.collage.other_utils.OpenPhotoUtils;
import com.bririnex.app.collage.view.MyDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class CommentActivity extends BaseActivity {
    @Bind(R.id.back_iv)
    ImageView back_iv;

    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind({R.id.star_1, R.id.star_2, R.id.star_3, R.id.star_4, R.id.star_5})
    List<ImageView> starImageViewList;

    @Bind(R.id.count_tv)
    TextView count_tv;
    @Bind(R.id.content_et)
    EditText content_et;

    @Bind(R.id.index)
    TextView index;
    @Bind(R.id.images_ll)
    LinearLayout images_ll;

    @Bind(R.id.thumbnail_iv)
    ImageView thumbnail_iv;

    /**
     * images and pashs are appended together in addImage and removed together on delete, so one
     * index refers to the same photo in both.
     */
    private ArrayList<MultipartBody.Part> images = new ArrayList<>();
    private ArrayList<String> pashs = new ArrayList<>();
    /**
     * Set from a star's tag in score; submit rejects any value outside 1 to 5.
     */
    private int score = 5;
    private CommentActivity mActivity;
    private WaitComment.DataBean.ProductListBean mGoodsBean;
    private File clearFile;

    TextWatcher textWatcher = new SimpleTextWatch();

    class SimpleTextWatch implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Shows characters left against the 500 limit that submit enforces, e.g. 120 typed
            // characters give "380/500"; it reads content_et rather than the Editable passed in.
            count_tv.setText(String.format("%d", 500 - content_et.getText().length()) + "/500");
        }
    }

    @Override
    protected int getLay() {
        return R.layout.activity_post_comment;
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

    protected void init() {
        // mActivity is assigned first; the dialogs in back, onBackPressed and the photo delete
        // handler use it as their context.
        mActivity = this;
        initDatas();
        initViewOper();
    }

    public void initDatas() {
        // initDatas and submit use mGoodsBean without a null check, so a product must already be
        // stored under "comment" before this screen builds its views.
        mGoodsBean = (WaitComment.DataBean.ProductListBean) Application.get("comment", true);
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("评价晒单");
        content_et.addTextChangedListener(textWatcher);
        // Calling score with the last star sets the starting rating from that star's tag and
        // highlights the stars to match.
        score(starImageViewList.get(starImageViewList.size() - 1));
        Glide.with(this)
                .load(mGoodsBean.getGoods_image())
                .crossFade()
                .placeholder(R.drawable.image_loading)
                .error(R.drawable.image_error)
                .into(thumbnail_iv);
    }

    public void initViewOper() {

    }

    @OnClick(R.id.addImage_ll)
    void addImage() {
        // The limit is checked before the picker opens; the getData callback appends without
        // checking again.
        if (images.size() >= 10) {
            toastL("最多只能上传10张图片哟！");
            return;
        }
        OpenPhotoUtils.openPhoto(new OpenPhotoUtils.Get() {
            @Override
            public void getData(String path) {
                // Path, upload part and thumbnail row are appended in the same order, so the row's
                // position in images_ll is used as the index of its path and part.
                pashs.add(path);

                File file = new File(path);
                RequestBody fileBody = RequestBody.create(MediaType.parse("applicaiton/otcet-stream"), file);

                // Each photo becomes a form part named "images" carrying the file's name; this
                // list is what submit hands to DataUtils.postComment.
                final MultipartBody.Part part = MultipartBody.Part.createFormData("images", file.getName(), fileBody);
                images.add(part);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(10, 10, 10, 0);

                final LinearLayout itemLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.item_post_comment_image, null);
                final ImageView img = (ImageView) itemLayout.findViewById(R.id.image_iv);
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getBaseContext(), ImageViewerActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putStringArrayList("imageList", pashs);
                        // The position is read at click time, so the viewer opens on the right
                        // photo even after earlier rows were deleted.
                        bundle.putInt("imageIndex", images_ll.indexOfChild(itemLayout));
                        intent.putExtras(bundle);
                        startActivity(intent);
                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    }
                });

                ImageView delete = (ImageView) itemLayout.findViewById(R.id.delete_iv);
                delete.setVisibility(View.VISIBLE);
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AndroidUtils.createDialog("确认删除该配图?", mActivity, new AndroidUtils.DialogInterface() {
                            @Override
                            public void yes() {
                                // Both list removals use the row's position while the row is still
                                // in images_ll; removing the view first would lose that index.
                                // Deleting the second of three photos removes index 1 from both
                                // lists, then the row.
                                images.remove(images_ll.indexOfChild(itemLayout));

                                File file = new File(pashs.remove(images_ll.indexOfChild(itemLayout)));
                                // Besides the picked file, a cache file named "big_" plus the same
                                // name in the external cache dir is deleted; this local shadows
                                // the clearFile field.
                                File clearFile = new File(mActivity.getExternalCacheDir().getAbsolutePath() + "/big_" + file.getName());
                                file.delete();
                                clearFile.delete();

                                images_ll.removeView(itemLayout);
                                // The counter shows the new count, e.g. going from 3 photos to 2
                                // gives "2/10", and is hidden once the last photo is gone.
                                if (images.size() > 0) {
                                    index.setText(images.size() + "/10");
                                } else {
                                    index.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void no() {

                            }
                        });
                    }
                });

                // The thumbnail is center-cropped, then rounded with radius 10 by
                // GildeRoundTransform.
                DrawableRequestBuilder<String> thumbnailRequest = Glide
                        .with(getBaseContext())
                        .load(path)
                        .centerCrop();
                thumbnailRequest.transform(new GildeRoundTransform(getBaseContext(), 10))
                        .crossFade()
                        .placeholder(R.drawable.image_loading)
                        .error(R.drawable.image_error)
                        .into(img);
                images_ll.addView(itemLayout, params);
                // images already holds the new part at this point, so the counter is always shown
                // after a pick.
                if (images.size() > 0) {
                    index.setVisibility(View.VISIBLE);
                    index.setText("" + images.size() + "/10");
                }
            }

            @Override
            public void getError(Throwable error) {

            }
        });
    }


    @OnClick(R.id.back_iv)
    void back() {
        // On yes, every picked file in pashs is deleted before the activity is popped; on no,
        // nothing changes.
        AndroidUtils.createDialog("确定退出评论编辑页面？", mActivity, new AndroidUtils.DialogInterface() {
            @Override
            public void yes() {
                // 删除图片
                if (pashs.size() > 0) {
                    for (int i = 0;i<pashs.size(); i++) {
                        File file = new File(pashs.get(i));
                        file.delete();
                    }
                }
                popActivity();
            }

            @Override
            public void no() {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the system back key goes through the same
        // confirmation and file cleanup as back_iv instead of closing directly.
        AndroidUtils.createDialog("确定退出评论编辑页面？", mActivity, new AndroidUtils.DialogInterface() {
            @Override
            public void yes() {
                // 删除图片
                if (pashs.size() > 0) {
                    for (int i = 0;i<pashs.size(); i++) {
                        File file = new File(pashs.get(i));
                        file.delete();
                    }
                }
                popActivity();
            }

            @Override
            public void no() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Fields are cleared before unbinding, so callbacks that arrive after destruction and read
        // these fields meet null lists.
        starImageViewList = null;
        images_ll = null;
        textWatcher = null;
        pashs = null;
        images = null;
        clearFile = null;
        mActivity = null;
        mGoodsBean = null;
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        System.gc();
        super.onDestroy();
    }

    @OnClick({R.id.star_1, R.id.star_2, R.id.star_3, R.id.star_4, R.id.star_5})
    void score(ImageView img) {
        // The rating is the clicked star's tag parsed as an int, with 5 passed as the fallback;
        // the tags set in the layout decide what each star is worth.
        score = AndroidUtils.toInt(img.getTag().toString(), 5);
        for (int i = 0; i < starImageViewList.size(); i++) {
            // Stars below the rating are selected and the rest cleared. A rating of 3 selects
            // positions 0, 1 and 2 and clears 3 and 4.
            if (i + 1 <= score) {
                starImageViewList.get(i).setSelected(true);
            } else {
                starImageViewList.get(i).setSelected(false);
            }
        }

    }

    @OnClick(R.id.submit_btn)
    void submit() {
        // Checks run in order: rating, then non-empty text, then the 500-character limit. The
        // first failure shows a message and returns before any request is made.
        if (score <= 0 || score > 5) {
            AndroidUtils.show("请选择您对此商品的评价!");
            return;
        }
        String content = content_et.getText().toString();
        if (AndroidUtils.isEmpty(content)) {
            AndroidUtils.show("请输入您的评论内容!");
            return;
        }
        if (content.length() > 500) {
            AndroidUtils.show("评论内容不能超过500个字!");
            return;
        }

        GoodsComment goodsComment = new GoodsComment();
        goodsComment.setGoodsId(mGoodsBean.getGoods_id());
        // 1-2 stars map to grade 1, 3-4 stars to grade 2, 5 stars to grade 3
        switch (score) {
            case 1:
                goodsComment.setGrade(1);
                break;
            case 2:
                goodsComment.setGrade(1);
                break;
            case 3:
                goodsComment.setGrade(2);
                break;
            case 4:
                goodsComment.setGrade(2);
                break;
            case 5:
                goodsComment.setGrade(3);
                break;
        }
        goodsComment.setContent(content);

        // The list and bean are copied into finals so the Success callback still holds them if
        // onDestroy has already nulled the fields.
        final ArrayList<String> paths = pashs;
        final WaitComment.DataBean.ProductListBean goodsBean = mGoodsBean;
        // The loading dialog is dismissed in both callbacks, so it never outlives the request.
        final MyDialog dialog = AndroidUtils.createLoadingDialog(this);
        dialog.show();
        DataUtils.postComment(goodsComment, images, new DataUtils.Get<ToCart>() {
            @Override
            public void Errors(Throwable throwable) {
                dialog.dismiss();
                toastL(throwable.getMessage());
            }

            @Override
            public void Success(ToCart dataBean) {
                dialog.dismiss();
                AndroidUtils.show("发表评论成功!");
                // The sticky ConfirmOrderEvent stays on the bus for subscribers that register
                // later, while PostCommentEvent, carrying the reviewed product, reaches only
                // current subscribers.
                EventBus.getDefault().postSticky(new ConfirmOrderEvent(true));
                // 删除图片
                if (paths.size() > 0) {
                    // Once the upload succeeds, the local files that were sent are deleted.
                    for (int i = 0;i<paths.size(); i++) {
                        File file = new File(paths.get(i));
                        file.delete();
                    }
                }
                EventBus.getDefault().post(new PostCommentEvent(goodsBean));
                popActivity();
            }
        });
    }

}
