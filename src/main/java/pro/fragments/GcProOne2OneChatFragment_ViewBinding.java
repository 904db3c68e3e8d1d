/*
 * Wires the chat fragment's view fields to views found in an inflated layout, and later clears
 * them. The constructor takes the fragment and the root view, stores the fragment, and fills each
 * field through Butter Knife's required lookup by resource id, so every field is set before the
 * constructor returns. unbind() must come after construction and only once. It reads the stored
 * fragment, forgets it, and then nulls the same fields, so the fragment stops holding views once
 * its layout is gone.
 */
package pro.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.astuetz.PagerSlidingTabStrip;
import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.utilities.EdittextWithImages;

import pro.views.GoldCleatesTextViews;

public class GcProOne2OneChatFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind(). A null value here marks the bindings as
   * already cleared.
   */
  private GcProOne2OneChatFragment target;

  /**
   * source must be the view tree that holds every listed id. The required lookups throw
   * IllegalStateException when an id is absent or its view is not of the requested class, so a
   * layout change that drops or retypes one of these views fails here at bind time rather than
   * later as a NullPointerException.
   */
  public GcProOne2OneChatFragment_ViewBinding(GcProOne2OneChatFragment target, View source) {
    this.target = target;

    // The quoted string only names the field in the error message; the lookup itself goes by the
    // R.id value.
    target.etChatMessage = Utils.findRequiredViewAsType(source, R.id.etChatMessage, "field 'etChatMessage'", EdittextWithImages.class);
    target.buttonSendMessage = Utils.findRequiredViewAsType(source, R.id.buttonSendMessage, "field 'buttonSendMessage'", ImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.rlTopbar = Utils.findRequiredViewAsType(source, R.id.rl_topbar, "field 'rlTopbar'", RelativeLayout.class);
    // tvOtherUserName, tvParentSupervision and tvNothingFound are checked against
    // GoldCleatesTextViews, so the layout must use that class, or a subclass, for these ids.
    target.tvOtherUserName = Utils.findRequiredViewAsType(source, R.id.tvOtherUserName, "field 'tvOtherUserName'", GoldCleatesTextViews.class);
    target.rvMessages = Utils.findRequiredViewAsType(source, R.id.rvMessages, "field 'rvMessages'", RecyclerView.class);
    // Ids and field names need not match, for example tv_closeConvo feeds tvCloseConversation and
    // rlSender feeds relativeLayoutSend. Renaming an id in the layout means editing it here as
    // well.
    target.tvCloseConversation = Utils.findRequiredViewAsType(source, R.id.tv_closeConvo, "field 'tvCloseConversation'", TextView.class);
    target.relativeLayoutSend = Utils.findRequiredViewAsType(source, R.id.rlSender, "field 'relativeLayoutSend'", RelativeLayout.class);
    target.ivCustomEmoji = Utils.findRequiredViewAsType(source, R.id.iv_custom_emoji, "field 'ivCustomEmoji'", ImageView.class);
    target.tvCustomEmoji = Utils.findRequiredViewAsType(source, R.id.tv_custom_emoji, "field 'tvCustomEmoji'", TextView.class);
    target.llCustomEmoji = Utils.findRequiredViewAsType(source, R.id.ll_custom_emoji, "field 'llCustomEmoji'", LinearLayout.class);
    target.llGlobe = Utils.findRequiredViewAsType(source, R.id.ll_globe, "field 'llGlobe'", LinearLayout.class);
    target.tvSpace = Utils.findRequiredViewAsType(source, R.id.tv_space, "field 'tvSpace'", TextView.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.emojiCategorytab = Utils.findRequiredViewAsType(source, R.id.emojiCategorytab, "field 'emojiCategorytab'", PagerSlidingTabStrip.class);
    target.emojiKeyboard = Utils.findRequiredViewAsType(source, R.id.emojiKeyboard, "field 'emojiKeyboard'", ViewPager.class);
    target.llEmoji = Utils.findRequiredViewAsType(source, R.id.ll_emoji, "field 'llEmoji'", RelativeLayout.class);
    target.rootRelativeLayout = Utils.findRequiredViewAsType(source, R.id.root_relativeLayout, "field 'rootRelativeLayout'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvParentSupervision = Utils.findRequiredViewAsType(source, R.id.tv_parentSupervision, "field 'tvParentSupervision'", GoldCleatesTextViews.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.tvNothingFound = Utils.findRequiredViewAsType(source, R.id.tv_nothingFound, "field 'tvNothingFound'", GoldCleatesTextViews.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.ivLoading, "field 'ivLoading'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copying the field into a local lets the method clear this.target first and still null the
    // fragment's fields. A second call finds null and throws instead of silently doing nothing.
    GcProOne2OneChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields the constructor set, in the same order. A field added to the
    // constructor must also be added here, or the fragment keeps a reference to that view after
    // unbinding.
    target.etChatMessage = null;
    target.buttonSendMessage = null;
    target.rlBack = null;
    target.ivSearch = null;
    target.rlTopbar = null;
    target.tvOtherUserName = null;
    target.rvMessages = null;
    target.tvCloseConversation = null;
    target.relativeLayoutSend = null;
    target.ivCustomEmoji = null;
    target.tvCustomEmoji = null;
    target.llCustomEmoji = null;
    target.llGlobe = null;
    target.tvSpace = null;
    target.llDelete = null;
    target.ll = null;
    target.emojiCategorytab = null;
    target.emojiKeyboard = null;
    target.llEmoji = null;
    target.rootRelativeLayout = null;
    target.progressBar = null;
    target.tvParentSupervision = null;
    target.rl = null;
    target.tvNothingFound = null;
    target.ivLoading = null;
  }
}
