/*
 * Connects each view of the goods detail layout to a field of GoodsActDetail, and later releases
 * them. bind looks up every view by its resource id in the given source, casts it to the field's
 * declared type and stores it on the target. It also gathers three LinearLayouts into the lineas
 * list. unbind sets each of those fields back to null. GoodsActDetail calls it through
 * ButterKnife.unbind in onDestroyView, so any field read after that point is null.
 */
package com.bririnex.app.collage.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bririnex.app.collage.R;

/**
 * Generic over T, so the same binder also serves subclasses of GoodsActDetail. The fields are
 * assigned directly on target, which compiles only because none of them is private and the binder
 * sits in the same package.
 */
public class GoodsActDetail$$ViewBinder<T extends GoodsActDetail> implements ButterKnife.ViewBinder<T> {
  /**
   * Binds the fields in a fixed order. Every lookup goes through findRequiredView, so if the
   * layout lacks any of these ids, binding stops with an exception whose message quotes the
   * description string given here. Fields after that point stay unset.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Scratch holder for each looked-up view. It is overwritten on every step, so it only matters
    // between a find and the cast that follows it.
    View view;
    // The description string names the field as GoodsActDetail spells it (act_detial), not the id.
    // Error messages therefore point at the field, and a rename must update both the field and
    // this string to keep them readable.
    view = finder.findRequiredView(source, R.id.act_detail, "field 'act_detial'");
    // castView turns the plain View into the field's declared type, a TextView here. A layout
    // element of another type fails at this step with a message naming the field, rather than with
    // a bare ClassCastException somewhere later in the fragment.
    target.act_detial = finder.castView(view, R.id.act_detail, "field 'act_detial'");
    // Id bonus_list feeds the field bouns_list. The two spellings differ, so searching the code
    // for one name will not find the other.
    view = finder.findRequiredView(source, R.id.bonus_list, "field 'bouns_list'");
    target.bouns_list = finder.castView(view, R.id.bonus_list, "field 'bouns_list'");
    // Wrapper around the bonus strip. The fragment hides it when the bonus request fails or
    // returns no items.
    view = finder.findRequiredView(source, R.id.bouns_llll, "field 'bouns_llll'");
    target.bouns_llll = finder.castView(view, R.id.bouns_llll, "field 'bouns_llll'");
    view = finder.findRequiredView(source, R.id.goods_comment_count, "field 'commentCount'");
    target.commentCount = finder.castView(view, R.id.goods_comment_count, "field 'commentCount'");
    view = finder.findRequiredView(source, R.id.goods_comment_percent, "field 'commentPercent'");
    target.commentPercent = finder.castView(view, R.id.goods_comment_percent, "field 'commentPercent'");
    // comment_lv is a MyListView, which receives a new HotCommentAdapter each time the comment
    // request succeeds.
    view = finder.findRequiredView(source, R.id.comment_lv, "field 'comment_lv'");
    target.comment_lv = finder.castView(view, R.id.comment_lv, "field 'comment_lv'");
    view = finder.findRequiredView(source, R.id.goods_ll, "field 'goods_ll'");
    target.goods_ll = finder.castView(view, R.id.goods_ll, "field 'goods_ll'");
    // goods_detail_twl is the pull-down container, stored as goods_refreshLayout. Do not mix it up
    // with goods_load, which is bound to refreshLayout further down; the two swap visibility with
    // goods_ll.
    view = finder.findRequiredView(source, R.id.goods_detail_twl, "field 'goods_refreshLayout'");
    target.goods_refreshLayout = finder.castView(view, R.id.goods_detail_twl, "field 'goods_refreshLayout'");
    // Id good_detail holds the WebView stored in goods_web. The similar id goods_detail is a
    // different view: it is the third entry of lineas.
    view = finder.findRequiredView(source, R.id.good_detail, "field 'goods_web'");
    target.goods_web = finder.castView(view, R.id.good_detail, "field 'goods_web'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'name_tv'");
    target.name_tv = finder.castView(view, R.id.name_tv, "field 'name_tv'");
    view = finder.findRequiredView(source, R.id.noStore_tv, "field 'noStore_tv'");
    target.noStore_tv = finder.castView(view, R.id.noStore_tv, "field 'noStore_tv'");
    // Id pro_ll is stored in per_ll, the row of small promotion labels that the fragment makes
    // visible and, in most cases, clickable.
    view = finder.findRequiredView(source, R.id.pro_ll, "field 'per_ll'");
    target.per_ll = finder.castView(view, R.id.pro_ll, "field 'per_ll'");
    view = finder.findRequiredView(source, R.id.price_tv, "field 'price_tv'");
    target.price_tv = finder.castView(view, R.id.price_tv, "field 'price_tv'");
    // Id goods_load is stored in refreshLayout, the second refresh container that initRefresh
    // toggles against goods_ll.
    view = finder.findRequiredView(source, R.id.goods_load, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.goods_load, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.spec_tv, "field 'spec_tv'");
    target.spec_tv = finder.castView(view, R.id.spec_tv, "field 'spec_tv'");
    view = finder.findRequiredView(source, R.id.store_tv, "field 'store_tv'");
    target.store_tv = finder.castView(view, R.id.store_tv, "field 'store_tv'");
    // Id galleryIndex_tv is stored in textview, which shows the current gallery position, such as
    // 1/5.
    view = finder.findRequiredView(source, R.id.galleryIndex_tv, "field 'textview'");
    target.textview = finder.castView(view, R.id.galleryIndex_tv, "field 'textview'");
    // Id gallery_vp is the ViewPager stored in vp. The fragment's onDestroyView passes it to
    // unbindDrawables before unbind runs.
    view = finder.findRequiredView(source, R.id.gallery_vp, "field 'vp'");
    target.vp = finder.castView(view, R.id.gallery_vp, "field 'vp'");
    view = finder.findRequiredView(source, R.id.weight_tv, "field 'weight_tv'");
    target.weight_tv = finder.castView(view, R.id.weight_tv, "field 'weight_tv'");
    // goods_to_shop and shop are both clickable LinearLayouts. Each one stores storeid and then
    // opens a different store screen.
    view = finder.findRequiredView(source, R.id.goods_to_shop, "field 'goods_toShop'");
    target.goods_toShop = finder.castView(view, R.id.goods_to_shop, "field 'goods_toShop'");
    // goods_shop_logo is an ImageView. The remaining goods_shop_ views are TextViews filled from
    // the store info response.
    view = finder.findRequiredView(source, R.id.goods_shop_logo, "field 'goods_shop_logo'");
    target.goods_shop_logo = finder.castView(view, R.id.goods_shop_logo, "field 'goods_shop_logo'");
    view = finder.findRequiredView(source, R.id.goods_shop_name, "field 'goods_shop_name'");
    target.goods_shop_name = finder.castView(view, R.id.goods_shop_name, "field 'goods_shop_name'");
    view = finder.findRequiredView(source, R.id.shop, "field 'shop'");
    target.shop = finder.castView(view, R.id.shop, "field 'shop'");
    view = finder.findRequiredView(source, R.id.goods_shop_collectnum, "field 'goods_shop_collectnum'");
    target.goods_shop_collectnum = finder.castView(view, R.id.goods_shop_collectnum, "field 'goods_shop_collectnum'");
    view = finder.findRequiredView(source, R.id.goods_shop_express, "field 'goods_shop_express'");
    target.goods_shop_express = finder.castView(view, R.id.goods_shop_express, "field 'goods_shop_express'");
    view = finder.findRequiredView(source, R.id.goods_shop_fuwu, "field 'goods_shop_fuwu'");
    target.goods_shop_fuwu = finder.castView(view, R.id.goods_shop_fuwu, "field 'goods_shop_fuwu'");
    view = finder.findRequiredView(source, R.id.goods_shop_goodssum, "field 'goods_shop_goodssum'");
    target.goods_shop_goodssum = finder.castView(view, R.id.goods_shop_goodssum, "field 'goods_shop_goodssum'");
    view = finder.findRequiredView(source, R.id.goods_shop_maioshu, "field 'goods_shop_maioshu'");
    target.goods_shop_maioshu = finder.castView(view, R.id.goods_shop_maioshu, "field 'goods_shop_maioshu'");
    view = finder.findRequiredView(source, R.id.goods_shop_shopxinyong, "field 'goods_shop_shopxinyong'");
    target.goods_shop_shopxinyong = finder.castView(view, R.id.goods_shop_shopxinyong, "field 'goods_shop_shopxinyong'");
    // The goods_pro_ group below comes in pairs: a LinearLayout row, ending in _lin or _line, and
    // the TextView inside it. The fragment shows a row and writes its text together, so both
    // halves of each pair must exist in the layout.
    view = finder.findRequiredView(source, R.id.goods_pro_datailgroup_bouns_lin, "field 'goods_pro_datailgroup_bouns_lin'");
    target.goods_pro_datailgroup_bouns_lin = finder.castView(view, R.id.goods_pro_datailgroup_bouns_lin, "field 'goods_pro_datailgroup_bouns_lin'");
    view = finder.findRequiredView(source, R.id.goods_pro_datailgroup_bouns_tv, "field 'goods_pro_datailgroup_bouns_tv'");
    target.goods_pro_datailgroup_bouns_tv = finder.castView(view, R.id.goods_pro_datailgroup_bouns_tv, "field 'goods_pro_datailgroup_bouns_tv'");
    view = finder.findRequiredView(source, R.id.goods_pro_datailgroup_discont_lin, "field 'goods_pro_datailgroup_discont_lin'");
    target.goods_pro_datailgroup_discont_lin = finder.castView(view, R.id.goods_pro_datailgroup_discont_lin, "field 'goods_pro_datailgroup_discont_lin'");
    view = finder.findRequiredView(source, R.id.goods_pro_datailgroup_discont_tv, "field 'goods_pro_datailgroup_discont_tv'");
    target.goods_pro_datailgroup_discont_tv = finder.castView(view, R.id.goods_pro_datailgroup_discont_tv, "field 'goods_pro_datailgroup_discont_tv'");
    view = finder.findRequiredView(source, R.id.goods_pro_datailgroup_freeship_lin, "field 'goods_pro_datailgroup_freeship_lin'");
    target.goods_pro_datailgroup_freeship_lin = finder.castView(view, R.id.goods_pro_datailgroup_freeship_lin, "field 'goods_pro_datailgroup_freeship_lin'");
    view = finder.findRequiredView(source, R.id.goods_pro_datailgroup_freeship_tv, "field 'goods_pro_datailgroup_freeship_tv'");
    target.goods_pro_datailgroup_freeship_tv = finder.castView(view, R.id.goods_pro_datailgroup_freeship_tv, "field 'goods_pro_datailgroup_freeship_tv'");
    view = finder.findRequiredView(source, R.id.goods_pro_datailgroup_fullmiuns_lin, "field 'goods_pro_datailgroup_fullmiuns_lin'");
    target.goods_pro_datailgroup_fullmiuns_lin = finder.castView(view, R.id.goods_pro_datailgroup_fullmiuns_lin, "field 'goods_pro_datailgroup_fullmiuns_lin'");
    view = finder.findRequiredView(source, R.id.goods_pro_datailgroup_fullmiuns_tv, "field 'goods_pro_datailgroup_fullmiuns_tv'");
    target.goods_pro_datailgroup_fullmiuns_tv = finder.castView(view, R.id.goods_pro_datailgroup_fullmiuns_tv, "field 'goods_pro_datailgroup_fullmiuns_tv'");
    view = finder.findRequiredView(source, R.id.goods_pro_datailgroup_gift_lin, "field 'goods_pro_datailgroup_gift_lin'");
    target.goods_pro_datailgroup_gift_lin = finder.castView(view, R.id.goods_pro_datailgroup_gift_lin, "field 'goods_pro_datailgroup_gift_lin'");
    view = finder.findRequiredView(source, R.id.goods_pro_datailgroup_gift_tv, "field 'goods_pro_datailgroup_gift_tv'");
    target.goods_pro_datailgroup_gift_tv = finder.castView(view, R.id.goods_pro_datailgroup_gift_tv, "field 'goods_pro_datailgroup_gift_tv'");
    view = finder.findRequiredView(source, R.id.goods_pro_datailgroup_point_line, "field 'goods_pro_datailgroup_point_line'");
    target.goods_pro_datailgroup_point_line = finder.castView(view, R.id.goods_pro_datailgroup_point_line, "field 'goods_pro_datailgroup_point_line'");
    view = finder.findRequiredView(source, R.id.goods_pro_datailgroup_point_tv, "field 'goods_pro_datailgroup_point_tv'");
    target.goods_pro_datailgroup_point_tv = finder.castView(view, R.id.goods_pro_datailgroup_point_tv, "field 'goods_pro_datailgroup_point_tv'");
    // The singgledatail and singledatail spellings differ between pairs, and each one must match
    // its resource id exactly as written.
    view = finder.findRequiredView(source, R.id.goods_pro_singgledatail_minus_lin, "field 'goods_pro_singgledatail_minus_lin'");
    target.goods_pro_singgledatail_minus_lin = finder.castView(view, R.id.goods_pro_singgledatail_minus_lin, "field 'goods_pro_singgledatail_minus_lin'");
    view = finder.findRequiredView(source, R.id.goods_pro_singgledatail_minus_tv, "field 'goods_pro_singgledatail_minus_tv'");
    target.goods_pro_singgledatail_minus_tv = finder.castView(view, R.id.goods_pro_singgledatail_minus_tv, "field 'goods_pro_singgledatail_minus_tv'");
    view = finder.findRequiredView(source, R.id.goods_pro_singledatail_two_lin, "field 'goods_pro_singledatail_two_lin'");
    target.goods_pro_singledatail_two_lin = finder.castView(view, R.id.goods_pro_singledatail_two_lin, "field 'goods_pro_singledatail_two_lin'");
    view = finder.findRequiredView(source, R.id.goods_pro_singledatail_two_tv, "field 'goods_pro_singledatail_two_tv'");
    target.goods_pro_singledatail_two_tv = finder.castView(view, R.id.goods_pro_singledatail_two_tv, "field 'goods_pro_singledatail_two_tv'");
    view = finder.findRequiredView(source, R.id.goods_pro_singledatail_groupbuy_lin, "field 'goods_pro_singledatail_groupbuy_lin'");
    target.goods_pro_singledatail_groupbuy_lin = finder.castView(view, R.id.goods_pro_singledatail_groupbuy_lin, "field 'goods_pro_singledatail_groupbuy_lin'");
    view = finder.findRequiredView(source, R.id.goods_pro_singledatail_groupbuy_tv, "field 'goods_pro_singledatail_groupbuy_tv'");
    target.goods_pro_singledatail_groupbuy_tv = finder.castView(view, R.id.goods_pro_singledatail_groupbuy_tv, "field 'goods_pro_singledatail_groupbuy_tv'");
    // The promotion_money_ group forms the promotion banner. Only one banner type is filled at a
    // time, and promotion_money_lay is shown instead of the plain price line.
    view = finder.findRequiredView(source, R.id.promotion_money_lay, "field 'promotion_money_lay'");
    target.promotion_money_lay = finder.castView(view, R.id.promotion_money_lay, "field 'promotion_money_lay'");
    // Cast to SaleProgressView. The fragment feeds it a total and a current count from the goods
    // quantities.
    view = finder.findRequiredView(source, R.id.promotion_money_buy_progress_bar, "field 'promotion_money_buy_progress_bar'");
    target.promotion_money_buy_progress_bar = finder.castView(view, R.id.promotion_money_buy_progress_bar, "field 'promotion_money_buy_progress_bar'");
    view = finder.findRequiredView(source, R.id.promotion_money_header_tv, "field 'promotion_money_header_tv'");
    target.promotion_money_header_tv = finder.castView(view, R.id.promotion_money_header_tv, "field 'promotion_money_header_tv'");
    view = finder.findRequiredView(source, R.id.promotion_money_money_big_tv, "field 'promotion_money_money_big_tv'");
    target.promotion_money_money_big_tv = finder.castView(view, R.id.promotion_money_money_big_tv, "field 'promotion_money_money_big_tv'");
    view = finder.findRequiredView(source, R.id.promotion_money_money_small_tv, "field 'promotion_money_money_small_tv'");
    target.promotion_money_money_small_tv = finder.castView(view, R.id.promotion_money_money_small_tv, "field 'promotion_money_money_small_tv'");
    // The only ImageView in the banner group. It receives a different drawable for seckill, points
    // exchange and group buy.
    view = finder.findRequiredView(source, R.id.promotion_money_money_type_image, "field 'promotion_money_money_type_image'");
    target.promotion_money_money_type_image = finder.castView(view, R.id.promotion_money_money_type_image, "field 'promotion_money_money_type_image'");
    view = finder.findRequiredView(source, R.id.promotion_money_money_type_tv, "field 'promotion_money_money_type_tv'");
    target.promotion_money_money_type_tv = finder.castView(view, R.id.promotion_money_money_type_tv, "field 'promotion_money_money_type_tv'");
    view = finder.findRequiredView(source, R.id.promotion_money_orgial_line, "field 'promotion_money_orgial_line'");
    target.promotion_money_orgial_line = finder.castView(view, R.id.promotion_money_orgial_line, "field 'promotion_money_orgial_line'");
    view = finder.findRequiredView(source, R.id.promotion_money_orgial_tv, "field 'promotion_money_orgial_tv'");
    target.promotion_money_orgial_tv = finder.castView(view, R.id.promotion_money_orgial_tv, "field 'promotion_money_orgial_tv'");
    view = finder.findRequiredView(source, R.id.promotion_money_point_tv, "field 'promotion_money_point_tv'");
    target.promotion_money_point_tv = finder.castView(view, R.id.promotion_money_point_tv, "field 'promotion_money_point_tv'");
    view = finder.findRequiredView(source, R.id.promotion_money_title, "field 'promotion_money_title'");
    target.promotion_money_title = finder.castView(view, R.id.promotion_money_title, "field 'promotion_money_title'");
    // time_linear, count_down_lay and the four count_down_ fields make up the countdown block. The
    // day field is hidden for seckill and filled for group buy.
    view = finder.findRequiredView(source, R.id.time_linear, "field 'time_linear'");
    target.time_linear = finder.castView(view, R.id.time_linear, "field 'time_linear'");
    view = finder.findRequiredView(source, R.id.count_down_lay, "field 'count_down_lay'");
    target.count_down_lay = finder.castView(view, R.id.count_down_lay, "field 'count_down_lay'");
    view = finder.findRequiredView(source, R.id.count_down_title, "field 'count_down_title'");
    target.count_down_title = finder.castView(view, R.id.count_down_title, "field 'count_down_title'");
    // point_lay is made visible only for a points exchange promotion.
    view = finder.findRequiredView(source, R.id.point_lay, "field 'point_lay'");
    target.point_lay = finder.castView(view, R.id.point_lay, "field 'point_lay'");
    view = finder.findRequiredView(source, R.id.count_down_day, "field 'count_down_day'");
    target.count_down_day = finder.castView(view, R.id.count_down_day, "field 'count_down_day'");
    view = finder.findRequiredView(source, R.id.count_down_hour, "field 'count_down_hour'");
    target.count_down_hour = finder.castView(view, R.id.count_down_hour, "field 'count_down_hour'");
    view = finder.findRequiredView(source, R.id.count_down_minte, "field 'count_down_minte'");
    target.count_down_minte = finder.castView(view, R.id.count_down_minte, "field 'count_down_minte'");
    view = finder.findRequiredView(source, R.id.count_down_second, "field 'count_down_second'");
    target.count_down_second = finder.castView(view, R.id.count_down_second, "field 'count_down_second'");
    // Row and text for a seckill that has not started yet.
    view = finder.findRequiredView(source, R.id.goods_pro_secKill, "field 'goods_pro_secKill'");
    target.goods_pro_secKill = finder.castView(view, R.id.goods_pro_secKill, "field 'goods_pro_secKill'");
    view = finder.findRequiredView(source, R.id.goods_pro_secKill_tv, "field 'goods_pro_secKill_tv'");
    target.goods_pro_secKill_tv = finder.castView(view, R.id.goods_pro_secKill_tv, "field 'goods_pro_secKill_tv'");
    // Built from three required LinearLayouts, in the order spec_ll, comment_ll, goods_detail. The
    // fragment uses each list index as the argument of GoodsGoToEvent, so this order decides which
    // page each row opens.
    target.lineas = finder.listOf(
        finder.<LinearLayout>findRequiredView(source, R.id.spec_ll, "field 'lineas'"), 
        finder.<LinearLayout>findRequiredView(source, R.id.comment_ll, "field 'lineas'"), 
        finder.<LinearLayout>findRequiredView(source, R.id.goods_detail, "field 'lineas'"));
  }

  /**
   * Undoes bind for every field it set, lineas included. After this, any callback that still
   * reaches the fragment finds these fields null unless it checks them first.
   */
  @Override
  public void unbind(T target) {
    // Clears the fields in the same order bind set them, which makes it easy to check that each
    // bound field has a matching reset.
    target.act_detial = null;
    target.bouns_list = null;
    target.bouns_llll = null;
    target.commentCount = null;
    target.commentPercent = null;
    target.comment_lv = null;
    target.goods_ll = null;
    target.goods_refreshLayout = null;
    target.goods_web = null;
    target.name_tv = null;
    target.noStore_tv = null;
    target.per_ll = null;
    target.price_tv = null;
    target.refreshLayout = null;
    target.spec_tv = null;
    target.store_tv = null;
    target.textview = null;
    target.vp = null;
    target.weight_tv = null;
    target.goods_toShop = null;
    target.goods_shop_logo = null;
    target.goods_shop_name = null;
    target.shop = null;
    target.goods_shop_collectnum = null;
    target.goods_shop_express = null;
    target.goods_shop_fuwu = null;
    target.goods_shop_goodssum = null;
    target.goods_shop_maioshu = null;
    target.goods_shop_shopxinyong = null;
    target.goods_pro_datailgroup_bouns_lin = null;
    target.goods_pro_datailgroup_bouns_tv = null;
    target.goods_pro_datailgroup_discont_lin = null;
    target.goods_pro_datailgroup_discont_tv = null;
    target.goods_pro_datailgroup_freeship_lin = null;
    target.goods_pro_datailgroup_freeship_tv = null;
    target.goods_pro_datailgroup_fullmiuns_lin = null;
    target.goods_pro_datailgroup_fullmiuns_tv = null;
    target.goods_pro_datailgroup_gift_lin = null;
    target.goods_pro_datailgroup_gift_tv = null;
    target.goods_pro_datailgroup_point_line = null;
    target.goods_pro_datailgroup_point_tv = null;
    target.goods_pro_singgledatail_minus_lin = null;
    target.goods_pro_singgledatail_minus_tv = null;
    target.goods_pro_singledatail_two_lin = null;
    target.goods_pro_singledatail_two_tv = null;
    target.goods_pro_singledatail_groupbuy_lin = null;
    target.goods_pro_singledatail_groupbuy_tv = null;
    target.promotion_money_lay = null;
    target.promotion_money_buy_progress_bar = null;
    target.promotion_money_header_tv = null;
    target.promotion_money_money_big_tv = null;
    target.promotion_money_money_small_tv = null;
    target.promotion_money_money_type_image = null;
    target.promotion_money_money_type_tv = null;
    target.promotion_money_orgial_line = null;
    target.promotion_money_orgial_tv = null;
    target.promotion_money_point_tv = null;
    target.promotion_money_title = null;
    target.time_linear = null;
    target.count_down_lay = null;
    target.count_down_title = null;
    target.point_lay = null;
    target.count_down_day = null;
    target.count_down_hour = null;
    target.count_down_minte = null;
    target.count_down_second = null;
    target.goods_pro_secKill = null;
    target.goods_pro_secKill_tv = null;
    // The list itself is dropped, not emptied, so code that reads lineas after unbind gets null
    // rather than an empty list.
    target.lineas = null;
  }
}
