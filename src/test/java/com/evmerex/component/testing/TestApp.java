package com.evmerex.component.testing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.evmerex.base.base.ContainerActivity;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.http.RetrofitClient;
import com.evmerex.home.ui.home.HomeFT;
import com.evmerex.stubserver.StubServer;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.tools.DoubleUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import unnamed.PrefsCache;
import unnamed.UploadTask;

/**
 * What the screen tests share: the backend stand-in (started once, before the app's HTTP client
 * is built), starting a screen, waiting for its replies, and the text a user sees.
 */
public final class TestApp {
    private static StubServer server;
    /** The screens of the running test; a new test (a new Application) ends the last test's. */
    private static final List<ActivityController<?>> started = new ArrayList<>();
    /** Screens started for a result: the asking screen, the started one, the request code, the intent. */
    private static final List<Object[]> results = new ArrayList<>();
    private static Application startedIn;
    /** An error no observer took: on a phone it ends the app, here it ends the test. */
    private static Throwable crash;

    private TestApp() {
    }

    public static StubServer server() {
        if (server == null) {
            server = StubServer.start(0);
            RetrofitClient.baseUrl = server.url();
            UploadTask.uploadHost = server.url();
            UploadTask.mediaHost = server.url();
        }
        return server;
    }

    /** Starts an activity with these extras and waits for its first replies. */
    public static <T extends Activity> T start(Class<T> screen, Bundle extras) {
        server();
        newTest();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) intent.putExtras(extras);
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        started.add(controller);
        settle();
        return controller.get();
    }

    /** The controller of a screen this class started, to take it through the system's steps. */
    public static ActivityController<?> controller(Activity screen) {
        return started.stream().filter(c -> c.get() == screen).findFirst().get();
    }

    /**
     * The app keeps its preferences and bus subscribers in singletons that outlive a test: the
     * last test's screens are closed, the city and user it chose are forgotten, and so are the ads,
     * pictures and drafts it posted.
     */
    private static void newTest() {
        if (startedIn == RuntimeEnvironment.getApplication()) return;
        startedIn = RuntimeEnvironment.getApplication();
        // ARouter starts once a run (a later init is skipped): it opens screens from this test's Application.
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(TestApp.class.getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", startedIn);
        for (ActivityController<?> controller : started) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // a screen of a finished test may fail to close; it is dropped all the same
            }
        }
        started.clear();
        results.clear();
        crash = null;
        RxJavaPlugins.setErrorHandler(e -> crash = e);
        PrefsCache.getInstance().remove("key_city_id");
        PrefsCache.getInstance().remove("key_city_name");
        UserInfo.getInstance().clearUserInfo();
        // the clock starts again each test: the last test's click is no double click of this one's
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", -100_000L);
        // the ads, pictures and drafts the last test posted are dropped (new rows are numbered from 10000)
        server().store().table("ads").removeIf(ad -> ad.get("item_id").getAsLong() >= 10000);
        server().store().table("attachments").clear();
        server().store().table("stashes").clear();
    }

    /** Clicks the view showing this text, or the nearest clickable view around it (a list row). */
    public static void click(Activity activity, String shown) {
        click(activity.getWindow().getDecorView(), shown);
    }

    public static void click(View window, String shown) {
        View view = find(window, shown);
        if (view == null) fail("nothing shows \"" + shown + "\":\n" + text(window));
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        settle();
    }

    private static View find(View view, String shown) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && shown.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), shown);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Starts the screen the app asked for last, as the system would. One asked for with a result
     * hands it back to the screen in front when it finishes.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next() {
        settle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) fail("the app started no screen");
        Activity front = null;
        for (ActivityController<?> controller : started) {
            if (!controller.get().isFinishing()) front = controller.get();
        }
        ShadowActivity.IntentForResult forResult = front == null ? null : shadowOf(front).peekNextStartedActivityForResult();
        if (forResult != null && forResult.intent.filterEquals(intent)) shadowOf(front).getNextStartedActivityForResult();
        try {
            ActivityController<T> controller = Robolectric.buildActivity(
                    (Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
            started.add(controller);
            if (forResult != null && forResult.intent.filterEquals(intent) && forResult.requestCode >= 0) {
                results.add(new Object[]{front, controller.get(), forResult.requestCode, intent});
            }
            settle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void handBackResults() {
        for (Object[] result : new ArrayList<>(results)) {
            Activity screen = (Activity) result[1];
            if (!screen.isFinishing()) continue;
            results.remove(result);
            shadowOf((Activity) result[0]).receiveResult((Intent) result[3], shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        }
    }

    /**
     * Puts files in the device's gallery, where the picture picker finds them (a .png picture, or
     * else a 1.3 MB video), and lets the app read it.
     */
    public static void gallery(String... names) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PictureSelectorActivity.galleryFiles.clear();
        for (String name : names) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                if (name.endsWith(".png")) {
                    Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
                } else {
                    byte[] video = new byte[1300 * 1024];
                    for (int i = 0; i < video.length; i++) video[i] = (byte) (i * 31);
                    out.write(video);
                }
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            PictureSelectorActivity.galleryFiles.add(file.getAbsolutePath());
        }
    }

    /** Types into the text box of the form row showing this label. */
    public static void fill(Activity activity, String label, String typed) {
        View view = find(activity.getWindow().getDecorView(), label);
        if (view == null) fail("nothing shows \"" + label + "\":\n" + text(activity));
        EditText box = null;
        while (box == null && view.getParent() instanceof View) {
            view = (View) view.getParent();
            box = editText(view);
        }
        if (box == null) fail("no text box by \"" + label + "\"");
        box.setText(typed);
    }

    private static EditText editText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Starts a fragment screen (a tab of the main screen) in the app's fragment host. */
    public static ContainerActivity startFragment(Class<?> fragment) {
        Bundle extras = new Bundle();
        extras.putString(ContainerActivity.FRAGMENT, fragment.getName());
        return start(ContainerActivity.class, extras);
    }

    /** Signs a seeded user in as the sign-in screens leave it: the token, then the profile. */
    public static void signIn(long userId) {
        newTest();
        UserInfo.getInstance().saveUserToken(server().store().login(userId));
        UserInfo.getInstance().saveUserInfo(HttpManager.getApiService().getUserInfo().blockingFirst().getData());
    }

    /** Runs the main thread until the condition holds (replies come from the network threads). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            handBackResults();
            if (crash != null) throw new AssertionError("the app crashed", crash);
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the replies in flight arrive. */
    public static void settle() {
        long end = System.currentTimeMillis() + 600;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    /** The visible text of the activity's window, one view a line. */
    public static String text(Activity activity) {
        return text(activity.getWindow().getDecorView());
    }

    public static String text(View window) {
        StringBuilder out = new StringBuilder();
        text(window, out);
        return out.toString();
    }

    /** The window of the popup shown last (the app's popups show in a dialog). */
    public static View popup() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static void text(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) text(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The titles of the ads (not the ad slots) in the list of this window (R.id.recyclerView), off-screen rows too. */
    public static List<String> adTitles(Activity activity) {
        RecyclerView list = activity.findViewById(com.evmerex.base.R.id.recyclerView);
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().stream()
                .filter(row -> row instanceof AdBean && ((AdBean) row).getItem_id() > 0).map(row -> ((AdBean) row).getTitle()).collect(Collectors.toList());
    }

    /** The row of a list (RecyclerView) that shows this text, to reach the row's own buttons. */
    public static View row(Activity activity, String shown) {
        return row(activity.getWindow().getDecorView(), shown);
    }

    /** The list row (a child of a RecyclerView) that shows this text. */
    public static View row(View window, String shown) {
        View view = find(window, shown);
        if (view == null) fail("nothing shows \"" + shown + "\":\n" + text(window));
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** Opens a category's page as a user does: its tile on the home tab. */
    public static <T extends Activity> T fromHome(String category) {
        ContainerActivity home = startFragment(HomeFT.class);
        waitUntil(() -> text(home).contains(category));
        click(home, category);
        return next();
    }
}
