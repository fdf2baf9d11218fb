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
import com.midarix.blibli.mta.imagepicker.gallery.ImagePickerGalleryActivity;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import com.midarix.blibli.mta.root.module.main.view.MainActivity;
import com.midarix.blibli.mta.shared.product.model.ProductImageUiModel;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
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
 * slots and opens the image picker by itself, a slot opens it too, and the photo that the picker returns shows in the gallery.
 */
@RunWith(RobolectricTestRunner.class)
public class AddEditProductMediaGalleryTest {

    @Test
    public void pickedPhotoShowsInTheGallery() throws Exception {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.openMenuTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        main.viewBinding.getToolbar().findViewById(R.id.multi_task_runnable_view).performClick();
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

        waitFor(() -> gallery.getBinding().recyclerView.getChildCount() == 8);
        Intent opened = shadowOf(gallery).getNextStartedActivity(); // the empty gallery opens the picker by itself
        assertEquals(ImagePickerGalleryActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(8, opened.getIntExtra("maxCount", 0));
        gallery.getBinding().recyclerView.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(gallery).getNextStartedActivity();
        assertEquals(ImagePickerGalleryActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(8, picker.getIntExtra("maxCount", 0));

        File photo = new File(app.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Bundle picked = new Bundle();
        picked.putStringArrayList("imageGalleryIntentExtra", new ArrayList<>(Collections.singletonList(photo.getPath())));
        shadowOf(gallery).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("imagePickerBundle", picked));
        waitFor(() -> gallery.getImageAdapter().getCurrentList().stream()
                .anyMatch(image -> photo.getPath().equals(image.getImageUri()) && !image.getCompressedImage().isEmpty()));
        List<ProductImageUiModel> shown = gallery.getImageAdapter().getCurrentList();
        assertEquals(8, shown.size());
        assertEquals(7, shown.stream().filter(ProductImageUiModel::getShowPlaceholder).count());
    }

    private static void waitFor(BooleanSupplier shown) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15_000; !shown.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(shown.getAsBoolean());
    }
}
