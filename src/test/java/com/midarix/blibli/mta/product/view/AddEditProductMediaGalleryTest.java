/*
 * Drives the add-product flow under Robolectric from a signed-in main screen to the media gallery,
 * then hands the gallery activity results shaped like the image picker's and the image editor's,
 * and checks what the gallery's adapter lists. openGallery builds the chain of activities, each
 * from the intent the previous one started, and returns once the grid shows eight children. pick
 * and the editor result both go through receiveResult on the gallery's shadow. The listed photos
 * fill in over time, so each check goes through waitFor, which advances the main looper in steps
 * until the condition holds or fifteen seconds of wall time pass. photo writes real JPEG files to
 * the app's cache directory, so the gallery has actual images to process.
 */
package com.midarix.blibli.mta.product.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.R;
import androidx.recyclerview.widget.RecyclerView;
import com.midarix.blibli.mta.imageeditor.view.ImageEditorSingleImageActivity;
import com.midarix.blibli.mta.imagepicker.gallery.ImagePickerGalleryActivity;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import com.midarix.blibli.mta.root.module.main.view.MainActivity;
import com.midarix.blibli.mta.shared.product.model.ProductImageUiModel;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import preferences.AppVersionPreferences;

/**
 * The add-product form's media row on a new install (no remote config yet): the gallery offers its empty photo
 * slots and opens the image picker by itself, a slot opens it too, and the photo that the picker returns shows in the gallery;
 * photos picked later join the earlier ones.
 * A photo tapped opens the image editor, and the edited photo takes its place.
 */
@RunWith(RobolectricTestRunner.class)
public class AddEditProductMediaGalleryTest {

    @Test
    public void pickedPhotoShowsInTheGallery() throws Exception {
        AddEditProductMediaGalleryActivity gallery = openGallery();
        Intent opened = shadowOf(gallery).getNextStartedActivity(); // the empty gallery opens the picker by itself
        assertEquals(ImagePickerGalleryActivity.class.getName(), opened.getComponent().getClassName());
        // Eight is both the picker's limit here and the number of slots, matching the eight grid
        // children openGallery waits for and the eight list entries checked below.
        assertEquals(8, opened.getIntExtra("maxCount", 0));
        // Tapping the first grid child, an empty slot while nothing is picked, starts the picker a
        // second time; idling the looper lets any posted click work run before the started intent
        // is read.
        gallery.getBinding().recyclerView.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity takes intents off the shadow in the order they were started, so
        // this is the slot tap's intent, not the one read at opening.
        Intent picker = shadowOf(gallery).getNextStartedActivity();
        assertEquals(ImagePickerGalleryActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(8, picker.getIntExtra("maxCount", 0));

        String photo = photo("photo.jpg");
        pick(gallery, picker, photo);
        // A non-empty compressed image marks the picked photo as processed; matching only the path
        // would pass before that.
        waitFor(() -> gallery.getImageAdapter().getCurrentList().stream()
                .anyMatch(image -> photo.equals(image.getImageUri()) && !image.getCompressedImage().isEmpty()));
        List<ProductImageUiModel> shown = gallery.getImageAdapter().getCurrentList();
        // Picking fills a slot instead of adding an entry: one photo plus seven placeholders still
        // make eight.
        assertEquals(8, shown.size());
        assertEquals(7, shown.stream().filter(ProductImageUiModel::getShowPlaceholder).count());
    }

    /** Photos picked from an empty slot join those already in the gallery: the earlier ones stay, in order, first. */
    @Test
    public void secondPickKeepsTheEarlierPhotos() throws Exception {
        AddEditProductMediaGalleryActivity gallery = openGallery();
        // The intent answered is the picker that the empty gallery started on its own when opened.
        pick(gallery, shadowOf(gallery).getNextStartedActivity(), photo("a.jpg"), photo("b.jpg"), photo("c.jpg"));
        // photos() lists only processed photos; the first of the first pick is the one marked
        // main.
        waitFor(() -> photos(gallery).equals("a.jpg* b.jpg c.jpg "));
        gallery.getBinding().recyclerView.getChildAt(0).performClick(); // an empty slot
        shadowOf(Looper.getMainLooper()).idle();
        // The second pick answers the picker started by the slot tap, so the expected string below
        // needs a, b and c kept in order, with a still main, and d and e after them.
        pick(gallery, shadowOf(gallery).getNextStartedActivity(), photo("d.jpg"), photo("e.jpg"));
        waitFor(() -> photos(gallery).equals("a.jpg* b.jpg c.jpg d.jpg e.jpg "));
    }

    /** A photo tapped opens the image editor; the edited photo that it returns takes the tapped one's place. */
    @Test
    public void editedPhotoReplacesTheTappedOne() throws Exception {
        AddEditProductMediaGalleryActivity gallery = openGallery();
        pick(gallery, shadowOf(gallery).getNextStartedActivity(), photo("a.jpg"), photo("b.jpg"));
        waitFor(() -> photos(gallery).equals("a.jpg* b.jpg "));
        RecyclerView grid = gallery.getBinding().recyclerView;
        // With eight entries this is adapter position 6; the final check expects the main photo,
        // a.jpg, to be the one replaced.
        grid.findViewHolderForAdapterPosition(grid.getAdapter().getItemCount() - 2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent editor = shadowOf(gallery).getNextStartedActivity();
        assertEquals(ImageEditorSingleImageActivity.class.getName(), editor.getComponent().getClassName());
        // The editor hands back a file URI string inside a RESULT list; photos() reads only the
        // name after the last slash, so the scheme prefix does not change the expected name.
        String edited = "file://" + photo("edited.jpg");
        shadowOf(gallery).receiveResult(editor, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("RESULT", new ArrayList<>(Collections.singletonList(edited))));
        // The edited photo takes a.jpg's place and keeps its main mark, while b.jpg stays second.
        waitFor(() -> photos(gallery).equals("edited.jpg* b.jpg "));
    }

    /** The gallery's photos in order, each with its file name, marked * when main, once compressed. */
    private static String photos(AddEditProductMediaGalleryActivity gallery) {
        StringBuilder names = new StringBuilder();
        for (ProductImageUiModel image : gallery.getImageAdapter().getCurrentList()) {
            // Placeholders and photos still being processed are skipped, so the string only grows
            // once each photo is ready.
            if (!image.getShowPlaceholder() && !image.getCompressedImage().isEmpty()) {
                // Each name is followed by a space, or by "* " when main, hence the trailing space
                // in expected strings like "a.jpg* b.jpg ".
                names.append(new File(image.getImageUri()).getName()).append(image.getMainImage() ? "* " : " ");
            }
        }
        return names.toString();
    }

    private static String photo(String name) throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A blank 600x600 bitmap saved as JPEG at quality 90 gives each path a decodable
            // image; a file of the same name is overwritten.
            Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return photo.getPath();
    }

    private static void pick(AddEditProductMediaGalleryActivity gallery, Intent picker, String... photos) {
        Bundle picked = new Bundle();
        // The picked paths go in a Bundle under imageGalleryIntentExtra, which is itself put on
        // the result intent under imagePickerBundle.
        picked.putStringArrayList("imageGalleryIntentExtra", new ArrayList<>(Arrays.asList(photos)));
        shadowOf(gallery).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("imagePickerBundle", picked));
    }

