/*
 * Shows a report popup with the emoji row hidden; Cancel closes it. Report disables itself and
 * posts the payload from createPayload through InitiateVolleyNetworkCall, with this activity as
 * the listener. getApiResponse and onError both re-enable the button. A status of "1" shows a
 * thank-you toast and closes the popup, while any other status shows the server's message in an
 * alert and keeps the popup open.
 */
package pro.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.webservice.NewWebServicePost;

import java.util.HashMap;
import java.util.Map;

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

import org.json.JSONException;
import org.json.JSONObject;

import sellaRen.ProGlobalMethod;

/**
 * Popup for reporting the other user of a chat thread ("otherUserName" is that user's nicename).
 * The typed reason is sent as a "reportuser" request; on success a thank-you toast is shown and
 * the popup closes.
 */
public class ReportAbusePopupActivity extends AppCompatActivity implements OnServiceResult {

    /**
     * Holds the reason the user types; it is read only when Report is tapped.
     */
    private EditText etPlease;
    /**
     * Disabled while a request is in flight so a second tap cannot send a duplicate report; both
     * callbacks turn it back on.
     */
    private TextView tvReport;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_reportabuse);
        etPlease = findViewById(R.id.et_please);
        tvReport = findViewById(R.id.tv_report);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        findViewById(R.id.rl_emoji).setVisibility(View.GONE);
        tvReport.setText("Report");
        tvCancel.setText(R.string.cancel);
        tvCancel.setOnClickListener(v -> finish());
        tvReport.setOnClickListener(v -> {
            // The button is disabled before the call starts, so no second tap can slip in before
            // the request is sent.
            tvReport.setEnabled(false);
            new InitiateVolleyNetworkCall(this, createPayload(), Request.Method.POST, NewWebServicePost.BaseURL,
                    VolleyServiceType.ReportAbuse, this).execute();
        });
    }

    /**
     * Built at tap time, so the message is the current text with surrounding spaces trimmed; an
     * empty reason is sent as an empty string.
     */
    private Map<String, String> createPayload() {
        Map<String, String> payload = new HashMap<>();
        payload.put("request", "reportuser");
        payload.put("user_id", ProGlobalMethod.getUserID());
        payload.put("access_token", ProGlobalMethod.getUserAccessToken());
        // content_type 1 marks a report about the user himself, not about one of his items.
        payload.put("content_type", "1");
        // If the caller gave no "otherUserName" extra, the value put here is null.
        payload.put("recipent", getIntent().getStringExtra("otherUserName"));
        payload.put("message", etPlease.getText().toString().trim());
        return payload;
    }

    @Override
    public void getApiResponse(String result, VolleyServiceType serviceType) {
        // Re-enabled before parsing, so the user can retry even if the response cannot be parsed.
        tvReport.setEnabled(true);
        try {
            JSONObject jsonObject = new JSONObject(result);
            // getString throws when "status" is missing; the catch below then leaves the popup
            // open without any message.
            if (jsonObject.getString("status").equalsIgnoreCase("1")) {
                Toast.makeText(this, R.string.report_abuse_text, Toast.LENGTH_SHORT).show();
                finish();
            } else {
                // optString yields an empty string when the response has no "message", so the
                // alert may have no text.
                GlobalApplication.showAlert(jsonObject.optString("message"), "Alert", this);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {
        // A network failure shows nothing and only re-enables Report so the user can send again.
        tvReport.setEnabled(true);
    }
}
