package pro.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.activity.SettingCountryMobileCodeScreen1;
import com.talveRen.talveRen.activity.SignupChooseExistingPhotoScreen;
import com.talveRen.talveRen.activity.SignupCountryRepresentScreen;

import sellaRen.ProGlobalMethod;

/**
 * Offers to resume an unfinished pro registration. "RegistrationStep" is the last step the server
 * has stored; Resume opens the screen of the step after it. A social account with neither email
 * nor mobile is first asked for one.
 */
public class SignUpResumeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_resume);
        findViewById(R.id.tv_resume).setOnClickListener(v -> resumeRegistration());
    }

    /**
     * The contact check comes first. When all three contact extras are empty, the stored step is
     * never read and the user goes to the mobile code screen.
     */
    private void resumeRegistration() {
        Intent intent = getIntent();
        if (TextUtils.isEmpty(intent.getStringExtra("userEmail")) && TextUtils.isEmpty(intent.getStringExtra("userMobile"))
                && TextUtils.isEmpty(intent.getStringExtra("UserSocialEmailId"))) {
            startActivity(new Intent(this, SettingCountryMobileCodeScreen1.class).putExtra("throughSignUpOrSetting", "SocialSignUp"));
            finish();
            return;
        }
        String step = intent.getStringExtra("RegistrationStep");
        Class<?> next;
        // A switch on a null String throws, so a missing step becomes "". That, and any step not
        // listed, opens GeoMapActivity.
        switch (step == null ? "" : step) {
            case "4":
                next = ProNationalityActivity.class;
                break;
            case "5":
                // The profile step depends on the user type (coach, scout or agent).
                ProGlobalMethod.startPlayerActivity(this, Integer.parseInt(intent.getStringExtra("userType")));
                finish();
                return;
            case "6":
                next = PlayerPrefencesScreen.class;
                break;
            case "7":
                next = SignupCountryRepresentScreen.class;
                break;
            case "8":
                next = SignupChooseExistingPhotoScreen.class;
                break;
            default:
                next = GeoMapActivity.class;
                break;
        }
        startActivity(new Intent(this, next));
        // Finished so that Back from the next screen does not return to this offer.
        finish();
    }
}
