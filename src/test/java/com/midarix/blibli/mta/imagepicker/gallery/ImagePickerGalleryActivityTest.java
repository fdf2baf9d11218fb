/*
 * Robolectric tests that sign a seller in, launch the image picker through launchWithExtras as the
 * product form's media row does, and check the activity that results. openPicker is the shared
 * path: it saves a one-store session, builds MainActivity, registers a launcher whose result is
 * ignored, launches with the picker options, then takes the intent MainActivity recorded and
 * builds the picker from it. The limited-access test first registers OnePhotoMediaStore under the
 * "media" authority and grants only the user-selected media permission, so the picker's media
 * query reads the provider's single row.
 */
package com.midarix.blibli.mta.imagepicker.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;
import app.dialog3.LimitedAccessMediaBottomSheetFragment;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import com.midarix.blibli.mta.root.module.main.view.MainActivity;
import java.time.Duration;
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
 * open and shows its own gallery screen. With a device photo and limited photo access, the gallery lists the photo, and its
 * limited-access row's sheet asks again for the photo permissions.
 */
@RunWith(RobolectricTestRunner.class)
public class ImagePickerGalleryActivityTest {

    @Test
    public void mediaRowOpensTheGallery() {
        ImagePickerGalleryActivity picker = openPicker();

        // isFinishing stays false only if nothing during create, start and resume called finish on
        // the picker.
        assertFalse(picker.isFinishing());
        ViewGroup content = picker.findViewById(android.R.id.content);
        // The first child of the content frame being the binding's root shows that the picker set
        // its own gallery layout as its content view.
        assertSame(picker.getBinding().getRoot(), content.getChildAt(0));
    }

    /**
     * With one photo in the device's media store and only the user-selected photos granted, the gallery lists the
     * photo and its limited-access row; the row opens the sheet, whose permission button asks again for the photo
     * permissions.
     */
    @Test
    public void limitedAccessSheetAsksForThePhotoPermissions() throws InterruptedException {
        // Must run before openPicker so the picker's first media query reaches this provider;
        // "media" is the authority of the platform's media store URIs.
        Robolectric.buildContentProvider(OnePhotoMediaStore.class).create("media");
        // Only the user-selected permission is granted, not READ_MEDIA_IMAGES, which is the
        // partial photo access state the limited-access row depends on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        ImagePickerGalleryActivity picker = openPicker();
        // Loading happens off the main thread, so each pass sleeps 20 ms of real time and idles 20
        // ms of looper time; at most 100 passes, about 2 s, until the storage-access state exists
        // and its showLoading flag is set.
        for (int i = 0; i < 100 && (picker.getStorageAccessState() == null || !picker.getStorageAccessState().showLoading); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // A further 100 ms of looper time lets the list bind its rows after the state is set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView list = picker.getBinding().topList;
        // The URI is the external images collection with the provider's id 7 appended, so the
        // gallery builds each item's URI from the id column.
        assertEquals("content://media/external/images/media/7", picker.getSelectedImageAdapter().getImages().get(0).getImageUri());

        View limitedRow = null;
        // getBindingAdapter gives the sub-adapter that bound each child, so the limited row is the
        // one bound by the storage-access state; if none matches, limitedRow stays null and the
        // click below throws.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildViewHolder(list.getChildAt(i)).getBindingAdapter() == picker.getStorageAccessState()) {
                limitedRow = list.getChildAt(i);
            }
        }
        limitedRow.findViewById(R.id.title_view_3).performClick();
        // Idling commits the fragment transaction that shows the sheet, so the lookup by tag can
        // find it.
        shadowOf(Looper.getMainLooper()).idle();
        // The tag is the sheet's qualified class name under the bottomsheet package and must match
        // the tag the picker shows it with, or sheet is null.
        LimitedAccessMediaBottomSheetFragment sheet = (LimitedAccessMediaBottomSheetFragment) picker.getSupportFragmentManager()
                .findFragmentByTag("com.midarix.blibli.mta.imagepicker.bottomsheet.LimitedAccessMediaBottomSheetFragment");
        ((View) sheet.binding10.secondary).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Robolectric records requestPermissions calls instead of showing a dialog; the array text
        // is the assertion message when the check fails.
        String[] asked = shadowOf(picker).getLastRequestedPermission().requestedPermissions;
        assertTrue(Arrays.toString(asked), Arrays.asList(asked).contains(Manifest.permission.READ_MEDIA_IMAGES));
    }

    /** The device's media store holding one JPEG photo in the Camera folder. */
    public static class OnePhotoMediaStore extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Uri, selection and sort order are ignored; the row's three values are matched to the
            // caller's projection by position, and MatrixCursor.addRow throws if the projection
            // has a different column count.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {"Camera", 7L, "image/jpeg"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // getType and insert return null, and delete and update report zero rows changed.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** Signs in and opens the picker with the intent that the product form's media row builds. */
    @SuppressWarnings("unchecked")
    private static ImagePickerGalleryActivity openPicker() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        // The store is both the session's current store and its one-element store list.
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        // The session is saved before being marked logged in, so MainActivity sees a complete
        // signed-in seller.
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        // setup runs create, start and resume; idling then drains the work those steps posted.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The key and callback only serve to get a launcher; the picker's result is never checked.
        ActivityResultLauncher<Intent> launcher = main.getActivityResultRegistry()
                .register("mediaPicker", new ActivityResultContracts.StartActivityForResult(), result -> { });
        // The options the media row passes: at most 5 images, no GIFs, a capture folder, the
        // guideline and editing on, multi-select, and no images chosen yet.
        PickerLaunchKt.launchWithExtras(main, launcher,
                new Pair<>("maxCount", 5),
                new Pair<>("allowGif", false),
                new Pair<>("capturedImageFolder", "productImagesTemp"),
                new Pair<>("shouldShowGuideLine", true),
                new Pair<>("shouldEditImages", true),
                new Pair<>("singleMode", false),
                new Pair<>("currentSelectedImage", new ArrayList<String>()));
        // Robolectric records started activities rather than opening them, so the intent is taken
        // here and its target checked before building the picker.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ImagePickerGalleryActivity.class.getName(), intent.getComponent().getClassName());
        // Building from the recorded intent gives the picker exactly the extras launchWithExtras
        // put in.
        ImagePickerGalleryActivity picker =
                Robolectric.buildActivity(ImagePickerGalleryActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return picker;
    }
}
