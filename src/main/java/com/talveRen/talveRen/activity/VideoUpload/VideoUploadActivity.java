/*
 * Shows an exported video, lets the user write a description of up to 140 characters with either
 * the system keyboard or an emoji panel, and then hands the video to a background upload service.
 * On create it plays the video, saves a thumbnail, and posts a request for a temporary share URL.
 * It posts that request again when a matching broadcast arrives while the screen is in the
 * foreground. A successful response stores the temporary id and URL, checks the file for an audio
 * track, and only then enables the save button. Saving starts the upload service on a worker
 * thread and opens the share screen. Leaving without uploading deletes the exported file and the
 * thumbnail.
 */
package com.talveRen.talveRen.activity.VideoUpload;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.astuetz.PagerSlidingTabStrip;
import com.talveRen.talveRen.Adapters.EmojiPagerAdapter;
import com.talveRen.talveRen.Interfaces.Emojitextentered;
import com.talveRen.talveRen.Interfaces.MediaMetadataRetrieverListener;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.Services.FFMPEGIntentService;
import com.talveRen.talveRen.Services.NetworkJob;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.EdittextWithImages;
import com.talveRen.talveRen.utilities.FFMPegUtils.FFMPegUtils;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.MediaUtil;
import com.talveRen.talveRen.utilities.ResizeWidthAnimation;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import com.talveRen.talveRen.webservice.NewWebServicePost;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

import org.json.JSONException;
import org.json.JSONObject;

import pro.activities.GCProVideoUploadShareScreen;

import sellaRen.GcProFlurryEventLog;
import sellaRen.ProGlobalMethod;

