// Stand-in for the app's backend (for tests and the launcher): the in-memory data, the fixed
// master tables, and the JSON rows (users, video items, activity rows) built from that data.
package server;

import static server.Req.o;

import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Db {
    static final String[] TYPE_NAMES = {"", "Player", "Parent", "Coach", "Scout", "Agent"};
    // {id, name, iso2_code, phonecode}
    static final String[][] COUNTRIES = {{"1", "United States", "us", "1"}, {"2", "Canada", "ca", "1"},
            {"3", "Mexico", "mx", "52"}, {"4", "Brazil", "br", "55"}, {"5", "Argentina", "ar", "54"},
            {"6", "United Kingdom", "gb", "44"}, {"7", "Germany", "de", "49"}, {"8", "France", "fr", "33"},
            {"9", "Spain", "es", "34"}, {"10", "Italy", "it", "39"}, {"11", "Nigeria", "ng", "234"},
            {"12", "Ghana", "gh", "233"}, {"13", "Japan", "jp", "81"}, {"14", "India", "in", "91"},
            {"15", "Australia", "au", "61"}, {"16", "New Zealand", "nz", "64"}};
    static final String[][] REGIONS = {{"1", "CONCACAF", "North, Central America and Caribbean"},
            {"2", "CONMEBOL", "South America"}, {"3", "UEFA", "Europe"}, {"4", "CAF", "Africa"},
            {"5", "AFC", "Asia"}, {"6", "OFC", "Oceania"}};
    // {id, name, slug}; the first is the custom trial category
    static final String[][] CATEGORIES = {{"1", "Custom Trial", "custom-trial"}, {"2", "Skills", "skills"},
            {"3", "Shooting", "shooting"}, {"4", "Goalkeeping", "goalkeeping"}};
    static final String[][] LEVELS = {{"1", "Amateur"}, {"2", "Professional"}, {"3", "Semi-Pro"}, {"4", "Youth"},
            {"5", "For Fun"}, {"6", "Club"}};
    static final String[][] ETHNIC = {{"1", "African"}, {"2", "Asian"}, {"3", "Caucasian"},
            {"4", "Hispanic/Latino"}, {"5", "Middle Eastern"}, {"6", "Mixed"}, {"7", "Other"}};
    static final String[][] EDU_LEVELS = {{"1", "K - Year 5"}, {"2", "Year 6-8"}, {"3", "Year 9-12"},
            {"4", "College/University"}};
    // {id, name, countryId}
    static final String[][] LEAGUES = {{"1", "Major League Soccer", "1"}, {"2", "USL Championship", "1"},
            {"3", "Canadian Premier League", "2"}, {"4", "Premier League", "6"}, {"5", "Bundesliga", "7"},
            {"6", "Ligue 1", "8"}, {"7", "La Liga", "9"}, {"8", "Serie A", "10"}};
    // {id, name, leagueId}
    static final String[][] CLUBS = {{"1", "Atlanta Strikers", "1"}, {"2", "Boston Harbor FC", "1"},
            {"3", "Austin Rovers", "2"}, {"4", "Toronto Lakeshore", "3"}, {"5", "Riverside Albion", "4"},
            {"6", "Rhine Valley SV", "5"}, {"7", "Olympique Lumiere", "6"}, {"8", "Real Meseta", "7"},
            {"9", "Sporting Laguna", "8"}};
    static final String[][] TEAMS = {{"1", "U15 Academy"}, {"2", "U17 Academy"}, {"3", "U19 Academy"},
            {"4", "Reserves"}, {"5", "First Team"}};
    // {id, name, countryId}
    static final String[][] ASSOCIATIONS = {{"1", "United States Soccer Federation", "1"},
            {"2", "Canada Soccer", "2"}, {"3", "Mexican Football Federation", "3"},
            {"4", "Brazilian Football Confederation", "4"}, {"5", "The Football Association", "6"},
            {"6", "German Football Association", "7"}, {"7", "French Football Federation", "8"},
            {"8", "Royal Spanish Football Federation", "9"}};
    static final String[][] SCHOOLS = {{"1", "Central High School"}, {"2", "Lincoln High School"},
            {"3", "State University"}, {"4", "Coastal College"}};

    static final class User {
        final int id;
        String nice = "", type = "1", pass = "", tempPass, verified = "0";
        /** Profile fields under the names the app sends them (user_fname, player_height, team_name ...). */
        final Map<String, String> f = new HashMap<>();
        final Map<String, String> blockPrivacy = new HashMap<>();
        final Set<String> privacy = new LinkedHashSet<>(List.of("profile_everyone", "video_everyone", "messaging_everyone"));
        final Set<String> notify = new LinkedHashSet<>();
        final Map<String, List<Map<String, String>>> lists = new HashMap<>();
        final Set<Integer> following = new LinkedHashSet<>(), muted = new HashSet<>(), uploadRequested = new HashSet<>();
        final Set<String> push = new HashSet<>();
        final Map<String, Long> categorySeen = new HashMap<>();
        int steps, credits;
        boolean deactivated, forceChange, freeUsed, rated;
        long created = now(), subStart, subEnd;
        Otp pending;

        User(int id) { this.id = id; }

        String s(String k) { return f.getOrDefault(k, ""); }

        String name() { return (s("user_fname") + " " + s("user_lname")).trim(); }
    }

    static final class Otp {
        String code, email = "", mobile = "", isd = "", kind;
        User user;
        boolean verified;
    }

    static final class Video {
        int id, owner, challenge;
        String kind = "1", desc = "", url = "", thumb = "", privacy = "1", category = "";
        boolean ready;
        long time = now();
        int viewCount;
        final Set<Integer> likes = new LinkedHashSet<>(), reporters = new HashSet<>();
        final Map<Integer, Long> viewers = new LinkedHashMap<>();
        final List<Post> comments = new ArrayList<>(), shares = new ArrayList<>();
    }

    /** A comment or a share. */
    static final class Post {
        int id, user;
        String text = "", on = "";
        long time = now();
    }

    static final class Conn { int id, from, to; boolean accepted; }

    static final class Block { int id, by, target; }

    /** Something a user did; `to` is the user it concerns (0 if none): their notifications. */
    static final class Event {
        int id, from, to, item;
        String action, name, text, cat = "";
        long time = now();
        boolean seen;
    }

    static final class Visit { int viewer, viewed; long time = now(); boolean seen; }

    static final class Chat {
        int id, a, b, closedBy;
        final Set<Integer> hidden = new HashSet<>();
        final Map<Integer, Integer> readUpTo = new HashMap<>();
        final List<Msg> msgs = new ArrayList<>();
    }

    static final class Msg { int id, from; String text; long time = now(); }

    /** A video on the video host: its declared size and the bytes received so far. */
    static final class Hosted { int id; long size; byte[] bytes = new byte[0]; }

    final String base;
    private int seq = 100;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, Otp> otps = new HashMap<>();
    final Map<Integer, Video> videos = new LinkedHashMap<>();
    final List<Conn> conns = new ArrayList<>();
    final List<Block> blocks = new ArrayList<>();
    final List<Event> events = new ArrayList<>();
    final List<Visit> visits = new ArrayList<>();
    final Map<Integer, Chat> chats = new LinkedHashMap<>();
    final Map<Integer, Hosted> hosted = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    /** Support tickets, reports, ratings and payment records as sent. */
    final List<Map<String, String>> records = new ArrayList<>();

    Db(String base) { this.base = base; }

    int next() { return ++seq; }

    static long now() { return System.currentTimeMillis(); }

    static String date(long t) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(t)); }

    static String ago(long t) {
        long m = (now() - t) / 60000;
        return m < 1 ? "just now" : m < 60 ? m + " min ago" : m < 1440 ? m / 60 + " hr ago" : m / 1440 + " days ago";
    }

    static String otpCode() { return String.valueOf(100000 + new java.util.Random().nextInt(900000)); }

    /** In place of the mail and SMS services: one line for each message the backend would send. */
    static void send(String to, String text) {
        System.out.println((to.contains("@") ? "[e-mail to " : "[SMS to ") + to + "] " + text);
    }

    /** The code of an OTP, to the e-mail or mobile number it was made for. */
    static void send(Otp o, String text) {
        send(!o.email.isEmpty() ? o.email : o.isd.isEmpty() ? o.mobile : "+" + o.isd + " " + o.mobile, text + " " + o.code);
    }

    String image() { return base + "/files/default.png"; }

    // ---- lookups ----
    User byNice(String nice) {
        for (User u : users.values()) if (!nice.isEmpty() && u.nice.equalsIgnoreCase(nice)) return u;
        return null;
    }

    User user(String id) {
        try { return users.get(Integer.parseInt(id)); } catch (NumberFormatException e) { return null; }
    }

    /** By e-mail, or by mobile number with or without its country code. */
    User byLogin(String login) {
        String digits = login.replaceAll("\\D", "");
        for (User u : users.values()) {
            if (!login.isEmpty() && u.s("user_email").equalsIgnoreCase(login)) return u;
            String m = u.s("user_mobile").replaceAll("\\D", "");
            if (!m.isEmpty() && (digits.equals(m) || digits.equals(u.s("user_mobile_isd").replaceAll("\\D", "") + m))) return u;
        }
        return null;
    }

    User byField(String key, String value) {
        for (User u : users.values()) if (!value.isEmpty() && u.s(key).equalsIgnoreCase(value)) return u;
        return null;
    }

    String session(User u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u);
        return t;
    }

    /** A unique slug from the names. */
    String nicename(String first, String last) {
        String b = (first + last).toLowerCase(Locale.US).replaceAll("[^a-z0-9]", "");
        if (b.isEmpty()) b = "user";
        String n = b;
        for (int i = 2; byNice(n) != null; i++) n = b + i;
        return n;
    }

    boolean blocked(int a, int b) {
        for (Block k : blocks) if ((k.by == a && k.target == b) || (k.by == b && k.target == a)) return true;
        return false;
    }

    Conn conn(int a, int b) {
        for (Conn c : conns) if ((c.from == a && c.to == b) || (c.from == b && c.to == a)) return c;
        return null;
    }

    boolean connected(int a, int b) {
        Conn c = conn(a, b);
        return c != null && c.accepted;
    }

    /** Out of every list the viewer sees: deactivated accounts and blocks either way. */
    boolean hidden(User u, User viewer) {
        return u == null || u.deactivated || (viewer != null && blocked(u.id, viewer.id));
    }

    /** Whether a privacy level (1 everyone, 3 connections, 5 only me) lets the viewer see the owner's item. */
    boolean allows(String level, User owner, User viewer) {
        if (viewer != null && viewer.id == owner.id) return true;
        return "1".equals(level) || ("3".equals(level) && viewer != null && connected(owner.id, viewer.id));
    }

    boolean canSee(Video v, User viewer) {
        User o = users.get(v.owner);
        return v.ready && !hidden(o, viewer) && allows(v.privacy, o, viewer);
    }

    /** 1, 3 or 5 from the selected privacy options of a group (profile, video, messaging). */
    static String level(User u, String group) {
        return u.privacy.contains(group + "_connections") ? "3" : u.privacy.contains(group + "_onlyme") ? "5" : "1";
    }

    int followers(User u) {
        int n = 0;
        for (User x : users.values()) if (x.following.contains(u.id) && !x.deactivated) n++;
        return n;
    }

    int connections(User u) {
        int n = 0;
        for (Conn c : conns) if (c.accepted && (c.from == u.id || c.to == u.id)) n++;
        return n;
    }

    Event event(User from, int to, String action, String name, int item, String text) {
        Event e = new Event();
        e.id = next();
        e.from = from.id;
        e.to = to;
        e.action = action;
        e.name = name;
        e.item = item;
        e.text = text;
        events.add(e);
        return e;
    }

    static String[] row(String[][] table, String id) {
        for (String[] r : table) if (r[0].equals(id)) return r;
        return null;
    }

    /** {id, name} from a master table; empty strings when unknown. */
    static JsonObject idName(String[][] table, String id) {
        String[] r = row(table, id);
        return o("id", id, "name", r == null ? "" : r[1]);
    }

    // ---- rows ----
    static JsonObject userType(User u) {
        int t = Math.max(1, Math.min(5, Integer.parseInt(u.type)));
        return o("userTypeId", u.type, "userTypeName", TYPE_NAMES[t]);
    }

    String avatar(User u) { return u.s("avatar").isEmpty() ? image() : u.s("avatar"); }

    static int verified(User u) { return "1".equals(u.verified) ? 1 : 0; }

    /** 0 none, 1 pending, 2 connected. */
    int connectState(User a, User b) {
        Conn c = a == null ? null : conn(a.id, b.id);
        return c == null ? 0 : c.accepted ? 2 : 1;
    }

    /** A user in a list: the union of the key names the app's lists read. */
    JsonObject userRow(User u, User viewer) {
        int follows = viewer != null && viewer.following.contains(u.id) ? 1 : 0;
        String id = String.valueOf(u.id);
        return o("id", id, "userId", id, "name", u.name(), "fullName", u.name(), "fullNameOther", u.name(),
                "user_fname", u.s("user_fname"), "user_lname", u.s("user_lname"), "nickName", u.nice,
                "user_nicename", u.nice, "avatar", avatar(u), "userAvatar", avatar(u), "verifiedUser", verified(u),
                "user_verified", verified(u), "userType", userType(u), "isfollowing", follows, "isFollowing", follows,
                "isConnect", connectState(viewer, u), "updatedOn", date(u.created), "dateUpdated", date(u.created));
    }

    String componentName(Video v) {
        return "58".equals(v.kind) ? "challenges" : "59".equals(v.kind) ? "submissions" : "video";
    }

    int submissions(Video challenge) {
        int n = 0;
        for (Video s : videos.values()) if (s.ready && "59".equals(s.kind) && s.challenge == challenge.id) n++;
        return n;
    }

    /** A feed / profile / challenge item (VideoItem of the contract). */
    JsonObject item(Video v, User viewer) {
        User u = users.get(v.owner);
        String id = String.valueOf(v.id);
        Video ch = "59".equals(v.kind) ? videos.get(v.challenge) : "58".equals(v.kind) ? v : null;
        String cat = ch == null ? "" : ch.category;
        String[] catRow = row(CATEGORIES, cat);
        int follows = viewer != null && viewer.following.contains(u.id) ? 1 : 0;
        Conn c = viewer == null ? null : conn(viewer.id, u.id);
        int week = now() - v.time < 7 * 86400000L ? 1 : 0;
        JsonObject o = o("itemId", id, "tblId", id, "type", "video", "server", "vimeo", "videoUrl", v.url,
                "thumb", v.thumb, "video_image", v.thumb,
                "video_files", List.of(o("quality", "sd", "type", "video/mp4", "width", "640", "height", "360",
                        "link", v.url, "link_secure", v.url)),
                "video_id", id, "videoId", id, "link", v.url, "link_secure", v.url, "desc", v.desc, "text", v.desc,
                "txt", "Uploaded by", "title", v.desc, "fullName", u.name(), "fullNameShort", u.name(), "nickName", u.nice,
                "user_nicename", u.nice, "uploadedByniceName", u.nice, "userId", String.valueOf(u.id),
                "postedByUid", String.valueOf(u.id), "userAvatar", avatar(u), "userType", userType(u),
                "verifiedUser", verified(u), "likeCount", v.likes.size(), "viewCount", v.viewCount,
                "shareCount", v.shares.size(), "commentCount", v.comments.size(),
                "submissionCount", "58".equals(v.kind) ? submissions(v) : 0,
                "checkLike", viewer != null && v.likes.contains(viewer.id) ? 1 : 0, "likeType", 1,
                "componentName", componentName(v), "componentAction", v.kind, "updatedOn", date(v.time),
                "dateUploaded", date(v.time), "timeAgo", ago(v.time), "lastId", id, "orderId", id,
                "isConnect", connectState(viewer, u), "connid", c == null ? "" : String.valueOf(c.id),
                "isfollowing", follows, "isFan", follows, "privacy", v.privacy, "videoPrivacy", v.privacy,
                "messagePrivacy", level(u, "messaging"), "slug", ch == null ? id : (catRow == null ? "challenge" : catRow[2]) + "-" + ch.id,
                "challengeId", ch == null ? "" : String.valueOf(ch.id), "challengeTypeOption", "1".equals(cat) ? "custom" : "open",
                "challengeCategoryType", catRow == null ? "" : catRow[1], "isThisWeek", week, "isCurrentWeekChallenge", week,
                "isReported", viewer != null && v.reporters.contains(viewer.id) ? 1 : 0, "featuredVideo", "0",
                "promoType", "58".equals(v.kind) ? "2" : "0"); // 2: a weekly challenge (Active / Finished badge)
        return o;
    }

    /** A notification / activity row (ActivityRow of the contract). */
    JsonObject eventRow(Event e) {
        User a = users.get(e.from);
        Video v = videos.get(e.item);
        String[] cat = row(CATEGORIES, e.cat);
        JsonObject info = o("nicename", a.nice, "user_id", String.valueOf(a.id), "userType", userType(a),
                "video_id", v == null ? "" : String.valueOf(v.id), "componentAction", v == null ? e.action : v.kind,
                "itemId", String.valueOf(e.item), "tblId", String.valueOf(e.item), "type", "video", "server", "vimeo",
                "slug", "", "privacy", v == null ? "1" : v.privacy, "privacy_custom", "", "is_reported", "0",
                "embed_code", "", "video_comment_tot", v == null ? "0" : String.valueOf(v.comments.size()),
                "video_liked_tot", v == null ? "0" : String.valueOf(v.likes.size()),
                "video_shared_tot", v == null ? "0" : String.valueOf(v.shares.size()),
                "video_views_tot", v == null ? "0" : String.valueOf(v.viewCount));
        return o("item_id", String.valueOf(e.item), "component_action", e.action, "component_name", e.name,
                "date_notified", date(e.time), "userAvatar", avatar(a), "nickName", a.nice, "fullName", a.name(),
                "userType", userType(a), "userTypeId", a.type, "userTypeName", userType(a).get("userTypeName").getAsString(),
                "challenge_cat", o("id", e.cat, "name", cat == null ? "" : cat[1]), "ChallengeCategoryId", e.cat,
                "text_data", List.of(o("text", e.text, "info", info)));
    }
}
