/*
 * Plays one streamed video full screen and reports views and like toggles back to the screens that
 * opened it. onCreate reads the intent extras, builds a config URL and starts two network calls.
 * vimeoVideoService downloads a JSON config, takes the first stream from its progressive list and
 * loops it in the VideoView, scaled to screen width. videoViewService posts a view for the opening
 * and for each finished loop, and raises the local count when the server answers status "1". A
 * double tap flips the like state with a zoom animation and broadcasts it, while single taps,
 * flings and frame taps close the screen. The count, like state and adapter position are the
 * fields sendLocalBroadcastToUpdateView reads, and onStop sends them a final time.
 */
package com.talveRen.talveRen.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.dataset.HomeVimeoprogressiveDataset;
import com.talveRen.talveRen.handler.FlurryEventHandler.FlurryEventHandler;
import com.talveRen.talveRen.handler.HomeVimeoprogressiveHandler;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.webservice.NewWebServicePost;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import networkConnectivity.VolleyErrorHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sellaRen.GcProFlurryEventLog;
import sellaRen.ProGlobalMethod;

public class VimeoVideoScreen extends AppCompatActivity {
    ProgressDialog pDialog;
    GlobalApplication globalvariables;
    String urlJsonObj = "";

    /**
     * Static, so every instance shares one list; each config response replaces it with the freshly
     * parsed stream entries.
     */
    public static ArrayList<HomeVimeoprogressiveDataset> Arrayvimeodata = new ArrayList<HomeVimeoprogressiveDataset>();
    String videourl;
    VideoView video_view;
    private boolean isUserDoubleTap; // Used to check if user double taps on video
    private ImageView ivLikeUnlike;    // For updating player screen layout for like-unlike component
    /**
     * Boxed and left null until the extras are read; each double tap inverts it, and broadcasts
     * carry the new value.
     */
    private Boolean isVideoLikedByLoggedInUser; // For setting video score button as per video scored by logged in user or not
    private SharedprefStorage sharedprefStorage;
    private MediaController mediaControls;
    private MediaPlayer player;
    private ProgressBar PBEmpty;
    private String videoComponentAction;
    private String itemId;
    /**
     * Starts from the caller's "videoViewCount" extra and rises by one per view post the server
     * accepts, so it is the count the screen reports back.
     */
    private int totalVideoViewCount; // number of times the video has been viewed
    /**
     * Only read when the intent carries "adapterPosition"; otherwise it stays 0 and is never sent.
     */
    private int adapterPosition;
    ImageView iv_cross;
    FrameLayout fl_video;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_vimeovideo_screen);
        globalvariables = (GlobalApplication) getApplicationContext();
        sharedprefStorage = SharedprefStorage.getInstance(this);
        video_view = (VideoView) findViewById(R.id.video_view);
        ivLikeUnlike = (ImageView) findViewById(R.id.iv_like_unlike);
        iv_cross = (ImageView) findViewById(R.id.iv_cross);
        fl_video = (FrameLayout) findViewById(R.id.fl_video);
        PBEmpty = (ProgressBar) findViewById(R.id.PBEmpty);
        PBEmpty.setVisibility(View.VISIBLE);
        // Stretching the window to both full dimensions and setting the fullscreen flag lets the
        // video fill the display with the status bar hidden.
        getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        player = new MediaPlayer();
        player.setScreenOnWhilePlaying(true);
        if (mediaControls == null) {
            mediaControls = new MediaController(VimeoVideoScreen.this);
        }
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            videourl = extras.getString("Videourl");
            videoComponentAction = extras.getString("ComponentAction", "");
            itemId = extras.getString("ItemId");
            // The count arrives as a string, and a missing or non-numeric value makes parseInt
            // throw NumberFormatException here in onCreate.
            totalVideoViewCount = Integer.parseInt(getIntent().getStringExtra("videoViewCount"));
            // Two caller formats exist: with an adapter position, "checkLike" is an int where 1
            // means liked and anything else, including a missing key (getInt gives 0), means not
            // liked; without it, "checkLike" is a boolean.
            if (getIntent().hasExtra("adapterPosition")) {
                adapterPosition = getIntent().getIntExtra("adapterPosition", 0);
                int isVideoLiked = extras.getInt("checkLike");
                if (isVideoLiked == 1)
                    isVideoLikedByLoggedInUser = true;
                else
                    isVideoLikedByLoggedInUser = false;
            } else
                isVideoLikedByLoggedInUser = extras.getBoolean("checkLike");
            // The config endpoint is the passed video URL plus "/config"; with no extras
            // urlJsonObj stays as initialised.
            urlJsonObj = videourl + "/config";
        }
        // Both requests are queued at once, so fetching the stream and recording this opening as a
        // view happen independently.
        vimeoVideoService();
        videoViewService();
        iv_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Taps on the frame around the video close the screen, while touches on the video itself
        // go to the gesture detector.
        fl_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VimeoVideoScreen.this.finish();

            }
        });
        // Gesture Listener for like-unlike video option
        final GestureDetector gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            // animateLikeUnlikeImageForVideo flips the like state before the broadcast, so the
            // broadcast carries the state after the tap.
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                animateLikeUnlikeImageForVideo(ivLikeUnlike); // animate like and un like
                isUserDoubleTap = true;
                sendLocalBroadcastToUpdateView(isUserDoubleTap);

                return true;
            }

            // This fires only after the double-tap timeout has passed with no second tap, so a
            // double tap never also closes the screen.
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                VimeoVideoScreen.this.finish();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                VimeoVideoScreen.this.finish();
                return true;
            }

            // Returning true for the down event makes the touch listener below consume the
            // gesture's start, so the view keeps delivering the later events that double-tap and
            // fling detection need.
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }
        });

        // The listener returns whatever the detector reports, so only touches the detector handles
        // are consumed.
        video_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        });
    }

    /**
     * Leaving the screen always sends a non-double-tap broadcast, so listeners receive the latest
     * view count even when no like was toggled.
     */
    @Override
    protected void onStop() {
        super.onStop();
        sendLocalBroadcastToUpdateView(false);
    }

    /**
     * Fetches the config with a GET on urlJsonObj and starts playback from the first progressive
     * stream; it also fires the same tracking event as videoViewService.
     */
    public void vimeoVideoService() {
        FlurryEventHandler.trackVideoViewEvent();
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.GET,
                urlJsonObj, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                String url;
                Log.d(GlobalApplication.TAG, response.trim());
                try {
                    // A body that is not a JSON object throws here and goes to the JSONException
                    // catch below, so neither playback nor an alert follows.
                    JSONObject proJsonObject = new JSONObject(response.trim());
                    if (!response.trim().equalsIgnoreCase("")) {
                        // The stream list is read from the path request, then files, then
                        // progressive, and handed to the handler as a JSON string to be parsed
                        // into datasets.
                        JSONObject requestObj = proJsonObject.optJSONObject("request");
                        JSONObject filesobj = requestObj.optJSONObject("files");
                        JSONArray progressiveArray = filesobj.optJSONArray("progressive");
                        HomeVimeoprogressiveHandler vimeodataHandler = new HomeVimeoprogressiveHandler();
                        vimeodataHandler.setParserObjIntoObj(progressiveArray.toString());
                        Arrayvimeodata = vimeodataHandler.fetchvimeodataList();
                        if (Arrayvimeodata.size() > 0) {
                            // Only the first parsed entry is played, so the handler's ordering
                            // decides which stream is chosen.
                            url = Arrayvimeodata.get(0).getUrl();
                            try {
                                new MediaController(VimeoVideoScreen.this).setAnchorView(video_view);
                                // With no controller attached, playback shows no on-screen
                                // controls.
                                video_view.setMediaController(null);
                                Uri video = Uri.parse(url);
                                video_view.setVideoURI(video);
                            } catch (Exception e) {
                                Log.e("Error", e.getMessage());
                                e.printStackTrace();
                            }
                            video_view.requestFocus();
                            video_view.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mp) {
                                    PBEmpty.setVisibility(View.GONE);
                                    int videoWidth = mp.getVideoWidth();
                                    int videoHeight = mp.getVideoHeight();
                                    int width = getWindowManager().getDefaultDisplay().getWidth();
                                    ViewGroup.LayoutParams params = video_view.getLayoutParams();
                                    params.width = width;
                                    // Height keeps the video's aspect ratio at full screen width;
                                    // for a 1920x1080 video on a 1080-pixel-wide screen, 1080 /
                                    // 1920 * 1080 = 607.5, truncated to 607 by the cast. The float
                                    // casts stop integer division from rounding the ratio to 0.
                                    params.height = (int) (((float) videoHeight / (float) videoWidth) * (float) width);
                                    video_view.setLayoutParams(params);
                                    video_view.start();
                                }
                            });
                            // Restarting on completion makes the video loop, and each finished
                            // loop posts another view.
                            video_view.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mediaPlayer) {
                                    PBEmpty.setVisibility(View.GONE);
                                    video_view.start();
                                    videoViewService();

                                    Log.d("", "Video is complete");
                                }
                            });
                        } else {
                            GlobalApplication.showAlert("Server Error, Please try later", globalvariables.ALERT, VimeoVideoScreen.this);
                        }

                    }
                    // Runs after the block above whenever the list is non-empty; it shows the
                    // global progress dialog, sets the same URI again, and its listeners replace
                    // the earlier ones, so these are the listeners that fire.
                    if (Arrayvimeodata.size() > 0) {
                        url = Arrayvimeodata.get(0).getUrl();
                        GlobalApplication.ShowProgressDialog(VimeoVideoScreen.this);
                        try {
                            new MediaController(VimeoVideoScreen.this).setAnchorView(video_view);
                            video_view.setMediaController(null);
                            Uri video = Uri.parse(url);
                            video_view.setVideoURI(video);
                        } catch (Exception e) {
                            Log.e("Error", e.getMessage());
                            e.printStackTrace();
                        }
                        video_view.requestFocus();
                        video_view.setOnPreparedListener(player -> {
                            // The progress dialog shown before loading is dismissed once the
                            // stream is ready, together with the inline progress bar.
                            GlobalApplication.hideProgressDialog(VimeoVideoScreen.this);
                            PBEmpty.setVisibility(View.GONE);
                            int videoWidth = player.getVideoWidth();
                            int videoHeight = player.getVideoHeight();
                            int width = getWindowManager().getDefaultDisplay().getWidth();
                            ViewGroup.LayoutParams params = video_view.getLayoutParams();
                            params.width = width;
                            params.height = (int) (((float) videoHeight / (float) videoWidth) * (float) width);
                            video_view.setLayoutParams(params);
                            video_view.start();
                        });
                        video_view.setOnCompletionListener(player -> {
                            video_view.start();
                            videoViewService();
                            Log.d("", "Video is complete");
                        });
                    } else {
                        // An empty stream list shows the server-error alert instead of playing.
                        GlobalApplication.showAlert("Server Error, Please try later", globalvariables.ALERT, VimeoVideoScreen.this);
                    }
                } catch (JSONException er) {

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(GlobalApplication.TAG, "Error: " + error.getMessage());
                // Request failures are reported with an error type that VolleyErrorHelper derives
                // from the VolleyError.
                GcProFlurryEventLog.getFlurryClassInstance().trackApiResponseFailure(error.toString(), VolleyErrorHelper.getErrorType(error, VimeoVideoScreen.this));
                NetworkResponse response = error.networkResponse;
                if (response != null && response.data != null) {
                    int status = response.statusCode;
                }
            }
        });
        GlobalApplication.getInstance().addToRequestQueue(jsonObjectRequest, "json_req");
    }

    /**
     * Shows the icon for the state being switched to, which is chosen before the flip: an unliked
     * video shows ic_like_big and becomes liked, and a liked one shows ic_animating_unlike and
     * becomes unliked. A zoom-in followed by a zoom-out then plays once on the image.
     */
    private void animateLikeUnlikeImageForVideo(final ImageView imageView) {

        if (!isVideoLikedByLoggedInUser)
            imageView.setImageResource(R.drawable.ic_like_big);
        else
            imageView.setImageResource(R.drawable.ic_animating_unlike);
        isVideoLikedByLoggedInUser = !isVideoLikedByLoggedInUser;
        imageView.setVisibility(View.VISIBLE);
        // Both setAnimation calls are overridden by the startAnimation call at the end; the
        // visible sequence comes from the listeners chaining zoom-in into zoom-out.
        final Animation zoomInAnim = AnimationUtils.loadAnimation(this, R.anim.scale_zoomin_anim);
        imageView.setAnimation(zoomInAnim);
        final Animation zoomOutAnim = AnimationUtils.loadAnimation(this, R.anim.scale_zoomout_anim);
        imageView.setAnimation(zoomOutAnim);

        zoomInAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Starting zoom-out only when zoom-in ends makes the two play one after the other
                // rather than together.
                imageView.startAnimation(zoomOutAnim);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        zoomOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Clearing the animation before hiding keeps the finished zoom-out from holding
                // the image's last transform, and hiding it restores the idle layout until the
                // next double tap.
                imageView.clearAnimation();
                imageView.setVisibility(View.GONE);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        imageView.startAnimation(zoomInAnim);
    }

    /**
     * Posts one view for this item as form parameters to the base URL. The new count is not
     * broadcast here; it goes out with the next broadcast, from a double tap on the
     * adapter-position path or from onStop.
     */
    public void videoViewService() {
        FlurryEventHandler.trackVideoViewEvent();
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                NewWebServicePost.BaseURL, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                Log.d(GlobalApplication.TAG, response.trim());
                try {

                    JSONObject jsonObject1 = new JSONObject(response.trim());
                    String status = jsonObject1.getString("status");
                    // The status is compared as text, so only "1" (in any case) counts; a missing
                    // "status" key throws JSONException and the view is not counted.
                    if (status.equalsIgnoreCase("1")) {
                        System.out.println("VideoViewVCount1");
                        totalVideoViewCount++;
                    }
                } catch (JSONException e) {

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(GlobalApplication.TAG, "Error: " + error.getMessage());

                NetworkResponse response = error.networkResponse;

                if (response != null && response.data != null) {
                    int status = response.statusCode;
                }
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();

                // The user id and access token are read when Volley builds the request body, not
                // when the request is queued.
                String userId = ProGlobalMethod.getUserID();
                String access_Token = ProGlobalMethod.getUserAccessToken();
                // The component action picks both the request type and the key for itemId. For the
                // two listed actions it is sent as "itemId", and otherwise as "contentId".
                if (videoComponentAction.equalsIgnoreCase("58")) {
                    params.put("request", "challenges");
                    params.put("itemId", itemId);
                } else if (videoComponentAction.equalsIgnoreCase("59")) {
                    params.put("request", "submissions");
                    params.put("itemId", itemId);
                } else {
                    params.put("request", "video");
                    params.put("contentId", itemId);
                }
                // Every variant shares the same action, user credentials and the raw component
                // action.
                params.put("action", "addVideoView");
                params.put("user_id", userId);
                params.put("access_token", access_Token);
                params.put("componentAction", videoComponentAction);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                // Declares the body as form-encoded, the format in which Volley sends the
                // getParams map.
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                return headers;
            }

        };
        // Adding request to request queue
        GlobalApplication.getInstance().addToRequestQueue(stringRequest,"json_req");
    }

    /**
     * Picks one broadcast per call. The adapterPosition contract always wins and carries position
     * plus count, and the like state on a double tap. Otherwise a double tap sends the like state,
     * and any other call sends the count.
     * Counts travel as strings, matching how "videoViewCount" arrives.
     */
    private void sendLocalBroadcastToUpdateView(boolean doubleTap) {
        Intent intentToBroadcast = new Intent();
        // Uses the same extra check as onCreate, so the broadcast format matches the caller
        // contract used when the extras were read.
        if (getIntent().hasExtra("adapterPosition")) {
            intentToBroadcast.setAction("likeUnlikeForChallange");
            intentToBroadcast.putExtra("adapterPos", adapterPosition);
            if (doubleTap)
                intentToBroadcast.putExtra("checkLike", isVideoLikedByLoggedInUser);
            intentToBroadcast.putExtra("loopVideoViewCount", String.valueOf(totalVideoViewCount));
        } else if (doubleTap) {
            intentToBroadcast.setAction("likeUnlikeReceiver");
            intentToBroadcast.putExtra("checkLike", isVideoLikedByLoggedInUser);
        } else {
            intentToBroadcast.setAction("videoCountReceiver");
            intentToBroadcast.putExtra("loopVideoViewCount", String.valueOf(totalVideoViewCount));
        }
        Log.d("VimeoVideoScreen", "sendLocalBroadcastToUpdateView: "+totalVideoViewCount);
        sendBroadcast(intentToBroadcast);
    }


}
