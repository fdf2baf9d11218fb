/*
 * Kotlin no-argument action for a CylaRiaListFragment whose behaviour is picked by which
 * constructor built it. Mode 0 pops back and opens the main screen; mode 1 opens the filter
 * screen, hides the bottom navigation and sends an open-screen tracking event.
 */
package app.rentatro;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.host.ActivityHost;
import app.navigation.ScreenNavigator;
import app.sdk.SdkRegistry;
import app.util4.NotificationHelper;

import com.midarix.blibli.mta.root.module.main.view.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CylaRiaFilterAction implements Function0 {
    public final int mode;
    public final ScreenNavigator navigator;
    public final CylaRiaListFragment fragment;

    /**
     * Navigator-first argument order selects mode 1, the filter path.
     */
    public CylaRiaFilterAction(ScreenNavigator navController, CylaRiaListFragment cylaRiaListFragment) {
        this.mode = 1;
        this.navigator = navController;
        this.fragment = cylaRiaListFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                CylaRiaListFragment cylaRiaListFragment = this.fragment;
                CylaRiaListFragment.popBackAndOpenMain(this.navigator, cylaRiaListFragment);
                return Unit.INSTANCE;
            }
            default: {
                ActivityHost activityHost = null;
                // Navigation happens first, so the filter screen opens even when no host activity
                // or context is available for the later steps.
                ScreenNavigator.navigateToScreen$default(this.navigator, "cylaRiaFilterGraphScreen", null, 6);
                CylaRiaListFragment cylaRiaListFragment = this.fragment;
                FragmentActivity activity = cylaRiaListFragment.getActivity();
                // A host activity that is not an ActivityHost leaves activityHost null and the
                // bottom navigation untouched; an ActivityHost must be a MainActivity or the cast
                // throws.
                if (activity instanceof ActivityHost) {
                    activityHost = (ActivityHost) activity;
                }
                if (activityHost != null) {
                    ((MainActivity) activityHost).hideBottomNavigation();
                }
                // Tracking uses the fragment held by the tracker contract's view, not
                // this.fragment directly.
                CylaRiaListFragment trackedFragment = (CylaRiaListFragment) CylaRiaListFragment.getTrackerContract(cylaRiaListFragment).view;
                Context context = trackedFragment.getContext();
                // With no context the tracking event is skipped; orEmpty supplies the IDs passed
                // to the tracker model.
                if (context != null) {
                    String userId = SdkRegistry.orEmpty(trackedFragment.getLoginSessionRepository().getUserId());
                    String sellerId = SdkRegistry.orEmpty(trackedFragment.getLoginSessionRepository().getSellerId());
                    NotificationHelper.sendTrackerModel(context, trackedFragment.getOpenScreenTrackerModel(userId, sellerId, "Seller Chat Filter Page"));
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fragment-first argument order selects mode 0, the pop-back path.
     */
    public CylaRiaFilterAction(CylaRiaListFragment cylaRiaListFragment, ScreenNavigator navController) {
        this.mode = 0;
        this.fragment = cylaRiaListFragment;
        this.navigator = navController;
    }
}
