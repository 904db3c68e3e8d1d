/*
 * Connects twenty-six views of the activity to its fields by id and nulls each of them on unbind.
 * These views include the video player and its controls, a description field, category and
 * speciality rows, and an emoji pager with its tab strip. The one-argument constructor uses the
 * window's decor view as the search root, and the other accepts any root view. Each lookup checks
 * both that the view exists and that it has the declared class, throwing an IllegalStateException
 * that names the field otherwise. Every field assigned here is also cleared in unbind, so a field
 * added to one list must be added to the other.
 */
package pro.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.astuetz.PagerSlidingTabStrip;
import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.utilities.EdittextWithImages;

public class GCProVideoUploadFragmentActivity_ViewBinding implements Unbinder {
  private GCProVideoUploadFragmentActivity target;

  public GCProVideoUploadFragmentActivity_ViewBinding(GCProVideoUploadFragmentActivity target) {
    // The views exist in the decor view only after the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public GCProVideoUploadFragmentActivity_ViewBinding(GCProVideoUploadFragmentActivity target,
      View source) {
    this.target = target;

    target.rl_save_search = Utils.findRequiredViewAsType(source, R.id.rl_save_search, "field 'rl_save_search'", RelativeLayout.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.iv_refresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'iv_refresh'", ImageView.class);
    target.video_view = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'video_view'", VideoView.class);
    target.iv_play_pause = Utils.findRequiredViewAsType(source, R.id.iv_play_pause, "field 'iv_play_pause'", ImageView.class);
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    // The description field must be an EdittextWithImages in the layout, and a plain EditText
    // there would fail the type check.
    target.etVideoDescription = Utils.findRequiredViewAsType(source, R.id.et_video_desc, "field 'etVideoDescription'", EdittextWithImages.class);
    // rl_trash and rl_category are separate ids from rlTrash and rlCategory bound further down, so
    // the layout needs all four.
    target.rl_trash = Utils.findRequiredViewAsType(source, R.id.rl_trash, "field 'rl_trash'", RelativeLayout.class);
    target.rl_category = Utils.findRequiredViewAsType(source, R.id.rl_category, "field 'rl_category'", RelativeLayout.class);
    target.rl_speciality = Utils.findRequiredViewAsType(source, R.id.rl_speciality, "field 'rl_speciality'", RelativeLayout.class);
    target.ll_globe = Utils.findRequiredViewAsType(source, R.id.ll_globe, "field 'll_globe'", LinearLayout.class);
    target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    target.ll_space = Utils.findRequiredViewAsType(source, R.id.ll_space, "field 'll_space'", LinearLayout.class);
    target.rl_emoji = Utils.findRequiredViewAsType(source, R.id.rl_emoji, "field 'rl_emoji'", RelativeLayout.class);
    // The id emojiKeyboard is bound to the field viewPager, so renaming in the layout means
    // changing this id, not the field.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.emojiKeyboard, "field 'viewPager'", ViewPager.class);
    // PagerSlidingTabStrip comes from an external library, so the layout must declare that exact
    // class for this cast to pass.
    target.emojiCategoryTab = Utils.findRequiredViewAsType(source, R.id.emojiCategorytab, "field 'emojiCategoryTab'", PagerSlidingTabStrip.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.tv_speciality = Utils.findRequiredViewAsType(source, R.id.tv_speciality, "field 'tv_speciality'", TextView.class);
    // rlSubscribeCategory and rlSubscribe are two distinct ids that the layout must both contain.
    target.rlSubscribeCategory = Utils.findRequiredViewAsType(source, R.id.rlSubscribeCategory, "field 'rlSubscribeCategory'", RelativeLayout.class);
    target.rlSubscribe = Utils.findRequiredViewAsType(source, R.id.rlSubscribe, "field 'rlSubscribe'", RelativeLayout.class);
    target.rlTrash = Utils.findRequiredViewAsType(source, R.id.rlTrash, "field 'rlTrash'", RelativeLayout.class);
    target.rlCategory = Utils.findRequiredViewAsType(source, R.id.rlCategory, "field 'rlCategory'", RelativeLayout.class);
    target.rl_pickup_category = Utils.findRequiredViewAsType(source, R.id.rl_pickup_category, "field 'rl_pickup_category'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.tvNoSound = Utils.findRequiredViewAsType(source, R.id.tvNoSound, "field 'tvNoSound'", TextView.class);
  }

  @Override
  public void unbind() {
    GCProVideoUploadFragmentActivity target = this.target;
    // Unbind may run only once, because the second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_save_search = null;
    target.rl_back = null;
    target.iv_refresh = null;
    target.video_view = null;
    target.iv_play_pause = null;
    target.iv_search = null;
    target.tv_save = null;
    target.etVideoDescription = null;
    target.rl_trash = null;
    target.rl_category = null;
    target.rl_speciality = null;
    target.ll_globe = null;
    target.ll_delete = null;
    target.ll_space = null;
    target.rl_emoji = null;
    target.viewPager = null;
    target.emojiCategoryTab = null;
    target.tv_category = null;
    target.tv_speciality = null;
    target.rlSubscribeCategory = null;
    target.rlSubscribe = null;
    target.rlTrash = null;
    target.rlCategory = null;
    target.rl_pickup_category = null;
    target.rlMain = null;
    target.tvNoSound = null;
  }
}
