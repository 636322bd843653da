package com.bririnex.app.collage.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.model.GoodSingle;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.google.zxing.Result;

import java.util.HashMap;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScanActivity extends Activity implements ZXingScannerView.ResultHandler {
	private ZXingScannerView mScannerView;
	private ImageView imageView;
	private ImageView Flash;
	private ScanActivity activity;
	/**
	 * Tracks whether the torch is on; it starts off and flips on each tap of the flash button.
	 */
	private boolean flashFlag=false;
	@Override
	public void handleResult(Result result) {
		// The scanner pauses after delivering a result, so preview resumes 2 seconds later no
		// matter which branch below returns.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				mScannerView.resumeCameraPreview(activity);
			}
		}, 2000);
		String resultText=result.getText();
		if (!resultText.startsWith("javashop://")){
			Toast.makeText(getBaseContext(),"没有检测到优品拼团标识码！",Toast.LENGTH_SHORT).show();
			return;
		}
		if (AndroidUtils.isEmpty(resultText)){
			Toast.makeText(getBaseContext(),"没有检测到标识码！",Toast.LENGTH_SHORT).show();
			return;
		}
		resultText=resultText.replaceAll("javashop://","");
		if (AndroidUtils.isEmpty(resultText)){
			Toast.makeText(getBaseContext(),"没有检测到优品拼团标识码！",Toast.LENGTH_SHORT).show();
			return;
		}
		// Only positive ids go on to the lookup; '123' yields 123 and proceeds, while '0' or a
		// negative number stops here.
		int goodsId=AndroidUtils.toInt(resultText, 0);
		if (goodsId<=0){
			Toast.makeText(getBaseContext(),"没有检测到优品拼团标识码！",Toast.LENGTH_SHORT).show();
			return;
		}
		HashMap<String,String> maps = new HashMap<>();
		maps.put("goodsid", goodsId+"");
		DataUtils.getGoodsDetail(maps, new DataUtils.Get<GoodSingle>() {
			@Override
			public void Errors(Throwable e) {
				AndroidUtils.show("没有找到该商品！");
			}

			@Override
			public void Success(final GoodSingle goodSingle) {
				// Choosing yes stores the found goods' own id in Application under 'goodsid'
				// before GoodsActivity starts; choosing no does nothing.
				AndroidUtils.createDialog("找到商品【" + goodSingle.getData().getGoods_name() + "】是否查看详细?", activity, new AndroidUtils.DialogInterface() {
					@Override
					public void yes() {
						Intent intent = new Intent(getBaseContext(), GoodsActivity.class);
						Application.put("goodsid", goodSingle.getData().getGoods_id());
						startActivity(intent);
						overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
					}

					@Override
					public void no() {
					}
				});
			}
		});

	}

	@Override
	public void onBackPressed() {
		finish();
		// Uses the right-slide pair, the reverse of the left-slide pair used when opening goods
		// details.
		overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		setContentView(R.layout.activity_scan);
		// On Lollipop and later the status bar is painted black.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().setStatusBarColor(Color.BLACK);
		}
		mScannerView = (ZXingScannerView) findViewById(R.id.scan);
		imageView = (ImageView) findViewById(R.id.scan_back);
		Flash=(ImageView)findViewById(R.id.flash);
		Flash.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Each tap flips flashFlag and sets the torch and icon to match the new state.
				if(flashFlag){
					flashFlag=flashFlag?false:true;
					mScannerView.setFlash(false);
					Flash.setImageResource(R.drawable.off);
				}else{
					flashFlag=flashFlag?false:true;
					mScannerView.setFlash(true);
					Flash.setImageResource(R.drawable.no);
				}
			}
		});
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
				overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
			}
		});

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Releases the camera whenever the screen leaves the foreground.
		mScannerView.stopCamera();
	}

	@Override
	public void onResume() {
		super.onResume();
		// The handler is set again on each resume before the camera starts, so results keep
		// reaching this activity after it returns from another screen.
		mScannerView.setResultHandler(this);
		mScannerView.startCamera();
	}
}
