/*
 * Checks that LaunchHelpers.startMultiPickupPoint, given a bundle with an empty pickup point list
 * and flags with shipping active, starts MultiPickupPointSelectionActivity. The picker built from
 * that recorded intent must stay open and show its own binding root as its content view. A
 * signed-in seller session is saved and the main screen is set up first, so the launch is made
 * from a running activity.
 */
package com.midarix.blibli.mta.product.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import app.utils.LaunchHelpers;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import com.midarix.blibli.mta.product.model.MultiPickupPointFlagUiModel;
import com.midarix.blibli.mta.root.module.main.view.MainActivity;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import preferences.AppVersionPreferences;

/**
 * The pickup point picker opens, for a signed-in seller, from the intent that store &amp; fulfillment's pickup points
 * row builds (StoreAndFulfillmentActivity.launchLocationPicker: LaunchHelpers.startMultiPickupPoint with the
 * "storeFulfillmentLocationBundle" of pickup points and flags); the picker stays open and shows its own list screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiPickupPointSelectionActivityTest {

    @Test
    public void pickupPointsRowOpensThePicker() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The bundle keys are the ones the picker reads its pickup points and flags from; here the
        // list is empty and only the shipping flag is set.
        Bundle args = new Bundle();
        args.putParcelableArrayList("storeFulfillmentLocationParcelableArray", new ArrayList<>());
        MultiPickupPointFlagUiModel flags = new MultiPickupPointFlagUiModel();
        flags.setShippingActive(true);
        args.putParcelable("storeFulfillmentLocationFlagParcel", flags);
        // Registering through the activity's result registry with an explicit key works on an
        // activity that is already resumed, where registerForActivityResult would throw; the
        // callback ignores the result.
        ActivityResultLauncher<Intent> launcher = main.getActivityResultRegistry()
                .register("pickupPoints", new ActivityResultContracts.StartActivityForResult(), result -> { });
        LaunchHelpers.INSTANCE.startMultiPickupPoint(main, args, launcher);
        // The launch is recorded rather than performed, so the picker is built from that intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MultiPickupPointSelectionActivity.class.getName(), intent.getComponent().getClassName());
        MultiPickupPointSelectionActivity picker =
                Robolectric.buildActivity(MultiPickupPointSelectionActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(picker.isFinishing());
        ViewGroup content = picker.findViewById(android.R.id.content);
        // The binding's root being content's first child shows that the picker set its own layout.
        assertSame(picker.getViewBinding().getRoot(), content.getChildAt(0));
    }
}
