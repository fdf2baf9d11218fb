package com.midarix.blibli.mta.product.draft.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.content.Intent;
import android.os.Looper;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import com.midarix.blibli.mta.product.view.AddEditProductActivity;
import com.midarix.blibli.mta.root.module.main.view.MainActivity;
import java.time.Duration;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import preferences.AppVersionPreferences;

/**
 * The product drafts list shows the draft that the add-product form saves (stored on the device: no server). Nothing
 * built starts the drafts screen (its starter, the draft navigation dialog, is out of the build): it is opened with the
 * intent that dialog's button builds.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDraftActivityTest {

    /** Runs the main looper while the background work (draft building, WorkManager, Room) goes on, until [done]. */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
    }

    @Test
    public void draftSavedByTheAddProductFormIsListed() throws InterruptedException {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        // What the login stores (as MainActivityTest stores it): a seller with one store.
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
        addproduct.ProductAddBottomSheetFragment sheet = (addproduct.ProductAddBottomSheetFragment) main.activeFragment
                .getChildFragmentManager().findFragmentByTag("ProductCreationBottomSheetFragment");
        sheet.requireDialog().findViewById(R.id.first_item).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        AddEditProductActivity form = Robolectric.buildActivity(AddEditProductActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The form's save-draft button: the draft is written and the form closes once the work is done.
        form.viewBinding.getSaveDraftButton().getBinding().getBtnContainer().performClick();
        waitFor(form::isFinishing);
        assertTrue(form.isFinishing());

        ProductDraftActivity drafts = Robolectric.buildActivity(ProductDraftActivity.class,
                new Intent(main, ProductDraftActivity.class)).setup().get();
        waitFor(() -> !drafts.getProductDraftViewModel().getDraftList().getValue().isEmpty());
        assertFalse(drafts.isFinishing());
        assertEquals(1, drafts.getProductDraftViewModel().getDraftList().getValue().size());
    }
}
