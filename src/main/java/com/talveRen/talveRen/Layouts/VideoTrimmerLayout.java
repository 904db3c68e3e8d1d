/*
 * Builds the whole editor in code: a button row, a VideoView that takes the spare height, a
 * RangeSeekBarView, a label showing the selected span, and two option rows that start hidden. The
 * range bar reports thumb positions as percentages through onSeek, which turns them into startMs
 * and endMs using the duration learned in the player's prepared callback. initialiseRangeBar and
 * showVideoInformation keep the thumbs and the label in step with those two fields. Next passes
 * the URI to performVideoTrimIfRequiredForVideoPath, which reports back through
 * OnTrimVideoListener. maxDuration must be set before the video finishes preparing, because the
 * prepared callback applies it to the first selection.
 */
package com.talveRen.talveRen.Layouts;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.github.hiteshsondhi88.libffmpeg.ExecuteBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.talveRen.talveRen.Interfaces.OnRangeSeekBarListener;
import com.talveRen.talveRen.Interfaces.OnTrimVideoListener;
import com.talveRen.talveRen.Interfaces.OnVideoStateListener;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.Views.RangeSeekBarView;

import java.io.File;
import java.util.Locale;

/**
 * The video editor's screen: the video, a range bar choosing the part to keep (at most
 * maxDuration seconds), the selected span, Cancel and Next, and the slow motion speeds and the
 * spotlight recording toggle. Next hands the video on, trimmed with ffmpeg when the range is not
 * the whole video.
 */
public class VideoTrimmerLayout extends LinearLayout implements OnRangeSeekBarListener {

    /**
     * Set while a Next tap is being handled, so a second tap does nothing until it is cleared.
     */
    private static boolean saveClicked;

    private VideoView videoView;
    private RangeSeekBarView rangeSeekBar;
    private TextView videoInformation;
    private LinearLayout sloMoOptions;
    private LinearLayout spotlightOptions;
    private Uri videoUri;
    /**
     * Upper limit of the selection in seconds. Zero or less means no limit, because
     * initialiseRangeBar and onSeek only cap the span when it is above zero.
     */
    private int maxDuration;
    /**
     * Video length in milliseconds. It stays zero until the prepared callback fills it, and onSeek
     * scales thumb percentages by it.
     */
    private int durationMs;
    /**
     * Selected span in milliseconds. When a limit is set, every update in initialiseRangeBar and
     * onSeek keeps endMs - startMs at or below maxDuration * 1000.
     */
    private int startMs;
    private int endMs;
    /**
     * Whether a spotlight recording is running. Each handled Record tap flips it.
     */
    private boolean recording;
    private OnTrimVideoListener onTrimVideoListener;
    private OnVideoStateListener onVideoStateListener;

    public VideoTrimmerLayout(Context context) {
        super(context);
        // Each constructor runs the same init, so the view is built the same way from XML or from
        // code.
        init();
    }

    public VideoTrimmerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VideoTrimmerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        LinearLayout actions = new LinearLayout(getContext());
        addButton(actions, getContext().getString(R.string.cancel), v -> {
            if (onTrimVideoListener != null) {
                onTrimVideoListener.cancelAction();
            }
        });
        addButton(actions, "Slo-mo", v -> showHideSloMoOptions(sloMoOptions.getVisibility() != VISIBLE));
        addButton(actions, "Spotlight", v -> {
            boolean show = spotlightOptions.getVisibility() != VISIBLE;
            showHideSpotlightOptions(show);
            // the screen-capture consent is asked while the options show, so it is there before Record
            if (show && onTrimVideoListener != null) {
                onTrimVideoListener.initialiseMediaProjectionForScreenRecording();
            }
        });
        addButton(actions, getContext().getString(R.string.Next), v -> {
            // The static guard turns repeat taps into no-ops. setVideoURI clears it, and so can
            // getSaveClickButtonData(false) from outside.
            if (!saveClicked && videoUri != null) {
                saveClicked = true;
                performVideoTrimIfRequiredForVideoPath(videoUri);
            }
        });
        addView(actions);

