/*
 * Binds the view fields of HomeFragment.HomeFragmentPagerAdapter.ViewHolder1 to the child views of
 * one inflated item layout, and clears them again. The constructor looks up every field once from
 * the given root view, and unbind nulls the same set of fields. The two lists must stay in step,
 * so a field added to one also belongs in the other. The holder keeps its view references only
 * between these two calls.
 */
package com.talveRen.talveRen.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.talveRen.R;
import com.talveRen.talveRen.utilities.TextViewWithImages;

public class HomeFragment$HomeFragmentPagerAdapter$ViewHolder1_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind; a null here is how a repeated unbind is
   * detected.
   */
  private HomeFragment.HomeFragmentPagerAdapter.ViewHolder1 target;

  public HomeFragment$HomeFragmentPagerAdapter$ViewHolder1_ViewBinding(HomeFragment.HomeFragmentPagerAdapter.ViewHolder1 target,
      View source) {
    this.target = target;

    // Each lookup uses Butter Knife's required helpers. They throw IllegalStateException, naming
    // the quoted field, when the id is absent from source or the view there has another type, so a
    // layout missing any of these ids fails at bind time.
    target.textViewWithImages = Utils.findRequiredViewAsType(source, R.id.tvHashTag, "field 'textViewWithImages'", TextViewWithImages.class);
    target.userProfilePic = Utils.findRequiredViewAsType(source, R.id.ivUserPic, "field 'userProfilePic'", ImageView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tv_username'", TextView.class);
    // tvPostingTime is read from the view whose id is tvUserType.
    target.tvPostingTime = Utils.findRequiredViewAsType(source, R.id.tvUserType, "field 'tvPostingTime'", TextView.class);
    target.ivRepostAbuse = Utils.findRequiredViewAsType(source, R.id.ivRepostAbuse, "field 'ivRepostAbuse'", ImageView.class);
    target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.tvViewCount, "field 'tvViewCount'", TextView.class);
    // Field names and ids differ here: tvLikeCount takes the view with id tvUploadCount, and
    // tvComment below takes the view with id tvLikeCount, so a layout change must follow the ids.
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tvUploadCount, "field 'tvLikeCount'", TextView.class);
    target.tvSharecount = Utils.findRequiredViewAsType(source, R.id.tvShareCount, "field 'tvSharecount'", TextView.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_challangeThumb, "field 'ivThumb'", ImageView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvLikeCount, "field 'tvComment'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ProgressBar.class);
    target.iv_like_unlike = Utils.findRequiredViewAsType(source, R.id.iv_like_unlike, "field 'iv_like_unlike'", ImageView.class);
    target.tvPromoted = Utils.findRequiredViewAsType(source, R.id.tvPromoted, "field 'tvPromoted'", TextView.class);
    target.CVHomeVideo = Utils.findRequiredViewAsType(source, R.id.CVHomeVideo, "field 'CVHomeVideo'", RelativeLayout.class);
    target.weekly_challange_layout = Utils.findRequiredViewAsType(source, R.id.weekly_challange_layout, "field 'weekly_challange_layout'", RelativeLayout.class);
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
    target.ivVerified = Utils.findRequiredViewAsType(source, R.id.ivVerified, "field 'ivVerified'", ImageView.class);
    target.liCenterView = Utils.findRequiredViewAsType(source, R.id.li_views, "field 'liCenterView'", LinearLayout.class);
    // viBlank and the two upload_bg views are bound as plain View without a type check, so any
    // widget under those ids is accepted.
    target.viBlank = Utils.findRequiredView(source, R.id.viBlank, "field 'viBlank'");
    target.liVideoContainer = Utils.findRequiredViewAsType(source, R.id.liVideoContainer, "field 'liVideoContainer'", LinearLayout.class);
    target.videoProgressBar = Utils.findRequiredViewAsType(source, R.id.videoProgressBar, "field 'videoProgressBar'", ProgressBar.class);
    target.upload_bg_two = Utils.findRequiredView(source, R.id.upload_bg_two, "field 'upload_bg_two'");
    target.upload_bg_one = Utils.findRequiredView(source, R.id.upload_bg_one, "field 'upload_bg_one'");
  }

  @Override
  public void unbind() {
    HomeFragment.HomeFragmentPagerAdapter.ViewHolder1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind hits the check above; after this, every
    // view field of the holder reads as null.
    this.target = null;

    target.textViewWithImages = null;
    target.userProfilePic = null;
    target.tv_username = null;
    target.tvPostingTime = null;
    target.ivRepostAbuse = null;
    target.tvViewCount = null;
    target.tvLikeCount = null;
    target.tvSharecount = null;
    target.ivThumb = null;
    target.tvComment = null;
    target.iv1 = null;
    target.iv_like_unlike = null;
    target.tvPromoted = null;
    target.CVHomeVideo = null;
    target.weekly_challange_layout = null;
    target.rl_main = null;
    target.ivVerified = null;
    target.liCenterView = null;
    target.viBlank = null;
    target.liVideoContainer = null;
    target.videoProgressBar = null;
    target.upload_bg_two = null;
    target.upload_bg_one = null;
  }
}
