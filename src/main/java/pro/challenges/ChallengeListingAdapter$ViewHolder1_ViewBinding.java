/*
 * Wires each view field of the challenge row holder to its view in a row layout, and later
 * detaches them. The constructor looks up every field by resource id in the given source view and
 * casts it to the field's declared type. A missing id or a view of the wrong type throws, so the
 * layout and the fields must stay in step. unbind clears the same fields and the stored holder,
 * and runs once per binding.
 */
package pro.challenges;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.utilities.TextViewWithImages;

import pro.views.GoldCleatesTextViews;

public class ChallengeListingAdapter$ViewHolder1_ViewBinding implements Unbinder {
  private ChallengeListingAdapter.ViewHolder1 target;

  /**
   * Each lookup's description string names the field in the exception message, so renaming a field
   * here should also update its text.
   */
  public ChallengeListingAdapter$ViewHolder1_ViewBinding(ChallengeListingAdapter.ViewHolder1 target,
      View source) {
    this.target = target;

    target.ivMainThumb = Utils.findRequiredViewAsType(source, R.id.iv_challangeThumb, "field 'ivMainThumb'", ImageView.class);
    target.ivUserImage = Utils.findRequiredViewAsType(source, R.id.iv_proUserImage, "field 'ivUserImage'", ImageView.class);
    target.ivVerified = Utils.findRequiredViewAsType(source, R.id.iv_verified, "field 'ivVerified'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.tv_timeAgo = Utils.findRequiredViewAsType(source, R.id.tv_timeAgo, "field 'tv_timeAgo'", TextView.class);
    target.et_challengeHashTag = Utils.findRequiredViewAsType(source, R.id.et_challengeHashTag, "field 'et_challengeHashTag'", TextViewWithImages.class);
    target.llUserAction = Utils.findRequiredViewAsType(source, R.id.li_view_like, "field 'llUserAction'", LinearLayout.class);
    target.tvTotalViews = Utils.findRequiredViewAsType(source, R.id.tv_challangeView, "field 'tvTotalViews'", TextView.class);
    target.tvTotalLikes = Utils.findRequiredViewAsType(source, R.id.tv_challangeLike, "field 'tvTotalLikes'", TextView.class);
    target.tvTotalSubmission = Utils.findRequiredViewAsType(source, R.id.tv_challangeUpload, "field 'tvTotalSubmission'", TextView.class);
    target.tv_challengeName = Utils.findRequiredViewAsType(source, R.id.tv_challengeName, "field 'tv_challengeName'", TextView.class);
    target.weeklyChalleangeLayout = Utils.findRequiredViewAsType(source, R.id.weekly_challange_layout, "field 'weeklyChalleangeLayout'", WeeklyChallengeLayout.class);
    target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tv_userType, "field 'tvUserType'", GoldCleatesTextViews.class);
  }

  @Override
  public void unbind() {
    ChallengeListingAdapter.ViewHolder1 target = this.target;
    // A second unbind throws instead of silently doing nothing, because the holder reference is
    // dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the row's views be released even if the holder object lives
    // on; any field added to the binding needs a matching line here.
    target.ivMainThumb = null;
    target.ivUserImage = null;
    target.ivVerified = null;
    target.tvUserName = null;
    target.tv_timeAgo = null;
    target.et_challengeHashTag = null;
    target.llUserAction = null;
    target.tvTotalViews = null;
    target.tvTotalLikes = null;
    target.tvTotalSubmission = null;
    target.tv_challengeName = null;
    target.weeklyChalleangeLayout = null;
    target.tvUserType = null;
  }
}
