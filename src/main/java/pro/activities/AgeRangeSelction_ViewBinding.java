/*
 * Binds the views of AgeRangeSelction to its fields and routes clicks on R.id.btn_continue to
 * onViewClicked; unbind undoes both. The one-argument constructor uses the window's decor view as
 * the root, so it must run after setContentView has inflated the layout.
 */
package pro.activities;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appyvet.rangebar.RangeBar;
import com.talveRen.TalveRen.R;

public class AgeRangeSelction_ViewBinding implements Unbinder {
  private AgeRangeSelction target;

  private View btnContinueView;

  public AgeRangeSelction_ViewBinding(AgeRangeSelction target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgeRangeSelction_ViewBinding(final AgeRangeSelction target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException naming the field if the id is missing or
    // the view has another type, so a layout change fails at bind time instead of later.
    target.tvField = Utils.findRequiredViewAsType(source, R.id.tv_field, "field 'tvField'", TextView.class);
    target.rangebar = Utils.findRequiredViewAsType(source, R.id.rangebar, "field 'rangebar'", RangeBar.class);
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onViewClicked'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", TextView.class);
    btnContinueView = view;
    // DebouncingOnClickListener ignores a second tap that arrives before it re-enables itself on
    // the main thread, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvLeftRangeValue = Utils.findRequiredViewAsType(source, R.id.tvLeftRangeValue, "field 'tvLeftRangeValue'", TextView.class);
    target.tvRightRangeValue = Utils.findRequiredViewAsType(source, R.id.tvRightRangeValue, "field 'tvRightRangeValue'", TextView.class);
    target.rlMinimumAge = Utils.findRequiredViewAsType(source, R.id.rlMinimumAge, "field 'rlMinimumAge'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AgeRangeSelction target = this.target;
    // target is cleared first, so a second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvField = null;
    target.rangebar = null;
    target.btnContinue = null;
    target.tvLeftRangeValue = null;
    target.tvRightRangeValue = null;
    target.rlMinimumAge = null;

    // Removing the listener drops the button's hold on the activity through the anonymous click
    // listener.
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
  }
}
