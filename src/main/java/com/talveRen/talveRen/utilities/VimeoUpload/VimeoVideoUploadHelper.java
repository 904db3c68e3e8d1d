/*
 * Uploads a local video file to Vimeo using the tus resumable approach, in three chained Volley
 * steps that share static fields. startVideoUpload POSTs the file size to /me/videos, keeps the
 * returned upload link, and hands the video id to startVideoUploadOnVimeo, which PATCHes the bytes
 * from the current offset. Both a PATCH reply and a PATCH error lead to verifyUploadOnVimeo, whose
 * HEAD response writes Upload-Offset and Upload-Length into the static fields. If the two match,
 * the metadata is marked complete and MyIntentService is started with the ids; if the offset is
 * lower, the PATCH is sent again. The fields are static, so they hold one upload's state, and
 * startVideoUpload must run first to reset the offset and set the link.
 */
package com.talveRen.talveRen.utilities.VimeoUpload;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.talveRen.talveRen.Model.VideoQueueMetadata;
import com.talveRen.talveRen.Model.VimeoApiCredentialModel;
import com.talveRen.talveRen.utilities.MyIntentService;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import sellaRen.GcProFlurryEventLog;

public class VimeoVideoUploadHelper {


    /**
     * Byte offset kept as the decimal string the server sends in Upload-Offset; it is both the
     * header sent with each PATCH and the start index of its body, so it must parse as an int.
     */
    private static String uploadedVideoOffset = "0";
    /**
     * Set by startVideoUpload and read whole by changeVideoDataInToBinary for every PATCH body.
     */
    private static File videoPath;
    /**
     * Total length from the last HEAD response's Upload-Length; it stays null until a HEAD
     * response carries both headers, and startVideoUpload does not reset it.
     */
    private static String videoUploadedLength;
    /**
     * Kept from startVideoUpload and used only as extras in the service intent once the upload is
     * verified.
     */
    private static String submissionChallengeId;
    /**
     * Tus endpoint from the POST response; verifyUploadOnVimeo reads this field instead of a
     * parameter, so the POST step must have succeeded first.
     */
    private static String uploadLink;
    private static String temporaryVideoID;
    private static RequestQueue sharedRequestQueue;

