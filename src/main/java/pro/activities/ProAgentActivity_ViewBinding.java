/*
 * Looks up each view the activity needs by its id and stores it in the matching activity field;
 * unbind later clears those fields. The one-argument constructor searches the activity window's
 * decor view, and the two-argument one searches any given root.
 */
package pro.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.TalveRen.R;

public class ProAgentActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. unbind sets it to null, and that is how a second unbind
     * call is detected.
     */
    private ProAgentActivity target;

    public ProAgentActivity_ViewBinding(ProAgentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws at once if the id is missing from the layout or, for the typed lookups,
     * if the view has another class; the quoted field name goes into that error. All eleven views
     * must therefore exist when the activity binds, before its initViews runs.
     */
    public ProAgentActivity_ViewBinding(ProAgentActivity target, View source) {
        this.target = target;

        target.btnToggle = Utils.findRequiredViewAsType(source, R.id.toggle, "field 'btnToggle'", RadioGroup.class);
        target.rbLicensed = Utils.findRequiredViewAsType(source, R.id.btn_Yes, "field 'rbLicensed'", RadioButton.class);
        target.rbInterMidiary = Utils.findRequiredViewAsType(source, R.id.btn_No, "field 'rbInterMidiary'", RadioButton.class);
        target.rl_continue = Utils.findRequiredViewAsType(source, R.id.rl_continue, "field 'rl_continue'", RelativeLayout.class);
        target.vi_first = Utils.findRequiredView(source, R.id.vi_first, "field 'vi_first'");
        target.vi_second = Utils.findRequiredView(source, R.id.vi_second, "field 'vi_second'");
        target.vi_third = Utils.findRequiredView(source, R.id.vi_third, "field 'vi_third'");
        target.vi_four = Utils.findRequiredView(source, R.id.vi_four, "field 'vi_four'");
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.tv_continue = Utils.findRequiredViewAsType(source, R.id.tv_continue, "field 'tv_continue'", TextView.class);
        target.WVLinkedIn = Utils.findRequiredViewAsType(source, R.id.WVLinkedIn, "field 'WVLinkedIn'", WebView.class);
    }

    @Override
    public void unbind() {
        ProAgentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnToggle = null;
        target.rbLicensed = null;
        target.rbInterMidiary = null;
        target.rl_continue = null;
        target.vi_first = null;
        target.vi_second = null;
        target.vi_third = null;
        target.vi_four = null;
        target.rl_back = null;
        target.tv_continue = null;
        target.WVLinkedIn = null;
    }
}
