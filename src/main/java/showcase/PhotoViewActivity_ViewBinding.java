/*
 * Connects PhotoViewActivity's fields to its views for ButterKnife. The constructor finds the
 * photo view, the matrix image and the close area, and sends taps on the close area to
 * target.onViewClicked through a DebouncingOnClickListener, which filters rapid repeat taps.
 * unbind nulls the fields and removes that listener, so a later tap no longer reaches the
 * activity.
 */
package showcase;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.photoview.PhotoView;

public class PhotoViewActivity_ViewBinding implements Unbinder {
  private PhotoViewActivity target;

  /**
   * Kept so unbind can remove the click listener it attached.
   */
  private View rlCloseImageView;

  public PhotoViewActivity_ViewBinding(PhotoViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhotoViewActivity_ViewBinding(final PhotoViewActivity target, View source) {
    this.target = target;

    View view;
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", PhotoView.class);
    target.tvCurrentMatrix = Utils.findRequiredViewAsType(source, R.id.tv_current_matrix, "field 'tvCurrentMatrix'", ImageView.class);
    // One lookup serves both the field and the click method, so its error text names both.
    view = Utils.findRequiredView(source, R.id.rl_closeImage, "field 'rlCloseImage' and method 'onViewClicked'");
    target.rlCloseImage = Utils.castView(view, R.id.rl_closeImage, "field 'rlCloseImage'", RelativeLayout.class);
    rlCloseImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PhotoViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.tvCurrentMatrix = null;
    target.rlCloseImage = null;

    // The listener is removed before the reference is dropped, so the close view stops calling
    // into the unbound activity.
    rlCloseImageView.setOnClickListener(null);
    rlCloseImageView = null;
  }
}
