package com.midarix.blibli.mta.aboutus.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import aboutus.AboutUsNavigationKt;
import analytics.SessionPreferences;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import app.debugaction.DebugActionBottomSheet;
import app.ui.ConfirmDialog;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.lib.dls.widget.GdnInputField;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import com.midarix.blibli.mta.root.module.main.view.MainActivity;
import java.util.Collections;
import navigation.Navigator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import preferences.AppVersionPreferences;

/**
 * The about page (by the intent the account page's about row builds, Navigator.openAboutUs), outside production: five
 * taps on its logo open the developer menu; its password is asked, and a wrong one keeps the developer screen closed.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @Test
    public void fiveLogoTapsOpenTheDeveloperMenu() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // A build outside production (the environment that the about page reads).
        app.getSharedPreferences("environment", Context.MODE_PRIVATE).edit().putString("envId", "preprod").commit();
        AboutUsNavigationKt.openAboutUs(Navigator.INSTANCE, main);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), intent.getComponent().getClassName());
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, intent).setup().get();

        View logo = about.findViewById(R.id.image_3);
        for (int i = 0; i < 5; i++) logo.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DebugActionBottomSheet sheet = (DebugActionBottomSheet) about.getSupportFragmentManager().findFragmentByTag("AboutUsActivity");
        assertTrue(sheet.getDialog().isShowing());

        // Its title asks for the password; a wrong one shows the field's error and opens nothing.
        sheet.getBinding().titleView.performClick();
        ConfirmDialog ask = sheet.getProgressDialog();
        GdnInputField field = (GdnInputField) sheet.getPasswordField().getPrimary();
        field.getEditText().setText("wrong");
        ask.getDialog().findViewById(R.id.yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(about.getString(R.string.compose_lambda_text_12), field.getBinding().getTvHelper().getText().toString());
        assertNull(shadowOf(about).getNextStartedActivity());
        assertTrue(sheet.getDialog().isShowing());
    }
}
