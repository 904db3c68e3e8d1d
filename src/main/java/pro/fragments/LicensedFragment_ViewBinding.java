/*
 * Binds LicensedFragment's licence, business-figure, website, country and association views from
 * its layout, and releases them later. The constructor fills each field through Butter Knife's
 * required lookups by id. unbind() forgets the fragment and nulls the same fields, throwing if it
 * is called a second time.
 */
package pro.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveRen.TalveRen.R;

public class LicensedFragment_ViewBinding implements Unbinder {
  private LicensedFragment target;

  public LicensedFragment_ViewBinding(LicensedFragment target, View source) {
    this.target = target;

    // etLicenseNumber and textViewLicensedId come from different ids, etLincense and etLincenseId,
    // and both must be EditText views in the layout.
    target.etLicenseNumber = Utils.findRequiredViewAsType(source, R.id.etLincense, "field 'etLicenseNumber'", EditText.class);
    target.etYearsInBusiness = Utils.findRequiredViewAsType(source, R.id.et_yrsinBsns, "field 'etYearsInBusiness'", EditText.class);
    target.etPlayerNor = Utils.findRequiredViewAsType(source, R.id.et_noOfPlayer, "field 'etPlayerNor'", EditText.class);
    target.etCoachNo = Utils.findRequiredViewAsType(source, R.id.et_noOfCoaches, "field 'etCoachNo'", EditText.class);
    target.etTransferNo = Utils.findRequiredViewAsType(source, R.id.et_transfer, "field 'etTransferNo'", EditText.class);
    target.addButton = Utils.findRequiredViewAsType(source, R.id.btn_add_license, "field 'addButton'", ImageView.class);
    target.rvClub = Utils.findRequiredViewAsType(source, R.id.recylerViewChatUsers, "field 'rvClub'", RecyclerView.class);
    target.etWebsite = Utils.findRequiredViewAsType(source, R.id.et_website, "field 'etWebsite'", EditText.class);
    // coutryView and rvAsscoiation are looked up without a class, so only the ids view and
    // rvAssocaition must exist. recyclerView, by contrast, must be a RecyclerView under
    // recylerAssociation.
    target.coutryView = Utils.findRequiredView(source, R.id.view, "field 'coutryView'");
    target.rlWebsite = Utils.findRequiredViewAsType(source, R.id.rlWebsite, "field 'rlWebsite'", RelativeLayout.class);
    target.textViewLicensedId = Utils.findRequiredViewAsType(source, R.id.etLincenseId, "field 'textViewLicensedId'", EditText.class);
    target.rlPickCountry = Utils.findRequiredViewAsType(source, R.id.rl_pic_country, "field 'rlPickCountry'", RelativeLayout.class);
    target.rvAsscoiation = Utils.findRequiredView(source, R.id.rvAssocaition, "field 'rvAsscoiation'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recylerAssociation, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Taking the fragment into a local and nulling this.target first means a repeated call throws
    // instead of clearing fields twice.
    LicensedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fourteen fields the constructor assigned. Keep this list in step with the
    // constructor.
    target.etLicenseNumber = null;
    target.etYearsInBusiness = null;
    target.etPlayerNor = null;
    target.etCoachNo = null;
    target.etTransferNo = null;
    target.addButton = null;
    target.rvClub = null;
    target.etWebsite = null;
    target.coutryView = null;
    target.rlWebsite = null;
    target.textViewLicensedId = null;
    target.rlPickCountry = null;
    target.rvAsscoiation = null;
    target.recyclerView = null;
  }
}
