/*
 * Fills the five view fields of a ViewHolder1 from a like row's inflated view, and clears them
 * again on unbind.
 */
package pro.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.TalveRen.R;

public class ViewDetailAdapter$ViewHolder1_ViewBinding implements Unbinder {
  private ViewDetailAdapter.ViewHolder1 target;

  public ViewDetailAdapter$ViewHolder1_ViewBinding(ViewDetailAdapter.ViewHolder1 target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the named class,
    // and the quoted field name goes into the error message.
    target.ivUserProfilePic = Utils.findRequiredViewAsType(source, R.id.iv_user_friends_pic, "field 'ivUserProfilePic'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUserName'", TextView.class);
    target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tvUserType, "field 'tvUserType'", TextView.class);
    target.ivUserType = Utils.findRequiredViewAsType(source, R.id.ivUserType, "field 'ivUserType'", ImageView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tvFollow, "field 'tvFollow'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewDetailAdapter.ViewHolder1 target = this.target;
    // A second unbind call throws, because the first one sets target to null before it clears the
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserProfilePic = null;
    target.tvUserName = null;
    target.tvUserType = null;
    target.ivUserType = null;
    target.tvFollow = null;
  }
}
