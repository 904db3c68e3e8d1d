// Stand-in for the app's backend (for tests and the launcher): accounts and sessions (sign-up,
// OTP, login, password reset, reactivation), the profile (box_view, header, every
// profile_update), settings and linked accounts, and the master data tables.
package server;

import static server.Req.fail;
import static server.Req.noData;
import static server.Req.o;
import static server.Req.ok;

import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import server.Db.Otp;
import server.Db.User;

final class Accounts {
    private static final String[] SOCIAL = {"user_fbid", "user_twid", "user_instaid", "user_googleid", "user_lnkdid"};
    /** Settings socialType / remove action -> the profile field holding that id. */
    private static final Map<String, String> SOCIAL_TYPES = Map.of("facebook", "user_fbid", "twitter", "user_twid",
            "linkedin", "user_lnkdid", "instagram", "user_instaid", "google", "user_googleid",
            "removeFbAccount", "user_fbid", "removeTwAccount", "user_twid", "removeLnkdAccount", "user_lnkdid",
            "removeInstaAccount", "user_instaid", "removeGoogleAccount", "user_googleid");
    /** Names the pro screens and the chat bot sign-up use for the same profile fields. */
    private static final Map<String, String> ALIASES = Map.of("userCountry", "user_country", "userCity", "user_city",
            "userZipcode", "user_zipcode", "userPhone", "user_phone", "userPhoneIsdCode", "user_phone_isd_code",
            "userNationality", "user_nationality", "additional_information", "player_additional_info",
            "passport", "passport_data");
    private static final Set<String> NOT_STORED = Set.of("request", "profile_type", "user_id", "userId", "access_token",
            "gc_plateform", "user_pass", "userPass", "registration_steps", "user_type", "userType", "block", "allow");
    private static final int LAST_STEP = 9;

    static void register(Map<String, Req.Op> m) {
        m.put("login/gclogin", Accounts::login);
        m.put("register/verify_email", Accounts::verifyEmail);
        m.put("register/verify_otp", Accounts::verifyOtp);
        m.put("register/resend_otp", Accounts::resendOtp);
        m.put("register/", Accounts::create);
        m.put("forgotPassword/", Accounts::forgot);
        m.put("userReactivate/", Accounts::reactivate);
        m.put("userReactivate/resendOtp", Accounts::reactivate);
        m.put("otpVerifyReactivate/", Accounts::verifyReactivate);
        m.put("pushNotification/create", r -> { r.me.push.add(r.s("token")); return ok("message", "Device registered"); });
        m.put("pushNotification/delete", r -> {
            r.me.push.remove(r.s("token"));
            return ok("message", "Device removed");
        });
        m.put("profile_read/box_view", Accounts::boxView);
        m.put("profile_read/user_header", Accounts::header);
        m.put("profile_update/*", Accounts::update);
        m.put("settings/userPrivacyAll", Accounts::settings);
        m.put("settings/userPrivacy", r -> {
            String opts = r.s("privacyOptions");
            r.me.privacy.clear();
            for (String k : opts.split(",")) if (!k.trim().isEmpty() && !k.trim().equals("apply_all_prev_privacy")) r.me.privacy.add(k.trim());
            if (opts.contains("apply_all_prev_privacy"))
                for (Db.Video v : r.db.videos.values()) if (v.owner == r.me.id) v.privacy = Db.level(r.me, "video");
            return ok("message", "Privacy settings saved");
        });
        m.put("settings/userPrivacyNotify", r -> {
            r.me.notify.clear();
            for (String k : r.s("privacyOptions").split(",")) if (!k.trim().isEmpty()) r.me.notify.add(k.trim());
            r.me.f.put("user_marketing_flag", r.me.notify.remove("user_marketing_flag") ? "1" : "0");
            return ok("message", "Notification settings saved");
        });
        m.put("settings/editEmails", Accounts::editEmails);
        m.put("settings/addEmailPassword", Accounts::addEmailPassword);
        m.put("settings/verifymobile", Accounts::contactOtp);
        m.put("settings/addSocialEmail", Accounts::contactOtp);
        m.put("settings/verifySettingsOtp", Accounts::verifyContact);
        m.put("settings/confirm_mobile", Accounts::verifyContact);
        m.put("settings/resendSettingsOtp", r -> {
            Otp o = r.db.otps.get(r.s("access_otp"));
            if (o == null || o.user != r.me) return fail("Your OTP session has expired, please try again");
            o.code = Db.otpCode();
            return ok("message", "A new OTP has been sent", "access_otp", r.s("access_otp"), "otp_code", o.code);
        });
        m.put("settings/addSocialAccount", r -> {
            String key = SOCIAL_TYPES.get(r.s("socialType").toLowerCase()), id = r.s("socialId");
            if (key == null || id.isEmpty()) return fail("Unknown account");
            User other = r.db.byField(key, id);
            if (other != null && other != r.me) return fail("This account is already linked to another user");
            r.me.f.put(key, id);
            return ok("message", r.s("socialType") + " account linked");
        });
        for (String a : List.of("removeFbAccount", "removeTwAccount", "removeLnkdAccount", "removeInstaAccount", "removeGoogleAccount"))
            m.put("settings/" + a, r -> {
                if (r.me.s(SOCIAL_TYPES.get(a)).isEmpty()) return fail("No linked account");
                r.me.f.remove(SOCIAL_TYPES.get(a));
                return ok("message", "Account removed");
            });
        m.put("settings/resetpassword", r -> {
            if (!r.me.pass.equals(r.s("oldPassword"))) return fail("", "message", o("error", "Old password is incorrect"));
            if (r.s("newPassword").isEmpty() || !r.s("newPassword").equals(r.s("confirmPassword")))
                return fail("", "message", o("error", "New passwords do not match"));
            r.me.pass = r.s("newPassword");
            return ok("message", "Password changed");
        });
        m.put("settings/forceChangepassword", r -> {
            if (r.s("newPassword").isEmpty() || !r.s("newPassword").equals(r.s("confirmNewPassword")))
                return fail("Passwords do not match");
            r.me.pass = r.s("newPassword");
            r.me.tempPass = null;
            r.me.forceChange = false;
            return ok("message", "Password changed");
        });
        m.put("settings/deactivateAc", r -> {
            if (!r.me.pass.equals(r.s("logPassword"))) return fail("", "message", o("error", "Password is incorrect"));
            r.me.deactivated = true;
            return ok("message", "Your account has been deactivated");
        });
        m.put("support/supportuser", r -> {
            if (r.s("content").isEmpty()) return fail("Please enter your message");
            r.db.records.add(Map.of("kind", "support", "email", r.s("email"), "content", r.s("content")));
            return ok("message", "Thank you for contacting us, our support team will get back to you");
        });
        m.put("appRating/addRating", r -> {
            r.db.records.add(Map.of("kind", "rating", "user", r.me.nice, "rating", r.s("appRating"), "content", r.s("content")));
            r.me.rated = true;
            return ok("message", "Thank you for your feedback");
        });
        m.put("masterdata/*", Accounts::master);
        m.put("apiKeys/", r -> ok("data", o("vConsumerKey", "", "vConsumerSecret", "",
                "vAccessToken", "host-" + r.me.id, "vAccessTokenSecret", "")));
    }

