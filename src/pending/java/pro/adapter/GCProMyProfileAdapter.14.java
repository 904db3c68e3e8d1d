package pro.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.talveRen.TalveRen.R;

/**
 * RecyclerView adapter for the profile screen that also listens for item clicks from an
 * AdapterView.
 */
public  class GCProMyProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements AdapterView.OnItemClickListener {

    /**
     * View holder that binds the coach information and license widgets of the profile
     * screen and routes their clicks to itself.
     */
    class coachInfoSaveViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Resolves every widget once per holder, so each field points into this row's own view
         * tree. Any id missing from the layout leaves its field null, and the listener calls below
         * would then throw.
         */
        public coachInfoSaveViewHolder(View view){
            super(view);
            et_teamName  = view.findViewById(R.id.et_teamName);
            et_club  = view.findViewById(R.id.et_club);
            etCity  = view.findViewById(R.id.etCity);
            etAgeGroup  = view.findViewById(R.id.etAgeGroup);
            etYearsOfExp = view.findViewById(R.id.etYearsOfExp);
            etCoachCountryName= view.findViewById(R.id.etCoachCountryName);
            etWebsite        = view.findViewById(R.id.etWebsite);
            rvLicense        = view.findViewById(R.id.rvLicense);
            rlCoachInfoSave  = view.findViewById(R.id.rlCoachInfoSave);
            rlFacebook  = view.findViewById(R.id.btn_facebook);
            rlLinkedIn  = view.findViewById(R.id.btn_linkedIn);
            rlTwitter   = view.findViewById(R.id.btn_twitter);
            rlMain        = view.findViewById(R.id.rlMain);

            ll_coach_info = view.findViewById(R.id.ll_coach_info);
            ll_LicenseLayout = view.findViewById(R.id.ll_LicenseLayout);
            switch_layout_coacing = view.findViewById(R.id.switch_layout_coacing);
            switch_license = view.findViewById(R.id.switch_license);

            // Both switch layouts include the same toggle layout, so the ids repeat inside each
            coachingRadioGroup  = switch_layout_coacing.findViewById(R.id.toggle);
            licenseRadioGroup  = switch_license.findViewById(R.id.toggle);

            // Coaching answers are looked up inside switch_layout_coacing. A view-wide lookup
            // would return whichever btn_Yes or btn_No came first, which could belong to the
            // license switch.
            rbCoachYes   = (RadioButton)switch_layout_coacing.findViewById(R.id.btn_Yes);
            rbCoachNo = (RadioButton)switch_layout_coacing.findViewById(R.id.btn_No);
            // License answers are scoped to licenseRadioGroup for the same reason. It is the
            // toggle found inside switch_license.
            rbLicenseNo   = (RadioButton)licenseRadioGroup.findViewById(R.id.btn_No);
            rbLicenseYes = (RadioButton)licenseRadioGroup.findViewById(R.id.btn_Yes);
            btn_add_license   = view.findViewById(R.id.btn_add_license);

            // All clickable widgets share this holder as their listener. onClick must tell them
            // apart by the view it receives.
            rlCoachInfoSave.setOnClickListener(this);
            etCoachCountryName.setOnClickListener(this);
            etAgeGroup.setOnClickListener(this);
            btn_add_license.setOnClickListener(this);
            // With focus disabled, a tap fires the click listener on the first touch instead of
            // only focusing the field. No keyboard is raised for typing.
            et_teamName.setFocusable(false);
            et_teamName.setOnClickListener(this);
            et_club.setFocusable(false);
            et_club.setOnClickListener(this);
            rlFacebook.setOnClickListener(this);
            rlTwitter.setOnClickListener(this);
            rlLinkedIn.setOnClickListener(this);

        }

        /**
         * Receives clicks from every widget registered in the constructor.
         */
        @Override
        public void onClick(View view) {
        }



                private AppCompatEditText et_teamName, et_club ;
                private EditText etCity,  etAgeGroup,etYearsOfExp,etCoachCountryName,etWebsite  ;
                private RecyclerView rvLicense;
                private RelativeLayout rlCoachInfoSave;
                private Button rlFacebook,rlLinkedIn,rlTwitter;
                private RelativeLayout rlMain;
                private LinearLayout ll_coach_info, ll_LicenseLayout;
                private ViewGroup switch_layout_coacing,switch_license;
                private RadioGroup coachingRadioGroup,licenseRadioGroup;
                private RadioButton rbCoachYes, rbCoachNo, rbLicenseNo, rbLicenseYes;
                private ImageView btn_add_license;

    }

}
