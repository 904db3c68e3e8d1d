/*
 * Plays one video full screen from a URL passed in the launching intent, and streams it through
 * the shared caching proxy when a cache record for that URL already exists. Once the VideoView is
 * prepared, it starts playback and reports a view to the server when a user access token is
 * present. It also saves a local per-URL play count and trims old cache records when the table
 * grows past 50. Touches go through a gesture detector: a single tap or a fling closes the screen,
 * and a double tap toggles and broadcasts the like state. Whenever the screen stops, a broadcast
 * returns the view count to the caller, with the action chosen by whether an adapterPosition extra
 * was supplied.
 */
package com.talveRen.talveRen.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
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
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.danikula.videocache.CacheListener;
import com.danikula.videocache.HttpProxyCacheServer;
import com.talveRen.talveRen.Model.VideoCachingMetadata;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.handler.FlurryEventHandler.FlurryEventHandler;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.utilities.VideoProcessingUtils.FileUtils;
import com.talveRen.talveRen.webservice.NewWebServicePost;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import networkConnectivity.VolleyErrorHelper;

import org.json.JSONException;
import org.json.JSONObject;

import sellaRen.GcProFlurryEventLog;
import sellaRen.ProGlobalMethod;

public class VideoviewScreen extends AppCompatActivity implements
        MediaPlayer.OnPreparedListener, CacheListener {
    private VideoView video_view;
    private ImageView ivLikeUnlike, iv_cross;
    private FrameLayout fl_video;
    /**
     * Local play count for this URL, read from its cache record and raised by one in the prepared
     * callback before being saved.
     */
    private int videoViewCount = 0;
    /**
     * Every cache record, reloaded after each save and used only to decide which records to trim.
     */
    private List<VideoCachingMetadata> videoTimeViewArray_List = new ArrayList<>();
    /**
     * A single record instance made per screen; each prepared callback fills it with URL,
     * timestamp and count and saves it.
     */
    private VideoCachingMetadata videoData;
    private MediaPlayer player;
    private MediaController mediaControls;
    private String videoComponentAction, itemId, currentDatetime;
    private ProgressBar PBEmpty;
    private SharedprefStorage sharedprefStorage;
    GlobalApplication globalvariables;
    /**
     * Current like state, seeded from the checkLike extra and flipped on every double tap; the
     * flipped value is what the non-challenge broadcast sends.
     */
    private Boolean isVideoLikedByLoggedInUser;
    private boolean isUserDoubleTap; //To check whether user has double tapped video screen
    /**
     * totalVideoViewCount starts from the videoViewCount extra, gains one per server-confirmed
     * view and goes back as loopVideoViewCount; adapterPosition is set only when that extra is
     * present.
     */
    private int totalVideoViewCount, adapterPosition; //To update video viewcount on double tap
    private String TAG = getClass().getName();
    private String videourl;
    /**
     * Broadcast action for like changes when the screen was not opened from the challenge feed;
     * public so receivers can register for it.
     */
    public static final String LIKEUNLIKERECEIVER = "likeUnlikeReceiver";
    /**
     * Caching proxy shared through the application; the proxied URL is used only when a cache
     * record for the video exists.
     */
    HttpProxyCacheServer proxy;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videoview_screen);
        globalvariables = (GlobalApplication) getApplicationContext();
        sharedprefStorage = SharedprefStorage.getInstance(VideoviewScreen.this);
        // The window is stretched to fill the screen and the fullscreen flag hides the status bar
        // during playback.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        video_view = findViewById(R.id.video_view);
        ivLikeUnlike = findViewById(R.id.iv_like_unlike);
        iv_cross = findViewById(R.id.iv_cross);
        fl_video = findViewById(R.id.fl_video);
        PBEmpty = findViewById(R.id.PBEmpty);
        // The spinner shows until the prepared callback hides it.
        PBEmpty.setVisibility(View.VISIBLE);

        videoData = new VideoCachingMetadata();
        player = new MediaPlayer();
        player.setOnPreparedListener(this);
        player.setScreenOnWhilePlaying(true);
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            videourl = extras.getString("Videourl");
            videoComponentAction = extras.getString("ComponentAction", "");
            itemId = extras.getString("ItemId");
            // An adapterPosition extra marks a launch from the challenge feed; there checkLike
            // arrives as an int where 1 means liked, elsewhere as a boolean.
            if (getIntent().hasExtra("adapterPosition")) {
                adapterPosition = getIntent().getIntExtra("adapterPosition", 0);
                int checkLike = extras.getInt("checkLike");
                totalVideoViewCount = Integer.parseInt(getIntent().getStringExtra("videoViewCount"));
                if (checkLike == 1) {

                    isVideoLikedByLoggedInUser = true;
                } else {

                    isVideoLikedByLoggedInUser = false;
                }

            } else {
                isVideoLikedByLoggedInUser = extras.getBoolean("checkLike");

            }
            // Parsed on both launch paths; a missing or non-numeric videoViewCount extra makes
            // Integer.parseInt throw NumberFormatException inside onCreate.
            totalVideoViewCount = Integer.parseInt(getIntent().getStringExtra("videoViewCount"));
            Log.d(TAG, "onCreate: " + totalVideoViewCount);

        }
        // Failures while picking the source are only logged, so the screen still finishes setting
        // up its listeners.
        try {
            proxy =  GlobalApplication.getProxy(this);

            // A saved record means the URL was played before, so playback goes through the proxy's
            // URL; otherwise the raw URI is streamed directly.
            if (VideoCachingMetadata.getVideoURL(videourl) != null) {

                video_view.setVideoPath(proxy.getProxyUrl(videourl));
            } else {

                video_view.setVideoURI(Uri.parse(videourl));
            }

        } catch (Exception e) {
            Log.e("Error", e.getMessage());
            e.printStackTrace();
        }

        // The close icon and the frame around the video both end the screen.
        iv_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        fl_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The lambda's player parameter shadows the field of the same name; this callback, not
        // onPrepared below, is what the VideoView invokes.
        video_view.setOnPreparedListener(player -> {
                video_view.start();
                PBEmpty.setVisibility(View.GONE);
                // A view is reported only when the access token is non-null and non-empty.
                if (ProGlobalMethod.getUserAccessToken() != null && !ProGlobalMethod.getUserAccessToken().equalsIgnoreCase("")) {
                    videoViewService();
                }
                // Stamps the play time that is saved on the record as videoTime.
                DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd hh:mm:ss");
                dateFormat.setLenient(false);
                Date today = new Date();
                currentDatetime = dateFormat.format(today);
                VideoCachingMetadata isVideoExists = VideoCachingMetadata.getVideoURL(videourl);
                try {
                    // Example: a record holding videoTotalView 4 is saved again with 5; with no
                    // record the count starts at 1.
                    if (isVideoExists != null) {
                        videoViewCount = isVideoExists.videoTotalView;
                        videoViewCount++;
                        videoData.videoUrl = videourl;
                        videoData.videoTime = currentDatetime;
                        videoData.videoTotalView = videoViewCount;
                        videoData.save();
                    } else {
                        videoViewCount = 1;
                        videoData.videoUrl = videourl;
                        videoData.videoTime = currentDatetime;
                        videoData.videoTotalView = videoViewCount;
                        videoData.save();
                    }
                    // After saving, all records are reloaded; if there are more than 50, indices 0
                    // through 30 (31 records) lose their cached file and their record, so 51
                    // records drop to 20.
                    videoTimeViewArray_List = VideoCachingMetadata.getVideotimeandDateAll();
                    if (videoTimeViewArray_List.size() > 50) {
                        for (int i = 0; i <= 30; i++) {
                            FileUtils.deleteFileFromDirectory(videoTimeViewArray_List.get(i).videoUrl, this);
                            VideoCachingMetadata.deleteVideoObject(videoTimeViewArray_List.get(i));
                        }
                    }
                } catch (Exception e) {
                    // Errors from saving or trimming are printed and playback carries on.
                    e.printStackTrace();
                }

        });

        // When the video finishes, play it again and count another view.
        video_view.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                video_view.start();
                if (ProGlobalMethod.getUserAccessToken() != null && !ProGlobalMethod.getUserAccessToken().equalsIgnoreCase("")) {
                    videoViewService();
                }
                Log.d("", "Video is complete");
            }
        });


        /**
         * Setting OnTouchListener for playvideo screen
         * 1. OnDoubleTapListener to like/unlike video on double tap
         * 2. OnSingleTapListener to close screen on single tap
         */
        GestureDetector gestureDetector = new GestureDetector(VideoviewScreen.this, new GestureDetector.SimpleOnGestureListener() {

            // A confirmed single tap fires only once the double-tap window has passed, so a double
            // tap never also closes the screen.
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                finish();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent arg0, MotionEvent arg1, float arg2, float arg3) {
                finish();
                return true;
            }

            // Returning true from onDown keeps the detector receiving the rest of the gesture;
            // with false, no tap, double tap or fling would be detected.
            @Override
            public boolean onDown(MotionEvent arg0) {
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // The animation flips the like state first, so the broadcast that follows carries
                // the new value.
                animateLikeUnlikeImageForVideo(ivLikeUnlike);
                sendLocalBroadcastToUpdateView(true);
                return true;
            }

        });


        // Every touch on the video goes to the detector, and its return value decides whether the
        // VideoView's own touch handling is skipped.
        video_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return gestureDetector.onTouchEvent(motionEvent);
            }
        });
    }

    /**
     * Method: Broadcasts the like/unlike state or the video view count so the calling screen can update.
     *
     * Usage:   1. On double tap (isUserDoubleTap = true)
     *         <b>OR</b>
     *          2. When the screen is stopped (isUserDoubleTap = false)
     */

    private void sendLocalBroadcastToUpdateView(boolean isUserDoubleTap) {
        // The intent names no component and is sent with sendBroadcast, so any registered receiver
        // for the action gets it.
        Intent resultIntent = new Intent();
        //adapterPosition variable will be set in case video is played from Challenge feed only
        if (getIntent().hasExtra("adapterPosition")) {
            // On the challenge-feed path, position and count are always sent, and checkLike is
            // added as true only on a double tap, whatever the toggled state is.
            resultIntent.setAction("likeUnlikeForChallange");
            resultIntent.putExtra("adapterPosition", adapterPosition);
            if (isUserDoubleTap) {
                resultIntent.putExtra("checkLike", true);
            }
            resultIntent.putExtra("loopVideoViewCount", String.valueOf(totalVideoViewCount));

        } else {
            // On other launches, a double tap sends the toggled like state and a stop sends only
            // the count.
            if (isUserDoubleTap) {
                resultIntent.setAction(LIKEUNLIKERECEIVER);
                resultIntent.putExtra("checkLike", isVideoLikedByLoggedInUser);
            } else {
                resultIntent.setAction("videoCountReceiver");
                resultIntent.putExtra("loopVideoViewCount", String.valueOf(totalVideoViewCount));

            }
        }
        sendBroadcast(resultIntent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Playback is stopped before this activity's listener is removed from the shared proxy.
        video_view.stopPlayback();
        HttpProxyCacheServer proxy = GlobalApplication.getProxy(this);
        proxy.unregisterCacheListener(this);
    }


    /**
     * Method: onPrepared() sizes the VideoView to the video's aspect ratio and starts playback.
     *
     * @param mp MediaPlayer
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        // The video's size comes from a frame read by MediaMetadataRetriever; if reading fails,
        // the exception is ignored and both sizes stay 0.
        MediaMetadataRetriever video = new MediaMetadataRetriever();
        int videoWidth = 0;
        int videoHeight = 0;
        try {
            video.setDataSource(videourl);
            Bitmap bmp = video.getFrameAtTime();
            videoHeight = bmp.getHeight();
            videoWidth = bmp.getWidth();
        } catch (Exception e) {
        }
        float videoProportion = (float) videoWidth / (float) videoHeight;
        // Get the size of the screen
        DisplayMetrics dm = new DisplayMetrics();
        Display dis = getWindowManager().getDefaultDisplay();
        dis.getMetrics(dm);
        int screenHeight = dm.heightPixels;
        int screenWidth = dm.widthPixels;

        float screenProportion = (float) screenWidth / (float) screenHeight;
        android.view.ViewGroup.LayoutParams lp = video_view.getLayoutParams();
        // Example: a 1920x1080 video (1.78) on a 1080x2340 screen (0.46) is wider, so it gets
        // width 1080 and height 1080/1.78, about 607; an equal or narrower ratio fills the height
        // and scales the width instead.
        if (videoProportion > screenProportion) {
            lp.width = screenWidth;
            lp.height = (int) ((float) screenWidth / videoProportion);
        } else {
            lp.width = (int) (videoProportion * (float) screenHeight);
            lp.height = screenHeight;
        }
        video_view.setLayoutParams(lp);

        video_view.start();
        PBEmpty.setVisibility(View.GONE);

    }

    /**
     * Method: animateLikeUnlikeImageForVideo() : To set animation on like/unlike image when user double taps on the view
     *
     * @param ivLikeUnlikeImage Image view that needs to be animated
     */

    private void animateLikeUnlikeImageForVideo(final ImageView ivLikeUnlikeImage) {                      //Create animation
        // The image shown reflects the state being switched to: an unliked video gets the big like
        // image, a liked one the unlike image.
        if (!isVideoLikedByLoggedInUser) {                      //if image is like image change to unlike image and vice versa
            ivLikeUnlikeImage.setImageResource(R.drawable.ic_like_big);

        } else {
            ivLikeUnlikeImage.setImageResource(R.drawable.ic_animating_unlike);
        }
        isVideoLikedByLoggedInUser = !isVideoLikedByLoggedInUser;               //change boolean value on double tap

        ivLikeUnlikeImage.setVisibility(View.VISIBLE);
        ivLikeUnlikeImage.bringToFront();       //bring view to front

        // The second setAnimation call replaces the first; the real sequence comes from the
        // listeners: zoom-in starts below, its end starts zoom-out, and zoom-out's end clears and
        // hides the image.
        final Animation zoomInAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_zoomin_anim);
        ivLikeUnlikeImage.setAnimation(zoomInAnimation);

        final Animation zoomOutAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_zoomout_anim);
        ivLikeUnlikeImage.setAnimation(zoomOutAnimation);

        zoomInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ivLikeUnlikeImage.startAnimation(zoomOutAnimation);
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
                ivLikeUnlikeImage.clearAnimation();
                ivLikeUnlikeImage.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        ivLikeUnlikeImage.startAnimation(zoomInAnimation);
    }


    @Override
    public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {
        long fre_memory = cacheFile.getFreeSpace();

    }

    public void videoViewService() {
        // The analytics event is logged before the request, so it is counted even if the request
        // fails.
        FlurryEventHandler.trackVideoViewEvent();
        // Form-encoded POST to the shared base URL; only a response whose status is "1" raises the
        // count that goes back to the caller.
        StringRequest sr = new StringRequest(Request.Method.POST, NewWebServicePost.BaseURL, new Response.Listener<String>() {
            @Override
            public void onResponse(String serverResponse) {
                Log.d(GlobalApplication.TAG, serverResponse.trim());
                try {
                    JSONObject jsonRootObject = new JSONObject(serverResponse.trim());
                    String status = jsonRootObject.getString("status");
                    // Example: {"status":"1"} raises totalVideoViewCount by one; any other status,
                    // or a body that is not JSON, leaves it unchanged.
                    if (status.equalsIgnoreCase("1")) {
                        System.out.println("VideoViewVCount1");
                        totalVideoViewCount++;
                        Log.d(TAG, "onResponse: "+totalVideoViewCount);
                    }
                } catch (JSONException e) {

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d(TAG, "onErrorResponse: "+error.toString());
                String errorMessage = error.toString();
                // Failures are reported to analytics with the error text and the type
                // VolleyErrorHelper derives from the error.
                GcProFlurryEventLog.getFlurryClassInstance().trackApiResponseFailure(errorMessage, VolleyErrorHelper.getErrorType(error, VideoviewScreen.this));

            }
        }) {
            // Volley calls this when building the request body, so the user id and token are read
            // at send time, not when the request is created.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                String userId = ProGlobalMethod.getUserID();
                String accessToken = ProGlobalMethod.getUserAccessToken();
                // Action "58" reports a challenge and "59" a submission, both keyed by itemId; any
                // other action is sent as a plain video under contentId.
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
                params.put("action", "addVideoView");
                params.put("user_id", userId);
                params.put("access_token", accessToken);
                // The raw component action is sent alongside the mapped request type.
                params.put("componentAction", videoComponentAction);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> header = new HashMap<>();
                header.put("Content-Type", "application/x-www-form-urlencoded");
                return header;
            }
        };
        // Queued on the application's shared request queue under the "json_req" tag.
        GlobalApplication.getInstance().addToRequestQueue(sr, "json_req");
    }

    @Override
    public void onBackPressed() {        //Back Button click
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // onStop runs every time the screen leaves view, including after finish, so the caller
        // gets the latest count each time the video is closed or hidden.
        sendLocalBroadcastToUpdateView(false);
    }
}
