/*
 * Runs the login screen end to end. Each test stores the version preference, builds the splash
 * screen, waits for the intent it starts, builds the login activity from that intent, fills both
 * fields and clicks the button. The first test uses the offline application and waits for the
 * no-connection dialog. The rest use the local server application and stub the sign-in and session
 * answers, then drive the steps that follow: the biometric offer is declined through its deny
 * button, the notification permission is granted by hand, and the next started screen is read.
 * Every wait idles the main looper against a wall-clock deadline.
 */
package com.midarix.blibli.mta.user.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.account.ui.MultipleBusinessPartnersFragment;
import app.account.ui.SelectStoreBottomSheetFragment;
import app.factory2.AppComponent;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.root.module.main.view.MainActivity;
import com.midarix.blibli.mta.splashscreen.view.SplashScreenActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import preferences.AppVersionPreferences;

/**
 * The login screen, as the start opens it for a new user: it shows its form, and a sign-in with entered credentials
 * reaches the partners API's sign-in path (SessionApi) and, the connection dropped, ends in the screen's own error path,
 * the no-connection dialog, with the screen still open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.Offline.class)
public class LoginActivityTest {

    /**
     * With the offline application, the sign-in request still goes out but gets no answer, so the
     * screen must show its no-connection dialog and stay open.
     */
    @Test
    public void signInWithoutAServerShowsTheConnectionError() throws InterruptedException {
        // A user who has started this release before (a fresh install's first start shows the onboarding).
        new AppVersionPreferences().setVersionCode(931019);
        // The splash may start the login from itself or through the application context;
        // nextStartedScreen checks both.
        Intent toLogin = nextStartedScreen(Robolectric.buildActivity(SplashScreenActivity.class).setup().get());
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        ViewGroup content = login.findViewById(android.R.id.content);
        // The binding's root must be the view set as the activity's content, so the fields used
        // below are the ones on screen.
        assertSame(login.binding.root, content.getChildAt(0));
        // The button starts off with empty fields and turns on once both are filled.
        assertFalse(login.binding.loginButton.isEnabled());

        login.binding.loginIdField.setText("seller@example.com");
        login.binding.passwordField.setText("secret-123");
        assertTrue(login.binding.loginButton.isEnabled());
        login.binding.loginButton.performClick();
        // Polls for up to 30 s, idling the looper and sleeping 20 ms each time, until the error
        // path sets the dialog field.
        long deadline = System.currentTimeMillis() + 30_000;
        while (login.noInternetDialog == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        LocalApiServer.assertRequested("/v2/gw/partners-engine/authentication/sign-in");
        assertNotNull(login.noInternetDialog);
        assertTrue(login.noInternetDialog.isShowing());
        assertFalse(login.isFinishing());
    }

    /** A wrong password: the sign-in's error answer (HTTP 200, success false) shows its message in the screen's banner. */
    @Test
    @Config(application = LocalApiServer.App.class)
    public void wrongPasswordShowsTheServersMessage() throws InterruptedException {
        // The answer carries success false and an error message, and the test expects that message
        // shown verbatim in the banner.
        LocalApiServer.answer("authentication/sign-in",
                "{\"success\":false,\"errorCode\":\"ERR-PE401001\",\"errorMessage\":\"Kata sandi salah\"}");
        new AppVersionPreferences().setVersionCode(931019);
        Intent toLogin = nextStartedScreen(Robolectric.buildActivity(SplashScreenActivity.class).setup().get());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();

        login.binding.loginIdField.setText("seller@example.com");
        login.binding.passwordField.setText("wrong-123");
        login.binding.loginButton.performClick();
        long deadline = System.currentTimeMillis() + 30_000;
        // failureCount rising above zero marks the end of the error path. Up to 30 s are polled.
        while (login.failureCount == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // The banner is the latest popup window recorded for the application, and its extraView
        // view holds the server's message text.
        PopupWindow banner = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(banner.isShowing());
        TextView message = banner.getContentView().findViewById(com.midarix.blibli.mta.R.id.extraView);
        assertEquals("Kata sandi salah", message.getText().toString());
    }

    /**
     * A correct password: the signed-in answer's signature, the session with its one store, and the accessibility
     * config answered; the store and the seller's access are saved and the main screen opens.
     */
    @Test
    @Config(application = LocalApiServer.App.class)
    public void correctPasswordOpensTheMainScreen() throws InterruptedException {
        // The session answers are registered first. The sign-in answer carries the
        // Partners-Signature header, which must come back on the session request.
        answerTheSignedInSession();
        LocalApiServer.answer("authentication/sign-in", "{\"success\":true,\"value\":{}}", "Partners-Signature", "SIG-1");
        new AppVersionPreferences().setVersionCode(931019);
        Intent toLogin = nextStartedScreen(Robolectric.buildActivity(SplashScreenActivity.class).setup().get());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();

        login.binding.loginIdField.setText("seller@example.com");
        login.binding.passwordField.setText("secret-123");
        login.binding.loginButton.performClick();

        // Declines the biometric offer and grants notifications, then reads the screen the login
        // starts.
        assertEquals(MainActivity.class.getName(), declineBiometricsToTheNextScreen(login).getComponent().getClassName());
        // Checks that the header value from the sign-in answer is sent on the following session
        // request.
        assertEquals("SIG-1", LocalApiServer.assertRequested("/v2/main/session").getHeader("Partners-Signature"));
        LocalApiServer.assertRequested("/backend/config/accessibility");
        AppComponent app = ((AppController) RuntimeEnvironment.getApplication()).getApplicationComponent();
        // The saved partner code is the one of the session's only store.
        assertEquals("TOS-60001", app.getSessionManager().getBusinessPartnerCode());
        // The seller's codes give the mapped access (the discounts) and not the other (the vouchers).
        assertTrue(app.accessMappingManagerProvider.get().hasAccess("ACCESS_MENU_PROMOTION_DISCOUNT"));
        assertFalse(app.accessMappingManagerProvider.get().hasAccess("ACCESS_MENU_PROMOTION_VOUCHER"));
    }

    /** A device below Android 13 has no notification permission to ask for: the sign-in goes on to the main screen. */
    @Test
    @Config(application = LocalApiServer.App.class)
    public void belowAndroid13TheMainScreenOpensWithoutAPermissionRequest() throws InterruptedException {
        answerTheSignedInSession();
        LocalApiServer.answer("authentication/sign-in", "{\"success\":true,\"value\":{}}", "Partners-Signature", "SIG-1");
        new AppVersionPreferences().setVersionCode(931019);
        Intent toLogin = nextStartedScreen(Robolectric.buildActivity(SplashScreenActivity.class).setup().get());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        login.binding.loginIdField.setText("seller@example.com");
        login.binding.passwordField.setText("secret-123");
        // Saves the real SDK level and sets it to S_V2, below Android 13. The finally block
        // restores it so later tests in the same process see the real value.
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.S_V2);
        try {
            login.binding.loginButton.performClick();
            declineBiometrics(login);
            Intent next = null;
            // Polls for up to 30 s, advancing the looper clock by 100 ms per round, until the
            // login records a started activity.
            for (long end = System.currentTimeMillis() + 30_000; next == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                next = shadowOf(login).getNextStartedActivity();
            }
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            // No permission request is recorded at this level, so the main screen opened without
            // asking.
            assertNull(shadowOf(login).getLastRequestedPermission());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    /**
     * A seller with two stores: after the sign-in the store choice's sheet lists both (main/session/filter/user-store),
     * the second is picked and confirmed, the session is switched to its code (main/session/switch), refreshed and
     * saved, and the main screen opens.
     */
    @Test
    @Config(application = LocalApiServer.App.class)
    public void secondStoreChosenOpensTheMainScreen() throws InterruptedException {
        // The same two-store list is served by the session and by the store filter, so both name
        // the same codes.
        String stores = "[{\"code\":\"TOS-60001\",\"name\":\"Toko Satu\",\"state\":\"ACTIVE\"},"
                + "{\"code\":\"TOS-60002\",\"name\":\"Toko Dua\",\"state\":\"ACTIVE\"}]";
        answerTheSignedInSession();
        // Registered after answerTheSignedInSession, so the session served at sign-in lists two
        // stores.
        LocalApiServer.answer("main/session", "{\"success\":true,\"value\":{\"name\":\"Seller\",\"modes\":[\"STORE\"],"
                + "\"mode\":{\"code\":\"TOS-60001\",\"name\":\"Toko Satu\"},\"stores\":" + stores + "}}");
        LocalApiServer.answer("main/session/filter/user-store", "{\"success\":true,\"content\":" + stores + ",\"metadata\":{\"totalItems\":2}}");
        LocalApiServer.answer("main/session/switch", "{\"success\":true}");
        LocalApiServer.answer("session/refresh", "{\"success\":true}");
        LocalApiServer.answer("authentication/sign-in", "{\"success\":true,\"value\":{}}", "Partners-Signature", "SIG-1");
        new AppVersionPreferences().setVersionCode(931019);
        Intent toLogin = nextStartedScreen(Robolectric.buildActivity(SplashScreenActivity.class).setup().get());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        login.binding.loginIdField.setText("seller@example.com");
        login.binding.passwordField.setText("secret-123");
        login.binding.loginButton.performClick();
        // After both prompts the login shows the store choice in its fragment container instead of
        // starting the main screen.
        declineBiometrics(login);
        allowNotifications(login);
        shadowOf(Looper.getMainLooper()).idle();

        MultipleBusinessPartnersFragment choice = (MultipleBusinessPartnersFragment) login.getSupportFragmentManager()
                .findFragmentById(login.binding.fragmentContainer.getId());
        // Clicking the store field's edit text opens the bottom sheet, which is looked up in the
        // choice fragment's child manager by its tag.
        choice.getBinding().getFieldSelectStore().getEditText().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SelectStoreBottomSheetFragment sheet = (SelectStoreBottomSheetFragment) choice.getChildFragmentManager()
                .findFragmentByTag("SelectStoreBottomSheetFragment");
        RecyclerView rows = sheet.getViewBinding().rvStoreList;
        // The sheet fills its list from the filter answer. Up to 10 s are polled until both rows
        // are in the adapter.
        for (long end = System.currentTimeMillis() + 10_000; rows.getAdapter().getItemCount() < 2 && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Measures and lays out the list at 1080 by 1920 so the RecyclerView creates its row
        // views; getChildAt(1), the second row, depends on that.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The field's text now shows the second store's name, and its text is the assertion
        // message.
        assertTrue(choice.getBinding().getFieldSelectStore().getText(), choice.getBinding().getFieldSelectStore().getText().contains("Toko Dua"));

        // The server's session is now the second store's.
        LocalApiServer.answer("main/session", "{\"success\":true,\"value\":{\"name\":\"Seller\",\"modes\":[\"STORE\"],"
                + "\"mode\":{\"code\":\"TOS-60002\",\"name\":\"Toko Dua\"},\"stores\":" + stores + "}}");
        // Clicking continue sends the switch request, whose body must carry the second code, and
        // then opens the main screen from the login, which is left finishing.
        choice.getBinding().getButtonContinue().getBinding().getBtnContainer().performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(LocalApiServer.assertRequested("main/session/switch").getBody().readUtf8().contains("TOS-60002"));
        assertEquals(MainActivity.class.getName(), nextStartedScreen(login).getComponent().getClassName());
        AppComponent app = ((AppController) RuntimeEnvironment.getApplication()).getApplicationComponent();
        assertEquals("TOS-60002", app.getSessionManager().getBusinessPartnerCode());
        assertTrue(login.isFinishing());
    }

    /** The session of a seller with one store and two access codes, and the accessibility config that maps one of them. */
    public static void answerTheSignedInSession() {
        // One store with two access codes. Only the first code is mapped by the accessibility
        // answer below.
        LocalApiServer.answer("main/session", "{\"success\":true,\"value\":{\"name\":\"Seller\",\"username\":\"seller@example.com\","
                + "\"modes\":[\"STORE\"],\"mode\":{\"code\":\"TOS-60001\",\"name\":\"Toko Satu\",\"status\":\"ACTIVE\"},"
                + "\"stores\":[{\"code\":\"TOS-60001\",\"name\":\"Toko Satu\",\"status\":\"ACTIVE\"}],"
                + "\"accessibilities\":[{\"code\":\"PROMOTION_DISCOUNT\"},{\"code\":\"ORDER_VIEW\"}]}}");
        // Maps app access keys to web codes. Of the two entries, only the first one's web code is
        // among the session's accessibilities.
        LocalApiServer.answer("config/accessibility", "{\"success\":true,\"value\":{\"access\":["
                + "{\"appAccess\":\"ACCESS_MENU_PROMOTION_DISCOUNT\",\"webAccess\":\"PROMOTION_DISCOUNT\"},"
                + "{\"appAccess\":\"ACCESS_MENU_PROMOTION_VOUCHER\",\"webAccess\":\"PROMOTION_VOUCHER\"}]}}");
    }

    /**
     * The password was not saved (the device has no credential provider): the login offers the biometric sign-in; the
     * user denies it, and goes on as {@link #allowNotificationsToTheNextScreen}.
     */
    public static Intent declineBiometricsToTheNextScreen(Activity login) throws InterruptedException {
        // The biometric prompt comes first and the notification request after it, so the steps run
        // in that order.
        declineBiometrics(login);
        return allowNotificationsToTheNextScreen(login);
    }

    private static void declineBiometrics(Activity login) throws InterruptedException {
        // The deny label is read from the app's resources, so the lookup matches the string the
        // dialog actually shows.
        String deny = login.getString(com.midarix.blibli.mta.R.string.action_deny);
        View button = null;
        // Polls the latest dialog for up to 30 s until it is showing and contains a view with the
        // deny text.
        for (long end = System.currentTimeMillis() + 30_000; button == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) button = withText(dialog.getWindow().getDecorView(), deny);
        }
        button.performClick();
        // Advances 200 ms so the dismissal and the flow after it run before the next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** The session is active: the login asks for the notification permission, the user allows it, the next screen opens. */
    public static Intent allowNotificationsToTheNextScreen(Activity login) throws InterruptedException {
        allowNotifications(login);
        return nextStartedScreen(login);
    }

    private static void allowNotifications(Activity login) throws InterruptedException {
        // Polls for up to 30 s, 100 ms of looper time per round, until the login records a
        // permission request.
        for (long end = System.currentTimeMillis() + 30_000; shadowOf(login).getLastRequestedPermission() == null
                && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The system's permission dialog opens, for the notifications.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(login).getNextStartedActivity().getAction());
        // The first requested permission must be the notification permission.
        String[] asked = shadowOf(login).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked[0]);
        // Grants the permission in the application's shadow and then calls the activity's result
        // callback directly, with the recorded request code, in place of the system dialog.
        shadowOf(login.getApplication()).grantPermissions(asked);
        login.onRequestPermissionsResult(shadowOf(login).getLastRequestedPermission().requestCode, asked,
                new int[] {PackageManager.PERMISSION_GRANTED});
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string. From there it
     * walks up the parents to the first view with a click listener and returns that view.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            while (!view.hasOnClickListeners()) view = (View) view.getParent();
            return view;
        }
        // Non-group views fail the instanceof check, so only groups are searched child by child.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Runs the main looper, and waits for the start-up's background work, until the splash opens a screen. */
    private static Intent nextStartedScreen(Activity splash) throws InterruptedException {
        // Allows 60 s for the start-up's background work. Each round idles the looper, checks the
        // activity's and then the application's started intents, and sleeps 20 ms.
        long deadline = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        // fail throws an AssertionError, so the return below is never reached; it is there because
        // Java requires a return on every path.
        fail("the splash screen opened no screen");
        return null;
    }
}
