/*
 * Fills the chat row holder's five views from its inflated view and clears them again on unbind.
 * Each lookup is required, so a missing id or a view of the wrong type fails at construction with
 * the field named in the message. Unbind may run only once: the saved target is nulled before the
 * fields, so a second call throws IllegalStateException instead of touching the holder.
 */
package pro.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.utilities.TextViewWithImages;

public class One2OneChatAdapter$ViewHolder1_ViewBinding implements Unbinder {
  private One2OneChatAdapter.ViewHolder1 target;

  public One2OneChatAdapter$ViewHolder1_ViewBinding(One2OneChatAdapter.ViewHolder1 target,
      View source) {
    this.target = target;

    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUserName'", TextView.class);
    target.ivUserProfilePic = Utils.findRequiredViewAsType(source, R.id.iv_profilePic, "field 'ivUserProfilePic'", ImageView.class);
    target.tvTimeUpdate = Utils.findRequiredViewAsType(source, R.id.tv_timeAgo, "field 'tvTimeUpdate'", TextView.class);
    target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tv_userType, "field 'tvUserType'", TextView.class);
    // The message body is looked up as TextViewWithImages rather than a plain TextView, so both
    // row layouts must use that class for this id.
    target.textViewWithImages = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'textViewWithImages'", TextViewWithImages.class);
  }

  @Override
  public void unbind() {
    One2OneChatAdapter.ViewHolder1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserName = null;
    target.ivUserProfilePic = null;
    target.tvTimeUpdate = null;
    target.tvUserType = null;
    target.textViewWithImages = null;
  }
}
