/*
 * Connects CountryPickerActivity's four view fields to views found by id under the decor view or a
 * given root, and clears them on unbind. Field names differ from the ids; for example,
 * countryPicker comes from countryDetailsWheelView.
 */
package pro.scout;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.TalveRen.R;

import pro.views.WheelView;

public class CountryPickerActivity_ViewBinding implements Unbinder {
  private CountryPickerActivity target;

  public CountryPickerActivity_ViewBinding(CountryPickerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CountryPickerActivity_ViewBinding(CountryPickerActivity target, View source) {
    this.target = target;

    // The quoted description only appears in the error raised when the view is absent or of
    // another type.
    target.countryPicker = Utils.findRequiredViewAsType(source, R.id.countryDetailsWheelView, "field 'countryPicker'", WheelView.class);
    target.viewShape = Utils.findRequiredView(source, R.id.view_shape, "field 'viewShape'");
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.rl, "field 'frameLayout'", RelativeLayout.class);
    target.textViewOk = Utils.findRequiredViewAsType(source, R.id.tv_Ok, "field 'textViewOk'", TextView.class);
  }

  @Override
  public void unbind() {
    CountryPickerActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryPicker = null;
    target.viewShape = null;
    target.frameLayout = null;
    target.textViewOk = null;
  }
}
