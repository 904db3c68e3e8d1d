/*
 * Sends a credit-update request tied to a video upload starting or failing, reports the response
 * through InAppBillingApiListener and logs analytics events. Nothing happens unless
 * ProGlobalMethod.isProApplication() is true. initUserCreditToggleApi stores the status and URL in
 * fields that getApiResponse reads later, so each instance tracks a single request.
 * getUserCreditToggleInstance returns a new instance on every call. When a response arrives for a
 * failed upload, the queued video record is flagged to resume and saved.
 */
package sellaRen;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.talveRen.talveRen.Model.VideoQueueMetadata;
import com.talveRen.talveRen.webservice.NewWebServicePost;

import inappBilling.VideoUploadStatus;

import java.util.HashMap;
import java.util.Map;

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

import pro.dorneTor.InAppBillingApiListener;

public class UserCreditToggleClass implements OnServiceResult {
    private static String TAG=UserCreditToggleClass.class.getSimpleName();
    /**
     * URL used as the key to find the queued video record after a failure response.
     */
    String videoUploadUrl;
    /**
     * Status from the latest init call; getApiResponse branches on it, so an instance should carry
     * one request at a time or the earlier response is handled under the later status.
     */
    VideoUploadStatus videoUploadStatus;
    /**
     * Replaced only by a non-null listener, so a later call passing null keeps the earlier one.
     */
    private InAppBillingApiListener InAppBillingApiListener;

    public  void  initUserCreditToggleApi(Context mcontext, VideoUploadStatus videoUploadStatus, InAppBillingApiListener inAppBillingApiListener, String videoUploadUrl) {

        // Non-pro builds send nothing and store no state.
        if(!ProGlobalMethod.isProApplication()){
            return;
        }

        this.videoUploadStatus=videoUploadStatus;
        this.videoUploadUrl=videoUploadUrl;

        if(inAppBillingApiListener!=null){
           InAppBillingApiListener=inAppBillingApiListener;
        }

        // Only these two statuses send a request; any other value stores the fields and returns.
        switch (videoUploadStatus){
            case VideoUploadStart:
                // The payload is POSTed to BaseURL as creditScoreToggle, and this instance
                // receives the response through getApiResponse or onError.
                InitiateVolleyNetworkCall initiateVolleyNetworkCall =
                        new InitiateVolleyNetworkCall(mcontext,
                        createPayLoadForInAppBilling(VideoUploadStatus.VideoUploadStart),
                        Request.Method.POST,
                        NewWebServicePost.BaseURL,
                        VolleyServiceType.creditScoreToggle,
                        this);
                initiateVolleyNetworkCall.execute();
                Log.d(TAG, "initUserCreditToggleApi: "+VideoUploadStatus.VideoUploadStart);
                break;

            case VideoUploadFail:
                initiateVolleyNetworkCall =
                        new InitiateVolleyNetworkCall(mcontext,
                                createPayLoadForInAppBilling(VideoUploadStatus.VideoUploadFail),
                                Request.Method.POST,
                                NewWebServicePost.BaseURL,
                                VolleyServiceType.creditScoreToggle,
                                this);
                initiateVolleyNetworkCall.execute();
                Log.d(TAG, "initUserCreditToggleApi: "+VideoUploadStatus.VideoUploadStart);
                break;
        }

    }

    @Override
    public void getApiResponse(String result, VolleyServiceType volleyServiceType) {
        if (!ProGlobalMethod.isProApplication()) return;

        switch (videoUploadStatus){
            case VideoUploadStart:
                if(InAppBillingApiListener!=null){
                    // The start path logs "-" and the fail path logs "+" as the tracking value.
                    GcProFlurryEventLog.getFlurryClassInstance().trackToggleCreditApiSuccess("-");
                    InAppBillingApiListener.onSuccessApiCall(result,VolleyServiceType.CreditUpdateSuccessfully);
                }
                break;
            case VideoUploadFail:
                if(InAppBillingApiListener!=null) {
                    InAppBillingApiListener.onSuccessApiCall(result, VolleyServiceType.CreditUpdateFail);
                    GcProFlurryEventLog.getFlurryClassInstance().trackToggleCreditApiSuccess("+");
                }

                // The record found by URL is flagged both to resume uploading and as canceled,
                // then saved; if no record is found the method returns silently.
                if(videoUploadUrl!=null){
                    VideoQueueMetadata videoQueueMetadata= VideoQueueMetadata.getVideoInfo(videoUploadUrl);
                    if(videoQueueMetadata==null){
                        return;
                    }
                    videoQueueMetadata.shouldVideoResumeUploading=true;
                    videoQueueMetadata.isVideoCanceled=true;
                    videoQueueMetadata.save();
                }

                break;
        }
    }

    @Override
    public void onError(VolleyError volleyError) {
        // Errors are only logged to analytics; the listener is not called, so the caller gets no
        // callback on failure.
        GcProFlurryEventLog.getFlurryClassInstance().trackToggleCreditApiFail();
    }

    private Map<String, String> createPayLoadForInAppBilling(VideoUploadStatus videoUploadStatus)
    {
        Map<String , String > payLoad = new HashMap<>();
        payLoad.put("user_id",ProGlobalMethod.getUserID());
        payLoad.put("access_token",ProGlobalMethod.getUserAccessToken());
        // Stays null for any other status, so transaction_status would be sent as null.
        String videoStatus=null;
        switch (videoUploadStatus){
            case VideoUploadStart:
                videoStatus=VideoUploadStatus.VideoUploadStart.getVideoStateValue();
                break;
            case VideoUploadFail:
                videoStatus=VideoUploadStatus.VideoUploadFail.getVideoStateValue();
                break;
        }
        // The fixed request and action values name the server operation; only transaction_status
        // varies between calls.
        payLoad.put("request","challenges");
        payLoad.put("action","credits_update");
        payLoad.put("transaction_status",videoStatus);

        Log.d(TAG, " : "+ payLoad);
        return payLoad;
    }

    /**
     * A new instance every time, so callers never share the stored status or URL.
     */
    public static UserCreditToggleClass getUserCreditToggleInstance(){
        return new UserCreditToggleClass();
    }
}
