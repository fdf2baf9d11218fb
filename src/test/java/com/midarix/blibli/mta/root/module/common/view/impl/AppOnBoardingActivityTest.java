package com.midarix.blibli.mta.root.module.common.view.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.splashscreen.view.SplashScreenActivity;
import com.midarix.blibli.mta.user.view.LoginActivity;
import app.settings.PreferenceStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The onboarding of a fresh install, opened as the start's navigation opens it, shows its first page: an icon and its message. */
@RunWith(RobolectricTestRunner.class)
public class AppOnBoardingActivityTest {

    @Test
    public void onboardingShowsItsPages() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppOnBoardingActivity.class);
        AppOnBoardingActivity onboarding = Robolectric.buildActivity(AppOnBoardingActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(onboarding.isFinishing());
        ViewPager pager = onboarding.findViewById(R.id.viewPager);
        assertEquals(4, pager.getAdapter().getCount());
        ViewGroup first = (ViewGroup) pager.getChildAt(0);
        assertNotNull(((ImageView) first.getChildAt(0)).getDrawable());
        assertEquals(onboarding.getString(R.string.on_boarding_function_1, onboarding.getString(R.string.search_with_word)),
                ((TextView) first.getChildAt(1)).getText().toString());
    }

    /** A fresh install's onboarding, gone through to its last page's button, leads to the login, and clears the fresh-install mark. */
    @Test
    @Config(application = LocalApiServer.Offline.class)
    public void finishedOnboardingIsNotShownAgain() throws InterruptedException {
        Intent intent = nextStartedScreen();
        assertEquals(AppOnBoardingActivity.class.getName(), intent.getComponent().getClassName());
        AppOnBoardingActivity onboarding = Robolectric.buildActivity(AppOnBoardingActivity.class, intent).setup().get();
        for (int page = 0; page < 4; page++) {
            onboarding.getViewBinding().getActionButton().performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(LoginActivity.class.getName(), shadowOf(onboarding).getNextStartedActivity().getComponent().getClassName());
        // The mark that the next start's navigation reads (StartupPresenter.SplashPreferences): cleared, so it opens the login.
        assertFalse(new PreferenceStore(onboarding).preferences.getBoolean("isFreshInstall", true));
    }

    /** Starts the launcher and runs its start-up until it opens a screen. */
    private static Intent nextStartedScreen() throws InterruptedException {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
        }
        throw new AssertionError("the splash screen opened no screen");
    }
}
