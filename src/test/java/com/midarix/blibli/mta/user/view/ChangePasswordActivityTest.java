/*
 * Checks that the change-password submit button follows the match between the new password and its
 * confirmation. Before each test the shared link test serves its config; the test then opens the
 * account page from the more menu, clicks its second section and builds the change-password
 * activity from the recorded intent. It sets the form's fields and reads the button's enabled
 * state after draining the main looper.
 */
package com.midarix.blibli.mta.user.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import app.router.LevelOneLinkTest;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.R;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The account page's change-password row (the page opened by the more menu's item that the remote config serves) opens
 * the change-password form; while the confirmation differs from the new password, the submit stays off whichever field
 * is typed last.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class ChangePasswordActivityTest {

    @Before
    public void serveTheConfig() {
        // Reuses the level-one link test's setup, so the more menu and the account page it opens
        // come from the same served config.
        new LevelOneLinkTest().serveTheConfig();
    }

    @Test
    public void differingConfirmationKeepsTheSubmitOff() throws Exception {
        Fragment page = LevelOneLinkTest.openMenuItem("Akun");
        page.requireView().findViewById(R.id.sectionTwo).performClick();
        // Advances the looper clock by 500 ms so the click's posted or delayed work runs and
        // starts the next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent intent = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals(ChangePasswordActivity.class.getName(), intent.getComponent().getClassName());
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class, intent).setup().get();

        // The first field gets the new password and onStopObserver a confirmation differing only
        // in its last digit. invalid is filled last, so the submit must stay off even when another
        // field is typed after the confirmation.
        screen.viewBinding.cpcvPassword.getInputField().setText("Baru-45678");
        screen.viewBinding.onStopObserver.setText("Baru-45679");
        screen.viewBinding.invalid.setText("Lama-12345");
        assertFalse(submitOn(screen));
        // A matching confirmation turns the submit on, and changing it again to a different value
        // turns it back off.
        screen.viewBinding.onStopObserver.setText("Baru-45678");
        assertTrue(submitOn(screen));
        screen.viewBinding.onStopObserver.setText("Baru-45670");
        assertFalse(submitOn(screen));
    }

    private static boolean submitOn(ChangePasswordActivity screen) {
        // Draining the looper first lets any posted validation run before the enabled state is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return screen.viewBinding.primary.getBinding().getBtnContainer().isEnabled();
    }
}
