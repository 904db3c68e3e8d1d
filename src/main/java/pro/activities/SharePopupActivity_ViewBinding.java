/*
 * Finds the share popup's views under a root view and assigns them to the target activity's
 * fields. It connects a debounced click on the top area to onViewClicked and a click on the
 * load-more image to onLoadMore. Some field names differ from their view ids, such as ivLoadMore,
 * which is bound to the ivLoadMoreLike id. The declared view types do not always follow the name
 * prefixes either. Every lookup is required and type-checked, so a missing id or a view of another
 * class fails when the binding is created. unbind reverses all of this exactly once.
 */
package pro.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.astuetz.PagerSlidingTabStrip;
import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.utilities.EdittextWithImages;

/**
 * Binds the share popup's views and its two click handlers: load more and the top area.
 */
public class SharePopupActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds null here and throws.
   */
  private SharePopupActivity target;

  /**
   * Kept only so unbind can remove the top area's click listener after the target's own field is
   * cleared.
   */
  private View rlTopView;

  /**
   * Kept for the same reason as rlTopView, for the load-more image's listener.
   */
  private View ivLoadMoreView;

  public SharePopupActivity_ViewBinding(SharePopupActivity target) {
    // The decor view holds the whole window, so the activity's content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public SharePopupActivity_ViewBinding(final SharePopupActivity target, View source) {
    this.target = target;

    View view;
    // llEmoji is typed RelativeLayout despite its prefix; the type check means the layout must
    // keep a RelativeLayout under this id.
    target.llEmoji = Utils.findRequiredViewAsType(source, R.id.ll_emoji, "field 'llEmoji'", RelativeLayout.class);
    target.tvSpace = Utils.findRequiredViewAsType(source, R.id.tv_space, "field 'tvSpace'", TextView.class);
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    target.tvCommentMax = Utils.findRequiredViewAsType(source, R.id.tv_comment_max, "field 'tvCommentMax'", TextView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    // The comment box must be the custom EdittextWithImages class in the layout, or the type check
    // fails.
    target.etSharecomment = Utils.findRequiredViewAsType(source, R.id.et_sharecomment, "field 'etSharecomment'", EdittextWithImages.class);
    // The description names both the field and the method, so the error for a missing view
    // explains what depended on it.
    view = Utils.findRequiredView(source, R.id.rlTop, "field 'rlTop' and method 'onViewClicked'");
    target.rlTop = Utils.castView(view, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    rlTopView = view;
    // The debouncing listener keeps a double tap on the top area from calling onViewClicked twice
    // in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlMainLayout = Utils.findRequiredViewAsType(source, R.id.rl_mainLayout, "field 'rlMainLayout'", RelativeLayout.class);
    target.ivCustomEmoji = Utils.findRequiredViewAsType(source, R.id.iv_custom_emoji, "field 'ivCustomEmoji'", ImageView.class);
    target.tvCustomEmoji = Utils.findRequiredViewAsType(source, R.id.tv_custom_emoji, "field 'tvCustomEmoji'", TextView.class);
    target.llGlobe = Utils.findRequiredViewAsType(source, R.id.ll_globe, "field 'llGlobe'", LinearLayout.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    // rlMiddle is a LinearLayout despite its prefix.
    target.rlMiddle = Utils.findRequiredViewAsType(source, R.id.rl_middle, "field 'rlMiddle'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.rlListview = Utils.findRequiredViewAsType(source, R.id.rl_listview, "field 'rlListview'", RelativeLayout.class);
    target.ivFacebook = Utils.findRequiredViewAsType(source, R.id.iv_facebook, "field 'ivFacebook'", ImageView.class);
    target.ivTwitter = Utils.findRequiredViewAsType(source, R.id.iv_twitter, "field 'ivTwitter'", ImageView.class);
    target.ivLinkedIn = Utils.findRequiredViewAsType(source, R.id.iv_linkedIn, "field 'ivLinkedIn'", ImageView.class);
    // llMain is a RelativeLayout despite its prefix.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", RelativeLayout.class);
    target.ivCross = Utils.findRequiredViewAsType(source, R.id.iv_cross, "field 'ivCross'", ImageView.class);
    target.rvShare = Utils.findRequiredViewAsType(source, R.id.rv_share, "field 'rvShare'", RecyclerView.class);
    // The field ivLoadMore is bound to the id ivLoadMoreLike, so renaming that id in the layout
    // breaks this lookup.
    view = Utils.findRequiredView(source, R.id.ivLoadMoreLike, "field 'ivLoadMore' and method 'onLoadMore'");
    target.ivLoadMore = Utils.castView(view, R.id.ivLoadMoreLike, "field 'ivLoadMore'", ImageView.class);
    ivLoadMoreView = view;
    // Taps on the load-more image go through the same debounce as the top area's before reaching
    // onLoadMore.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoadMore();
      }
    });
    target.llCustomEmoji = Utils.findRequiredViewAsType(source, R.id.ll_custom_emoji, "field 'llCustomEmoji'", LinearLayout.class);
    target.WVLinkedIn = Utils.findRequiredViewAsType(source, R.id.WVLinkedIn, "field 'WVLinkedIn'", WebView.class);
    target.tvSharevideo = Utils.findRequiredViewAsType(source, R.id.tv_sharevideo, "field 'tvSharevideo'", TextView.class);
    target.tvSharecount = Utils.findRequiredViewAsType(source, R.id.tv_sharecount, "field 'tvSharecount'", TextView.class);
    target.emojiCategorytab = Utils.findRequiredViewAsType(source, R.id.emojiCategorytab, "field 'emojiCategorytab'", PagerSlidingTabStrip.class);
    // The view pager comes from the emojiKeyboard id, and its field name differs from that id.
    target.viewPagerEmojiKeyboard = Utils.findRequiredViewAsType(source, R.id.emojiKeyboard, "field 'viewPagerEmojiKeyboard'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SharePopupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the target's fields, so any later unbind call fails at the check
    // above.
    this.target = null;

    target.llEmoji = null;
    target.tvSpace = null;
    target.tvVideo = null;
    target.tvCommentMax = null;
    target.tvSend = null;
    target.etSharecomment = null;
    target.rlTop = null;
    target.rlMainLayout = null;
    target.ivCustomEmoji = null;
    target.tvCustomEmoji = null;
    target.llGlobe = null;
    target.llDelete = null;
    target.rlMiddle = null;
    target.ll = null;
    target.rlListview = null;
    target.ivFacebook = null;
    target.ivTwitter = null;
    target.ivLinkedIn = null;
    target.llMain = null;
    target.ivCross = null;
    target.rvShare = null;
    target.ivLoadMore = null;
    target.llCustomEmoji = null;
    target.WVLinkedIn = null;
    target.tvSharevideo = null;
    target.tvSharecount = null;
    target.emojiCategorytab = null;
    target.viewPagerEmojiKeyboard = null;

    // Removing the listener drops the anonymous class's reference to the activity, which would
    // otherwise stay reachable from the view.
    rlTopView.setOnClickListener(null);
    rlTopView = null;
    // The load-more listener is detached the same way, after which its view reference is dropped
    // too.
    ivLoadMoreView.setOnClickListener(null);
    ivLoadMoreView = null;
  }
}
