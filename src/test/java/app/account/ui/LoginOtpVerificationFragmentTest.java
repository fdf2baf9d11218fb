/*
 * Drives the sign-in's one-time-code fragment under Robolectric with stubbed request and confirm
 * answers. Each test opens the step directly on the login screen, takes the fragment from its
 * container and types a four-digit code. The first test checks the masked contact in the title,
 * the sent body and the error line. The second stubs the signed-in session and checks the stored
 * store code and the next screen. waitFor idles the main looper until a condition holds or a
 * real-time limit runs out.
 */
package app.account.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.root.module.main.view.MainActivity;
import com.midarix.blibli.mta.user.view.LoginActivity;
import com.midarix.blibli.mta.user.view.LoginActivityTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The sign-in's one-time-code step, as the store choice opens it for a session that needs verification
 * (LoginActivity.showLoginOtpVerification): a code is requested and its contact shown, the typed code is sent, and
 * the server's error shows on the screen's error line.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class LoginOtpVerificationFragmentTest {

    @Test
    public void typedCodeIsSentAndItsErrorShows() throws InterruptedException {
        LocalApiServer.answer("bp/store/request-verification", "{\"success\":true,\"value\":{\"otp\":{\"identifierValue\":\"081234567890\"}}}");
        LocalApiServer.answer("bp/store/confirm-verification", "{\"success\":false,\"errorCode\":\"OTP\",\"errorMessage\":\"Kode salah\"}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.showLoginOtpVerification();
        shadowOf(Looper.getMainLooper()).idle();
        LoginOtpVerificationFragment otp = (LoginOtpVerificationFragment) login.getSupportFragmentManager()
                .findFragmentById(login.binding.fragmentContainer.getId());

        LocalApiServer.assertRequested("bp/store/request-verification");
        // The title masks the returned number, keeping its first four and last three digits, so
        // 081234567890 shows as 0812*****890.
        waitFor(() -> otp.getBinding().getTvTitle().getText().toString().contains("0812*****890"));

        // Typing the full code sends it with no button press, which is why the confirm request can
        // be asserted on the next line.
        otp.getBinding().getOtpView().setText("1234");
        // The confirm body carries only the typed code, under otpCode.
        assertEquals("{\"otpCode\":\"1234\"}", LocalApiServer.assertRequested("bp/store/confirm-verification").getBody().readUtf8());
        // contentEquals compares directly with the CharSequence from getText.
        waitFor(() -> "Kode salah".contentEquals(otp.getBinding().getTvError().getText()));
    }

    /**
     * A correct code: the sign-in goes on as after the password step, the store's session is fetched and saved, its
     * accessibility config answered, and the main screen opens.
     */
    @Test
    public void correctCodeOpensTheMainScreen() throws InterruptedException {
        LocalApiServer.answer("bp/store/request-verification", "{\"success\":true,\"value\":{\"otp\":{\"identifierValue\":\"081234567890\"}}}");
        LocalApiServer.answer("bp/store/confirm-verification", "{\"success\":true}");
        // Stubs the answers the sign-in needs once verification succeeds, using the login test's
        // shared helper.
        LoginActivityTest.answerTheSignedInSession();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.showLoginOtpVerification();
        shadowOf(Looper.getMainLooper()).idle();
        LoginOtpVerificationFragment otp = (LoginOtpVerificationFragment) login.getSupportFragmentManager()
                .findFragmentById(login.binding.fragmentContainer.getId());

        otp.getBinding().getOtpView().setText("1234");
        LocalApiServer.assertRequested("bp/store/confirm-verification");
        // Waits until a session request has been recorded, showing that the sign-in went on to
        // fetch the session.
        waitFor(() -> !LocalApiServer.requests("main/session", 0).isEmpty());
        // A stored business partner code equal to the stubbed store's code shows that the fetched
        // session was saved.
        waitFor(() -> "TOS-60001".equals(((AppController) RuntimeEnvironment.getApplication()).getApplicationComponent()
                .getSessionManager().getBusinessPartnerCode()));
        // The helper gets past the notification prompt and returns the intent of the screen
        // started next.
        assertEquals(MainActivity.class.getName(), LoginActivityTest.allowNotificationsToTheNextScreen(login).getComponent().getClassName());
        LocalApiServer.assertRequested("/backend/config/accessibility");
    }

    private static void waitFor(java.util.function.BooleanSupplier shown) throws InterruptedException {
        // The condition is checked before each idle, so a condition already true costs no wait.
        // Otherwise the loop idles and sleeps 20 ms until 10 s of real time pass.
        for (long end = System.currentTimeMillis() + 10_000; !shown.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more so that running out of time fails the test instead of returning
        // quietly.
        assertTrue(shown.getAsBoolean());
    }
}
