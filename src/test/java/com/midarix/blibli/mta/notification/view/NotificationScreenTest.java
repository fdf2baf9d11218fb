package com.midarix.blibli.mta.notification.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.content.Intent;
import android.os.Looper;
import app.dashboard.DashboardActions;
import app.dashboard.DashboardWebViewFragment;
import app.notification.ui.NotificationGeneralFragment;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import com.midarix.blibli.mta.root.module.main.view.MainActivity;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import preferences.AppVersionPreferences;

/** The notification screen opens from the dashboard's notification action for a signed-in seller. */
@RunWith(RobolectricTestRunner.class)
public class NotificationScreenTest {

    @Test
    public void dashboardOpensTheNotificationScreen() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DashboardWebViewFragment dashboard = (DashboardWebViewFragment) main.activeFragment;
        new DashboardActions(dashboard, 4).invoke();

        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(NotificationActivity.class.getName(), intent.getComponent().getClassName());
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());
        // Its two tabs, the first (general notifications) shown.
        assertEquals(2, screen.viewBinding.getTabLayout().getTabCount());
        androidx.fragment.app.Fragment general = screen.getSupportFragmentManager().getFragments().get(0);
        assertTrue(general instanceof NotificationGeneralFragment);
        assertTrue(general.isResumed());
        // Each tab carries its fragment's page title.
        androidx.fragment.app.Fragment newsAndInfo = screen.getSupportFragmentManager().getFragments().get(1);
        assertEquals("Notifications", screen.viewBinding.getTabLayout().getTabAt(0).getText().toString());
        assertEquals(((NotificationGeneralFragment) general).getPageTitle(),
                screen.viewBinding.getTabLayout().getTabAt(0).getText().toString());
        assertEquals(((app.notification.ui.NotificationNewsAndInfoFragment) newsAndInfo).getPageTitle(),
                screen.viewBinding.getTabLayout().getTabAt(1).getText().toString());
    }
}
