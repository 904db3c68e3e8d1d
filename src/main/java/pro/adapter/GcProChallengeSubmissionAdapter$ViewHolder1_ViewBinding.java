/*
 * Wires each view field of a ViewHolder1 to its view in an inflated submission row, and later
 * clears those references. The constructor looks up every required view by id, checks its type and
 * stores it in the holder. unbind sets each of the same fields back to null and drops the holder
 * reference. Construction must come first, and unbind may run only once per binding, because a
 * second call finds no target.
 */
package pro.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.utilities.TextViewWithImages;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class GcProChallengeSubmissionAdapter$ViewHolder1_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It stays non-null from construction until unbind, and a null value here
   * marks the binding as already cleared.
   */
  private GcProChallengeSubmissionAdapter.ViewHolder1 target;

  /**
   * Fills the 24 fields listed below from source in one pass. Every listed id must exist under
   * source with the stated type before the holder can be used.
   */
  public GcProChallengeSubmissionAdapter$ViewHolder1_ViewBinding(
      GcProChallengeSubmissionAdapter.ViewHolder1 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type, and
    // the quoted text names the field in that error. A layout change that drops or retypes any of
    // these ids therefore fails here, at row creation, rather than later in binding code.
    target.rlVideoProgress = Utils.findRequiredViewAsType(source, R.id.rl_video_progressbar, "field 'rlVideoProgress'", RelativeLayout.class);
    target.tvVideoCancel = Utils.findRequiredViewAsType(source, R.id.tv_video_cancel, "field 'tvVideoCancel'", TextView.class);
    target.tvChallangeHeading = Utils.findRequiredViewAsType(source, R.id.tvChallangeHeading, "field 'tvChallangeHeading'", TextView.class);
    target.textViewWithImages = Utils.findRequiredViewAsType(source, R.id.tv_hashtagcomment, "field 'textViewWithImages'", TextViewWithImages.class);
    target.userProfilePic = Utils.findRequiredViewAsType(source, R.id.iv_user_profile_pic, "field 'userProfilePic'", ImageView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tvPostingTime = Utils.findRequiredViewAsType(source, R.id.tv_postingtimme, "field 'tvPostingTime'", TextView.class);
    target.tvChallangeType = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvChallangeType'", TextView.class);
    target.ivRepostAbuse = Utils.findRequiredViewAsType(source, R.id.ivRepostAbuse, "field 'ivRepostAbuse'", ImageView.class);
    target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.tvViewCount, "field 'tvViewCount'", TextView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_likecount, "field 'tvLikeCount'", TextView.class);
    target.tvUpload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    target.tvSharecount = Utils.findRequiredViewAsType(source, R.id.tv_sharecount, "field 'tvSharecount'", TextView.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_challangeThumb, "field 'ivThumb'", ImageView.class);
    target.rlDeleteMain = Utils.findRequiredViewAsType(source, R.id.rlDeleteMain, "field 'rlDeleteMain'", RelativeLayout.class);
    target.rlVideoEditDescription = Utils.findRequiredViewAsType(source, R.id.rlVideoEditDescription, "field 'rlVideoEditDescription'", RelativeLayout.class);
    target.rlVideoDelete = Utils.findRequiredViewAsType(source, R.id.rlVideoDelete, "field 'rlVideoDelete'", RelativeLayout.class);
    target.li_views = Utils.findRequiredViewAsType(source, R.id.li_views, "field 'li_views'", LinearLayout.class);
    target.tvVideoPreparing = Utils.findRequiredViewAsType(source, R.id.tvSubmissionVideoPreparing, "field 'tvVideoPreparing'", TextView.class);
    target.shimmerLayout = Utils.findRequiredViewAsType(source, R.id.shimmerLayout, "field 'shimmerLayout'", ShimmerLayout.class);
    target.tvShimmer = Utils.findRequiredViewAsType(source, R.id.tvShimmer, "field 'tvShimmer'", TextView.class);
    target.tvUploadView = Utils.findRequiredViewAsType(source, R.id.tv_upload_view, "field 'tvUploadView'", ConstraintLayout.class);
    target.cvMain = Utils.findRequiredViewAsType(source, R.id.cv_main, "field 'cvMain'", CardView.class);
    target.liVideoContainer = Utils.findRequiredViewAsType(source, R.id.li_video_container, "field 'liVideoContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local first, so the holder can still be reached for clearing after
    // this.target is set to null.
    GcProChallengeSubmissionAdapter.ViewHolder1 target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same 24 fields assigned in the constructor, so the holder no longer keeps the
    // row's views reachable. Any field added to the constructor needs a matching line here.
    target.rlVideoProgress = null;
    target.tvVideoCancel = null;
    target.tvChallangeHeading = null;
    target.textViewWithImages = null;
    target.userProfilePic = null;
    target.tv_username = null;
    target.tvPostingTime = null;
    target.tvChallangeType = null;
    target.ivRepostAbuse = null;
    target.tvViewCount = null;
    target.tvLikeCount = null;
    target.tvUpload = null;
    target.tvSharecount = null;
    target.ivThumb = null;
    target.rlDeleteMain = null;
    target.rlVideoEditDescription = null;
    target.rlVideoDelete = null;
    target.li_views = null;
    target.tvVideoPreparing = null;
    target.shimmerLayout = null;
    target.tvShimmer = null;
    target.tvUploadView = null;
    target.cvMain = null;
    target.liVideoContainer = null;
  }
}
