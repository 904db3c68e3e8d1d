/*
 * Drives the app's feed, post, player, like, comment, share, report, mute, hashtag, search and
 * filter screens under Robolectric, against a live backend and video host. Each test first seeds
 * data through backend form posts: post() takes key/value pairs, as() appends a user's session,
 * and addVideo() uploads bytes and registers a video, returning the id the later lookups use. The
 * test then opens HomeScreen as a freshly logged-in player, finds views by their visible text,
 * clicks or types, and checks both the screen and the backend's stored values. Each test uses its
 * own email addresses.
 */
package com.talveRen.talveRen.jobs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.talveRen.talveRen.AppTestBase;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.activity.AdvanceSearchFilterActivity;
import com.talveRen.talveRen.activity.HomeScreen;
import com.talveRen.talveRen.activity.LoginScreen;
import com.talveRen.talveRen.activity.VideoviewScreen;
import com.talveRen.talveRen.activity.YoutubeVideoScreen;
import com.talveRen.talveRen.dataset.SearchVideoDataset;
import com.talveRen.talveRen.fragment.SearchVideosFragment;
import com.talveRen.talveRen.repositories.SearchViewLikeRepository;
import com.talveRen.talveRen.utilities.Hashtag;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import networkCall.VolleyServiceType;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 13-19: the home feed, a single video post and the full-screen player, likes, comments and
 * shares, reports and mutes, a hashtag's feed, search, and the advanced player filter.
 */
public class FeedAndSearchJobsTest extends AppTestBase {
    /**
     * Every account these tests create or sign in uses this one password, so login() needs only an
     * email.
     */
    private static final String PASS = "secret12";

    @Test
    public void homeFeedListsOtherPlayersVideos() throws Exception {
        JSONObject owner = registerUser("Omar", "feed13-0@example.com", PASS);
        // addVideo's returned id is the one video() looks up; the backend's videoUrl read here is
        // what the feed player must end up showing.
        String url = video(owner, addVideo(owner, "Bicycle kick #job13")).getString("videoUrl");
        // The viewer is a second account, so the feed shows the owner's video as another player's
        // post.
        HomeScreen h = home("Pia", "feed13-1@example.com");
        View row = row(h, "Bicycle kick #job13");
        assertEquals("Omar Tester", ((TextView) row.findViewById(R.id.tvUserName)).getText().toString().trim());
        // No one has played the video yet, so the backend's view count is still zero.
        assertEquals("0", ((TextView) row.findViewById(R.id.tvViewCount)).getText().toString());
        ViewGroup box = row.findViewById(R.id.liVideoContainer);
        // The check looks at the container's last child: it passes only when that child is a
        // VideoView whose path equals the backend's videoUrl.
        waitFor("the feed to play it", () -> box.getChildAt(box.getChildCount() - 1) instanceof VideoView
                && url.equals(shadowOf((VideoView) box.getChildAt(box.getChildCount() - 1)).getVideoPath()));
    }

    @Test
    public void aGuestSeesTheFeedButMustLogInToOpenComments() throws Exception {
        addVideo(registerUser("Omar", "feed13-2@example.com", PASS), "Guest view #job13b");
        LoginScreen login = start(LoginScreen.class, null);
        // The home screen is started from the intent the login screen launched, with no sign-in
        // step, so it runs without a session.
        HomeScreen h = start(HomeScreen.class, nextStarted(login));
        View row = row(h, "Guest view #job13b");
        assertNull("no session alert for a guest", alertMessage());
        // tvLikeCount opens the comments here; without a session the tap is expected to send the
        // user to LoginScreen with LOGOUT set to "OTHER".
        row.findViewById(R.id.tvLikeCount).performClick();
        Intent next = nextStarted(h);
        assertEquals(LoginScreen.class.getName(), next.getComponent().getClassName());
        assertEquals("OTHER", next.getStringExtra("LOGOUT"));
    }