    /**
     * Builds one Volley queue lazily from the application context, so the static reference holds
     * no activity; synchronized so that two first callers don't each build a queue.
     */
    private static synchronized RequestQueue getRequestQueue(Context context) {
        if (sharedRequestQueue == null) {
            sharedRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return sharedRequestQueue;
    }

    public static void startVideoUpload(String videoPathUrl, Context mContext, String challengeId, String tempUserVideoID) {

        // Reset so that the first PATCH body starts at byte 0 and its Upload-Offset header reads
        // 0, whatever an earlier upload left behind.
        uploadedVideoOffset = "0";

        GcProFlurryEventLog.getFlurryClassInstance().trackVolleyServiceTypeWhenVideoUploadingOnVimeo("POST");//Flurry analytics

        GcProFlurryEventLog.getFlurryClassInstance().trackStartVideoUploading();//Flurry analytics

        videoPath = new File(videoPathUrl);

        submissionChallengeId = challengeId;
        temporaryVideoID = tempUserVideoID;


        // File.length() gives 0 for a missing file, and that 0 is then sent as the declared size.
        long length = videoPath.length();

        GcProFlurryEventLog.getFlurryClassInstance().trackVideoSizeWhenUploadingInVimeo(Long.toString(length));//Flurry analytics

        RequestQueue requestQueue = getRequestQueue(mContext);

        // If building the JSON throws, jsonObject1 stays null and the POST goes out with no body.
        JSONObject jsonObject1 = null;
        try {
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("approach", "tus");
            jsonObject.put("size", length);

            jsonObject1 = new JSONObject();
            jsonObject1.put("upload", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The host defaults to the public Vimeo API unless the talveRen.videoHostUrl system
        // property is set; the body looks like {"upload":{"approach":"tus","size":1048576}}.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, System.getProperty("talveRen.videoHostUrl", "https://api.vimeo.com") + "/me/videos", jsonObject1,
                response -> {
                    if (response != null) {
                        GcProFlurryEventLog.getFlurryClassInstance().trackGetResponseFromAPIWhenVideoUploading();//Flurry analytics
                        // A uri such as /videos/12345 becomes 12345, the id later saved on the
                        // metadata and put in the service intent.
                        String uri = response.optString("uri").replace("/videos/", "");
                        // upload_link is stored in the static field for the HEAD step as well as
                        // passed to the PATCH step.
                        uploadLink = response.optJSONObject("upload").optString("upload_link");
                        GcProFlurryEventLog.getFlurryClassInstance().trackVimeoVideoId(uri);//Flurry analytics
                        GcProFlurryEventLog.getFlurryClassInstance().trackVimeoUploadLink(uploadLink);//Flurry analytics

                        startVideoUploadOnVimeo(mContext, uploadLink, videoPathUrl, uri);
                    }
                }, error -> {
            // A failed POST is only logged, and no upload starts.
            GcProFlurryEventLog.getFlurryClassInstance().trackVolleyErrorWhenVideoUploading(error.getMessage());//Flurry analytics
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                final Map<String, String> headers = new HashMap<>();
                String token = VimeoApiCredentialModel.getInstance().getVimeoAccessToken();
                headers.put("Authorization", "Bearer " + token);
                headers.put("Accept", "application/vnd.vimeo.*+json;version=3.4");
                headers.put("Content-Type", "application/json");

                return headers;
            }

        };
        requestQueue.add(jsonObjectRequest);

        // 20 s timeout with one retry; with backoff multiplier 1.0, Volley adds 20 × 1.0 to the
        // timeout, so the retry waits 40 s.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 1, 1.0f));
    }

    /**
     * Sends the file from the last offset the server reported, which Upload-Offset also carries,
     * so a resumed request continues where the stored bytes end.
     */
    private static void startVideoUploadOnVimeo(Context mContext, String uploadLink, String videoUrl, String vimeoVideoId) {


        GcProFlurryEventLog.getFlurryClassInstance().trackVolleyServiceTypeWhenVideoUploadingOnVimeo("PATCH");//Flurry analytics
        GcProFlurryEventLog.getFlurryClassInstance().trackWhenVideoUploadingOnVimeoServer();//Flurry analytics

        RequestQueue requestQueue = getRequestQueue(mContext);
        // The PATCH goes straight to the upload link and carries only the tus headers, with no
        // Authorization header.
        StringRequest stringRequest = new StringRequest(Request.Method.PATCH, uploadLink,
                response -> {
                    Log.d("Response", response);

                    if (response != null) {
                        // A reply leads to verification only while metadata for this path still
                        // exists; when none is found, a cancellation is logged and the chain
                        // stops.
                        VideoQueueMetadata videoQueueMetadata = VideoQueueMetadata.getVideoInfo(videoUrl);
                        if (videoQueueMetadata != null) {
                            GcProFlurryEventLog.getFlurryClassInstance().trackGetResponseFromAPIWhenVideoUploadingOnVimeoServer();//Flurry analytics
                            verifyUploadOnVimeo(mContext, videoUrl, vimeoVideoId);
                        } else {
                            GcProFlurryEventLog.getFlurryClassInstance().trackUserCancelledVideoWhenVideoUploadingOnVimeoServer();//Flurry analytics
                        }

                    }
                }, error -> {

            GcProFlurryEventLog.getFlurryClassInstance().trackVolleyErrorWhenVideoUploadingOnVimeoServer(error.getMessage());//Flurry analytics
            // check how much actually arrived so the upload can resume
            verifyUploadOnVimeo(mContext, videoUrl, vimeoVideoId);
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                final Map<String, String> headers = new HashMap<>();
                headers.put("Tus-Resumable", "1.0.0");
                // This header must equal the first byte the body sends; both read
                // uploadedVideoOffset when Volley builds the request.
                headers.put("Upload-Offset", uploadedVideoOffset);
                headers.put("Accept", "application/vnd.vimeo.*+json;version=3.4");
                headers.put("Content-Type", "application/offset+octet-stream");
                return headers;
            }

            @Override
            public byte[] getBody() throws AuthFailureError {
                // The whole file is read for each attempt and then sliced: with a 1,000-byte file
                // and offset "400", bytes 400 to 999 (600 bytes) are sent.
                byte[] data = changeVideoDataInToBinary();
                int offset = Integer.parseInt(uploadedVideoOffset);
                return Arrays.copyOfRange(data, offset, data.length);
            }
        };

        requestQueue.add(stringRequest);
        // 8 s timeout with one retry, which by the same doubling waits 16 s.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(8000, 1, 1.0f));
    }

    private static void verifyUploadOnVimeo(Context mContext, String videoUrl, String vimeoVideoId) {

        GcProFlurryEventLog.getFlurryClassInstance().trackVerifyUploadedVideoOnVimeoServer();//Flurry analytics
        GcProFlurryEventLog.getFlurryClassInstance().trackVolleyServiceTypeWhenVideoUploadingOnVimeo("HEAD");//Flurry analytics
        RequestQueue requestQueue = getRequestQueue(mContext);
        // HEAD targets the static uploadLink from the POST step, not a parameter.
        StringRequest stringHeaderRequest = new StringRequest(Request.Method.HEAD, uploadLink,

                response -> {
                    Log.d("Response", response);

                    // A HEAD reply has no body, so this listener relies on the fields that
                    // parseNetworkResponse set on the worker thread before delivery.
                    if (response != null) {
                        VideoQueueMetadata videoQueueMetadata = VideoQueueMetadata.getVideoInfo(videoUrl);
                        if (videoQueueMetadata != null) {
                            try {
                                // If videoUploadedLength is still null, parseInt throws and the
                                // outer catch only logs, which ends the chain. Equal values, such
                                // as offset 1000 of length 1000, mean the server holds every byte.
                                if (Integer.parseInt(uploadedVideoOffset) == Integer.parseInt(videoUploadedLength)) {

                                    // The Vimeo id and a progress of 100 are saved on the metadata
                                    // before the service is started.
                                    videoQueueMetadata.vimeoVideoId = vimeoVideoId;
                                    videoQueueMetadata.videoProgressValue = 100;
                                    videoQueueMetadata.save();

                                    GcProFlurryEventLog.getFlurryClassInstance().trackVerifiedUploadedVideoOnVimeoServer();//Flurry analytics
                                    // The extras carry the path, the challenge and temporary ids,
                                    // the Vimeo id and the thumbnail; the receiving side must use
                                    // these exact keys, including challenegid.
                                    Intent serviceIntent = new Intent(mContext, MyIntentService.class);
                                    serviceIntent.putExtra("UPLOAD_VIDEO_URL", videoUrl);
                                    serviceIntent.putExtra("challenegid", submissionChallengeId);
                                    serviceIntent.putExtra("tempvideoid", temporaryVideoID);
                                    serviceIntent.putExtra("VimeoVideoId", vimeoVideoId);
                                    serviceIntent.putExtra("VimeoVideoThumbnail", videoQueueMetadata.videoThumnnail);
                                    GcProFlurryEventLog.getFlurryClassInstance().trackChallengeVimeoUploadSuccess();//Flurry analytics
                                    // From Android O, startForegroundService is used, because a
                                    // plain startService from the background can be refused there.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                                        mContext.startForegroundService(serviceIntent);
                                        GcProFlurryEventLog.getFlurryClassInstance().trackVideoUploadedOnVimeoInBackgroundOrForground("ForeGround");//Flurry analytics
                                    } else {
                                        GcProFlurryEventLog.getFlurryClassInstance().trackVideoUploadedOnVimeoInBackgroundOrForground("Background");//Flurry analytics
                                        mContext.startService(serviceIntent);
                                    }

                                } else if (uploadedVideoOffset != null && videoUploadedLength != null) {
                                    try {
                                        // Reached when the values differ; an offset above the
                                        // length makes no request, so the chain stops.
                                        GcProFlurryEventLog.getFlurryClassInstance().trackWhenVideoUploadedOffsetIsNotEqualToUploadedLengthOnVimeoServer();//Flurry analytics

                                        // The upload is retried only while the offset is below the
                                        // length, so it never loops on a larger offset. Each retry
                                        // sends the rest of the file from the offset, and there is
                                        // no limit on the number of retries.
                                        if (Integer.parseInt(uploadedVideoOffset) < Integer.parseInt(videoUploadedLength)) {
                                            startVideoUploadOnVimeo(mContext, uploadLink, videoUrl, vimeoVideoId);
                                        }
                                    } catch (NumberFormatException e) {
                                        GcProFlurryEventLog.getFlurryClassInstance().trackNumberFormatExceptionWhenUploadingOnVimeoServer();//Flurry analytics
                                    }
                                }


                            } catch (NumberFormatException e) {
                                GcProFlurryEventLog.getFlurryClassInstance().trackNumberFormatExceptionWhenUploadingOnVimeoServer();//Flurry analytics
                            }
                        } else {
                            GcProFlurryEventLog.getFlurryClassInstance().trackUserCancelledVideoWhenVideoUVerifyingOnVimeoServer();//Flurry analytics
                        }


                    }
                }, error -> {
            // A failed HEAD is only logged, so no further PATCH is sent.
            GcProFlurryEventLog.getFlurryClassInstance().trackVolleyErrorWhenVerifyUploadedVideoOnVimeoServer(error.getMessage());//Flurry analytics
        }) {
            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {

                // the tus HEAD response reports progress only in its headers

                if (response.headers.containsKey("Upload-Length") && response.headers.containsKey("Upload-Offset")) {

                    videoUploadedLength = response.headers.get("Upload-Length");
                    uploadedVideoOffset = response.headers.get("Upload-Offset");

                    GcProFlurryEventLog.getFlurryClassInstance().trackVideoUploadLengthOnVimeoServer(videoUploadedLength);//Flurry analytics
                    GcProFlurryEventLog.getFlurryClassInstance().trackVideoUploadedOffsetOnVimeoServer(uploadedVideoOffset);//Flurry analytics

                }


                // you must return the result in the end, or you will effectively

                // discard the server's response

                return super.parseNetworkResponse(response);

            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                final Map<String, String> headers = new HashMap<>();
                // HEAD sends only the tus version and Accept headers, with no Authorization.
                headers.put("Tus-Resumable", "1.0.0");
                headers.put("Accept", "application/vnd.vimeo.*+json;version=3.4");
                return headers;
            }

        };

        requestQueue.add(stringHeaderRequest);
    }

    private static byte[] changeVideoDataInToBinary() {
        // A single read call fills a buffer sized to the file; on any exception the stack trace is
        // printed and the buffer is returned as it stands, with unread bytes left as 0.
        byte[] data = new byte[(int) videoPath.length()];
        try {
            FileInputStream str = new FileInputStream(videoPath);
            str.read(data);
            str.close();
        } catch (Exception ioex) {
            ioex.printStackTrace();
        }
        return data;
    }
}