        videoView = new VideoView(getContext());
        videoView.setOnPreparedListener(mp -> {
            // The duration is only known once the player is prepared, so the range bar is set up
            // here. seekTo then starts playback at the selection start, which initialiseRangeBar
            // has just reset to zero.
            durationMs = mp.getDuration();
            initialiseRangeBar();
            videoView.seekTo(startMs);
            videoView.start();
            if (onVideoStateListener != null) {
                onVideoStateListener.onVideoPrepared();
            }
            if (onTrimVideoListener != null) {
                onTrimVideoListener.videoinitialisationFinished();
            }
        });
        // Returning true marks every playback error as handled, so VideoView shows no error dialog
        // and no completion callback follows.
        videoView.setOnErrorListener((mp, what, extra) -> true);
        // Height 0 with weight 1 gives the video all the vertical space the other rows leave.
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        rangeSeekBar = new RangeSeekBarView(getContext());
        rangeSeekBar.addOnRangeSeekBarListener(this);
        addView(rangeSeekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        videoInformation = new TextView(getContext());
        videoInformation.setGravity(Gravity.CENTER);
        addView(videoInformation);

        sloMoOptions = new LinearLayout(getContext());
        // Each button shows its speed as text, for example 0.25 becomes "0.25x" and 2.0 becomes
        // "2.0x". On a tap it hides the row and passes that speed to the listener.
        for (double speed : new double[]{0.25, 0.5, 1.5, 2.0}) {
            addButton(sloMoOptions, speed + "x", v -> {
                showHideSloMoOptions(false);
                if (onTrimVideoListener != null) {
                    onTrimVideoListener.recordVideoSloMoRequestWithPlaybackSpeed(speed);
                }
            });
        }
        addView(sloMoOptions);

        spotlightOptions = new LinearLayout(getContext());
        addButton(spotlightOptions, "Record", v -> {
            // Without a listener the tap does nothing, not even flipping the recording state or
            // the button text.
            if (onTrimVideoListener == null) {
                return;
            }
            recording = !recording;
            ((TextView) v).setText(recording ? "Stop" : "Record");
            if (recording) {
                videoView.start();
            } else {
                videoView.pause();
            }
            // Start and stop go as two opposite flags, together with the playback position in
            // seconds: 12 500 ms gives 12.5. The last argument is always 0.
            onTrimVideoListener.toggleScreenRecording(recording, !recording, videoView.getCurrentPosition() / 1000.0, 0);
            if (!recording) {
                // The listener is asked to compress only after a stop, never after a start.
                onTrimVideoListener.shouldCompressRecordedSpotlightVideo();
            }
        });
        addView(spotlightOptions);
        showHideSloMoOptions(false);
        showHideSpotlightOptions(false);
    }

    private void addButton(LinearLayout row, String text, OnClickListener onClick) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        // Converts 12 dp of padding to pixels, so a display density of 2.0 gives 24 px.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        button.setOnClickListener(onClick);
        // Width 0 with weight 1 shares each row equally among its buttons.
        row.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public static void getSaveClickButtonData(boolean isSaveClicked) {
        // The field is static, so this sets the Next guard for every instance at once.
        saveClicked = isSaveClicked;
    }