    @Test
    public void openASingleVideoPostAndPlayItFullScreen() throws Exception {
        JSONObject owner = registerUser("Omar", "feed14-0@example.com", PASS);
        String vid = addVideo(owner, "Chip shot #chip14");
        HomeScreen h = home("Pia", "feed14-1@example.com");
        // a tap on the video playing in the feed opens the player on its link
        ViewGroup box = row(h, "Chip shot #chip14").findViewById(R.id.liVideoContainer);
        // The row is tapped only after a VideoView is in its container, so the tap reaches a
        // playing video and yields the Videourl extra.
        waitFor("the feed to play it", () -> box.getChildAt(box.getChildCount() - 1) instanceof VideoView);
        row(h, "Chip shot #chip14").performClick();
        assertEquals(video(owner, vid).getString("videoUrl"), nextStarted(h).getStringExtra("Videourl"));
        openSearch(h);
        search(h, "chip14");
        // listItem climbs to the ListView's own row, so the click reaches the adapter item rather
        // than its text child.
        listItem(shown(h.findViewById(R.id.lv_searchvideo), "Chip shot #chip14")).performClick();
        waitFor("the post", () -> h.findViewById(R.id.rv_single_video) != null);
        shown(h.findViewById(R.id.rv_single_video), "Chip shot #chip14");
        assertNotNull(findByText(h.findViewById(R.id.rv_single_video), "Omar Tester"));

        // a tap on the post's video opens the player screen on its link; the view is counted once it plays
        h.findViewById(R.id.rv_single_video).findViewById(R.id.iv_postedimage).performClick();
        Intent toPlayer = nextStarted(h);
        assertEquals(video(owner, vid).getString("videoUrl"), toPlayer.getStringExtra("Videourl"));
        // The intent captured from the tap is replayed to start the player screen itself.
        VideoviewScreen player = start(VideoviewScreen.class, toPlayer);
        // The shadow's stored prepared-listener is called directly, with null as the player, to
        // signal that the video is ready; only after that is a view expected to be counted.
        shadowOf((VideoView) player.findViewById(R.id.video_view)).getOnPreparedListener().onPrepared(null);
        // Polls the backend until the video's viewCount reads 1.
        waitFor("the view to be counted", () -> video(owner, vid).optInt("viewCount") == 1);
    }

