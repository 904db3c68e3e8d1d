/*
 * Connects a ScoutAffiliatedPresenter to the views of its layout, one field per view, and later
 * cuts those links. The one-argument constructor uses the window's decor view as the root. The
 * two-argument constructor finds each view by resource id and casts it to the field's type. The
 * layout must already be in the window when either constructor runs, or the lookups fail. unbind
 * may be called once, after the views are no longer needed; it drops the target reference and sets
 * every bound field to null.
 */
package pro.scout;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.TalveRen.R;
import com.google.android.material.textfield.TextInputLayout;

import pro.views.CustomTextView;
import pro.views.GoldCleatesTextViews;

public class ScoutAffiliatedPresenter_ViewBinding implements Unbinder {
  /**
   * Holds the presenter until unbind; a null value here means the bindings are already cleared.
   */
  private ScoutAffiliatedPresenter target;

  public ScoutAffiliatedPresenter_ViewBinding(ScoutAffiliatedPresenter target) {
    // The decor view is the root of the whole window, so any view the presenter's content layout
    // placed there can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public ScoutAffiliatedPresenter_ViewBinding(ScoutAffiliatedPresenter target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted string names the field in that error. Field names need not match ids, so a layout
    // change must be checked against the id, not the field name (here llAddLeagueType comes from
    // ll_addFiled).
    target.llAddLeagueType = Utils.findRequiredViewAsType(source, R.id.ll_addFiled, "field 'llAddLeagueType'", LinearLayout.class);
    target.tvTypeScout = Utils.findRequiredViewAsType(source, R.id.tv_type_scout, "field 'tvTypeScout'", GoldCleatesTextViews.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", CustomTextView.class);
    target.inputClub = Utils.findRequiredViewAsType(source, R.id.input_club, "field 'inputClub'", EditText.class);
    target.inputLayoutLeague = Utils.findRequiredViewAsType(source, R.id.input_layout_league, "field 'inputLayoutLeague'", TextInputLayout.class);
    target.tvLeague = Utils.findRequiredViewAsType(source, R.id.tv_league, "field 'tvLeague'", CustomTextView.class);
    target.rlLeague = Utils.findRequiredViewAsType(source, R.id.rl_league, "field 'rlLeague'", RelativeLayout.class);
    target.inputTeam = Utils.findRequiredViewAsType(source, R.id.input_team, "field 'inputTeam'", EditText.class);
    target.inputLayoutTeam = Utils.findRequiredViewAsType(source, R.id.input_layout_team, "field 'inputLayoutTeam'", TextInputLayout.class);
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_teamName, "field 'tvTeamName'", CustomTextView.class);
    target.rlTeam = Utils.findRequiredViewAsType(source, R.id.rl_Team, "field 'rlTeam'", RelativeLayout.class);
    target.inputLeague = Utils.findRequiredViewAsType(source, R.id.input_league, "field 'inputLeague'", EditText.class);
    target.inputLayoutClub = Utils.findRequiredViewAsType(source, R.id.input_layout_club, "field 'inputLayoutClub'", TextInputLayout.class);
    target.tvClubName = Utils.findRequiredViewAsType(source, R.id.tv_clubName, "field 'tvClubName'", CustomTextView.class);
    target.rlClub = Utils.findRequiredViewAsType(source, R.id.rl_club, "field 'rlClub'", RelativeLayout.class);
    target.ivCloseLeague = Utils.findRequiredViewAsType(source, R.id.iv_CloseLeague, "field 'ivCloseLeague'", ImageView.class);
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mParentLayout'", ConstraintLayout.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'relativeLayout'", CardView.class);
    // view2 and view3 are bound as plain View with no cast, so any view class at those ids is
    // accepted.
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.relativeLayoutq = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'relativeLayoutq'", RelativeLayout.class);
    target.ivCloseClub = Utils.findRequiredViewAsType(source, R.id.iv_CloseClub, "field 'ivCloseClub'", ImageView.class);
    target.ivCloseTeam = Utils.findRequiredViewAsType(source, R.id.iv_CloseTeam, "field 'ivCloseTeam'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.ns, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    ScoutAffiliatedPresenter target = this.target;
    // A second unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind hit the check above, even though the
    // field clearing below still runs on the local copy.
    this.target = null;

    // With these set to null, the presenter no longer holds the views, so they can be freed while
    // the presenter stays alive.
    target.llAddLeagueType = null;
    target.tvTypeScout = null;
    target.tvCountry = null;
    target.inputClub = null;
    target.inputLayoutLeague = null;
    target.tvLeague = null;
    target.rlLeague = null;
    target.inputTeam = null;
    target.inputLayoutTeam = null;
    target.tvTeamName = null;
    target.rlTeam = null;
    target.inputLeague = null;
    target.inputLayoutClub = null;
    target.tvClubName = null;
    target.rlClub = null;
    target.ivCloseLeague = null;
    target.mParentLayout = null;
    target.relativeLayout = null;
    target.view2 = null;
    target.view3 = null;
    target.relativeLayoutq = null;
    target.ivCloseClub = null;
    target.ivCloseTeam = null;
    target.scrollView = null;
  }
}
