/*
 * Moves the current user's local queue of recorded videos toward upload. isViemoCredsAvailable
 * checks the VimeoApiCredentialModel singleton for three non-empty values. getVimeoApiCredentials
 * posts a form request that fills that model and then calls startUploadingQueuedVideos. That
 * method walks the queue, removes entries stuck in state 1 when no upload service runs, and starts
 * Vimeo_Upload_Service or MyIntentService for each eligible entry. isUploadServiceRunning lets the
 * loop tell a live upload from a stale state value.
 */
package networkConnectivity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.talveRen.talveRen.Model.VideoQueueMetadata;
import com.talveRen.talveRen.Model.VimeoApiCredentialModel;
import com.talveRen.talveRen.Services.FFMPEGIntentService;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.MyIntentService;
import com.talveRen.talveRen.utilities.Vimeo_Upload_Service;
import com.talveRen.talveRen.webservice.NewWebServicePost;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import sellaRen.ProGlobalMethod;

public class QueuedVideoUploadingClass {
    private static String TAG = "QueuedVideoUploadingClass";

    /**
     * Returns false if any of the consumer key, consumer secret or access token is null or empty;
     * TextUtils.isEmpty treats both cases alike.
     */
    public static boolean isViemoCredsAvailable() {
        VimeoApiCredentialModel vimeoApiCredentialModel=VimeoApiCredentialModel.getInstance();
        String consumerKey = vimeoApiCredentialModel.getVimeoConsumerKey();
        String ConsumerSecret = vimeoApiCredentialModel.getVimeoConsumerSecret();
        String AccessToken = vimeoApiCredentialModel.getVimeoAccessToken();
        Log.d(TAG, "checkConnection: "+consumerKey);
        Log.d(TAG, "checkConnection: "+!TextUtils.isEmpty(ConsumerSecret));
        Log.d(TAG, "checkConnection: "+!TextUtils.isEmpty(AccessToken));
        if (TextUtils.isEmpty(consumerKey) || TextUtils.isEmpty(ConsumerSecret) || TextUtils.isEmpty(AccessToken)) {
            Log.d(TAG, "checkConnection: GetVimeoCreds");
            return false;
        }
        return true;
    }
    /**
     * Either Vimeo_Upload_Service or FFMPEGIntentService counts as an active upload. Since Android
     * O, getRunningServices lists only the calling app's own services, which covers these two.
     */
    private static boolean isUploadServiceRunning() {
        // Without an application instance or an ActivityManager, it reports that nothing is
        // running.
        if (GlobalApplication.getInstance() == null)
            return false;
        ActivityManager am = (ActivityManager) GlobalApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null)
            return false;
        for (ActivityManager.RunningServiceInfo info : am.getRunningServices(Integer.MAX_VALUE)) {
            if (Vimeo_Upload_Service.class.getName().equals(info.service.getClassName())
                    || FFMPEGIntentService.class.getName().equals(info.service.getClassName()))
                return true;
        }
        return false;
    }
    public static void startUploadingQueuedVideos() {
        List<VideoQueueMetadata> queuedVideoList = VideoQueueMetadata.getAllQueuedVideos(ProGlobalMethod.getUserID());
        // A null or empty queue means no work, so nothing is started or deleted.
        if (queuedVideoList != null && queuedVideoList.size() > 0) {
            // The list is reversed in place, so entries are handled, and services started, in the
            // opposite of the order getAllQueuedVideos returns.
            Collections.reverse(queuedVideoList);
            Log.d(TAG, "startUploadingQueuedVideos: StartVide Upload");
            // This is checked once before the loop, so every state-1 entry in one pass is judged
            // against the same snapshot.
            boolean uploadServiceRunning = isUploadServiceRunning();
            for (VideoQueueMetadata objVideoQueueMetadata : queuedVideoList) {
                // State 1 means uploading. If no upload service is running, those entries
                // are deleted rather than resumed; otherwise they are left as they are.
                if (objVideoQueueMetadata.videoState==1) {
                    //this video is in uploading state; delete it only when no uploading is in progress
                    if (!uploadServiceRunning) {
                        // deleteVideoObject receives the stored record fetched again by
                        // videoUrlPath, not the list element itself.
                        VideoQueueMetadata.deleteVideoObject
                                (VideoQueueMetadata.getVideoInfo(objVideoQueueMetadata.videoUrlPath));
                    }
                    continue;
                }
                // A new upload needs uploadStates 0 and talveRenUploadStatus false. State 12 is
                // excluded here and in the follow-up branch below.
                if ((objVideoQueueMetadata.uploadStates == 0 && !objVideoQueueMetadata.talveRenUploadStatus)
                        && objVideoQueueMetadata.videoState != 12)
                {
                    // Marking the entry as state 1 before the service starts means a later pass
                    // sees it as uploading: it is left alone while an upload service runs and
                    // deleted otherwise.
                    VideoQueueMetadata.updateQueueMetadataState(objVideoQueueMetadata.videoUrlPath, 1);
                    // If there is no application instance, the entry is already marked 1 but no
                    // service is started.
                    if (GlobalApplication.getInstance()!=null){
                        Intent objIntent = new Intent(GlobalApplication.getInstance(), Vimeo_Upload_Service.class);
                        objIntent.putExtra("UPLOAD_VIDEO_URL", objVideoQueueMetadata.videoUrlPath);
                        objIntent.putExtra("UPDATED_VIDEO_DESCRIPTION", objVideoQueueMetadata.videoDescription);
                        if (android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.O){
                            GlobalApplication.getInstance().startForegroundService(objIntent);
                        }
                        else{
                            GlobalApplication.getInstance().startService(objIntent);
                        }
                    }
                }
                else if (objVideoQueueMetadata.vimeoVideoId != null && objVideoQueueMetadata.videoState != 12) {
                    if (GlobalApplication.getInstance()!=null){
                        Intent objIntent = new Intent(GlobalApplication.getInstance(), MyIntentService.class);
                        objIntent.putExtra("VIMEO_VIDEO_ID", objVideoQueueMetadata.videoUrlPath);
                        if (android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.O){
                            GlobalApplication.getInstance().startForegroundService(objIntent);
                        }
                        else{
                            GlobalApplication.getInstance().startService(objIntent);
                        }
                    }
                }
            }
        }
    }
    public static void getVimeoApiCredentials() {

        // Volley sends the request asynchronously, so this method returns before any response, and
        // the two listeners run later when Volley delivers the result.
        StringRequest strRequest = new StringRequest(Request.Method.POST,
                NewWebServicePost.BaseURL,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {

                        try
                        {

                            //------- Store Data in Object

                            JSONObject resObj = new JSONObject(response.trim());

                            // A response without a data object is ignored, so the model stays as
                            // it was and no uploads start.
                            JSONObject objData = resObj.optJSONObject("data");
                            if (objData == null)
                                return;

                            // The model is filled before the queue is walked, so uploads start
                            // only after the credentials have been parsed.
                            VimeoApiCredentialModel.getInstance().parseVimeoData(objData);
                            startUploadingQueuedVideos();

                        } catch (JSONException e) {

                            e.printStackTrace();
                            // Malformed JSON is shown to the user as an alert with the parser
                            // message and is not retried.
                            GlobalApplication.showAlert(e.getMessage(), "Home VimeoCredintial Data API Issue", GlobalApplication.getInstance());

                        }

                    } // Response End
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        // Failures only log here. Nothing retries, so the next connectivity
                        // broadcast that finds no credentials sends a fresh request.
                        VolleyLog.d(TAG, "Error: " + error.getMessage());
                        NetworkResponse networkResponse = error.networkResponse;

                        if (networkResponse != null && networkResponse.data != null) {

                            int statusCode = networkResponse.statusCode;
                        }

                    }
                }) 		// Error End
        {
            @Override
            protected Map<String, String> getParams() {

                // Volley calls getParams when it builds the request body, so user_id and
                // access_token are read at send time, not when the request object is created.
                Map<String, String> params = new HashMap<String, String>();
                String userID = ProGlobalMethod.getUserID();
                String accessToken = ProGlobalMethod.getUserAccessToken();
                params.put("request", "apiKeys");
                params.put("user_id", userID);
                params.put("access_token", accessToken);

                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                return headers;

            }

        };

        // Request String Volley
        GlobalApplication.getInstance().addToRequestQueue(strRequest, "vimeo_cred_req");

    }
}
