/*
 * Maps a fixed caseIndex to the injector for one screen, dialog, worker or receiver type: create
 * casts the given object to that type, checks it is not null, and returns a new injector built on
 * the shared AppComponent. The factory injects nothing itself; the returned injector does that
 * work. Most injectors are given only the component plus their own index, so this index and the
 * injector's index must point at the same type. For example, case 13 casts to
 * AutoCancelOrderNotificationChannelWorker and returns MemberInjector with index 1, whose case 1
 * sets that worker's pushNotificationController.
 */
package app.factory2;

import com.midarix.blibli.mta.base.worker.CheckAppCanaryEligibilityWorker;
import com.midarix.blibli.mta.base.worker.CheckAppVersionAvailabilityWorker;
import com.midarix.blibli.mta.promotion.view.impl.product.BliklanV2WebViewFragment;
import com.midarix.blibli.mta.root.core.startup.config.remote.AddEditProductConfigWorker;
import com.midarix.blibli.mta.root.module.common.view.impl.AppOnBoardingActivity;
import com.midarix.blibli.mta.root.module.main.view.AccountFragment;
import com.midarix.blibli.mta.shared.notification.broadcastreceiver.CancelNotificationBroadcastReceiver;
import com.midarix.blibli.mta.shared.notification.worker.AutoCancelOrderNotificationChannelWorker;
import app.storeinfo.ui.ActiveBrandBottomSheetFragment;
import app.storeinfo.ui.BrandBottomSheetFragment;
import app.storeinfo.ui.BrandSelectFragment;
import app.storeinfo.ui.ChangeBankAccountBottomSheet;
import app.storeinfo.ui.ChangeBankAccountOTPBottomSheetFragment;
import app.ui3.AddPickupPointBottomSheetFragment;
import app.share.dialog.AddPromoFragment;
import app.promo2.AddProductFragment;
import app.onboarding.AdditionalInfoWebViewFragment;
import announcement.survey.view.AnnouncementAgreementDialog;
import announcement.survey.view.AnnouncementGeneralDialog;
import announcement.survey.view.AnnouncementFragment;
import announcement.survey.view.AnnouncementSurveyDialog;
import app.compat.util.BaseSurveyDialogFragment;
import app.product3.PromoDetailWebViewFragment;
import app.product3.BlibliPromoListFragment;
import promo.PromoSearchWebViewFragment;
import promo.PromoWebViewFragment;
import app.tutorial.BliklanWebViewFragment;
import app.order.pickup.CentralizedOrderFragment;

/** Creates the member injector for one target type, picked by caseIndex. */
public final class ClassProviderFactory implements injection.ComponentFactory {
    /**
     * The component that every returned injector reads its values from; create passes it on
     * unchanged to each injector it builds.
     */
    public final AppComponent container;
    /**
     * Set at construction and never changed, so one factory instance always yields injectors for
     * the same target type. Values 0 to 28 have cases except 11 and 14; those two, negatives and
     * anything above 28 all go to the default branch.
     */
    public final int caseIndex;

    /**
     * Takes the component first and the index second, and stores both without checks.
     */
    public ClassProviderFactory(AppComponent appComponent, int caseIndex) {
        this.caseIndex = caseIndex;
        this.container = appComponent;
    }

