/*
 * Drives the app's screens and background services under Robolectric, together with the backend
 * that post(...) reaches and a video host, to check the upload, challenge, chat and subscription
 * flows end to end. Each test logs in or registers users through the AppTestBase helpers, seeds
 * server data by direct requests, starts activities, taps views found by text or id, and waits
 * with waitFor for asynchronous results. Started activities and services are not run here by the
 * platform. Tests pop their intents from the shadow application's queues and start them by hand,
 * so the order in which helpers consume those queues matters. editAndSave and editAndUpload chain
 * the editor, the upload screen and three IntentServices in that order: processing, the video host
 * upload, then backend registration.
 */
package com.talveRen.talveRen.jobs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.IntentService;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;
import com.talveRen.talveRen.AppTestBase;
import com.talveRen.talveRen.Model.VideoQueueMetadata;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.Services.FFMPEGIntentService;
import com.talveRen.talveRen.activity.HomeScreen;
import com.talveRen.talveRen.activity.SettingsScreen;
import com.talveRen.talveRen.activity.VideoProcessing.VideoEditorActivity;
import com.talveRen.talveRen.activity.VideoUpload.VideoUploadActivity;
import com.talveRen.talveRen.utilities.MyIntentService;
import com.talveRen.talveRen.utilities.Vimeo_Upload_Service;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import pro.activities.GCProVideoUploadShareScreen;
import pro.activities.GcProSubscriptionScreen;
import pro.activities.MessageActionActivity;
import pro.activities.ReportAbusePopupActivity;
import pro.activities.SettingUserSubscriptionDetailsActivity;
import pro.fragments.GCProPickCategoryFragmentActivity;
import pro.fragments.GCProVideoUploadFragmentActivity;
import sellaRen.ProGlobalMethod;

/** Jobs 30 to 34: upload a video, weekly challenges, challenge submissions, chat, subscription. */
public class ChallengeChatBillingJobsTest extends AppTestBase {

    /** The video host upload (tus) sends its bytes with PATCH, which the JDK refuses: let it through, as the launcher does. */
    @BeforeClass
    public static void allowPatch() throws Exception {
        // Runs once before any test of the class; createVideo's PATCH request to the host's upload
        // link depends on it being in place first.
        launcher.AppLauncher.allowPatch();
    }

    // ---- job 30: record or pick a video, edit it and upload it ----

    @Test
    public void uploadAVideo() throws Exception {
        // logInThroughApp hands back the intent that opens HomeScreen for the logged-in user.
        Intent homeIntent = logInThroughApp("Vera", "upload-30a@example.com", "secret12");
        HomeScreen home = start(HomeScreen.class, homeIntent);
        // Opening the profile first lets the test watch the upload row appear and change in place.
        // The clip is 1536 * 1024 = 1,572,864 bytes, above the one-megabyte floor that
        // aClipUnderOneMegabyteIsRefused checks.
        home.findViewById(R.id.rl_profile).performClick();
        // the profile stays open: its row shows the upload, then the server's copy, with no "Preparing" band
        String clip = clip("first30.mp4", 1536 * 1024);
        // the gallery's pick opens the editor (enterAChallenge); half speed, the whole clip kept
        editAndUpload(new Intent().putExtra("EXPORTED_VIDEO_PATH", clip), clip, "First touch #upload30", "0.5x");
        // The row is written inside the waitFor lambda, which can only capture effectively final
        // locals, hence the one-slot array; it ends up holding the li_hashtagmain ancestor of the
        // description.
        View[] row = new View[1];
        // The condition holds only once the description is shown and the views-and-likes block
        // under the row's parent is visible, which marks the server's copy rather than the local
        // upload.
        waitFor("the server's copy on my profile", () -> (row[0] = up(findByText(home.getWindow().getDecorView(), "First touch #upload30"), R.id.li_hashtagmain)) != null
                && ((View) row[0].getParent()).findViewById(R.id.li_views_and_like).isShown());
        // On that same row the preparing band must be hidden by then.
        assertFalse(((View) row[0].getParent()).findViewById(R.id.tvVideoPreparing).isShown());
    }

