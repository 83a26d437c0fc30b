package com.dorvizo.serviceprovider;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvizo.serviceprovider.ui.login.LoginActivity;
import com.dorvizo.serviceprovider.ui.main.MainActivity;
import com.lzy.imagepicker.ImagePicker;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import apistub.ApiServer;
import butterknife.internal.DebouncingOnClickListener;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the API stand-in, started once and pointed at by api.base.url.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ApiTest {

    /**
     * Static, so the server is started once per test JVM and shared by every subclass.
     */
    protected static ApiServer server;

    @BeforeClass
    public static void startApi() throws Exception {
        if (server == null) {
            // Port 0 lets the system pick a free port, and baseUrl reports the one chosen.
            server = ApiServer.start(0);
        } else {
            server.reset(); // each test class starts from the seed data
        }
        // Set before any activity starts, so the app's requests go to this server.
        System.setProperty("api.base.url", server.baseUrl());
    }

    /** The picker's settings outlive a screen (PersonalActivity sets single pick): each test starts as a new process would. */
    @Before
    public void multiPickAsAtStart() throws Exception {
        ImagePicker.getInstance().setMultiMode(true);
        // ButterKnife takes one tap per frame (a shared flag set again on the next frame): a new test is a new frame.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** The app's start: logs in through LoginActivity (against the stand-in) and opens MainActivity as login does. */
    public static MainActivity startLoggedIn(String phone, String password) throws Exception {
        // setupActivity runs create through resume, so the login views exist.
        final LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.tv_login).performClick();
        // Login answers asynchronously. Peeking leaves the intent queued for open to take.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return (MainActivity) open(login);
    }

    /** Starts (and resumes) the activity that the given activity started last. */
    public static Activity open(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity was started", next != null);
        try {
            // The class is resolved from the intent's component and started with that same intent,
            // so its extras arrive.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** On MainActivity's 我的 tab, taps the row with the given title and opens its screen. */
    public static Activity openMineRow(MainActivity main, String title) {
        main.findViewById(R.id.rb_mine).performClick();
        // Idling lets the tab switch's posted work run before the rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup rows = main.findViewById(R.id.ll_mine_rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // Only direct TextView children of the row container count as rows.
            if (row instanceof TextView && title.contentEquals(((TextView) row).getText())) {
                row.performClick();
                return open(main);
            }
        }
        throw new AssertionError("no row " + title + " on 我的");
    }

    /** Runs the main looper until the condition holds (the app's network answers arrive there). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // Ten-second wall-clock limit. Each round idles the main looper, then sleeps 10 ms so
        // background threads can post.
        long end = System.currentTimeMillis() + 10000;
        // On the final try, holds rethrows the condition's own failure; a plain false ends in
        // "timed out".
        while (!holds(condition, System.currentTimeMillis() >= end)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more idle so work posted together with the answer also runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A condition that fails while the screen is still changing (a row not laid out yet) counts as not yet, until the last try. */
    private static boolean holds(Callable<Boolean> condition, boolean lastTry) throws Exception {
        try {
            return condition.call();
        } catch (AssertionError | RuntimeException e) {
            // Failures before the last try are taken as "not yet", so a row that isn't laid out
            // yet doesn't end the wait.
            if (lastTry) throw e;
            return false;
        }
    }
}
