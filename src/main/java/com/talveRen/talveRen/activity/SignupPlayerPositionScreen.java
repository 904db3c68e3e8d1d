/*
 * Builds the sign-up position step. One check box per position code is created at start-up,
 * grouped by the four rows of POSITION_GROUPS. The level is picked on a separate screen and comes
 * back through onActivityResult. Every change runs validate, so Continue is enabled only with a
 * level and at least one position. Continue, when the network is up, disables itself and posts the
 * form from createPayload. Either getApiResponse or onError turns it back on, and a status of "1"
 * opens the country screen while any other status shows the server's message.
 */
package com.talveRen.talveRen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.webservice.NewWebServicePost;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

import org.json.JSONException;
import org.json.JSONObject;

import pro.activities.AnimationBaseActivity;

/**
 * Sign-up step 7: the player picks a level and one or more positions. Continue posts them as the
 * "position" profile update (registration step 8) and moves on to the country step.
 */
public class SignupPlayerPositionScreen extends AnimationBaseActivity implements OnServiceResult {

    /**
     * The position codes grouped as the server stores them: forward, midfield, defence, goalkeeper.
     */
    private static final String[][] POSITION_GROUPS = {
            {"LF", "CF", "RF"},
            {"CAM", "LM", "LCM", "RCM", "RM", "DM"},
            {"LWB", "RWB", "LB", "LCB", "RCB", "RB", "SW"},
            {"GK"}};
    /**
     * Request code that ties the level picker's result back in onActivityResult; results with any
     * other code are ignored there.
     */
    private static final int LEVEL_REQUEST = 3;

    /**
     * One inner list per POSITION_GROUPS row, in the same order, so index 0 is forward and index 3
     * is goalkeeper; createPayload reads them by these fixed indexes.
     */
    private final List<List<CheckBox>> positionBoxes = new ArrayList<>();
    private TextView tvLevel, tvContinue;
    /**
     * Empty until a level is returned, which keeps Continue disabled; it is set from the "LEVELID"
     * extra.
     */
    private String playerLevelID = "";
    private SharedprefStorage sharedprefStorage;
    private GlobalApplication globalvariables;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_signup_player_position);
        globalvariables = (GlobalApplication) getApplicationContext();
        sharedprefStorage = SharedprefStorage.getInstance(this);
        tvLevel = findViewById(R.id.tv_level);
        tvContinue = findViewById(R.id.tv_continue);
        LinearLayout llPositions = findViewById(R.id.ll_positions);

        // All groups go into the one llPositions container, so the grouping exists only in
        // positionBoxes, not in the layout.
        for (String[] group : POSITION_GROUPS) {
            List<CheckBox> boxes = new ArrayList<>();
            for (String position : group) {
                CheckBox checkBox = new CheckBox(this);
                checkBox.setText(position);
                // Each tick re-checks the form, so unticking the last position disables Continue
                // again.
                checkBox.setOnCheckedChangeListener((button, checked) -> validate());
                llPositions.addView(checkBox);
                boxes.add(checkBox);
            }
            positionBoxes.add(boxes);
        }

        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        tvLevel.setOnClickListener(v -> startActivityForResult(new Intent(this, PlayerPositionDropDown.class), LEVEL_REQUEST));
        tvContinue.setOnClickListener(v -> {
            if (globalvariables.haveNetworkConnection(this)) {
                // Disabled while the request runs so a second tap can't send a duplicate update;
                // getApiResponse and onError enable it again.
                tvContinue.setEnabled(false);
                new InitiateVolleyNetworkCall(this, createPayload(), Request.Method.POST, NewWebServicePost.BaseURL,
                        VolleyServiceType.PlayerPosition, this).execute();
            } else {
                globalvariables.Networkalertmessage(this);
            }
        });
        // Runs once with nothing chosen, so Continue starts disabled.
        validate();
    }

    /**
     * Continue is usable once a level and at least one position are chosen.
     */
    private void validate() {
        boolean anyPosition = false;
        for (List<CheckBox> boxes : positionBoxes) {
            // For example, with only "CF" ticked, group 0 yields "CF" and the others yield "", so
            // anyPosition ends true.
            anyPosition |= !TextUtils.isEmpty(selected(boxes));
        }
        // TextUtils.isEmpty also treats a null level id as empty.
        tvContinue.setEnabled(anyPosition && !TextUtils.isEmpty(playerLevelID));
    }

    /**
     * The checked codes of one group joined as "LF, CF", or "" when none is checked.
     */
    private String selected(List<CheckBox> boxes) {
        List<String> values = new ArrayList<>();
        for (CheckBox box : boxes) {
            if (box.isChecked()) {
                values.add(box.getText().toString());
            }
        }
        // With LF and RF ticked this gives "LF, RF"; with none ticked the empty list joins to "".
        return TextUtils.join(", ", values);
    }

    private Map<String, String> createPayload() {
        Map<String, String> params = new HashMap<>();
        params.put("request", "profile_update");
        params.put("profile_type", "position");
        params.put("user_id", sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_ID));
        params.put("access_token", sharedprefStorage.loadPreferences(Constant.ACCESS_TOKEN));
        params.put("player_level", playerLevelID);
        params.put("gc_plateform", "android");
        // Groups with nothing ticked are still sent, as empty strings.
        params.put("player_pos_forward", selected(positionBoxes.get(0)));
        params.put("player_pos_midfield", selected(positionBoxes.get(1)));
        params.put("player_pos_defence", selected(positionBoxes.get(2)));
        params.put("player_pos_goalkeeper", selected(positionBoxes.get(3)));
        params.put("registration_steps", "8");
        return params;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or missing data leaves the previous level and label in place.
        if (requestCode == LEVEL_REQUEST && resultCode == RESULT_OK && data != null) {
            playerLevelID = data.getStringExtra("LEVELID");
            tvLevel.setText(data.getStringExtra("LEVEL"));
            validate();
        }
    }

    @Override
    public void getApiResponse(String response, VolleyServiceType serviceType) {
        // Enabled again before parsing, whatever the status turns out to be, without re-running
        // validate.
        tvContinue.setEnabled(true);
        try {
            JSONObject jsonobj = new JSONObject(response);
            // getString throws when "status" is absent; the catch only logs it and no screen
            // change follows.
            if (jsonobj.getString("status").equalsIgnoreCase("1")) {
                startActivity(new Intent(this, SignupCountryRepresentScreen.class));
            } else {
                GlobalApplication.showAlert(jsonobj.optString("message"), globalvariables.ALERT, this);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {
        tvContinue.setEnabled(true);
    }
}
