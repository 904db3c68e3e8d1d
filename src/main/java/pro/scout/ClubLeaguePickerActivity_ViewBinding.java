/*
 * Connects the club/league picker's fields to views in its layout. Each field is looked up by id
 * under a root view and cast to its declared type, and unbind later clears them.
 * ButterKnife.bind(this) in the activity's onCreate locates and runs this class. The one-argument
 * constructor uses the window's decor view as the root.
 */
package pro.scout;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.TalveRen.R;

import pro.views.GoldCleatesTextViews;
import pro.views.WheelView;

public class ClubLeaguePickerActivity_ViewBinding implements Unbinder {
  private ClubLeaguePickerActivity target;

  public ClubLeaguePickerActivity_ViewBinding(ClubLeaguePickerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClubLeaguePickerActivity_ViewBinding(ClubLeaguePickerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent under source or the view has another
    // type, and the quoted field description appears in that message.
    target.tvSelectCountry = Utils.findRequiredViewAsType(source, R.id.tv_select_country, "field 'tvSelectCountry'", GoldCleatesTextViews.class);
    target.countryDetailsWheelView = Utils.findRequiredViewAsType(source, R.id.countryDetailsWheelView, "field 'countryDetailsWheelView'", WheelView.class);
    target.viewShape = Utils.findRequiredView(source, R.id.view_shape, "field 'viewShape'");
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_Ok, "field 'tvOk'", GoldCleatesTextViews.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", RelativeLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", CardView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ClubLeaguePickerActivity target = this.target;
    // unbind works once: target is nulled first, so a second call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectCountry = null;
    target.countryDetailsWheelView = null;
    target.viewShape = null;
    target.rl = null;
    target.tvOk = null;
    target.activityMain = null;
    target.rlContent = null;
    target.rootView = null;
  }
}
