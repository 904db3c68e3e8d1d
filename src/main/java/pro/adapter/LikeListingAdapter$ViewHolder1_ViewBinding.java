/*
 * Fills the five view fields of a LikeListingAdapter.ViewHolder1 row by resource id, and unbind
 * sets them back to null. Each lookup checks both that the view exists and its type, and names the
 * field in the failure message.
 */
package pro.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.TalveRen.R;

import pro.views.GoldCleatesTextViews;

public class LikeListingAdapter$ViewHolder1_ViewBinding implements Unbinder {
  private LikeListingAdapter.ViewHolder1 target;

  public LikeListingAdapter$ViewHolder1_ViewBinding(LikeListingAdapter.ViewHolder1 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view is not of the
    // given class, quoting the field text.
    target.ivUserProfilePic = Utils.findRequiredViewAsType(source, R.id.iv_user_friends_pic, "field 'ivUserProfilePic'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUserName'", TextView.class);
    target.ivVerifiedUser = Utils.findRequiredViewAsType(source, R.id.ivUserType, "field 'ivVerifiedUser'", ImageView.class);
    target.tvUserType =Utils.findRequiredViewAsType(source, R.id.tvUserType, "field 'tvUserType'", GoldCleatesTextViews.class);
    target.tvFollow =Utils.findRequiredViewAsType(source, R.id.tvFollow, "field 'tvFollow'", TextView.class);
  }

  @Override
  public void unbind() {
    LikeListingAdapter.ViewHolder1 target = this.target;
    // Once target is cleared, a second unbind finds it null and throws, so unbind can run only
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserProfilePic= null;
    target.tvUserName= null;
    target.ivVerifiedUser= null;
    target.tvUserType= null;
    target.tvFollow = null;
  }
}
