// Stand-in for the app's backend (for tests and the launcher): the feed and videos (upload
// registration, likes, views, comments, shares, reports, mutes), search, and challenges.
package server;

import static server.Req.fail;
import static server.Req.noData;
import static server.Req.o;
import static server.Req.ok;
import static server.Req.page;
import static server.Req.slice;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import server.Db.Post;
import server.Db.User;
import server.Db.Video;

final class Content {
    private static final Pattern TAG = Pattern.compile("#(\\w+)");

    static void register(Map<String, Req.Op> m) {
        m.put("video/homepagevideo", Content::feed);
        m.put("support/publicvideos", Content::feed);
        m.put("video/videoLists", Content::videoLists);
        m.put("video/addVideo", Content::addVideo);
        m.put("share/getTempUrl", Content::tempUrl);
        m.put("video/video_comment_list", Content::comments);
        m.put("video/addVideoComment", Content::addComment);
        m.put("video/editVideoComment", Content::editComment);
        m.put("video/deleteVideoComment", Content::deleteComment);
        m.put("video/updatevidDetails", r -> own(r, v -> v.desc = r.s("video_desc"), "Description updated"));
        m.put("video/updatevidPrivacy", r -> r.s("allow").matches("[135]")
                ? own(r, v -> v.privacy = r.s("allow"), "Privacy updated") : fail("Please choose who can see this video"));
        m.put("video/deleteVideo", r -> own(r, v -> r.db.videos.remove(v.id), "Video deleted"));
        m.put("like/", Content::like);
        m.put("share/share_lists", Content::shares);
        m.put("share/share_video_ios", Content::share);
        for (String kind : List.of("video", "challenges", "submissions")) {
            m.put(kind + "/viewDetail", Content::viewers);
            m.put(kind + "/likeDetail", Content::likers);
            m.put(kind + "/addVideoView", Content::addView);
        }
        for (String kind : List.of("challenges", "submissions")) {
            m.put(kind + "/like", Content::like);
            m.put(kind + "/shareLists", Content::shares);
            m.put(kind + "/allChallenges", Content::challenges);
            m.put(kind + "/submissionUploadLists", Content::submissions);
        }
        m.put("submissions/submissionLists", Content::submissions);
        m.put("challenges/challengeShareIos", Content::share);
        m.put("submissions/submissionShareIos", Content::share);
        m.put("reportuser/", Content::report);
        m.put("reportuser/muteUser", r -> mute(r, true));
        m.put("reportuser/unmuteUser", r -> mute(r, false));
        for (String t : List.of("hashtag_challenge", "hashtag_submission", "hashtag_video")) m.put("search/" + t, Content::hashtagVideos);
        for (String req : List.of("search", "popular")) {
            m.put(req + "/video", Content::searchVideos);
            m.put(req + "/people", Content::people);
            m.put(req + "/hashtag", Content::tags);
        }
        m.put("search/popular", Content::popular);
        m.put("challenges/weeklyChallenge", Content::weekly);
        m.put("challenges/categories", Content::categories);
        m.put("challenges/updateCategoryView", r -> {
            r.me.categorySeen.put(r.s("tblId"), Db.now());
            return ok();
        });
        m.put("submissions/checkAvalSubmission", r -> {
            Video c = video(r, "challengeId");
            if (c == null || !"58".equals(c.kind) || !r.db.canSee(c, r.me)) return fail("Challenge not found");
            for (Video s : r.db.videos.values())
                if (s.ready && "59".equals(s.kind) && s.challenge == c.id && s.owner == r.me.id)
                    return ok("message", "You have already submitted a video to this challenge");
            return ok("message", "allow");
        });
        m.put("challenges/customTrialFilter", r -> {
            Map<String, String> c = new HashMap<>();
            for (String k : List.of("Gender", "Foot", "Height", "Weight", "Position", "City", "Zipcode", "Nationality", "Country", "Playlevel", "Agerange"))
                c.put(k.toLowerCase(Locale.US), r.s("challengeCustom" + k, "challengeCustomLocation" + k));
            int n = 0;
            for (User u : r.db.users.values()) if (u.type.matches("[12]") && !r.db.hidden(u, r.me) && fits(u, c)) n++;
            return ok("count", n);
        });
    }