    @Test
    public void aPostDeletedSinceTheSearchIsReportedNotFound() throws Exception {
        JSONObject owner = registerUser("Omar", "feed14-2@example.com", PASS);
        String vid = addVideo(owner, "Soon gone #gone14");
        HomeScreen h = home("Pia", "feed14-3@example.com");
        openSearch(h);
        search(h, "gone14");
        // The result row is captured while the post still exists; it is clicked only after the
        // owner deletes the video.
        View result = listItem(shown(h.findViewById(R.id.lv_searchvideo), "Soon gone #gone14"));
        // tableId carries the same id addVideo returned.
        post(as(owner, "request", "video", "action", "deleteVideo", "tableId", vid));
        result.performClick();
        waitFor("the not-found toast", () -> "No footy videos found.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void likeCommentOnAndShareAVideo() throws Exception {
        JSONObject owner = registerUser("Omar", "feed15-0@example.com", PASS);
        String vid = addVideo(owner, "Volley #job15");
        HomeScreen h = home("Lia", "feed15-1@example.com");
        row(h, "Volley #job15");
        // a double tap on the video likes it; the likes sheet lists who liked
        doubleTap(h.findViewById(R.id.rvChallangeSubmission), 160, 100);
        waitFor("the like count", () -> "1".contentEquals(((TextView) row(h, "Volley #job15").findViewById(R.id.tvUploadCount)).getText()));
        row(h, "Volley #job15").findViewById(R.id.tvUploadCount).performClick();
        shown(sheet().getWindow().getDecorView(), "Lia Tester");
        // The sheet is dismissed so the next sheet() call, which waits for the latest showing
        // bottom sheet, matches the new sheet and not this one.
        sheet().dismiss();

        row(h, "Volley #job15").findViewById(R.id.tvLikeCount).performClick();
        // tvLikeCount opens the comments sheet.
        Dialog comments = sheet();
        ((TextView) comments.findViewById(R.id.et_comment)).setText("Nice one");
        comments.findViewById(R.id.li_comment_send).performClick();
        shown(comments.getWindow().getDecorView(), "Nice one");
        comments.dismiss();

        row(h, "Volley #job15").findViewById(R.id.tvShareCount).performClick();
        Dialog shares = sheet();
        // The share target is picked before the comment is typed and sent.
        shares.findViewById(R.id.iv_gc).performClick();
        ((TextView) shares.findViewById(R.id.et_sharecomment)).setText("Watch this");
        shares.findViewById(R.id.li_sharecomment).performClick();
        shown(shares.getWindow().getDecorView(), "Lia Tester");
        // The first entry of share_lists is taken as the newest share.
        JSONObject stored = post(as(owner, "request", "share", "action", "share_lists", "itemId", vid)).getJSONArray("data").getJSONObject(0);
        assertEquals("Watch this", stored.getString("content"));
        // At this point the backend counts one comment for the video.
        assertEquals(1, video(owner, vid).getInt("commentCount"));
        // a later share to Facebook from the same sheet sends no old comment
        shares.findViewById(R.id.iv_facebook).performClick();
        // Two shares in total: the one through iv_gc and this one.
        waitFor("the Facebook share", () -> video(owner, vid).optInt("shareCount") == 2);
        stored = post(as(owner, "request", "share", "action", "share_lists", "itemId", vid)).getJSONArray("data").getJSONObject(0);
        assertEquals("Facebook", stored.getString("sharedOn"));
        // The Facebook share is stored with an empty content.
        assertEquals("", stored.getString("content"));
    }

    @Test
    public void theViewsSheetShowsItsCountersAgainAfterARotation() throws Exception {
        addVideo(registerUser("Omar", "feed15-2@example.com", PASS), "Header #job15b");
        // setup() takes the activity through create, start and resume with the intent the in-app
        // login produced.
        ActivityController<HomeScreen> c = Robolectric.buildActivity(HomeScreen.class, logInThroughApp("Lia", "feed15-3@example.com", PASS)).setup();
        try {
            row(c.get(), "Header #job15b").findViewById(R.id.tvViewCount).performClick();
            assertEquals("0 Views", ((TextView) sheet().findViewById(R.id.tvTotalViews)).getText().toString());
            // recreate() rebuilds the activity as a configuration change does; the old dialog
            // reference then belongs to the destroyed instance.
            c.recreate();
            idle();
            // The sheet is found again through its fragment tag in the new activity's fragment
            // manager, and the counter text is checked on the restored dialog.
            Dialog again = ((DialogFragment) c.get().getSupportFragmentManager().findFragmentByTag("bottom_sheet_view_like_list")).getDialog();
            assertTrue(again.isShowing());
            assertEquals("0 Views", ((TextView) again.findViewById(R.id.tvTotalViews)).getText().toString());
        } finally {
            // Closed in finally so the activity is torn down even when an assertion fails.
            c.close();
        }
    }

    @Test
    public void reportAVideo() throws Exception {
        JSONObject owner = registerUser("Omar", "feed16-0@example.com", PASS);
        String vid = addVideo(owner, "Dive #job16");
        HomeScreen h = home("Pia", "feed16-1@example.com");
        // ivRepostAbuse opens the sheet that offers Report and Mute.
        row(h, "Dive #job16").findViewById(R.id.ivRepostAbuse).performClick();
        sheet().findViewById(R.id.tvReport).performClick();
        // dialog() waits for the showing dialog that contains the et_please field.
        Dialog report = dialog(R.id.et_please);
        // Submitting with an empty field must only raise a toast; toastText reads both plain
        // toasts and the app's tv_toast layout.
        report.findViewById(R.id.tv_report).performClick();
        assertEquals("Please add some comments.", toastText());
        ((TextView) report.findViewById(R.id.et_please)).setText("Simulation");
        report.findViewById(R.id.tv_report).performClick();
        waitFor("the server's answer", () -> alertMessage() != null);
        assertEquals("We have received your request.We will take appropriate action on this video soon.", alertMessage());
        // isReported is read back through the reporter's own session.
        assertEquals(1, video(login("feed16-1@example.com"), vid).getInt("isReported"));
    }

    @Test
    public void mutingAPlayerHidesTheirVideosFromTheFeed() throws Exception {
        addVideo(registerUser("Ada", "feed16-3@example.com", PASS), "Still here #job16b");
        addVideo(registerUser("Omar", "feed16-2@example.com", PASS), "Muted one #job16b");
        HomeScreen h = home("Pia", "feed16-4@example.com");
        row(h, "Muted one #job16b").findViewById(R.id.ivRepostAbuse).performClick();
        sheet().findViewById(R.id.tvMute).performClick();
        // The confirmation is the dialog that holds tvDismiss; its own tvMute confirms the mute.
        dialog(R.id.tvDismiss).findViewById(R.id.tvMute).performClick();
        // Waits until the muted player's text is gone from the feed list, then checks that the
        // other player's video is still there.
        waitFor("the muted player's video to go", () -> findByText(h.findViewById(R.id.rvChallangeSubmission), "Muted one #job16b") == null);
        assertNotNull(row(h, "Still here #job16b"));
        // the server keeps them out of the next load too
        String feed = post(as(login("feed16-4@example.com"), "request", "video", "action", "homepagevideo")).toString();
        assertFalse(feed.contains("Muted one"));
        assertTrue(feed.contains("Still here"));
    }

    @Test
    public void watchTheFeedOfAHashtag() throws Exception {
        JSONObject omar = registerUser("Omar", "feed17-0@example.com", PASS);
        addVideo(omar, "Panenka #job17tag");
        addVideo(omar, "No tag here job17");
        addVideo(registerUser("Ada", "feed17-1@example.com", PASS), "Another #job17tag");
        HomeScreen h = home("Pia", "feed17-2@example.com");
        // The description must hold exactly one ClickableSpan, the span for the single hashtag in
        // it.
        TextView desc = row(h, "Another #job17tag").findViewById(R.id.tvHashTag);
        Spanned text = (Spanned) desc.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        // Calling onClick with the TextView acts as a tap on the tag.
        spans[0].onClick(desc);
        waitFor("the hashtag's feed", () -> h.findViewById(R.id.rvHashtagVideos) != null);
        RecyclerView list = h.findViewById(R.id.rvHashtagVideos);
        shown(list, "Another #job17tag");
        // Two items: the two tagged videos, and not "No tag here job17", which only contains the
        // word.
        assertEquals(2, list.getAdapter().getItemCount());
        // RecyclerView lays out only rows in view, so the second item is scrolled in before
        // shown() looks for its text.
        list.scrollToPosition(1);
        shown(list, "Panenka #job17tag");
        // The tag itself must appear somewhere in the frame that now shows the hashtag feed.
        assertNotNull(findByText(h.findViewById(R.id.root_frame), "#job17tag"));
    }

    @Test
    public void searchPlayersAndHashtags() throws Exception {
        addVideo(registerUser("Quinn", "feed18-0@example.com", PASS), "Rabona #job18skill");
        HomeScreen h = home("Pia", "feed18-1@example.com");
        openPopular(h);
        // Waits for the popular list to have children before moving on to the search box.
        waitFor("the popular videos", () -> ((RecyclerView) h.findViewById(R.id.lv_videos)).getChildCount() > 0);
        openSearchBox(h);
        searchIn(h, R.id.li_people, "Quinn");
        View quinn = shown(h.findViewById(R.id.rvPeople), "Quinn Tester");
        while (!(quinn.getParent() instanceof RecyclerView)) quinn = (View) quinn.getParent();
        quinn.performClick();
        waitFor("his profile's videos", () -> h.findViewById(R.id.root_frame).findViewById(R.id.rvProfileVideo) != null);
        shown(h.findViewById(R.id.root_frame).findViewById(R.id.rvProfileVideo), "Rabona #job18skill");
        h.onBackPressed();
        // Runs queued work so the search screen is back before the next search.
        idle();

        searchIn(h, R.id.li_tags, "job18");
        // A result in the tags tab is clicked to open that tag's feed.
        shown(h.findViewById(R.id.lv_searchvideo), "#job18skill").performClick();
        waitFor("the hashtag's feed", () -> h.findViewById(R.id.rvHashtagVideos) != null);
        shown(h.findViewById(R.id.rvHashtagVideos), "Rabona #job18skill");
    }

    @Test
    public void filterPlayersWithTheAdvancedSearch() throws Exception {
        // The third argument is user_gender; the female filter below is expected to keep gender
        // "2" (Fiona) and drop gender "1" (Marco).
        register("Fiona", "feed19-0@example.com", "2");
        register("Marco", "feed19-1@example.com", "1");
        HomeScreen h = home("Pia", "feed19-2@example.com");
        openSearch(h);
        h.findViewById(R.id.li_advance_filter).performClick();
        Intent open = nextStarted(h);
        assertEquals(AdvanceSearchFilterActivity.class.getName(), open.getComponent().getClassName());
        AdvanceSearchFilterActivity filter = start(AdvanceSearchFilterActivity.class, open);
        filter.findViewById(R.id.iv_female).performClick();
        // The expected pool is taken from the backend's own count of gender-2 players rather than
        // fixed, because other accounts can also match.
        int females = post(as(login("feed19-2@example.com"), "request", "search", "request_type", "people", "gender", "2", "getCount", "1"))
                .getJSONObject("data").getInt("count");
        TextView pool = filter.findViewById(R.id.tvPool);
        // Singular only for exactly one: 1 gives "1 Player", 3 gives "3 Players".
        String expected = females == 1 ? "1 Player" : females + " Players";
        shown(pool, expected);
        filter.findViewById(R.id.tvFilter).performClick();
        // Tapping tvFilter must finish the filter screen.
        assertTrue(filter.isFinishing());
        // The filter's result intent is handed to the home screen by hand through its shadow, as
        // if returned for the request that opened it.
        shadowOf(h).receiveResult(open, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        shown(h.findViewById(R.id.rvPeople), "Fiona Tester");
        assertNull(findByText(h.findViewById(R.id.rvPeople), "Marco Tester"));
    }

    @Test
    public void aDoubleTapInAListsYoutubePlayerReportsTheLike() {
        // The screen is started with checkLike 0, so the double tap should report a like and not
        // an unlike.
        YoutubeVideoScreen p = start(YoutubeVideoScreen.class, new Intent().putExtra("VIDEOID", "v14")
                .putExtra("videoViewCount", "0").putExtra("adapterPosition", 2).putExtra("checkLike", 0));
        doubleTap(p.findViewById(R.id.fl_video), 10, 10);
        // Only the newest broadcast is checked: its action and a checkLike extra of true.
        java.util.List<Intent> sent = shadowOf(p.getApplication()).getBroadcastIntents();
        assertEquals("likeUnlikeForChallange", sent.get(sent.size() - 1).getAction());
        assertTrue(sent.get(sent.size() - 1).getBooleanExtra("checkLike", false));
    }

    @Test
    public void aHashtagWithoutAnActionOpensItsFeed() {
        HomeScreen h = home("Pia", "feed17-3@example.com");
        TextView t = new TextView(h);
        SpannableString text = new SpannableString("#job17plain");
        // The span is built with null as its second argument, so the click must fall back to
        // opening the tag's feed.
        text.setSpan(new Hashtag(h, null), 0, text.length(), 0);
        t.setText(text);
        ((Spanned) t.getText()).getSpans(0, text.length(), ClickableSpan.class)[0].onClick(t);
        waitFor("the hashtag's feed", () -> h.findViewById(R.id.rvHashtagVideos) != null);
    }

    @Test
    public void searchResultsPageOnPastTheFirstTen() throws Exception {
        JSONObject owner = registerUser("Omar", "feed18-2@example.com", PASS);
        // Eleven videos is one more than a ten-item first page, so a second page must load.
        for (int i = 0; i < 11; i++) addVideo(owner, "Page " + i + " #job18page");
        HomeScreen h = home("Pia", "feed18-3@example.com");
        // the most-viewed search's own list
        SearchViewLikeRepository repo = new SearchViewLikeRepository();
        repo.getEmptyTextLiveData();
        java.util.List<String> got = new java.util.ArrayList<>();
        repo.getMostViewedLiveData().observeForever(l -> l.forEach(v -> got.add(v.getDesc())));
        repo.setSearchText("job18page");
        // The first call should yield ten results, and the second call the next page.
        repo.initNetworkCall(VolleyServiceType.MostViewedVideo);
        waitFor("the first page", () -> got.size() == 10);
        repo.initNetworkCall(VolleyServiceType.MostViewedVideo);
        waitFor("the next page", () -> got.size() > 10);
        // Eleven distinct descriptions means the two pages repeat nothing and miss nothing.
        assertEquals(11, new java.util.HashSet<>(got).size());
        // the people list of the search-videos screen
        SearchVideosFragment f = new SearchVideosFragment();
        // commitNow attaches the fragment synchronously, so its view exists for the next line.
        h.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        android.widget.ListView list = f.getView().findViewById(R.id.lv_searchvideo);
        waitFor("the first page", () -> list.getAdapter() != null && list.getAdapter().getCount() >= 10);
        // Selecting the last row scrolls to the end of the list, which should load the next page.
        list.setSelection(list.getAdapter().getCount() - 1);
        // The wait also requires that the adapter is no longer a HeaderViewListAdapter, that is,
        // no header or footer wraps the list, and that it holds more than ten rows.
        waitFor("the next page", () -> !(list.getAdapter() instanceof android.widget.HeaderViewListAdapter) && list.getAdapter().getCount() > 10);
        java.util.Set<String> people = new java.util.HashSet<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            people.add(((SearchVideoDataset) list.getAdapter().getItem(i)).getUser_nicename());
        // Every row must have a different nicename, so no entry appears twice.
        assertEquals(list.getAdapter().getCount(), people.size());
    }

    // ---- helpers ----

    /** Logs a new player in through the app and opens the home screen the login started. */
    private static HomeScreen home(String first, String email) {
        // The home screen is started with the intent the in-app login produced.
        return start(HomeScreen.class, logInThroughApp(first, email, PASS));
    }

    private static JSONObject login(String email) throws Exception {
        // Signs in by email with the shared password; the response supplies the access_token and
        // user_id that as() needs.
        JSONObject r = post("request", "login", "action", "gclogin", "user_name", email, "user_password", PASS);
        if (r.optInt("status") != 1) fail("login: " + r);
        return r;
    }

    private static void register(String first, String email, String gender) {
        // Registers an account through the backend with the given gender; any status other than 1
        // fails the test.
        JSONObject r = post("request", "register", "user_type", "1", "user_fname", first, "user_lname", "Tester",
                "user_email", email, "user_pass", PASS, "registration_steps", "9", "user_gender", gender);
        if (r.optInt("status") != 1) fail("register: " + r);
    }

    /** The form with the user's session added. */
    private static String[] as(JSONObject user, String... kv) throws Exception {
        // Copies the pairs and adds four slots for the session: six strings become ten, ending
        // with access_token, its token, user_id and its id.
        String[] all = java.util.Arrays.copyOf(kv, kv.length + 4);
        all[kv.length] = "access_token";
        all[kv.length + 1] = user.getString("access_token");
        all[kv.length + 2] = "user_id";
        all[kv.length + 3] = user.getString("user_id");
        return all;
    }

    /** A video as the backend gives it to that user. */
    private static JSONObject video(JSONObject user, String id) {
        try {
            // Fetches videoLists filtered by video_id, as seen by that user, and returns the first
            // entry.
            return post(as(user, "request", "video", "action", "videoLists", "video_id", id)).getJSONArray("data").getJSONObject(0);
        } catch (Exception e) {
            // Checked exceptions are wrapped so this lookup can run inside waitFor lambdas, which
            // several tests do.
            throw new RuntimeException(e);
        }
    }

    /** Uploads a few bytes to the video host and registers them as the owner's video; returns its id. */
    private static String addVideo(JSONObject owner, String desc) throws Exception {
        HttpClient http = HttpClient.newHttpClient();
        // The video host's base URL comes from a system property.
        String host = System.getProperty("talveRen.videoHostUrl");
        // Creates a host video for a 64-byte upload by the tus approach; the reply holds its uri.
        String created = http.send(HttpRequest.newBuilder(URI.create(host + "/me/videos"))
                .POST(HttpRequest.BodyPublishers.ofString("{\"upload\":{\"approach\":\"tus\",\"size\":64}}")).build(),
                HttpResponse.BodyHandlers.ofString()).body();
        // The host id is the uri without "/videos/": for example "/videos/123" gives "123".
        String hostId = new JSONObject(created).getString("uri").replace("/videos/", "");
        // Sends all 64 declared bytes (all zero) from offset 0 in one PATCH with the tus headers.
        http.send(HttpRequest.newBuilder(URI.create(host + "/upload/" + hostId)).header("Upload-Offset", "0")
                .header("Tus-Resumable", "1.0.0").header("Content-Type", "application/offset+octet-stream")
                .method("PATCH", HttpRequest.BodyPublishers.ofByteArray(new byte[64])).build(), HttpResponse.BodyHandlers.discarding());
        // Asks the backend for a temporary share id before the video is registered.
        String tmp = post(as(owner, "request", "share", "action", "getTempUrl", "type", "1")).getJSONObject("data").getString("id");
        // Registers the video, linking the host id to the temporary id; a status other than 1
        // fails with the full reply.
        JSONObject r = post(as(owner, "request", "video", "action", "addVideo", "videoId", hostId, "share_tmpId", tmp, "type", "1", "desc", desc));
        assertEquals(r.toString(), 1, r.getInt("status"));
        // The temporary id is returned; tests pass it on as video_id, tableId and itemId.
        return tmp;
    }

    /** The view showing text under root once it shows; the failure message holds what showed instead. */
    private static View shown(View root, String text) {
        // A one-element array lets the lambda hand out the view it found.
        View[] found = new View[1];
        try {
            waitFor("'" + text + "'", () -> (found[0] = findByText(root, text)) != null);
        } catch (AssertionError e) {
            StringBuilder sb = new StringBuilder();
            // On failure, the texts of the whole window are appended to the message so the log
            // shows what was on screen instead.
            texts(root.getRootView(), sb);
            throw new AssertionError(e.getMessage() + "; showing:" + sb, e);
        }
        return found[0];
    }

    private static void texts(View v, StringBuilder sb) {
        // Invisible and gone views are skipped together with all of their children.
        if (v.getVisibility() != View.VISIBLE) return;
        // Each non-empty TextView adds its text in single quotes.
        if (v instanceof TextView && ((TextView) v).length() > 0) sb.append(" '").append(((TextView) v).getText()).append('\'');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
    }

    /** The home feed's row (RecyclerView item) showing that description. */
    private static View row(HomeScreen h, String desc) {
        // Climbs from the matched text to the view whose parent is the RecyclerView, which is the
        // row itself.
        View t = shown(h.findViewById(R.id.rvChallangeSubmission), desc);
        while (!(t.getParent() instanceof RecyclerView)) t = (View) t.getParent();
        return t;
    }

    /** The list row holding v. */
    private static View listItem(View v) {
        while (!(v.getParent() instanceof android.widget.AdapterView)) v = (View) v.getParent();
        // Climbs until the parent is an AdapterView, giving the list row.
        return v;
    }

    /** The bottom sheet showing now. */
    private static Dialog sheet() {
        // Passes only when the newest dialog is a BottomSheetDialog that is showing.
        waitFor("a bottom sheet", () -> ShadowDialog.getLatestDialog() instanceof com.google.android.material.bottomsheet.BottomSheetDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** The dialog showing now that holds the view with that id. */
    private static Dialog dialog(int id) {
        // Passes only when the newest showing dialog contains a view with that id.
        waitFor("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** The text of the latest toast, plain or the app's own layout (tv_toast). */
    private static String toastText() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        // Null when no toast has been shown.
        if (t == null) return null;
        // The app's own toast layout is read from tv_toast; any other toast is read as plain text.
        if (t.getView() != null && t.getView().findViewById(R.id.tv_toast) != null)
            return ((TextView) t.getView().findViewById(R.id.tv_toast)).getText().toString();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Two quick taps at (x, y) of v. */
    private static void doubleTap(View v, float x, float y) {
        // Each event is {downTime, eventTime, action}; with t = 1000 the events are down at 1000,
        // up at 1050, down at 1150 and up at 1200.
        long t = SystemClock.uptimeMillis();
        long[][] events = {{t, t, MotionEvent.ACTION_DOWN}, {t, t + 50, MotionEvent.ACTION_UP},
                {t + 150, t + 150, MotionEvent.ACTION_DOWN}, {t + 150, t + 200, MotionEvent.ACTION_UP}};
        // Each event is dispatched at (x, y) with metaState 0.
        for (long[] e : events) v.dispatchTouchEvent(MotionEvent.obtain(e[0], e[1], (int) e[2], x, y, 0));
    }

    /** From the home feed's search icon to the search screen (SearchPopularFragment). */
    private static void openPopular(HomeScreen h) {
        h.findViewById(R.id.iv_search).performClick();
        // The search screen counts as open once tv_popular exists.
        waitFor("the search screen", () -> h.findViewById(R.id.tv_popular) != null);
    }

    /** From there to the search box (SearchViewLikeFragment), once its first list has loaded. */
    private static void openSearchBox(HomeScreen h) {
        h.findViewById(R.id.et_search).performClick();
        // The search box counts as ready once the people tab exists and the shimmer placeholder is
        // no longer visible.
        waitFor("the search box", () -> h.findViewById(R.id.li_people) != null
                && h.findViewById(R.id.shimmer_view_containers).getVisibility() != View.VISIBLE);
    }

    /**
     * Goes through both steps in order, from the feed to the search box.
     */
    private static void openSearch(HomeScreen h) {
        openPopular(h);
        openSearchBox(h);
    }

    /** Types text in the search box and presses the keyboard's search key (the current tab: videos at first). */
    private static void search(HomeScreen h, String text) {
        EditText box = h.findViewById(R.id.et_search);
        box.setText(text);
        // onEditorAction with IME_ACTION_SEARCH stands for pressing the keyboard's search key.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Types text in the search box and picks a tab, which searches it for the text. */
    private static void searchIn(HomeScreen h, int tab, String text) {
        ((EditText) h.findViewById(R.id.et_search)).setText(text);
        // Clicking the tab is what runs the search for the text that was typed.
        h.findViewById(tab).performClick();
    }
}
