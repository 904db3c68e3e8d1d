/*
 * Connects ViewActivityPopUp's annotated fields to views from the layout and makes taps on the
 * cross icon and the load-more progress bar call onViewClicked and onLoadMore. The constructors do
 * all binding; unbind clears the fields and both listeners and can succeed only once.
 */
package pro.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveRen.TalveRen.R;

public class ViewActivityPopUp_ViewBinding implements Unbinder {
  private ViewActivityPopUp target;

  /**
   * Holds the cross icon view so unbind can detach its click listener.
   */
  private View view2131362545;

  private View view2131362448;

  /**
   * Uses the window's decor view as the root for all view lookups.
   */
  public ViewActivityPopUp_ViewBinding(ViewActivityPopUp target) {
    this(target, target.getWindow().getDecorView());
  }

  public ViewActivityPopUp_ViewBinding(final ViewActivityPopUp target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has the wrong type; the quoted text
    // names the field in that error.
    target.tvViewcount = Utils.findRequiredViewAsType(source, R.id.tv_viewcount, "field 'tvViewcount'", TextView.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tvView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_cross, "field 'ivCross' and method 'onViewClicked'");
    target.ivCross = Utils.castView(view, R.id.iv_cross, "field 'ivCross'", ImageView.class);
    view2131362545 = view;
    // The debouncing listener drops taps that come in quick succession, so a double tap calls the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlViewAction = Utils.findRequiredViewAsType(source, R.id.rl_viewAction, "field 'rlViewAction'", RelativeLayout.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rvView, "field 'rvView'", RecyclerView.class);
    target.tvEmptyInfo = Utils.findRequiredViewAsType(source, R.id.tv_emptyInfo, "field 'tvEmptyInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivLoadMoreLike, "field 'ivLoadMoreView' and method 'onLoadMore'");
    target.ivLoadMoreView = Utils.castView(view, R.id.ivLoadMoreLike, "field 'ivLoadMoreView'", ProgressBar.class);
    view2131362448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoadMore();
      }
    });
  }

  @Override
  public void unbind() {
    ViewActivityPopUp target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvViewcount = null;
    target.tvView = null;
    target.ivCross = null;
    target.rlViewAction = null;
    target.rvView = null;
    target.tvEmptyInfo = null;
    target.ivLoadMoreView = null;

    view2131362545.setOnClickListener(null);
    view2131362545 = null;
    view2131362448.setOnClickListener(null);
    view2131362448 = null;
  }
}