    static Video video(Req r, String... keys) {
        try { return r.db.videos.get(Integer.parseInt(r.s(keys))); } catch (NumberFormatException e) { return null; }
    }

    static Video item(Req r) {
        return video(r, "itemId", "video_id", "contentId", "content_id", "tableId");
    }

    /** Ready videos, newest first. */
    static List<Video> newest(Db db, Predicate<Video> p) {
        List<Video> l = new ArrayList<>();
        for (Video v : db.videos.values()) if (v.ready && p.test(v)) l.add(0, v);
        return l;
    }

    static List<JsonObject> items(Req r, List<Video> vs) {
        List<JsonObject> l = new ArrayList<>();
        for (Video v : vs) if (r.db.canSee(v, r.me)) l.add(r.db.item(v, r.me));
        return l;
    }

    static JsonObject feed(Req r) {
        User me = r.me;
        boolean following = me != null && "1".equals(r.s("followingVideoLists"));
        List<JsonObject> rows = items(r, newest(r.db, v -> me == null
                || (!me.muted.contains(v.owner) && (!following || me.following.contains(v.owner)))));
        if (!following && me != null && Social.users(r, u -> !me.following.contains(u.id), 0, 1).get("status").getAsInt() == 1)
            rows.add(Math.min(rows.size(), 3), o("type", "suggestedUsers")); // the row lists follow/userSuggestlist
        int start = me == null ? r.i("min", 0) : r.i("offset", 0);
        JsonObject out = page(rows, start, me == null ? r.i("max", 6) : 10, "lastId");
        if (!out.has("lastId")) out.addProperty("lastId", start); // the client keeps its place past the end
        out.add("limitData", o("offset", out.get("lastId")));
        return out;
    }

    static JsonObject videoLists(Req r) {
        if (!r.s("video_id").isEmpty()) {
            Video v = video(r, "video_id");
            return v == null || !r.db.canSee(v, r.me) ? fail("Video not found") : ok("data", List.of(r.db.item(v, r.me)));
        }
        User u = Accounts.target(r);
        if (r.db.hidden(u, r.me)) return fail("User not found");
        return page(items(r, newest(r.db, v -> v.owner == u.id && "1".equals(v.kind))), r.i("limit", 0), 10, "limit");
    }

    static String kindOf(String type) { return "2".equals(type) ? "58" : "3".equals(type) ? "59" : "1"; }

    /** share/getTempUrl: a placeholder video, completed by video/addVideo after the upload. */
    static JsonObject tempUrl(Req r) {
        Video v = new Video();
        v.id = r.db.next();
        v.owner = r.me.id;
        v.kind = kindOf(r.s("type"));
        r.db.videos.put(v.id, v);
        return ok("data", o("id", String.valueOf(v.id), "url", r.db.base + "/video/" + v.id));
    }

    /** video/addVideo (sent by MyIntentService once the host holds the file): the video goes live. */
    static JsonObject addVideo(Req r) {
        Db.Hosted h = null;
        try { h = r.db.hosted.get(Integer.parseInt(r.s("videoId"))); } catch (NumberFormatException ignored) { }
        if (h == null || h.bytes.length < h.size) return fail("The video upload is not complete");
        Video v = video(r, "share_tmpId");
        if (v == null || v.owner != r.me.id || v.ready) {
            v = new Video();
            v.id = r.db.next();
            v.owner = r.me.id;
        }
        v.kind = kindOf(r.s("type"));
        if ("58".equals(v.kind)) {
            if (Db.row(Db.CATEGORIES, r.s("challengeId")) == null) return fail("Please choose a challenge category");
            v.category = r.s("challengeId");
        } else if ("59".equals(v.kind)) {
            Video c = video(r, "challengeId");
            if (c == null || !"58".equals(c.kind) || !c.ready) return fail("Challenge not found");
            v.challenge = c.id;
        }
        v.url = r.db.base + "/videohost/videos/" + h.id;
        v.thumb = r.s("thumb").startsWith("http") ? r.s("thumb") : r.db.image();
        v.desc = r.s("desc");
        v.privacy = Db.level(r.me, "video");
        v.time = Db.now();
        v.ready = true;
        r.db.videos.remove(v.id);
        r.db.videos.put(v.id, v);
        Video c = r.db.videos.get(v.challenge);
        r.db.event(r.me, c == null ? 0 : c.owner, v.kind, r.db.componentName(v), v.id,
                r.me.name() + (c == null ? " uploaded a new video" : " took up your challenge"));
        return ok("message", "Your video has been uploaded", "data", r.db.item(v, r.me));
    }

