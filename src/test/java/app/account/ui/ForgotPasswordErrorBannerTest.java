/*
 * Runs the login screen's forgot-password flow against stubbed server answers and reads the error
 * banner popup that results. resetAnsweredWith stubs the client token and the reset call, opens
 * the form, types a username and submits, then polls for a showing popup. One test checks the
 * message line for an error that has a message. The other checks, for an error with only a code,
 * the formatted system message and the close text.
 */
package app.account.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.user.view.LoginActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The forgot-password screen's reset request answered with the server's errors: a message shows in the fragment's
 * error banner (BaseFragment.showError), an error with a code alone in its banner with the close action
 * (showErrorWithCloseAction: BannerController.showDefaultBanner).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class ForgotPasswordErrorBannerTest {

    @Test
    public void serversMessageShowsInTheBanner() throws InterruptedException {
        // When the answer carries both a code and a message, the message text is what the banner
        // shows.
        PopupWindow banner = resetAnsweredWith("{\"success\":false,\"errorCode\":\"ERR-1\",\"errorMessage\":\"Akun tidak ditemukan\"}");
        assertEquals("Akun tidak ditemukan", ((TextView) banner.getContentView().findViewById(R.id.extraView)).getText().toString());
    }

    @Test
    public void errorCodeShowsInTheBannerWithItsCloseAction() throws InterruptedException {
        PopupWindow banner = resetAnsweredWith("{\"success\":false,\"errorCode\":\"ERR-2\"}");
        TextView message = banner.getContentView().findViewById(R.id.extraView);
        // With no message, the banner text comes from the error_system_message resource formatted
        // with the code, here ERR-2.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_system_message, "ERR-2"), message.getText().toString());
        TextView close = banner.getContentView().findViewById(R.id.titleView);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.default_error_message), close.getText().toString());
    }

    /** The login's forgot-password link, a typed username and the submit; returns the banner that shows. */
    private static PopupWindow resetAnsweredWith(String json) throws InterruptedException {
        // The reset request first fetches a client token, so the token call needs an answer too.
        LocalApiServer.answer("oauth/token", "{\"access_token\":\"guest-token\"}");
        LocalApiServer.answer("user/reset-password", json);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.forgotPasswordButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ForgotPasswordFragment forgot = (ForgotPasswordFragment) login.getSupportFragmentManager()
                .findFragmentById(login.binding.fragmentContainer.getId());
        forgot.binding.usernameField.setText("seller@example.com");
        ((ViewGroup) forgot.binding.submitButton).getChildAt(0).performClick();
        // Loops for up to 10 s of real time. Each pass idles 50 ms of main-looper time and then
        // sleeps 20 ms, which gives work off the main looper time to finish.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Only the latest popup is read, and a popup that is not yet showing is skipped, so
            // the loop keeps waiting until the banner is visible.
            PopupWindow banner = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (banner != null && banner.isShowing()) {
                // The banner alone does not prove the reset call went out, so the request is
                // asserted before the banner is returned.
                LocalApiServer.assertRequested("user/reset-password");
                return banner;
            }
        }
        // Reached when no showing popup appears before the time limit.
        throw new AssertionError("no banner shows");
    }
}
