package deleteaccount;

import androidx.navigation.NavController;

import com.midarix.blibli.mta.deleteaccount.DeleteAccountActivity;

import kotlin.Unit;

/**
 * Kind is fixed by the constructor chosen: (navigator, activity) gives kind 0, (activity,
 * navigator) gives kind 1.
 */
public final class FinishOrRouteAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final NavController navigator;
    public final DeleteAccountActivity activity;

    public FinishOrRouteAction(NavController navController, DeleteAccountActivity deleteAccountActivity) {
        this.kind = 0;
        this.navigator = navController;
        this.activity = deleteAccountActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        NavController navController = this.navigator;
        DeleteAccountActivity deleteAccountActivity = this.activity;
        switch (kind) {
            case 0:
                // Finishes the activity only when the navigator has nothing to go back to.
                if (!navController.popBackStack()) {
                    deleteAccountActivity.finish();
                }
                return unit;
            default:
                int defaultFlag = DeleteAccountActivity.defaultFlag;
                boolean storeSelected = deleteAccountActivity.getViewModel().storeRepository.storeSession.isStoreSelected();
                // With a store already chosen the flow skips straight to the terms route.
                String route = storeSelected ? "terms_condition" : "select_store";
                NavController.navigate$default(navController, route, null, null, 6, null);
                return unit;
        }
    }

    public FinishOrRouteAction(DeleteAccountActivity deleteAccountActivity, NavController navController) {
        this.kind = 1;
        this.activity = deleteAccountActivity;
        this.navigator = navController;
    }
}
