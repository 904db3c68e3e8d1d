// Stand-in for the app's backend (for tests and the launcher): follows, connections, profile
// visits, notifications and activity, blocking, upload requests, chat, and the subscription,
// credit and payment records the app sends.
package server;

import static server.Req.fail;
import static server.Req.noData;
import static server.Req.o;
import static server.Req.ok;
import static server.Req.page;
import static server.Req.slice;

import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import server.Db.Chat;
import server.Db.Conn;
import server.Db.Event;
import server.Db.Msg;
import server.Db.User;

final class Social {
    static void register(Map<String, Req.Op> m) {
        m.put("follow/addfollow", r -> {
            User u = other(r);
            if (u == null) return fail("User not found");
            if (r.me.following.add(u.id)) r.db.event(r.me, u.id, "6", "follow", u.id, r.me.name() + " started following you");
            return ok("message", "Following", "data", o("followersTot", r.db.followers(u)));
        });
        m.put("follow/unfollow", r -> {
            User u = other(r);
            if (u == null) return fail("User not found");
            r.me.following.remove(u.id);
            return ok("message", "Unfollowed", "data", o("followersTot", r.db.followers(u)));
        });
        m.put("follow/followerslist", r -> follows(r, true));
        m.put("follow/followinglist", r -> follows(r, false));
        m.put("follow/userSuggestlist", r -> users(r, u -> !r.me.following.contains(u.id), r.i("min", 0), r.has("max") ? r.i("max", 10) : 10));
        m.put("connections/myconnectionlist", Social::connectionList);
        m.put("connections/addconnection", r -> {
            User u = other(r);
            if (u == null) return fail("User not found");
            Conn c = r.db.conn(r.me.id, u.id);
            if (c != null) return fail(c.accepted ? "You are already connected" : "A connection request is already pending");
            c = new Conn();
            c.id = r.db.next();
            c.from = r.me.id;
            c.to = u.id;
            r.db.conns.add(c);
            r.db.event(r.me, u.id, "4", "connection", c.id, r.me.name() + " sent you a connection request");
            return ok("message", "Connection request sent", "data", o("tableId", String.valueOf(c.id)));
        });
        m.put("connections/removeconnection", r -> {
            Conn c = myConn(r);
            if (c == null) return fail("Connection not found");
            r.db.conns.remove(c);
            r.db.events.removeIf(e -> "4".equals(e.action) && e.item == c.id);
            return ok("message", c.accepted ? "Connection removed" : "Connection request declined");
        });
        m.put("connections/acceptconnection", r -> {
            Conn c = myConn(r);
            if (c == null || c.to != r.me.id || c.accepted) return fail("Connection request not found");
            c.accepted = true;
            r.db.events.removeIf(e -> "4".equals(e.action) && e.item == c.id);
            r.db.event(r.me, c.from, "5", "connection", c.id, r.me.name() + " accepted your connection request");
            return ok("message", "Connection accepted");
        });
        m.put("userviews/addVisitorView", r -> {
            User u = other(r);
            if (u == null) return fail("User not found");
            r.db.visits.removeIf(v -> v.viewer == r.me.id && v.viewed == u.id);
            Db.Visit v = new Db.Visit();
            v.viewer = r.me.id;
            v.viewed = u.id;
            r.db.visits.add(v);
            return ok("message", "Visit recorded");
        });
        m.put("profile_read/userviews", Social::visits);
        m.put("notification/notify_list", Social::notifications);
        m.put("notification/notify_list_pro", Social::notifications);
        m.put("notification/notify_counts", Social::counts);
        m.put("latest_activity/latest_update", r -> activity(r, "latest_update"));
        m.put("latest_activity/latest_social", r -> activity(r, "latest_social"));
        m.put("latest_activity/latest_signups", Social::signups);
        m.put("userlist/privacy_player_block", r -> {
            String q = r.s("searchData").toLowerCase(Locale.US);
            return users(r, u -> u.name().toLowerCase(Locale.US).contains(q) || u.nice.contains(q), 0, 50);
        });
        m.put("settings/blockaccount", Social::block);
        m.put("settings/viewBlockedUsers", Social::blocked);
        m.put("settings/unBlockUser", r -> r.db.blocks.removeIf(b -> b.by == r.me.id && String.valueOf(b.id).equals(r.s("userBid")))
                ? ok("message", "User unblocked") : fail("User not found"));
        m.put("requestUpload/addrequestUpload", r -> {
            User u = other(r);
            if (u == null) return fail("User not found");
            boolean challenge = "2".equals(r.s("request_type"));
            r.me.uploadRequested.add(u.id);
            Event e = r.db.event(r.me, u.id, challenge ? "66" : "65", "requestUpload", r.me.id,
                    r.me.name() + (challenge ? " asked you to take up a challenge" : " asked you to upload a video"));
            e.cat = challenge ? r.s("challenge_category") : "";
            return ok("message", "Your request has been sent");
        });
        m.put("message/messageList", Social::threads);
        m.put("message/messageDelete", r -> thread(r, c -> c.hidden.add(r.me.id)));
        m.put("message/messageClose", r -> thread(r, c -> c.closedBy = r.me.id));
        m.put("message/messageReopen", r -> thread(r, c -> c.closedBy = 0));
        m.put("message/composeMessage", Social::send);
        m.put("message/messageReply", Social::send);
        m.put("message/messageDetails", Social::messages);
        m.put("profile_read/user_subscription", r -> {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.US);
            User u = r.me;
            return ok("data", o("subscription_start", u.subStart == 0 ? "" : f.format(new Date(u.subStart)),
                    "subscription_end", u.subEnd == 0 ? "" : f.format(new Date(u.subEnd)),
                    "is_expired", u.subEnd > Db.now() ? "0" : "1"), "code", "200");
        });
        m.put("profile_read/user_credits", r -> ok("data", o("credits", String.valueOf(r.me.credits),
                "free_challenge_consumed", r.me.freeUsed ? "1" : "0")));
        m.put("payment/subscription", r -> payment(r, true));
        m.put("payment/challenge", r -> payment(r, false));
        m.put("challenges/credits_update", r -> {
            User u = r.me;
            if ("1".equals(r.s("transaction_status"))) {
                if (!u.freeUsed) u.freeUsed = true;
                else if (u.credits > 0) u.credits--;
                else if (u.credits != -1) return fail("You have no credits left");
            } else if (u.credits != -1) u.credits++;
            return ok("message", "Credits updated", "data", o("credits", String.valueOf(u.credits)));
        });
    }

    /** other_user_nicename, when it names someone else the caller may see. */
    static User other(Req r) {
        User u = r.db.byNice(r.s("other_user_nicename"));
        return u == null || u == r.me || r.db.hidden(u, r.me) ? null : u;
    }

    static JsonObject users(Req r, Predicate<User> p, int start, int size) {
        List<JsonObject> rows = new ArrayList<>();
        for (User u : r.db.users.values()) if (u != r.me && !r.db.hidden(u, r.me) && p.test(u)) rows.add(0, r.db.userRow(u, r.me)); // newest first
        return page(rows, start, size, "limit");
    }

    static JsonObject follows(Req r, boolean followers) {
        User x = Accounts.target(r);
        if (r.db.hidden(x, r.me)) return fail("User not found");
        List<JsonObject> rows = new ArrayList<>();
        for (User u : r.db.users.values())
            if (!r.db.hidden(u, r.me) && (followers ? u.following.contains(x.id) : x.following.contains(u.id))) rows.add(r.db.userRow(u, r.me));
        return page(rows, r.i("limit", 0), 10, "limit");
    }

    static Conn myConn(Req r) {
        for (Conn c : r.db.conns) if (String.valueOf(c.id).equals(r.s("tableId")) && (c.from == r.me.id || c.to == r.me.id)) return c;
        return null;
    }

    static JsonObject connectionList(Req r) {
        User x = Accounts.target(r);
        if (r.db.hidden(x, r.me)) return fail("User not found");
        List<JsonObject> rows = new ArrayList<>();
        for (Conn c : r.db.conns) {
            User u = r.db.users.get(c.from == x.id ? c.to : c.from);
            if (!c.accepted || (c.from != x.id && c.to != x.id) || r.db.hidden(u, r.me)) continue;
            JsonObject row = r.db.userRow(u, r.me);
            row.addProperty("id", String.valueOf(c.id));
            rows.add(row);
        }
        return page(rows, r.i("min", 0), r.i("max", 10), "limit");
    }

    static JsonObject visits(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (Db.Visit v : r.db.visits) {
            User u = r.db.users.get(v.viewer);
            if (v.viewed != r.me.id || r.db.hidden(u, r.me)) continue;
            v.seen = true;
            JsonObject row = r.db.userRow(u, r.me);
            row.addProperty("dateUpdated", Db.date(v.time));
            rows.add(0, row);
        }
        JsonObject out = page(rows, r.i("min", 0), r.i("max", 15), "limit");
        out.addProperty("total_count", rows.size());
        return out;
    }

    static List<Event> events(Req r, Predicate<Event> p) {
        List<Event> l = new ArrayList<>();
        for (Event e : r.db.events) if (!r.db.hidden(r.db.users.get(e.from), r.me) && p.test(e)) l.add(0, e);
        return l;
    }

    static JsonObject notifications(Req r) {
        List<Event> mine = events(r, e -> e.to == r.me.id && e.from != r.me.id);
        int start = r.i("offset", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (Event e : slice(mine, start, 10)) {
            e.seen = true;
            rows.add(r.db.eventRow(e));
        }
        if (rows.isEmpty()) return noData();
        return ok("data", o("list", rows), "offset", start + rows.size());
    }

    static JsonObject counts(Req r) {
        int notes = 0, pending = 0, followers = 0, views = 0, inbox = 0;
        for (Event e : events(r, e -> e.to == r.me.id && !e.seen)) {
            notes++;
            if ("6".equals(e.action)) followers++;
        }
        for (Conn c : r.db.conns) if (c.to == r.me.id && !c.accepted) pending++;
        for (Db.Visit v : r.db.visits) if (v.viewed == r.me.id && !v.seen) views++;
        for (Chat c : r.db.chats.values()) if (c.a == r.me.id || c.b == r.me.id) inbox += unread(c, r.me.id);
        return ok("data", o("notification", o("new_notify", count(notes), "new_inbox", count(inbox), "user_views", count(views),
                "user_connection", count(pending), "user_followers", count(followers), "user_weekly", "", "user_custom", "")));
    }

    static JsonObject count(int n) { return o("count", n == 0 ? "" : String.valueOf(n)); }

    static JsonObject activity(Req r, String key) {
        boolean friends = "latest_update".equals(key);
        if (friends && r.has("searchData")) { // FriendsFragment: the people the caller follows
            List<JsonObject> rows = new ArrayList<>();
            for (int id : r.me.following) {
                User u = r.db.users.get(id);
                if (r.db.hidden(u, r.me)) continue;
                JsonObject row = r.db.userRow(u, r.me);
                row.addProperty("userBid", "");
                rows.add(row);
            }
            return page(rows, r.i("offset", 0), 10, "offset");
        }
        List<Event> l = events(r, e -> !friends || r.me.following.contains(e.from) || r.db.connected(r.me.id, e.from));
        List<JsonObject> rows = new ArrayList<>();
        int start = r.i("offset", 0);
        for (Event e : slice(l, start, 10)) {
            JsonObject row = r.db.eventRow(e);
            User to = r.db.users.get(e.to);
            if (to != null && to != r.me) // the text speaks to its receiver; others read the receiver's name
                row.getAsJsonArray("text_data").get(0).getAsJsonObject().addProperty("text",
                        e.text.replaceAll("\\byour\\b", to.name() + "'s").replaceAll("\\byou\\b", to.name()));
            rows.add(row);
        }
        if (rows.isEmpty()) return noData();
        return ok("data", o(key, rows), "offset", String.valueOf(start + rows.size())); // the app reads "null" as no rows
    }

    static JsonObject signups(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (User u : r.db.users.values())
            if (u != r.me && !r.db.hidden(u, r.me) && (!"player".equals(r.s("searchData")) || u.type.matches("[12]")))
                rows.add(0, r.db.userRow(u, r.me));
        int start = r.i("offset", 0);
        List<JsonObject> part = slice(rows, start, 10);
        if (part.isEmpty()) return noData();
        return ok("data", o("latest_signups", part), "offset", String.valueOf(start + part.size()));
    }

    static JsonObject block(Req r) {
        User u = r.db.user(r.s("userId"));
        if (u == null || u == r.me || u.deactivated) return fail("User not found");
        if (r.db.blocked(r.me.id, u.id)) return fail("This user is already blocked");
        Db.Block b = new Db.Block();
        b.id = r.db.next();
        b.by = r.me.id;
        b.target = u.id;
        r.db.blocks.add(b);
        r.me.following.remove(u.id);
        u.following.remove(r.me.id);
        r.db.conns.removeIf(c -> (c.from == u.id && c.to == r.me.id) || (c.from == r.me.id && c.to == u.id));
        return ok("message", "User blocked");
    }

    static JsonObject blocked(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (Db.Block b : r.db.blocks) {
            if (b.by != r.me.id) continue;
            User u = r.db.users.get(b.target);
            JsonObject row = r.db.userRow(u, null);
            row.addProperty("id", String.valueOf(b.id));
            row.addProperty("userBid", String.valueOf(b.id));
            rows.add(row);
        }
        return page(rows, r.i("limit", 0), 20, "limit");
    }

    // ---- chat ----

    static int unread(Chat c, int user) {
        int n = 0, upTo = c.readUpTo.getOrDefault(user, 0);
        for (Msg m : c.msgs) if (m.from != user && m.id > upTo) n++;
        return n;
    }

    static Chat chat(Req r) {
        Chat c = null;
        try { c = r.db.chats.get(Integer.parseInt(r.s("threadId"))); } catch (NumberFormatException ignored) { }
        if (c == null && !r.s("other_user_nicename").isEmpty()) {
            User u = r.db.byNice(r.s("other_user_nicename"));
            for (Chat x : r.db.chats.values())
                if (u != null && ((x.a == r.me.id && x.b == u.id) || (x.b == r.me.id && x.a == u.id))) c = x;
        }
        return c != null && (c.a == r.me.id || c.b == r.me.id) ? c : null;
    }

    static JsonObject thread(Req r, java.util.function.Consumer<Chat> change) {
        Chat c = chat(r);
        if (c == null) return fail("Conversation not found");
        change.accept(c);
        return ok();
    }

    static JsonObject threads(Req r) {
        List<Chat> l = new ArrayList<>();
        for (Chat c : r.db.chats.values())
            if ((c.a == r.me.id || c.b == r.me.id) && !c.hidden.contains(r.me.id) && !c.msgs.isEmpty()) l.add(c);
        l.sort((x, y) -> Integer.compare(y.msgs.get(y.msgs.size() - 1).id, x.msgs.get(x.msgs.size() - 1).id));
        List<JsonObject> rows = new ArrayList<>();
        for (Chat c : l) {
            User u = r.db.users.get(c.a == r.me.id ? c.b : c.a);
            if (r.db.hidden(u, r.me)) continue;
            Msg last = c.msgs.get(c.msgs.size() - 1);
            rows.add(o("id", String.valueOf(u.id), "fullNameOther", u.name(), "nickNameOther", u.nice,
                    "threadId", String.valueOf(c.id), "userAvatar", r.db.avatar(u), "content", last.text,
                    "unreadCount", String.valueOf(unread(c, r.me.id)), "timestamp", last.time / 1000,
                    "isDeleted", c.closedBy != 0 ? "1" : "0", "userType", Db.userType(u), "verifiedUser", Db.verified(u),
                    "closedByUser", c.closedBy == 0 ? "" : String.valueOf(c.closedBy)));
        }
        return page(rows, r.i("min", 0), r.i("max", 50), "limit");
    }

    static JsonObject msgRow(Req r, Chat c, Msg m) {
        User u = r.db.users.get(m.from);
        return o("id", String.valueOf(m.id), "message", m.text, "content", m.text, "fullName", u.name(),
                "nickName", u.nice, "userAvatar", r.db.avatar(u), "createdOn", Db.date(m.time),
                "repliedBy", String.valueOf(m.from), "replyType", "text", "direction", m.from == r.me.id ? 0 : 1,
                "timestamp", m.time / 1000, "threadId", String.valueOf(c.id), "userType", Db.userType(u),
                "verifiedUser", Db.verified(u));
    }

    /** composeMessage (other_user_nicename) or messageReply (threadId). */
    static JsonObject send(Req r) {
        Chat c;
        if ("composeMessage".equals(r.s("action"))) {
            User u = other(r);
            if (u == null) return fail("User not found");
            String level = Db.level(u, "messaging");
            if (!r.db.allows(level, u, r.me)) return fail("This user does not accept messages from you");
            c = chat(r);
            if (c == null) {
                c = new Chat();
                c.id = r.db.next();
                c.a = r.me.id;
                c.b = u.id;
                r.db.chats.put(c.id, c);
            }
        } else {
            c = chat(r);
            if (c == null) return fail("Conversation not found");
        }
        User u = r.db.users.get(c.a == r.me.id ? c.b : c.a);
        if (r.db.hidden(u, r.me)) return fail("User not found");
        if (c.closedBy != 0) return fail("This conversation is closed");
        if (r.s("message").isEmpty()) return fail("Please write a message");
        Msg m = new Msg();
        m.id = r.db.next();
        m.from = r.me.id;
        m.text = r.s("message");
        c.msgs.add(m);
        c.hidden.clear();
        c.readUpTo.put(r.me.id, m.id);
        return ok("message", "Message sent", "data", "composeMessage".equals(r.s("action"))
                ? o("threadId", String.valueOf(c.id), "id", m.id, "message", m.text) : msgRow(r, c, m));
    }

    static JsonObject messages(Req r) {
        Chat c = chat(r);
        if (c == null || c.msgs.isEmpty()) return fail("No data", "isDeleted", "0");
        List<JsonObject> rows = new ArrayList<>();
        for (Msg m : c.msgs) rows.add(msgRow(r, c, m));
        c.readUpTo.put(r.me.id, c.msgs.get(c.msgs.size() - 1).id);
        return ok("isDeleted", c.closedBy != 0 ? "1" : "0", "data", rows);
    }

    // ---- payments ----

    static JsonObject payment(Req r, boolean subscription) {
        if (r.s("transaction_id").isEmpty()) return fail("Invalid transaction");
        Map<String, String> rec = new HashMap<>(r.p);
        rec.remove("access_token");
        rec.put("kind", subscription ? "subscription" : "challenge");
        r.db.records.add(rec);
        int id = r.db.next();
        if (subscription) {
            r.me.subStart = Db.now();
            r.me.subEnd = Math.max(r.me.subEnd, Db.now()) + 30L * 86400000L;
        } else if (r.me.credits != -1) r.me.credits++;
        return ok("message", "Payment recorded", "data", o("payment_id", String.valueOf(id), "subscription_id", subscription ? id : 0));
    }
}
