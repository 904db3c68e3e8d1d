/*
 * Looks up ProSignupWelcomeActivity's sixteen annotated view fields by id and clears them on
 * unbind, using the same pattern as the scout screen's binding. Construction searches either the
 * window's decor view or a given root. It assigns text views, two ClearableEditText name fields, a
 * date EditText, two images, the back and Continue bars, one plain view and a checkbox. Each
 * lookup fails at construction when a view is missing or of the wrong type, and unbind can run
 * only once.
 */
package pro.activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.utilities.ClearableEditText;

public class ProSignupWelcomeActivity_ViewBinding implements Unbinder {
  private ProSignupWelcomeActivity target;

  public ProSignupWelcomeActivity_ViewBinding(ProSignupWelcomeActivity target) {
    // Uses the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ProSignupWelcomeActivity_ViewBinding(ProSignupWelcomeActivity target, View source) {
    this.target = target;

    // Each call throws, quoting the field name, if the layout lacks the id or the view is not of
    // the given class.
    target.tv_welcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tv_welcome'", TextView.class);
    target.tv_complete_registration = Utils.findRequiredViewAsType(source, R.id.tv_complete_registration, "field 'tv_complete_registration'", TextView.class);
    target.tv_who_you_are = Utils.findRequiredViewAsType(source, R.id.tv_who_you_are, "field 'tv_who_you_are'", TextView.class);
    target.tv_gender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tv_gender'", TextView.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tvAgreement, "field 'tvAgreement'", TextView.class);
    target.tvPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.tvPrivacyPolicy, "field 'tvPrivacyPolicy'", TextView.class);
    // Both name fields must be ClearableEditText in the layout, while et_dob only needs to be an
    // EditText.
    target.et_first_name = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'et_first_name'", ClearableEditText.class);
    target.et_last_name = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'et_last_name'", ClearableEditText.class);
    target.et_dob = Utils.findRequiredViewAsType(source, R.id.et_dob, "field 'et_dob'", EditText.class);
    target.iv_male = Utils.findRequiredViewAsType(source, R.id.iv_male, "field 'iv_male'", ImageView.class);
    target.iv_female = Utils.findRequiredViewAsType(source, R.id.iv_female, "field 'iv_female'", ImageView.class);
    target.rl_continue = Utils.findRequiredViewAsType(source, R.id.rl_continue, "field 'rl_continue'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    // vi_first is bound as a plain View, so a view of any type with that id is accepted.
    target.vi_first = Utils.findRequiredView(source, R.id.vi_first, "field 'vi_first'");
    target.tv_continue = Utils.findRequiredViewAsType(source, R.id.tv_continue, "field 'tv_continue'", TextView.class);
    target.cbTerm = Utils.findRequiredViewAsType(source, R.id.cbTerm, "field 'cbTerm'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ProSignupWelcomeActivity target = this.target;
    // target is cleared before the fields, so a later unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views once unbind has run.
    target.tv_welcome = null;
    target.tv_complete_registration = null;
    target.tv_who_you_are = null;
    target.tv_gender = null;
    target.tvAgreement = null;
    target.tvPrivacyPolicy = null;
    target.et_first_name = null;
    target.et_last_name = null;
    target.et_dob = null;
    target.iv_male = null;
    target.iv_female = null;
    target.rl_continue = null;
    target.rl_back = null;
    target.vi_first = null;
    target.tv_continue = null;
    target.cbTerm = null;
  }
}