@SuppressWarnings({"ConstantConditions", "deprecation"})
public class VideoUploadActivity extends AppCompatActivity implements View.OnClickListener,
		Emojitextentered, MediaMetadataRetrieverListener, OnServiceResult {

	// Request code for the share screen. When that screen returns RESULT_OK, this activity also
	// finishes with RESULT_OK.
	private static final int REQUEST_PICK_CATEGORY_ACTIVITY = 113;
	// Set to this activity in onCreate so emoji selections can reach selectedEmojiCallback without
	// a direct reference. It holds whichever instance was created last.
	public static Emojitextentered emojitextentered;
	private Typeface custom_font;
	private RelativeLayout rlMain;

	private JobScheduler scheduler;

	SharedprefStorage sharedprefStorage;

	private RelativeLayout rl_main;
	private RelativeLayout rl_top_bar;
	private RelativeLayout rl_back;

	private VideoView mVideoView;

	// Path of the exported video taken from the intent. It is used for playback, the thumbnail,
	// the audio check, the size check, the upload and deletion on back.
	private String videoURL;
	private String videoThumbURL;
	// Compared with videoURL on back navigation, so the user's source file is not deleted when
	// both paths are the same.
	private String originalVideoPath = null;

	// Completion seeks back here. The value stays 0, so the video rewinds to its start.
	private int mStartPosition = 0;

	private RelativeLayout mLinearVideo;
	private RelativeLayout rlUpload;

	private RelativeLayout rl_emoji;
	private EdittextWithImages etVideoDescription;
	private ImageView ivPlayPause;
	private LinearLayout ll_globe, ll_space, ll_delete;
	private TextView tvNoSound;

	private ImageView btDone;
	private ViewPager viewPager;

	private boolean isUploadedToTalveRen;
	private boolean isUploadedToFacebook;
	private boolean isUploadedToInstagram;
	private boolean isUploadedToTwitter;

	// Text length captured in beforeTextChanged. onTextChanged compares against it to tell a
	// deletion from an insertion.
	private Integer commentLength;
	// Start and length of the last change recorded by onTextChanged. afterTextChanged deletes that
	// range if the text goes past the limit, and -1 means nothing has been recorded.
	private int cursorStart = -1;
	private int inputStringLength = 0;
	// Set by isVideoHaveAudioTrack. When it is false, saving first asks for confirmation in the
	// no-sound dialog.
	private boolean audioTrack;

	// True while the emoji panel is shown. Back press and the globe key clear it.
	private boolean customKeyboardOpen = false;
	private boolean nativeKeyboardOpen = false;

	private View mControlsView;
	private View mContentView;

	// Image spans overlapping the range about to be removed, collected in beforeTextChanged and
	// consumed and cleared in onTextChanged.
	private final ArrayList<ImageSpan> spannableTextArray = new ArrayList<>();

	private String submissionChallengeId = "";
	private String tempVideoId;
	private String tempVideoUrl;
	// Becomes true only after a temporary URL response with status 1 is parsed. Until then, taps
	// on save are ignored.
	private boolean hasServiceBeenCompleted;
	private boolean isVideoSaved;
	// Written on the upload thread and read on the main thread during back navigation, so it is
	// volatile for visibility.
	private volatile boolean isUploadStarted;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Window features must be requested before setContentView, otherwise Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_video_upload);
		sharedprefStorage = SharedprefStorage.getInstance(this);
		custom_font = Typeface.createFromAsset(getAssets(), "fonts/Lato-Semibold.ttf");

		mLinearVideo = (RelativeLayout) findViewById(R.id.layout_surface_view);
		mVideoView = (VideoView) findViewById(R.id.video_view);
		etVideoDescription = (EdittextWithImages) findViewById(R.id.et_video_desc);
		ivPlayPause = (ImageView) findViewById(R.id.iv_play_pause);
		btDone = (ImageView) findViewById(R.id.btSave);
		rl_emoji = (RelativeLayout) findViewById(R.id.rl_emoji);
		rlMain = (RelativeLayout) findViewById(R.id.rlMain);
		rl_main = (RelativeLayout) findViewById(R.id.rl_main);
		rl_top_bar = (RelativeLayout) findViewById(R.id.rl_top_bar);
		rl_back = (RelativeLayout) findViewById(R.id.rl_back);
		rlUpload = (RelativeLayout) findViewById(R.id.rlUpload);


		ll_globe = (LinearLayout) findViewById(R.id.ll_globe);
		ll_space = (LinearLayout) findViewById(R.id.ll_space);
		ll_delete = (LinearLayout) findViewById(R.id.ll_delete);

		btDone.setOnClickListener(this);
		ll_globe.setOnClickListener(this);
		ll_delete.setOnClickListener(this);
		ll_space.setOnClickListener(this);
		etVideoDescription.setOnClickListener(this);
		// Keeping the field unfocusable makes a tap arrive as a click in onClick, which decides
		// between the emoji panel and the system keyboard.
		etVideoDescription.setFocusable(false);
		rl_back.setVisibility(View.VISIBLE);
		viewPager = findViewById(R.id.emojiKeyboard);
		tvNoSound = findViewById(R.id.tvNoSound);
		PagerSlidingTabStrip tabs = findViewById(R.id.emojiCategorytab);
		GcProFlurryEventLog.getFlurryClassInstance().trackVideoFinalizingOnNextClick("Finished");


		rl_top_bar.setBackgroundColor(getResources().getColor(R.color.colorAccent));


		try {
			emojitextentered = this;
		} catch (ClassCastException e) {
			e.printStackTrace();
		}

		// The keyboard check compares the root view height with rlMain's height. For example, a
		// 1920 px root and a 1100 px rlMain give 820 px, which is above 200 dp (600 px at density
		// 3), so the upload bar is hidden.
		rlMain.getViewTreeObserver().addOnGlobalLayoutListener(() -> {

			int heightDiff = rlMain.getRootView().getHeight() - rlMain.getHeight();
			if (heightDiff > dpToPx(VideoUploadActivity.this, 200)) { // if more than 200 dp, it's probably a keyboard...
				rlUpload.setVisibility(View.GONE);

			} else {
				rlUpload.setVisibility(View.VISIBLE);
				if(customKeyboardOpen) {
					// Layout params are in pixels, so the field gets a fixed 200 px height while
					// the emoji panel is open.
					etVideoDescription.setLayoutParams(new RelativeLayout.LayoutParams(
							RelativeLayout.LayoutParams.MATCH_PARENT, 200));
				}
			}
		});


		tabs.setIndicatorColor(getResources().getColor(R.color.pager_color));
		EmojiPagerAdapter pagerAdapter = new EmojiPagerAdapter(this, viewPager, 200);
		viewPager.setAdapter(pagerAdapter);

		tabs.setViewPager(viewPager);
		viewPager.setCurrentItem(0);


		// Records this screen as the origin under the FROM_COMMENT_SHARE preference key.
		sharedprefStorage.savePreferences(Constant.FROM_COMMENT_SHARE, "VideoUpload");

		setupClickListener();

		Intent intent = getIntent();
		if (intent != null) {
			videoURL = intent.getStringExtra("EXPORTED_VIDEO_PATH");
			originalVideoPath = intent.getStringExtra("original_video_path");
			// A non-empty challenge id switches the temporary URL request to type 3 and is passed
			// on to the upload service.
			submissionChallengeId = intent.getStringExtra("challenegid");
			isVideoSaved = intent.getBooleanExtra("isVideoSave", false);

			// The file size is computed here only for logging.
			File file = new File(videoURL);
			long fileSizeInKB = file.length() / 1024;
			System.out.println("File Size in MB in Vimeo ???????"+ fileSizeInKB);

		}

		if (videoURL != null) {
			// No media controller is attached, so playback is controlled only through the overlay
			// icon and single taps.
			mVideoView.setMediaController(null);
			mVideoView.setVideoURI(Uri.parse(videoURL));
			mVideoView.start();
		}

		// Requested at once because saving stays disabled until this response is parsed.
		initNetworkCallForSocialTempUrl(VolleyServiceType.ProSocialTempUrl);
		etVideoDescription.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				// A positive count means characters are being removed or replaced. Spans that
				// overlap [start, start+count) are recorded so the whole image can be removed
				// later. For example, deleting index 5 covers [5,6), which overlaps a span at
				// [4,6).
				if (count > 0) {
					int end = start + count;
					Editable spannable = etVideoDescription.getEditableText();
					ImageSpan[] spans = spannable.getSpans(start, end, ImageSpan.class);
					for (ImageSpan span : spans) {
						int spanStart = spannable.getSpanStart(span);
						int spanEnd = spannable.getSpanEnd(span);

						if (spanStart < end && spanEnd > start) {
							spannableTextArray.add(span);
						}
					}
				}
				commentLength = s.length();
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {

				Editable spannable = VideoUploadActivity.this.etVideoDescription.getEditableText();
				inputStringLength = count;
				cursorStart = start;

				// A shorter text means a deletion. Each recorded span is removed together with all
				// the text it covered, so one backspace removes a whole emoji image.
				if (commentLength > s.toString().length()) {
					@SuppressWarnings("unchecked")
					List<ImageSpan> spansArray = new ArrayList();
					spansArray.addAll(spannableTextArray);
					for (ImageSpan imageSpan : spansArray){
						int spanStart = spannable.getSpanStart(imageSpan);
						int spanEnd = spannable.getSpanEnd(imageSpan);

						spannable.removeSpan(imageSpan);
						if (spanStart != spanEnd){
							spannable.delete(spanStart, spanEnd);
						}

						try{


							// Also removes one space before the image. When the span started at
							// index 0, charAt(-1) throws, and the exception is caught and printed.
							char spaceChar = Character.valueOf(spannable.charAt(spanStart - 1));
							if (spaceChar == (char)32)
							{
								spannable.delete(spanStart -1, spanStart);
							}
						} catch (Exception e){
							e.printStackTrace();
						}

					}
				}

				spannableTextArray.clear();
				String str = VideoUploadActivity.this.etVideoDescription.getText().toString();
				// When the text is within the limit and grew by at least count, it is reset to its
				// plain string and the cursor goes after the inserted text, clamped to the length.
				// The setText call fires this watcher again, and in that nested call count equals
				// the full length L, so L >= 2L fails for non-empty text and the recursion stops.
				if (VideoUploadActivity.this.validateCommentInput(s.toString())) {
					if (s.length() >= (commentLength + count)) {
						VideoUploadActivity.this.etVideoDescription.setText(str);
						VideoUploadActivity.this.etVideoDescription.setSelection(Math.min(start + count,
								VideoUploadActivity.this.etVideoDescription.getText().length()));
					}
				}
			}

			public void afterTextChanged(Editable s) {
				String descriptionText = VideoUploadActivity.this.etVideoDescription.getText().toString();
				// Over 140 characters, the change just recorded is cut out again. For example, 139
				// characters plus 5 pasted at the end gives a deletion of [139,144), leaving 139.
				if (!VideoUploadActivity.this.validateCommentInput(descriptionText)) {
					Editable spannable = VideoUploadActivity.this.etVideoDescription.getEditableText();
					if ((cursorStart >= 0) && (inputStringLength > 0)) {
						spannable.delete(cursorStart, cursorStart + inputStringLength);
					}
				}
			}
		});
		// The saved path comes back through thumbnailSavedOnLocation and is used for the upload
		// and for deletion.
		generateVideoThumbnail();
	}


	@Override
	public void onActivityResult(int reqCode, int resultCode, Intent data) {
		super.onActivityResult(reqCode, resultCode, data);


		// Only a successful return from the share screen closes this screen, and it passes
		// RESULT_OK on to the caller.
		if (resultCode == RESULT_OK && reqCode == REQUEST_PICK_CATEGORY_ACTIVITY) {
			setResult(RESULT_OK);
			finish();
		}
	}

	/**
	 * Receiver that re-requests the temporary share URL when the network broadcast arrives
	 */
	private BroadcastReceiver networkBroadCastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// The action is compared case-insensitively with the same constant the receiver is
			// registered for.
			if (intent.getAction() != null && intent.getAction().equalsIgnoreCase(Constant.ProSocialTempUrl)) {

				initNetworkCallForSocialTempUrl(VolleyServiceType.ProSocialTempUrl);
			}
		}
	};

	@Override
	protected void onResume() {
		super.onResume();

		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(Constant.ProSocialTempUrl);

		// Registered in onResume and unregistered in onPause, so the request is only repeated
		// while the screen is in the foreground.
		registerReceiver(networkBroadCastReceiver, intentFilter);
	}

	@Override
	protected void onPause() {
		super.onPause();

		try {
			// The try catches the case where the receiver is not registered, which Android reports
			// with an exception.
			unregisterReceiver(networkBroadCastReceiver);
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	/**
	 * handling new video instance service call here
	 *
	 * @param volleyServiceType param
	 */
	private void initNetworkCallForSocialTempUrl(VolleyServiceType volleyServiceType) {
		// This activity is passed as the callback, so the result arrives in getApiResponse or
		// onError.
		new InitiateVolleyNetworkCall(VideoUploadActivity.this, createPayloadTempVideoUrl(volleyServiceType), Request.Method.POST,
				NewWebServicePost.BaseURL, volleyServiceType, this).execute();
	}

	/**
	 * creating payload for service call
	 *
	 * @param volleyServiceType param
	 * @return return payload
	 */
	private Map<String, String> createPayloadTempVideoUrl(VolleyServiceType volleyServiceType) {
		String userId = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_ID);
		String access_Token = sharedprefStorage.loadPreferences(Constant.ACCESS_TOKEN);
		Map<String, String> params = new HashMap<>();
		// Only ProSocialTempUrl fills the map. Any other type gets an empty payload.
		switch (volleyServiceType) {
			case ProSocialTempUrl:
				params.put("access_token", access_Token);
				params.put("user_id", userId);
				params.put("action",  "getTempUrl");
				params.put("request", "share");
				// A null or empty challenge id selects type 1, and any other value selects type 3.
				if (submissionChallengeId != null && !submissionChallengeId.equalsIgnoreCase("")) {
					params.put("type",  "3");
				} else {
					params.put("type",  "1");
				}
				break;
		}
		return params;
	}


	private void setupClickListener() {
		ivPlayPause.setOnClickListener(this);

		// onSingleTapConfirmed fires only after the double-tap timeout, so a double tap does not
		// toggle playback twice.
		final GestureDetector gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onSingleTapConfirmed(MotionEvent event) {
				// Trigger custom listener here
				onClickVideoPlayPause();
				return true;
			}
		});

		mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				// Returning false leaves the error unhandled, so VideoView falls back to its
				// default error handling.
				return false;
			}
		});

		mVideoView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				gestureDetector.onTouchEvent(event);
				// Consuming every touch keeps the whole gesture stream flowing to the detector.
				return true;
			}
		});

		mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			public void onPrepared(MediaPlayer mediaPlayer) {
				onVideoPrepared(mediaPlayer);
			}
		});

		mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer mp) {
				onVideoCompleted();
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

			case R.id.btCancel:
				this.finish();
				// Finishes first, then deletes the temporary files unless an upload has started.
				handleBackNavigation();
				break;
			case R.id.btSave:
				// Taps before the temporary URL arrives do nothing. A video without audio goes
				// through the confirmation dialog, and one with audio uploads directly.
				if (hasServiceBeenCompleted) {
					if (!audioTrack) {
						openSoundDialog();
					} else {
						uploadVideoOnServer();
					}
				} else {
					return;
				}

				break;
			case R.id.rl_back:
				this.finish();
				break;
			case R.id.iv_play_pause:
				onClickVideoPlayPause();
				break;
			case R.id.et_video_desc:
				// When either keyboard flag is set, the tap switches to typing with the system
				// keyboard and a 150 px field. Otherwise it hides the system keyboard and shows
				// the emoji panel. Once the panel has been shown, nativeKeyboardOpen stays true,
				// so later taps take the first branch.
				if(customKeyboardOpen || nativeKeyboardOpen) {
					etVideoDescription.setFocusableInTouchMode(true);
					etVideoDescription.requestFocus();
					rl_emoji.setVisibility(View.GONE);
					etVideoDescription.setLayoutParams(new RelativeLayout.LayoutParams(
							RelativeLayout.LayoutParams.MATCH_PARENT, 150));
					customKeyboardOpen = false;
				} else {
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					if(imm != null)
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
					rl_emoji.setVisibility(View.VISIBLE);
					rlUpload.setVisibility(View.GONE);
					customKeyboardOpen = true;
					nativeKeyboardOpen = true;
				}

				break;
			case R.id.ll_space:
				// Sent as key events so the space goes through the same text watcher as typed
				// input.
				etVideoDescription.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SPACE));
				break;

			case R.id.ll_globe:
				etVideoDescription.setFocusableInTouchMode(true);
				etVideoDescription.requestFocus();
				rl_emoji.setVisibility(View.GONE);
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				if(imm != null)
				imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
				etVideoDescription.setLayoutParams(new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.MATCH_PARENT, 150));
				customKeyboardOpen = false;
				break;

			case R.id.ll_delete:
				// A DEL key event lets the watcher remove a whole emoji image when the deleted
				// character belongs to one.
				etVideoDescription.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
				break;
			default:
				break;
		}
	}

	/* Generate Thumbnail of the Video */
	private void generateVideoThumbnail() {
		MediaUtil mediaUtil = new MediaUtil(this);
		// Rotation is passed as 0. The frame is saved asynchronously and reported through the
		// retriever listener.
		int rotation = 0;
		mediaUtil.createAndSaveFirstFrameBitmap(this, videoURL, rotation);
	}


	private void navigateToHome() {

		// Reached from the discard dialog's yes button. It closes the screen with RESULT_OK
		// without deleting files.
		VideoUploadActivity.this.setResult(RESULT_OK);
		VideoUploadActivity.this.finish();
	}

	private void onClickVideoPlayPause() {
		// The overlay icon is visible exactly while the video is paused.
		if (mVideoView.isPlaying()) {
			ivPlayPause.setVisibility(View.VISIBLE);
			mVideoView.pause();
		} else {
			ivPlayPause.setVisibility(View.GONE);
			mVideoView.start();
		}
	}

	private void onVideoPrepared(MediaPlayer mediaPlayer) {
	}

	private void onVideoCompleted() {
		mVideoView.seekTo(mStartPosition);
		ivPlayPause.setVisibility(View.VISIBLE);
	}

	/* Starts the background service that uploads the video to TalveRen */
	private void uploadVideoOnTalveRenRequestedWithMessageRequired(Boolean isMessageRequired, int videoSize) {

		// Callers in this activity pass false, so no toast is shown from here.
		if (isMessageRequired) {
			Toast.makeText(this, "Uploading video to TalveRen...", Toast.LENGTH_SHORT).show();
		}

		// Returns at once. The flag is set before the service starts, so back navigation after
		// this point keeps the exported file.
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				// In the pro application nothing is started here.
				if(!ProGlobalMethod.isProApplication()) {
					// videoSize is in whole megabytes, and uploadVideoOnServer only calls with
					// values above 0.
					if (videoSize > 0) {
						isUploadStarted = true;
						Intent intent = new Intent(GlobalApplication.getInstance(), FFMPEGIntentService.class);
						intent.putExtra("UploadedVideoUrl", videoURL);
						intent.putExtra("SubmissionChallengeId", submissionChallengeId);
						intent.putExtra("TempVideoId", tempVideoId);
						intent.putExtra("TempVideoUrl", tempVideoUrl);
						intent.putExtra("VideoDescription", etVideoDescription.getText().toString());
						intent.putExtra("VideoThumbnail", videoThumbURL);
						intent.putExtra("isVideoSave", isVideoSaved);
						// From Android O, a service started from the background must be started as
						// a foreground service.
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
							GlobalApplication.getInstance().startForegroundService(intent);
						} else {
							GlobalApplication.getInstance().startService(intent);
						}
					} else {
						ProGlobalMethod.showToast(VideoUploadActivity.this, "Please choose another video for upload.", Gravity.CENTER);
					}
				}
			}
		});
		thread.start();

	}

	@Override
	public void onBackPressed() {
		// Back first closes the emoji panel and only later leaves the screen and cleans up files.
		if (customKeyboardOpen) {
			rl_emoji.setVisibility(View.GONE);
			customKeyboardOpen = false;
		} else {
			super.onBackPressed();
			handleBackNavigation();
		}
	}

	@Override
	public void getApiResponse(String result, VolleyServiceType volleyServiceType) {
		switch (volleyServiceType) {
			case ProSocialTempUrl:

				// Trimmed so surrounding whitespace does not break JSON parsing.
				parseSocialTempUrlId(result.trim());
				break;
		}
	}

	/**
	 * parsing response
	 *
	 * @param result param
	 */
	private void parseSocialTempUrlId(String result) {
		JSONObject jsonObjectVideoInstance;
		JSONObject jsonObjectTicket;
		try {
			jsonObjectVideoInstance = new JSONObject(result);
			// Any status other than 1 leaves save disabled.
			if (jsonObjectVideoInstance.getInt("status") == 1) {
				jsonObjectTicket = jsonObjectVideoInstance.optJSONObject("data");
				tempVideoId = jsonObjectTicket.optString("id");
				tempVideoUrl = jsonObjectTicket.optString("url");


				// The audio check runs before the flag is set, so audioTrack is final by the time
				// save is accepted.
				isVideoHaveAudioTrack(videoURL);
				hasServiceBeenCompleted = true;


			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onError(VolleyError error) {
		// Only a missing connection is handled. It shows an alert, replaces any job this field
		// scheduled earlier, and schedules job 123 to run once any network is available.
		if (error instanceof NoConnectionError) {
			GlobalApplication.getInstance().showNetworkAlertMessage(rlMain, VideoUploadActivity.this);
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				if(scheduler != null) {
					scheduler.cancelAll();
				}
				ComponentName componentName = new ComponentName(this, NetworkJob.class);
				JobInfo info = new JobInfo.Builder(123, componentName).
						setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).build();
				scheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
				if(scheduler != null) {
					scheduler.schedule(info);
				}
			}
		}
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

	}

	// Discard confirmation. Yes closes the screen via navigateToHome and No does nothing. It casts
	// its host to VideoUploadActivity, so it must be shown from this activity.
	public static class AlertDialogFragment extends DialogFragment {
		public static AlertDialogFragment newInstance() {
			return new AlertDialogFragment();
		}

		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			return new AlertDialog.Builder(Objects.requireNonNull(getActivity()))
					.setTitle(R.string.app_name)
					.setMessage(R.string.label_video_discard)
					.setPositiveButton(R.string.label_yes, (dialog, whichButton) -> ((VideoUploadActivity) getActivity()).doPositiveClick())
					.setNegativeButton(R.string.label_no, (dialog, whichButton) -> ((VideoUploadActivity) getActivity()).doNegativeClick())
					.create();
		}

	}

	public void doPositiveClick() {
		navigateToHome();
	}

	public void doNegativeClick() {
	}

	private void handleBackNavigation() {
		// Deletes the exported video only when it is a different file from the original and no
		// upload service was started with it, so the user's source video is never removed.
		if(!isUploadStarted && !videoURL.equalsIgnoreCase(originalVideoPath)) {
			FFMPegUtils.deleteFile(videoURL);
		}

		// The thumbnail is deleted even when an upload has started.
		FFMPegUtils.deleteFile(videoThumbURL);
	}

	@Override
	public void selectedEmojiCallback(String emojiString) {
		String currentChat = etVideoDescription.getText().toString();
		int cursorPosition = etVideoDescription.getCurrentSelection();
		StringBuilder sb = new StringBuilder(currentChat);
		if(cursorPosition < currentChat.length()) {
			sb.insert(cursorPosition, emojiString);
		} else if(currentChat.length() == 0) {
			sb.append(emojiString);
		} else {
			sb.append(emojiString);
		}
		cursorPosition += emojiString.length();
		// Past 140 characters the text is left unchanged, and the last branch clamps the cursor to
		// the end.
		if(validateCommentInput(sb.toString())) {
			etVideoDescription.setText(sb.toString());
		}

		if(cursorPosition <  etVideoDescription.getText().length()) {
			etVideoDescription.setSelection(cursorPosition - 1);
		} else if(cursorPosition ==  etVideoDescription.getText().length()) {
			etVideoDescription.setSelection(cursorPosition);
		} else {
			etVideoDescription.setSelection(etVideoDescription.getText().length());
		}
	}

	public static float dpToPx(Context context, float valueInDp) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		// Converts with the device density. For example, 200 dp at density 3 is 600 px.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, metrics);
	}

	private boolean validateCommentInput(String str) {
		// The limit counts UTF-16 units of the plain string, so an emoji can take two of the 140.
		return str.length() <= 140;
	}

	@Override
	public void thumbnailSavingFailedWithExceptionMessage(String exceptionMessage) {
	}

	@Override
	public void thumbnailSavedOnLocation(String filePath) {
		videoThumbURL = filePath;
	}

	private  boolean isVideoHaveAudioTrack(String videoUri){
		// Reads the HAS_AUDIO metadata from the file path. Only the value "yes" counts as having
		// audio.
		MediaMetadataRetriever mmr = new MediaMetadataRetriever();
		mmr.setDataSource(videoUri);
		String hasAudio = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO);
		if (hasAudio != null && hasAudio.equals("yes")) {
			audioTrack = true;
			tvNoSound.setVisibility(View.GONE);
		} else {
			audioTrack = false;
			tvNoSound.setText(getResources().getString(R.string.NoSound));
			// Without audio, the no-sound label grows to width 350 over 300 ms after a 700 ms
			// delay and becomes visible when the animation starts.
			ResizeWidthAnimation animation = new ResizeWidthAnimation(tvNoSound, 350);
			animation.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
					tvNoSound.setVisibility(View.VISIBLE);
				}

				@Override
				public void onAnimationEnd(Animation animation) {
				}

				@Override
				public void onAnimationRepeat(Animation animation) {

				}
			});
			animation.setDuration(300);
			animation.setStartOffset(700);
			tvNoSound.startAnimation(animation);
			GcProFlurryEventLog.getFlurryClassInstance().trackVideoHasNoSound();

		}
		return audioTrack;
	}

	private void openSoundDialog() {

		android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
		builder.setTitle("No Sound!");

		// Cancel only dismisses. Continue logs the event and uploads without audio.
		builder.setMessage(getResources().getString(R.string.noSoundMessage))
				.setNegativeButton(Html.fromHtml("<font color='#555555'>Cancel</font>"), (dialog, id) -> dialog.dismiss())
				.setPositiveButton("Continue", (dialog, id) -> {
					GcProFlurryEventLog.getFlurryClassInstance().trackVideoUploadedOnVimeoHasNoSound();
					uploadVideoOnServer();
				});
		builder.show();
	}

	private void uploadVideoOnServer() {
		File file = new File(videoURL);
		// Integer division gives whole megabytes, so a 900 KB file gives 0 and is rejected, while
		// 1.5 MB gives 1.
		long size = ((file.length()) / 1024) / 1024;
		int fileSizeInMB = (int) size;
		if (fileSizeInMB > 0) {
			GcProFlurryEventLog.getFlurryClassInstance().trackVideoSizeOfOriginalVideoPathWhenUploadingOnVimeo(size);
				// Starts the upload silently and at once opens the share screen with the temporary
				// and local URLs. Its RESULT_OK finishes this activity through onActivityResult.
				sharedprefStorage.savePreferences(Constant.PROFILE_DATA_SERVICE_COMPLETED, "Completed");
				uploadVideoOnTalveRenRequestedWithMessageRequired(false, fileSizeInMB);
				Intent intent = new Intent();
				intent.setClass(VideoUploadActivity.this , GCProVideoUploadShareScreen.class);
				intent.putExtra("VideoUrl", tempVideoUrl);
				intent.putExtra("localVideoUrl", videoURL);
				startActivityForResult(intent, REQUEST_PICK_CATEGORY_ACTIVITY);
		} else {
			ProGlobalMethod.showToast(VideoUploadActivity.this, "Something wrong, Please choose another video for upload", Gravity.CENTER);
		}
	}
}
