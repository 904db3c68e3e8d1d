/*
 * Looks up twelve views by resource id in one root view and stores each in the matching field of a
 * GCProVideoUploadShareScreen, then sets those fields back to null on unbind. The constructor and
 * unbind form a one-shot pair: unbind clears the target reference that the constructor set, so a
 * binding can be released only once.
 */
package pro.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.TalveRen.R;

public class GCProVideoUploadShareScreen_ViewBinding implements Unbinder {
  private GCProVideoUploadShareScreen target;

  /**
   * Uses the window's decor view as the search root, so the screen's window and content view must
   * already exist, or the required lookups below fail.
   */
  public GCProVideoUploadShareScreen_ViewBinding(GCProVideoUploadShareScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  public GCProVideoUploadShareScreen_ViewBinding(GCProVideoUploadShareScreen target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under the root or the view is not of the given class;
    // the quoted field name goes into that error message.
    target.rl_close = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rl_close'", RelativeLayout.class);
    target.rl_linkedIn = Utils.findRequiredViewAsType(source, R.id.rl_linkedIn, "field 'rl_linkedIn'", RelativeLayout.class);
    target.rl_facebook = Utils.findRequiredViewAsType(source, R.id.rl_facebook, "field 'rl_facebook'", RelativeLayout.class);
    target.rl_twitter = Utils.findRequiredViewAsType(source, R.id.rl_twitter, "field 'rl_twitter'", RelativeLayout.class);
    target.rl_instagram = Utils.findRequiredViewAsType(source, R.id.rl_instagram, "field 'rl_instagram'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rlOkay = Utils.findRequiredViewAsType(source, R.id.rlOkay, "field 'rlOkay'", RelativeLayout.class);
    target.ivFacebookDone = Utils.findRequiredViewAsType(source, R.id.ivFacebookDone, "field 'ivFacebookDone'", ImageView.class);
    target.ivInstagramDone = Utils.findRequiredViewAsType(source, R.id.ivInstagramDone, "field 'ivInstagramDone'", ImageView.class);
    target.ivTwitterDone = Utils.findRequiredViewAsType(source, R.id.ivTwitterDone, "field 'ivTwitterDone'", ImageView.class);
    target.ivLinkedInDone = Utils.findRequiredViewAsType(source, R.id.ivLinkedInDone, "field 'ivLinkedInDone'", ImageView.class);
    target.WVLinkedIn = Utils.findRequiredViewAsType(source, R.id.WVLinkedIn, "field 'WVLinkedIn'", WebView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the target reachable for the nulling below after the field is cleared;
    // clearing the field first makes a second unbind call hit the exception.
    GCProVideoUploadShareScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the screen object no longer points at its views once it is
    // unbound.
    target.rl_close = null;
    target.rl_linkedIn = null;
    target.rl_facebook = null;
    target.rl_twitter = null;
    target.rl_instagram = null;
    target.rlMain = null;
    target.rlOkay = null;
    target.ivFacebookDone = null;
    target.ivInstagramDone = null;
    target.ivTwitterDone = null;
    target.ivLinkedInDone = null;
    target.WVLinkedIn = null;
  }
}
