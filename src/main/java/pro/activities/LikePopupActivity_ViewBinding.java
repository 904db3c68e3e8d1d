/*
 * Binds the like popup's views into LikePopupActivity's fields and sends clicks on three of them
 * to the activity's handlers. The close icon calls onCrossClicked, the like button calls
 * onRlLikeClicked and the unlike button calls onViewClicked. unbind clears every field and
 * detaches the three listeners, and it can be called only once per binding.
 */
package pro.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveRen.TalveRen.R;

public class LikePopupActivity_ViewBinding implements Unbinder {
  private LikePopupActivity target;

  /**
   * Each of these three fields keeps one clickable view (close, like, unlike) so that unbind can
   * detach its listener after the activity's fields are cleared.
   */
  private View view7f0a02f1;

  private View view7f0a05aa;

  private View view7f0a05c6;

  public LikePopupActivity_ViewBinding(LikePopupActivity target) {
    // Searches the whole window's decor view, so the activity must have set its content view
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public LikePopupActivity_ViewBinding(final LikePopupActivity target, View source) {
    this.target = target;

    View view;
    target.tvLikecounts = Utils.findRequiredViewAsType(source, R.id.tv_likecounts, "field 'tvLikecounts'", TextView.class);
    // findRequiredView throws if the id is missing from the layout. The string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.iv_cross, "field 'ivCross' and method 'onCrossClicked'");
    target.ivCross = Utils.castView(view, R.id.iv_cross, "field 'ivCross'", ImageView.class);
    view7f0a02f1 = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap closes the popup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCrossClicked();
      }
    });
    target.rlViewAction = Utils.findRequiredViewAsType(source, R.id.rl_viewAction, "field 'rlViewAction'", RelativeLayout.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rvView, "field 'rvView'", RecyclerView.class);
    target.tvEmptyInfo = Utils.findRequiredViewAsType(source, R.id.tv_emptyInfo, "field 'tvEmptyInfo'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tvLike, "field 'tvLike'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlLike, "field 'rlLike' and method 'onRlLikeClicked'");
    target.rlLike = Utils.castView(view, R.id.rlLike, "field 'rlLike'", RelativeLayout.class);
    view7f0a05aa = view;
    // The like button is disabled while its request and animation run, which blocks taps beyond
    // this debounce.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlLikeClicked();
      }
    });
    target.tvOnLike = Utils.findRequiredViewAsType(source, R.id.tvOnLike, "field 'tvOnLike'", TextView.class);
    target.rlOnLike = Utils.findRequiredViewAsType(source, R.id.rlOnLike, "field 'rlOnLike'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rlOnUnlike, "field 'rlOnUnlike' and method 'onViewClicked'");
    target.rlOnUnlike = Utils.castView(view, R.id.rlOnUnlike, "field 'rlOnUnlike'", RelativeLayout.class);
    view7f0a05c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llLikeUnlike = Utils.findRequiredViewAsType(source, R.id.llLikeUnlike, "field 'llLikeUnlike'", LinearLayout.class);
    target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_loadMore, "field 'pbLoadMore'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    LikePopupActivity target = this.target;
    // A second call fails here because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLikecounts = null;
    target.ivCross = null;
    target.rlViewAction = null;
    target.rvView = null;
    target.tvEmptyInfo = null;
    target.tvLike = null;
    target.rlLike = null;
    target.tvOnLike = null;
    target.rlOnLike = null;
    target.rlOnUnlike = null;
    target.llLikeUnlike = null;
    target.pbLoadMore = null;

    // Listeners are removed through the kept views because the activity's fields were already
    // nulled above.
    view7f0a02f1.setOnClickListener(null);
    view7f0a02f1 = null;
    view7f0a05aa.setOnClickListener(null);
    view7f0a05aa = null;
    view7f0a05c6.setOnClickListener(null);
    view7f0a05c6 = null;
  }
}