    /** Applies a change to one of the caller's own videos (tableId). */
    static JsonObject own(Req r, java.util.function.Consumer<Video> change, String message) {
        Video v = video(r, "tableId");
        if (v == null) return fail("This video has already been deleted", "alreadyDeleted", "1");
        if (v.owner != r.me.id) return fail("You can only change your own videos");
        change.accept(v);
        return ok("message", message);
    }

    static JsonObject commentRow(Req r, Post c) {
        JsonObject row = r.db.userRow(r.db.users.get(c.user), r.me);
        row.addProperty("id", String.valueOf(c.id));
        row.addProperty("content", c.text);
        row.addProperty("updatedOn", Db.date(c.time));
        row.addProperty("otherNickName", r.db.users.get(c.user).nice);
        return row;
    }

    static JsonObject comments(Req r) {
        Video v = item(r);
        if (v == null || !r.db.canSee(v, r.me)) return fail("Video not found");
        List<JsonObject> rows = new ArrayList<>();
        for (Post c : v.comments) if (!r.db.hidden(r.db.users.get(c.user), r.me)) rows.add(0, commentRow(r, c));
        int start = r.i("limit", 0);
        List<JsonObject> part = slice(rows, start, 10);
        if (part.isEmpty()) return noData();
        return ok("data", o("video_comments", o("list", part, "limit", start + part.size())));
    }

    static JsonObject addComment(Req r) {
        Video v = item(r);
        if (v == null || !r.db.canSee(v, r.me)) return fail("Video not found");
        if (r.s("text").isEmpty()) return fail("Please write a comment");
        Post c = new Post();
        c.id = r.db.next();
        c.user = r.me.id;
        c.text = r.s("text");
        v.comments.add(c);
        if (v.owner != r.me.id) r.db.event(r.me, v.owner, "3", "comment", v.id, r.me.name() + " commented on your video");
        return ok("message", "Comment added", "data", commentRow(r, c));
    }

    /** The comment with that id and its video. */
    static Object[] findComment(Req r, String id) {
        for (Video v : r.db.videos.values())
            for (Post c : v.comments) if (String.valueOf(c.id).equals(id)) return new Object[]{v, c};
        return null;
    }

    static JsonObject editComment(Req r) {
        Object[] vc = findComment(r, r.s("commentId"));
        if (vc == null) return fail("Comment not found");
        Post c = (Post) vc[1];
        if (c.user != r.me.id) return fail("You can only edit your own comments");
        if (r.s("text").isEmpty()) return fail("Please write a comment");
        c.text = r.s("text");
        return ok("message", "Comment updated", "data", commentRow(r, c));
    }

    static JsonObject deleteComment(Req r) {
        Object[] vc = findComment(r, r.s("delId"));
        if (vc == null) return fail("Comment not found");
        Video v = (Video) vc[0];
        Post c = (Post) vc[1];
        if (c.user != r.me.id && v.owner != r.me.id) return fail("You can only delete your own comments");
        v.comments.remove(c);
        return ok("message", "Comment deleted");
    }

    static JsonObject like(Req r) {
        Video v = item(r);
        if (v == null || !r.db.canSee(v, r.me)) return fail("Video not found");
        boolean like = "1".equals(r.s("likeUnlike", "likeStatus"));
        if (like && v.likes.add(r.me.id) && v.owner != r.me.id)
            r.db.event(r.me, v.owner, "2", "like", v.id, r.me.name() + " liked your video");
        if (!like) v.likes.remove(r.me.id);
        return ok("message", like ? "Like added" : "Unliked", "data",
                o("likeCount", v.likes.size(), "checkLike", like ? 1 : 0));
    }

    static JsonObject addView(Req r) {
        Video v = item(r);
        if (v == null || !r.db.canSee(v, r.me)) return fail("Video not found");
        v.viewCount++;
        v.viewers.remove(r.me.id);
        v.viewers.put(r.me.id, Db.now());
        return ok("message", "View added", "data", o("viewCount", v.viewCount));
    }

