/*
 * Turns a fixed integer id into a members injector for one worker, broadcast receiver, activity or
 * fragment class. The id is set at construction and picks one branch of create. That branch casts
 * the passed object, calls getClass on it so a null fails at once, and returns a newly built
 * injector. Most branches give the injector the shared AppComponent plus an int, while the three
 * web-view fragment branches and the voucher branches give it the target object itself.
 */
package app.factory2;

import app.compat.util.SuccessSubmitSellerFeedbackBottomSheetDialogFragment;
import dashboard.TakeSelfieBottomSheetFragment;
import app.promotion.voucher.DiscountTab;
import app.storepic.StorePicWebViewFragment;
import app.zaldemex.ZaldeMexWebViewFragment;
import ui.timepicker.TimePickerBottomSheetFragment;

import com.midarix.blibli.mta.base.root.core.session.worker.UpdateSessionWorker;
import com.midarix.blibli.mta.base.worker.SignOutUserWorker;
import com.midarix.blibli.mta.base.worker.UpdateFCMTokenWorker;
import com.midarix.blibli.mta.garnemex.view.TestSfsActivity;
import com.midarix.blibli.mta.garnemex.view.TestWebViewActivity;
import com.midarix.blibli.mta.garnemex.view.TooLargeBundleActivity;
import com.midarix.blibli.mta.garnemex.view.TrunkToggleActivity;
import com.midarix.blibli.mta.root.core.startup.config.remote.SplashScreenConfigWorker;
import com.midarix.blibli.mta.root.core.startup.config.remote.StoreInfoConfigWorker;
import com.midarix.blibli.mta.root.core.startup.config.remote.UrlsConfigWorker;
import com.midarix.blibli.mta.root.core.startup.config.remote.UspImagesConfigWorker;
import com.midarix.blibli.mta.root.core.startup.config.remote.VersionConfigWorker;
import com.midarix.blibli.mta.root.core.startup.config.siva.TwoHourDeliverySoundDownloaderWorker;
import com.midarix.blibli.mta.root.core.worker.UnsubscribeStaleTokenWorker;
import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.VoucherActivity;
import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.VoucherDetailActivity;
import com.midarix.blibli.mta.shared.notification.broadcastreceiver.TwoHourDeliveryAlarmBroadcastReceiver;
import com.midarix.blibli.mta.shared.notification.broadcastreceiver.TwoHourDeliveryBroadcastReceiver;
import com.midarix.blibli.mta.shared.notification.worker.TwoHDNotificationStopperWorker;
import com.midarix.blibli.mta.shared.promotion.worker.SyncPromoCalendarWorker;
import com.midarix.blibli.mta.shared.sms.broadcastreceiver.SmsRetrieverBroadcastReceiver;
import com.midarix.blibli.mta.storeinfo.view.StoreSummaryWebViewFragment;

/**
 * Callers must pair each id with an object of the matching class. A mismatch throws
 * ClassCastException inside create, and no injector is returned.
 */
public final class AppSwitchProvider implements injection.ComponentFactory {

    /**
     * Fixed for the instance's lifetime. Every value other than 0 to 25 and 28 falls to the
     * default branch and is treated as a DiscountTab.
     */
    public final int switchingId;
    /**
     * Shared by every injector this factory creates; never reassigned after construction.
     */
    public final AppComponent component;

    /**
     * Stores the arguments as given. No range check happens until create runs.
     */
    public AppSwitchProvider(AppComponent component, int index) {
        switchingId = index;
        this.component = component;
    }