    @Test
    public void aFourSecondTrimIsHandedOnAgainAfterBackingOutOfTheUploadScreen() throws Exception {
        String clip = clip("trim30.mp4", 1536 * 1024);
        VideoEditorActivity editor = start(VideoEditorActivity.class, new Intent().putExtra("EXPORTED_VIDEO_PATH", clip));
        ViewGroup trimmer = editor.findViewById(R.id.video_hosting_layout);
        // the device's player opens the clip (12 seconds); the end thumb is dragged to 37.5 %: the first 4 s kept
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip), new ShadowMediaPlayer.MediaInfo(12000, 0));
        // The shadow player reports the 12000 ms registered above for this path. prepare() and the
        // manual onPrepared call replace the VideoView's own preparation, so the trimmer learns
        // the duration.
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(clip);
        player.prepare();
        // Child 1 of the hosting layout is cast to VideoView and child 2 is taken as the range
        // bar, so this relies on the layout's child order.
        shadowOf((VideoView) trimmer.getChildAt(1)).getOnPreparedListener().onPrepared(player);
        View bar = trimmer.getChildAt(2);
        // thumb is 12 dp in pixels: at density 2 it is 24 px. On a 400 px bar the touch then goes
        // down at 400 - 12 = 388, the centre of the end thumb.
        float thumb = 12 * bar.getResources().getDisplayMetrics().density, y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth() - thumb / 2, y, 0));
        // A thumb's centre can travel from thumb/2 to width - thumb/2, so 37.5 % of that travel
        // lies at thumb/2 + 0.375 * (width - thumb). On the same bar that is 12 + 0.375 * 376 =
        // 153 px.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, thumb / 2 + 0.375f * (bar.getWidth() - thumb), y, 0));
        // The UP event at the same spot ends the drag there.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, thumb / 2 + 0.375f * (bar.getWidth() - thumb), y, 0));
        findByText(trimmer, "Next").performClick();
        // nextStarted pops the upload screen's intent. Its path must differ from the source,
        // showing that a trimmed copy was written.
        Intent upload = nextStarted(editor);
        String trimmed = upload.getStringExtra("EXPORTED_VIDEO_PATH");
        assertNotEquals(clip, trimmed);
        // back from the upload screen the editor plays the 4 s trim; Next, the whole of it kept, hands that trim on
        shadowOf(editor).receiveResult(upload, Activity.RESULT_CANCELED, null);
        // The trimmed file needs its own 4000 ms entry, because the shadow player only knows paths
        // registered with addMediaInfo.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(trimmed), new ShadowMediaPlayer.MediaInfo(4000, 0));
        player = new MediaPlayer();
        player.setDataSource(trimmed);
        player.prepare();
        shadowOf((VideoView) trimmer.getChildAt(1)).getOnPreparedListener().onPrepared(player);
        findByText(trimmer, "Next").performClick();
        // Handing on the same path shows the editor did not cut the trim again when nothing was
        // changed.
        assertEquals(trimmed, nextStarted(editor).getStringExtra("EXPORTED_VIDEO_PATH"));
    }

    @Test
    public void twoVideosSavedBackToBackAreBothHandedToTheVideoHost() throws Exception {
        // Only the login is needed; no screen is open while both clips are saved.
        logInThroughApp("Yann", "upload-30d@example.com", "secret12");
        String one = clip("one30.mp4", 1536 * 1024), two = clip("two30.mp4", 1536 * 1024);
        // Each editAndSave returns the FFMPEGIntentService start it found, so both starts are
        // caught in save order before the service runs.
        Intent first = editAndSave(new Intent().putExtra("EXPORTED_VIDEO_PATH", one), one, "Clip one");
        Intent second = editAndSave(new Intent().putExtra("EXPORTED_VIDEO_PATH", two), two, "Clip two");
        // the second start waits in the service's queue while the first video is processed
        runService(FFMPEGIntentService.class, first, second);
        // startedService drains starts in order, so the first call must see the first clip's
        // upload and the second call the next one. trim() drops spacing around the description.
        assertEquals("Clip one", startedService(Vimeo_Upload_Service.class).getStringExtra("UPDATED_VIDEO_DESCRIPTION").trim());
        assertEquals("Clip two", startedService(Vimeo_Upload_Service.class).getStringExtra("UPDATED_VIDEO_DESCRIPTION").trim());
    }

    @Test
    public void aQueuedUploadResumesWhenTheAppOpens() throws Exception {
        Intent homeIntent = logInThroughApp("Walt", "upload-30b@example.com", "secret12");
        String clip = clip("queued30.mp4", 1200 * 1024);
        // an upload the connection cut off: processed, waiting in the queue to go to the video host
        VideoQueueMetadata v = new VideoQueueMetadata();
        // The queue row is built by hand with the file path and the logged-in user's id and token,
        // plus the description the backend will later report.
        v.videoUrlPath = clip;
        v.userId = ProGlobalMethod.getUserID();
        v.accessToken = ProGlobalMethod.getUserAccessToken();
        v.videoDescription = "Back online #upload30";
        v.videoTime = "2024-01-01 10:00:00";
        v.videoType = 1;
        v.videoState = 15;
        // save() stores the row before HomeScreen starts, so the upload service start picked up
        // next has something to resume.
        v.save();

        // Starting HomeScreen is what leads to the Vimeo_Upload_Service start taken from the queue
        // below.
        start(HomeScreen.class, homeIntent);
        runService(Vimeo_Upload_Service.class, startedService(Vimeo_Upload_Service.class));
        // the host holds the file: the video is registered with the backend
        runService(MyIntentService.class, startedService(MyIntentService.class));
        // The backend's own list of this user's videos is read back, and its entry 0 must carry
        // the queued description.
        JSONObject mine = post("request", "video", "action", "videoLists", "user_id", ProGlobalMethod.getUserID(),
                "access_token", ProGlobalMethod.getUserAccessToken());
        assertEquals("Back online #upload30", mine.getJSONArray("data").getJSONObject(0).getString("desc"));
        // Once the video is registered, the queue row for the file is gone.
        assertNull(VideoQueueMetadata.getVideoInfo(clip));
    }

    @Test
    public void aClipUnderOneMegabyteIsRefused() throws Exception {
        logInThroughApp("Xena", "upload-30c@example.com", "secret12");
        // 700 * 1024 = 716,800 bytes, under 1024 * 1024 = 1,048,576, so saving is refused.
        String clip = clip("short30.mp4", 700 * 1024);
        VideoUploadActivity upload = start(VideoUploadActivity.class, new Intent().putExtra("EXPORTED_VIDEO_PATH", clip)
                .putExtra("original_video_path", clip));
        TextView noSound = upload.findViewById(R.id.tvNoSound);
        // Save is tapped only after tvNoSound is filled, the same readiness signal editAndSave
        // waits for.
        waitFor("the temporary video", () -> noSound.getText().length() > 0);
        upload.findViewById(R.id.btSave).performClick();
        // The positive button of the confirmation dialog goes on to the refusal.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // toastText reads the app's custom toast view, where the refusal text is set.
        assertEquals("Something wrong, Please choose another video for upload", toastText());
        // Neither the share screen nor any other activity may have been started.
        assertNull(shadowOf(upload).getNextStartedActivity());
        // Every queued service start is drained, and none may be the processing service. A start
        // without a component maps to an empty name, so it passes.
        for (Intent i; (i = shadowOf(upload.getApplication()).getNextStartedService()) != null; )
            assertNotEquals(FFMPEGIntentService.class.getName(), i.getComponent() == null ? "" : i.getComponent().getClassName());
    }

    @Test
    public void backClosesTheEmojiPanelThenTheUploadScreen() throws Exception {
        String clip = clip("emoji30.mp4", 2 * 1024 * 1024);
        VideoUploadActivity upload = start(VideoUploadActivity.class, new Intent().putExtra("EXPORTED_VIDEO_PATH", clip)
                .putExtra("original_video_path", clip));
        // Tapping the description field opens the emoji panel.
        upload.findViewById(R.id.et_video_desc).performClick();
        assertEquals(View.VISIBLE, upload.findViewById(R.id.rl_emoji).getVisibility());
        // The first back press only hides the panel; the second, with the panel gone, finishes the
        // screen.
        upload.onBackPressed();
        assertEquals(View.GONE, upload.findViewById(R.id.rl_emoji).getVisibility());
        upload.onBackPressed();
        assertTrue(upload.isFinishing());
    }

    // ---- job 31: browse the weekly challenges ----

    @Test
    public void browseTheWeeklyChallenges() {
        // A separate user creates the challenge through createVideo with type 2 and category 3.
        // This test then finds category 3 listed as Shooting.
        JSONObject coach = registerUser("Carla", "challenges-31a@example.com", "secret12");
        createVideo(coach, "2", "3", "Top corner from 20 m #shooting31");
        HomeScreen home = start(HomeScreen.class, logInThroughApp("Paul", "challenges-31b@example.com", "secret12"));
        tab(home, 1); // a tap on the home tab showing resets the home only
        tab(home, 3);
        // Tab 3 fills profile_root_frame with the challenges page. Both the weekly list and the
        // category cards are searched inside it.
        View root = home.findViewById(R.id.profile_root_frame);
        waitFor("the weekly challenges", () -> findByText(root, "Top corner from 20 m #shooting31") != null);
        // The weekly row found from the description must be labelled as the current week.
        assertEquals("This Week", ((TextView) up(findByText(root, "Top corner from 20 m #shooting31"), R.id.rlWeeklyChallenge)
                .findViewById(R.id.tvCurrentPreviousWeeklyChallenges)).getText().toString());
        waitFor("the categories", () -> findByText(root, "Shooting") != null);
        // The tap goes to the cardView ancestor of the category name.
        up(findByText(root, "Shooting"), R.id.cardView).performClick();
        // listing waits for the category fragment that HomeScreen adds, and only that fragment's
        // view is searched.
        View listing = listing(home);
        waitFor("the challenge in its category", () -> findByText(listing, "Top corner from 20 m #shooting31") != null);
    }

    // ---- job 32: enter a challenge ----

    @Test
    public void enterAChallenge() throws Exception {
        // the submission list's upload button pulses for ever: let frames run only as time passes
        ShadowChoreographer.setPaused(true);
        // The challenge is type 2 in category 2. Its returned id becomes the challengeId of a type
        // 3 submission by a second user, so the submission list already has one entry.
        JSONObject coach = registerUser("Carla", "challenges-32a@example.com", "secret12");
        String challenge = createVideo(coach, "2", "2", "Juggle fifty times #skills32");
        createVideo(registerUser("Lisa", "challenges-32b@example.com", "secret12"), "3", challenge, "Done in one go #skills32");
        HomeScreen home = start(HomeScreen.class, logInThroughApp("Paul", "challenges-32c@example.com", "secret12"));
        tab(home, 3);
        View root = home.findViewById(R.id.profile_root_frame);
        waitFor("the weekly challenges", () -> findByText(root, "Juggle fifty times #skills32") != null);
        up(findByText(root, "Juggle fifty times #skills32"), R.id.rlWeeklyChallenge).performClick();
        waitFor("the submissions", () -> findByText(root, "Done in one go #skills32") != null);
        // the challenge heads the list; its upload button opens the upload menu for this challenge
        up(findByText(root, "Juggle fifty times #skills32"), R.id.cv_main).findViewById(R.id.tv_upload).performClick();
        // idle lets the menu open before its visibility is checked.
        idle();
        assertEquals(View.VISIBLE, home.findViewById(R.id.menu_layout).getVisibility());
        // The permission is granted before the gallery tap, so the tap goes on to start the
        // chooser.
        shadowOf(home.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ((ViewGroup) home.findViewById(R.id.arc_layout)).getChildAt(1).performClick(); // gallery
        // The chooser is recorded twice by the shadow, once as started for result and once as a
        // plain start. Both are popped so that nextStarted below sees the editor.
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(home).getNextStartedActivity(); // the same chooser, also listed among the started activities
        // The provider answers under the gallery.test authority with the path of kick.mp4, so clip
        // must use that same file name for the editor's path to match.
        Robolectric.setupContentProvider(Gallery.class, "gallery.test");
        String clip = clip("kick.mp4", 1536 * 1024);
        // Gallery.query ignores the URI's path, so any URI under its authority returns the same
        // single row.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery.test/video/7")));
        Intent editor = nextStarted(home);
        assertEquals(VideoEditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(clip, editor.getStringExtra("EXPORTED_VIDEO_PATH"));
        // The challenge id travels to the editor under the challenegid key.
        assertEquals(challenge, editor.getStringExtra("challenegid"));
        // the submission goes the upload's way and joins the challenge's submissions, which reload
        editAndUpload(editor, clip, "Fifty in a row #skills32");
        // Once the three services have run, the submission appears in the reloaded list on the
        // same root.
        waitFor("my submission", () -> findByText(root, "Fifty in a row #skills32") != null);
    }

    @Test
    public void askACoachForAChallenge() throws Exception {
        // The coach is registered by a direct request with user_type 3 and registration_steps 9
        // instead of registerUser. The listing shows the coach by first and last name.
        JSONObject coach = post("request", "register", "user_type", "3", "user_fname", "Cora", "user_lname", "Coach",
                "user_email", "challenges-32d@example.com", "user_pass", "secret12", "registration_steps", "9");
        // Category 4 holds the coach's challenge, which the test finds below under Goalkeeping.
        createVideo(coach, "2", "4", "Save three penalties #goalkeeping32");
        HomeScreen home = start(HomeScreen.class, logInThroughApp("Pia", "challenges-32e@example.com", "secret12"));
        tab(home, 3);
        View root = home.findViewById(R.id.profile_root_frame);
        waitFor("the categories", () -> findByText(root, "Goalkeeping") != null);
        up(findByText(root, "Goalkeeping"), R.id.cardView).performClick();
        View listing = listing(home);
        waitFor("the coach's challenge", () -> findByText(listing, "Cora Coach") != null);
        // the coach's name opens the coach's profile; its challenges page offers to ask for one
        findByText(listing, "Cora Coach").performClick();
        // RecyclerView only lays out rows near the view, so each poll scrolls to the last item,
        // where the request row sits, before looking for BtRequest.
        waitFor("the request button", () -> { // the request row closes the coach's challenges
            androidx.recyclerview.widget.RecyclerView challenges = root.findViewById(R.id.rv_my_challenges);
            if (challenges != null && challenges.getAdapter() != null) challenges.scrollToPosition(challenges.getAdapter().getItemCount() - 1);
            return root.findViewById(R.id.BtRequest) != null && root.findViewById(R.id.BtRequest).isShown();
        });
        root.findViewById(R.id.BtRequest).performClick();
        // Picking a category is started for result. The test starts that activity itself and
        // forwards its result by hand.
        Intent pickCategory = shadowOf(home).getNextStartedActivityForResult().intent;
        Activity pick = start(GCProPickCategoryFragmentActivity.class, pickCategory);
        waitFor("the categories to pick", () -> findByText(pick.getWindow().getDecorView(), "Shooting") != null);
        up(findByText(pick.getWindow().getDecorView(), "Shooting"), R.id.cardView).performClick();
        // Choosing a card sets the result and finishes the picker.
        assertTrue(pick.isFinishing());
        // The picker's result code and intent are fed back to HomeScreen, as the platform would do
        // on return.
        shadowOf(home).receiveResult(pickCategory, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        waitFor("the request to be sent", () -> !root.findViewById(R.id.BtRequest).isShown());
        assertEquals("Your challenge request has been sent.", ((TextView) root.findViewById(R.id.tvRequest)).getText().toString());
        // The coach's notification list is read with the coach's own token, and entry 0 is
        // checked.
        JSONObject note = post("request", "notification", "action", "notify_list", "user_id", coach.getString("user_id"),
                "access_token", coach.getString("access_token")).getJSONObject("data").getJSONArray("list").getJSONObject(0);
        assertEquals("Pia Tester asked you to take up a challenge", note.getJSONArray("text_data").getJSONObject(0).getString("text"));
        // The notification's category id 3 matches Shooting, the card picked above.
        assertEquals("3", note.getJSONObject("challenge_cat").getString("id"));
    }

    // ---- job 33: chat one-to-one ----

    @Test
    public void chatWithTwoUsersThenReportOneAndDeleteTheOther() throws Exception {
        Intent homeIntent = logInThroughApp("Nina", "chat-33a@example.com", "secret12");
        JSONObject[] senders = {registerUser("Omar", "chat-33b@example.com", "secret12"), registerUser("Lena", "chat-33d@example.com", "secret12")};
        String[] texts = {"Training at six?", "Boots for sale"};
        // Each of the two users sends one message through the backend to the logged-in user's
        // nickname, so two conversations exist before the screen opens.
        for (int i = 0; i < 2; i++)
            post("request", "message", "action", "composeMessage", "other_user_nicename", ProGlobalMethod.getUserNickName(),
                    "message", texts[i], "user_id", senders[i].getString("user_id"), "access_token", senders[i].getString("access_token"));
        HomeScreen home = start(HomeScreen.class, homeIntent);
        View screen = home.getWindow().getDecorView();
        screen.findViewById(R.id.rl_messageLayout).performClick(); // side menu, Messages
        waitFor("both conversations", () -> findByText(screen, "Omar Tester") != null && findByText(screen, "Lena Tester") != null);

        // A conversation opens from its rl_userInfo row.
        up(findByText(screen, "Omar Tester"), R.id.rl_userInfo).performClick();
        waitFor("Omar's message", () -> findByText(screen, "Training at six?") != null);
        EditText input = screen.findViewById(R.id.etChatMessage);
        // Each send waits until its text shows in rvMessages, which keeps the two sends in order.
        for (String text : new String[]{"Six is fine", "Bring the ball"}) {
            input.setText(text);
            screen.findViewById(R.id.buttonSendMessage).performClick();
            waitFor("the sent message", () -> findByText(screen.findViewById(R.id.rvMessages), text) != null);
        }
        ViewGroup messages = screen.findViewById(R.id.rvMessages);
        // Each attached message adds its text, its view type and a bar. For example, the received
        // question gives its text followed by 0|.
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < messages.getChildCount(); i++) // each with its side: 0 the other's, 1 mine
            shown.append(((TextView) messages.getChildAt(i).findViewById(R.id.tv_message_content)).getText())
                    .append(((androidx.recyclerview.widget.RecyclerView) messages).getChildViewHolder(messages.getChildAt(i)).getItemViewType()).append('|');
        // The expected string fixes both the order and the side of all three messages. It relies
        // on all three being attached as children of the list.
        assertEquals("Training at six?0|Six is fine1|Bring the ball1|", shown.toString());

        // Back leaves the conversation and returns to the list.
        home.onBackPressed();
        waitFor("the conversation list", () -> findByText(screen, "Lena Tester") != null);
        // a conversation's action button: report the user, then delete the other conversation
        MessageActionActivity sheet = conversationAction(home, "Omar Tester");
        sheet.findViewById(R.id.tv_view_camera).performClick(); // Report User
        // The sheet's result goes to HomeScreen on the intent conversationAction peeked at, which
        // is popped here. HomeScreen then starts the report screen.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(sheet).getResultIntent());
        ReportAbusePopupActivity report = start(ReportAbusePopupActivity.class, nextStarted(home));
        ((EditText) report.findViewById(R.id.et_please)).setText("Keeps sending links");
        report.findViewById(R.id.tv_report).performClick();
        // The report screen finishes once the report has gone through.
        waitFor("the report to be sent", report::isFinishing);
        assertEquals("Thank you. Your report has been sent.", ShadowToast.getTextOfLatestToast());

        sheet = conversationAction(home, "Lena Tester");
        sheet.findViewById(R.id.tv_view_library).performClick(); // Delete Feed
        // Same hand-off as for the report, but this choice makes HomeScreen show a delete dialog.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(sheet).getResultIntent());
        ShadowDialog.getLatestDialog().findViewById(R.id.li_delete).performClick();
        // The deleted conversation must leave the list while the reported one stays.
        waitFor("the conversation to go", () -> findByText(screen, "Lena Tester") == null);
        assertNotNull(findByText(screen, "Omar Tester"));
        // Afterwards the backend's list, asked for entries 0 to 50, holds only the reported
        // conversation.
        JSONArray left = post("request", "message", "action", "messageList", "min", "0", "max", "50",
                "user_id", ProGlobalMethod.getUserID(), "access_token", ProGlobalMethod.getUserAccessToken()).getJSONArray("data");
        assertEquals(1, left.length());
        assertEquals("Omar Tester", left.getJSONObject(0).getString("fullNameOther"));
    }

    @Test
    public void closingAConversationAsksAgainAfterNo() throws Exception {
        Intent homeIntent = logInThroughApp("Pia", "chat-33e@example.com", "secret12");
        JSONObject sender = registerUser("Ravi", "chat-33f@example.com", "secret12");
        // A single message makes a single conversation.
        post("request", "message", "action", "composeMessage", "other_user_nicename", ProGlobalMethod.getUserNickName(),
                "message", "Hello", "user_id", sender.getString("user_id"), "access_token", sender.getString("access_token"));
        HomeScreen home = start(HomeScreen.class, homeIntent);
        View screen = home.getWindow().getDecorView();
        screen.findViewById(R.id.rl_messageLayout).performClick();
        waitFor("the conversation", () -> findByText(screen, "Ravi Tester") != null);
        up(findByText(screen, "Ravi Tester"), R.id.rl_userInfo).performClick();
        // The close control is looked up afresh on each poll, because the conversation view may
        // not exist yet.
        waitFor("the close control", () -> screen.findViewById(R.id.tv_closeConvo) != null
                && screen.findViewById(R.id.tv_closeConvo).getVisibility() == View.VISIBLE);
        View close = screen.findViewById(R.id.tv_closeConvo);
        close.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); // No
        // idle lets the dialog close before the second tap.
        idle();
        close.performClick();
        // alertMessage must find a dialog message again after the second tap.
        assertNotNull("closing asks again", alertMessage());
    }

    @Test
    public void reportingAnUnknownUserShowsTheRefusal() {
        logInThroughApp("Olga", "chat-33c@example.com", "secret12");
        // otherUserName names no registered user, so the backend answers with a refusal.
        ReportAbusePopupActivity report = start(ReportAbusePopupActivity.class,
                new Intent().putExtra("isFromMessage", true).putExtra("otherUserName", "nobody33"));
        report.findViewById(R.id.tv_report).performClick();
        waitFor("the refusal", () -> alertMessage() != null);
        assertEquals("Content not found", alertMessage());
        // The refusal leaves the report screen open.
        assertFalse(report.isFinishing());
    }

    // ---- job 34: subscription and credits ----

    @Test
    public void anExpiredMembershipOffersToResubscribeAndStaysUnpaid() throws Exception {
        logInThroughApp("Sam", "billing-34a@example.com", "secret12");
        // SettingsScreen starts without an intent. Its subscription row starts the details screen,
        // which nextStarted pops and the test starts by hand.
        SettingsScreen settings = start(SettingsScreen.class, null);
        settings.findViewById(R.id.rlUserSubscription).performClick();
        SettingUserSubscriptionDetailsActivity details = start(SettingUserSubscriptionDetailsActivity.class, nextStarted(settings));
        TextView membership = details.findViewById(R.id.tvMembership);
        waitFor("the membership", () -> membership.getText().length() > 0);
        // No purchase has been recorded for this user, so the text reads as expired.
        assertEquals("Your membership has expired.", String.valueOf(membership.getText()));
        assertEquals(View.VISIBLE, details.findViewById(R.id.cl_restore_banner).getVisibility());
        details.findViewById(R.id.tv_restore_subscription).performClick();
        Intent offer = nextStarted(details);
        assertEquals(GcProSubscriptionScreen.class.getName(), offer.getComponent().getClassName());

        GcProSubscriptionScreen screen = start(GcProSubscriptionScreen.class, offer);
        // For an expired member the offer is labelled Resubscribe and the yearly option is hidden.
        assertEquals("Resubscribe", String.valueOf(((TextView) screen.findViewById(R.id.tvSubscription)).getText()));
        assertEquals(View.GONE, screen.findViewById(R.id.flYearlySubscription).getVisibility());
        screen.findViewById(R.id.flMonthlySubscription).performClick();
        idle();
        // no store here: nothing is bought, the screen stays and the backend still sees no membership
        assertFalse(screen.isFinishing());
        assertEquals("1", subscription().getString("is_expired"));
    }

    @Test
    public void aPaidMembershipShowsAsActive() throws Exception {
        logInThroughApp("Tom", "billing-34b@example.com", "secret12");
        // the purchase the store would have confirmed, recorded by the test itself
        post("request", "payment", "action", "subscription", "transaction_id", "GPA.34-test", "product_id", "monthly",
                "user_id", ProGlobalMethod.getUserID(), "access_token", ProGlobalMethod.getUserAccessToken());
        // The details screen is started directly, without going through settings, and its
        // membership text loads asynchronously.
        SettingUserSubscriptionDetailsActivity details = start(SettingUserSubscriptionDetailsActivity.class, null);
        TextView membership = details.findViewById(R.id.tvMembership);
        waitFor("the membership", () -> membership.getText().length() > 0);
        assertEquals("Your membership is active.", String.valueOf(membership.getText()));
        // The renewal text is recomputed from the backend's subscription_end. It is parsed as
        // yyyy-MM-dd hh:mm:ss and reformatted as abbreviated month, day and year in US English,
        // the form expected after Renews on.
        String end = subscription().getString("subscription_end");
        String shown = new java.text.SimpleDateFormat("MMM d, yyyy", java.util.Locale.US)
                .format(new java.text.SimpleDateFormat("yyyy-MM-dd hh:mm:ss", java.util.Locale.US).parse(end));
        assertEquals("Renews on " + shown, String.valueOf(((TextView) details.findViewById(R.id.tvSubscriptionDate)).getText()));
        // An active member gets no restore banner.
        assertEquals(View.GONE, details.findViewById(R.id.cl_restore_banner).getVisibility());
    }

    @Test
    public void usedUpFreeChallengeOffersPaidUpload() throws Exception {
        logInThroughApp("Uma", "billing-34c@example.com", "secret12");
        // the one free challenge upload is spent
        post("request", "challenges", "action", "credits_update", "transaction_status", "1",
                "user_id", ProGlobalMethod.getUserID(), "access_token", ProGlobalMethod.getUserAccessToken());
        String clip = clip("pro34.mp4", 4096);
        // as the editor opens the challenge upload screen in the pro build
        GCProVideoUploadFragmentActivity upload = start(GCProVideoUploadFragmentActivity.class, new Intent()
                .putExtra("EXPORTED_VIDEO_PATH", clip).putExtra("original_video_path", clip).putExtra("isConsumed", true));
        // The subscribe row hides once the credits are loaded, and the category upload row must
        // then be shown.
        waitFor("the credits", () -> upload.findViewById(R.id.rlSubscribe).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, upload.findViewById(R.id.rlSubscribeCategory).getVisibility());
    }

    @Test
    public void aVideoWhoseDeleteIsCancelledStaysQueuedOnLeaving() throws Exception {
        logInThroughApp("Uli", "billing-34d@example.com", "secret12");
        String clip = clip("pro34d.mp4", 4096);
        // buildActivity keeps the lifecycle controller, so the test can pause and stop the screen
        // step by step. setup() runs the activity through to resumed and visible.
        var upload = Robolectric.buildActivity(GCProVideoUploadFragmentActivity.class, new Intent()
                .putExtra("EXPORTED_VIDEO_PATH", clip).putExtra("original_video_path", clip)).setup();
        idle();
        // The trash button asks to delete the queued video, and the dialog's cancel keeps it.
        upload.get().findViewById(R.id.rlTrash).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.li_cancel).performClick();
        upload.pause().stop(); // the user leaves the screen
        assertNotNull("the video is still queued", VideoQueueMetadata.getVideoInfo(clip));
        // destroy ends the controller's activity once the check has passed.
        upload.destroy();
    }

    // ---- helpers ----
    private static JSONObject subscription() throws Exception {
        // Reads the logged-in user's subscription record from the backend and returns its data
        // object. The billing tests read is_expired and subscription_end from it.
        return post("request", "profile_read", "request_type", "user_subscription", "user_id", ProGlobalMethod.getUserID(),
                "access_token", ProGlobalMethod.getUserAccessToken()).getJSONObject("data");
    }

    /** The editor hands the whole clip on, the upload screen saves it with that description, the services upload it. */
    private static void editAndUpload(Intent editorIntent, String clip, String description, String... sloMo) throws Exception {
        // Each service's start intent is picked up only after the previous service has run, since
        // each run starts the next one.
        Intent ffmpeg = editAndSave(editorIntent, clip, description, sloMo);
        // in the background: ffmpeg's steps (scale, crop, watermark), the video host, then the backend
        runService(FFMPEGIntentService.class, ffmpeg);
        runService(Vimeo_Upload_Service.class, startedService(Vimeo_Upload_Service.class));
        runService(MyIntentService.class, startedService(MyIntentService.class));
    }

    /** Edits (at a slo-mo speed, if given) and saves the clip with that description; returns the start of the video processing service. */
    private static Intent editAndSave(Intent editorIntent, String clip, String description, String... sloMo) throws Exception {
        // The editor is started by hand from the given intent, which carries the path and, for a
        // submission, the challenge id.
        VideoEditorActivity editor = start(VideoEditorActivity.class, editorIntent);
        // the device's player opens the clip: 12 seconds
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip), new ShadowMediaPlayer.MediaInfo(12000, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(clip);
        player.prepare();
        ViewGroup trimmer = editor.findViewById(R.id.video_hosting_layout);
        // Calling onPrepared by hand gives the editor the 12000 ms duration of the shadow player.
        shadowOf((VideoView) trimmer.getChildAt(1)).getOnPreparedListener().onPrepared(player);
        // Each speed opens the Slo-mo choices and then picks its label. With no speeds given, the
        // loop does nothing.
        for (String speed : sloMo) { findByText(trimmer, "Slo-mo").performClick(); findByText(trimmer, speed).performClick(); }
        // Next hands the whole clip on, slowed down by ffmpeg when a speed was picked
        findByText(trimmer, "Next").performClick();
        Intent next = nextStarted(editor);
        // With a speed, the handed-on path must be a slowed copy named with applySloMoOnVideo_;
        // the path doubles as the failure message.
        if (sloMo.length > 0) assertTrue(next.getStringExtra("EXPORTED_VIDEO_PATH"), next.getStringExtra("EXPORTED_VIDEO_PATH").contains("applySloMoOnVideo_"));
        VideoUploadActivity upload = start(VideoUploadActivity.class, next);
        ((EditText) upload.findViewById(R.id.et_video_desc)).setText(description);
        TextView noSound = upload.findViewById(R.id.tvNoSound);
        waitFor("the temporary video", () -> noSound.getText().length() > 0);
        upload.findViewById(R.id.btSave).performClick();
        // Saving first asks No Sound!, and its positive button goes on with the save.
        assertEquals("No Sound!", String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The share screen opens while processing starts in the background. Its start is popped
        // here, and startedService then finds the service's start.
        assertEquals(GCProVideoUploadShareScreen.class.getName(), nextStarted(upload).getComponent().getClassName());
        return startedService(FFMPEGIntentService.class);
    }

    /** A video file of that size in the app's files. */
    private static String clip(String name, int bytes) throws Exception {
        // The name decides the path, so a second call with the same name overwrites the file. The
        // bytes are all zero and only the size matters, because the player's duration is
        // registered separately.
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream o = new FileOutputStream(f)) { o.write(new byte[bytes]); }
        // The absolute path is what the editor's extras and the shadow player's data source carry.
        return f.getAbsolutePath();
    }

    /** The next started service of that class (others started meanwhile are skipped), waiting for it. */
    private static Intent startedService(Class<?> cls) {
        // One-slot array so the lambda can hand back the intent it matched.
        Intent[] found = new Intent[1];
        waitFor(cls.getSimpleName() + " to start", () -> {
            // Each poll drains the application's queue of started services. Starts of other
            // classes are discarded, so a later call cannot find them. Polling continues until a
            // match arrives.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; )
                if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) return (found[0] = i) != null;
            return false;
        });
        return found[0];
    }

    /** Runs an IntentService's work for its starts, one after another on a worker thread as the platform does, until it returns. */
    private static void runService(Class<? extends IntentService> cls, Intent... intents) throws Exception {
        // Only the first intent goes to the builder. create() runs onCreate but not
        // onStartCommand, so the handler is invoked directly below.
        IntentService service = Robolectric.buildIntentService(cls, intents[0]).create().get();
        // onHandleIntent is protected, hence the reflection and setAccessible.
        Method handle = cls.getDeclaredMethod("onHandleIntent", Intent.class);
        handle.setAccessible(true);
        Thread worker = new Thread(() -> {
            // The intents are handled in array order on one thread, as the platform queues them. A
            // failure is wrapped and thrown on the worker, which ends it.
            try { for (Intent intent : intents) handle.invoke(service, intent); } catch (Exception e) { throw new RuntimeException(e); }
        });
        worker.start();
        // The caller returns only after the worker thread has ended.
        waitFor(cls.getSimpleName() + " to finish", () -> !worker.isAlive());
    }

    /** The text of the latest toast (the app's own toasts carry it in their custom view). */
    private static String toastText() {
        Toast t = ShadowToast.getLatestToast();
        // With no toast shown, the result is null.
        if (t == null) return null;
        TextView v = t.getView() == null ? null : t.getView().findViewById(R.id.tv_toast);
        // A toast without the custom tv_toast view falls back to its plain text.
        return v != null ? String.valueOf(v.getText()) : ShadowToast.getTextOfLatestToast();
    }

    /** The challenge list of a category (ChallengeListingFragment), once HomeScreen shows it. */
    private static View listing(HomeScreen home) {
        // The fragment is looked up by its tag, and the view returned is the fragment's root.
        waitFor("the category's challenges", () -> home.getSupportFragmentManager().findFragmentByTag("challenge_listing_fragment") != null);
        return home.getSupportFragmentManager().findFragmentByTag("challenge_listing_fragment").getView();
    }

    /** Taps a bottom tab of HomeScreen. */
    private static void tab(HomeScreen home, int position) {
        // the bar takes taps once the upload menu is set up, half a second after the pager
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The navigation view's first child holds the tab items, so position is their child index.
        ViewGroup bar = (ViewGroup) ((ViewGroup) home.findViewById(R.id.bottom_navigation)).getChildAt(0);
        bar.getChildAt(position).performClick();
        idle();
    }

    /** Taps the action button of a conversation in the list and opens the sheet it starts. */
    private static MessageActionActivity conversationAction(HomeScreen home, String name) {
        // The name must be shown. The walk climbs from its text view until an ancestor contains
        // the action button.
        View row = findByText(home.getWindow().getDecorView(), name);
        while (row.findViewById(R.id.iv_reportAction) == null) row = (View) row.getParent();
        row.findViewById(R.id.iv_reportAction).performClick();
        // peek leaves the intent queued, so the caller can pop it later to deliver the sheet's
        // result.
        return start(MessageActionActivity.class, shadowOf(home).peekNextStartedActivityForResult().intent);
    }

    /** The nearest ancestor (or v itself) with that id. */
    private static View up(View v, int id) {
        while (v != null && v.getId() != id) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        // Returns null when no ancestor has the id, because the walk stops at the first parent
        // that is not a View.
        return v;
    }

    /** The device's media store as the gallery's pick answers it: one video, its size and path. */
    public static class Gallery extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query, whatever the URI or selection, returns the same single row: a size of
            // 2048000 bytes, about 1.95 MiB, and the path of kick.mp4 in the app's files.
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DATA});
            c.addRow(new Object[]{"2048000", new File(getContext().getFilesDir(), "kick.mp4").getPath()});
            return c;
        }

        /**
         * The remaining operations do nothing, since the provider is only ever read.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "video/mp4"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * A video put on the backend as the app's upload does: a temporary id (share/getTempUrl), the
     * bytes on the video host (tus create and PATCH), then video/addVideo. type 2 is a challenge
     * (challengeId: its category), 3 a submission (challengeId: the challenge); returns its id.
     */
    private static String createVideo(JSONObject user, String type, String challengeId, String desc) {
        try {
            String uid = user.getString("user_id"), token = user.getString("access_token");
            // The temporary id from getTempUrl is sent again as share_tmpId on addVideo.
            String tmp = post("request", "share", "action", "getTempUrl", "type", type, "user_id", uid, "access_token", token)
                    .getJSONObject("data").getString("id");
            HttpClient http = HttpClient.newHttpClient();
            // The host's base URL comes from a system property, which must be set before these
            // tests run.
            String host = System.getProperty("talveRen.videoHostUrl");
            // The host is asked for a tus upload of 4 bytes, and its reply gives the upload link
            // and the video's uri.
            JSONObject made = new JSONObject(http.send(HttpRequest.newBuilder(URI.create(host + "/me/videos"))
                    .POST(HttpRequest.BodyPublishers.ofString("{\"upload\":{\"approach\":\"tus\",\"size\":4}}")).build(),
                    HttpResponse.BodyHandlers.ofString()).body());
            // The 4 bytes sent at offset 0 fill the declared size, and the response body is
            // discarded.
            http.send(HttpRequest.newBuilder(URI.create(made.getJSONObject("upload").getString("upload_link")))
                    .header("Upload-Offset", "0").method("PATCH", HttpRequest.BodyPublishers.ofByteArray(new byte[4])).build(),
                    HttpResponse.BodyHandlers.discarding());
            // videoId is the uri without /videos/, so /videos/42 gives 42.
            JSONObject r = post("request", "video", "action", "addVideo", "user_id", uid, "access_token", token,
                    "videoId", made.getString("uri").replace("/videos/", ""), "share_tmpId", tmp, "type", type,
                    "challengeId", challengeId, "desc", desc);
            // Any status other than 1, including a missing one, which optInt reads as 0, fails the
            // test with the whole reply.
            if (r.optInt("status") != 1) fail("addVideo: " + r);
            return r.getJSONObject("data").getString("itemId");
        } catch (Exception e) {
            // Checked failures from the JSON and HTTP calls are rethrown unchecked, so callers
            // need no throws clause.
            throw new RuntimeException(e);
        }
    }
}
