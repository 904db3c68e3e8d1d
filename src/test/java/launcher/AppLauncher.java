package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import server.BackendServer;

/**
 * Starts the backend replacement on a free loopback port, points the app at it, then starts the app
 * the way a launcher would, on Robolectric, and prints each screen as text.
 *
 *   mvn -q test-compile exec:exec@launch [-Dclicks="Log in|..."]
 *   (or, through surefire: mvn -q test -Dtest=AppLauncher)
 *
 * main() runs this class through JUnitCore, which is how Robolectric builds its sandbox.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    public static void main(String[] args) {
        if (args.length > 0) System.setProperty("clicks", String.join("|", args));
        BackendServer server = BackendServer.start();
        System.setProperty("talveRen.baseUrl", server.url());
        System.setProperty("talveRen.videoHostUrl", server.videoHostUrl());
        Result r = new JUnitCore().run(Request.method(AppLauncher.class, "launch"));
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        server.stop();
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
        Activity activity = follow(start(intent));
        String clicks = System.getProperty("clicks", "");
        for (String text : clicks.isEmpty() ? new String[0] : clicks.split("\\|")) {
            View target = findByText(topWindow(activity), text);
            if (target == null) { System.out.println("!! nothing shows \"" + text + "\""); continue; }
            System.out.println(">> click \"" + text + "\"");
            target.performClick();
            activity = follow(activity);
        }
    }

    /** Lets the app run (its delayed tasks and network replies) and follows the screens it opens. */
    private static Activity follow(Activity activity) {
        while (true) {
            for (int i = 0; i < 40; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                try { Thread.sleep(25); } catch (InterruptedException e) { throw new RuntimeException(e); }
            }
            print(activity);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null || next.getComponent() == null) return activity;
            activity = start(next);
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    private static View topWindow(Activity activity) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d.getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    private static void print(Activity activity) {
        System.out.println("=== " + activity.getClass().getName() + " \"" + activity.getTitle() + "\"");
        dump(activity.findViewById(android.R.id.content), 1);
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) {
            System.out.println("  --- dialog " + d.getClass().getSimpleName());
            dump(d.findViewById(android.R.id.content), 2);
        }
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

    private static View findByText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            // the text itself, or the nearest clickable view around it
            for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null)
                if (c.isClickable()) return c;
        }
        if (v instanceof ViewGroup) {
            List<View> kids = new ArrayList<>();
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) kids.add(g.getChildAt(i));
            for (View k : kids) { View f = findByText(k, text); if (f != null) return f; }
        }
        return null;
    }
}
