/*
 * Binds twenty-two views of the subscription layout to the fields of a GcProSubscriptionScreen and
 * clears them again in unbind. Every lookup is required, so a missing id or a view of another
 * class stops construction with an exception. That means the layout must contain all of these
 * views, including the ones onCreate later hides. Unbind works only once, because it clears the
 * target reference before nulling the fields.
 */
package pro.activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.TalveRen.R;

import pro.views.GcCheckBox;
import pro.views.GoldCleatesTextViews;

public class GcProSubscriptionScreen_ViewBinding implements Unbinder {
  private GcProSubscriptionScreen target;

  /**
   * Searches from the window's decor view, so the screen must already have its content view set.
   */
  public GcProSubscriptionScreen_ViewBinding(GcProSubscriptionScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Writes the screen's fields directly from this class, which is why those fields cannot be
   * private.
   */
  public GcProSubscriptionScreen_ViewBinding(GcProSubscriptionScreen target, View source) {
    this.target = target;

    target.ivFrame = Utils.findRequiredViewAsType(source, R.id.iv_frame, "field 'ivFrame'", FrameLayout.class);
    target.searchPlayer = Utils.findRequiredViewAsType(source, R.id.search_player, "field 'searchPlayer'", GoldCleatesTextViews.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.rlRatingBar = Utils.findRequiredViewAsType(source, R.id.rl_ratingBar, "field 'rlRatingBar'", RelativeLayout.class);
    target.btnCoach = Utils.findRequiredViewAsType(source, R.id.btn_coach, "field 'btnCoach'", CheckBox.class);
    target.coachPrefernce = Utils.findRequiredViewAsType(source, R.id.coach_prefernce, "field 'coachPrefernce'", RelativeLayout.class);
    target.flMonthlySubscription = Utils.findRequiredViewAsType(source, R.id.flMonthlySubscription, "field 'flMonthlySubscription'", FrameLayout.class);
    target.flYearlySubscription = Utils.findRequiredViewAsType(source, R.id.flYearlySubscription, "field 'flYearlySubscription'", FrameLayout.class);
    target.tvSubscription = Utils.findRequiredViewAsType(source, R.id.tvSubscription, "field 'tvSubscription'", TextView.class);
    target.tvCancelAnytime = Utils.findRequiredViewAsType(source, R.id.tv_cancelAnytime, "field 'tvCancelAnytime'", GoldCleatesTextViews.class);
    target.tvFreeTrial = Utils.findRequiredViewAsType(source, R.id.tv_freeTrial, "field 'tvFreeTrial'", GoldCleatesTextViews.class);
    // viewBottom is declared as a plain View, so it is looked up without a type check.
    target.viewBottom = Utils.findRequiredView(source, R.id.viewBottom, "field 'viewBottom'");
    target.tvPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.tv_privacyPolicy, "field 'tvPrivacyPolicy'", GoldCleatesTextViews.class);
    target.tvTerms = Utils.findRequiredViewAsType(source, R.id.tvTerms, "field 'tvTerms'", GoldCleatesTextViews.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", GoldCleatesTextViews.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", GoldCleatesTextViews.class);
    target.cbSnd = Utils.findRequiredViewAsType(source, R.id.cb_snd, "field 'cbSnd'", GcCheckBox.class);
    target.tvResubscribe = Utils.findRequiredViewAsType(source, R.id.tv_resubscribe, "field 'tvResubscribe'", GoldCleatesTextViews.class);
    target.dd = Utils.findRequiredViewAsType(source, R.id.dd, "field 'dd'", RelativeLayout.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    // The fully qualified name is the same NestedScrollView type that the screen's nsvMain field
    // declares.
    target.nsvMain = Utils.findRequiredViewAsType(source, R.id.nsvMain, "field 'nsvMain'", androidx.core.widget.NestedScrollView.class);
  }

  @Override
  public void unbind() {
    // Keeping a local copy lets the fields be nulled after the target reference is cleared; a
    // second call then finds null and throws.
    GcProSubscriptionScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the screen no longer holds references to these views after unbind.
    target.ivFrame = null;
    target.searchPlayer = null;
    target.ivLogo = null;
    target.ratingBar = null;
    target.rlRatingBar = null;
    target.btnCoach = null;
    target.coachPrefernce = null;
    target.flMonthlySubscription = null;
    target.flYearlySubscription = null;
    target.tvSubscription = null;
    target.tvCancelAnytime = null;
    target.tvFreeTrial = null;
    target.viewBottom = null;
    target.tvPrivacyPolicy = null;
    target.tvTerms = null;
    target.tvContent = null;
    target.tvEmail = null;
    target.cbSnd = null;
    target.tvResubscribe = null;
    target.dd = null;
    target.ivBackground = null;
    target.nsvMain = null;
  }
}
