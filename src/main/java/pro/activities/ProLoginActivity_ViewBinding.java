/*
 * Connects the login and sign-up screen of ProLoginActivity to its views. The constructor fills
 * each activity field by resource id, and unbind sets the same fields back to null. Lookup starts
 * from the given root view, or the activity's decor view, so it needs an inflated layout. It fails
 * on the first missing id or type mismatch. The binding holds its target until the single allowed
 * unbind call.
 */
package pro.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.utilities.RoundedImageView;

public class ProLoginActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which the check there relies on.
   */
  private ProLoginActivity target;

  public ProLoginActivity_ViewBinding(ProLoginActivity target) {
    // The decor view covers the whole window, including the content layout the activity set.
    this(target, target.getWindow().getDecorView());
  }

  public ProLoginActivity_ViewBinding(ProLoginActivity target, View source) {
    this.target = target;

    target.loginVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'loginVideoView'", VideoView.class);
    // Each RadioGroup and its RadioButtons are looked up separately by id, so every button field
    // points straight at its view, not through the group.
    target.playerPrefenceToggle = Utils.findRequiredViewAsType(source, R.id.player_prefence_toggle, "field 'playerPrefenceToggle'", RadioGroup.class);
    target.rbCoach = Utils.findRequiredViewAsType(source, R.id.btn_coach, "field 'rbCoach'", RadioButton.class);
    target.rbbtnAgent = Utils.findRequiredViewAsType(source, R.id.btn_agent, "field 'rbbtnAgent'", RadioButton.class);
    target.rbScout = Utils.findRequiredViewAsType(source, R.id.btn_scout, "field 'rbScout'", RadioButton.class);
    target.btnToggle = Utils.findRequiredViewAsType(source, R.id.toggle, "field 'btnToggle'", RadioGroup.class);
    // The ids, not the field names, decide the match: rbSignUp gets id btn_Yes and rbLogin gets id
    // btn_No.
    target.rbSignUp = Utils.findRequiredViewAsType(source, R.id.btn_Yes, "field 'rbSignUp'", RadioButton.class);
    target.rbLogin = Utils.findRequiredViewAsType(source, R.id.btn_No, "field 'rbLogin'", RadioButton.class);
    // Bound as a plain View with no type check, so any view type under coach_prefernce is
    // accepted.
    target.coachPrefrenceChoose = Utils.findRequiredView(source, R.id.coach_prefernce, "field 'coachPrefrenceChoose'");
    target.codeChooseLayout = Utils.findRequiredViewAsType(source, R.id.li_flag, "field 'codeChooseLayout'", LinearLayout.class);
    target.tvUseMobile = Utils.findRequiredViewAsType(source, R.id.tv_useMobile, "field 'tvUseMobile'", TextView.class);
    target.tv_signUpOption = Utils.findRequiredViewAsType(source, R.id.tv_signUpOption, "field 'tv_signUpOption'", TextView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.input_email, "field 'etEmail'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'etPassword'", EditText.class);
    target.iv_done = Utils.findRequiredViewAsType(source, R.id.iv_done, "field 'iv_done'", ImageView.class);
    target.tv_country_code = Utils.findRequiredViewAsType(source, R.id.tv_country_code, "field 'tv_country_code'", TextView.class);
    target.iv_country_flag = Utils.findRequiredViewAsType(source, R.id.iv_country_flag, "field 'iv_country_flag'", ImageView.class);
    // The typed lookup requires the view under this id to be a RoundedImageView and throws, naming
    // the field, if it is anything else.
    target.iv_linkedIn = Utils.findRequiredViewAsType(source, R.id.iv_linkedIn, "field 'iv_linkedIn'", RoundedImageView.class);
    target.iv_facebook = Utils.findRequiredViewAsType(source, R.id.iv_facebook, "field 'iv_facebook'", RoundedImageView.class);
    target.iv_twitter = Utils.findRequiredViewAsType(source, R.id.iv_twitter, "field 'iv_twitter'", RoundedImageView.class);
    target.tvForgotPassword = Utils.findRequiredViewAsType(source, R.id.tvForgotPassword, "field 'tvForgotPassword'", TextView.class);
    // This lookup searches only this activity's tree, so the same id bound by another screen's
    // binding finds a different view.
    target.WVLinkedIn = Utils.findRequiredViewAsType(source, R.id.WVLinkedIn, "field 'WVLinkedIn'", WebView.class);
    target.rlGoogle = Utils.findRequiredViewAsType(source, R.id.rl_google, "field 'rlGoogle'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProLoginActivity target = this.target;
    // Rejects a second unbind, since the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields assigned in the constructor, so a field added or removed there must
    // change here too.
    target.loginVideoView = null;
    target.playerPrefenceToggle = null;
    target.rbCoach = null;
    target.rbbtnAgent = null;
    target.rbScout = null;
    target.btnToggle = null;
    target.rbSignUp = null;
    target.rbLogin = null;
    target.coachPrefrenceChoose = null;
    target.codeChooseLayout = null;
    target.tvUseMobile = null;
    target.tv_signUpOption = null;
    target.etEmail = null;
    target.etPassword = null;
    target.iv_done = null;
    target.tv_country_code = null;
    target.iv_country_flag = null;
    target.iv_linkedIn = null;
    target.iv_facebook = null;
    target.iv_twitter = null;
    target.tvForgotPassword = null;
    target.WVLinkedIn = null;
    target.rlGoogle = null;
  }
}
