/*
 * Wires the views of a ProfileScoutViewAdapter.ViewHolder1 to its annotated fields by resource id,
 * and clears them again on unbind. The holder's call to ButterKnife.bind is what creates this
 * binding.
 */
package pro.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.TalveRen.R;

import pro.views.GoldCleatesTextViews;

public class ProfileScoutViewAdapter$ViewHolder1_ViewBinding implements Unbinder {
  private ProfileScoutViewAdapter.ViewHolder1 target;

  /**
   * Each lookup uses Utils.findRequiredViewAsType, which throws if the id is absent from source or
   * the view is not of the stated class; the quoted field name appears in that error message.
   * ivRemove has no binding here and stays null.
   */
  public ProfileScoutViewAdapter$ViewHolder1_ViewBinding(ProfileScoutViewAdapter.ViewHolder1 target,
      View source) {
    this.target = target;

    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_imagePicker, "field 'relativeLayout'", RelativeLayout.class);
    target.tvAddImage = Utils.findRequiredViewAsType(source, R.id.tvAddImage, "field 'tvAddImage'", GoldCleatesTextViews.class);
    target.clubImage = Utils.findRequiredViewAsType(source, R.id.iv_Club, "field 'clubImage'", ImageView.class);
    target.tvScoutType = Utils.findRequiredViewAsType(source, R.id.tv_type_scout, "field 'tvScoutType'", GoldCleatesTextViews.class);
    target.tvCoutry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCoutry'", GoldCleatesTextViews.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fdfs, "field 'fl'", FrameLayout.class);
    target.removeField = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'removeField'", ImageView.class);
    target.tvLeague = Utils.findRequiredViewAsType(source, R.id.tv_league, "field 'tvLeague'", GoldCleatesTextViews.class);
    target.tvClubName = Utils.findRequiredViewAsType(source, R.id.tv_clubName, "field 'tvClubName'", GoldCleatesTextViews.class);
    target.tv_teamName = Utils.findRequiredViewAsType(source, R.id.tv_teamName, "field 'tv_teamName'", GoldCleatesTextViews.class);
  }

  /**
   * Can succeed only once: it nulls the stored target before clearing the ten fields, so a second
   * call finds null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    ProfileScoutViewAdapter.ViewHolder1 target = this.target;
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
