/*
 * Makes the user set a new password: both fields must hold at least six characters and match
 * before the submit button is enabled. Submitting posts the two values, with the stored user id
 * and access token, to the shared web-service endpoint. If the response's "status" is "1", the
 * user goes to HomeScreen marked as coming from login and this screen closes; any other status
 * shows the server's "message" as a toast. ValidateFunction only runs from the text watchers, so
 * before the first edit the button's state comes from the layout.
 */
package com.talveRen.talveRen.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.webservice.NewWebServicePost;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import pro.activities.AnimationBaseActivity;

import sellaRen.ProGlobalMethod;

public class ForcePasswordScreen extends AnimationBaseActivity {

    TextView tv_talveren, tv_account, tv_submit;
    EditText et_newpassword, et_reenterpassword;
    LinearLayout li_submit;
    Typeface custom_font, custom_font1;
    GlobalApplication globalvariables;
    SharedprefStorage sharedprefStorage;
    RelativeLayout rl_top_bar;
    private String throughWhichScreen;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_forcepassword_screen);
        sharedprefStorage = SharedprefStorage.getInstance(this);
        globalvariables = (GlobalApplication) getApplicationContext();

        custom_font = Typeface.createFromAsset(getAssets(),
                "fonts/Lato-Regular.ttf");
        custom_font1 = Typeface.createFromAsset(getAssets(),
                "fonts/Lato-Bold.ttf");
        tv_talveren = (TextView) findViewById(R.id.tv_talveren);
        tv_account = (TextView) findViewById(R.id.tv_account);
        tv_submit = (TextView) findViewById(R.id.tv_submit);

        et_newpassword = (EditText) findViewById(R.id.et_newpassword);
        et_reenterpassword = (EditText) findViewById(R.id.et_reenterpassword);
        li_submit = (LinearLayout) findViewById(R.id.li_submit);

        rl_top_bar = (RelativeLayout) findViewById(R.id.rl_top_bar);

        tv_account.setTypeface(custom_font);
        tv_submit.setTypeface(custom_font);
        tv_talveren.setTypeface(custom_font);
        et_newpassword.setTypeface(custom_font);
        et_reenterpassword.setTypeface(custom_font);

        if (!ProGlobalMethod.isProApplication()) {
            rl_top_bar
                    .setBackgroundColor(getResources().getColor(R.color.colorAccent));
        } else {
            rl_top_bar
                    .setBackgroundColor(getResources().getColor(R.color.GreenTopBar));
        }

        // Only afterTextChanged does any work; both fields run the same check, so editing either
        // one re-evaluates the pair.
        et_reenterpassword.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                ValidateFunction();

            }
        });

        et_newpassword.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                ValidateFunction();

            }
        });

        li_submit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Forcepasswordservice();

            }
        });

    }

    /**
     * Background and enabled state are always switched together, so the button's look matches
     * whether it can be clicked.
     */
    public void ValidateFunction() {

        String newPass = et_newpassword.getText().toString();
        String renewPass = et_reenterpassword.getText().toString();

        int stringLeghnt = newPass.length();

        int stringLeghnt2 = renewPass.length();
        // The empty-string tests are already covered by the length >= 6 tests, and equals is
        // case-sensitive: "abcdef" and "ABCDEF" keep the button disabled, while "abcdef" in both
        // fields enables it.
        if (!(et_newpassword.getText().toString().equalsIgnoreCase(""))
                && !(et_reenterpassword.getText().toString()
                .equalsIgnoreCase(""))
                && stringLeghnt >= 6
                && stringLeghnt2 >= 6 && newPass.equals(renewPass)) {
            li_submit.setBackgroundResource(R.drawable.player_shape);
            li_submit.setEnabled(true);
        } else {
            li_submit.setBackgroundResource(R.drawable.parent_shape);
            li_submit.setEnabled(false);
        }

    }

    /**
     * Shows a progress dialog and then queues a form-encoded POST; both the success and error
     * listeners hide the dialog, so it is dismissed whatever the outcome.
     */
    public void Forcepasswordservice() {
        GlobalApplication.ShowProgressDialog(ForcePasswordScreen.this);
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                NewWebServicePost.BaseURL,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        GlobalApplication.hideProgressDialog(ForcePasswordScreen.this);
                        JSONObject jsonobject = null;

                        try {
                            // The body is trimmed before parsing; if it does not parse, or
                            // "status" is missing, getString throws and the catch below runs,
                            // leaving the screen unchanged.
                            jsonobject = new JSONObject(response.trim());

                            String status = jsonobject.getString("status");
                            if (status.equalsIgnoreCase("1")) {

                                Intent intent = new Intent();
                                intent.setClass(ForcePasswordScreen.this, HomeScreen.class);
                                intent.putExtra("FROMLOGIN", "login");
                                startActivity(intent);
                                // Finishing here removes the forced-password screen from the back
                                // stack once the change succeeds.
                                finish();

                            } else {

                                // optString returns an empty string when "message" is absent, so
                                // the toast can be blank.
                                Toast.makeText(ForcePasswordScreen.this, jsonobject.optString("message"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e1) {
                            // a malformed response is ignored
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(GlobalApplication.TAG, "Error: " + error.getMessage());
                GlobalApplication.hideProgressDialog(ForcePasswordScreen.this);

                // The status code is read only when the error carries a response with data, and
                // nothing further is done with it; the user gets no message.
                NetworkResponse networkResponse = error.networkResponse;
                if (networkResponse != null
                        && networkResponse.data != null) {
                    int statusCode = networkResponse.statusCode;

                }

            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                String userId = ProGlobalMethod.getUserID();
                String userAccessToken = ProGlobalMethod.getUserAccessToken();
                // The "request" and "action" pair selects the operation on the shared BaseURL
                // endpoint, and the server receives both the password and its confirmation.
                params.put("request", "settings");
                params.put("action", "forceChangepassword");
                params.put("user_id", userId);
                params.put("access_token", userAccessToken);
                params.put("newPassword",
                        et_newpassword.getText().toString());
                params.put("confirmNewPassword",
                        et_reenterpassword.getText().toString());

                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                // This declares the form-urlencoded format that matches how Volley encodes the
                // getParams map.
                params.put("Content-Type",
                        "application/x-www-form-urlencoded");
                return params;
            }
        };

        // Adding request to volley request queue
        GlobalApplication.getInstance().addToRequestQueue(stringRequest,
                "json_req");

    }

}
