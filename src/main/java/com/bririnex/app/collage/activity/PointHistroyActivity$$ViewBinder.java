/*
 * Connects the point-history screen's seven views to the activity's fields by id, casting each one
 * to its field type. findRequiredView reports the given description when an id is missing. No
 * click handlers are attached here. unbind clears all seven fields.
 */
package com.bririnex.app.collage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bririnex.app.collage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

// Generated code from Butter Knife. Do not modify!
public class PointHistroyActivity$$ViewBinder<T extends PointHistroyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    view = finder.findRequiredView(source, R.id.history_prlv, "field 'history_prlv'");
    target.history_prlv = finder.castView(view, R.id.history_prlv, "field 'history_prlv'");
    view = finder.findRequiredView(source, R.id.noData_tv, "field 'noData_tv'");
    target.noData_tv = finder.castView(view, R.id.noData_tv, "field 'noData_tv'");
    // The field name differs from the id, so the description names the field refreshLayout.
    view = finder.findRequiredView(source, R.id.point_resuh, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.point_resuh, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.face_iv, "field 'face_iv'");
    target.face_iv = finder.castView(view, R.id.face_iv, "field 'face_iv'");
    view = finder.findRequiredView(source, R.id.points_num, "field 'points_num'");
    target.points_num = finder.castView(view, R.id.points_num, "field 'points_num'");
    view = finder.findRequiredView(source, R.id.pointsNmae, "field 'pointsNmae'");
    target.pointsNmae = finder.castView(view, R.id.pointsNmae, "field 'pointsNmae'");
  }

  /**
   * Only the field references are cleared. The views themselves are not changed.
   */
  @Override public void unbind(T target) {
    target.back_iv = null;
    target.history_prlv = null;
    target.noData_tv = null;
    target.refreshLayout = null;
    target.face_iv = null;
    target.points_num = null;
    target.pointsNmae = null;
  }
}
