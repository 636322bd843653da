/*
 * Binds ten views of ConnectRegisterBindActivity's layout into the activity's package-private
 * fields and clears them again. bind looks up each id in source through the Finder, casts the view
 * to the field's declared type and assigns it. unbind nulls the same ten fields, so the activity
 * stops holding view references. Both methods must cover the same set of fields, so a field added
 * to one belongs in the other.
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

public class ConnectRegisterBindActivity$$ViewBinder<T extends ConnectRegisterBindActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with its quoted description if the bound layout lacks that
   * id, so every id here must exist there; castView then converts the found View to the field's
   * type, for example CircleImageView for connect_userface.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.connect_type_image, "field 'connect_type_image'");
    target.connect_type_image = finder.castView(view, R.id.connect_type_image, "field 'connect_type_image'");
    view = finder.findRequiredView(source, R.id.connect_userface, "field 'connect_userface'");
    target.connect_userface = finder.castView(view, R.id.connect_userface, "field 'connect_userface'");
    view = finder.findRequiredView(source, R.id.connect_username, "field 'connect_username'");
    target.connect_username = finder.castView(view, R.id.connect_username, "field 'connect_username'");
    // The field name differs from the id here (back versus back_iv), so the description string
    // names the field, not the id.
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back'");
    target.back = finder.castView(view, R.id.back_iv, "field 'back'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title'");
    target.title = finder.castView(view, R.id.title_tv, "field 'title'");
    view = finder.findRequiredView(source, R.id.connect_register_btn, "field 'register_btn'");
    target.register_btn = finder.castView(view, R.id.connect_register_btn, "field 'register_btn'");
    view = finder.findRequiredView(source, R.id.connect_username_et, "field 'connect_username_et'");
    target.connect_username_et = finder.castView(view, R.id.connect_username_et, "field 'connect_username_et'");
    view = finder.findRequiredView(source, R.id.connect_password_et, "field 'connect_password_et'");
    target.connect_password_et = finder.castView(view, R.id.connect_password_et, "field 'connect_password_et'");
    view = finder.findRequiredView(source, R.id.connect_rePassword_et, "field 'connect_rePassword_et'");
    target.connect_rePassword_et = finder.castView(view, R.id.connect_rePassword_et, "field 'connect_rePassword_et'");
    view = finder.findRequiredView(source, R.id.invode_code, "field 'invode_code'");
    target.invode_code = finder.castView(view, R.id.invode_code, "field 'invode_code'");
  }

  @Override public void unbind(T target) {
    target.connect_type_image = null;
    target.connect_userface = null;
    target.connect_username = null;
    target.back = null;
    target.title = null;
    target.register_btn = null;
    target.connect_username_et = null;
    target.connect_password_et = null;
    target.connect_rePassword_et = null;
    target.invode_code = null;
  }
}