    static List<JsonObject> people(Req r, Map<Integer, Long> who) {
        List<JsonObject> rows = new ArrayList<>();
        who.forEach((id, time) -> {
            User u = r.db.users.get(id);
            if (r.db.hidden(u, r.me)) return;
            JsonObject row = r.db.userRow(u, r.me);
            row.addProperty("dateUpdated", Db.date(time));
            rows.add(0, row);
        });
        return rows;
    }

    static JsonObject viewers(Req r) {
        Video v = item(r);
        if (v == null || !r.db.canSee(v, r.me)) return fail("Video not found");
        return page(people(r, v.viewers), r.i("limit", 0), 10, "limit");
    }

    static JsonObject likers(Req r) {
        Video v = item(r);
        if (v == null || !r.db.canSee(v, r.me)) return fail("Video not found");
        Map<Integer, Long> who = new LinkedHashMap<>();
        for (int id : v.likes) who.put(id, v.time);
        String cursor = "video".equals(r.s("request")) ? "offset" : "limit";
        return page(people(r, who), r.i(cursor, 0), 10, cursor);
    }

    static JsonObject shares(Req r) {
        Video v = item(r);
        if (v == null || !r.db.canSee(v, r.me)) return fail("Video not found");
        List<JsonObject> rows = new ArrayList<>();
        for (Post s : v.shares) {
            User u = r.db.users.get(s.user);
            if (r.db.hidden(u, r.me)) continue;
            JsonObject row = r.db.userRow(u, r.me);
            for (Object[] kv : new Object[][]{{"tblId", String.valueOf(s.id)}, {"content", s.text}, {"content_html", s.text},
                    {"fullNameShort", u.name()}, {"sharedOn", s.on}, {"dateUpdated", Db.date(s.time)}})
                row.addProperty((String) kv[0], (String) kv[1]);
            rows.add(0, row);
        }
        return page(rows, r.i("limit", 0), 10, "limit");
    }

    static JsonObject share(Req r) {
        Video v = item(r);
        if (v == null || !r.db.canSee(v, r.me)) return fail("Video not found");
        Post s = new Post();
        s.id = r.db.next();
        s.user = r.me.id;
        s.text = r.s("content");
        s.on = r.s("shareOn");
        v.shares.add(s);
        if (v.owner != r.me.id) r.db.event(r.me, v.owner, "7", "share", v.id, r.me.name() + " shared your video");
        return ok("message", "Shared", "data", o("shareCount", v.shares.size()));
    }

    static JsonObject report(Req r) {
        Video v = item(r);
        User u = "1".equals(r.s("content_type")) ? r.db.byNice(r.s("recipent")) : null; // 1: the user himself (chat)
        if (v == null && u == null) return fail("Content not found");
        if (v != null) v.reporters.add(r.me.id);
        r.db.records.add(Map.of("kind", "report", "user", r.me.nice, "content_id", v == null ? "" : String.valueOf(v.id),
                "content_type", r.s("content_type"), "recipent", r.s("recipent"), "message", r.s("message")));
        return ok("message", "We received your request");
    }

    static JsonObject mute(Req r, boolean mute) {
        User u = r.db.byNice(r.s("other_user_nicename"));
        if (u == null || u == r.me) return fail("User not found");
        if (mute) r.me.muted.add(u.id);
        else r.me.muted.remove(u.id);
        return ok("message", mute ? "User muted" : "User unmuted");
    }

    // ---- search ----

    static JsonObject hashtagVideos(Req r) {
        String tag = "#" + r.s("keyword").replace("#", "").toLowerCase(Locale.US);
        String kind = kindOf(r.s("request_type").endsWith("challenge") ? "2" : r.s("request_type").endsWith("submission") ? "3" : "1");
        List<JsonObject> rows = items(r, newest(r.db, v -> v.kind.equals(kind) && tags(v).contains(tag)));
        return page(rows, r.i("min", 0), r.i("max", 10), "limit");
    }

    static Set<String> tags(Video v) {
        Set<String> s = new HashSet<>();
        Matcher m = TAG.matcher(v.desc);
        while (m.find()) s.add(m.group().toLowerCase(Locale.US));
        return s;
    }

