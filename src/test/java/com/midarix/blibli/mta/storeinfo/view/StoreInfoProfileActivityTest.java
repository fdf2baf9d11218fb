package com.midarix.blibli.mta.storeinfo.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.ViewGroup;
import app.storeinfo.ui.ChangeBankAccountBottomSheet;
import app.ui.callback.EditPhoneNumberFragment;
import app.ui.callback.EditPhoneNumberOtpSheet;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.LocalApiServer;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import com.midarix.blibli.mta.root.module.main.view.MainActivity;
import java.time.Duration;
import java.util.Collections;
import navigation.Navigator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import preferences.AppVersionPreferences;
import profile.OpenProfileKt;

/**
 * The store info screen opens by the intent the account page builds (Navigator.openProfile), stays open and requests the
 * store's information (StoreInfoProfileViewModel.loadStoreInfo -> its store repository -> StoreInfoApi): its header shows
 * the answered store's name and description, its first page the seller and address; the phone row's edit and the bank
 * page's change icon open their sheets. The screen's feature flags are as the program starts with them (on), so it has
 * its four pages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApiServer.App.class)
public class StoreInfoProfileActivityTest {

    @Test
    public void storeProfileOpens() throws Exception {
        StoreInfoProfileActivity profile = open();
        assertFalse(profile.isFinishing());
        ViewGroup content = profile.findViewById(android.R.id.content);
        assertSame(profile.getViewBinding().getRoot(), content.getChildAt(0));
        LocalApiServer.assertRequested("/backend/bp/store/info");
        // The first page's section shows the store's seller and address.
        TextView address = profile.findViewById(R.id.store_address_value);
        assertEquals("Jl. Satu 1, Jakarta, DKI Jakarta, 10110", address.getText().toString());
        TextView seller = profile.findViewById(R.id.store_name_brand_has_value);
        assertEquals("Budi", seller.getText().toString());
        // The header shows the store's name and description.
        assertEquals("Toko Satu", profile.getViewBinding().storeInfoForm.storeName.getText().toString());
        assertEquals("Pakaian sehari-hari", profile.getViewBinding().storeInfoForm.storeDescription.getText().toString());
    }

    /**
     * The phone row's edit link opens the edit sheet on the store's number; the typed password is checked, a code sent to
     * the new number, and the confirmed code saves the new number.
     */
    @Test
    public void phoneEditSendsTheSavedNumber() throws Exception {
        StoreInfoProfileActivity profile = open();
        TextView edit = profile.findViewById(R.id.store_has_edit_value);
        assertEquals("Edit phone number", edit.getText().toString());
        edit.performClick();
        idle();
        EditPhoneNumberFragment sheet = (EditPhoneNumberFragment) profile.getSupportFragmentManager()
                .findFragmentByTag(EditPhoneNumberFragment.class.getName());
        assertEquals("0812", sheet.binding.currentPhoneNumberField.getText());
        LocalApiServer.answer("authentication/validate-password", "{\"success\":true}");
        LocalApiServer.answer("bp/otp/request", "{\"success\":true,\"value\":{\"otp\":{\"expirationTime\":"
                + (System.currentTimeMillis() + 120_000) + "}}}");
        LocalApiServer.answer("bp/store/update-handphone", "{\"success\":true,\"value\":true}");
        sheet.binding.passwordField.getEditText().setText("Rahasia-1");
        sheet.binding.newPhoneNumberField.getEditText().setText("81234567890");
        clickable(sheet.binding.submitButton).performClick();
        idle();
        assertEquals("{\"password\":\"Rahasia-1\"}",
                LocalApiServer.assertRequested("authentication/validate-password").getBody().readUtf8());
        idle();
        LocalApiServer.assertRequested("bp/otp/request");
        idle();
        EditPhoneNumberOtpSheet otp = (EditPhoneNumberOtpSheet) sheet.getChildFragmentManager().getFragments().get(0);
        otp.viewBinding.getOtpView().setText("123456");
        otp.viewBinding.getActionButton().performClick();
        String body = LocalApiServer.assertRequested("bp/store/update-handphone").getBody().readUtf8();
        assertTrue(body, body.contains("\"handphone\":\"6281234567890\"") && body.contains("\"otpCode\":\"123456\""));
        // The saved number closes the edit sheet.
        for (int i = 0; i < 40 && sheet.isAdded(); i++) idle();
        assertFalse(sheet.isAdded());
    }

    /**
     * The four pages show the store's bank (with the change icon of a store that the server answers eligible, with no
     * change under review), its legal data (the NIB banner of a store without a NIB number) and its additional
     * information; the change icon opens the bank account change sheet.
     */
    @Test
    public void fourPagesAndBankChangeOpensItsSheet() throws Exception {
        StoreInfoProfileActivity profile = open();
        assertEquals(4, profile.getViewBinding().tabs.getTabCount());
        assertEquals(profile.getString(R.string.store_info_additional_info),
                profile.getViewBinding().tabs.getTabAt(3).getText().toString());
        profile.getViewBinding().tabs.getTabAt(1).select();
        idle();
        assertEquals("Bank Satu", ((TextView) profile.findViewById(R.id.bank_name_value)).getText().toString());
        ImageView change = profile.findViewById(R.id.change_request_icon);
        assertEquals(View.VISIBLE, change.getVisibility());
        profile.getViewBinding().tabs.getTabAt(2).select();
        idle();
        TextView nibTitle = profile.findViewById(R.id.banner_nib).findViewById(R.id.titleText);
        assertEquals(profile.getString(R.string.mta_nib_missing_data_title), nibTitle.getText().toString());
        profile.getViewBinding().tabs.getTabAt(3).select();
        idle();
        assertEquals("Pakaian, Sepatu", ((TextView) profile.findViewById(R.id.category_value)).getText().toString());
        change.performClick();
        idle();
        assertTrue(profile.getSupportFragmentManager().findFragmentByTag("ChangeBankAccountBottomSheetFragment")
                instanceof ChangeBankAccountBottomSheet);
    }

    /** Signs a seller in, opens store info from the account page's profile row and waits for its first page. */
    private static StoreInfoProfileActivity open() throws Exception {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();

        LocalApiServer.answer("/backend/bp/store/info", "{\"success\":true,\"value\":{\"businessPartnerCode\":\"TOS-60001\","
                + "\"postliveStatus\":\"APPROVED\",\"bankAccounts\":[{\"bankName\":\"Bank Satu\"},{\"bankName\":\"Bank Dua\"}],"
                + "\"company\":{\"businessPartnerName\":\"Toko Satu\",\"address1\":\"Jl. Satu 1\",\"cityName\":\"Jakarta\","
                + "\"provinceName\":\"DKI Jakarta\",\"zipCode\":\"10110\",\"description\":\"Pakaian sehari-hari\"},"
                + "\"additionalInfo\":{\"categories\":[\"Pakaian\",\"Sepatu\"]},"
                + "\"responsiblePerson\":{\"name\":\"Budi\",\"handphone\":\"0812\"}}}");
        LocalApiServer.answer("/backend/bp/store/documents", "{\"success\":true,\"content\":["
                + "{\"documentName\":\"npwp\"},{\"documentName\":\"siup\"}]}");
        LocalApiServer.answer("/backend/bp/store/pic-phone-number", "{\"success\":true,\"value\":{\"phoneNumber\":\"0811\"}}");
        LocalApiServer.answer("check-update-eligibility", "{\"success\":true,\"value\":true}");
        LocalApiServer.answer("store-data-change/filter", "{\"success\":true,\"content\":[]}");
        OpenProfileKt.openProfile(Navigator.INSTANCE, main);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(StoreInfoProfileActivity.class.getName(), intent.getComponent().getClassName());

        StoreInfoProfileActivity profile = Robolectric.buildActivity(StoreInfoProfileActivity.class, intent).setup().get();
        idle();
        TextView address = profile.findViewById(R.id.store_address_value);
        for (int i = 0; i < 250 && address.getText().length() == 0; i++) {
            Thread.sleep(20);
            idle();
        }
        return profile;
    }

    /** Runs the main looper while the server's answers come in. */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners()) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
