/*
 * Hosts a CartFragment in R.id.main_frame and makes the back key close the whole activity. On
 * initView it reuses a CartFragment already in the frame, such as one the fragment manager
 * restored, so a second one is not added. Otherwise it adds a new one with a back-stack entry.
 * commitAllowingStateLoss lets the commit go ahead even after state has been saved.
 */
package com.bririnex.app.collage.activity;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.base.BaseTransparentActivity;
import com.bririnex.app.collage.fragment.CartFragment;

public class CartActivity extends BaseTransparentActivity {
  private CartFragment cartFragment;
  protected void init(){
    initDatas();
    initViewOper();
  }

  @Override
  protected int getLay() {
    return R.layout.cart_lay;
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

  public void initDatas(){
    if (getSupportFragmentManager().findFragmentById(R.id.main_frame) instanceof CartFragment){
      cartFragment=(CartFragment) getSupportFragmentManager().findFragmentById(R.id.main_frame);
      return;
    }
    if (cartFragment==null){
      cartFragment=new CartFragment();
    }
    getSupportFragmentManager().beginTransaction()
            .add(R.id.main_frame,cartFragment)
            .addToBackStack(null)
            .commitAllowingStateLoss();
  }
  public void initViewOper(){

  }

  @Override
  public void onBackPressed() {
    // super is not called, so the back key never pops the fragment's back-stack entry and always
    // closes the activity.
    popActivity();
  }
}
