/*
 * Connects a suggested-user card holder to its views. The constructor finds each view by id in the
 * inflated row and assigns it to the matching holder field, failing when a view is missing or of
 * another type. unbind nulls those fields again.
 */
package pro.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.TalveRen.R;

public class HomeFeedSuggestedUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeFeedSuggestedUserAdapter.ViewHolder target;

  public HomeFeedSuggestedUserAdapter$ViewHolder_ViewBinding(
      HomeFeedSuggestedUserAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivUserImage = Utils.findRequiredViewAsType(source, R.id.ivUserImage, "field 'ivUserImage'", ImageView.class);
    target.tvSuggestedUserName = Utils.findRequiredViewAsType(source, R.id.tvSuggestedUserName, "field 'tvSuggestedUserName'", TextView.class);
    target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tvUserType, "field 'tvUserType'", TextView.class);
    target.tvSuggestedFollow = Utils.findRequiredViewAsType(source, R.id.tvSuggestedFollow, "field 'tvSuggestedFollow'", TextView.class);
    target.CVSuggestedUser = Utils.findRequiredViewAsType(source, R.id.CVSuggestedUser, "field 'CVSuggestedUser'", CardView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the binding drop its reference first, so any later unbind finds null and
    // throws.
    HomeFeedSuggestedUserAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the holder release the row's views.
    target.ivUserImage = null;
    target.tvSuggestedUserName = null;
    target.tvUserType = null;
    target.tvSuggestedFollow = null;
    target.CVSuggestedUser = null;
  }
}
