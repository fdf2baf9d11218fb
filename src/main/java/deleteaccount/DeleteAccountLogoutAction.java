/*
 * Click handler whose kind picks one of three activity actions. 0 calls logout. 1 reads the
 * delete-account terms URL from remote config, builds WebViewRouteArguments with it and passes
 * them with the router and activity to Mt.a_2.Z. Any other value passes the activity to Tt.q_2.o.
 */
package deleteaccount;

import app.router.LevelRouter;
import app.config2.SellerUrls;
import webview.WebViewRouteArguments;

import com.midarix.blibli.mta.deleteaccount.DeleteAccountActivity;

import xt.A_2;

public final class DeleteAccountLogoutAction implements Kt.a_2 {

    public final int kind;

    public final DeleteAccountActivity activity;

    public DeleteAccountLogoutAction(DeleteAccountActivity deleteAccountActivity, int kind) {
        this.kind = kind;
        this.activity = deleteAccountActivity;
    }

    @Override
    public final Object invoke() {
        A_2 unit = A_2.a;
        DeleteAccountActivity deleteAccountActivity = this.activity;
        switch (kind) {
            case 0:
                int defaultFlag = DeleteAccountActivity.defaultFlag;
                deleteAccountActivity.logout();
                return unit;
            case 1:
                LevelRouter webViewRouter = LevelRouter.INSTANCE;
                int defaultFlag2 = DeleteAccountActivity.defaultFlag;
                SellerUrls sellerUrls = deleteAccountActivity.getViewModel().configRepository.remoteConfig.sellerUrls;
                // getClass() throws NullPointerException here if sellerUrls is null, before the
                // delegate is read.
                sellerUrls.getClass();
                // The delegated URL is read through getValue with this entry of urlProperties, so
                // that array must have at least 66 entries.
                Rt.k_2 kProperty = SellerUrls.urlProperties[65];
                String url = sellerUrls.termConditionDeleteAccountUrl.getValue(sellerUrls, kProperty);
                Mt.a_2.Z(webViewRouter, deleteAccountActivity, new WebViewRouteArguments(null, null, url,
                        false, false, 0
                        , null, 2043));
                return unit;
            default:
                LevelRouter router = LevelRouter.INSTANCE;
                Tt.q_2.o(deleteAccountActivity);
                return unit;
        }
    }
}
