/*
 * Shows the distribution-management screen: the user's avatar, a balance split into whole and
 * fractional parts, and five menu entries. initView reads the balance from the starting Intent and
 * initData formats it. The shared onCLick either opens a screen directly or, for the two money
 * entries, asks the server whether a payment password is set and routes to a check or create
 * screen.
 */
package com.bririnex.app.collage.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.net_utils.BrokerSubscriber;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.net_utils.RxSchedulers;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.bririnex.app.collage.other_utils.GlideUtis;

public class DistributionMangerActivity extends BaseActivity {

    /**
     * Holds the activity itself, passed to GlideUtis as the context in initData.
     */
    private Context context = this;
    /**
     * Balance text from the Intent extra assets, set to 0.00 when that extra is empty; initData
     * dereferences it, so initView must run first.
     */
    private String assetsIntent;

    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.face_iv)
    ImageView face_iv;
    @Bind(R.id.assets)
    TextView assets;
    @Bind(R.id.assetsNum)
    TextView assetsNum;

    @Override
    protected int getLay() {
        return R.layout.activity_distribution_manger;
    }

    @Override
    protected void initView() {

        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("分销管理");
        back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popActivity();
            }
        });

        assetsIntent = AndroidUtils.isEmpty(getIntent().getStringExtra("assets")) ? "0.00" : getIntent().getStringExtra("assets");
    }

    @Override
    protected void initData() {
        // Requires Application.userMember to be set already, since its data supplies the avatar
        // URL.
        GlideUtis.loadCircleImage(context, Application.userMember.getData().getFace(), face_iv);
        // Whole values get a .00 suffix so the split below has a fraction part: 30 becomes 30.00
        // and shows as 30 and .00, while 12.5 is kept and shows as 12 and .5.
        if (!assetsIntent.contains(".")) {
            assetsIntent += ".00";
        }
        // The dot is escaped because split takes a regular expression, where a bare dot would
        // match every character.
        String[] parts = assetsIntent.split("\\.");
        assets.setText(parts[0]);
        assetsNum.setText("." + parts[1]);
    }

    @Override
    protected void initOper() {

    }

    @OnClick({R.id.recommend_person_lay, R.id.achievement_person_lay, R.id.money_setting_person_lay, R.id.moeny_post_person_lay, R.id.money_history_person_lay})
    public void onCLick(View view) {
        switch (view.getId()) {
            case R.id.recommend_person_lay:
                startActivity(MyRefereeActivity.class);
                break;
            case R.id.achievement_person_lay:
                startActivity(FenXiaoReCommendActivity.class);
                break;
            case R.id.money_setting_person_lay:
                // Codes 2 and 1 are passed on to the password screens; the other three entries
                // open their screens with no server call.
                isSetPassWord("2");
                break;
            case R.id.moeny_post_person_lay:
                isSetPassWord("1");
                break;
            case R.id.money_history_person_lay:
                startActivity(FenXiaoHistoryActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Asks the server whether a payment password exists: success opens CheckPasswordActiivty,
     * while failure shows a dialog whose confirm opens CreatePasswordActiivty, both carrying type
     * under the otherTYpe extra.
     */
    private void isSetPassWord(final String type) {
        DataUtils.API_SERVICE.isSetPassWord()
                .compose(RxSchedulers.defaultSchedulers())
                .subscribe(new BrokerSubscriber<Object>() {
                    @Override
                    public void _onSuccess(Object success) {
                        Intent intent = new Intent(DistributionMangerActivity.this, CheckPasswordActiivty.class);
                        intent.putExtra("otherTYpe", type);
                        startActivity(intent);
                    }

                    @Override
                    public void _onFailure(String error) {
                        if ("1".equals(type)) {
                        }
                        AndroidUtils.createDialog("请先设置支付密码", DistributionMangerActivity.this, new AndroidUtils.DialogInterface() {
                            @Override
                            public void no() {

                            }

                            @Override
                            public void yes() {
                                Intent intent = new Intent(DistributionMangerActivity.this, CreatePasswordActiivty.class);
                                intent.putExtra("otherTYpe", type);
                                startActivity(intent);
                            }
                        });
                    }
                });
    }
}
