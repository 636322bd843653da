/*
 * Builds one rating form per purchased product inside a caller-supplied LinearLayout, and collects
 * the answers as CommentGoodsModel objects. render inflates a form for every item in datas. Each
 * form writes its grade, text and uploaded image URLs into the model at that item's index in
 * results, and getResult hands results back to the caller. Images go from the photo picker through
 * a multipart upload to the API service, and only URLs that the server accepts are stored and
 * shown. render must run before getResult is read, because results is filled only while the forms
 * are built.
 */
package com.bririnex.app.collage.adapter;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.activity.PostCommentActivity;
import com.bririnex.app.collage.model.CartModel;
import com.bririnex.app.collage.model.CommentGoodsModel;
import com.bririnex.app.collage.model.RestfulShell;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.net_utils.RxSchedulers;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.bririnex.app.collage.other_utils.ImageLayoutUtil;
import com.bririnex.app.collage.other_utils.OpenPhotoUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observer;

public class CommentGoodsAdapter {

    /**
     * Runs parallel to datas: once render has built the forms, the model at position i holds the
     * answers for the product at position i.
     */
    private List<CommentGoodsModel> results = new ArrayList<>();
    private LinearLayout parent;
    private PostCommentActivity activity;
    private List<CartModel.ProductListBean> datas;

    public CommentGoodsAdapter(List<CartModel.ProductListBean> datas, LinearLayout parent, PostCommentActivity activity) {
        this.parent = parent;
        this.activity = activity;
        this.datas = datas;
    }

    public void render() {
        for (CartModel.ProductListBean data : datas) {
            // Each form is inserted at position 0, so the forms end up in reverse order of datas,
            // with the last product at the top.
            parent.addView(createCommentGoodsLay(data), 0);
        }
    }

    public List<CommentGoodsModel> getResult() {
        return results;
    }

