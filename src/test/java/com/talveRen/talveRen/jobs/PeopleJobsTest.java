/*
 * Drives the social screens of the running HomeScreen under Robolectric: following from
 * suggestions, connections, a coach's profile and profile views, sharing invites, the activity
 * feed, and answering notifications. Each test first sets up server state by posting as registered
 * users with their id and access token. It then taps through the UI and checks the result on
 * screen or by posting back as the logged-in user. The private helpers add credentials to
 * key-value posts and walk the view tree to find a text and the RecyclerView row holding it. A row
 * that the adapter is already removing does not count.
 */
package com.talveRen.talveRen.jobs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.talveRen.talveRen.AppTestBase;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.activity.HomeScreen;
import com.talveRen.talveRen.utilities.MyCustomProgressDialog;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import sellaRen.ProGlobalMethod;

/** Jobs 20-24: follow players, invite friends, activity feed, notifications, profile views. */
public class PeopleJobsTest extends AppTestBase {

    // ---- job 20: follow players, suggestions, connections ----

    @Test
    public void followASuggestedPlayer() {
        // The app's own log-in runs first and returns the intent that later starts the home
        // screen, so the other user is set up before any screen loads its data.
        Intent home = logInThroughApp("Ugo", "follow-1@example.com", "secret12");
        JSONObject sven = registerUser("Sven", "follow-1b@example.com", "secret12");
        HomeScreen h = start(HomeScreen.class, home);
        // the community feed holds a row of players to follow, a few videos down
        RecyclerView feed = h.findViewById(R.id.rvChallangeSubmission);
        // The suggestions list is not on screen until the feed scrolls, so each poll scrolls 100
        // px while it is absent. The wait only ends once the list exists and holds the set-up
        // user's name.
        waitFor("the suggested players", () -> {
            if (h.findViewById(R.id.rvSuggestedUser) == null) feed.scrollBy(0, 100);
            return h.findViewById(R.id.rvSuggestedUser) != null && findByText(h.findViewById(R.id.rvSuggestedUser), "Sven Tester") != null;
        });
        // rowOf climbs from the name's TextView to the RecyclerView's direct child, so the follow
        // button tapped is the one in that same row.
        rowOf(findByText(h.findViewById(R.id.rvSuggestedUser), "Sven Tester")).findViewById(R.id.tvSuggestedFollow).performClick();
        // The tap's request may not be stored when the click returns, so the following list is
        // polled as the logged-in user until its reply text contains the followed user's nice
        // name.
        waitFor("the follow stored", () -> asMe("request", "follow", "action", "followinglist").toString()
                .contains(sven.optString("user_nicename")));
    }

    @Test
    public void myConnectionsAreListedOnMyProfile() {
        Intent home = logInThroughApp("Ulla", "follow-2@example.com", "secret12");
        JSONObject sven = registerUser("Sila", "follow-2b@example.com", "secret12");
        // The set-up user asks to connect to me; data.tableId in the reply identifies that
        // request, and the next line accepts it as me, so the two are connected before the UI
        // opens.
        String id = as(sven, "request", "connections", "action", "addconnection", "other_user_nicename", me())
                .optJSONObject("data").optString("tableId");
        asMe("request", "connections", "action", "acceptconnection", "tableId", id);
        HomeScreen h = start(HomeScreen.class, home);
        h.findViewById(R.id.rl_profile).performClick();
        // Both the fragment and its view are required, because the connections control is looked
        // up inside that view on the next line.
        waitFor("my profile", () -> h.getSupportFragmentManager().findFragmentByTag("PRO_PROFILE_TAG") != null
                && h.getSupportFragmentManager().findFragmentByTag("PRO_PROFILE_TAG").getView() != null);
        h.getSupportFragmentManager().findFragmentByTag("PRO_PROFILE_TAG").getView().findViewById(R.id.tv_connections).performClick();
        View[] sila = new View[1]; // the connections list, not the feed's suggested players
        // The search is limited to activity_root_frame so a suggestions row with the same name
        // elsewhere in the window is not matched; the one-slot array carries the found row out of
        // the lambda.
        waitFor("Sila among my connections", () -> (sila[0] = liveRow(h.findViewById(R.id.activity_root_frame), "Sila Tester")) != null);
        sila[0].findViewById(R.id.tvFollow).performClick();
        waitFor("the follow stored", () -> asMe("request", "follow", "action", "followinglist").toString()
                .contains(sven.optString("user_nicename")));
    }

