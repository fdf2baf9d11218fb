/*
 * Robolectric tests that drive the add-product form from the main screen to save drafts, then open
 * the drafts screen and read its Compose semantics tree. Each test stores a logged-in seller with
 * one store and builds MainActivity on the product menu tab. It then taps the toolbar's multi-task
 * view, picks the first item of the product creation sheet, and builds the AddEditProductActivity
 * that the tap started. The local API server answers the product-code generator, so each form gets
 * a code, and the draft's file name is built from that code. The tests poll the view models
 * through waitFor, and assert after it, because saving goes on off the main looper.
 */
package com.midarix.blibli.mta.product.draft.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.SessionPreferences;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import com.midarix.blibli.mta.AppController;
import com.midarix.blibli.mta.R;
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse;
import com.midarix.blibli.mta.lib.model.response.main.StoreResponse;
import com.midarix.blibli.mta.product.view.AddEditProductActivity;
import com.midarix.blibli.mta.root.module.main.view.MainActivity;
import com.midarix.blibli.mta.shared.product.worker.SaveProductDraftWorker;
import java.time.Duration;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import preferences.AppVersionPreferences;

/**
 * The product drafts list shows the drafts that the add-product form saves (stored on the device), one for each product typed. Nothing
 * built starts the drafts screen (its starter, the draft navigation dialog, is out of the build): it is opened with the
 * intent that dialog's button builds. A draft's delete icon takes it off the list. A draft whose first write fails is
 * written by the save's retry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.midarix.blibli.mta.LocalApiServer.App.class)
public class ProductDraftActivityTest {

    /** Runs the main looper while the background work (draft building, WorkManager, Room) goes on, until [done]. */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Checks the condition before each round, so a condition that already holds returns at
        // once. Each round moves the looper clock 200 ms, which runs delayed main-thread posts,
        // and sleeps 100 ms of real time so background threads can progress. After 50 rounds it
        // gives up silently, and the caller's own asserts report the timeout.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
    }

    @Test
    public void draftSavedByTheAddProductFormIsListed() throws InterruptedException {
        // The cast holds only because the configured test application class is an AppController;
        // the session manager comes from its application component.
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        // What the login stores (as MainActivityTest stores it): a seller with one store.
        SessionPreferences session = app.getApplicationComponent().getSessionManager();
        StoreResponse store = new StoreResponse("TOS-60001", "Toko Satu", "ACTIVE");
        session.saveSession(new SessionResponse("Seller", "seller@example.com", Collections.singletonList("STORE"), store,
                Collections.singletonList(store), null, null, null, null));
        session.setLoggedIn(true);
        new AppVersionPreferences().setVersionCode(931019);
        // setup() takes the activity through create, start and resume, and the idle runs whatever
        // it posted before the tab is switched.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.openMenuTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Two products, each typed into a new form and saved as a draft by the form's button.
        String[] names = {"Kopi Susu", "Kopi Hitam"};
        // Each pass answers the generator with its own code, MTA-0000000 then MTA-0000001.
        // Distinct codes give the two drafts distinct file names; with one shared code, the second
        // save would target the first draft's file.
        for (int i = 0; i < names.length; i++) {
            com.midarix.blibli.mta.LocalApiServer.answer("generators/generateProductCode",
                    "{\"success\":true,\"value\":\"MTA-000000" + i + "\"}");
            // The 1.5 s of looper time lets the sheet's fragment be added under the tag looked up
            // just below.
            main.viewBinding.getToolbar().findViewById(R.id.multi_task_runnable_view).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            // The sheet is a child of the product tab's fragment, not of the activity, so it is
            // looked up in that fragment's child manager.
            addproduct.ProductAddBottomSheetFragment sheet = (addproduct.ProductAddBottomSheetFragment) main.activeFragment
                    .getChildFragmentManager().findFragmentByTag("ProductCreationBottomSheetFragment");
            sheet.requireDialog().findViewById(R.id.first_item).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            // getNextStartedActivity removes the intent from the shadow's queue, so each pass
            // builds the form that its own tap started.
            AddEditProductActivity form = Robolectric.buildActivity(AddEditProductActivity.class,
                    shadowOf(main).getNextStartedActivity()).setup().get();
            // The form is usable only once the generated code has reached its view model, i.e. the
            // code is no longer empty.
            waitFor(() -> !form.getViewModel().observeAddEditProduct().getValue().getProductCode().isEmpty());
            form.viewBinding.getProductInformationSection().getProductNameField().getEditText().setText(names[i]);
            // A copy of i, because the lambda below can only capture an effectively final local.
            int j = i;
            // Waits for the typed name to reach the view model's product information, so the draft
            // is built with it.
            waitFor(() -> form.getViewModel().observeAddEditProduct().getValue().getProductInformationUiModel().getProductName().equals(names[j]));
            if (i == 1) {
                // The second form's description and price-and-stock screens are opened and left first.
                for (View row : new View[] {form.viewBinding.getProductDetailSection().getDescriptionRow().getRoot(),
                        form.viewBinding.getVariantSection().getContainer()}) {
                    // Each row tap starts one screen, and the class is picked by the started
                    // component's name. A name ending in "DescriptionActivity" gives
                    // AddEditProductDescriptionActivity, and any other name gives the
                    // price-and-stock activity.
                    row.performClick();
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
                    Intent intent = shadowOf(form).getNextStartedActivity();
                    Class<? extends android.app.Activity> screen = intent.getComponent().getClassName().endsWith("DescriptionActivity")
                            ? com.midarix.blibli.mta.product.view.AddEditProductDescriptionActivity.class
                            : com.midarix.blibli.mta.product.view.AddEditProductPriceAndStockActivity.class;
                    // The screen is built from the form's own intent and taken straight through
                    // pause, stop and destroy, with no input.
                    Robolectric.buildActivity(screen, intent).setup().pause().stop().destroy();
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                }
            }
            // The form's save-draft button: the draft is written and the form closes once the work is done.
            form.viewBinding.getSaveDraftButton().getBinding().getBtnContainer().performClick();
            // The form finishes only after the save work is done, so waiting on isFinishing waits
            // for the draft write. The assert is needed because waitFor does not fail on timeout.
            waitFor(form::isFinishing);
            assertTrue(form.isFinishing());
        }

        // A plain explicit intent is enough to open the drafts screen here.
        ProductDraftActivity drafts = Robolectric.buildActivity(ProductDraftActivity.class,
                new Intent(main, ProductDraftActivity.class)).setup().get();
        // More than one draft means both saves are listed, not just the first.
        waitFor(() -> drafts.getProductDraftViewModel().getDraftList().getValue().size() > 1);
        assertFalse(drafts.isFinishing());
        ViewGroup content = drafts.findViewById(android.R.id.content);
        // The content's first child is the ComposeView, whose first child is cast to RootForTest
        // to reach the semantics owner.
        RootForTest root = (RootForTest) ((ComposeView) content.getChildAt(0)).getChildAt(0);
        // Measures and lays out the composition so that the semantics tree read next matches the
        // current list.
        root.measureAndLayoutForTest();
        List<String> texts = texts(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), new ArrayList<>());
        assertTrue(texts.toString(), texts.containsAll(List.of("Kopi Susu", "Kopi Hitam")));

        // The first draft's delete icon: that draft leaves the list, the other stays.
        String first = drafts.getProductDraftViewModel().getDraftList().getValue().get(0).getProductName();
        List<SemanticsNode> icons = new ArrayList<>();
        deleteIcons(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), icons);
        // Runs the first delete icon's click action straight from its semantics, without a touch
        // event. The check below then confirms that this icon removed draft 0.
        icons.get(0).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        waitFor(() -> drafts.getProductDraftViewModel().getDraftList().getValue().size() == 1);
        // Lays out again after the deletion, or the texts would come from the stale tree.
        root.measureAndLayoutForTest();
        texts = texts(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), new ArrayList<>());
        assertFalse(texts.toString(), texts.contains(first));
        // The other name must stay: if the removed draft was "Kopi Susu", then "Kopi Hitam" is
        // expected, and the reverse.
        assertTrue(texts.toString(), texts.contains(first.equals("Kopi Susu") ? "Kopi Hitam" : "Kopi Susu"));
    }

    @Test
    public void draftWhoseFirstWriteFailsIsWrittenByTheRetry() throws Exception {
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
        // This code, MTA-0000009, is the one that appears in the draft file name blocked below.
        com.midarix.blibli.mta.LocalApiServer.answer("generators/generateProductCode", "{\"success\":true,\"value\":\"MTA-0000009\"}");
        main.viewBinding.getToolbar().findViewById(R.id.multi_task_runnable_view).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        ((addproduct.ProductAddBottomSheetFragment) main.activeFragment.getChildFragmentManager()
                .findFragmentByTag("ProductCreationBottomSheetFragment")).requireDialog().findViewById(R.id.first_item).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        AddEditProductActivity form = Robolectric.buildActivity(AddEditProductActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> !form.getViewModel().observeAddEditProduct().getValue().getProductCode().isEmpty());
        form.viewBinding.getProductInformationSection().getProductNameField().getEditText().setText("Kopi Susu");
        waitFor(() -> form.getViewModel().observeAddEditProduct().getValue().getProductInformationUiModel().getProductName().equals("Kopi Susu"));
        // The draft's file name is taken by a folder, so its first write fails.
        File draftFile = new File(app.getFilesDir(), session.getStoreCode() + "-MTA-0000009-product-draft.json");
        // mkdirs returns true only when it creates the folder, so this also proves that no draft
        // file was already at that path.
        assertTrue(draftFile.mkdirs());

        form.viewBinding.getSaveDraftButton().getBinding().getBtnContainer().performClick();
        WorkManager workManager = WorkManager.getInstance(app);
        // The save runs as unique work named after the worker class. get() blocks on the future,
        // and index 0 is the only entry.
        java.util.concurrent.Callable<WorkInfo> save = () -> workManager.getWorkInfosForUniqueWork(SaveProductDraftWorker.class.getName()).get().get(0);
        // The first attempt has ended once the work waits again or is finished.
        waitFor(() -> {
            try {
                WorkInfo work = save.call();
                // && binds tighter than ||: ENQUEUED with at least one run attempt means the first
                // attempt asked for a retry. A finished state means the work ended in any other
                // way.
                return work.getState() == WorkInfo.State.ENQUEUED && work.getRunAttemptCount() > 0 || work.getState().isFinished();
            } catch (Exception e) {
                // An exception counts as "not yet", for example when the work is not enqueued and
                // the list is empty.
                return false;
            }
        });
        // ENQUEUED rather than SUCCEEDED shows that the failed write was retried and did not end
        // the work.
        assertEquals(WorkInfo.State.ENQUEUED, save.call().getState());
        // The form stays open because its save has not completed.
        assertFalse(form.isFinishing());

        // Once the folder is gone, the retry writes the draft and the form closes.
        assertTrue(draftFile.delete());
        // The retry runs only after the work's wait, so this loop allows up to 60 s of real time
        // and moves the looper clock 1 s per round. It stops as soon as the form finishes.
        for (long end = System.currentTimeMillis() + 60_000; !form.isFinishing() && System.currentTimeMillis() < end; Thread.sleep(100)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertTrue(form.isFinishing());
        // isFile is true only for a regular file, so the retry wrote the draft where the folder
        // was.
        assertTrue(draftFile.isFile());
        ProductDraftActivity drafts = Robolectric.buildActivity(ProductDraftActivity.class,
                new Intent(main, ProductDraftActivity.class)).setup().get();
        waitFor(() -> drafts.getProductDraftViewModel().getDraftList().getValue().size() == 1);
        assertEquals("Kopi Susu", drafts.getProductDraftViewModel().getDraftList().getValue().get(0).getProductName());
    }

    /**
     * Walks the tree depth-first, parent before children, and collects nodes in tree order.
     * contains is checked first because reading an absent key from a semantics configuration
     * throws. The content description is a list of strings, and a node matches when one entry
     * equals "icon delete" exactly.
     */
    private static void deleteIcons(SemanticsNode node, List<SemanticsNode> out) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getContentDescription())
                && node.getConfig().get(SemanticsProperties.INSTANCE.getContentDescription()).contains("icon delete")) out.add(node);
        for (SemanticsNode child : node.getChildren()) deleteIcons(child, out);
    }

    /**
     * Collects every text entry of each node into out, in depth-first order, and returns the same
     * list so the callers can pass in a fresh one. Each text value is a list of AnnotatedString,
     * and only the plain text of each entry is kept.
     */
    private static List<String> texts(SemanticsNode node, List<String> out) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString t : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) out.add(t.getText());
        }
        for (SemanticsNode child : node.getChildren()) texts(child, out);
        return out;
    }
}
