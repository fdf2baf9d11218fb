/*
 * Back or continue action for the delete-account flow. The constructor used fixes kind:
 * (navigator, activity) gives 0 and (activity, navigator) gives 1. Kind 0 finishes the activity
 * when navigator.j() returns false. Kind 1 navigates to a route chosen from the store session.
 */
package deleteaccount;

import W3.F_2;

import com.midarix.blibli.mta.deleteaccount.DeleteAccountActivity;

import xt.A_2;

public final class FinishOrRouteAction implements Kt.a_2 {
    public final int kind;
    public final F_2 navigator;
    public final DeleteAccountActivity activity;

    public FinishOrRouteAction(F_2 navController, DeleteAccountActivity deleteAccountActivity) {
        this.kind = 0;
        this.navigator = navController;
        this.activity = deleteAccountActivity;
    }

    @Override
    public final Object invoke() {
        A_2 unit = A_2.a;
        F_2 navController = this.navigator;
        DeleteAccountActivity deleteAccountActivity = this.activity;
        switch (kind) {
            case 0:
                if (!navController.j()) {
                    deleteAccountActivity.finish();
                }
                return unit;
            default:
                int defaultFlag = DeleteAccountActivity.defaultFlag;
                boolean storeSelected = deleteAccountActivity.getViewModel().storeRepository.storeSession.isStoreSelected();
                // With a store selected the route is "terms_condition", and with none it is
                // "select_store". Either route is passed to F_2.i with null and 6.
                String route = storeSelected ? "terms_condition" : "select_store";
                F_2.i(navController, route, null, 6);
                return unit;
        }
    }

    public FinishOrRouteAction(DeleteAccountActivity deleteAccountActivity, F_2 navController) {
        this.kind = 1;
        this.activity = deleteAccountActivity;
        this.navigator = navController;
    }
}
