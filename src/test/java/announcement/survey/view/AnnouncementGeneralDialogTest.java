package announcement.survey.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.os.Looper;
import android.widget.TextView;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import com.midarix.blibli.mta.root.module.main.view.MainActivity;
import java.time.Duration;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import preferences.AppVersionPreferences;

/**
 * The announcements of a session's first start: the main screen, resumed for a seller whose session was just loaded,
 * asks for them; the answered general announcements show in their pop-up, the first one marked as seen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class AnnouncementGeneralDialogTest {

    @Test
    public void answeredAnnouncementsShowInTheirPopUp() {
        LocalApiServer.answer("announcement/announcements", "{\"success\":true,\"content\":["
                + "{\"code\":\"ANN-1\",\"type\":\"GENERAL\",\"title\":\"Libur nasional\",\"message\":\"<p>Gudang tutup</p>\"},"
                + "{\"code\":\"ANN-2\",\"type\":\"GENERAL\",\"title\":\"Fitur baru\",\"message\":\"<p>Diskon toko</p>\"}]}");
        LocalApiServer.answer("announcements/ANN-1/read", "{\"success\":true}");
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        // What a loaded session marks (SessionManager.onGetSessionSuccess).
        session.setFirstLaunch(true);
        new AppVersionPreferences().setVersionCode(931019);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LocalApiServer.assertRequested("/backend/announcement/announcements");
        AnnouncementGeneralDialog dialog = null;
        for (int i = 0; i < 50 && dialog == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            dialog = (AnnouncementGeneralDialog) main.getSupportFragmentManager().findFragmentByTag("AnnouncementGeneralDialog");
        }
        assertNotNull(dialog);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1/2", ((TextView) dialog.getBinding().getActionView()).getText().toString());
        AnnouncementFragment first = (AnnouncementFragment) dialog.getChildFragmentManager().getFragments().get(0);
        assertEquals("Libur nasional", ((TextView) first.getBinding().getSecondary()).getText().toString());
        assertEquals("PUT", LocalApiServer.assertRequested("/backend/announcement/announcements/ANN-1/read").getMethod());
    }
}
