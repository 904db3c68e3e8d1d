package pro.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.utilities.GlobalApplication;

/**
 * Asks for a website or Facebook page address and returns it as the "WebsiteValue" extra; an
 * address that is not a valid website is refused with an alert.
 */
public class SocialWebUrlActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_web_url);
        EditText etWebsite = findViewById(R.id.et_website);
        // Cancel sets no result, so the caller receives RESULT_CANCELED with no WebsiteValue.
        findViewById(R.id.btn_cancel).setOnClickListener(v -> finish());
        findViewById(R.id.btn_continue).setOnClickListener(v -> {
            // Trimmed so surrounding spaces are neither validated nor returned.
            String website = etWebsite.getText().toString().trim();
            if (GlobalApplication.validateWebsite(website)) {
                setResult(RESULT_OK, new Intent().putExtra("WebsiteValue", website));
                finish();
            } else {
                // The screen stays open so the user can correct the address.
                GlobalApplication.showAlert(getString(R.string.invalid_website), "Alert", this);
            }
        });
    }
}
