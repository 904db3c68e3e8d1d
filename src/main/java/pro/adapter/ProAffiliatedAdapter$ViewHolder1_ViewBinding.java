/*
 * Binds the views of a ProAffiliatedAdapter.ViewHolder1 in the way ButterKnife does. The
 * constructor looks up each required view by id in the row's view and stores it in the matching
 * holder field. unbind clears those fields so the holder stops referring to the views. It can run
 * only once.
 */
package pro.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.TalveRen.R;

import pro.views.CustomTextView;
import pro.views.GoldCleatesTextViews;

public class ProAffiliatedAdapter$ViewHolder1_ViewBinding implements Unbinder {
  private ProAffiliatedAdapter.ViewHolder1 target;

  public ProAffiliatedAdapter$ViewHolder1_ViewBinding(ProAffiliatedAdapter.ViewHolder1 target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception if the id is missing or the view has another
    // type; the quoted field description names the field in that exception.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_imagePicker, "field 'relativeLayout'", RelativeLayout.class);
    target.tvAddImage = Utils.findRequiredViewAsType(source, R.id.tvAddImage, "field 'tvAddImage'", GoldCleatesTextViews.class);
    target.clubImage = Utils.findRequiredViewAsType(source, R.id.iv_Club, "field 'clubImage'", ImageView.class);
    target.tvScoutType = Utils.findRequiredViewAsType(source, R.id.tv_type_scout, "field 'tvScoutType'", GoldCleatesTextViews.class);
    target.tvCoutry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCoutry'", CustomTextView.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fdfs, "field 'fl'", FrameLayout.class);
    target.removeField = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'removeField'", ImageView.class);
    target.tvLeague = Utils.findRequiredViewAsType(source, R.id.tv_league, "field 'tvLeague'", CustomTextView.class);
    target.tvClubName = Utils.findRequiredViewAsType(source, R.id.tv_clubName, "field 'tvClubName'", CustomTextView.class);
    target.tv_teamName = Utils.findRequiredViewAsType(source, R.id.tv_teamName, "field 'tv_teamName'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    ProAffiliatedAdapter.ViewHolder1 target = this.target;
    // The target is cleared before the fields are nulled, so a second unbind fails here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayout = null;
    target.tvAddImage = null;
    target.clubImage = null;
    target.tvScoutType = null;
    target.tvCoutry = null;
    target.fl = null;
    target.removeField = null;
    target.tvLeague = null;
    target.tvClubName = null;
    target.tv_teamName = null;
  }
}