    // ---- 2.1 sign-up, login, session ----

    static JsonObject loginData(Req r, User u) {
        return o("ID", String.valueOf(u.id), "display_name", u.name(), "user_nicename", u.nice,
                "user_fname", u.s("user_fname"), "user_lname", u.s("user_lname"), "user_type", u.type,
                "forceto_change_password", u.forceChange, "user_terms_flag", terms(u),
                "user_marketing_flag", u.s("user_marketing_flag"), "user_email", u.s("user_email"),
                "user_mobile", u.s("user_mobile"), "user_login", login(u), "avatar", r.db.avatar(u),
                "registration_flow", u.steps < LAST_STEP, "registration_steps", String.valueOf(u.steps),
                "upload_photo", u.s("avatar").isEmpty());
    }

    static String terms(User u) { return u.f.getOrDefault("user_terms_flag", "1"); }

    static String login(User u) { return u.s("user_email").isEmpty() ? u.s("user_mobile") : u.s("user_email"); }

    static JsonObject login(Req r) {
        User u = r.db.byLogin(r.s("user_name"));
        String pw = r.s("user_password");
        if (u == null || pw.isEmpty() || !(pw.equals(u.pass) || pw.equals(u.tempPass)))
            return fail("The username or password you entered is incorrect");
        // 3: deactivated by its owner, who may reactivate it (1 would be a suspension: contact support)
        if (u.deactivated) return fail("Your account is deactivated", "userStatus", 3);
        if (pw.equals(u.tempPass)) u.forceChange = true;
        return ok("message", "Login successful", "code", "200", "access_token", r.db.session(u),
                "user_id", String.valueOf(u.id), "data", loginData(r, u));
    }

    static String social(Req r) {
        for (String k : SOCIAL) if (!r.s(k).isEmpty()) return k;
        return null;
    }