    static List<Video> byPopularity(Req r, String keyword, boolean likes) {
        String k = keyword.toLowerCase(Locale.US);
        List<Video> l = newest(r.db, v -> r.db.canSee(v, r.me) && (k.isEmpty() || v.desc.toLowerCase(Locale.US).contains(k)
                || r.db.users.get(v.owner).name().toLowerCase(Locale.US).contains(k)));
        l.sort(Comparator.comparingInt((Video v) -> likes ? v.likes.size() : v.viewCount).reversed());
        return l;
    }

    static JsonObject searchVideos(Req r) {
        return page(items(r, byPopularity(r, r.s("keyword"), "liked".equals(r.s("sortby")))), r.i("min", 0), r.i("max", 10), "limit");
    }

    static List<User> byFollowers(Req r, Predicate<User> p) {
        List<User> l = new ArrayList<>();
        for (User u : r.db.users.values()) if (u != r.me && !r.db.hidden(u, r.me) && p.test(u)) l.add(u);
        l.sort(Comparator.comparingInt((User u) -> r.db.followers(u)).reversed());
        return l;
    }

    static JsonObject people(Req r) {
        String k = r.s("keyword").toLowerCase(Locale.US), type = r.s("profileType");
        Map<String, String> c = new HashMap<>();
        for (String key : List.of("gender", "mainfoot", "country", "team", "club", "passport", "agent", "position",
                "levelOfPlay", "zipcode", "city", "isVerified", "height", "weight")) c.put(key.toLowerCase(Locale.US), r.s(key));
        c.put("gender", c.get("gender").replace("female", "2").replace("male", "1")); // the advanced filter sends words
        c.put("foot", c.remove("mainfoot"));
        c.put("nationality", c.remove("country"));
        c.put("verified", c.remove("isverified"));
        c.put("playlevel", c.remove("levelofplay"));
        if (!r.s("ageMin", "ageMax").isEmpty())
            c.put("agerange", (r.s("ageMin").isEmpty() ? "0" : r.s("ageMin")) + "-" + (r.s("ageMax").isEmpty() ? "200" : r.s("ageMax")));
        List<User> found = byFollowers(r, u -> (type.isEmpty() || u.type.matches("pro_user".equals(type) ? "[345]" : "[12]"))
                && (k.isEmpty() || u.name().toLowerCase(Locale.US).contains(k) || u.nice.contains(k)) && fits(u, c));
        if ("1".equals(r.s("getCount"))) return ok("data", o("count", found.size()));
        List<JsonObject> rows = new ArrayList<>();
        for (User u : found) rows.add(r.db.userRow(u, r.me));
        return page(rows, r.i("min", 0), r.i("max", 10), "limit");
    }

    /** Whether a player matches every non-empty criterion (csv lists match any, ranges are "min-max"). */
    static boolean fits(User u, Map<String, String> c) {
        String positions = u.s("player_pos_forward") + "," + u.s("player_pos_midfield") + "," + u.s("player_pos_defence") + "," + u.s("player_pos_goalkeeper");
        return any(c.get("gender"), u.s("user_gender")) && any(c.get("foot"), u.s("player_main_foot"))
                && any(c.get("nationality"), u.s("user_nationality")) && any(c.get("country"), u.s("user_country"))
                && contains(c.get("team"), u.s("team_name")) && contains(c.get("club"), u.s("team_club_name"))
                && any(c.get("passport"), u.s("passport_data")) && contains(c.get("agent"), u.s("player_agent_name"))
                && any(c.get("position"), positions) && any(c.get("playlevel"), u.s("player_level"))
                && any(c.get("zipcode"), u.s("user_zipcode")) && contains(c.get("city"), u.s("user_city"))
                && (!"1".equals(c.get("verified")) || "1".equals(u.verified))
                && range(c.get("height"), u.s("player_height")) && range(c.get("weight"), u.s("player_weight"))
                && range(c.get("agerange"), String.valueOf(Accounts.age(u)));
    }

    static boolean any(String wanted, String have) {
        if (wanted == null || wanted.isEmpty()) return true;
        for (String w : wanted.split(","))
            for (String h : have.split(",")) if (!w.trim().isEmpty() && w.trim().equalsIgnoreCase(h.trim())) return true;
        return false;
    }

    static boolean contains(String wanted, String have) {
        return wanted == null || wanted.isEmpty() || have.toLowerCase(Locale.US).contains(wanted.toLowerCase(Locale.US));
    }

