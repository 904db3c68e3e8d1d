package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.OpenableColumns;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.firebase.messaging.RemoteMessage;
import com.talveRen.talveRen.Services.TalveRenInstanceIDService;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowService;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import server.BackendServer;

/**
 * Starts the backend replacement on a free loopback port, points the app at it, then starts the app
 * the way a launcher would, on Robolectric, and prints each screen as text.
 *
 *   mvn -q test-compile exec:exec@launch [-Dclicks="Log in|..."]
 *   (or, through surefire: mvn -q test -Dtest=AppLauncher)
 *
 * Steps (from -Dclicks, then from standard input, one a line, until its end): a view's text clicks
 * it; #id clicks the view with that resource id, #id=text types text into it; #id[N] clicks the
 * N-th item shown (from 0) of that list, grid, bar or pager; double:V double-taps the view V (#id
 * or its text) by touch events; swipe:V:dx,dy drags a finger across V by dx,dy pixels; back; pick:FILE
 * answers the latest request for a file from outside the app; push:key=value&... delivers a push
 * message and taps its notification. A disabled or unclickable view takes no click. The end of standard input
 * ends the launcher.
 *
 * main() runs this class through JUnitCore, which is how Robolectric builds its sandbox.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    /** The app's activities under the top one, each one's controller, and how each was started. */
    private static final Deque<Activity> stack = new ArrayDeque<>();
    private static final Map<Activity, ActivityController<?>> controllers = new HashMap<>();
    private static final Map<Activity, IntentForResult> startedBy = new HashMap<>();
    /** The latest startActivityForResult that left the app (a gallery, a camera), and who asked. */
    private static IntentForResult outside;
    private static Activity outsideCaller;
    private static int toastsShown;
    /** The services the app started that run, by class, and each one's latest start id. */
    private static final Map<String, ServiceController<?>> services = new HashMap<>();
    private static final Map<Service, Integer> latestStart = new HashMap<>();
    private static int startId;
    /** The source each VideoView opened. */
    private static final Map<VideoView, String> opened = new java.util.WeakHashMap<>();

    public static void main(String[] args) {
        if (args.length > 0) System.setProperty("clicks", String.join("|", args));
        System.setProperty("launcher.stdin", "true"); // surefire keeps a fork's standard input for itself
        BackendServer server = BackendServer.start();
        System.out.println("backend replacement at " + server.url());
        System.setProperty("talveRen.baseUrl", server.url());
        System.setProperty("talveRen.videoHostUrl", server.videoHostUrl());
        Result r = new JUnitCore().run(Request.method(AppLauncher.class, "launch"));
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        server.stop();
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        allowPatch();
        // a frame comes as the clock passes, as on a screen (Robolectric's own frames each push the
        // clock on, so a screen that animates for ever would never let the looper go idle)
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        Context app = RuntimeEnvironment.getApplication();
        Robolectric.buildContentProvider(Picked.class).create(Picked.AUTHORITY);
        // the user allows what the app asks for, as an install with -g does
        shadowOf((android.app.Application) app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
        Activity activity = follow(start(intent));
        String clicks = System.getProperty("clicks", "");
        List<String> steps = new ArrayList<>(clicks.isEmpty() ? List.of() : Arrays.asList(clicks.split("\\|")));
        BufferedReader in = Boolean.getBoolean("launcher.stdin") ? new BufferedReader(new InputStreamReader(System.in)) : null;
        for (int i = 0; ; i++) {
            String step = i < steps.size() ? steps.get(i) : in != null ? in.readLine() : null;
            if (step == null) return;
            if (!step.trim().isEmpty()) activity = step(app, activity, step.trim());
        }
    }

    private static Activity step(Context app, Activity activity, String step) throws Exception {
        if (step.equals("back")) {
            // the back key, to the top window: the dialog or popup showing, else the activity
            System.out.println(">> back");
            View top = topWindow(activity);
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (step.startsWith("pick:")) {
            File file = new File(step.substring(5)).getAbsoluteFile();
            if (outside == null) { System.out.println("!! nothing asks for a file"); return activity; }
            System.out.println(">> pick " + file);
            Uri uri = new Uri.Builder().scheme("content").authority(Picked.AUTHORITY).path(file.getPath()).build();
            // the device's media player knows the clip's length from its header, by path and by Uri
            int length = mp4Duration(file);
            if (length >= 0) for (String source : new String[] {file.getPath(), uri.toString()})
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(source), new ShadowMediaPlayer.MediaInfo(length, 0));
            shadowOf(outsideCaller).receiveResult(outside.intent, Activity.RESULT_OK, new Intent().setData(uri));
            outside = null;
        } else if (step.startsWith("push:")) {
            Map<String, String> data = new HashMap<>();
            for (String pair : step.substring(5).split("&")) { String[] kv = pair.split("=", 2); data.put(kv[0], kv.length > 1 ? kv[1] : ""); }
            NotificationManager nm = app.getSystemService(NotificationManager.class);
            List<Notification> before = shadowOf(nm).getAllNotifications();
            System.out.println(">> push " + data);
            Robolectric.buildService(TalveRenInstanceIDService.class).create().get()
                    .onMessageReceived(new RemoteMessage.Builder("launcher").setData(data).build());
            List<Notification> posted = new ArrayList<>(shadowOf(nm).getAllNotifications());
            posted.removeAll(before);
            if (posted.isEmpty()) { System.out.println("!! no notification posted"); return follow(activity); }
            System.out.println(">> tap the notification \"" + posted.get(0).extras.get(Notification.EXTRA_TITLE) + "\"");
            posted.get(0).contentIntent.send();
        } else if (step.startsWith("double:") || step.startsWith("swipe:")) {
            boolean swipe = step.startsWith("swipe:");
            View target = find(app, activity, swipe ? step.substring(6, step.lastIndexOf(':')) : step.substring(7));
            if (target == null) { System.out.println("!! nothing shows \"" + step + "\""); return activity; }
            System.out.println(">> " + step);
            String[] d = swipe ? step.substring(step.lastIndexOf(':') + 1).split(",") : null;
            if (swipe) finger(target, Integer.parseInt(d[0].trim()), Integer.parseInt(d[1].trim()));
            else { finger(target, 0, 0); finger(target, 0, 0); }
        } else {
            String[] idText = step.startsWith("#") ? step.split("=", 2) : new String[] {step};
            Matcher item = Pattern.compile("(#\\w+)\\[(\\d+)]").matcher(idText[0]);
            View list = find(app, activity, item.matches() ? item.group(1) : idText[0]), target = list;
            // typing goes to the field itself, or to the first text field inside it (a TextInputLayout)
            if (idText.length == 2 && (target = textField(target)) != null) {
                System.out.println(">> type \"" + idText[1] + "\" into " + idText[0].substring(1));
                ((TextView) target).setText(idText[1]);
                return follow(activity);
            }
            if (item.matches()) {
                // the N-th item shown of a list or grid, or of a bar or a pager's page: through the views
                // around it that show one child on screen
                while (!(list instanceof AdapterView || list instanceof RecyclerView) && list instanceof ViewGroup) {
                    List<View> shown = new ArrayList<>();
                    for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++)
                        if (((ViewGroup) list).getChildAt(i).getLocalVisibleRect(new android.graphics.Rect())) shown.add(((ViewGroup) list).getChildAt(i));
                    if (shown.size() != 1) break;
                    list = shown.get(0);
                }
                target = list instanceof ViewGroup ? ((ViewGroup) list).getChildAt(Integer.parseInt(item.group(2))) : null;
            }
            if (target == null) { System.out.println("!! nothing shows \"" + step + "\""); return activity; }
            if (!target.isEnabled() || !target.isClickable() && !item.matches()) { System.out.println("!! " + step + " is disabled"); return activity; }
            System.out.println(">> click \"" + step + "\"");
            // a link in a text (a ClickableSpan) takes the tap, as under a finger; a list's row that is not
            // clickable itself goes to the list's item click; else the view's click
            Object[] links = target instanceof TextView && ((TextView) target).getText() instanceof Spanned
                    ? ((Spanned) ((TextView) target).getText()).getSpans(0, ((TextView) target).length(), ClickableSpan.class) : new Object[0];
            if (links.length > 0) ((ClickableSpan) links[0]).onClick(target);
            else if (item.matches() && list instanceof AdapterView && !target.isClickable()) {
                int position = ((AdapterView<?>) list).getFirstVisiblePosition() + Integer.parseInt(item.group(2));
                ((AdapterView<?>) list).performItemClick(target, position, ((AdapterView<?>) list).getItemIdAtPosition(position));
            } else target.performClick();
        }
        return follow(activity);
    }

    /**
     * Lets the app run (its delayed tasks and network replies), drawing the top window each tick as
     * a screen does, and keeps the activity stack: a started activity stops the one below it; when
     * the top one finishes, the one below comes back and gets its result.
     */
    private static Activity follow(Activity activity) {
        // each step lets 6 s pass, the chat-bot's next question with its typing bubble
        while (true) {
            for (int i = 0; i < 60; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                runServices(activity.getApplication());
                for (View w : windows(activity)) openVideos(w);
                View top = topWindow(activity);
                if (top.getWidth() > 0 && top.getHeight() > 0) {
                    // the frame's time, as a screen's frame sets it, so a view's animation moves on and ends
                    ReflectionHelpers.setField(ReflectionHelpers.getField(top, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
                    top.draw(new Canvas(Bitmap.createBitmap(top.getWidth(), top.getHeight(), Bitmap.Config.ARGB_8888)));
                }
                try { Thread.sleep(25); } catch (InterruptedException e) { throw new RuntimeException(e); }
            }
            print(activity);
            IntentForResult next;
            while ((next = shadowOf(activity).getNextStartedActivityForResult()) != null
                    && (next.intent.getComponent() == null || !next.intent.getComponent().getPackageName().equals(activity.getPackageName()))) {
                System.out.println("   (leaves the app: " + next.intent + ")");
                if (next.requestCode >= 0) { outside = next; outsideCaller = activity; }
            }
            if (next != null && (next.intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 && !activity.isFinishing()
                    && next.intent.getComponent().getClassName().equals(activity.getClass().getName())) {
                // FLAG_ACTIVITY_SINGLE_TOP: the activity on top takes it as a new intent (a tapped notification)
                controllers.get(activity).pause().newIntent(next.intent).resume();
            } else if (next != null) {
                if (activity.isFinishing()) close(activity);
                else { stack.push(activity); controllers.get(activity).pause().stop(); }
                if ((next.intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) while (!stack.isEmpty()) controllers.remove(stack.pop()).destroy(); // stopped already
                activity = start(next.intent);
                startedBy.put(activity, next);
            } else if (activity.isFinishing() && !stack.isEmpty()) {
                Activity below = stack.pop();
                IntentForResult how = startedBy.remove(activity);
                close(activity);
                controllers.get(below).restart();
                if (how != null && how.requestCode >= 0)
                    shadowOf(below).receiveResult(how.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                controllers.get(below).resume();
                activity = below;
            } else return activity;
        }
    }

    /** The view a step names: #id, or the view showing that text (or the clickable one around it). */
    private static View find(Context app, Activity activity, String what) {
        return what.startsWith("#") ? byId(topWindow(activity), app.getResources().getIdentifier(what.substring(1), "id", app.getPackageName()))
                : findByText(topWindow(activity), what);
    }

    /**
     * A finger on the view's middle, its touch events dispatched to the view, 50 ms apart as the
     * app's clock runs: down, then moves by (dx, dy) pixels in ten steps, then up where it stopped
     * (slowly, so the view scrolls by the drag and doesn't fling); with (0, 0), a tap.
     */
    private static void finger(View v, int dx, int dy) {
        long down = SystemClock.uptimeMillis();
        int moves = dx == 0 && dy == 0 ? 0 : 10;
        for (int i = 0; i <= moves + 1; i++) {
            float f = Math.min(i, moves) / (float) Math.max(moves, 1);
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i > moves ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, v.getWidth() / 2f + dx * f, v.getHeight() / 2f + dy * f, 0);
            v.dispatchTouchEvent(e);
            e.recycle();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
    }

    /**
     * Runs the services the app started, as the host does: each is created once, gets each start
     * (an IntentService's work runs on its own thread), and is destroyed once it stops itself after
     * its latest start.
     */
    @SuppressWarnings("unchecked")
    private static void runServices(android.app.Application app) {
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            if (i.getComponent() == null) continue;
            ServiceController<?> c = services.get(i.getComponent().getClassName());
            if (c == null) {
                try {
                    c = Robolectric.buildService((Class<? extends Service>) Class.forName(i.getComponent().getClassName()), i).create();
                } catch (ClassNotFoundException e) {
                    throw new RuntimeException(e);
                }
                services.put(i.getComponent().getClassName(), c);
            }
            latestStart.put(c.get(), ++startId);
            c.withIntent(i).startCommand(0, startId);
        }
        for (java.util.Iterator<ServiceController<?>> it = services.values().iterator(); it.hasNext(); ) {
            ServiceController<?> c = it.next();
            ShadowService s = shadowOf(c.get());
            if (s.isStoppedBySelf() && (s.getStopSelfId() == 0 || s.getStopSelfId() == latestStart.get(c.get()))) {
                it.remove();
                latestStart.remove(c.get());
                c.destroy();
            }
        }
    }

    /**
     * A VideoView opens its source in a media player and tells its listener once it is prepared,
     * as the device's does (Robolectric's only records the source); for the sources the media
     * player knows (picked clips).
     */
    private static void openVideos(View v) {
        if (v instanceof VideoView) {
            ShadowVideoView s = shadowOf((VideoView) v);
            String source = s.getVideoPath() != null ? s.getVideoPath() : s.getVideoURIString();
            if (source != null && !source.equals(opened.get(v)) && ShadowMediaPlayer.getMediaInfo(DataSource.toDataSource(source)) != null) {
                opened.put((VideoView) v, source);
                MediaPlayer player = new MediaPlayer();
                try {
                    player.setDataSource(source);
                    player.prepare();
                } catch (java.io.IOException e) {
                    throw new RuntimeException(e);
                }
                s.setDuration(player.getDuration());
                if (s.getOnPreparedListener() != null) s.getOnPreparedListener().onPrepared(player);
            }
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) openVideos(((ViewGroup) v).getChildAt(i));
    }

    /** A clip's length in milliseconds as its mp4 header tells ('moov', then 'mvhd'), or -1. */
    private static int mp4Duration(File file) {
        try (java.io.RandomAccessFile f = new java.io.RandomAccessFile(file, "r")) {
            long pos = 0, end = f.length();
            while (pos + 8 <= end) {
                f.seek(pos);
                long size = f.readInt() & 0xffffffffL, header = 8;
                String type = new String(new byte[] {f.readByte(), f.readByte(), f.readByte(), f.readByte()}, "ISO-8859-1");
                if (size == 1) { size = f.readLong(); header = 16; } else if (size == 0) size = end - pos;
                if (size < header) return -1;
                if (type.equals("moov")) { end = pos + size; pos += header; continue; }
                if (type.equals("mvhd")) {
                    int version = f.readUnsignedByte();
                    f.skipBytes(3 + (version == 1 ? 16 : 8));
                    long scale = f.readInt() & 0xffffffffL, duration = version == 1 ? f.readLong() : f.readInt() & 0xffffffffL;
                    return scale == 0 ? -1 : (int) (duration * 1000 / scale);
                }
                pos += size;
            }
        } catch (java.io.IOException e) {
            return -1;
        }
        return -1;
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
            controllers.put(c.get(), c);
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    private static void close(Activity activity) {
        controllers.remove(activity).pause().stop().destroy();
    }

    /** The activity's window and the dialogs and popups shown over it, bottom to top. */
    private static List<View> windows(Activity activity) {
        List<View> all = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews"), shown = new ArrayList<>();
        View decor = activity.getWindow().getDecorView();
        shown.add(decor);
        // those added after it, and its own shown before it (a dialog fragment's, shown in onStart)
        for (View w : all)
            if (w != decor && w.getVisibility() == View.VISIBLE && (all.indexOf(w) > all.indexOf(decor) || ownedBy(w, activity))) shown.add(w);
        return shown;
    }

    private static boolean ownedBy(View window, Activity activity) {
        for (Context c = window.getContext(); c instanceof ContextWrapper; c = ((ContextWrapper) c).getBaseContext())
            if (c == activity) return true;
        return false;
    }

    private static View topWindow(Activity activity) {
        List<View> w = windows(activity);
        return w.isEmpty() ? activity.getWindow().getDecorView() : w.get(w.size() - 1);
    }

    private static void print(Activity activity) {
        System.out.println("=== " + activity.getClass().getName() + " \"" + activity.getTitle() + "\"");
        for (View w : windows(activity)) {
            if (w != activity.getWindow().getDecorView()) System.out.println("  --- over it: " + w.getClass().getSimpleName());
            dump(w, 1);
        }
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (Toast t : toasts.subList(toastsShown, toasts.size())) {
            List<String> texts = new ArrayList<>();
            if (t.getView() != null) texts(t.getView(), texts); else texts.add("\"" + ReflectionHelpers.getField(shadowOf(t), "text") + "\"");
            System.out.println("  --- toast " + String.join(" ", texts));
        }
        toastsShown = toasts.size();
    }

    private static void texts(View v, List<String> out) {
        if (v instanceof TextView) out.add("\"" + ((TextView) v).getText() + "\"");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    private static void dump(View v, int depth) {
        if (v == null || v.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder("  ".repeat(depth)).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try { line.append(" #").append(v.getResources().getResourceEntryName(v.getId())); }
            catch (Resources.NotFoundException ignored) { }
        }
        if (v instanceof TextView) line.append(" \"").append(((TextView) v).getText()).append('"');
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null)
            line.append(" (").append(((RecyclerView) v).getAdapter().getItemCount()).append(" items)");
        System.out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
        }
    }

    private static View byId(View v, int id) {
        if (v == null || v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) { View f = byId(g.getChildAt(i), id); if (f != null) return f; }
        }
        return null;
    }

    private static TextView textField(View v) {
        if (v instanceof TextView) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View k = ((ViewGroup) v).getChildAt(i);
            TextView f = k instanceof EditText || k instanceof ViewGroup ? textField(k) : null;
            if (f != null && f.getVisibility() == View.VISIBLE) return f;
        }
        return null;
    }

    private static View findByText(View v, String text) {
        if (v == null || v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            // the text itself, or the nearest clickable view around it (or one with a click that takes no tap)
            for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null)
                if (c.isClickable() || c.hasOnClickListeners()) return c;
        }
        if (v instanceof ViewGroup) {
            List<View> kids = new ArrayList<>();
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) kids.add(g.getChildAt(i));
            for (View k : kids) { View f = findByText(k, text); if (f != null) return f; }
        }
        return null;
    }

    /**
     * Android's HttpURLConnection sends PATCH (the video upload's tus bytes), the JDK's refuses it.
     * Its list of allowed methods is a private static array: PATCH takes the place of TRACE, which
     * nothing here sends. Changed in place, through Unsafe, so no --add-opens is needed.
     */
    public static void allowPatch() throws Exception {
        Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
        HttpURLConnection.getFollowRedirects(); // its static fields are set once the class is initialised
        Field f = HttpURLConnection.class.getDeclaredField("methods");
        String[] methods = (String[]) unsafe.getObject(unsafe.staticFieldBase(f), unsafe.staticFieldOffset(f));
        int trace = Arrays.asList(methods).indexOf("TRACE");
        if (trace >= 0) methods[trace] = "PATCH";
    }

    /** A picked file as a gallery app hands it out: content://launcher.picked/PATH, its name, size, path and bytes. */
    public static class Picked extends ContentProvider {
        static final String AUTHORITY = "launcher.picked";

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            File file = new File(uri.getPath());
            List<String> columns = new ArrayList<>();
            List<Object> row = new ArrayList<>();
            for (String c : projection != null ? projection : new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE}) {
                if (c.equals(OpenableColumns.DISPLAY_NAME)) { columns.add(c); row.add(file.getName()); }
                if (c.equals(OpenableColumns.SIZE)) { columns.add(c); row.add(file.length()); }
                if (c.equals(android.provider.MediaStore.MediaColumns.DATA)) { columns.add(c); row.add(file.getPath()); }
            }
            MatrixCursor cursor = new MatrixCursor(columns.toArray(new String[0]));
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(new File(uri.getPath()), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
