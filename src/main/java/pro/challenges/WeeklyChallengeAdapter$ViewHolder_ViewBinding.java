/*
 * Connects the fields of the weekly challenge category card holder to its row views and clears
 * them on unbind. The content card field is looked up under an id named differently from the field
 * itself. The gradient is fetched as a plain View without a type check. A missing id throws, as
 * does a view whose class differs from the field's.
 */
package pro.challenges;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.TalveRen.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

import pro.views.SquareImageView;

public class WeeklyChallengeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WeeklyChallengeAdapter.ViewHolder target;

  public WeeklyChallengeAdapter$ViewHolder_ViewBinding(WeeklyChallengeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_cateogryname = Utils.findRequiredViewAsType(source, R.id.tv_cateogryname, "field 'tv_cateogryname'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.contentCardView = Utils.findRequiredViewAsType(source, R.id.centerCardView, "field 'contentCardView'", CardView.class);
    target.ivCateogryImage = Utils.findRequiredViewAsType(source, R.id.iv_categories, "field 'ivCateogryImage'", SquareImageView.class);
    target.gradientView = Utils.findRequiredView(source, R.id.view_gradient, "field 'gradientView'");
    target.shimmerText = Utils.findRequiredViewAsType(source, R.id.tv_shimmer, "field 'shimmerText'", ShimmerLayout.class);
  }

  @Override
  public void unbind() {
    WeeklyChallengeAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, because the target is dropped on the first call before the fields
    // are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_cateogryname = null;
    target.cardView = null;
    target.contentCardView = null;
    target.ivCateogryImage = null;
    target.gradientView = null;
    target.shimmerText = null;
  }
}