    private View createCommentGoodsLay(CartModel.ProductListBean data) {
        //默认给3分
        final int index = datas.indexOf(data);
        results.add(new CommentGoodsModel());
        // Each product starts with grade 3 and its product id as sku_id, so a form left untouched
        // still yields a complete entry.
        results.get(index).setGrade(3);
        results.get(index).setSku_id(data.getProduct_id());
        View parent = activity.getLayoutInflater().inflate(R.layout.comment_goods_lay, null);
        ImageView post_comment_goods_image = (ImageView) parent.findViewById(R.id.post_comment_goods_image);

        AndroidUtils.setImageForError(this.activity, post_comment_goods_image, data.getGoods_image());

        LinearLayout post_comment_good_lay = (LinearLayout) parent.findViewById(R.id.post_comment_good_lay);
        final ImageView post_comment_good_lay_iv = (ImageView) parent.findViewById(R.id.post_comment_good_lay_iv);
        final TextView post_comment_good_lay_tv = (TextView) parent.findViewById(R.id.post_comment_good_lay_tv);

        LinearLayout post_comment_secondary_lay = (LinearLayout) parent.findViewById(R.id.post_comment_secondary_lay);
        final ImageView post_comment_secondary_lay_iv = (ImageView) parent.findViewById(R.id.post_comment_secondary_lay_iv);
        final TextView post_comment_secondary_lay_tv = (TextView) parent.findViewById(R.id.post_comment_secondary_lay_tv);

        LinearLayout post_comment_low_lay = (LinearLayout) parent.findViewById(R.id.post_comment_low_lay);
        final ImageView post_comment_low_lay_iv = (ImageView) parent.findViewById(R.id.post_comment_low_lay_iv);
        final TextView post_comment_low_lay_tv = (TextView) parent.findViewById(R.id.post_comment_low_lay_tv);


        // The three grade choices follow one pattern. A tap sets grade 3, 2 or 1 and gives only
        // the tapped choice its select icon and the accent text color. It resets the other two
        // choices, so exactly one choice looks selected.
        post_comment_good_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                results.get(index).setGrade(3);
                post_comment_good_lay_iv.setImageResource(R.mipmap.comment_good_select);
                post_comment_secondary_lay_iv.setImageResource(R.mipmap.comment_secondary_nomal);
                post_comment_low_lay_iv.setImageResource(R.mipmap.comment_low_nomal);

                post_comment_good_lay_tv.setTextColor(Color.parseColor("#FA511F"));
                post_comment_secondary_lay_tv.setTextColor(Color.parseColor("#ABABB3"));
                post_comment_low_lay_tv.setTextColor(Color.parseColor("#ABABB3"));
            }
        });


        post_comment_secondary_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                results.get(index).setGrade(2);
                post_comment_good_lay_iv.setImageResource(R.mipmap.comment_good_nomal);
                post_comment_secondary_lay_iv.setImageResource(R.mipmap.comment_secondary_select);
                post_comment_low_lay_iv.setImageResource(R.mipmap.comment_low_nomal);

                post_comment_good_lay_tv.setTextColor(Color.parseColor("#ABABB3"));
                post_comment_secondary_lay_tv.setTextColor(Color.parseColor("#FA511F"));
                post_comment_low_lay_tv.setTextColor(Color.parseColor("#ABABB3"));
            }
        });


        post_comment_low_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                results.get(index).setGrade(1);
                post_comment_good_lay_iv.setImageResource(R.mipmap.comment_good_nomal);
                post_comment_secondary_lay_iv.setImageResource(R.mipmap.comment_secondary_nomal);
                post_comment_low_lay_iv.setImageResource(R.mipmap.comment_low_select);

                post_comment_good_lay_tv.setTextColor(Color.parseColor("#ABABB3"));
                post_comment_secondary_lay_tv.setTextColor(Color.parseColor("#ABABB3"));
                post_comment_low_lay_tv.setTextColor(Color.parseColor("#FA511F"));
            }
        });

        final EditText post_comment_content_et = (EditText) parent.findViewById(R.id.post_comment_content_et);

        post_comment_content_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Content is overwritten with the full field text after every edit, so the model
                // always matches what the field currently shows.
                results.get(index).setContent(post_comment_content_et.getText().toString());
            }
        });

        final LinearLayout post_comment_images_lay = (LinearLayout) parent.findViewById(R.id.post_comment_images_lay);

        // The helper is not kept in a field. Its add callback starts the picker-and-upload path
        // for this form's index. Its remove callback drops the given URL from this product's image
        // list.
        new ImageLayoutUtil(post_comment_images_lay, 5, new ImageLayoutUtil.ImageLayoutIInter() {
            @Override
            public void add(ImageLayoutUtil layUtils) {
                getPhoto(layUtils, index);
            }

            @Override
            public void remove(String url) {
                results.get(index).getImages().remove(url);
            }
        });
        return parent;
    }


    /**
     * The picked path becomes a multipart part named photo that carries the file's name. A picker
     * error only shows a toast and uploads nothing.
     */
    private void getPhoto(final ImageLayoutUtil layUtils, final int index) {
        OpenPhotoUtils.openPhoto(new OpenPhotoUtils.Get() {
            @Override
            public void getData(String path) {
                File file = new File(path);
                RequestBody requestBody = RequestBody.create(MediaType.parse("applicaiton/otcet-stream"), file);
                MultipartBody.Part multiFile = MultipartBody.Part.createFormData("photo", file.getName(), requestBody);
                upload(layUtils, multiFile, index);
            }

            @Override
            public void getError(Throwable e) {
                AndroidUtils.show("图片上传失败！");
            }
        });

    }

    private void upload(final ImageLayoutUtil layUtils, MultipartBody.Part file, final int index) {
        // The loading indicator shown here is dismissed in both onError and onNext.
        activity.javashopLoadShow();
        DataUtils.API_SERVICE.uploadFile(file)
                .compose(RxSchedulers.<RestfulShell<String>>defaultSchedulers())
                .subscribe(new Observer<RestfulShell<String>>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        activity.javashopLoadDismiss();
                        AndroidUtils.show("图片上传失败");
                    }

                    @Override
                    public void onNext(RestfulShell<String> s) {
                        activity.javashopLoadDismiss();
                        // The image list is created on the first upload response, even when that
                        // response does not report success.
                        if (null == results.get(index).getImages()) {
                            results.get(index).setImages(new ArrayList<String>());
                        }
                        // Only a result of 1 counts as success. The returned data string is then
                        // added to both the model and the on-screen layout, which keeps the two in
                        // step.
                        if (s.getResult() == 1) {
                            results.get(index).getImages().add(s.getData());
                            layUtils.addImage(s.getData());
                        }
                    }
                });

    }

}
