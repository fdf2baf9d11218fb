/*
 * Saves a signed-in seller session and version code and sets the environment preference to 2. It
 * then builds SettingActivity directly, with no intent, taps its fifth item and builds
 * VersionActivity from the intent that tap started. The version page's single text view is
 * expected to show the version name with the code 931019 in parentheses.
 */
package com.midarix.blibli.mta.setting.view.impl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import app.config2.EnvironmentPreferences;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import java.time.Duration;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import preferences.AppVersionPreferences;

/** In environment 2 the settings screen's version item opens the version page, which shows the manifest's version. */
@RunWith(RobolectricTestRunner.class)
public class VersionActivityTest {

    @Test
    public void versionItemShowsTheAppsVersion() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        // Written before SettingActivity is built, so environment 2 is in force when the screen
        // sets up its items.
        new EnvironmentPreferences().setCurrentEnv(2);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        settings.getBinding().fifthItem.rootLayout.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Read from the settings screen's shadow, because the tap starts the activity from
        // SettingActivity and not from MainActivity.
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(VersionActivity.class.getName(), intent.getComponent().getClassName());
        VersionActivity version = Robolectric.buildActivity(VersionActivity.class, intent).setup().get();
        // The version page's content is expected to be a lone TextView, the first child of
        // android.R.id.content.
        TextView text = (TextView) ((ViewGroup) version.findViewById(android.R.id.content)).getChildAt(0);
        // The expected text is a version name followed by the code in parentheses; 931019 matches
        // the code written to AppVersionPreferences above.
        assertEquals("9.31.0-19 (931019)", text.getText().toString());
    }
}
