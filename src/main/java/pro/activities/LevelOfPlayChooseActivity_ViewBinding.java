/*
 * Binds the views of LevelOfPlayChooseActivity's layout into the activity's fields and sends
 * clicks on the continue button to the activity's onViewClicked. unbind undoes both, and it can be
 * called only once per binding.
 */
package pro.activities;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveRen.TalveRen.R;

import pro.views.WheelView;

public class LevelOfPlayChooseActivity_ViewBinding implements Unbinder {
  private LevelOfPlayChooseActivity target;

  /**
   * Keeps the continue button so that unbind can still detach its click listener after the
   * activity's field has been cleared.
   */
  private View view7f0a00a9;

  public LevelOfPlayChooseActivity_ViewBinding(LevelOfPlayChooseActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LevelOfPlayChooseActivity_ViewBinding(final LevelOfPlayChooseActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvField = Utils.findRequiredViewAsType(source, R.id.tv_field, "field 'tvField'", TextView.class);
    target.datePickerWheelView = Utils.findRequiredViewAsType(source, R.id.datePickerWheelView, "field 'datePickerWheelView'", WheelView.class);
    target.rlRangebar = Utils.findRequiredViewAsType(source, R.id.rl_rangebar, "field 'rlRangebar'", RelativeLayout.class);
    target.rlMinimumLevelAge = Utils.findRequiredViewAsType(source, R.id.rlMinimumLevelAge, "field 'rlMinimumLevelAge'", RelativeLayout.class);
    // findRequiredView throws if the id is missing. The description string names the field and the
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onViewClicked'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", TextView.class);
    view7f0a00a9 = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LevelOfPlayChooseActivity target = this.target;
    // A second unbind fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvField = null;
    target.datePickerWheelView = null;
    target.rlRangebar = null;
    target.rlMinimumLevelAge = null;
    target.btnContinue = null;

    view7f0a00a9.setOnClickListener(null);
    view7f0a00a9 = null;
  }
}
