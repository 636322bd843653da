/*
 * Binds the third-party account binding screen's eight views to the activity's fields by resource
 * id, and unbind clears the same eight fields. Each lookup uses findRequiredView, so a layout
 * missing any of these ids fails during bind. No click listeners are attached here. The activity
 * wires the back icon and the bind button itself.
 */
package com.bririnex.app.collage.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bririnex.app.collage.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ConnectLoginBindActivity$$ViewBinder<T extends com.bririnex.app.collage.activity.ConnectLoginBindActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The string passed with each lookup names the field in the error raised when that id is absent
   * or has the wrong view type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.connect_bind_username_et, "field 'username_et'");
    target.username_et = finder.castView(view, R.id.connect_bind_username_et, "field 'username_et'");
    view = finder.findRequiredView(source, R.id.connect_bind_password_et, "field 'password_et'");
    target.password_et = finder.castView(view, R.id.connect_bind_password_et, "field 'password_et'");
    view = finder.findRequiredView(source, R.id.connect_bind_login_btn, "field 'login_btn'");
    target.login_btn = finder.castView(view, R.id.connect_bind_login_btn, "field 'login_btn'");
    view = finder.findRequiredView(source, R.id.connect_type_image, "field 'connect_type_image'");
    target.connect_type_image = finder.castView(view, R.id.connect_type_image, "field 'connect_type_image'");
    view = finder.findRequiredView(source, R.id.connect_userface, "field 'connect_userface'");
    target.connect_userface = finder.castView(view, R.id.connect_userface, "field 'connect_userface'");
    view = finder.findRequiredView(source, R.id.connect_username, "field 'connect_username'");
    target.connect_username = finder.castView(view, R.id.connect_username, "field 'connect_username'");
    // The shared header ids back_iv and title_tv are bound to fields named back and title in this
    // activity.
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back'");
    target.back = finder.castView(view, R.id.back_iv, "field 'back'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title'");
    target.title = finder.castView(view, R.id.title_tv, "field 'title'");
  }

  /**
   * Nulls all eight bound fields so the activity no longer references its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.username_et = null;
    target.password_et = null;
    target.login_btn = null;
    target.connect_type_image = null;
    target.connect_userface = null;
    target.connect_username = null;
    target.back = null;
    target.title = null;
  }
}
