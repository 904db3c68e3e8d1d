/*
 * Links each field of a weekly challenge row holder to its view in an inflated row, and later
 * clears those links. The constructor finds nineteen views by id under the given root and stores
 * each one, cast to the field's declared type, in the holder. unbind drops the holder reference
 * and sets every one of those fields back to null. The constructor and unbind must therefore list
 * the same fields, and a field added to the holder needs a line in both.
 */
package pro.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.utilities.TextViewWithImages;

import io.supercharge.shimmerlayout.ShimmerLayout;

import pro.views.GCProWeeklyChallengeLayout;

public class CurrentPreviousWeeklyChallengeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It is set to null by unbind, and that null is how a second
   * unbind is detected.
   */
  private CurrentPreviousWeeklyChallengeAdapter.ViewHolder target;

  public CurrentPreviousWeeklyChallengeAdapter$ViewHolder_ViewBinding(
      CurrentPreviousWeeklyChallengeAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not found under source or the view is of
    // another type. The quoted field name is used only in that error message. Ids and field names
    // do not always match, as with iv_challangeThumb filling ivWeeklyChallangeHeader.
    target.ivWeeklyChallangeHeader = Utils.findRequiredViewAsType(source, R.id.iv_challangeThumb, "field 'ivWeeklyChallangeHeader'", ImageView.class);
    target.ivProUserImage = Utils.findRequiredViewAsType(source, R.id.ivUserPic, "field 'ivProUserImage'", ImageView.class);
    target.ivVerified = Utils.findRequiredViewAsType(source, R.id.ivVerified, "field 'ivVerified'", ImageView.class);
    target.tvShareCount = Utils.findRequiredViewAsType(source, R.id.tvShareCount, "field 'tvShareCount'", TextView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tvLikeCount, "field 'tvLikeCount'", TextView.class);
    target.tvUploadCount = Utils.findRequiredViewAsType(source, R.id.tvUploadCount, "field 'tvUploadCount'", TextView.class);
    target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tvUserType, "field 'tvUserType'", TextView.class);
    target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.tvViewCount, "field 'tvViewCount'", TextView.class);
    target.tvUserNameHeader = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserNameHeader'", TextView.class);
    // The view with this id must be a TextViewWithImages in the row layout, not a plain TextView,
    // or the typed lookup fails.
    target.tvChallengeHashTag = Utils.findRequiredViewAsType(source, R.id.tvHashTag, "field 'tvChallengeHashTag'", TextViewWithImages.class);
    target.gcProWeeklyChallengeLayout = Utils.findRequiredViewAsType(source, R.id.weekly_challange_layout, "field 'gcProWeeklyChallengeLayout'", GCProWeeklyChallengeLayout.class);
    target.li_hashtagmain = Utils.findRequiredViewAsType(source, R.id.li_hashtagmain, "field 'li_hashtagmain'", LinearLayout.class);
    target.rlWeeklyChallenge = Utils.findRequiredViewAsType(source, R.id.rlWeeklyChallenge, "field 'rlWeeklyChallenge'", RelativeLayout.class);
    target.tvCurrentPreviousWeeklyChallenges = Utils.findRequiredViewAsType(source, R.id.tvCurrentPreviousWeeklyChallenges, "field 'tvCurrentPreviousWeeklyChallenges'", TextView.class);
    // The ivRepostAbuse id fills the ivReportAbuse field; the two names differ, and the id must
    // stay as it is in the layout.
    target.ivReportAbuse = Utils.findRequiredViewAsType(source, R.id.ivRepostAbuse, "field 'ivReportAbuse'", ImageView.class);
    target.li_views = Utils.findRequiredViewAsType(source, R.id.li_views, "field 'li_views'", LinearLayout.class);
    target.shimmerLayout = Utils.findRequiredViewAsType(source, R.id.shimmerLayout, "field 'shimmerLayout'", ShimmerLayout.class);
    target.tvShimmer = Utils.findRequiredViewAsType(source, R.id.tvShimmer, "field 'tvShimmer'", TextView.class);
    target.liVideoContainer = Utils.findRequiredViewAsType(source, R.id.liVideoContainer, "field 'liVideoContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CurrentPreviousWeeklyChallengeAdapter.ViewHolder target = this.target;
    // A second call throws instead of silently clearing the same holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are, so the binding already counts as unbound
    // while the fields below are nulled.
    this.target = null;

    target.ivWeeklyChallangeHeader = null;
    target.ivProUserImage = null;
    target.ivVerified = null;
    target.tvShareCount = null;
    target.tvLikeCount = null;
    target.tvUploadCount = null;
    target.tvUserType = null;
    target.tvViewCount = null;
    target.tvUserNameHeader = null;
    target.tvChallengeHashTag = null;
    target.gcProWeeklyChallengeLayout = null;
    target.li_hashtagmain = null;
    target.rlWeeklyChallenge = null;
    target.tvCurrentPreviousWeeklyChallenges = null;
    target.ivReportAbuse = null;
    target.li_views = null;
    target.shimmerLayout = null;
    target.tvShimmer = null;
    target.liVideoContainer = null;
  }
}
