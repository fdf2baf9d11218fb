package com.midarix.blibli.mta.aboutus.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import app.debugaction.DebugActionBottomSheet;
import app.router.LevelOneLinkTest;
import app.ui.ConfirmDialog;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.lib.dls.widget.GdnInputField;
import com.midarix.blibli.mta.root.module.main.view.AccountFragment;
import com.midarix.blibli.mta.root.module.main.view.MainActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The about page, opened by the account page's about row (the account page by the more menu's item that the remote
 * config serves), outside production: five taps on its logo open the developer menu; its password is asked, and a
 * wrong one keeps the developer screen closed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class AboutUsActivityTest {

    @Before
    public void serveTheConfig() {
        new LevelOneLinkTest().serveTheConfig();
    }

    @Test
    public void fiveLogoTapsOpenTheDeveloperMenu() throws Exception {
        AccountFragment account = (AccountFragment) LevelOneLinkTest.openMenuItem("Akun");
        // The parser brings the main screen forward, whose level zero shows the account page.
        assertEquals(MainActivity.class.getName(),
                shadowOf(account.requireActivity()).getNextStartedActivity().getComponent().getClassName());
        // A build outside production (the environment that the about page reads).
        account.requireContext().getSharedPreferences("environment", Context.MODE_PRIVATE).edit()
                .putString("envId", "preprod").commit();
        account.requireView().findViewById(R.id.sectionOne).performClick();
        Intent intent = shadowOf(account.requireActivity()).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), intent.getComponent().getClassName());
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, intent).setup().get();

        View logo = about.findViewById(R.id.image_3);
        for (int i = 0; i < 5; i++) logo.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DebugActionBottomSheet sheet = (DebugActionBottomSheet) about.getSupportFragmentManager().findFragmentByTag("AboutUsActivity");
        assertTrue(sheet.getDialog().isShowing());

        // Its title asks for the password; a wrong one shows the field's error and opens nothing.
        assertEquals("Enter password", sheet.getBinding().titleView.getText().toString());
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
