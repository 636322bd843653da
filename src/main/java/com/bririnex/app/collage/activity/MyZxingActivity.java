/*
 * Shows the logged-in user's avatar, display name, invite QR image and invite code, all read from
 * Application.userMember in initData, and lets the share icon send an invite. onCLick switches on
 * the clicked view id: back closes the screen, and the right icon builds an UmengShare request and
 * fires it with go().
 */
package com.bririnex.app.collage.activity;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.model.Member;
import com.bririnex.app.collage.other_utils.GlideUtis;
import com.bririnex.app.collage.other_utils.UmengShare;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 我的二维码
 */
public class MyZxingActivity extends BaseActivity {
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.face_iv)
    CircleImageView face_iv;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.zxing_iv)
    ImageView zxing_iv;
    @Bind(R.id.invite_code)
    TextView invite_code;
    private Context context = this;
    @Override
    protected int getLay() {
        return R.layout.activity_myzxing;
    }

    @Override
    protected void initView() {
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("我的二维码");
    }

    @Override
    protected void initData() {
        Member.DataBean user = Application.userMember.getData();
        // The circle-image loader receives face_default together with the avatar URL.
        GlideUtis.loadCircleImage_replace(context,user.getFace(), R.drawable.face_default, face_iv);
        name.setText(user.getName());//名字
        // The nick name wins when it is non-null and non-empty, else the username is shown; either
        // branch overwrites the getName text set just above, so that text never remains.
        if(user.getNick_name()!=null&&!user.getNick_name().equals("")){
            name.setText(user.getNick_name());
        }else {
            name.setText(user.getUsername());
        }
        //二维码
        GlideUtis.load(context,user.getInvite_picture(),zxing_iv);
        // The invite code is shown with its label prefix; the same code is embedded in the share
        // link below.
        invite_code.setText("推荐码："+user.getInvite_code());
    }

    @Override
    protected void initOper() {

    }


    @OnClick({R.id.back_iv,R.id.right_iv})
    public void onCLick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                popActivity();
                break;
            case R.id.right_iv:
                // The share link carries the username and invite code as query parameters, the
                // title embeds the username, and the image is the app logo decoded from resources;
                // nothing is sent until go() ends the chain.
                UmengShare.init(this)
                        .setUrl("http://wap.shop.example/invite_reg.html?nickname="+
                                Application.userMember.getData().getUsername()+"&invite_code="
                                +Application.userMember.getData().getInvite_code())
                        .setTitle("用户"+Application.userMember.getData().getUsername()+"邀你一起“嗨”购无限")
                        .setText("畅游拼团，尽在示例商城")
                        .setImage(BitmapFactory.decodeResource(getResources(), R.mipmap.logo)).go();
                break;
        }
    }
}
