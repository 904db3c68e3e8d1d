/*
 * Binds the eight views of a ShareListingAdapter.ViewHolder1 from its row view and clears them
 * again on unbind. The constructor looks each view up by id with Utils.findRequiredViewAsType,
 * which throws an exception naming the field when the view is missing or has another type.
 */
package pro.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.utilities.TextViewWithImages;

import pro.views.GoldCleatesTextViews;

public class ShareListingAdapter$ViewHolder1_ViewBinding implements Unbinder {
  private ShareListingAdapter.ViewHolder1 target;

  public ShareListingAdapter$ViewHolder1_ViewBinding(ShareListingAdapter.ViewHolder1 target, View source) {
    this.target = target;

    target.ivUserProfilePic = Utils.findRequiredViewAsType(source, R.id.iv_user_pic, "field 'ivUserProfilePic'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUserName'", TextView.class);
    target.ivSharePlateform = Utils.findRequiredViewAsType(source, R.id.iv_shareplatform, "field 'ivSharePlateform'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_sharetime, "field 'tvTime'", TextView.class);
    target.textViewWithImages = Utils.findRequiredViewAsType(source, R.id.tv_usercomment, "field 'textViewWithImages'", TextViewWithImages.class);
    target.ivVerifiedUser = Utils.findRequiredViewAsType(source, R.id.ivUserType, "field 'ivVerifiedUser'", ImageView.class);
    target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tvUserType, "field 'tvUserType'", GoldCleatesTextViews.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tvFollow, "field 'tvFollow'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareListingAdapter.ViewHolder1 target = this.target;
    // unbind can run only once. Target is cleared before the fields, so a second call throws
    // instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the holder's references to the row's views.
    target.ivUserProfilePic = null;
    target.tvUserName = null;
    target.ivSharePlateform = null;
    target.tvTime = null;
    target.textViewWithImages = null;
    target.ivVerifiedUser = null;
    target.tvUserType = null;
    target.tvFollow = null;
  }
}
