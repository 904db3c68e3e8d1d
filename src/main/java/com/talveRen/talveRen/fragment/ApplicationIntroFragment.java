/*
 * Shows one page of an intro pager: newInstance stores a page position in the arguments, onCreate
 * reads it back, and onCreateView fills three text lines and either a video or an image for that
 * page. Positions 0, 1 and 3 play a muted, looping video from an android.resource URI in the app's
 * package and hide the image. Position 2 hides the video and shows the image. mContext is the
 * attached activity and must be set before onCreateView builds the media controller and the video
 * URIs.
 */
package com.talveRen.talveRen.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveRen.talveRen.R;

import sellaRen.ProGlobalMethod;

public class ApplicationIntroFragment extends Fragment implements View.OnClickListener{
    @BindView(R.id.ivVideoIntro)
    ImageView ivVideoIntro;
    @BindView(R.id.introVideoView)
    VideoView introVideoView;
    @BindView(R.id.tvVideoFirst)
    TextView tvVideoFirst;
    @BindView(R.id.tvVideoSecond)
    TextView tvVideoSecond;
    @BindView(R.id.tvVideoThird)
    TextView tvVideoThird;
    private Context mContext;
    private MediaController mediaControls;
    /**
     * Page index from the "PagerPosition" argument; stays 0 when no arguments are set, so the
     * first page shows.
     */
    private int viewPagerPosition;

    public ApplicationIntroFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_application_intro, container, false);
        ButterKnife.bind(this, rootView);
        // The controller is created once per fragment instance and reused if the view is
        // recreated.
        if (mediaControls == null) {
            // creating an object of media controller class
            mediaControls = new MediaController(mContext);

        }
        // A failure while filling the page is logged, and the view is still returned.
        try {
            introVideoView.setMediaController(mediaControls);
            // Values outside 0 to 3 leave the layout's default text and visibility.
            switch (viewPagerPosition){
                case 0:
                    firstPageData();
                    break;
                case 1:
                    secondPageData();
                    break;
                case 2:
                    thirdPageData();
                    break;
                case 3:
                    fourthPageData();
                    break;
            }
        } catch (Exception e) {
            Log.e("Error", e.getMessage());
            e.printStackTrace();
        }
        // The controller attached above is removed again, so the video plays with no on-screen
        // controls.
        introVideoView.requestFocus();
        introVideoView.setMediaController(null);
        introVideoView
                .setOnPreparedListener(mp -> {
                    introVideoView.start();
                    mp.setLooping(true);
                    mp.setVolume(0,0);
                });
        return rootView;
    }

    /**
     * The last page shows only the middle line: a string and ProGlobalMethod.getEmojiByUnicode's
     * result joined with a space by the "%s %s" format.
     */
    private void fourthPageData() {
        tvVideoFirst.setVisibility(View.GONE);
        tvVideoSecond.setVisibility(View.VISIBLE);
        tvVideoThird.setVisibility(View.GONE);
        tvVideoSecond.setText(String.format("%s %s", getResources().getString(R.string.VideoIntroGetMe), ProGlobalMethod.getEmojiByUnicode(0x1F44F)));
        introVideoView.setVisibility(View.VISIBLE);
        ivVideoIntro.setVisibility(View.GONE);
        introVideoView.setVideoURI(Uri.parse("android.resource://" + mContext.getPackageName() + "/2131820551"));

    }

    /**
     * The only page without a video: no URI is set, and the first line gets the verified drawable
     * on its right with 10 px padding.
     */
    private void thirdPageData() {
        tvVideoFirst.setVisibility(View.VISIBLE);
        tvVideoSecond.setVisibility(View.VISIBLE);
        tvVideoThird.setVisibility(View.VISIBLE);
        tvVideoFirst.setText(getResources().getString(R.string.VideoIntroVerified));
        tvVideoSecond.setText(getResources().getString(R.string.VideoIntroYouthPlayers));
        tvVideoThird.setText(getResources().getString(R.string.ThirdIntroVideoText));
        tvVideoFirst.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.verified,0);
        tvVideoFirst.setCompoundDrawablePadding(10);
        introVideoView.setVisibility(View.GONE);
        ivVideoIntro.setVisibility(View.VISIBLE);
    }

    private void secondPageData() {
        tvVideoFirst.setVisibility(View.VISIBLE);
        tvVideoSecond.setVisibility(View.VISIBLE);
        tvVideoThird.setVisibility(View.VISIBLE);
        tvVideoFirst.setText(getResources().getString(R.string.VideoIntroCustomize));
        tvVideoSecond.setText(String.format("%s %s", getResources().getString(R.string.VideoIntroProfile), ProGlobalMethod.getEmojiByUnicode(0x1F464)));
        tvVideoThird.setText(getResources().getString(R.string.SecondIntroVideoText));
        introVideoView.setVisibility(View.VISIBLE);
        ivVideoIntro.setVisibility(View.GONE);
        introVideoView.setVideoURI(Uri.parse("android.resource://" + mContext.getPackageName() + "/2131820552"));

    }

    /**
     * The URI is set before the view is made visible; the prepared listener from onCreateView
     * starts playback.
     */
    private void firstPageData() {
        tvVideoFirst.setVisibility(View.VISIBLE);
        tvVideoSecond.setVisibility(View.VISIBLE);
        tvVideoThird.setVisibility(View.VISIBLE);
        tvVideoFirst.setText(getResources().getString(R.string.Post));
        tvVideoSecond.setText(String.format("%s %s", getResources().getString(R.string.Highlights), ProGlobalMethod.getEmojiByUnicode(0x1F525)));
        tvVideoThird.setText(getResources().getString(R.string.FirstIntroVideoText));
        introVideoView.setVideoURI(Uri.parse("android.resource://" + mContext.getPackageName() + "/2131820550"));
        introVideoView.setVisibility(View.VISIBLE);
        ivVideoIntro.setVisibility(View.GONE);


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = getActivity();
    }

    /**
     * Use this instead of the constructor so the position lives in the arguments, which the system
     * keeps when it recreates the fragment.
     */
    public static ApplicationIntroFragment newInstance( int position) {
        ApplicationIntroFragment introFragment = new ApplicationIntroFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PagerPosition",position);
        introFragment.setArguments(bundle);
        return introFragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments()!=null) {
            Bundle mArgs = getArguments();
            viewPagerPosition = mArgs.getInt("PagerPosition");
        }
    }

    @Override
    public void onClick(View view) {

    }
}
