/*
 * Links ApplicationIntroFragment's three text views, video view and image view to the views with
 * matching ids in the inflated root, casting each to its field type. ButterKnife.bind in the
 * fragment creates it. unbind clears those fields and the fragment reference, and a second unbind
 * throws because the reference is already null.
 */
package com.talveRen.talveRen.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.talveRen.R;

public class ApplicationIntroFragment_ViewBinding implements Unbinder {
  private ApplicationIntroFragment target;

  public ApplicationIntroFragment_ViewBinding(ApplicationIntroFragment target, View source) {
    this.target = target;

    // Each lookup throws when its id is absent from the layout, and the quoted field name appears
    // in that error.
    target.tvVideoFirst = Utils.findRequiredViewAsType(source, R.id.tvVideoFirst, "field 'tvVideoFirst'", TextView.class);
    target.tvVideoSecond = Utils.findRequiredViewAsType(source, R.id.tvVideoSecond, "field 'tvVideoSecond'", TextView.class);
    target.tvVideoThird = Utils.findRequiredViewAsType(source, R.id.tvVideoThird, "field 'tvVideoThird'", TextView.class);
    target.introVideoView = Utils.findRequiredViewAsType(source, R.id.introVideoView, "field 'introVideoView'", VideoView.class);
    target.ivVideoIntro = Utils.findRequiredViewAsType(source, R.id.ivVideoIntro, "field 'ivVideoIntro'", ImageView.class);
  }

  @Override
  public void unbind() {
    ApplicationIntroFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVideoFirst = null;
    target.tvVideoSecond = null;
    target.tvVideoThird = null;
    target.introVideoView = null;
    target.ivVideoIntro = null;
  }
}