    // Null-checks the injection target, then builds the injector selected by switchingId.
    @Override
    public final injection.MembersInjector create(Object codegenComponent) {
        // Only switchingId is read here, so repeated create calls on one instance always take the
        // same branch, and each call returns a separate injector object.
        switch (switchingId) {
            case 0: {
                ((SignOutUserWorker) codegenComponent).getClass();
                // The trailing int picks which variant SignOutUserInjectors builds. The same class
                // serves several unrelated targets here (cases 0, 9, 17), told apart only by 15,
                // 16 and 17.
                return new ComponentMembersInjector2(component, 15);
                }
            case 1: {
                ((SmsRetrieverBroadcastReceiver) codegenComponent).getClass();
                return new MembersInjectorSwitch(component, 15);
                }
            case 2: {
                ((SplashScreenConfigWorker) codegenComponent).getClass();
                // Classes used for a single target, such as SplashScreenConfigInjectors with 1,
                // get small ints of their own. The shared injector classes get ints from 15 to 18
                // that rise as the case number grows.
                return new SplashScreenConfigInjectors(component, 1);
                }
            case 3: {
                ((StoreInfoConfigWorker) codegenComponent).getClass();
                return new MembersInjector2(component, 15);
                }
            case 4: {
                // The cast result is kept in a local because it is used twice: once for the null
                // check and once as the constructor argument. ComponentMembersInjector is
                // therefore bound to this very fragment instead of to an int.
                StorePicWebViewFragment fragment = (StorePicWebViewFragment) codegenComponent;
                fragment.getClass();
                return new ComponentMembersInjector(component, fragment);
                }
            case 5: {
                // Same pattern as case 4. One ComponentMembersInjector class covers all three
                // web-view fragments in cases 4 to 6, and they are told apart only by the runtime
                // object passed in.
                StoreSummaryWebViewFragment fragment = (StoreSummaryWebViewFragment) codegenComponent;
                fragment.getClass();
                return new ComponentMembersInjector(component, fragment);
                }
            case 6: {
                ZaldeMexWebViewFragment fragment = (ZaldeMexWebViewFragment) codegenComponent;
                fragment.getClass();
                return new ComponentMembersInjector(component, fragment);
                }
            case 7: {
                ((SuccessSubmitSellerFeedbackBottomSheetDialogFragment) codegenComponent).getClass();
                // MembersInjector receives 16 here and 17 in case 16, the same one-step increase
                // the other shared classes show between their uses.
                return new MembersInjector(component, 16);
                }
            case 8: {
                ((SyncPromoCalendarWorker) codegenComponent).getClass();
                return new SyncPromoCalendarInjectors(component, 1);
                }
            case 9: {
                ((TakeSelfieBottomSheetFragment) codegenComponent).getClass();
                return new ComponentMembersInjector2(component, 16);
                }
            case 10: {
                ((TestSfsActivity) codegenComponent).getClass();
                return new MembersInjectorSwitch(component, 16);
                }
            case 11: {
                ((TestWebViewActivity) codegenComponent).getClass();
                return new MembersInjector2(component, 16);
                }
            case 12: {
                ((TimePickerBottomSheetFragment) codegenComponent).getClass();
                return new SwitchMembersInjector(component, 16);
                }
            case 13: {
                ((TooLargeBundleActivity) codegenComponent).getClass();
                // UspImagesInjectors serves TooLargeBundleActivity with 16, while case 23 uses the
                // same class with 17 for UspImagesConfigWorker.
                return new UspImagesInjectors(component, 16);
                }
            case 14: {
                ((TrunkToggleActivity) codegenComponent).getClass();
                // TrunkToggleInjectors is used only by this case, and 9 appears nowhere else in
                // this switch.
                return new TrunkToggleInjectors(component, 9);
                }
            case 15: {
                ((TwoHDNotificationStopperWorker) codegenComponent).getClass();
                return new MemberInjector(component, 17);
                }
            case 16: {
                ((TwoHourDeliveryAlarmBroadcastReceiver) codegenComponent).getClass();
                return new MembersInjector(component, 17);
                }
            case 17: {
                ((TwoHourDeliveryBroadcastReceiver) codegenComponent).getClass();
                return new ComponentMembersInjector2(component, 17);
                }
            case 18: {
                ((TwoHourDeliverySoundDownloaderWorker) codegenComponent).getClass();
                return new MembersInjectorSwitch(component, 17);
                }
            case 19: {
                ((UnsubscribeStaleTokenWorker) codegenComponent).getClass();
                // UnsubscribeStaleTokenInjectors and UrlsConfigInjectors both take 2, and each is
                // used by one case only.
                return new UnsubscribeStaleTokenInjectors(component, 2);
                }
            case 20: {
                ((UpdateFCMTokenWorker) codegenComponent).getClass();
                return new MembersInjector2(component, 17);
                }
            case 21: {
                ((UpdateSessionWorker) codegenComponent).getClass();
                return new SwitchMembersInjector(component, 17);
                }
            case 22: {
                ((UrlsConfigWorker) codegenComponent).getClass();
                return new UrlsConfigInjectors(component, 2);
                }
            case 23: {
                ((UspImagesConfigWorker) codegenComponent).getClass();
                return new UspImagesInjectors(component, 17);
                }
            case 24: {
                ((VersionConfigWorker) codegenComponent).getClass();
                // 18 is the highest shared int in this switch and appears only for
                // VersionConfigWorker.
                return new MemberInjector(component, 18);
                }
            case 25: {
                VoucherActivity activity = (VoucherActivity) codegenComponent;
                activity.getClass();
                // MultiViewMembersInjector (the voucher screens' injector) receives the target instance itself in cases 25, 28 and the
                // default branch.
                return new MultiViewMembersInjector(component, activity);
                }
            // The cases jump from 25 to 28, so ids 26 and 27 reach the default branch and must be
            // given a DiscountTab.
            case 28: {
                VoucherDetailActivity activity = (VoucherDetailActivity) codegenComponent;
                activity.getClass();
                return new MultiViewMembersInjector(component, activity);
                }
            // This branch handles index 29 and also any index without a case. A bad index therefore
            // shows up as a ClassCastException on DiscountTab, not as a missing case.
            default: {
                DiscountTab tab = (DiscountTab) codegenComponent;
                tab.getClass();
                return new MultiViewMembersInjector(component, tab);
                }
        }
    }

}
