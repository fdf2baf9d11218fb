package app.account.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.user.view.LoginActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The forgot-password screen, opened by the login screen's forgot-password link: it shows its form and its contact
 * footer, its submit button off until a username is typed, and a reset request for an entered username asks first for
 * a client token (ForgotPasswordPresenter's authRepository -> AuthApi) and, the connection dropped, ends in the
 * screen's own no-connection dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.Offline.class)
public class ForgotPasswordFragmentTest {

    @Test
    public void forgotPasswordLinkOpensTheResetForm() throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.forgotPasswordButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ForgotPasswordFragment forgot = (ForgotPasswordFragment) login.getSupportFragmentManager()
                .findFragmentById(login.binding.fragmentContainer.getId());
        assertNotNull(forgot);
        assertEquals(login.getString(R.string.text_forgot_password), forgot.binding.titleText.getText().toString());
        assertTrue(forgot.getChildFragmentManager().getFragments().get(0) instanceof ContactUsFooterFragment);
        // The submit button is off while the field is empty (or blank), on once a username is typed.
        View submit = ((ViewGroup) forgot.binding.submitButton).getChildAt(0);
        assertFalse(submit.isEnabled());
        forgot.binding.usernameField.setText("  ");
        assertFalse(submit.isEnabled());

        forgot.binding.usernameField.setText("seller@example.com");
        assertTrue(submit.isEnabled());
        submit.performClick();
        long deadline = System.currentTimeMillis() + 30_000;
        while (forgot.noInternetDialog == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }

        LocalApiServer.assertRequested("/backend/oauth/token");
        assertNotNull(forgot.noInternetDialog);
        assertTrue(forgot.noInternetDialog.isShowing());
        assertFalse(login.isFinishing());
    }
}