    static JsonObject verifyEmail(Req r) {
        String key = social(r);
        if (key != null) {
            User u = r.db.byField(key, r.s(key));
            if (u == null) return ok("message", "Allowed email", "data", "Allowed email");
            if (u.deactivated) return fail("Your account is deactivated", "accountStatus", 1);
            return ok("message", "Welcome back", "user_id", String.valueOf(u.id), "access_token", r.db.session(u),
                    "user_nicename", u.nice, "user_type", u.type);
        }
        Otp o = new Otp();
        if ("2".equals(r.s("signup_by"))) {
            o.mobile = r.s("signup_mobile").replaceAll("\\D", "");
            o.isd = r.s("signup_countryCode").replace("+", "");
            if (o.mobile.isEmpty()) return fail("Please enter your mobile number");
            if (r.db.byLogin(o.mobile) != null) return fail("The mobile number you have entered is already registered.");
        } else {
            o.email = r.s("user_email");
            if (!o.email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail("Please enter a valid email address");
            if (r.db.byField("user_email", o.email) != null) return fail("The e-mail you have entered is already registered.");
        }
        o.kind = "signup";
        o.code = Db.otpCode();
        String access = UUID.randomUUID().toString();
        r.db.otps.put(access, o);
        return ok("message", "A verification code has been sent to " + (o.email.isEmpty() ? o.mobile : o.email),
                "access_otp", access, "otp_code", o.code, "data", "Allowed email");
    }

    static JsonObject verifyOtp(Req r) {
        Otp o = r.db.otps.get(r.s("access_otp"));
        if (o == null || !o.code.equals(r.s("otp_code"))) return fail("OTP does not match");
        o.verified = true;
        return ok("message", "Verified");
    }

    static JsonObject resendOtp(Req r) {
        Otp o = r.db.otps.get(r.s("access_otp"));
        if (o == null) return fail("Your OTP session has expired, please sign up again");
        o.code = Db.otpCode();
        return ok("message", "A new verification code has been sent", "access_otp", r.s("access_otp"), "otp_code", o.code);
    }

    /** Field errors for the names sent empty, or null. */
    static JsonObject nameErrors(Req r, String... keys) {
        JsonObject e = new JsonObject();
        for (String k : keys) if (r.has(k) && r.s(k).isEmpty()) e.addProperty(k, "Please enter a valid name");
        return e.size() == 0 ? null : e;
    }

    /** register without discriminator: creates the account (player, parent or pro types). */
    static JsonObject create(Req r) {
        JsonObject errors = nameErrors(r, "parent_fname", "parent_lname");
        for (String k : List.of("user_fname", "user_lname")) {
            if (!r.s(k).isEmpty()) continue;
            if (errors == null) errors = new JsonObject();
            errors.addProperty(k, "Please enter a valid name");
        }
        if (errors != null) return fail("Please check the highlighted fields", "data", errors);
        String type = r.s("user_type", "userType");
        if (!type.matches("[1-5]")) return fail("Please choose an account type");
        if (!r.s("user_email").isEmpty() && r.db.byField("user_email", r.s("user_email")) != null)
            return fail("The e-mail you have entered is already registered.");
        if (!r.s("user_mobile").isEmpty() && r.db.byLogin(r.s("user_mobile")) != null)
            return fail("The mobile number you have entered is already registered.");
        String key = social(r);
        if (key != null && r.db.byField(key, r.s(key)) != null) return fail("This account is already registered");
        User u = new User(r.db.next());
        u.type = type;
        u.pass = r.s("user_pass");
        store(u, r);
        u.nice = r.db.nicename(r.s("user_fname"), r.s("user_lname"));
        u.steps = r.i("registration_steps", 0);
        r.db.users.put(u.id, u);
        return ok("message", "Welcome " + u.s("user_fname") + ", your account has been created",
                "access_token", r.db.session(u), "user_id", String.valueOf(u.id), "user_nicename", u.nice,
                "avatar", r.db.avatar(u));
    }

    static void store(User u, Req r) {
        r.p.forEach((k, v) -> {
            if (!NOT_STORED.contains(k) && !k.contains("[")) u.f.put(ALIASES.getOrDefault(k, k), v.trim());
        });
    }

    static JsonObject forgot(Req r) {
        User u = r.db.byLogin(r.s("userEmail"));
        if (u == null || u.deactivated) return fail("We couldn't find an account with that email or mobile number");
        u.tempPass = Long.toString(Math.abs(new java.util.Random().nextLong()), 36).substring(0, 8);
        return ok("message", "A temporary password has been sent to " + r.s("userEmail"), "temp_password", u.tempPass);
    }

    static JsonObject reactivate(Req r) {
        User u = r.db.byLogin(r.s("userEmail"));
        if (u == null) return fail("We couldn't find an account with that email or mobile number");
        if (!u.deactivated) return fail("Your account is already active");
        Otp o = new Otp();
        o.kind = "reactivate";
        o.user = u;
        o.code = Db.otpCode();
        r.db.otps.put("reactivate:" + u.id, o);
        return ok("message", "A verification code has been sent to " + r.s("userEmail"), "otp_code", o.code);
    }

    static JsonObject verifyReactivate(Req r) {
        User u = r.db.byLogin(r.s("mobile_number"));
        Otp o = u == null ? null : r.db.otps.get("reactivate:" + u.id);
        if (o == null || !o.code.equals(r.s("otp_code"))) return fail("OTP does not match");
        r.db.otps.remove("reactivate:" + u.id);
        u.deactivated = false;
        return ok("message", "Your account has been reactivated", "user_id", String.valueOf(u.id),
                "access_token", r.db.session(u));
    }

    // ---- 2.2 profile ----

    static User target(Req r) {
        String nice = r.s("other_user_nicename", "user_nicename");
        return nice.isEmpty() ? r.me : r.db.byNice(nice);
    }

    static int age(User u) {
        Matcher m = Pattern.compile("(\\d{4})").matcher(u.s("user_dob"));
        return m.find() ? Math.max(0, LocalDate.now().getYear() - Integer.parseInt(m.group(1))) : 0;
    }

    static JsonObject section(Req r, User u, String block, Object... kv) {
        String level = u.blockPrivacy.getOrDefault(block, "1");
        JsonObject s = o(kv);
        s.addProperty("privacy", level);
        s.addProperty("visible", r.db.allows(level, u, r.me));
        s.addProperty("block_title", block);
        return s;
    }

    /** {"0": v0, "1": v1 ...} from a csv. */
    static Map<String, Object> indexed(String csv, java.util.function.Function<String, Object> f) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String v : csv.split(",")) if (!v.trim().isEmpty()) m.put(String.valueOf(m.size()), f.apply(v.trim()));
        return m;
    }

    static List<JsonObject> csvRows(String csv, java.util.function.Function<String, JsonObject> f) {
        List<JsonObject> l = new ArrayList<>();
        for (String v : csv.split(",")) if (!v.trim().isEmpty()) l.add(f.apply(v.trim()));
        return l;
    }

    static Map<String, Object> listData(User u, String list) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (Map<String, String> row : u.lists.getOrDefault(list, List.of())) {
            Map<String, Object> out = new LinkedHashMap<>(row);
            if (row.containsKey("edu_level_type")) out.put("edu_level_type", Db.idName(Db.EDU_LEVELS, row.get("edu_level_type")));
            m.put(String.valueOf(m.size()), out);
        }
        return m;
    }

    static JsonObject boxView(Req r) {
        User u = target(r);
        if (r.db.hidden(u, r.me)) return fail("User not found");
        User me = r.me;
        String country = u.s("user_country"), nat = u.s("user_nationality");
        String[] c = Db.row(Db.COUNTRIES, country), n = Db.row(Db.COUNTRIES, nat);
        Db.Conn conn = r.db.conn(me.id, u.id);
        int challenges = 0;
        for (Db.Video v : r.db.videos.values()) if (v.ready && v.owner == u.id && !"1".equals(v.kind)) challenges++;
        JsonObject profile = o("name", u.name(), "nameShort", u.name(), "user_fname", u.s("user_fname"),
                "user_lname", u.s("user_lname"), "user_nicename", u.nice, "user_dob", u.s("user_dob"),
                "user_gender", u.s("user_gender"), "userAge", age(u), "playerGender", u.s("user_gender"),
                "user_email", u.s("user_email"), "user_mobile", u.s("user_mobile"), "user_mobile_isd", u.s("user_mobile_isd"),
                "user_phone", u.s("user_phone"), "user_phone_isd_code", u.s("user_phone_isd_code"),
                "user_social_email", u.s("user_social_email").isEmpty() ? "0" : u.s("user_social_email"),
                "avatar", r.db.avatar(u), "avatarFull", r.db.avatar(u), "country_flag", c == null ? "" : c[2],
                "country_name", Db.idName(Db.COUNTRIES, country), "nationality_flag", n == null ? "" : n[2],
                "nationality_name", Db.idName(Db.COUNTRIES, nat), "userType", Db.userType(u),
                "connections", r.db.connections(u), "isConnect", r.db.connectState(me, u),
                "connid", conn == null ? "" : String.valueOf(conn.id), "isfollowing", me.following.contains(u.id) ? 1 : 0,
                "followingTot", u.following.size(), "followersTot", r.db.followers(u),
                "user_privacy_profile", Db.level(u, "profile"), "user_privacy_messaging", Db.level(u, "messaging"),
                "user_privacy_posts", Db.level(u, "video"), "privacy_dob", u.blockPrivacy.getOrDefault("user_dob", "1"),
                "visible_dob", r.db.allows(u.blockPrivacy.getOrDefault("user_dob", "1"), u, me),
                "privacy_country", u.blockPrivacy.getOrDefault("address", "1"),
                "visible_country", r.db.allows(u.blockPrivacy.getOrDefault("address", "1"), u, me),
                "user_fbid", u.s("user_fbid"), "user_twid", u.s("user_twid"), "user_lnkdid", u.s("user_lnkdid"),
                "user_instaid", u.s("user_instaid"), "user_googleid", u.s("user_googleid"), "user_status", "1",
                "country_head", "", "isBlocked", 0, "challengesCount", challenges, "verifiedUser", Db.verified(u),
                "profileViewCount", views(r, u), "user_terms_flag", terms(u), "user_marketing_flag", u.s("user_marketing_flag"),
                "isUserRated", u.rated ? "1" : "0", "addtional_information", u.s("player_additional_info"));
        String phoneLevel = u.blockPrivacy.getOrDefault("user_phone", "1");
        JsonObject data = o("profile", profile,
                "registration_flow_data", o("registration_flow", u.steps < LAST_STEP, "registration_steps",
                        String.valueOf(u.steps), "upload_photo", u.s("avatar").isEmpty()),
                "address", section(r, u, "address", "user_city", u.s("user_city"), "user_state", u.s("user_state"),
                        "user_country", Db.idName(Db.COUNTRIES, country), "user_phone", u.s("user_phone"),
                        "user_phone_code", u.s("user_phone_isd_code"), "user_zipcode", u.s("user_zipcode"),
                        "privacy_phone", phoneLevel, "visible_phone", r.db.allows(phoneLevel, u, me),
                        "privacy_country", u.blockPrivacy.getOrDefault("address", "1"),
                        "visible_country", r.db.allows(u.blockPrivacy.getOrDefault("address", "1"), u, me),
                        "user_phone_privacy", o("privacy", phoneLevel, "visible", r.db.allows(phoneLevel, u, me))),
                "addtional_information", section(r, u, "addtional_information", "additional_info", u.s("player_additional_info"),
                        "player_additional_info", u.s("player_additional_info")),
                "ethnic_background", section(r, u, "ethnic_background", "user_ethenic_background",
                        Db.idName(Db.ETHNIC, u.s("user_ethenic_background")), "user_nationality", Db.idName(Db.COUNTRIES, nat)),
                "physical_attribute", section(r, u, "physical_attribute", "player_height", number(u.s("player_height")),
                        "player_weight", (int) number(u.s("player_weight")), "player_height_mass", u.s("player_height_mass"),
                        "player_weight_mass", u.s("player_weight_mass"), "player_body_type", u.s("player_body_type"),
                        "player_main_foot", u.s("player_main_foot")),
                "team", section(r, u, "team", "team_name", u.s("team_name"), "team_club_name", u.s("team_club_name"),
                        "team_city", u.s("team_city"), "team_website", u.s("team_website")),
                "representation", section(r, u, "representation", "player_agent_name", u.s("player_agent_name"),
                        "player_agent_agency_name", u.s("player_agent_agency_name"), "player_agent_email",
                        u.s("player_agent_email"), "player_agent_website", u.s("player_agent_website")),
                "position", section(r, u, "position", "player_pos_forward", indexed(u.s("player_pos_forward"), v -> v),
                        "player_pos_midfield", indexed(u.s("player_pos_midfield"), v -> v),
                        "player_pos_defence", indexed(u.s("player_pos_defence"), v -> v),
                        "player_pos_goalkeeper", indexed(u.s("player_pos_goalkeeper"), v -> v),
                        "player_level", Db.idName(Db.LEVELS, u.s("player_level"))),
                "user_passport_country", section(r, u, "user_passport_country", "data",
                        indexed(u.s("passport_data"), v -> Db.idName(Db.COUNTRIES, v))),
                "favorites", section(r, u, "favorites", "data", favorites(u)),
                "media", section(r, u, "media", "data", listData(u, "media_list")),
                "awards_accomplishment", section(r, u, "awards_accomplishment", "data", listData(u, "award_list")),
                "education", section(r, u, "education", "data", listData(u, "education_list")));
        if (!u.type.matches("[12]")) proSections(r, u, data);
        return ok("data", data);
    }

    static double number(String s) {
        try { return Double.parseDouble(s); } catch (NumberFormatException e) { return 0; }
    }

    static Map<String, String> favorites(User u) {
        Map<String, String> m = new TreeMap<>();
        for (int i = 1; i <= 7; i++) m.put("fav_" + i, u.s("fav_" + i));
        return m;
    }

    static List<String> csv(String s) {
        List<String> l = new ArrayList<>();
        for (String v : s.split(",")) if (!v.trim().isEmpty()) l.add(v.trim());
        return l;
    }

    /** Coach, scout and agent sections, from the fields the pro screens sent. */
    static void proSections(Req r, User u, JsonObject data) {
        List<String> licences = csv(u.s("coachLicenceNumber")), entities = csv(u.s("coachAdministeryEntity"));
        List<JsonObject> licenceRows = new ArrayList<>();
        for (int i = 0; i < licences.size(); i++)
            licenceRows.add(o("id", String.valueOf(i + 1), "licence_number", licences.get(i),
                    "administery_entity", i < entities.size() ? entities.get(i) : ""));
        data.add("regions", section(r, u, "regions", "regionof_operations", csvRows(u.s("userRegions"), id -> {
            String[] g = Db.row(Db.REGIONS, id);
            return o("id", id, "code", g == null ? "" : g[1], "name", g == null ? "" : g[2]);
        })));
        data.add("coaching", section(r, u, "coaching", "coach_has_team", u.s("coachHasTeam"),
                "coach_has_licence", u.s("coachHasLicence"), "coach_experience_years", u.s("coachExperienceYears"),
                "coach_licence", licenceRows, "coach_team", o("team_country", Db.idName(Db.COUNTRIES, u.s("teamCountry")),
                        "team_name", u.s("teamName"), "team_agegroup", u.s("teamAgeGroup"), "team_club_name", u.s("teamClubName"),
                        "team_city", u.s("teamCity"), "team_website_url", u.s("websiteUrl"), "team_facebook_url", u.s("facebookUrl"),
                        "team_twitter_url", u.s("twitterUrl"), "team_linkedin_url", u.s("linkedInUrl"), "agent_linkedin_url", u.s("linkedInUrl"))));
        String[] club = Db.row(Db.CLUBS, u.s("affiliatedLeaugeClubId")), assoc = Db.row(Db.ASSOCIATIONS, u.s("affiliatedAssociationId"));
        List<JsonObject> affiliates = new ArrayList<>();
        if (!u.s("scoutAffiliatedIndependent").isEmpty())
            affiliates.add(o("id", "1", "affiliated_id", u.s("affiliatedId"),
                    "affiliated_country_id", Db.idName(Db.COUNTRIES, u.s("affiliatedCountryId")),
                    "affiliated_leauge_type_id", Db.idName(Db.LEAGUES, u.s("affiliatedLeaugeTypeId")),
                    "affiliated_leauge_club", u.s("affiliatedLeaugeClub"),
                    "affiliated_leauge_club_id", o("id", u.s("affiliatedLeaugeClubId"), "name", club == null ? u.s("affiliatedLeaugeClub") : club[1],
                            "image", u.s("clubImg").isEmpty() ? r.db.image() : u.s("clubImg"), "leaugeType", club == null ? "" : club[2]),
                    "affiliated_leauge_team", u.s("affiliatedLeaugeTeam"),
                    "affiliated_association_id", o("id", u.s("affiliatedAssociationId"), "association_name",
                            assoc == null ? "" : assoc[1], "association_logo", r.db.image()),
                    "affiliated_city", u.s("affiliatedAssociationCity"),
                    "affiliated_school_type_id", Db.idName(Db.EDU_LEVELS, u.s("affiliatedSchoolTypeId")),
                    "affiliated_leauge_school", u.s("affiliatedSchoolName"), "affiliated_leauge_school_id", u.s("affiliatedSchoolNameId"),
                    "affiliated_leauge_school_name", o("id", u.s("affiliatedSchoolNameId"), "name", u.s("affiliatedSchoolName"),
                            "image", u.s("schoolimg").isEmpty() ? r.db.image() : u.s("schoolimg"))));
        data.add("scout_entity", section(r, u, "scout_entity", "scout_affiliated_independent", u.s("scoutAffiliatedIndependent"),
                "scout_experience", u.s("scoutExperience"), "scout_linkedin_url", u.s("linkedInUrl"),
                "scout_website_url", u.s("websiteUrl"), "scout_facebook_url", u.s("facebookUrl"),
                "scout_twitter_url", u.s("twitterUrl"), "affiliates", affiliates));
        String[] agentAssoc = Db.row(Db.ASSOCIATIONS, u.s("agentClubAssociationsId"));
        JsonObject agent = o("agent_licensed_unlicensed", u.s("agentLicensedUnlicensed"),
                "agent_yearsof_experience", u.s("agentYearsofExperience"), "agent_website_url", u.s("websiteUrl"),
                "agent_facebook_url", u.s("facebookUrl"), "agent_twitter_url", u.s("twitterUrl"),
                "agent_linkedin_url", u.s("linkedInUrl"), "agent_total_transfers", u.s("agentTotalTransfers"),
                "agent_license_number", u.s("agentLicenseNumber"),
                "agent_club_association", o("id", u.s("agentClubAssociationsId"), "association_name", agentAssoc == null ? "" : agentAssoc[1],
                        "association_logo", r.db.image(), "country_id", Db.idName(Db.COUNTRIES, u.s("agentCountry"))),
                "clubs", csvRows(u.s("agentClubRepresented"), v -> o("name", v)),
                "players", csvRows(u.s("agentPlayerRepresented"), v -> o("name", v)),
                "coaches", csvRows(u.s("agentCoachRepresented"), v -> o("name", v)));
        for (String part : List.of("licensedIn", "yearsIn", "portfolio", "clubs")) {
            String level = u.blockPrivacy.getOrDefault("administering_entity_" + part, "1");
            agent.addProperty("privacy_entity_" + part, level);
            agent.addProperty("visible_entity_" + part, r.db.allows(level, u, r.me));
        }
        data.add("agent_administering_entity", agent);
        List<String> levels = csv(u.s("playerLevel")), ages = csv(u.s("playerAge")), genders = csv(u.s("playerGender"));
        List<JsonObject> looking = new ArrayList<>();
        for (int i = 0; i < levels.size(); i++) {
            String[] age = (i < ages.size() ? ages.get(i) : "").split("-");
            looking.add(o("id", String.valueOf(i + 1), "player_level", Db.idName(Db.LEVELS, levels.get(i)),
                    "player_age_min", age[0], "player_age_max", age.length > 1 ? age[1] : "",
                    "player_gender", i < genders.size() ? genders.get(i) : ""));
        }
        data.add("looking_for_players", section(r, u, "looking_for_players", "looking_for", looking));
    }

    static int views(Req r, User u) {
        int n = 0;
        for (Db.Visit v : r.db.visits) if (v.viewed == u.id && !r.db.hidden(r.db.users.get(v.viewer), null)) n++;
        return n;
    }

    static JsonObject header(Req r) {
        User u = r.db.byNice(r.s("other_user_nicename", "user_nicename"));
        if (u == null) u = r.me;
        if (r.db.hidden(u, r.me)) return fail("User not found");
        int challenges = 0;
        for (Db.Video v : r.db.videos.values()) if (v.ready && v.owner == u.id && !"1".equals(v.kind)) challenges++;
        String nat = u.s("user_nationality");
        String[] n = Db.row(Db.COUNTRIES, nat);
        return ok("data", o("user_fname", u.s("user_fname"), "user_lname", u.s("user_lname"), "user_nicename", u.nice,
                "avatar", r.db.avatar(u), "avatarFull", r.db.avatar(u), "userType", Db.userType(u),
                "nationality_name", Db.idName(Db.COUNTRIES, nat), "nationality_flag", n == null ? "" : n[2],
                "verifiedUser", Db.verified(u), "profileViewCount", views(r, u), "challengesCount", challenges,
                "followingTot", u.following.size(), "followersTot", r.db.followers(u), "connections", r.db.connections(u),
                "isfollowing", r.me.following.contains(u.id) ? 1 : 0, "isConnect", r.db.connectState(r.me, u),
                "user_email", u.s("user_email"), "isRequestChallengeUpload", u == r.me || r.me.uploadRequested.contains(u.id) ? 0 : 1,
                "addtional_information", u.s("player_additional_info")));
    }

    /** Every profile_update: stores what was sent under its own names, plus the typed cases. */
    static JsonObject update(Req r) {
        User u = r.me;
        String type = r.s("profile_type");
        String message = "Profile updated";
        switch (type) {
            case "player": case "personal": case "parent": case "child": {
                JsonObject errors = nameErrors(r, "user_fname", "user_lname", "parent_fname", "parent_lname");
                if (errors != null) return fail("Please check the highlighted fields", "data", errors);
                store(u, r);
                if (!r.s("user_pass").isEmpty()) u.pass = r.s("user_pass");
                if (r.s("user_type").matches("[1-5]")) u.type = r.s("user_type");
                break;
            }
            case "block_privacy":
                if (!r.s("allow").matches("[135]") || r.s("block").isEmpty()) return fail("Please choose who can see this");
                u.blockPrivacy.put(r.s("block"), r.s("allow"));
                message = "Privacy updated";
                break;
            case "award_list": case "media_list": case "education_list": {
                String prefix = type.replace("_list", "") + "_data";
                List<Map<String, String>> rows = new ArrayList<>();
                for (int i = 0; r.has(prefix + "[" + i + "][id]"); i++) {
                    Map<String, String> row = new LinkedHashMap<>();
                    for (String k : r.p.keySet())
                        if (k.startsWith(prefix + "[" + i + "][")) row.put(k.substring(k.lastIndexOf('[') + 1, k.length() - 1), r.p.get(k).trim());
                    if ("0".equals(row.get("id")) || row.get("id").isEmpty()) row.put("id", String.valueOf(r.db.next()));
                    rows.add(row);
                }
                u.lists.put(type, rows);
                break;
            }
            case "favorites":
                for (int i = 1; i <= 7; i++) if (r.has("favorites_data[fav_" + i + "]")) u.f.put("fav_" + i, r.s("favorites_data[fav_" + i + "]"));
                break;
            case "userMarketing":
                u.f.put("user_marketing_flag", r.s("userMarketingFlag"));
                u.f.put("user_terms_flag", "1");
                break;
            case "convertToPlayer":
                if (!"2".equals(u.type)) return fail("Only a parent account can be converted to a player account");
                u.type = "1";
                store(u, r);
                message = "Your account is now a player account";
                break;
            case "get_verified":
                if ("1".equals(u.verified)) return fail("Your account is already verified");
                u.verified = "2";
                message = "Your verification request has been sent";
                break;
            case "userType":
                if (!r.s("userType").matches("[345]")) return fail("Please choose an account type");
                u.type = r.s("userType");
                if (!r.s("userPass").isEmpty()) u.pass = r.s("userPass");
                break;
            case "upload_profile_image": {
                byte[] img = r.files.get("orig_image");
                if (img == null || img.length == 0) return fail("Please choose an image");
                String name = "avatar-" + u.id + "-" + r.db.next() + "." + (r.s("image_ext").isEmpty() ? "png" : r.s("image_ext"));
                r.db.files.put(name, img);
                u.f.put("avatar", r.db.base + "/files/" + name);
                u.steps = Math.max(u.steps, LAST_STEP); // the picture is the last sign-up step
                return ok("message", "Profile picture updated", "data", o("avatar_name", u.s("avatar")));
            }
            default: // additional, address, ethnic, physical, teams, agent, position, passport_details,
                     // coaching, administering_entity, looking_for, regions, scout_entity, pro steps
                store(u, r);
                for (Map.Entry<String, byte[]> e : r.files.entrySet()) {
                    String name = e.getKey().replace("[]", "") + "-" + u.id + "-" + r.db.next() + ".png";
                    r.db.files.put(name, e.getValue());
                    u.f.put(e.getKey().replace("[]", ""), r.db.base + "/files/" + name);
                }
        }
        step(u, r);
        return ok("message", message, "user_id", String.valueOf(u.id), "access_token", r.s("access_token"),
                "user_nicename", u.nice, "avatar", r.db.avatar(u));
    }

    static void step(User u, Req r) {
        if (r.has("registration_steps")) u.steps = r.i("registration_steps", u.steps);
    }

    // ---- 2.6 settings ----

    static JsonObject settings(Req r) {
        User u = r.me;
        Map<String, Object> privacy = new LinkedHashMap<>();
        for (String g : List.of("profile", "video", "messaging"))
            for (String l : List.of("everyone", "connections", "onlyme")) privacy.put(g + "_" + l, u.privacy.contains(g + "_" + l));
        Map<String, Object> notify = new LinkedHashMap<>();
        for (String x : List.of("commentvideo", "connection_req", "likes", "messages", "requestuploads", "sharvideo"))
            for (String k : List.of("block_noti_", "block_mail_", "block_mob_")) notify.put(k + x, false);
        for (String k : u.notify) notify.put(k, true);
        notify.put("user_marketing_flag", u.s("user_marketing_flag").endsWith("1"));
        return ok("data", o("login_details", o("userLogin", u.s("user_email"), "userEmail", u.s("user_email"),
                        "userMobile", u.s("user_mobile"), "userMobileIsd", u.s("user_mobile_isd"), "userType", u.type),
                "fb_details", o("fbId", u.s("user_fbid")), "tw_details", o("twId", u.s("user_twid")),
                "insta_details", o("instaId", u.s("user_instaid")), "google_details", o("googleId", u.s("user_googleid")),
                "lnkd_details", o("lnkdId", u.s("user_lnkdid")), "user_privacy", privacy, "user_notify", notify));
    }

    static JsonObject editEmails(Req r) {
        String login = r.s("user_login");
        if (!login.isEmpty() && !login.equalsIgnoreCase(r.me.s("user_email"))) {
            if (!login.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail("Please enter a valid email address");
            if (r.db.byField("user_email", login) != null) return fail("This email is already in use");
            r.me.f.put("user_email", login);
        }
        if (r.has("user_notify")) r.me.f.put("user_notify_email", r.s("user_notify"));
        return ok("message", "Your email settings have been saved");
    }

    static JsonObject addEmailPassword(Req r) {
        String email = r.s("userEmail");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail("Please enter a valid email address");
        User other = r.db.byField("user_email", email);
        if (other != null && other != r.me) return fail("This email is already in use");
        if (r.s("newPass").isEmpty() || !r.s("newPass").equals(r.s("confirmPass"))) return fail("Passwords do not match");
        r.me.f.put("user_email", email);
        r.me.pass = r.s("newPass");
        return ok("message", "Your email and password have been saved");
    }

    /** settings/verifymobile and addSocialEmail: an OTP for the new mobile or e-mail. */
    static JsonObject contactOtp(Req r) {
        Otp o = new Otp();
        o.user = r.me;
        if ("addSocialEmail".equals(r.s("action"))) {
            o.email = r.s("userEmail");
            if (!o.email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail("Please enter a valid email address");
            User other = r.db.byField("user_email", o.email);
            if (other != null && other != r.me) return fail("This email is already in use", "contactSupport", 1);
            if ("true".equals(r.s("isUserEmailVerified"))) {
                r.me.f.put("user_email", o.email);
                return ok("message", "Email added");
            }
        } else {
            o.mobile = r.s("mobile").replaceAll("\\D", "");
            o.isd = r.s("isd").replace("+", "");
            if (o.mobile.isEmpty()) return fail("Please enter your mobile number");
            User other = r.db.byLogin(o.mobile);
            if (other != null && other != r.me) return fail("This mobile number is already in use", "contactSupport", 1);
        }
        o.kind = "contact";
        o.code = Db.otpCode();
        String access = UUID.randomUUID().toString();
        r.db.otps.put(access, o);
        r.me.pending = o;
        return ok("message", "A verification code has been sent to " + (o.email.isEmpty() ? o.mobile : o.email),
                "access_otp", access, "otp_code", o.code);
    }

    static JsonObject verifyContact(Req r) {
        Otp o = "confirm_mobile".equals(r.s("action")) ? r.me.pending : r.db.otps.get(r.s("access_otp"));
        String code = r.s("otp_code", "key");
        if (o == null || o.user != r.me || !o.code.equals(code)) return fail("OTP does not match");
        if (!o.email.isEmpty()) r.me.f.put("user_email", o.email);
        if (!o.mobile.isEmpty()) {
            r.me.f.put("user_mobile", o.mobile);
            r.me.f.put("user_mobile_isd", o.isd);
        }
        r.db.otps.values().remove(o);
        r.me.pending = null;
        return ok("message", "Verified successfully", "user_id", String.valueOf(r.me.id), "access_token", r.s("access_token"));
    }

    // ---- 2.10 master data ----

    static JsonObject master(Req r) {
        String q = r.s("searchData").toLowerCase();
        List<JsonObject> rows = new ArrayList<>();
        switch (r.s("table_name")) {
            case "countries":
                for (String[] c : Db.COUNTRIES) rows.add(o("id", c[0], "name", c[1], "iso2_code", c[2], "phonecode", c[3]));
                break;
            case "region_of_operations":
                for (String[] g : Db.REGIONS) rows.add(o("id", g[0], "code", g[1], "name", g[2]));
                break;
            case "challenge_categories": {
                List<JsonObject> cats = new ArrayList<>(), custom = new ArrayList<>();
                for (String[] c : Db.CATEGORIES)
                    (c[0].equals("1") ? custom : cats).add(o("id", Integer.parseInt(c[0]), "name", c[1],
                            "image", r.db.image(), "isSelected", false, "status", "1"));
                return ok("data", o("Category", o("data", cats), "Custom Trial", o("data", custom)));
            }
            case "wp_user_league_types":
                for (String[] l : Db.LEAGUES)
                    if ((r.s("countryId").isEmpty() || l[2].equals(r.s("countryId"))) && l[1].toLowerCase().startsWith(q))
                        rows.add(o("id", l[0], "name", l[1], "image", r.db.image()));
                break;
            case "wp_users_club":
                for (String[] c : Db.CLUBS)
                    if ((r.s("leaugeType").isEmpty() || c[2].equals(r.s("leaugeType"))) && c[1].toLowerCase().startsWith(q))
                        rows.add(o("id", c[0], "name", c[1], "image", r.db.image(), "leaugeType", c[2]));
                break;
            case "wp_users_team":
                for (String[] t : Db.TEAMS) if (t[1].toLowerCase().startsWith(q)) rows.add(o("id", t[0], "name", t[1], "image", r.db.image()));
                break;
            case "wp_user_club_associations":
                for (String[] a : Db.ASSOCIATIONS)
                    if ((r.s("countryId").isEmpty() || a[2].equals(r.s("countryId"))) && a[1].toLowerCase().startsWith(q))
                        rows.add(o("id", a[0], "name", a[1], "image", r.db.image(), "countryName", Db.row(Db.COUNTRIES, a[2])[1]));
                break;
            case "wp_users_schools":
                for (String[] s : Db.SCHOOLS) if (s[1].toLowerCase().startsWith(q)) rows.add(o("id", s[0], "name", s[1], "image", r.db.image()));
                break;
            case "level_of_educations":
                for (String[] e : Db.EDU_LEVELS) rows.add(o("id", e[0], "name", e[1]));
                break;
            default:
                return fail("Unsupported");
        }
        return rows.isEmpty() ? noData() : ok("data", rows, "limit", 0, "code", "200");
    }
}