    @Test
    public void followUnfollowAndSeeFollowersOnACoachsProfile() {
        Intent home = logInThroughApp("Gil", "follow-3@example.com", "secret12");
        // Registered with a direct register post rather than registerUser, so the account type and
        // registration step can be set; the user is shown to me as a coach.
        JSONObject cora = post("request", "register", "user_type", "3", "user_fname", "Cora", "user_lname", "Tester",
                "user_email", "follow-3b@example.com", "user_pass", "secret12", "registration_steps", "9");
        // The recorded visit is what puts this user into my profile-views list, where the row is
        // tapped below.
        as(cora, "request", "userviews", "action", "addVisitorView", "other_user_nicename", me());
        HomeScreen h = start(HomeScreen.class, home);
        h.findViewById(R.id.rl_profileviews).performClick();
        row(h, "Cora Tester").performClick();
        waitFor("the coach's profile", () -> h.getSupportFragmentManager().findFragmentByTag("gcProUserProfileFragment") != null
                && h.getSupportFragmentManager().findFragmentByTag("gcProUserProfileFragment").getView() != null);
        View profile = h.getSupportFragmentManager().findFragmentByTag("gcProUserProfileFragment").getView();
        TextView follow = profile.findViewById(R.id.tvFollow);
        // Waits for the loaded Follow state before tapping, so the tap starts from a known state.
        waitFor("the follow button", () -> h.getString(R.string.Follow).contentEquals(follow.getText()));
        follow.performClick();
        waitFor("following", () -> h.getString(R.string.Following).contentEquals(follow.getText()));
        String following = cora.optString("user_nicename");
        // Only the server's following list is checked here, because the button text has already
        // changed.
        assertTrue(asMe("request", "follow", "action", "followinglist").toString().contains(following));
        profile.findViewById(R.id.llFollowers).performClick();
        waitFor("the followers sheet", () -> h.getSupportFragmentManager().findFragmentByTag("followers_list") != null
                && h.getSupportFragmentManager().findFragmentByTag("followers_list").getView() != null);
        View sheet = h.getSupportFragmentManager().findFragmentByTag("followers_list").getView();
        waitFor("me among the followers", () -> textContaining(sheet, "Gil Tester") != null);
        // The same button toggles back, so a second tap unfollows; the server list must then no
        // longer hold the nice name.
        follow.performClick();
        waitFor("unfollowed", () -> h.getString(R.string.Follow).contentEquals(follow.getText()));
        assertFalse(asMe("request", "follow", "action", "followinglist").toString().contains(following));
    }

    // ---- job 21: invite friends ----

