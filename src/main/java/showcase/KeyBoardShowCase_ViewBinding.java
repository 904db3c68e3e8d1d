/*
 * Connects KeyBoardShowCase's annotated fields to its views for ButterKnife. The constructor finds
 * four views by id under a source view, by default the dialog's window decor view, and assigns
 * them to the target. A missing view or one of the wrong type makes the lookup throw. unbind nulls
 * the four fields and drops the target, so a second unbind throws.
 */
package showcase;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.TalveRen.R;

import pro.views.GoldCleatesTextViews;

public class KeyBoardShowCase_ViewBinding implements Unbinder {
  private KeyBoardShowCase target;

  public KeyBoardShowCase_ViewBinding(KeyBoardShowCase target) {
    // getDecorView needs the dialog's window to exist, so binding happens after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public KeyBoardShowCase_ViewBinding(KeyBoardShowCase target, View source) {
    this.target = target;

    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tvSetting, "field 'tvSetting'", GoldCleatesTextViews.class);
    target.tvGlobe = Utils.findRequiredViewAsType(source, R.id.tvGlobe, "field 'tvGlobe'", GoldCleatesTextViews.class);
    target.btGotIt = Utils.findRequiredViewAsType(source, R.id.btGotIt, "field 'btGotIt'", GoldCleatesTextViews.class);
    target.Main = Utils.findRequiredViewAsType(source, R.id.Main, "field 'Main'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    KeyBoardShowCase target = this.target;
    // This check stops a second unbind; the target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSetting = null;
    target.tvGlobe = null;
    target.btGotIt = null;
    target.Main = null;
  }
}
