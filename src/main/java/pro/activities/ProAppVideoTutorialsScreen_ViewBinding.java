/*
 * Finds the views of ProAppVideoTutorialsScreen by resource id and stores them in that activity's
 * fields, and unbind sets those fields back to null. Each lookup searches the given view tree, so
 * a constructor must run after the activity's layout is inflated. A binding can be unbound only
 * once, because the first call drops the held target.
 */
package pro.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.TalveRen.R;

import pro.views.GoldCleatesTextViews;

public class ProAppVideoTutorialsScreen_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which treats null here as the sign that the fields are already
   * cleared.
   */
  private ProAppVideoTutorialsScreen target;

  public ProAppVideoTutorialsScreen_ViewBinding(ProAppVideoTutorialsScreen target) {
    // Uses the whole window's decor view as the root, so any view in the activity's content layout
    // can be found from here.
    this(target, target.getWindow().getDecorView());
  }

  public ProAppVideoTutorialsScreen_ViewBinding(ProAppVideoTutorialsScreen target, View source) {
    this.target = target;

    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    // The layout id, not the field name, decides which view is found: this field gets the view
    // with id fl_subscribe. ButterKnife's lookup throws, naming the quoted field, if that id is
    // absent or the view is not a FrameLayout.
    target.fabUpload = Utils.findRequiredViewAsType(source, R.id.fl_subscribe, "field 'fabUpload'", FrameLayout.class);
    target.termNdCondtn = Utils.findRequiredViewAsType(source, R.id.tv_termNdconditiotn, "field 'termNdCondtn'", GoldCleatesTextViews.class);
    target.tvStartFreeTrail = Utils.findRequiredViewAsType(source, R.id.tv_startFreeTrail, "field 'tvStartFreeTrail'", GoldCleatesTextViews.class);
    target.tvOur = Utils.findRequiredViewAsType(source, R.id.tvOur, "field 'tvOur'", GoldCleatesTextViews.class);
    target.tvPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tvPrivacy'", GoldCleatesTextViews.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.tvUpload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tvUpload'", GoldCleatesTextViews.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", GoldCleatesTextViews.class);
    // Same rule: tvSubsPrice is filled from id tv_subsDoc.
    target.tvSubsPrice = Utils.findRequiredViewAsType(source, R.id.tv_subsDoc, "field 'tvSubsPrice'", GoldCleatesTextViews.class);
    target.ivLogout = Utils.findRequiredViewAsType(source, R.id.iv_logout, "field 'ivLogout'", ImageView.class);
    target.tvChallenge = Utils.findRequiredViewAsType(source, R.id.tv_greatChallenge, "field 'tvChallenge'", GoldCleatesTextViews.class);
  }

  @Override
  public void unbind() {
    ProAppVideoTutorialsScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMain = null;
    target.fabUpload = null;
    target.termNdCondtn = null;
    target.tvStartFreeTrail = null;
    target.tvOur = null;
    target.tvPrivacy = null;
    target.linearLayout = null;
    target.tvUpload = null;
    target.tv = null;
    target.tvSubsPrice = null;
    target.ivLogout = null;
    target.tvChallenge = null;
  }
}
