/*
 * Maps a fixed caseIndex to the injector for one voucher, notification or web view type. create
 * casts the object, null-checks it with getClass(), and returns a new injector on the shared
 * AppComponent. Case 8 and the default both pass on index 19, and case 8 reaches MemberInjector's
 * default branch, which injects the same WebViewPageLoadTrackerConfigWorker.
 */
package app.factory2;

import com.midarix.blibli.mta.root.core.startup.config.remote.WebViewPageLoadTrackerConfigWorker;
import com.midarix.blibli.mta.root.core.startup.config.remote.WebViewUrlConfigWorker;
import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.VoucherHistoryListActivity;
import com.midarix.blibli.mta.webview.view.impl.WebViewActivity;
import app.promotion.voucher.ProductTabFragment;
import app.promotion.voucher.VoucherListFragment;
import app.promotion.voucher.VoucherProductListFragment;
import app.webview.screen.WebViewFragment;
import seller.notif.SellerNotifFragment;
import promo.voucher.VoucherTermAndConditionBottomSheetFragment;

/** Creates the member injector for one target type, picked by caseIndex. */
public final class ProviderFactory2 implements injection.ComponentFactory {
    public final AppComponent container;
    /**
     * Fixed per instance; indices 0 to 8 have cases, and every other value goes to the default
     * WebViewUrlConfigWorker branch.
     */
    public final int caseIndex;

    public ProviderFactory2(AppComponent appComponent, int caseIndex) {
        this.caseIndex = caseIndex;
        this.container = appComponent;
    }

    /**
     * Cases 0 to 2 and 5 pass the typed object into the injector's constructor; the others pass
     * the component and an index.
     */
    @Override
    public final injection.MembersInjector create(Object object) {
        switch (this.caseIndex) {
            case 0: {
                ProductTabFragment productTabFragment = (ProductTabFragment) object;
                productTabFragment.getClass();
                return new MultiViewMembersInjector(container, productTabFragment);
            }
            case 1: {
                VoucherHistoryListActivity voucherHistoryListActivity = (VoucherHistoryListActivity) object;
                voucherHistoryListActivity.getClass();
                return new MultiViewMembersInjector(container, voucherHistoryListActivity);
            }
            case 2: {
                VoucherListFragment voucherListFragment = (VoucherListFragment) object;
                voucherListFragment.getClass();
                return new MultiViewMembersInjector(container, voucherListFragment);
            }
            // SlotTable2 takes two numbers after the component, here 27 and 0.
            case 3: {
                ((VoucherProductListFragment) object).getClass();
                return new SlotTable2(container, 27, 0);
            }
            case 4: {
                ((VoucherTermAndConditionBottomSheetFragment) object).getClass();
                return new MembersInjector2(container, 18);
            }
            case 5: {
                SellerNotifFragment sellerNotifFragment = (SellerNotifFragment) object;
                sellerNotifFragment.getClass();
                return new ComponentMembersInjector(container, sellerNotifFragment);
            }
            case 6: {
                ((WebViewActivity) object).getClass();
                // Index 18 is used here, while ClassProviderFactory gives SwitchMembersInjector 0
                // and 1.
                return new SwitchMembersInjector(container, 18);
            }
            case 7: {
                ((WebViewFragment) object).getClass();
                return new SwitchMembersInjector2(container, 18);
            }
            case 8: {
                ((WebViewPageLoadTrackerConfigWorker) object).getClass();
                return new MemberInjector(container, 19);
            }
            // MembersInjector, a different class from MemberInjector in case 8, also receives 19.
            default: {
                ((WebViewUrlConfigWorker) object).getClass();
                return new MembersInjector(container, 19);
            }
        }
    }
}
