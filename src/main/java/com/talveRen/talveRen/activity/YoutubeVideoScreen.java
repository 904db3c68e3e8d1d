/*
 * Plays one YouTube video full screen in a chromeless, looping player, reports each play to a web
 * service, and lets the user like or unlike the video with a double tap. onCreate reads the video
 * id, item id, component action, view count and like state from the launching intent, then starts
 * player initialization. onInitializationSuccess loads the video, hides the controls and reloads
 * the video when it ends, calling videoViewService on every load. A successful service reply
 * raises the local view count, and sendLocalBroadcastToUpdateView passes the count and like state
 * on when the user double taps and in onStop. A single tap or a fling closes the screen.
 */
package com.talveRen.talveRen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.handler.FlurryEventHandler.FlurryEventHandler;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.webservice.NewWebServicePost;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import sellaRen.ProGlobalMethod;

public class YoutubeVideoScreen extends YouTubeBaseActivity implements
        YouTubePlayer.OnInitializedListener {
    ImageView iv_cross;
    FrameLayout fl_video;

    private static final int RECOVERY_DIALOG_REQUEST = 1;
    private YouTubePlayerView youTubeView;
    String YOUTUBE_VIDEO_CODE;
    private ImageView ivLikeUnlike;
    /**
     * Like state as the user currently sees it; each double tap flips it, and the broadcasts send
     * the flipped value.
     */
    private Boolean isVideoLikedByLoggedInUser;
    GlobalApplication globalvariables;
    /**
     * videoAlreadyPlaying is set when playback stops and cleared once onWindowFocusChanged resumes
     * the player.
     */
    private boolean isUserDoubleTap, videoAlreadyPlaying;
    private SharedprefStorage sharedprefStorage;
    /**
     * totalVideoViewCount starts from the intent and grows by one per successful view report;
     * adapterPosition is read only when the intent carries "adapterPosition".
     */
    private int totalVideoViewCount, adapterPosition;
    private String videoComponentAction;
    private String itemId;
    private YouTubePlayer youTubeVideoPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_youtubeplayer_screen);

        iv_cross = (ImageView) findViewById(R.id.iv_cross);
        fl_video = (FrameLayout) findViewById(R.id.fl_video);
        ivLikeUnlike = (ImageView) findViewById(R.id.iv_like_unlike);
        globalvariables = (GlobalApplication) getApplicationContext();


        sharedprefStorage = SharedprefStorage.getInstance(YoutubeVideoScreen.this);

        Window window = this.getWindow();
        window.setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT,
                android.view.WindowManager.LayoutParams.MATCH_PARENT);
        //play under full screen
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        youTubeView = (YouTubePlayerView) findViewById(R.id.youtube_view);
        // The result comes back through this activity's onInitializationSuccess or
        // onInitializationFailure, which use the video id read from the extras below.
        youTubeView.initialize("YOUR_YOUTUBE_API_KEY", this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            YOUTUBE_VIDEO_CODE = extras.getString("VIDEOID");
            videoComponentAction = extras.getString("ComponentAction");
            itemId = extras.getString("ItemId");
            // The count arrives as a string, so "12" becomes 12; if the extra is missing or not a
            // number, parseInt throws NumberFormatException.
            totalVideoViewCount = Integer.parseInt(getIntent().getStringExtra("videoViewCount"));
            // Callers that pass "adapterPosition" send checkLike as an int, where 1 means liked.
            // All other callers send it as a boolean.
            if (getIntent().hasExtra("adapterPosition")) {
                adapterPosition = getIntent().getIntExtra("adapterPosition", 0);
                if (extras.getInt("checkLike") == 1) {
                    isVideoLikedByLoggedInUser = true;
                } else {
                    isVideoLikedByLoggedInUser = false;
                }
            } else {
                isVideoLikedByLoggedInUser = extras.getBoolean("checkLike");
            }

        }

        // Touches on the video frame go through this detector. A double tap toggles the like, and
        // a confirmed single tap or a fling closes the screen.
        final GestureDetector gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {

            public boolean onDoubleTap(MotionEvent e) {

                animateLikeUnlikeImageForVideo(ivLikeUnlike);
                isUserDoubleTap = true;
                // This runs after the animation method has flipped the like state, so the
                // broadcast carries the new value.
                sendLocalBroadcastToUpdateView(isUserDoubleTap);

                return true;
            }

            public boolean onSingleTapConfirmed(final MotionEvent e) {
                finish();
                return true;
            }

            public boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {
                finish();
                return true;
            }

            // Returning true on the first touch makes the frame's listener consume the gesture, so
            // the later events reach the detector. Without that, no tap or double tap would be
            // recognized.
            public boolean onDown(final MotionEvent e) {
                return true;
            }

        });

        fl_video.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        });


    }

    /**
     * The icon is chosen from the state before the flip. For example, a video that is not yet
     * liked shows ic_like_big and then becomes liked. The icon zooms in, then zooms out, and is
     * hidden when the zoom-out ends.
     */
    private void animateLikeUnlikeImageForVideo(final ImageView customView) {
        if (!isVideoLikedByLoggedInUser) {
            customView.setImageResource(R.drawable.ic_like_big);
        } else {
            customView.setImageResource(R.drawable.ic_animating_unlike);
        }

        isVideoLikedByLoggedInUser = !isVideoLikedByLoggedInUser;

        customView.setVisibility(View.VISIBLE);
        customView.bringToFront();
        final Animation zoomInAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_zoomin_anim);
        customView.setAnimation(zoomInAnimation);

        final Animation zoomOutAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_zoomout_anim);
        customView.setAnimation(zoomOutAnimation);

        zoomInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Chaining from the end of the zoom-in runs the two animations one after the other
                // rather than at the same time.
                customView.startAnimation(zoomOutAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


        zoomOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                customView.clearAnimation();
                // GONE removes the icon from layout until the next double tap makes it visible
                // again.
                customView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        customView.startAnimation(zoomInAnimation);

    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider,
                                        YouTubeInitializationResult errorReason) {
        // A recoverable failure shows the library's fix-up dialog under RECOVERY_DIALOG_REQUEST.
        // onActivityResult then retries initialization.
        if (errorReason.isUserRecoverableError()) {
            errorReason.getErrorDialog(this, RECOVERY_DIALOG_REQUEST).show();
        } else {
            String errorMessage = String.format(
                    getString(R.string.error_player), errorReason.toString());
            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider,
                                        final YouTubePlayer player, boolean wasRestored) {
        // When the player was restored, it keeps its earlier state. Nothing is loaded and no
        // listeners are attached in that case.
        if (!wasRestored) {
            if (null != YOUTUBE_VIDEO_CODE) {

                player.loadVideo(YOUTUBE_VIDEO_CODE);
            }
            youTubeVideoPlayer = player;
            // Hides any progress dialog that GlobalApplication is showing for this activity.
            GlobalApplication.hideProgressDialog(YoutubeVideoScreen.this);
            //*** for custom styling - removing controls from video
            player.setPlayerStyle(YouTubePlayer.PlayerStyle.CHROMELESS);
            player.setFullscreenControlFlags(YouTubePlayer.FULLSCREEN_FLAG_CONTROL_ORIENTATION | YouTubePlayer.FULLSCREEN_FLAG_CONTROL_SYSTEM_UI);
            videoViewService();
            // when current youtube video ends, it loads the same again.
            player.setPlayerStateChangeListener(new YouTubePlayer.PlayerStateChangeListener() {

                public void onAdStarted() {
                }

                public void onError(YouTubePlayer.ErrorReason errorReason) {
                    System.out.println("Error Reason" + errorReason);
                }

                public void onLoaded(String arg0) {
                }

                public void onLoading() {
                }

                public void onVideoEnded() {

                    // Reloading the same id makes the video loop. Each loop reports another view,
                    // so the count grows once per play.
                    player.loadVideo(YOUTUBE_VIDEO_CODE); //** YOUTUBE_VIDEO_CODE Youtube video id
                    videoViewService();

                }

                public void onVideoStarted() {
                }

            });

            player.setPlaybackEventListener(new YouTubePlayer.PlaybackEventListener() {

                @Override
                public void onBuffering(boolean isBuffering) {
                    // The progress dialog is visible only while the player buffers. onPlaying also
                    // hides it in case buffering ends without a false callback.
                    if (isBuffering) {
                        GlobalApplication.ShowProgressDialog(YoutubeVideoScreen.this);
                    } else {
                        GlobalApplication.hideProgressDialog(YoutubeVideoScreen.this);
                    }
                }

                @Override
                public void onPaused() {
                }

                @Override
                public void onPlaying() {
                    GlobalApplication.hideProgressDialog(YoutubeVideoScreen.this);
                }

                @Override
                public void onSeekTo(int arg0) {
                }

                @Override
                public void onStopped() {
                    // Marks that playback stopped, so the next window focus gain resumes it.
                    videoAlreadyPlaying = true;
                }

            });

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        if (requestCode == RECOVERY_DIALOG_REQUEST) {
            // Retry initialization if user performed a recovery action
            getYouTubePlayerProvider().initialize("YOUR_YOUTUBE_API_KEY", this);
        }
    }

    /**
     * The YouTubePlayerView acts as its own player provider, so the retry initializes the same
     * view.
     */
    private YouTubePlayer.Provider getYouTubePlayerProvider() {
        return (YouTubePlayerView) findViewById(R.id.youtube_view);
    }


    /**
     * Searches the view tree depth first and returns the first ProgressBar found, or null if there
     * is none. A leaf that is neither a ProgressBar nor a ViewGroup also yields null.
     */
    private ProgressBar findProgressBar(View view) {
        if (view instanceof ProgressBar) {
            return (ProgressBar) view;
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ProgressBar bar = findProgressBar(group.getChildAt(i));
                if (bar != null) {
                    return bar;
                }
            }
        }

        return null;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Sends false for the double-tap flag. On the plain path this sends the view count, and on
        // the "adapterPosition" path it sends the position and count without the like state.
        sendLocalBroadcastToUpdateView(false);
    }

    /**
     * Logs a tracking event, then posts a form-encoded "addVideoView" request to the service base
     * URL on the app-wide Volley queue. The reply arrives later and asynchronously.
     */
    public void videoViewService() {
        FlurryEventHandler.trackVideoViewEvent();
        StringRequest postRequest = new StringRequest(Request.Method.POST, NewWebServicePost.BaseURL,
                response -> {
                    Log.d(GlobalApplication.TAG, response.trim());
                    try {
                        JSONObject result = new JSONObject(response.trim());
                        // Only a reply whose status equals "1" raises the count. A reply that is
                        // not JSON or has no status leaves the count as it was.
                        if (result.getString("status").equalsIgnoreCase("1")) {
                            System.out.println("VideoViewVCount1");
                            totalVideoViewCount = totalVideoViewCount + 1;
                        }
                    } catch (JSONException e) {
                    }
                },
                error -> {
                    VolleyLog.d(GlobalApplication.TAG, "Error: " + error.getMessage());
                    NetworkResponse response = error.networkResponse;
                    if (response != null && response.data != null) {
                        // Only the response status code is examined here. A 400 leaves the state
                        // unchanged, like any other error.
                        switch (response.statusCode) {
                            case 400:
                                break;

                        }

                    }



                }) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<String, String>();
                String user_id = ProGlobalMethod.getUserID();
                String access_token = ProGlobalMethod.getUserAccessToken();
                // The component action sets the request type and the id key. "58" sends challenges
                // with itemId, "59" sends submissions with itemId, and any other value, null
                // included, sends video with contentId. Calling equalsIgnoreCase on the literal
                // keeps a null action from throwing.
                if ("58".equalsIgnoreCase(videoComponentAction)) {
                    params.put("request", "challenges");
                    params.put("itemId", itemId);
                } else if ("59".equalsIgnoreCase(videoComponentAction)) {
                    params.put("request", "submissions");
                    params.put("itemId", itemId);
                } else {
                    params.put("request", "video");
                    params.put("contentId", itemId);
                }
                params.put("action", "addVideoView");
                params.put("user_id", user_id);
                params.put("access_token", access_token);
                // A null action is sent as an empty string, so the parameter is always present.
                params.put("componentAction", videoComponentAction != null ? videoComponentAction : "");
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                return headers;
            }
        };
        // The request is tagged "json_req" in the queue. Because the reply is asynchronous, the
        // count may rise after a broadcast has already gone out.
        GlobalApplication.getInstance().addToRequestQueue(postRequest, "json_req");
    }

    /**
     * With "adapterPosition", one action carries the position and the view count, plus the like
     * state on a double tap. Otherwise a double tap sends only the like state and any other call
     * sends only the count.
     */
    private void sendLocalBroadcastToUpdateView(boolean isUserDoubleTap) {
        Intent broadcastIntent = new Intent();
        if (getIntent().hasExtra("adapterPosition")) {
            broadcastIntent.setAction("likeUnlikeForChallange");
            broadcastIntent.putExtra("adapterPos", adapterPosition);
            if (isUserDoubleTap) {
                broadcastIntent.putExtra("checkLike", isVideoLikedByLoggedInUser);
            }
            // The count is sent as a string, matching how the intent delivered it.
            broadcastIntent.putExtra("loopVideoViewCount", String.valueOf(totalVideoViewCount));

        } else {

            if (isUserDoubleTap) {
                broadcastIntent.setAction("likeUnlikeReceiver");
                broadcastIntent.putExtra("checkLike", isVideoLikedByLoggedInUser);
            } else {
                broadcastIntent.setAction("videoCountReceiver");
                broadcastIntent.putExtra("loopVideoViewCount", String.valueOf(totalVideoViewCount));
            }
        }
        Log.d("VimeoVideoScreen", "sendLocalBroadcastToUpdateView: " + totalVideoViewCount);

        sendBroadcast(broadcastIntent);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Resumes only when a player exists and playback had stopped. Clearing the flag keeps
        // later focus gains from calling play again.
        if (hasFocus) {
            Log.d("Panal Show", "jhgkj");
            if (youTubeVideoPlayer != null) {
                if (videoAlreadyPlaying) {
                    youTubeVideoPlayer.play();
                    videoAlreadyPlaying = false;
                }
            }
        }
    }

}