    /** Signs in and opens the add-product form's media gallery from its media row; the gallery's empty slots show. */
    private static AddEditProductMediaGalleryActivity openGallery() throws Exception {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        // The seller session, login flag and version code are written before MainActivity is
        // created, so they are present when it sets up.
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Tab 1 holds the product menu; its toolbar view multi_task_runnable_view opens the
        // add-product sheet, and the sheet's first item starts the form.
        main.openMenuTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        main.viewBinding.getToolbar().findViewById(R.id.multi_task_runnable_view).performClick();
        // idleFor moves the looper clock 1.5 s, so time-based steps such as the sheet showing and
        // click handling run before the next lookup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        ((addproduct.ProductAddBottomSheetFragment) main.activeFragment.getChildFragmentManager()
                .findFragmentByTag("ProductCreationBottomSheetFragment")).requireDialog().findViewById(R.id.first_item).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        AddEditProductActivity form = Robolectric.buildActivity(AddEditProductActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        form.viewBinding.getProductMediaSection().getMediaContainer().performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        AddEditProductMediaGalleryActivity gallery = Robolectric.buildActivity(AddEditProductMediaGalleryActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        // Eight children show the gallery has laid out all its slots.
        waitFor(() -> gallery.getBinding().recyclerView.getChildCount() == 8);
        return gallery;
    }

    private static void waitFor(BooleanSupplier shown) throws InterruptedException {
        // Each round moves the looper clock 100 ms and sleeps 20 ms of real time so work on other
        // threads can advance; the deadline is 15 s of wall time.
        for (long end = System.currentTimeMillis() + 15_000; !shown.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Checking once more after the loop makes a timeout fail the test instead of returning
        // quietly.
        assertTrue(shown.getAsBoolean());
    }
}
