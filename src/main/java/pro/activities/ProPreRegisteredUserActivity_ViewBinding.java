/*
 * Looks up each of the activity's bound views by id in a source view (the window's decor view by
 * default) and assigns it to the matching field. Utils.findRequiredViewAsType fails at once if a
 * required id is missing or has the wrong type, which stops the later code from finding null
 * views. unbind clears every field once, and a second call throws.
 */
package pro.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.TalveRen.R;

public class ProPreRegisteredUserActivity_ViewBinding implements Unbinder {
  private ProPreRegisteredUserActivity target;

  public ProPreRegisteredUserActivity_ViewBinding(ProPreRegisteredUserActivity target) {
    // The decor view is the window's root, so every id in the content layout can be found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public ProPreRegisteredUserActivity_ViewBinding(ProPreRegisteredUserActivity target,
      View source) {
    this.target = target;

    target.rbCoach = Utils.findRequiredViewAsType(source, R.id.btn_coach, "field 'rbCoach'", RadioButton.class);
    target.rbAgent = Utils.findRequiredViewAsType(source, R.id.btn_agent, "field 'rbAgent'", RadioButton.class);
    target.rbScout = Utils.findRequiredViewAsType(source, R.id.btn_scout, "field 'rbScout'", RadioButton.class);
    target.userEmail = Utils.findRequiredViewAsType(source, R.id.userEmail, "field 'userEmail'", EditText.class);
    target.userPassword = Utils.findRequiredViewAsType(source, R.id.userPassword, "field 'userPassword'", EditText.class);
    target.rlContinue = Utils.findRequiredViewAsType(source, R.id.rl_continue, "field 'rlContinue'", RelativeLayout.class);
    target.loginVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'loginVideoView'", VideoView.class);
    target.llViews = Utils.findRequiredViewAsType(source, R.id.llViews, "field 'llViews'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProPreRegisteredUserActivity target = this.target;
    // target is cleared right after this check, so only the first unbind succeeds and any later
    // call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbCoach = null;
    target.rbAgent = null;
    target.rbScout = null;
    target.userEmail = null;
    target.userPassword = null;
    target.rlContinue = null;
    target.loginVideoView = null;
    target.llViews = null;
  }
}
