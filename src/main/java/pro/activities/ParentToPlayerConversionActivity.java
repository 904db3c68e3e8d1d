/*
 * Takes an email and a switch value and posts a profile_update request asking the server to
 * convert the signed-in user's profile to a player. On Confirm it validates the email, checks
 * connectivity, builds a form payload from the stored access token and user id, and sends it
 * through InitiateVolleyNetworkCall. The reply comes back through getApiResponse and is parsed for
 * a status flag. The email is only validated; the payload does not include it.
 */
package pro.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.utilities.Constant;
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

public class ParentToPlayerConversionActivity extends AnimationBaseActivity implements View.OnClickListener, OnServiceResult {

    @BindView(R.id.rl_top_bar)
    RelativeLayout rlTopBar;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.SWConfirm)
    Switch SWConfirm;
    @BindView(R.id.etUserEmail)
    EditText etUserEmail;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    private GlobalApplication globalVariables;

    private String userEmail;
    private int isUserEuropean = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_parent_to_player_conversion);
        globalVariables = (GlobalApplication) getApplicationContext();
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // The top bar colour follows ProGlobalMethod.isProApplication().
        if (ProGlobalMethod.isProApplication()) {
            rlTopBar.setBackgroundColor(getResources().getColor(R.color.GreenTopBar));
        } else {
            rlTopBar.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        }

        Bundle extras = getIntent().getExtras();
        // ParentEmailId fills in the field when present. With no extras or a null value, the field
        // keeps its layout default.
        if (extras != null) {
            userEmail = extras.getString("ParentEmailId");
        }

        if (userEmail != null) {
            etUserEmail.setText(userEmail);
        }

        rlBack.setVisibility(View.VISIBLE);
        tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;

            case R.id.SWConfirm:
                // isUserEuropean stays 0 or 1 because the payload sends it as a string, so a
                // checked switch sends "1".
                if (SWConfirm.isChecked()){isUserEuropean=1;}else{isUserEuropean=0;}
                break;

            case R.id.tvConfirm:
                // An empty field, or one that fails GlobalApplication.validateEmail, shows the
                // VALIDEMAIL toast and sends nothing.
                if (etUserEmail.getText().toString().equalsIgnoreCase("") || GlobalApplication.validateEmail(etUserEmail.getText().toString()) == false){
                    ProGlobalMethod.makeToast(this, globalVariables.VALIDEMAIL);
                } else {
                    if (globalVariables.haveNetworkConnection(ParentToPlayerConversionActivity.this)) {
                        initNetworkCallForConfirmAccountConversion(VolleyServiceType.ParentToPlayerConversion);
                    } else {
                        globalVariables.Networkalertmessage(ParentToPlayerConversionActivity.this);
                    }
                }
                break;
        }
    }

    private void initNetworkCallForConfirmAccountConversion(VolleyServiceType servicetype) {
        // This activity is passed as the OnServiceResult, so the reply arrives in getApiResponse
        // or onError.
        new InitiateVolleyNetworkCall
                (ParentToPlayerConversionActivity.this, createPayloadForConfirmAccountConversionDetails(servicetype), 1, NewWebServicePost.BaseURL, servicetype, ParentToPlayerConversionActivity.this)
                .execute();


    }

    private Map<String, String> createPayloadForConfirmAccountConversionDetails(VolleyServiceType servicetype) {

        Map<String, String> payload = new HashMap<>();
        // Only ParentToPlayerConversion fills the map; any other service type gets an empty
        // payload.
        switch (servicetype) {
            case ParentToPlayerConversion:
                payload.put("access_token", ProGlobalMethod.getUserAccessToken());
                payload.put("user_id", ProGlobalMethod.getUserID());
                payload.put("profile_type", "convertToPlayer");
                payload.put("request", "profile_update");
                // isUserEuropean is read when the payload is built, so the switch state at the
                // Confirm tap is what gets sent.
                payload.put("userEuropean", isUserEuropean + "");

                break;
        }
        return payload;
    }

    @Override
    public void getApiResponse(String response, VolleyServiceType servicetype) {
        switch (servicetype) {
            case ParentToPlayerConversion:
                parseJsonParentToPlayerConversion(response.trim());
                break;
        }
    }

    private void parseJsonParentToPlayerConversion(String response) {
        try {
            JSONObject json = new JSONObject(response.trim());
            // A status of 1 counts as success and is only logged. Any other status shows the
            // server's message, which is empty if absent because of optString. A missing status or
            // a malformed body throws JSONException, which is printed and otherwise ignored, so
            // the user sees nothing.
            if (json.getInt("status") == 1) {
                Log.d("ParentToPlayer", "Successful");
            } else {
                GlobalApplication.showAlert(json.optString("message"), Constant.ALERT, ParentToPlayerConversionActivity.this);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {

    }
}
