/*
 * Connects a chat-room row holder to its views. The constructor finds each view by id in the
 * inflated row and assigns it to the matching holder field, and unbind clears those fields again.
 * Each lookup requires the view to exist with the given type, and the quoted field name goes into
 * the error raised when it does not.
 */
package pro.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.TalveRen.R;

public class GcChatRoomListingAdapter$ViewHolder1_ViewBinding implements Unbinder {
  private GcChatRoomListingAdapter.ViewHolder1 target;

  public GcChatRoomListingAdapter$ViewHolder1_ViewBinding(GcChatRoomListingAdapter.ViewHolder1 target,
      View source) {
    this.target = target;

    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUserName'", TextView.class);
    target.ivUserProfilePic = Utils.findRequiredViewAsType(source, R.id.iv_profilePic, "field 'ivUserProfilePic'", ImageView.class);
    target.tvTimeUpdate = Utils.findRequiredViewAsType(source, R.id.tv_timeAgo, "field 'tvTimeUpdate'", TextView.class);
    target.tvUnreadCount = Utils.findRequiredViewAsType(source, R.id.tv_totalCount, "field 'tvUnreadCount'", TextView.class);
    target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tv_userType, "field 'tvUserType'", TextView.class);
    target.ivReportAction = Utils.findRequiredViewAsType(source, R.id.iv_reportAction, "field 'ivReportAction'", ImageView.class);
    target.rlUserInfo = Utils.findRequiredViewAsType(source, R.id.rl_userInfo, "field 'rlUserInfo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The holder is copied into a local so this binding can drop its own reference before the
    // holder's fields are nulled. A second unbind then finds null and throws.
    GcChatRoomListingAdapter.ViewHolder1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder stop referencing the views of the inflated row.
    target.tvUserName = null;
    target.ivUserProfilePic = null;
    target.tvTimeUpdate = null;
    target.tvUnreadCount = null;
    target.tvUserType = null;
    target.ivReportAction = null;
    target.rlUserInfo = null;
  }
}
