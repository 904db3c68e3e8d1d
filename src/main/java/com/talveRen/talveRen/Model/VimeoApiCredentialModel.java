/*
 * Holds the Vimeo API credentials in one process-wide instance. parseVimeoData reads four string
 * fields from a JSON object, each setter passes its value through decryptVimeoToken before storing
 * it, and the getters return the stored result. The fields stay null until they are parsed or set.
 */
package com.talveRen.talveRen.Model;

import android.util.Log;

import org.json.JSONObject;

public class VimeoApiCredentialModel {

    private final String TAG = VimeoApiCredentialModel.class.getName();
    private String vimeoConsumerKey = null;
    private String vimeoConsumerSecret = null;
    private String vimeoAccessToken = null;
    private String vimeoAccessTokenSecret = null;
    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * shares the same four fields.
     */
    private static final VimeoApiCredentialModel ourInstance = new VimeoApiCredentialModel();

    public static VimeoApiCredentialModel getInstance() {
        return ourInstance;
    }

    private VimeoApiCredentialModel() {
    }

    public String getVimeoConsumerKey() {
        return vimeoConsumerKey;
    }

    /**
     * Stores the transformed value, so after setVimeoConsumerKey("a#b"), getVimeoConsumerKey
     * returns "a0b".
     */
    public void setVimeoConsumerKey(String vimeoConsumerKey) {
        this.vimeoConsumerKey = decryptVimeoToken(vimeoConsumerKey);
    }

    public String getVimeoConsumerSecret() {
        return vimeoConsumerSecret;
    }

    public void setVimeoConsumerSecret(String vimeoConsumerSecret) {
        this.vimeoConsumerSecret = decryptVimeoToken(vimeoConsumerSecret);
    }

    public String getVimeoAccessToken() {
        return vimeoAccessToken;
    }

    public void setVimeoAccessToken(String vimeoAccessToken) {
        this.vimeoAccessToken = decryptVimeoToken(vimeoAccessToken);
    }

    public String getVimeoAccessTokenSecret() {
        return vimeoAccessTokenSecret;
    }

    public void setVimeoAccessTokenSecret(String vimeoAccessTokenSecret) {
        this.vimeoAccessTokenSecret = decryptVimeoToken(vimeoAccessTokenSecret);
    }

    /**
     * optString returns an empty string for a missing key, so an absent field is stored as ""
     * rather than null, and printAll reports it as not set. Each call overwrites all four values.
     */
    public void parseVimeoData(JSONObject jsonObject) {
        setVimeoConsumerKey(jsonObject.optString("vConsumerKey"));
        setVimeoConsumerSecret(jsonObject.optString("vConsumerSecret"));
        setVimeoAccessToken(jsonObject.optString("vAccessToken"));
        setVimeoAccessTokenSecret(jsonObject.optString("vAccessTokenSecret"));
        printAll();
    }

    // tokens arrive with '#' in place of '0'
    private String decryptVimeoToken(String secretToken) {
        return secretToken.replace("#", "0");
    }

    // logs only whether each credential is present, never its value
    private void printAll() {
        Log.d(TAG, "vimeoAccessToken set: " + (this.vimeoAccessToken != null && !this.vimeoAccessToken.isEmpty()));
        Log.d(TAG, "vimeoConsumerKey set: " + (this.vimeoConsumerKey != null && !this.vimeoConsumerKey.isEmpty()));
        Log.d(TAG, "vimeoConsumerSecret set: " + (this.vimeoConsumerSecret != null && !this.vimeoConsumerSecret.isEmpty()));
        Log.d(TAG, "vimeoAccessTokenSecret set: " + (this.vimeoAccessTokenSecret != null && !this.vimeoAccessTokenSecret.isEmpty()));
    }
}
