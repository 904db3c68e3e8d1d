/*
 * Butter Knife binder for MessageActionActivity. The constructor finds each view by id in the
 * source view, which is the window decor view by default, and assigns it to the activity's
 * package-visible fields. unbind clears those fields again. Each Utils.findRequired call throws if
 * the id is absent or the view has the wrong type, and names the field in its message.
 */
package pro.activities;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.TalveRen.R;

import pro.views.GoldCleatesTextViews;

public class MessageActionActivity_ViewBinding implements Unbinder {
  private MessageActionActivity target;

  public MessageActionActivity_ViewBinding(MessageActionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageActionActivity_ViewBinding(MessageActionActivity target, View source) {
    this.target = target;

    target.tvReportUser = Utils.findRequiredViewAsType(source, R.id.tv_view_camera, "field 'tvReportUser'", GoldCleatesTextViews.class);
    target.tvDeleteFeed = Utils.findRequiredViewAsType(source, R.id.tv_view_library, "field 'tvDeleteFeed'", GoldCleatesTextViews.class);
    target.dd = Utils.findRequiredView(source, R.id.dd, "field 'dd'");
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.viewEdit = Utils.findRequiredView(source, R.id.view_edit, "field 'viewEdit'");
  }

  @Override
  public void unbind() {
    MessageActionActivity target = this.target;
    // Because target is set to null on the first call, any second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReportUser = null;
    target.tvDeleteFeed = null;
    target.dd = null;
    target.btnCancel = null;
    target.viewEdit = null;
  }
}
