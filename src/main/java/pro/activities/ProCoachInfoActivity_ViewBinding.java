/*
 * Binds the form views of ProCoachInfoActivity to its fields by resource id and clears them again
 * in unbind. The one-argument constructor searches the activity window's decor view, so the layout
 * must already be set. Lookups run in order and stop at the first missing or wrongly typed view.
 * unbind works once per binding instance.
 */
package pro.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.TalveRen.R;

public class ProCoachInfoActivity_ViewBinding implements Unbinder {
  private ProCoachInfoActivity target;

  public ProCoachInfoActivity_ViewBinding(ProCoachInfoActivity target) {
    // Delegates with the decor view as the search root, so every view of the content layout is
    // reachable.
    this(target, target.getWindow().getDecorView());
  }

  public ProCoachInfoActivity_ViewBinding(ProCoachInfoActivity target, View source) {
    this.target = target;

    // Each required lookup throws with the quoted field name if the id is absent or the view is
    // not of the given class. Fields assigned before the failing line keep their values, and later
    // ones stay unset.
    target.mEtTeamName = Utils.findRequiredViewAsType(source, R.id.et_teamName, "field 'mEtTeamName'", AppCompatEditText.class);
    target.mEtClubName = Utils.findRequiredViewAsType(source, R.id.et_club, "field 'mEtClubName'", AppCompatEditText.class);
    target.mEtCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'mEtCity'", EditText.class);
    target.mEtAge = Utils.findRequiredViewAsType(source, R.id.et_ageGroup, "field 'mEtAge'", EditText.class);
    target.mEtYearOfExperince = Utils.findRequiredViewAsType(source, R.id.et_yearOfExp, "field 'mEtYearOfExperince'", EditText.class);
    target.rl_continue = Utils.findRequiredViewAsType(source, R.id.rl_continue, "field 'rl_continue'", RelativeLayout.class);
    target.addButton = Utils.findRequiredViewAsType(source, R.id.btn_add_license, "field 'addButton'", ImageView.class);
    // findRequiredView returns a plain View with no cast, so these four ids may point at views of
    // any type.
    target.vi_first = Utils.findRequiredView(source, R.id.vi_first, "field 'vi_first'");
    target.vi_second = Utils.findRequiredView(source, R.id.vi_second, "field 'vi_second'");
    target.vi_third = Utils.findRequiredView(source, R.id.vi_third, "field 'vi_third'");
    target.vi_four = Utils.findRequiredView(source, R.id.vi_four, "field 'vi_four'");
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.rlWebsite = Utils.findRequiredViewAsType(source, R.id.rlWebsite, "field 'rlWebsite'", RelativeLayout.class);
    target.etWebsite = Utils.findRequiredViewAsType(source, R.id.et_website, "field 'etWebsite'", EditText.class);
    target.etCountry = Utils.findRequiredViewAsType(source, R.id.etCountry, "field 'etCountry'", EditText.class);
    target.tv_continue = Utils.findRequiredViewAsType(source, R.id.tv_continue, "field 'tv_continue'", TextView.class);
    // Resolved only within this activity's view tree, even if another screen uses the same id.
    target.WVLinkedIn = Utils.findRequiredViewAsType(source, R.id.WVLinkedIn, "field 'WVLinkedIn'", WebView.class);
  }

  @Override
  public void unbind() {
    ProCoachInfoActivity target = this.target;
    // After the first unbind nulls the target, a second call fails here instead of clearing a
    // stale activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each field the constructor set, one for one, so a field added above needs a matching
    // null here.
    target.mEtTeamName = null;
    target.mEtClubName = null;
    target.mEtCity = null;
    target.mEtAge = null;
    target.mEtYearOfExperince = null;
    target.rl_continue = null;
    target.addButton = null;
    target.vi_first = null;
    target.vi_second = null;
    target.vi_third = null;
    target.vi_four = null;
    target.rl_back = null;
    target.rlWebsite = null;
    target.etWebsite = null;
    target.etCountry = null;
    target.tv_continue = null;
    target.WVLinkedIn = null;
  }
}
