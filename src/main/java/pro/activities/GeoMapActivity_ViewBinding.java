/*
 * Looks up the region map screen's views under a root view and stores them in the target
 * activity's fields. It also hooks a debounced click on the continue row to the activity's
 * onViewClicked. The one-argument constructor uses the window's decor view as the root. unbind
 * clears every field it set and detaches the listener, and it may run only once. Each lookup is a
 * required one, so an id missing from the layout fails at bind time rather than leaving a null
 * field.
 */
package pro.activities;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveRen.TalveRen.R;

/**
 * Binds the region map screen's views and routes taps on continue to onViewClicked.
 */
public class GeoMapActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private GeoMapActivity target;

  /**
   * Kept apart from the target's rl_continue field so unbind can still reach the view to remove
   * its listener after that field is cleared.
   */
  private View rlContinueView;

  public GeoMapActivity_ViewBinding(GeoMapActivity target) {
    // The decor view holds the whole window tree, so the activity must have set its content view
    // before this binding is created, or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public GeoMapActivity_ViewBinding(final GeoMapActivity target, View source) {
    this.target = target;

    View view;
    target.frameLayoutMap = Utils.findRequiredViewAsType(source, R.id.frameLayout_map, "field 'frameLayoutMap'", RelativeLayout.class);
    target.mapLayout = Utils.findRequiredViewAsType(source, R.id.mapLayout, "field 'mapLayout'", RelativeLayout.class);
    target.rlSelectRegion = Utils.findRequiredViewAsType(source, R.id.rlSelectRegion, "field 'rlSelectRegion'", RelativeLayout.class);
    target.svMap = Utils.findRequiredViewAsType(source, R.id.svMap, "field 'svMap'", ScrollView.class);
    target.tv_continue = Utils.findRequiredViewAsType(source, R.id.tv_continue, "field 'tv_continue'", TextView.class);
    // The description names both the field and the method, so the error for a missing view says
    // what depended on it.
    view = Utils.findRequiredView(source, R.id.rl_continue, "field 'rl_continue' and method 'onViewClicked'");
    target.rl_continue = Utils.castView(view, R.id.rl_continue, "field 'rl_continue'", RelativeLayout.class);
    rlContinueView = view;
    // The debouncing listener guards against a double tap calling onViewClicked twice in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.vi_second = Utils.findRequiredView(source, R.id.vi_second, "field 'vi_second'");
    target.vi_third = Utils.findRequiredView(source, R.id.vi_third, "field 'vi_third'");
    target.vi_first = Utils.findRequiredView(source, R.id.vi_first, "field 'vi_first'");
    target.rvMapData = Utils.findRequiredViewAsType(source, R.id.rvMapData, "field 'rvMapData'", RecyclerView.class);
    target.geoActivityLayout = Utils.findRequiredViewAsType(source, R.id.rlGeoLayout, "field 'geoActivityLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GeoMapActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayoutMap = null;
    target.mapLayout = null;
    target.rlSelectRegion = null;
    target.svMap = null;
    target.tv_continue = null;
    target.rl_continue = null;
    target.vi_second = null;
    target.vi_third = null;
    target.vi_first = null;
    target.rvMapData = null;
    target.geoActivityLayout = null;

    // Removing the listener drops the anonymous class's reference to the activity, so a view that
    // outlives the activity does not keep it alive.
    rlContinueView.setOnClickListener(null);
    rlContinueView = null;
  }
}
