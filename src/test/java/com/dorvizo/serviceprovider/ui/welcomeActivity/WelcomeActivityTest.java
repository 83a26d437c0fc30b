/*
 * Checks both ways out of the intro pager. On a first run, the start button shows only on the
 * second page, and pressing it starts LoginActivity, stores isFirst="1" in the "userInfo"
 * preferences and finishes. When the intro is opened with the extra from=1, the skip button only
 * finishes: it starts nothing and writes no preference.
 */
package com.dorvizo.serviceprovider.ui.welcomeActivity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void lastIntroPageStartsLogin() {
        WelcomeActivity activity = Robolectric.setupActivity(WelcomeActivity.class);
        View start = activity.findViewById(R.id.btn_start);
        // The start button stays hidden until the pager reaches index 1, where skip is hidden
        // instead.
        assertEquals(View.GONE, start.getVisibility());

        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1);
        assertEquals(View.VISIBLE, start.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_skip).getVisibility());

        start.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Mode 0 is Context.MODE_PRIVATE.
        assertEquals("1", activity.getSharedPreferences("userInfo", 0).getString("isFirst", null));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void reopenedIntroOnlyCloses() {
        // The extra "from"=1 marks the intro as reopened rather than a first run.
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class,
                new Intent().putExtra("from", 1)).setup().get();
        activity.findViewById(R.id.iv_skip).performClick();
        // A null next activity and a null preference show that the reopened path starts no
        // activity and leaves isFirst unset.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(activity.getSharedPreferences("userInfo", 0).getString("isFirst", null));
        assertTrue(activity.isFinishing());
    }
}
