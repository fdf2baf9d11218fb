package com.midarix.blibli.mta.imagepicker.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import app.dialog3.LimitedAccessMediaBottomSheetFragment;
import app.sort.ImagePickerActionLambda;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import com.midarix.blibli.mta.root.module.main.view.MainActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import kotlin.Pair;
import navigation.PickerLaunchKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import preferences.AppVersionPreferences;

/**
 * The gallery image picker opens, for a signed-in seller, from the intent that the product form's media row builds
 * (AddEditProductMediaBaseActivity.launchMediaPicker: launchWithExtras with the picker options); the picker stays
 * open and shows its own gallery screen. The limited-access sheet's permission button asks again for the photo permissions.
 */
@RunWith(RobolectricTestRunner.class)
public class ImagePickerGalleryActivityTest {

    @Test
    public void mediaRowOpensTheGallery() {
        ImagePickerGalleryActivity picker = openPicker();

        assertFalse(picker.isFinishing());
        ViewGroup content = picker.findViewById(android.R.id.content);
        assertSame(picker.getBinding().getRoot(), content.getChildAt(0));
    }

    /**
     * The gallery's limited-access row shows only beside the device's photos, which Robolectric has none of: its action
     * (kind 2) opens the sheet, whose permission button asks again for the photo permissions.
     */
    @Test
    public void limitedAccessSheetAsksForThePhotoPermissions() {
        ImagePickerGalleryActivity picker = openPicker();
        new ImagePickerActionLambda(picker, 2).invoke();
        shadowOf(Looper.getMainLooper()).idle();
        LimitedAccessMediaBottomSheetFragment sheet = (LimitedAccessMediaBottomSheetFragment) picker.getSupportFragmentManager()
                .findFragmentByTag("com.midarix.blibli.mta.imagepicker.bottomsheet.LimitedAccessMediaBottomSheetFragment");
        ((View) sheet.binding10.secondary).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        String[] asked = shadowOf(picker).getLastRequestedPermission().requestedPermissions;
        assertTrue(Arrays.toString(asked), Arrays.asList(asked).contains(Manifest.permission.READ_MEDIA_IMAGES));
    }

    /** Signs in and opens the picker with the intent that the product form's media row builds. */
    @SuppressWarnings("unchecked")
    private static ImagePickerGalleryActivity openPicker() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ActivityResultLauncher<Intent> launcher = main.getActivityResultRegistry()
                .register("mediaPicker", new ActivityResultContracts.StartActivityForResult(), result -> { });
        PickerLaunchKt.launchWithExtras(main, launcher,
                new Pair<>("maxCount", 5),
                new Pair<>("allowGif", false),
                new Pair<>("capturedImageFolder", "productImagesTemp"),
                new Pair<>("shouldShowGuideLine", true),
                new Pair<>("shouldEditImages", true),
                new Pair<>("singleMode", false),
                new Pair<>("currentSelectedImage", new ArrayList<String>()));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ImagePickerGalleryActivity.class.getName(), intent.getComponent().getClassName());
        ImagePickerGalleryActivity picker =
                Robolectric.buildActivity(ImagePickerGalleryActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return picker;
    }
}