    public void setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration;
    }

    public void setOnTrimVideoListener(OnTrimVideoListener onTrimVideoListener) {
        this.onTrimVideoListener = onTrimVideoListener;
    }

    public void setOnK4LVideoListener(OnVideoStateListener onVideoStateListener) {
        this.onVideoStateListener = onVideoStateListener;
    }

    public void setVideoURI(Uri videoUri) {
        this.videoUri = videoUri;
        // A new video re-enables Next. The range bar is reset later, when the prepared callback
        // runs.
        saveClicked = false;
        videoView.setVideoURI(videoUri);
    }

    public void setVideoInformationVisibility(boolean visible) {
        videoInformation.setVisibility(visible ? VISIBLE : GONE);
    }

    public void showHideSloMoOptions(boolean show) {
        sloMoOptions.setVisibility(show ? VISIBLE : GONE);
    }

    public void showHideSpotlightOptions(boolean show) {
        spotlightOptions.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Insets the range bar by a thumb's width on both sides.
     */
    public void setUpMargins() {
        LayoutParams params = (LayoutParams) rangeSeekBar.getLayoutParams();
        params.setMargins(rangeSeekBar.getThumbWidth(), 0, rangeSeekBar.getThumbWidth(), 0);
        rangeSeekBar.setLayoutParams(params);
    }

    /**
     * Selects the video from its start, for at most maxDuration seconds.
     */
    public void initialiseRangeBar() {
        startMs = 0;
        // With maxDuration 30, a 90 000 ms video gets endMs 30 000 and a 20 000 ms video keeps 20
        // 000.
        endMs = maxDuration > 0 ? Math.min(durationMs, maxDuration * 1000) : durationMs;
        rangeSeekBar.setThumbValue(0, 0f);
        // Thumbs take a percentage of the duration, so 30 000 of 90 000 ms puts the end thumb at
        // 33.3. Before a duration is known, the end thumb sits at 100.
        rangeSeekBar.setThumbValue(1, durationMs > 0 ? endMs * 100f / durationMs : 100f);
        showVideoInformation();
    }

    private void showVideoInformation() {
        // Prints minutes and zero-padded seconds. For example, startMs 65 000 and endMs 95 000
        // give "1:05 - 1:35 (30 s)".
        videoInformation.setText(String.format(Locale.US, "%d:%02d - %d:%02d (%d s)", startMs / 60000, startMs / 1000 % 60,
                endMs / 60000, endMs / 1000 % 60, (endMs - startMs) / 1000));
    }

    /**
     * Hands the video to the listener as it is when the whole video is selected (getResult), or
     * else the selected part cut out with ffmpeg (getTrimmedVersionOfVideo); lengths in seconds,
     * sizes in bytes.
     */
    public void performVideoTrimIfRequiredForVideoPath(Uri uri) {
        if (onTrimVideoListener == null) {
            return;
        }
        final File source = new File(uri.getPath());
        // A start at zero and an end at or past the duration keeps the whole video, so no copy is
        // made. The length is truncated to whole seconds, so 45 300 ms is reported as 45.
        if (startMs == 0 && endMs >= durationMs) {
            onTrimVideoListener.getResult(uri, durationMs / 1000, source.length());
            return;
        }
        // The listener hears that trimming started before the command runs, because the result
        // arrives later in a callback.
        onTrimVideoListener.onTrimStarted();
        // A timestamped name in the app cache gives each trim its own file.
        final File target = new File(getContext().getCacheDir(), "trimmed_" + System.currentTimeMillis() + ".mp4");
        // Whole seconds, truncated, are reported on success: a 12 800 ms span gives 12.
        final long length = (endMs - startMs) / 1000;
        // -ss before -i seeks the input to the start time, -t limits the output length, -c copy
        // copies the streams without re-encoding, and -y overwrites the target. For example,
        // startMs 5 000 and endMs 17 500 give -ss 5.0 -t 12.5.
        String[] command = {"-y", "-ss", String.valueOf(startMs / 1000.0), "-i", source.getAbsolutePath(),
                "-t", String.valueOf((endMs - startMs) / 1000.0), "-c", "copy", target.getAbsolutePath()};
        try {
            FFmpeg.getInstance(getContext()).execute(command, new ExecuteBinaryResponseHandler() {
                @Override
                public void onSuccess(String message) {
                    // On success the listener gets the cache file, the truncated length and the
                    // file size in bytes.
                    onTrimVideoListener.getTrimmedVersionOfVideo(Uri.fromFile(target), length, target.length());
                }

                @Override
                public void onFailure(String message) {
                    onTrimVideoListener.onVideoTrimFailed();
                }
            });
        } catch (Exception e) {
            // Exceptions thrown by execute itself, rather than reported through the handler, go to
            // onError with their message.
            onTrimVideoListener.onError(e.getMessage());
        }
    }

    public void destroy() {
        videoView.stopPlayback();
    }

    @Override
    public void onCreate(RangeSeekBarView rangeSeekBarView, int index, float value) {
    }

    @Override
    public void onSeek(RangeSeekBarView rangeSeekBarView, int index, float value) {
        // Thumb values are percentages of the duration, so 25 on a 60 000 ms video gives 15 000
        // ms.
        int position = (int) (value * durationMs / 100);
        if (index == 0) {
            startMs = position;
            // Moving the start thumb past the limit drags the end thumb with it. With a 30 s
            // limit, start 40 000 and end 80 000 move the end to 70 000.
            if (maxDuration > 0 && endMs - startMs > maxDuration * 1000) {
                endMs = startMs + maxDuration * 1000;
                rangeSeekBar.setThumbValue(1, endMs * 100f / durationMs);
            }
        } else {
            endMs = position;
            // The end thumb drags the start thumb the same way, so the span never grows beyond the
            // limit.
            if (maxDuration > 0 && endMs - startMs > maxDuration * 1000) {
                startMs = endMs - maxDuration * 1000;
                rangeSeekBar.setThumbValue(0, startMs * 100f / durationMs);
            }
        }
        // Shows the frame under whichever thumb moved.
        videoView.seekTo(position);
        showVideoInformation();
    }

    @Override
    public void onSeekStart(RangeSeekBarView rangeSeekBarView, int index, float value) {
        // Playback is paused while a thumb is dragged, so the previewed frame stays put.
        videoView.pause();
    }

    @Override
    public void onSeekStop(RangeSeekBarView rangeSeekBarView, int index, float value) {
        // After a drag, playback restarts at the selection start, whichever thumb was released.
        videoView.seekTo(startMs);
        videoView.start();
    }
}