    @Test
    public void inviteFriendsThroughTheShareChooser() {
        HomeScreen h = start(HomeScreen.class, logInThroughApp("Ines", "invite-1@example.com", "secret12"));
        h.findViewById(R.id.rl_addfriend).performClick();
        // idle lets the add-friend screen attach its views before liContact is looked up on the
        // activity.
        idle();
        h.findViewById(R.id.liContact).performClick();
        // The contact option starts a chooser wrapping ACTION_SEND; only the start of EXTRA_TEXT
        // is checked, so text may follow the invite string.
        Intent chooser = nextStarted(h);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(h.getString(R.string.playerInviteText)));
    }

    @Test
    public void profileLinkWithoutTheLinkServiceSharesNothing() {
        HomeScreen h = start(HomeScreen.class, logInThroughApp("Ivo", "invite-2@example.com", "secret12"));
        h.findViewById(R.id.rl_addfriend).performClick();
        idle();
        h.findViewById(R.id.liDeepLink).performClick();
        // the short link comes from the Firebase link service, which is not on this machine
        waitFor("the progress closed", () -> ShadowDialog.getLatestDialog() instanceof MyCustomProgressDialog
                && !ShadowDialog.getLatestDialog().isShowing());
        // With no link service reachable, the test passes once the app's progress dialog is the
        // latest dialog and closed, and no activity (no share) was started.
        assertNull(shadowOf(h).getNextStartedActivity());
    }

    // ---- job 22: activity feed ----

    @Test
    public void activityFeedShowsFriendsAndLatestSignups() {
        Intent home = logInThroughApp("Otto", "activity-1@example.com", "secret12");
        JSONObject vala = registerUser("Vala", "activity-1b@example.com", "secret12");
        JSONObject teo = registerUser("Teo", "activity-1c@example.com", "secret12");
        asMe("request", "follow", "action", "addfollow", "other_user_nicename", vala.optString("user_nicename"));
        as(vala, "request", "follow", "action", "addfollow", "other_user_nicename", teo.optString("user_nicename"));
        HomeScreen h = start(HomeScreen.class, home);
        h.findViewById(R.id.rl_activityLayout).performClick();
        row(h, "Vala Tester started following Teo Tester");
        h.findViewById(R.id.li_signup).performClick();
        waitFor("Teo among the sign-ups", () -> findByText(h.getWindow().getDecorView(), "Teo Tester") != null);
        rowOf(findByText(h.getWindow().getDecorView(), "Teo Tester")).findViewById(R.id.tvFollow).performClick();
        waitFor("the follow stored", () -> asMe("request", "follow", "action", "followinglist").toString()
                .contains(teo.optString("user_nicename")));
    }

    @Test
    public void theFriendsFeedDropsItsLoadingRowAtTheEnd() {
        Intent home = logInThroughApp("Odin", "activity-3@example.com", "secret12");
        JSONObject vera = registerUser("Vera", "activity-3b@example.com", "secret12");
        asMe("request", "follow", "action", "addfollow", "other_user_nicename", vera.optString("user_nicename"));
        for (int i = 0; i < 10; i++) as(vera, "request", "follow", "action", "addfollow", "other_user_nicename",
                registerUser("Fan" + i, "activity-3f" + i + "@example.com", "secret12").optString("user_nicename"));
        HomeScreen h = start(HomeScreen.class, home);
        h.findViewById(R.id.rl_activityLayout).performClick();
        // The cast holds because row returns only views whose parent is a RecyclerView; the last
        // follow's row is used just as the sign that the first page is shown.
        RecyclerView list = (RecyclerView) row(h, "Vera Tester started following Fan9 Tester").getParent();
        // Holds the start index of the first removal; -1 means nothing was removed yet.
        int[] removed = {-1};
        // The observer is registered after the first page is shown, so the page's own insertions
        // are not seen.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onItemRangeRemoved(int start, int count) { removed[0] = start; }
        });
        // a scroll that settles asks for the next page, which is empty: the loading row (11th) goes
        list.smoothScrollBy(0, 50);
        waitFor("the loading row removed", () -> removed[0] != -1);
        // The ten entries sit at positions 0 to 9, so a trailing loading row is at 10 and its
        // removal starts there.
        assertEquals(10, removed[0]);
    }

    @Test
    public void withoutFriendsActivityTheFeedOffersInvites() {
        // A new user follows no one, so the friends feed is empty and shows the invite panel
        // instead.
        HomeScreen h = start(HomeScreen.class, logInThroughApp("Olga", "activity-2@example.com", "secret12"));
        h.findViewById(R.id.rl_activityLayout).performClick();
        waitFor("the invite panel", () -> h.findViewById(R.id.rlInviteFriends) != null
                && h.findViewById(R.id.rlInviteFriends).getVisibility() == View.VISIBLE);
        h.findViewById(R.id.llInvite).performClick();
        waitFor("the invite screen", () -> h.getSupportFragmentManager().findFragmentByTag("addfriendsfragment") != null);
    }

    // ---- job 23: notifications ----

    @Test
    public void acceptAConnectionRequestFromNotifications() {
        Intent home = logInThroughApp("Nora", "notify-1@example.com", "secret12");
        JSONObject vail = registerUser("Vail", "notify-1b@example.com", "secret12");
        as(vail, "request", "connections", "action", "addconnection", "other_user_nicename", me());
        HomeScreen h = start(HomeScreen.class, home);
        h.findViewById(R.id.rl_notification).performClick();
        // Tapping Accept inside the notification's own row answers that one request.
        row(h, "Vail Tester sent you a connection request").findViewById(R.id.tvAccept).performClick();
        // The toast is the sign that the answer came back; after it, no text anywhere in the
        // window may still read as a pending request, and the server's connection list must name
        // the sender.
        waitFor("the request answered", () -> "Connection request accepted.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(textContaining(h.getWindow().getDecorView(), "sent you a connection request"));
        assertTrue(asMe("request", "connections", "action", "myconnectionlist").toString().contains(vail.optString("user_nicename")));
    }

    @Test
    public void twoRequestsAnsweredTogetherEachRemoveTheirOwnRow() {
        Intent home = logInThroughApp("Nils", "notify-3@example.com", "secret12");
        // Three users each send me a request; the email is built from the name so each address is
        // unique.
        for (String n : new String[] {"Xena", "Yuri", "Zack"})
            as(registerUser(n, "notify-3" + n + "@example.com", "secret12"), "request", "connections", "action", "addconnection", "other_user_nicename", me());
        HomeScreen h = start(HomeScreen.class, home);
        h.findViewById(R.id.rl_notification).performClick();
        // Both rows are taken before any tap, while all three requests are listed.
        View xena = row(h, "Xena Tester sent you"), zack = row(h, "Zack Tester sent you");
        // the second tap comes before the first answer
        xena.findViewById(R.id.tvAccept).performClick();
        // The second tap comes before the first answer returns. Each answer must then remove its
        // own row, and the middle request's row has to stay.
        zack.findViewById(R.id.tvAccept).performClick();
        // liveRow skips rows that are still attached but have no adapter position, so rows
        // animating out count as gone.
        waitFor("both rows gone", () -> liveRow(h.getWindow().getDecorView(), "Xena Tester sent you") == null
                && liveRow(h.getWindow().getDecorView(), "Zack Tester sent you") == null);
        assertNotNull(liveRow(h.getWindow().getDecorView(), "Yuri Tester sent you"));
    }

    @Test
    public void declineARequestAndSeeTheBadge() {
        Intent home = logInThroughApp("Bea", "notify-2@example.com", "secret12");
        JSONObject finn = registerUser("Finn", "notify-2b@example.com", "secret12");
        // One user both follows me and asks to connect, which gives two notifications of different
        // kinds.
        as(finn, "request", "follow", "action", "addfollow", "other_user_nicename", me());
        as(finn, "request", "connections", "action", "addconnection", "other_user_nicename", me());
        HomeScreen h = start(HomeScreen.class, home);
        View badge = h.findViewById(R.id.viBadgeNotifications);
        // The badge is taken before navigation and waited on; the profile-views badge stays hidden
        // because no visit was recorded.
        waitFor("the notification badge", () -> badge.getVisibility() == View.VISIBLE);
        assertNotEquals(View.VISIBLE, h.findViewById(R.id.viBadgeProfileViews).getVisibility());
        h.findViewById(R.id.rl_notification).performClick();
        // Checked with no wait, so opening the notifications must clear the badge within the
        // click.
        assertNotEquals(View.VISIBLE, badge.getVisibility());
        // a follow notice has nothing to answer; a connection request is declined
        assertEquals(View.GONE, row(h, "Finn Tester started following you").findViewById(R.id.rlAccept).getVisibility());
        row(h, "Finn Tester sent you a connection request").findViewById(R.id.tvDecline).performClick();
        waitFor("the request answered", () -> "Connection request declined.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(textContaining(h.getWindow().getDecorView(), "sent you a connection request"));
        // After the decline, each side's connection list is expected to reply with status 0.
        assertEquals(0, asMe("request", "connections", "action", "myconnectionlist").optInt("status"));
        assertEquals(0, as(finn, "request", "connections", "action", "myconnectionlist").optInt("status"));
    }

    // ---- job 24: profile views ----

    @Test
    public void seeWhoViewedMyProfileAndFollowBack() {
        Intent home = logInThroughApp("Pia", "views-1@example.com", "secret12");
        JSONObject vito = registerUser("Vito", "views-1b@example.com", "secret12");
        as(vito, "request", "userviews", "action", "addVisitorView", "other_user_nicename", me());
        HomeScreen h = start(HomeScreen.class, home);
        h.findViewById(R.id.rl_profileviews).performClick();
        // Following back from the profile-views row must hide that row's follow button and store
        // the follow on the server.
        row(h, "Vito Tester").findViewById(R.id.tvFollow).performClick();
        waitFor("the follow button gone", () -> liveRow(h.getWindow().getDecorView(), "Vito Tester") != null
                && liveRow(h.getWindow().getDecorView(), "Vito Tester").findViewById(R.id.tvFollow).getVisibility() == View.GONE);
        waitFor("the follow stored", () -> asMe("request", "follow", "action", "followinglist").toString()
                .contains(vito.optString("user_nicename")));
        row(h, "Vito Tester").performClick();
        // Tapping the row opens the viewer's profile, recognised by the viewer's nice name shown
        // anywhere in the window.
        waitFor("the viewer's profile", () -> findByText(h.getWindow().getDecorView(), vito.optString("user_nicename")) != null);
    }

    @Test
    public void myVisitToAPlayersProfileIsCounted() {
        Intent home = logInThroughApp("Rhea", "views-3@example.com", "secret12");
        JSONObject vera = registerUser("Vera", "views-3b@example.com", "secret12");
        as(vera, "request", "userviews", "action", "addVisitorView", "other_user_nicename", me());
        HomeScreen h = start(HomeScreen.class, home);
        h.findViewById(R.id.rl_profileviews).performClick();
        row(h, "Vera Tester").performClick();
        // Opening a profile from the list must record my own visit, read back as the visited user
        // from their profile views.
        waitFor("my visit among Vera's profile views", () -> as(vera, "request", "profile_read", "request_type", "userviews")
                .toString().contains(me()));
    }

    @Test
    public void noProfileViewsYet() {
        HomeScreen h = start(HomeScreen.class, logInThroughApp("Quin", "views-2@example.com", "secret12"));
        h.findViewById(R.id.rl_profileviews).performClick();
        // With no visits recorded, the empty-state text must become visible.
        waitFor("the empty text", () -> h.findViewById(R.id.tvNoViews) != null
                && h.findViewById(R.id.tvNoViews).getVisibility() == View.VISIBLE);
    }

    // ---- helpers ----

    /** The logged-in user's nice name, as the app stored it. */
    private static String me() {
        return ProGlobalMethod.getUserNickName();
    }

    /** Posts with the app's own session. */
    private static JSONObject asMe(String... kv) {
        // The id and token are read at call time, so this posts as whoever is logged in when it
        // runs.
        return with(ProGlobalMethod.getUserID(), ProGlobalMethod.getUserAccessToken(), kv);
    }

    /** Posts as a set-up user (a registerUser reply). */
    private static JSONObject as(JSONObject user, String... kv) {
        // optString yields an empty string if the reply lacks a field, so a failed registration
        // shows up as a rejected post, not a null error.
        return with(user.optString("user_id"), user.optString("access_token"), kv);
    }

    private static JSONObject with(String id, String token, String... kv) {
        // kv must alternate key and value; copyOf pads four slots for the credential pairs. For
        // example, ("request", "follow") of length 2 becomes length 6, with user_id at 2, the id
        // at 3, access_token at 4 and the token at 5.
        String[] all = java.util.Arrays.copyOf(kv, kv.length + 4);
        all[kv.length] = "user_id";
        all[kv.length + 1] = id;
        all[kv.length + 2] = "access_token";
        all[kv.length + 3] = token;
        return post(all);
    }

    private static TextView textContaining(View v, String text) {
        // Depth-first in child order, starting with the root itself; matches any TextView whose
        // text contains the substring. Returns the first hit or null.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = textContaining(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The list row showing the text, once it is shown (a row still animating out does not count). */
    private static View row(HomeScreen h, String text) {
        View[] found = new View[1];
        // Polls until a live row appears; the one-slot array lets the lambda hand the row back.
        waitFor("a row showing " + text, () -> (found[0] = liveRow(h.getWindow().getDecorView(), text)) != null);
        return found[0];
    }

    private static View liveRow(View v, String text) {
        // A matching TextView counts only if its row is a direct RecyclerView child that still has
        // an adapter position. Otherwise null is returned and the caller's loop goes on to the
        // next sibling.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            View r = rowOf(v);
            return r.getParent() instanceof RecyclerView
                    && ((RecyclerView) r.getParent()).getChildAdapterPosition(r) != RecyclerView.NO_POSITION ? r : null;
        }
        // The instanceof test in the loop condition lets a non-group view fall through to null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View r = liveRow(((ViewGroup) v).getChildAt(i), text);
            if (r != null) return r;
        }
        return null;
    }

    private static View rowOf(View v) {
        while (v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }
}
