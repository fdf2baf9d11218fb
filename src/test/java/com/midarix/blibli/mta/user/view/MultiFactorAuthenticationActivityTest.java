/*
 * Drives a real sign-in through LoginActivity against the local test server, whose sign-in answer
 * carries second-factor headers, then builds MultiFactorAuthenticationActivity from the intent the
 * login started. The tests read or click the Compose content through its semantics tree. They
 * check the code-send and verify requests and the result the screen returns. For the verify path,
 * they hand that result back to the login and follow it to the main screen. Server answers must be
 * queued before the action that triggers them, and the main looper must be idled for queued work
 * to run.
 */
package com.midarix.blibli.mta.user.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.order.view.OrderScreens;
import com.midarix.blibli.mta.root.module.main.view.MainActivity;
import java.util.ArrayList;
import java.util.List;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** A sign-in that the server answers with the second-factor headers opens the multi-factor screen: its code channels, and a typed code verified. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class MultiFactorAuthenticationActivityTest {

    @Test
    public void secondFactorAnswerOpensTheMultiFactorScreen() throws InterruptedException {
        MultiFactorAuthenticationActivity mfa = signInToTheSecondFactor(Robolectric.buildActivity(LoginActivity.class).setup()).get();
        assertFalse(mfa.isFinishing());
        // The content view's first child is the ComposeView, and that view's own first child is
        // the Compose root, which implements RootForTest and so exposes the semantics owner.
        ComposeView compose = (ComposeView) ((ViewGroup) mfa.findViewById(android.R.id.content)).getChildAt(0);
        List<String> texts = new ArrayList<>();
        // The unmerged tree keeps each text node separate instead of folding it into a clickable
        // parent, so every label shows up as its own string.
        collect(((RootForTest) compose.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        // Passing the collected list as the message prints every text found when the check fails.
        assertTrue(texts.toString(), texts.contains("Need another opt") && texts.contains("WHATSAPP") && texts.contains("SMS"));
    }

    /**
     * The code sent by WhatsApp, typed and submitted: the verify request carries it, its accepted answer ends the screen
     * with OK, and the login goes on to the store's session and the main screen.
     */
    @Test
    public void typedCodeIsVerifiedAndTheSignInGoesOn() throws InterruptedException {
        // The verify answer carries a Partners-Signature header, which the later session request
        // is expected to send back.
        LocalApiServer.answer("multi-factor/send-otp", "{\"success\":true,\"value\":{\"expiryTimeInSeconds\":60,\"retryIntervalInSeconds\":30}}");
        LocalApiServer.answer("multi-factor/verify", "{\"success\":true}", "Partners-Signature", "SIG-1");
        LoginActivityTest.answerTheSignedInSession();
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        ActivityController<MultiFactorAuthenticationActivity> screen = signInToTheSecondFactor(login);
        MultiFactorAuthenticationActivity mfa = screen.get();
        RootForTest root = (RootForTest) ((ComposeView) ((ViewGroup) mfa.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        OrderScreens.INSTANCE.click(root, "WHATSAPP");
        // MFA-1 came only as a header of the sign-in answer, so finding it on the send request
        // shows it passed from the login into this screen.
        assertEquals("MFA-1", LocalApiServer.assertRequested("multi-factor/send-otp").getHeader("Partners-Mfa-Request-Id"));

        OrderScreens.INSTANCE.type(root, "123456");
        OrderScreens.INSTANCE.click(root, "Submit text");
        RecordedRequest verify = LocalApiServer.assertRequested("multi-factor/verify");
        // The body must be exactly this JSON, with the typed digits as the token.
        assertEquals("{\"token\":\"123456\"}", verify.getBody().readUtf8());
        assertEquals("seller@example.com", verify.getHeader("Partners-Username"));
        // Each pass idles the main looper, then sleeps 20 ms so work on other threads can
        // progress. It stops once the screen finishes or after 15 seconds.
        for (long end = System.currentTimeMillis() + 15_000; !mfa.isFinishing() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(mfa.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(mfa).getResultCode());

        // The screen closes, and the login takes its result and comes back.
        screen.pause();
        // The intent that started the screen is passed as the request, so Robolectric matches this
        // result to the login's pending start.
        shadowOf(login.get()).receiveResult(mfa.getIntent(), Activity.RESULT_OK, null);
        login.resume();
        assertEquals(MainActivity.class.getName(), LoginActivityTest.declineBiometricsToTheNextScreen(login.get()).getComponent().getClassName());
        // SIG-1 reaching the session request shows the signature from the verify answer was kept
        // for the rest of the sign-in.
        assertEquals("SIG-1", LocalApiServer.assertRequested("/v2/main/session").getHeader("Partners-Signature"));
    }

    /** The code sent by SMS, then sent again from the resend button once the retry countdown ends: both sends reach the server. */
    @Test
    public void resendAfterTheRetryCountdownSendsTheCodeAgain() throws InterruptedException {
        // A retry interval of 0 ends the countdown at once, so the resend button can appear
        // without a real wait.
        LocalApiServer.answer("multi-factor/send-otp", "{\"success\":true,\"value\":{\"expiryTimeInSeconds\":60,\"retryIntervalInSeconds\":0}}");
        MultiFactorAuthenticationActivity mfa = signInToTheSecondFactor(Robolectric.buildActivity(LoginActivity.class).setup()).get();
        RootForTest root = OrderScreens.INSTANCE.root(mfa);
        OrderScreens.INSTANCE.click(root, "SMS");
        OrderScreens.INSTANCE.waitFor(root, "Resend otp", true);
        OrderScreens.INSTANCE.click(root, "Resend otp");
        // This loop idles without sleeping until the server has recorded two send requests, or 5
        // seconds pass.
        for (long end = System.currentTimeMillis() + 5_000; LocalApiServer.requests("multi-factor/send-otp", 200).size() < 2
                && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly two sends are expected: the first from tapping SMS and one from the resend
        // button.
        assertEquals(2, LocalApiServer.requests("multi-factor/send-otp", 0).size());
        assertFalse(mfa.isFinishing());
    }

    /** A sign-in that the server answers with the second-factor headers; opens the screen that the login starts, over it. */
    private static ActivityController<MultiFactorAuthenticationActivity> signInToTheSecondFactor(ActivityController<LoginActivity> screen)
            throws InterruptedException {
        LoginActivity login = screen.get();
        // The answer redirects to /mfa and carries the request id, username and phone number as
        // headers. The username later reappears on the verify request.
        LocalApiServer.answer("authentication/sign-in", "{\"value\":{\"redirected\":true,\"redirectUri\":\"/mfa\"}}",
                "Partners-Mfa-Request-Id", "MFA-1", "Partners-Username", "seller@example.com", "Partners-Phone-Number", "081234567890");
        login.binding.loginIdField.setText("seller@example.com");
        login.binding.passwordField.setText("secret-123");
        login.binding.loginButton.performClick();
        Intent next = null;
        // This polls for up to 30 seconds, idling the looper and checking whether the login has
        // started another activity yet.
        for (long end = System.currentTimeMillis() + 30_000; next == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(login).getNextStartedActivity();
        }
        assertEquals(MultiFactorAuthenticationActivity.class.getName(), next.getComponent().getClassName());
        // The login is paused as it would be when a new screen covers it, so the resume in the
        // verify test is a real return.
        screen.pause();
        // Building the screen from the started intent gives it whatever the login put in that
        // intent. The idle that follows lets its first queued work run.
        ActivityController<MultiFactorAuthenticationActivity> mfa = Robolectric.buildActivity(MultiFactorAuthenticationActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return mfa;
    }

    /**
     * Adds every string of a node's Text property, since one node may hold several, then recurses
     * depth-first into its children.
     */
    private static void collect(SemanticsNode node, List<String> texts) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString t : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) texts.add(t.getText());
        }
        for (SemanticsNode child : node.getChildren()) collect(child, texts);
    }
}
