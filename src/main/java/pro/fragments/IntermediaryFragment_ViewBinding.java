/*
 * Binds the intermediary fragment's form inputs, social buttons and containers to views in its
 * layout, and clears them on request. The constructor resolves each field by resource id through
 * Butter Knife's required lookups, and unbind() nulls the same set. The two must be used in that
 * order, with unbind() called once, since a second call throws.
 */
package pro.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.TalveRen.R;

import pro.views.GoldCleatesTextViews;

public class IntermediaryFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind() sets it to null; that null is what makes a repeated
   * unbind() throw.
   */
  private IntermediaryFragment target;

  public IntermediaryFragment_ViewBinding(IntermediaryFragment target, View source) {
    this.target = target;

    // Several ids here are also looked up by LicensedFragment_ViewBinding, namely et_transfer,
    // et_yrsinBsns, et_website, btn_add_license and recylerViewChatUsers. Each fragment's own
    // layout must therefore define them for its lookups to succeed.
    target.etTransferNo = Utils.findRequiredViewAsType(source, R.id.et_transfer, "field 'etTransferNo'", EditText.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", GoldCleatesTextViews.class);
    target.etYrsinBsns = Utils.findRequiredViewAsType(source, R.id.et_yrsinBsns, "field 'etYrsinBsns'", EditText.class);
    target.tvWebsite = Utils.findRequiredViewAsType(source, R.id.tvWebsite, "field 'tvWebsite'", GoldCleatesTextViews.class);
    target.tvWww = Utils.findRequiredViewAsType(source, R.id.tv_www, "field 'tvWww'", GoldCleatesTextViews.class);
    target.etWebsite = Utils.findRequiredViewAsType(source, R.id.et_website, "field 'etWebsite'", EditText.class);
    // findRequiredView returns a plain View with no type check, so any view class under the id
    // view satisfies this lookup; only a missing id throws.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.rlWebsite = Utils.findRequiredViewAsType(source, R.id.rlWebsite, "field 'rlWebsite'", RelativeLayout.class);
    target.btnLinkedIn = Utils.findRequiredViewAsType(source, R.id.btn_linkedIn, "field 'btnLinkedIn'", Button.class);
    target.btnFacebook = Utils.findRequiredViewAsType(source, R.id.btn_facebook, "field 'btnFacebook'", Button.class);
    target.btnTwitter = Utils.findRequiredViewAsType(source, R.id.btn_twitter, "field 'btnTwitter'", Button.class);
    target.llScoialMedia = Utils.findRequiredViewAsType(source, R.id.llScoialMedia, "field 'llScoialMedia'", LinearLayout.class);
    target.tvField = Utils.findRequiredViewAsType(source, R.id.tv_field, "field 'tvField'", TextView.class);
    // Each typed lookup checks the view against the class given. The label ids therefore need
    // GoldCleatesTextViews or a subclass, while tv_field and tv_field_clubRepresented only need a
    // TextView.
    target.tvNoOfPlayer = Utils.findRequiredViewAsType(source, R.id.tv_no_Of_player, "field 'tvNoOfPlayer'", GoldCleatesTextViews.class);
    target.etNoOfPlayer = Utils.findRequiredViewAsType(source, R.id.et_noOfPlayer, "field 'etNoOfPlayer'", EditText.class);
    target.tvNoOfCoaches = Utils.findRequiredViewAsType(source, R.id.tv_no_Of_coaches, "field 'tvNoOfCoaches'", GoldCleatesTextViews.class);
    target.etNoOfCoaches = Utils.findRequiredViewAsType(source, R.id.et_noOfCoaches, "field 'etNoOfCoaches'", EditText.class);
    target.tvNoOfTransfer = Utils.findRequiredViewAsType(source, R.id.tv_no_Of_transfer, "field 'tvNoOfTransfer'", GoldCleatesTextViews.class);
    target.llCoach = Utils.findRequiredViewAsType(source, R.id.ll_coach, "field 'llCoach'", LinearLayout.class);
    target.tvFieldClubRepresented = Utils.findRequiredViewAsType(source, R.id.tv_field_clubRepresented, "field 'tvFieldClubRepresented'", TextView.class);
    target.addButton = Utils.findRequiredViewAsType(source, R.id.btn_add_license, "field 'addButton'", ImageView.class);
    // rvClub is taken from the id recylerViewChatUsers, the same pairing
    // LicensedFragment_ViewBinding uses.
    target.rvClub = Utils.findRequiredViewAsType(source, R.id.recylerViewChatUsers, "field 'rvClub'", RecyclerView.class);
    // Like view above, layout_agent and view_rv are bound as untyped Views, so only their presence
    // is checked.
    target.mViewAgentExperince = Utils.findRequiredView(source, R.id.layout_agent, "field 'mViewAgentExperince'");
    target.mViewReclerView = Utils.findRequiredView(source, R.id.view_rv, "field 'mViewReclerView'");
  }

  @Override
  public void unbind() {
    // Reading into a local before nulling this.target makes unbind() fail fast on a second call
    // with IllegalStateException.
    IntermediaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same twenty-four fields the constructor assigned. Any field added to the
    // constructor needs a matching line here, or the fragment keeps that view alive.
    target.etTransferNo = null;
    target.tv = null;
    target.etYrsinBsns = null;
    target.tvWebsite = null;
    target.tvWww = null;
    target.etWebsite = null;
    target.view = null;
    target.rlWebsite = null;
    target.btnLinkedIn = null;
    target.btnFacebook = null;
    target.btnTwitter = null;
    target.llScoialMedia = null;
    target.tvField = null;
    target.tvNoOfPlayer = null;
    target.etNoOfPlayer = null;
    target.tvNoOfCoaches = null;
    target.etNoOfCoaches = null;
    target.tvNoOfTransfer = null;
    target.llCoach = null;
    target.tvFieldClubRepresented = null;
    target.addButton = null;
    target.rvClub = null;
    target.mViewAgentExperince = null;
    target.mViewReclerView = null;
  }
}
