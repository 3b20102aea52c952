/*
 * Boots the app under Robolectric and reports every screen it opens. main runs the single launch
 * test through JUnitCore, so the Robolectric sandbox is set up, then exits with 0 or 1. launch
 * starts a StubServer, points RetrofitClient at it, and resolves the package's LAUNCHER activity.
 * It then follows the chain of activities the app asks for through next, which settles the looper
 * and reads the intents the shadows recorded. Each screen still open is measured to 1080x1920, has
 * its visible texts printed by collect, and is drawn to a PNG by png.
 */
package com.evmerex.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmerex.base.http.RetrofitClient;
import com.evmerex.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): runs the backend stand-in, boots the app under Robolectric as a phone
 * would (the manifest's Application, then its LAUNCHER activity and every activity the app starts
 * from there), prints each open screen's visible texts and writes target/launcher-<screen>.png.
 * Run: mvn -q test-compile exec:java -Dexec.mainClass=com.evmerex.component.Launcher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    /**
     * Failures are printed as stack traces, and the exit code is 0 only if the test passed.
     */
    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(Launcher.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        // Inside the sandbox: the app's classes (RetrofitClient among them) are the sandbox's own.
        StubServer server = StubServer.start(0);
        // Set before any activity is built, so the app's HTTP calls reach this server.
        RetrofitClient.baseUrl = server.url();
        Context ctx = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
        // Only activities in the app's own package match; if none declares LAUNCHER, get(0)
        // throws.
        List<ResolveInfo> found = ctx.getPackageManager().queryIntentActivities(intent, 0);
        intent.setClassName(ctx, found.get(0).activityInfo.name);
        List<Activity> open = new ArrayList<>();
        // Every built activity may ask for another; next returns null once nothing more was asked
        // for, which ends the chain. For example, a screen that starts one other screen gives two
        // passes and then null.
        while (intent != null) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            open.add(Robolectric.buildActivity(cls, intent).setup().get());
            intent = next(open);
        }
        // Lets late replies reach the screens before their texts are read.
        settle();
        for (Activity activity : open) {
            // A screen that finished, for instance after starting the next one, is left out of the
            // report.
            if (activity.isFinishing()) {
                continue;
            }
            View root = activity.getWindow().getDecorView();
            // Exact specs give the tree a real size; without a layout the root would be 0x0 and
            // createBitmap in png would fail.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            List<String> texts = new ArrayList<>();
            collect(root, texts);
            System.out.println("SCREEN " + activity.getClass().getName());
            for (String s : texts) {
                System.out.println("  text: " + s);
            }
            // The path is relative to the working directory; if target does not exist the write
            // fails, and png reports it instead of throwing.
            png(root, new File("target/launcher-" + activity.getClass().getSimpleName() + ".png"));
        }
        server.stop();
    }

    /** The next activity the app asked the system to start, as the host starts it. */
    private static Intent next(List<Activity> open) {
        settle();
        for (Activity a : open) {
            // Each call removes the intent it returns, so one request is never started twice.
            // Activities are checked first, then the application.
            Intent i = Shadows.shadowOf(a).getNextStartedActivity();
            if (i != null) {
                return i;
            }
        }
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Lets the server's answers reach the main thread. */
    private static void settle() {
        // 40 rounds of idle plus a 50 ms sleep give the network threads about 2 seconds to post
        // their answers.
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt ends the wait early instead of failing the run.
                return;
            }
        }
    }

    private static void collect(View v, List<String> out) {
        // GONE and INVISIBLE subtrees are skipped whole, so hidden texts are not printed.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                out.add(t.toString());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** Native graphics draw the screen where Robolectric has them for this machine. */
    private static void png(View root, File file) {
        try {
            // ARGB_8888 uses 4 bytes a pixel, so a 1080x1920 screen takes about 8.3 MB.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality argument of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  png: " + file);
        } catch (Throwable e) {
            System.out.println("  png: not drawn (" + e + ")");
        }
    }
}
