/*
 * Plays the URL passed in the "Videourl" extra full screen in a looping VideoView, with a progress
 * dialog shown until playback is ready. Tapping either the close icon or the video frame ends the
 * activity, and onDestroy stops playback. The VideoView's own prepared listener starts the video.
 * The activity's onPrepared, registered on the separate player field, also fits the view to the
 * screen while keeping the video's aspect ratio.
 */
package com.talveRen.talveRen.activity;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.danikula.videocache.HttpProxyCacheServer;
import com.talveRen.talveRen.Model.VideoCachingMetadata;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.SharedprefStorage;

import java.util.ArrayList;
import java.util.List;

public class VideoQueudViewScreen extends AppCompatActivity implements MediaPlayer.OnPreparedListener {

    private VideoView video_view;
    private MediaController mediaControls;
    private MediaPlayer player;
    ImageView iv_cross;
    FrameLayout fl_video;
    GlobalApplication globalvariables;
    String videourl, cachedVideoURL;
    SharedprefStorage sharedprefStorage;
    String currentDatetime;
    int videoViewCount = 0;
    private List<VideoCachingMetadata> videoTimeViewArray_List = new ArrayList<VideoCachingMetadata>();
    VideoCachingMetadata videoData;
    HttpProxyCacheServer proxy;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videoview_screen);

        this.globalvariables = (GlobalApplication) getApplicationContext();
        sharedprefStorage = SharedprefStorage.getInstance(this);
        // Full-size window with the status bar hidden.
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        video_view = (VideoView) findViewById(R.id.video_view);
        iv_cross = (ImageView) findViewById(R.id.iv_cross);
        fl_video = (FrameLayout) findViewById(R.id.fl_video);

        // Stays visible until one of the prepared callbacks hides it.
        GlobalApplication.ShowProgressDialog(this);


        videoData = new VideoCachingMetadata();
        player = new MediaPlayer();
        player.setOnPreparedListener(this);
        player.setScreenOnWhilePlaying(true);
        // Without extras videourl stays null; a failure while setting the URI below is only
        // logged, and the view gets no source.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            videourl = bundle.getString("Videourl");
        }

        try {
            video_view.setVideoURI(Uri.parse(videourl));
        } catch (Exception e) {
            Log.e("Error", e.getMessage());
            e.printStackTrace();
        }


        iv_cross.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                finish();
            }
        });

        fl_video.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                finish();
            }
        });
        // Playback starts once the VideoView is prepared, and looping is switched on through the
        // MediaPlayer passed in.
        video_view.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                video_view.start();
                GlobalApplication.hideProgressDialog(VideoQueudViewScreen.this);
                mp.setLooping(true);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        video_view.stopPlayback();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Reads a frame of the video to learn its size; if that fails both dimensions stay 0.
        MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
        int nVideoWidth = 0;
        int nVideoHeight = 0;

        try {
            metaRetriever.setDataSource(videourl);
            Bitmap bitmap = metaRetriever.getFrameAtTime();
            nVideoHeight = bitmap.getHeight();
            nVideoWidth = bitmap.getWidth();
        } catch (Exception e) {

        }

        float videoProportion = (float) nVideoWidth / (float) nVideoHeight;

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        int screenHeight = metrics.heightPixels;
        int screenWidth = metrics.widthPixels;

        float screenProportion = (float) screenWidth / (float) screenHeight;

        // Get the size of the video_view
        ViewGroup.LayoutParams vp = video_view.getLayoutParams();

        // Fills the screen along the video's relatively longer side. A 1920x1080 video (1.78) on a
        // 1080x2340 screen (0.46) counts as wider, so the view becomes 1080 wide and 1080 / 1.78 ≈
        // 607 high. A relatively narrower video takes the full screen height instead.
        if (videoProportion > screenProportion) {
            vp.width = screenWidth;
            vp.height = (int) ((float) screenWidth / videoProportion);

        } else {
            vp.width = (int) (videoProportion * (float) screenHeight);
            vp.height = screenHeight;
        }

        video_view.setLayoutParams(vp);

        video_view.start();
        mp.setLooping(true);
        GlobalApplication.hideProgressDialog(VideoQueudViewScreen.this);
    }
}