    /**
     * The cast throws ClassCastException when object is not the type for caseIndex. The getClass()
     * call, whose result is discarded, throws NullPointerException on a null object, so neither
     * case builds an injector. Some cases pass the typed object into the injector's constructor,
     * as case 4 does; the rest pass only a number.
     */
    @Override
    public final injection.MembersInjector create(Object object) {
        switch (this.caseIndex) {
            case 0: {
                ((AccountFragment) object).getClass();
                return new MembersInjector(container, 0);
            }
            case 1: {
                ((ActiveBrandBottomSheetFragment) object).getClass();
                // SlotTable3 is built in two forms here: (container, 0) in this case and
                // (container, n, false) in cases 15, 22, 24, 26 and 27, with n running from 14 to
                // 18.
                return new SlotTable3(container, 0);
            }
            case 2: {
                ((AddEditProductConfigWorker) object).getClass();
                return new ComponentMembersInjector2(container, 0);
            }
            case 3: {
                ((AddPickupPointBottomSheetFragment) object).getClass();
                return new MembersInjectorSwitch(container, 0);
            }
            case 4: {
                AddProductFragment addProductFragment = (AddProductFragment) object;
                addProductFragment.getClass();
                // This injector receives the fragment instance itself rather than an index; cases
                // 7 and 10 build the same MultiViewMembersInjector type from their dialogs.
                return new MultiViewMembersInjector(container, addProductFragment);
            }
            case 5: {
                ((AddPromoFragment) object).getClass();
                return new MembersInjector2(container, 0);
            }
            case 6: {
                AdditionalInfoWebViewFragment additionalInfoWebViewFragment = (AdditionalInfoWebViewFragment) object;
                additionalInfoWebViewFragment.getClass();
                return new ViewMembersInjector(container, additionalInfoWebViewFragment);
            }
            case 7: {
                AnnouncementAgreementDialog announcementAgreementDialog = (AnnouncementAgreementDialog) object;
                announcementAgreementDialog.getClass();
                return new MultiViewMembersInjector(container, announcementAgreementDialog);
            }
            case 8: {
                ((AnnouncementGeneralDialog) object).getClass();
                // ApplicationMembersInjector takes only the component, with no index and no
                // target.
                return new ApplicationMembersInjector(container);
            }
            case 9: {
                ((AnnouncementFragment) object).getClass();
                // SwitchMembersInjector is shared by cases 9 and 25 with indices 0 and 1, while
                // ProviderFactory2 passes it 18 for WebViewActivity.
                return new SwitchMembersInjector(container, 0);
            }
            case 10: {
                AnnouncementSurveyDialog announcementSurveyDialog = (AnnouncementSurveyDialog) object;
                announcementSurveyDialog.getClass();
                return new MultiViewMembersInjector(container, announcementSurveyDialog);
            }
            case 12: {
                ((AppOnBoardingActivity) object).getClass();
                return new ConfigMembersInjector(container, 0);
            }
            case 13: {
                ((AutoCancelOrderNotificationChannelWorker) object).getClass();
                return new MemberInjector(container, 1);
            }
            case 15: {
                ((BaseSurveyDialogFragment) object).getClass();
                return new SlotTable3(container, 14, false);
            }
            case 16: {
                PromoDetailWebViewFragment blibliPromoDetailWebViewFragment = (PromoDetailWebViewFragment) object;
                blibliPromoDetailWebViewFragment.getClass();
                // GarneMexInjector, like ViewMembersInjector in cases 6, 17, 19, 20 and 21, takes
                // the fragment itself; cases 16 and 18 use it for the promo detail and promo
                // search web view fragments.
                return new GarneMexInjector(container, blibliPromoDetailWebViewFragment);
            }
            case 17: {
                BlibliPromoListFragment blibliPromoListFragment = (BlibliPromoListFragment) object;
                blibliPromoListFragment.getClass();
                return new ViewMembersInjector(container, blibliPromoListFragment);
            }
            case 18: {
                PromoSearchWebViewFragment blibliPromoSearchWebViewFragment = (PromoSearchWebViewFragment) object;
                blibliPromoSearchWebViewFragment.getClass();
                return new GarneMexInjector(container, blibliPromoSearchWebViewFragment);
            }
            case 19: {
                PromoWebViewFragment blibliPromoWebViewFragment = (PromoWebViewFragment) object;
                blibliPromoWebViewFragment.getClass();
                return new ViewMembersInjector(container, blibliPromoWebViewFragment);
            }
            case 20: {
                BliklanV2WebViewFragment bliklanV2WebViewFragment = (BliklanV2WebViewFragment) object;
                bliklanV2WebViewFragment.getClass();
                return new ViewMembersInjector(container, bliklanV2WebViewFragment);
            }
            case 21: {
                BliklanWebViewFragment bliklanWebViewFragment = (BliklanWebViewFragment) object;
                bliklanWebViewFragment.getClass();
                return new ViewMembersInjector(container, bliklanWebViewFragment);
            }
            case 22: {
                ((BrandBottomSheetFragment) object).getClass();
                return new SlotTable3(container, 15, false);
            }
            case 23: {
                ((CancelNotificationBroadcastReceiver) object).getClass();
                // MembersInjector2 is reached from cases 5 and 23 with indices 0 and 1.
                return new MembersInjector2(container, 1);
            }
            case 24: {
                ((BrandSelectFragment) object).getClass();
                return new SlotTable3(container, 16, false);
            }
            case 25: {
                ((CentralizedOrderFragment) object).getClass();
                return new SwitchMembersInjector(container, 1);
            }
            case 26: {
                ((ChangeBankAccountBottomSheet) object).getClass();
                return new SlotTable3(container, 17, false);
            }
            case 27: {
                ((ChangeBankAccountOTPBottomSheetFragment) object).getClass();
                return new SlotTable3(container, 18, false);
            }
            case 28: {
                ((CheckAppCanaryEligibilityWorker) object).getClass();
                return new WidgetMembersInjector(container, 0);
            }
            // Catches every caseIndex without its own case. Passing such an index with an object
            // of another type throws ClassCastException here instead of building an injector.
            default: {
                ((CheckAppVersionAvailabilityWorker) object).getClass();
                return new SwitchMembersInjector2(container, 1);
            }
        }
    }
}
