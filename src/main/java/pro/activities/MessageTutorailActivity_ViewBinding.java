/*
 * Butter Knife binder for MessageTutorailActivity that fills its four bound fields from a source
 * view and clears them on unbind. The lookups use the decor view unless a source view is given.
 * Each Utils.findRequiredViewAsType call throws if the id is missing or the view has another type.
 */
package pro.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.TalveRen.R;

import pro.views.GoldCleatesTextViews;

public class MessageTutorailActivity_ViewBinding implements Unbinder {
  private MessageTutorailActivity target;

  public MessageTutorailActivity_ViewBinding(MessageTutorailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageTutorailActivity_ViewBinding(MessageTutorailActivity target, View source) {
    this.target = target;

    target.ivOneTapGesture = Utils.findRequiredViewAsType(source, R.id.iv_oneTap_gesture, "field 'ivOneTapGesture'", ImageView.class);
    target.msgTutorial = Utils.findRequiredViewAsType(source, R.id.msg_tutorial, "field 'msgTutorial'", TextView.class);
    target.relativeLayoutRoot = Utils.findRequiredViewAsType(source, R.id.rl_messageTutorial, "field 'relativeLayoutRoot'", RelativeLayout.class);
    target.btGotIt = Utils.findRequiredViewAsType(source, R.id.btGotIt, "field 'btGotIt'", GoldCleatesTextViews.class);
  }

  @Override
  public void unbind() {
    MessageTutorailActivity target = this.target;
    // Clearing target first makes any later unbind throw, so the bindings are released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOneTapGesture = null;
    target.msgTutorial = null;
    target.relativeLayoutRoot = null;
    target.btGotIt = null;
  }
}
