/*
 * Binds the fragment's annotated view fields to views found by id in the inflated layout, and sets
 * those fields back to null on unbind.
 */
package pro.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.TalveRen.R;

import pro.views.GoldCleatesTextViews;

public class GcProChatRoomListingFragment_ViewBinding implements Unbinder {
  private GcProChatRoomListingFragment target;

  public GcProChatRoomListingFragment_ViewBinding(GcProChatRoomListingFragment target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type throws instead of leaving
    // the field null.
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.rlTopbar = Utils.findRequiredViewAsType(source, R.id.rl_topbar, "field 'rlTopbar'", RelativeLayout.class);
    target.ivMessageIcon = Utils.findRequiredViewAsType(source, R.id.iv_message_icon, "field 'ivMessageIcon'", ImageView.class);
    target.tvChallangeName = Utils.findRequiredViewAsType(source, R.id.tvChallangeName, "field 'tvChallangeName'", GoldCleatesTextViews.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rlView'", RelativeLayout.class);
    target.rvChatRooms = Utils.findRequiredViewAsType(source, R.id.rvChatRooms, "field 'rvChatRooms'", RecyclerView.class);
    target.tvEmptyList = Utils.findRequiredViewAsType(source, R.id.tv_emptyList, "field 'tvEmptyList'", GoldCleatesTextViews.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.ivLoading, "field 'ivLoading'", ImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    // noNetworkView is bound as a plain View, so no type check applies to it.
    target.noNetworkView = Utils.findRequiredView(source, R.id.no_network_view, "field 'noNetworkView'");
  }

  @Override
  public void unbind() {
    GcProChatRoomListingFragment target = this.target;
    // unbind works once, because target is cleared on the first call and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the bound view fields are set to null; the fragment's other state is left as it is.
    target.ivRefresh = null;
    target.ivSearch = null;
    target.rlTopbar = null;
    target.ivMessageIcon = null;
    target.tvChallangeName = null;
    target.rlView = null;
    target.rvChatRooms = null;
    target.tvEmptyList = null;
    target.ivLoading = null;
    target.rlBack = null;
    target.noNetworkView = null;
  }
}