    static boolean range(String spec, String value) {
        if (spec == null || spec.isEmpty()) return true;
        String[] b = spec.split("-");
        double v = Accounts.number(value), lo = Accounts.number(b[0].trim()), hi = b.length > 1 ? Accounts.number(b[1].trim()) : Double.MAX_VALUE;
        return v >= lo && v <= hi;
    }

    static List<JsonObject> tagRows(Req r, String prefix) {
        Map<String, Integer> counts = new HashMap<>();
        for (Video v : r.db.videos.values())
            if (r.db.canSee(v, r.me)) for (String t : tags(v)) if (t.startsWith("#" + prefix)) counts.merge(t, 1, Integer::sum);
        List<JsonObject> rows = new ArrayList<>();
        counts.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                .forEach(e -> rows.add(o("name", e.getKey().substring(1), "count", e.getValue()))); // the app adds the #
        return rows;
    }

    static JsonObject tags(Req r) {
        return page(tagRows(r, r.s("keyword").replace("#", "").toLowerCase(Locale.US)), r.i("min", 0), r.i("max", 10), "limit");
    }

    static JsonObject popular(Req r) {
        List<JsonObject> players = new ArrayList<>(), pros = new ArrayList<>();
        for (User u : byFollowers(r, u -> true)) (u.type.matches("[12]") ? players : pros).add(r.db.userRow(u, r.me));
        List<JsonObject> videos = items(r, byPopularity(r, "", false)), tags = tagRows(r, "");
        if (players.isEmpty() && pros.isEmpty() && videos.isEmpty()) return noData();
        return ok("data", o("popular_players", slice(players, 0, 10), "popular_pro_users", slice(pros, 0, 10),
                "popular_videos", slice(videos, 0, 10), "popular_hashtags", slice(tags, 0, 10)));
    }

    // ---- challenges ----

    static JsonObject weekly(Req r) {
        return page(items(r, newest(r.db, v -> "58".equals(v.kind))), 0, 10, "offset");
    }

    static JsonObject categories(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        int custom = 0;
        for (String[] c : Db.CATEGORIES) {
            long seen = r.me.categorySeen.getOrDefault(c[0], 0L);
            boolean fresh = false;
            for (Video v : r.db.videos.values())
                if (v.ready && "58".equals(v.kind) && v.category.equals(c[0])) {
                    fresh |= v.time > seen;
                    if (c[0].equals("1")) custom++;
                }
            rows.add(o("tblId", c[0], "name", c[1], "slug", c[2], "thumb", r.db.image(), "isNew", fresh));
        }
        return ok("customCount", custom, "data", rows, "code", "200");
    }

    static JsonObject challenges(Req r) {
        List<Video> vs;
        if ("1".equals(r.s("myChallenges"))) {
            User u = r.db.byNice(r.s("other_user_nicename", "user_nicename"));
            if (r.db.hidden(u, r.me)) return fail("User not found");
            vs = newest(r.db, v -> v.owner == u.id && !"1".equals(v.kind));
        } else {
            String cat = "";
            for (String[] c : Db.CATEGORIES) if (c[2].equals(r.s("catName")) || c[0].equals(r.s("catName"))) cat = c[0];
            String category = cat;
            vs = newest(r.db, v -> "58".equals(v.kind) && v.category.equals(category));
        }
        return page(items(r, vs), r.i("offset", 0), 10, "offset");
    }

    static JsonObject submissions(Req r) {
        Video c = item(r);
        if (c == null || !r.db.canSee(c, r.me)) return fail("Challenge not found");
        List<JsonObject> rows = new ArrayList<>();
        for (Video s : newest(r.db, v -> "59".equals(v.kind) && v.challenge == c.id)) {
            if (!r.db.canSee(s, r.me)) continue;
            JsonObject row = r.db.item(s, r.me);
            r.db.userRow(r.db.users.get(s.owner), r.me).entrySet().forEach(e -> row.add(e.getKey(), e.getValue()));
            row.addProperty("dateUpdated", Db.date(s.time));
            rows.add(row);
        }
        String cursor = "submissionLists".equals(r.s("action")) ? "offset" : "limit";
        return page(rows, r.i(cursor, 0), 10, cursor);
    }
}
