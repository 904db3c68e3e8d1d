/*
 * Connects each annotated view field of a video card holder to the view with the matching resource
 * id in the row layout, and disconnects them all on unbind. The constructor looks up every field
 * at once from the given root view. Unbind drops its own reference first and then nulls the same
 * set of fields. The binding keeps the holder reference between the two calls, and unbind can
 * succeed once per binding.
 */
package com.talveRen.talveRen.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.talveRen.R;
import com.talveRen.talveRen.utilities.CircleProgress;
import com.talveRen.talveRen.utilities.TextViewWithImages;

public class AllVideosAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllVideosAdapter.ViewHolder target;

  /**
   * Each lookup searches the source view's hierarchy by id and checks the stated class, and the
   * quoted text names the field in the error raised when an id is missing or has the wrong type.
   * One absent view stops the constructor and leaves the holder only partly filled.
   */
  public AllVideosAdapter$ViewHolder_ViewBinding(AllVideosAdapter.ViewHolder target, View source) {
    this.target = target;

    // tv_hashtagcomment is typed as the app's TextViewWithImages, so the layout must declare that
    // class at this id or the lookup fails.
    target.tv_hashtagcomment = Utils.findRequiredViewAsType(source, R.id.tv_hashtagcomment, "field 'tv_hashtagcomment'", TextViewWithImages.class);
    target.ivLikeUnlike = Utils.findRequiredViewAsType(source, R.id.iv_like_unlike, "field 'ivLikeUnlike'", ImageView.class);
    target.iv_user_profile_pic = Utils.findRequiredViewAsType(source, R.id.iv_user_profile_pic, "field 'iv_user_profile_pic'", ImageView.class);
    target.iv_view = Utils.findRequiredViewAsType(source, R.id.iv_view, "field 'iv_view'", ImageView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    target.iv_comment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'iv_comment'", ImageView.class);
    target.iv_like = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'iv_like'", ImageView.class);
    // The field name ivThumb differs from its id iv_challangeThumb; renaming either side must keep
    // this pairing.
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_challangeThumb, "field 'ivThumb'", ImageView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_viewcount = Utils.findRequiredViewAsType(source, R.id.tv_viewcount, "field 'tv_viewcount'", TextView.class);
    target.tv_sharecount = Utils.findRequiredViewAsType(source, R.id.tv_sharecount, "field 'tv_sharecount'", TextView.class);
    target.tv_commentcount = Utils.findRequiredViewAsType(source, R.id.tv_commentcount, "field 'tv_commentcount'", TextView.class);
    target.tv_likecount = Utils.findRequiredViewAsType(source, R.id.tv_likecount, "field 'tv_likecount'", TextView.class);
    target.tv_postingtimme = Utils.findRequiredViewAsType(source, R.id.tv_postingtimme, "field 'tv_postingtimme'", TextView.class);
    target.tv_video_progress_value = Utils.findRequiredViewAsType(source, R.id.tv_video_progress_value, "field 'tv_video_progress_value'", TextView.class);
    target.tv_video_cancel = Utils.findRequiredViewAsType(source, R.id.tv_video_cancel, "field 'tv_video_cancel'", TextView.class);
    // The li_ fields are LinearLayouts and the rl_ fields RelativeLayouts; the lookup checks each
    // class, so changing a container type in the layout means changing the field type too.
    target.li_view = Utils.findRequiredViewAsType(source, R.id.li_view, "field 'li_view'", LinearLayout.class);
    target.li_share = Utils.findRequiredViewAsType(source, R.id.li_share, "field 'li_share'", LinearLayout.class);
    target.li_comment = Utils.findRequiredViewAsType(source, R.id.li_comment, "field 'li_comment'", LinearLayout.class);
    target.li_like = Utils.findRequiredViewAsType(source, R.id.li_like, "field 'li_like'", LinearLayout.class);
    target.li_reportabuse = Utils.findRequiredViewAsType(source, R.id.li_reportabuse, "field 'li_reportabuse'", LinearLayout.class);
    target.li_hashtagmain = Utils.findRequiredViewAsType(source, R.id.li_hashtagmain, "field 'li_hashtagmain'", LinearLayout.class);
    target.li_views_and_like = Utils.findRequiredViewAsType(source, R.id.li_views_and_like, "field 'li_views_and_like'", LinearLayout.class);
    target.rl_delete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rl_delete'", RelativeLayout.class);
    target.rl_videoedit = Utils.findRequiredViewAsType(source, R.id.rl_videoedit, "field 'rl_videoedit'", RelativeLayout.class);
    target.rl_videoprivacysetting = Utils.findRequiredViewAsType(source, R.id.rl_videoprivacysetting, "field 'rl_videoprivacysetting'", RelativeLayout.class);
    target.rl_videodelete = Utils.findRequiredViewAsType(source, R.id.rl_videodelete, "field 'rl_videodelete'", RelativeLayout.class);
    target.rl_video_queue = Utils.findRequiredViewAsType(source, R.id.rl_video_queue, "field 'rl_video_queue'", RelativeLayout.class);
    target.rl_video_queue_video_edit = Utils.findRequiredViewAsType(source, R.id.rl_video_queue_video_edit, "field 'rl_video_queue_video_edit'", RelativeLayout.class);
    target.rl_video_queue_delete = Utils.findRequiredViewAsType(source, R.id.rl_video_queue_delete, "field 'rl_video_queue_delete'", RelativeLayout.class);
    target.rl_video_progressbar = Utils.findRequiredViewAsType(source, R.id.rl_video_progressbar, "field 'rl_video_progressbar'", RelativeLayout.class);
    // progressBar is the app's CircleProgress view, not an Android ProgressBar, despite its id.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", CircleProgress.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    // CVReportedVideo is bound as a RelativeLayout, but the adapter reads its layout params as
    // FrameLayout params, so its parent in the layout decides whether that cast holds.
    target.CVReportedVideo = Utils.findRequiredViewAsType(source, R.id.CVReportedVideo, "field 'CVReportedVideo'", RelativeLayout.class);
    target.tvReported = Utils.findRequiredViewAsType(source, R.id.tvReported, "field 'tvReported'", TextView.class);
    // The adapter reads rlUserName's layout params as RelativeLayout params, which requires its
    // parent to be a RelativeLayout.
    target.rlUserName = Utils.findRequiredViewAsType(source, R.id.rlUserName, "field 'rlUserName'", RelativeLayout.class);
    target.tvVideoPreparing = Utils.findRequiredViewAsType(source, R.id.tvVideoPreparing, "field 'tvVideoPreparing'", TextView.class);
    // liVideoContainer is the last field bound; the holder exposes it through getLiVideoContainer.
    target.liVideoContainer = Utils.findRequiredViewAsType(source, R.id.liVideoContainer, "field 'liVideoContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AllVideosAdapter.ViewHolder target = this.target;
    // A null target means this binding was already cleared, so a second unbind fails fast instead
    // of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the holder stops keeping the row's
    // views alive; a field added to the constructor must be added here as well.
    target.tv_hashtagcomment = null;
    target.ivLikeUnlike = null;
    target.iv_user_profile_pic = null;
    target.iv_view = null;
    target.iv_share = null;
    target.iv_comment = null;
    target.iv_like = null;
    target.ivThumb = null;
    target.tv_username = null;
    target.tv_viewcount = null;
    target.tv_sharecount = null;
    target.tv_commentcount = null;
    target.tv_likecount = null;
    target.tv_postingtimme = null;
    target.tv_video_progress_value = null;
    target.tv_video_cancel = null;
    target.li_view = null;
    target.li_share = null;
    target.li_comment = null;
    target.li_like = null;
    target.li_reportabuse = null;
    target.li_hashtagmain = null;
    target.li_views_and_like = null;
    target.rl_delete = null;
    target.rl_videoedit = null;
    target.rl_videoprivacysetting = null;
    target.rl_videodelete = null;
    target.rl_video_queue = null;
    target.rl_video_queue_video_edit = null;
    target.rl_video_queue_delete = null;
    target.rl_video_progressbar = null;
    target.progressBar = null;
    target.llMain = null;
    target.CVReportedVideo = null;
    target.tvReported = null;
    target.rlUserName = null;
    target.tvVideoPreparing = null;
    target.liVideoContainer = null;
  }
}
