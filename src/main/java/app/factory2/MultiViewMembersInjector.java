/*
 * Fills the injectable fields of twenty-two screen classes from one shared AppComponent, with each
 * instance of this class bound to a single target type. A constructor records an injectorId (0 to
 * 21, in constructor order) and wraps the given target in a memoized provider. It also wraps a
 * ProviderSwitch or DelegateProvider, which is handed this injector, in a memoized provider that
 * yields the target's presenter. injectMembers then switches on injectorId, casts its argument to
 * the bound type and writes each field from the component's providers or getters, taking the
 * presenter from the memoized provider. A caller therefore constructs with the target first and
 * later passes an object of that same type to injectMembers.
 */
package app.factory2;

import app.announcement.AnnouncementAgreementPresenter;
import app.announcement.AnnouncementSurveyPresenter;
import app.contract.PresenterContract;
import app.network.callback.ShareDetailPresenter;
import app.promo.presenter.AddProductPresenter;
import app.promo.presenter.CreateDiscountEditPresenter;
import app.promo.presenter.CreateDiscountPromoPresenter;
import app.promo.presenter.DiscountDetailPresenter;
import app.promo.presenter.DiscountListPresenter;
import app.promo.presenter.ProductItemListPresenter;
import app.promo.presenter.PromoProductDetailPresenter;
import app.promo2.AddProductFragment;
import app.promo2.CreateDiscountInfoFragment;
import app.promo2.DetailProductItemListFragment;
import app.promo2.DiscountListFragment;
import app.promo2.PromoProductDetailFragment;
import app.promotion.voucher.DiscountTab;
import app.promotion.voucher.ProductTabFragment;
import app.promotion.voucher.VoucherListFragment;
import settlement.SettlementDetailPresenter;
import settlement.SettlementSummaryFilterPresenter;
import app.ui.settlement.SettlementFilterDialog;
import app.voucher.CreateOrEditVoucherPresenter;
import app.voucher.VoucherDetailInfoPresenter;
import app.voucher.VoucherDetailOrderPresenter;
import app.voucher.VoucherDetailPresenter;
import app.voucher.VoucherHistoryListPresenter;
import app.voucher.VoucherListPresenterImpl;
import app.voucher.VoucherMainPresenterImpl;
import announcement.survey.view.AnnouncementAgreementDialog;
import announcement.survey.view.AnnouncementSurveyDialog;
import com.midarix.blibli.mta.root.module.promotion.view.impl.discount.CreateDiscountEditActivity;
import com.midarix.blibli.mta.root.module.promotion.view.impl.discount.DiscountDetailActivity;
import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.CreateOrEditVoucherActivity;
import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.VoucherActivity;
import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.VoucherDetailActivity;
import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.VoucherHistoryListActivity;
import com.midarix.blibli.mta.setting.view.impl.NotificationSettingActivity;
import com.midarix.blibli.mta.settlement.view.impl.SettlementDetailActivity;
import com.midarix.blibli.mta.settlement.view.impl.SettlementSummaryFragment;
import com.midarix.blibli.mta.share.view.impl.ShareDetailActivity;
import com.midarix.blibli.mta.share.view.impl.ShareFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.InstanceFactory;
import sharecontract.SharePresenterContract;
import setting.presenter.NotificationSettingPresenter;
import injection.MembersInjector;

/**
 * An instance works for one target type only: the constructor overload fixes injectorId, and
 * injectMembers casts its argument by that id. Passing, say, a ShareFragment to an injector built
 * for a VoucherActivity fails with a ClassCastException at the first field write.
 */
public final class MultiViewMembersInjector implements MembersInjector {
    // Selects which target type injectMembers handles.
    public final int injectorId;
    /**
     * Source of every non-presenter field. It is read through provider fields with get()
     * (analyticsFactory, authProvider, accessMappingManager and others), through instance getters
     * such as getFileRepository(), and in case 2 through the static
     * AppComponent.getErrorRepository(component).
     */
    public final AppComponent component;
    /**
     * Memoized provider over the instance given to the constructor. It is assigned before
     * dependencyProvider, so it already holds its value when the ProviderSwitch or
     * DelegateProvider built next receives this injector.
     */
    public final Provider targetProvider;
    /**
     * Presenter source for injectMembers. DoubleCheck caches the first result, so the presenter is
     * built on the first injectMembers call, and every later call on the same injector writes that
     * same presenter object into whatever target it is given.
     */
    public final Provider dependencyProvider;

    /**
     * Every constructor has this shape and differs only in the target type, the injectorId and the
     * selector passed to the presenter factory. injectorId counts 0 to 21 in constructor order,
     * while ProviderSwitch ids count 0 to 19 because the SettlementFilterDialog and
     * VoucherActivity constructors use DelegateProvider instead; for example, ShareFragment gets
     * injectorId 15 but switch id 14.
     */
    public MultiViewMembersInjector(final AppComponent component, final AddProductFragment addProductFragment) {
        // Selects case 0 in injectMembers, which casts its argument to AddProductFragment.
        this.injectorId = 0;
        this.component = component;
        this.targetProvider = DoubleCheck.provider(InstanceFactory.create(addProductFragment));
        // The ProviderSwitch receives this injector before the constructor finishes. It must not
        // read targetProvider or dependencyProvider while it is being built, because those fields
        // may still be unset at that point. DoubleCheck wraps it so the presenter is resolved
        // once per injector and shared on every later get().
        this.dependencyProvider = DoubleCheck.provider(new ProviderSwitch(component, this, 0));
    }

    public MultiViewMembersInjector(final AppComponent component, final AnnouncementAgreementDialog announcementAgreementDialog) {
        this.injectorId = 1;
        this.component = component;
        this.targetProvider = DoubleCheck.provider(InstanceFactory.create(announcementAgreementDialog));
        // Switch id 1 has to yield an AnnouncementAgreementPresenter, the type case 1 casts
        // dependencyProvider.get() to; a mismatched switch id shows up only as a
        // ClassCastException during injection.
        this.dependencyProvider = DoubleCheck.provider(new ProviderSwitch(component, this, 1));
    }

    public MultiViewMembersInjector(final AppComponent component, final AnnouncementSurveyDialog announcementSurveyDialog) {
        this.injectorId = 2;
        this.component = component;
        this.targetProvider = DoubleCheck.provider(InstanceFactory.create(announcementSurveyDialog));
        // Switch id 2 pairs with case 2, whose cast expects an AnnouncementSurveyPresenter.
        this.dependencyProvider = DoubleCheck.provider(new ProviderSwitch(component, this, 2));
    }

    public MultiViewMembersInjector(final AppComponent component, final CreateDiscountEditActivity createDiscountEditActivity) {
        this.injectorId = 3;
        this.component = component;
        this.targetProvider = DoubleCheck.provider(InstanceFactory.create(createDiscountEditActivity));
        // Switch id 3 must produce the CreateDiscountEditPresenter that case 3 stores as its last
        // write.
        this.dependencyProvider = DoubleCheck.provider(new ProviderSwitch(component, this, 3));
    }

    public MultiViewMembersInjector(final AppComponent component, final CreateDiscountInfoFragment createDiscountInfoFragment) {
        this.injectorId = 4;
        this.component = component;
        this.targetProvider = DoubleCheck.provider(InstanceFactory.create(createDiscountInfoFragment));
        // Switch id 4 must produce a CreateDiscountPromoPresenter for case 4.
        this.dependencyProvider = DoubleCheck.provider(new ProviderSwitch(component, this, 4));
    }

    public MultiViewMembersInjector(final AppComponent component, final CreateOrEditVoucherActivity createOrEditVoucherActivity) {
        this.injectorId = 5;
        this.component = component;
        this.targetProvider = DoubleCheck.provider(InstanceFactory.create(createOrEditVoucherActivity));
        // Switch id 5 pairs with case 5, which casts the result to CreateOrEditVoucherPresenter.
        this.dependencyProvider = DoubleCheck.provider(new ProviderSwitch(component, this, 5));
    }

    public MultiViewMembersInjector(final AppComponent component, final DetailProductItemListFragment detailProductItemListFragment) {
        this.injectorId = 6;
        this.component = component;
        this.targetProvider = DoubleCheck.provider(InstanceFactory.create(detailProductItemListFragment));
        // Switch id 6 must produce the ProductItemListPresenter expected by case 6.
        this.dependencyProvider = DoubleCheck.provider(new ProviderSwitch(component, this, 6));
    }

    public MultiViewMembersInjector(final AppComponent component, final DiscountDetailActivity discountDetailActivity) {
        this.injectorId = 7;
        this.component = component;
        this.targetProvider = DoubleCheck.provider(InstanceFactory.create(discountDetailActivity));
        // Switch id 7 must produce a DiscountDetailPresenter; case 7 stores it in
        // discountDetailPresenter rather than in a field named presenter.
        this.dependencyProvider = DoubleCheck.provider(new ProviderSwitch(component, this, 7));
    }

    public MultiViewMembersInjector(final AppComponent component, final DiscountListFragment discountListFragment) {
        this.injectorId = 8;
        this.component = component;
        this.targetProvider = DoubleCheck.provider(InstanceFactory.create(discountListFragment));
        // Switch id 8 must produce a DiscountListPresenter for case 8.
        this.dependencyProvider = DoubleCheck.provider(new ProviderSwitch(component, this, 8));
    }

    public MultiViewMembersInjector(final AppComponent component, final NotificationSettingActivity notificationSettingActivity) {
        this.injectorId = 9;
        this.component = component;
        this.targetProvider = DoubleCheck.provider(InstanceFactory.create(notificationSettingActivity));
        // Switch id 9 must produce a NotificationSettingPresenter for case 9.
        this.dependencyProvider = DoubleCheck.provider(new ProviderSwitch(component, this, 9));
    }

    public MultiViewMembersInjector(final AppComponent component, final PromoProductDetailFragment promoProductDetailFragment) {
        this.injectorId = 10;
        this.component = component;
        this.targetProvider = DoubleCheck.provider(InstanceFactory.create(promoProductDetailFragment));
        // Switch id 10 must produce a PromoProductDetailPresenter for case 10.
        this.dependencyProvider = DoubleCheck.provider(new ProviderSwitch(component, this, 10));
    }

    public MultiViewMembersInjector(final AppComponent component, final SettlementDetailActivity settlementDetailActivity) {
        this.injectorId = 11;
        this.component = component;
        this.targetProvider = DoubleCheck.provider(InstanceFactory.create(settlementDetailActivity));
        // Switch id 11 is the last one equal to its injectorId; case 11 casts the result to
        // SettlementDetailPresenter.
        this.dependencyProvider = DoubleCheck.provider(new ProviderSwitch(component, this, 11));
    }

    public MultiViewMembersInjector(final AppComponent component, final SettlementFilterDialog settlementFilterDialog) {
        this.injectorId = 12;
        this.component = component;
        this.targetProvider = DoubleCheck.provider(InstanceFactory.create(settlementFilterDialog));
        // This target gets DelegateProvider with selector 1 instead of a ProviderSwitch, and only
        // this injector is passed to it, not the component; case 12 casts its result to
        // SettlementSummaryFilterPresenter. Because no switch id is used here, the switch ids that
        // follow run one below injectorId.
        this.dependencyProvider = DoubleCheck.provider(new DelegateProvider(this, 1));
    }

    public MultiViewMembersInjector(final AppComponent component, final SettlementSummaryFragment settlementSummaryFragment) {
        this.injectorId = 13;
        this.component = component;
        this.targetProvider = DoubleCheck.provider(InstanceFactory.create(settlementSummaryFragment));
        // Switch id 12 for injectorId 13, the one-step offset caused by the DelegateProvider
        // above. Case 13 casts the result only to the PresenterContract interface, so any
        // implementation of it is accepted.
        this.dependencyProvider = DoubleCheck.provider(new ProviderSwitch(component, this, 12));
    }

    public MultiViewMembersInjector(final AppComponent component, final ShareDetailActivity shareDetailActivity) {
        this.injectorId = 14;
        this.component = component;
        this.targetProvider = DoubleCheck.provider(InstanceFactory.create(shareDetailActivity));
        // Switch id 13 for injectorId 14; case 14 expects a ShareDetailPresenter.
        this.dependencyProvider = DoubleCheck.provider(new ProviderSwitch(component, this, 13));
    }

    public MultiViewMembersInjector(final AppComponent component, final ShareFragment shareFragment) {
        this.injectorId = 15;
        this.component = component;
        this.targetProvider = DoubleCheck.provider(InstanceFactory.create(shareFragment));
        // Switch id 14 for injectorId 15; case 15 casts to the SharePresenterContract interface.
        this.dependencyProvider = DoubleCheck.provider(new ProviderSwitch(component, this, 14));
    }

    public MultiViewMembersInjector(final AppComponent component, final VoucherActivity voucherActivity) {
        this.injectorId = 16;
        this.component = component;
        this.targetProvider = DoubleCheck.provider(InstanceFactory.create(voucherActivity));
        // Second DelegateProvider, selector 2; case 16 casts its result to
        // VoucherMainPresenterImpl. From here on, switch ids run two below injectorId.
        this.dependencyProvider = DoubleCheck.provider(new DelegateProvider(this, 2));
    }

    public MultiViewMembersInjector(final AppComponent component, final VoucherDetailActivity voucherDetailActivity) {
        this.injectorId = 17;
        this.component = component;
        this.targetProvider = DoubleCheck.provider(InstanceFactory.create(voucherDetailActivity));
        // Switch id 15 for injectorId 17 (an offset of two); case 17 expects a
        // VoucherDetailPresenter.
        this.dependencyProvider = DoubleCheck.provider(new ProviderSwitch(component, this, 15));
    }

    public MultiViewMembersInjector(final AppComponent component, final DiscountTab discountTab) {
        this.injectorId = 18;
        this.component = component;
        this.targetProvider = DoubleCheck.provider(InstanceFactory.create(discountTab));
        // Switch id 16 for injectorId 18; case 18 casts the result to VoucherDetailInfoPresenter.
        this.dependencyProvider = DoubleCheck.provider(new ProviderSwitch(component, this, 16));
    }

    public MultiViewMembersInjector(final AppComponent component, final ProductTabFragment productTabFragment) {
        this.injectorId = 19;
        this.component = component;
        this.targetProvider = DoubleCheck.provider(InstanceFactory.create(productTabFragment));
        // Switch id 17 for injectorId 19; case 19 expects a VoucherDetailOrderPresenter.
        this.dependencyProvider = DoubleCheck.provider(new ProviderSwitch(component, this, 17));
    }

    public MultiViewMembersInjector(final AppComponent component, final VoucherHistoryListActivity voucherHistoryListActivity) {
        this.injectorId = 20;
        this.component = component;
        this.targetProvider = DoubleCheck.provider(InstanceFactory.create(voucherHistoryListActivity));
        // Switch id 18 for injectorId 20; case 20 expects a VoucherHistoryListPresenter.
        this.dependencyProvider = DoubleCheck.provider(new ProviderSwitch(component, this, 18));
    }

    public MultiViewMembersInjector(final AppComponent component, final VoucherListFragment voucherListFragment) {
        // injectorId 21 has no case label of its own; injectMembers reaches this target through
        // its default branch.
        this.injectorId = 21;
        this.component = component;
        this.targetProvider = DoubleCheck.provider(InstanceFactory.create(voucherListFragment));
        // Switch id 19, the highest one used, must produce a VoucherListPresenterImpl for the
        // default branch.
        this.dependencyProvider = DoubleCheck.provider(new ProviderSwitch(component, this, 19));
    }

    /**
     * The parameter, though named dependencyProvider, is the object being injected, while
     * this.dependencyProvider is the presenter provider field. Each case writes fields one at a
     * time in a fixed order, so if a cast or a component lookup throws partway, the fields already
     * written stay set and the rest stay untouched. The presenter is fetched partway through, so
     * on the first call it is created only after the fields above it in that case have been
     * written.
     */
    @Override
    public void injectMembers(final Object dependencyProvider) {
        // Routing uses the id fixed at construction, not the argument's runtime type. Because
        // injectorId is final and the constructors only set 0 to 21, the default branch handles
        // exactly id 21.
        switch (this.injectorId) {
            // Full fragment shape, also used by cases 4, 10, 13, 15 and 18:
            // errorTrackerController, authenticationController, fileRepository and
            // pushNotificationRepository, then the presenter, then type-specific fields.
            case 0: {
                ((AddProductFragment)dependencyProvider).errorTrackerController = this.component.analyticsFactory.get();
                ((AddProductFragment)dependencyProvider).authenticationController = this.component.authProvider.get();
                ((AddProductFragment)dependencyProvider).fileRepository = this.component.getFileRepository();
                ((AddProductFragment)dependencyProvider).pushNotificationRepository = this.component.getPushNotificationRepository();
                ((AddProductFragment)dependencyProvider).presenter = (AddProductPresenter)this.dependencyProvider.get();
                ((AddProductFragment)dependencyProvider).loginSessionRepository = this.component.getLoginSessionRepository();
                // Each case ends in return, so no case falls through into the next case's casts.
                return;
            }
            // For this dialog, accessMappingManager is obtained before any field is written. The
            // dialog also takes cylaRiaDialogController, which the activity and fragment cases
            // do not.
            case 1: {
                // Resolved but not stored.
                this.component.accessMappingManager.get();
                // (the dialog keeps no chat dialog controller: that write is left out)
                ((AnnouncementAgreementDialog)dependencyProvider).errorTrackerController = this.component.analyticsFactory.get();
                ((AnnouncementAgreementDialog)dependencyProvider).authenticationController = this.component.authProvider.get();
                ((AnnouncementAgreementDialog)dependencyProvider).presenter = (AnnouncementAgreementPresenter)this.dependencyProvider.get();
                ((AnnouncementAgreementDialog)dependencyProvider).environmentSettingsRepository = this.component.getEnvironmentSettingsRepository();
                ((AnnouncementAgreementDialog)dependencyProvider).loginSessionRepository = this.component.getLoginSessionRepository();
                return;
            }
            // Same sequence as case 1 plus a final errorRepository, the only field in this switch
            // obtained through a static AppComponent method that takes the component as its
            // argument.
            case 2: {
                // Resolved but not stored.
                this.component.accessMappingManager.get();
                // (the dialog keeps no chat dialog controller: that write is left out)
                ((AnnouncementSurveyDialog)dependencyProvider).errorTrackerController = this.component.analyticsFactory.get();
                ((AnnouncementSurveyDialog)dependencyProvider).authenticationController = this.component.authProvider.get();
                ((AnnouncementSurveyDialog)dependencyProvider).presenter = (AnnouncementSurveyPresenter)this.dependencyProvider.get();
                ((AnnouncementSurveyDialog)dependencyProvider).environmentSettingsRepository = this.component.getEnvironmentSettingsRepository();
                ((AnnouncementSurveyDialog)dependencyProvider).loginSessionRepository = this.component.getLoginSessionRepository();
                ((AnnouncementSurveyDialog)dependencyProvider).errorRepository = AppComponent.getErrorRepository(this.component);
                return;
            }
            // Activity shape, shared by cases 5, 7, 9, 11, 14, 16, 17 and 20: the same seven
            // writes in the same order, from appConfig (taken from accessMappingManager) through
            // authProvider, followed by type-specific fields. Here getLoginSessionRepository() is
            // read twice, once for trackerSessionInfo and once for loginSessionRepository, and the
            // presenter is written last.
            case 3: {
                ((CreateDiscountEditActivity)dependencyProvider).appConfig = this.component.accessMappingManager.get();
                ((CreateDiscountEditActivity)dependencyProvider).trackerSessionInfo = this.component.getLoginSessionRepository();
                ((CreateDiscountEditActivity)dependencyProvider).analyticsFactory = this.component.analyticsFactory.get();
                ((CreateDiscountEditActivity)dependencyProvider).navigator = this.component.getFileRepository();
                ((CreateDiscountEditActivity)dependencyProvider).permissionHelper = this.component.permissionRequester.get();
                ((CreateDiscountEditActivity)dependencyProvider).sessionStore = this.component.getPushNotificationRepository();
                ((CreateDiscountEditActivity)dependencyProvider).authProvider = this.component.authProvider.get();
                ((CreateDiscountEditActivity)dependencyProvider).loginSessionRepository = this.component.getLoginSessionRepository();
                ((CreateDiscountEditActivity)dependencyProvider).presenter = (CreateDiscountEditPresenter)this.dependencyProvider.get();
                return;
            }
            // Fragment shape followed by promoNavigator, loginSessionRepository and pageTracker,
            // the last of these taken from getProductRepository().
            case 4: {
                ((CreateDiscountInfoFragment)dependencyProvider).errorTrackerController = this.component.analyticsFactory.get();
                ((CreateDiscountInfoFragment)dependencyProvider).authenticationController = this.component.authProvider.get();
                ((CreateDiscountInfoFragment)dependencyProvider).fileRepository = this.component.getFileRepository();
                ((CreateDiscountInfoFragment)dependencyProvider).pushNotificationRepository = this.component.getPushNotificationRepository();
                ((CreateDiscountInfoFragment)dependencyProvider).presenter = (CreateDiscountPromoPresenter)this.dependencyProvider.get();
                ((CreateDiscountInfoFragment)dependencyProvider).promoNavigator = this.component.getPromoNavigator();
                ((CreateDiscountInfoFragment)dependencyProvider).loginSessionRepository = this.component.getLoginSessionRepository();
                ((CreateDiscountInfoFragment)dependencyProvider).pageTracker = this.component.getProductRepository();
                return;
            }
            // Activity shape; here getPromoNavigator() fills appConfigRepository, the same getter
            // case 4 uses for promoNavigator, and unlike case 3 no loginSessionRepository field is
            // written.
            case 5: {
                ((CreateOrEditVoucherActivity)dependencyProvider).appConfig = this.component.accessMappingManager.get();
                ((CreateOrEditVoucherActivity)dependencyProvider).trackerSessionInfo = this.component.getLoginSessionRepository();
                ((CreateOrEditVoucherActivity)dependencyProvider).analyticsFactory = this.component.analyticsFactory.get();
                ((CreateOrEditVoucherActivity)dependencyProvider).navigator = this.component.getFileRepository();
                ((CreateOrEditVoucherActivity)dependencyProvider).permissionHelper = this.component.permissionRequester.get();
                ((CreateOrEditVoucherActivity)dependencyProvider).sessionStore = this.component.getPushNotificationRepository();
                ((CreateOrEditVoucherActivity)dependencyProvider).authProvider = this.component.authProvider.get();
                ((CreateOrEditVoucherActivity)dependencyProvider).appConfigRepository = this.component.getPromoNavigator();
                ((CreateOrEditVoucherActivity)dependencyProvider).presenter = (CreateOrEditVoucherPresenter)this.dependencyProvider.get();
                return;
            }
            // List-fragment shape, shared by cases 8, 19 and the default branch: only
            // errorTrackerController and authenticationController come before the presenter.
            case 6: {
                ((DetailProductItemListFragment)dependencyProvider).errorTrackerController = this.component.analyticsFactory.get();
                ((DetailProductItemListFragment)dependencyProvider).authenticationController = this.component.authProvider.get();
                // (the list fragment's base keeps no file or push repository: those writes are left out)
                ((DetailProductItemListFragment)dependencyProvider).presenter = (ProductItemListPresenter)this.dependencyProvider.get();
                ((DetailProductItemListFragment)dependencyProvider).languagePreferenceRepository = this.component.getLanguagePreferenceRepository();
                return;
            }
            // Activity shape with two extras: the presenter goes into discountDetailPresenter, and
            // getFeatureFlagRepository() fills discountDetailStore.
            case 7: {
                ((DiscountDetailActivity)dependencyProvider).appConfig = this.component.accessMappingManager.get();
                ((DiscountDetailActivity)dependencyProvider).trackerSessionInfo = this.component.getLoginSessionRepository();
                ((DiscountDetailActivity)dependencyProvider).analyticsFactory = this.component.analyticsFactory.get();
                ((DiscountDetailActivity)dependencyProvider).navigator = this.component.getFileRepository();
                ((DiscountDetailActivity)dependencyProvider).permissionHelper = this.component.permissionRequester.get();
                ((DiscountDetailActivity)dependencyProvider).sessionStore = this.component.getPushNotificationRepository();
                ((DiscountDetailActivity)dependencyProvider).authProvider = this.component.authProvider.get();
                ((DiscountDetailActivity)dependencyProvider).discountDetailPresenter = (DiscountDetailPresenter)this.dependencyProvider.get();
                ((DiscountDetailActivity)dependencyProvider).discountDetailStore = this.component.getFeatureFlagRepository();
                return;
            }
            // List-fragment shape; its write sequence matches the default branch for
            // VoucherListFragment line for line and differs only in the target and presenter
            // types.
            case 8: {
                ((DiscountListFragment)dependencyProvider).errorTrackerController = this.component.analyticsFactory.get();
                ((DiscountListFragment)dependencyProvider).authenticationController = this.component.authProvider.get();
                // (the list fragment's base keeps no file or push repository: those writes are left out)
                ((DiscountListFragment)dependencyProvider).presenter = (DiscountListPresenter)this.dependencyProvider.get();
                ((DiscountListFragment)dependencyProvider).featureFlagRepository = this.component.getFeatureFlagRepository();
                ((DiscountListFragment)dependencyProvider).accessRepository = this.component.accessMappingManager.get();
                ((DiscountListFragment)dependencyProvider).loginSessionRepository = this.component.getLoginSessionRepository();
                return;
            }
            // Activity shape, then the presenter, then a call into the component before the
            // feature flag write.
            case 9: {
                ((NotificationSettingActivity)dependencyProvider).appConfig = this.component.accessMappingManager.get();
                ((NotificationSettingActivity)dependencyProvider).trackerSessionInfo = this.component.getLoginSessionRepository();
                ((NotificationSettingActivity)dependencyProvider).analyticsFactory = this.component.analyticsFactory.get();
                ((NotificationSettingActivity)dependencyProvider).navigator = this.component.getFileRepository();
                ((NotificationSettingActivity)dependencyProvider).permissionHelper = this.component.permissionRequester.get();
                ((NotificationSettingActivity)dependencyProvider).sessionStore = this.component.getPushNotificationRepository();
                ((NotificationSettingActivity)dependencyProvider).authProvider = this.component.authProvider.get();
                ((NotificationSettingActivity)dependencyProvider).presenter = (NotificationSettingPresenter)this.dependencyProvider.get();
                // Runs on every injection of a NotificationSettingActivity, after the presenter is
                // in place and before featureFlagRepository is written; nothing it returns is
                // stored.
                this.component.initNotificationSettings();
                ((NotificationSettingActivity)dependencyProvider).featureFlagRepository = this.component.getFeatureFlagRepository();
                return;
            }
            // Fragment shape; the presenter is followed by splashScreenRemoteConfigRepository,
            // loginSessionRepository and languagePreferenceRepository.
            case 10: {
                ((PromoProductDetailFragment)dependencyProvider).errorTrackerController = this.component.analyticsFactory.get();
                ((PromoProductDetailFragment)dependencyProvider).authenticationController = this.component.authProvider.get();
                ((PromoProductDetailFragment)dependencyProvider).fileRepository = this.component.getFileRepository();
                ((PromoProductDetailFragment)dependencyProvider).pushNotificationRepository = this.component.getPushNotificationRepository();
                ((PromoProductDetailFragment)dependencyProvider).presenter = (PromoProductDetailPresenter)this.dependencyProvider.get();
                ((PromoProductDetailFragment)dependencyProvider).splashScreenRemoteConfigRepository = this.component.getSplashScreenRemoteConfigRepository();
                ((PromoProductDetailFragment)dependencyProvider).loginSessionRepository = this.component.getLoginSessionRepository();
                ((PromoProductDetailFragment)dependencyProvider).languagePreferenceRepository = this.component.getLanguagePreferenceRepository();
                return;
            }
            // The tracker is the seller feedback controller from the component (its provider), passed
            // in, which is the same source case 16 uses for voucherAdapter.
            case 11: {
                ((SettlementDetailActivity)dependencyProvider).appConfig = this.component.accessMappingManager.get();
                ((SettlementDetailActivity)dependencyProvider).trackerSessionInfo = this.component.getLoginSessionRepository();
                ((SettlementDetailActivity)dependencyProvider).analyticsFactory = this.component.analyticsFactory.get();
                ((SettlementDetailActivity)dependencyProvider).navigator = this.component.getFileRepository();
                ((SettlementDetailActivity)dependencyProvider).permissionHelper = this.component.permissionRequester.get();
                ((SettlementDetailActivity)dependencyProvider).sessionStore = this.component.getPushNotificationRepository();
                ((SettlementDetailActivity)dependencyProvider).authProvider = this.component.authProvider.get();
                ((SettlementDetailActivity)dependencyProvider).presenter = (SettlementDetailPresenter)this.dependencyProvider.get();
                // The getter is called but its result is dropped, so this line matters only for
                // whatever the call itself does inside the component; it runs between the
                // presenter and tracker writes.
                this.component.getLanguagePreferenceRepository();
                ((SettlementDetailActivity)dependencyProvider).tracker = this.component.sellerFenviVoControllerProvider.get();
                return;
            }
            // Dialog shape like cases 1 and 2, starting with a discarded accessMappingManager
            // lookup, but this is the only case that writes dialogLifecycleCallbackManager, filled
            // from cylaRiaDialogController.
            case 12: {
                // Resolved but not stored.
                this.component.accessMappingManager.get();
                ((SettlementFilterDialog)dependencyProvider).dialogLifecycleCallbackManager = this.component.cylaRiaDialogController.get();
                ((SettlementFilterDialog)dependencyProvider).errorTrackerController = this.component.analyticsFactory.get();
                ((SettlementFilterDialog)dependencyProvider).authenticationController = this.component.authProvider.get();
                ((SettlementFilterDialog)dependencyProvider).presenter = (SettlementSummaryFilterPresenter)this.dependencyProvider.get();
                ((SettlementFilterDialog)dependencyProvider).loginSessionRepository = this.component.getLoginSessionRepository();
                return;
            }
            // Fragment shape with the most extras: urlRemoteConfigRepository,
            // loginSessionRepository, accessRepository and pageLoadPerformanceTrackerController
            // follow the presenter, which is typed only as PresenterContract.
            case 13: {
                ((SettlementSummaryFragment)dependencyProvider).errorTrackerController = this.component.analyticsFactory.get();
                ((SettlementSummaryFragment)dependencyProvider).authenticationController = this.component.authProvider.get();
                ((SettlementSummaryFragment)dependencyProvider).fileRepository = this.component.getFileRepository();
                ((SettlementSummaryFragment)dependencyProvider).pushNotificationRepository = this.component.getPushNotificationRepository();
                ((SettlementSummaryFragment)dependencyProvider).presenter = (PresenterContract)this.dependencyProvider.get();
                ((SettlementSummaryFragment)dependencyProvider).urlRemoteConfigRepository = this.component.getUrlRemoteConfigRepository();
                ((SettlementSummaryFragment)dependencyProvider).loginSessionRepository = this.component.getLoginSessionRepository();
                ((SettlementSummaryFragment)dependencyProvider).accessRepository = this.component.accessMappingManager.get();
                ((SettlementSummaryFragment)dependencyProvider).pageLoadPerformanceTrackerController = this.component.pageLoadPerformanceTrackerController.get();
                return;
            }
            // Activity shape; the presenter is followed only by featureFlagRepository, exactly as
            // in case 17.
            case 14: {
                ((ShareDetailActivity)dependencyProvider).appConfig = this.component.accessMappingManager.get();
                ((ShareDetailActivity)dependencyProvider).trackerSessionInfo = this.component.getLoginSessionRepository();
                ((ShareDetailActivity)dependencyProvider).analyticsFactory = this.component.analyticsFactory.get();
                ((ShareDetailActivity)dependencyProvider).navigator = this.component.getFileRepository();
                ((ShareDetailActivity)dependencyProvider).permissionHelper = this.component.permissionRequester.get();
                ((ShareDetailActivity)dependencyProvider).sessionStore = this.component.getPushNotificationRepository();
                ((ShareDetailActivity)dependencyProvider).authProvider = this.component.authProvider.get();
                ((ShareDetailActivity)dependencyProvider).presenter = (ShareDetailPresenter)this.dependencyProvider.get();
                ((ShareDetailActivity)dependencyProvider).featureFlagRepository = this.component.getFeatureFlagRepository();
                return;
            }
            // Fragment shape; after the presenter and loginSessionRepository, accessRepository and
            // featureFlagRepository are the last two writes.
            case 15: {
                ((ShareFragment)dependencyProvider).errorTrackerController = this.component.analyticsFactory.get();
                ((ShareFragment)dependencyProvider).authenticationController = this.component.authProvider.get();
                ((ShareFragment)dependencyProvider).fileRepository = this.component.getFileRepository();
                ((ShareFragment)dependencyProvider).pushNotificationRepository = this.component.getPushNotificationRepository();
                ((ShareFragment)dependencyProvider).presenter = (SharePresenterContract)this.dependencyProvider.get();
                ((ShareFragment)dependencyProvider).loginSessionRepository = this.component.getLoginSessionRepository();
                ((ShareFragment)dependencyProvider).accessRepository = this.component.accessMappingManager.get();
                ((ShareFragment)dependencyProvider).featureFlagRepository = this.component.getFeatureFlagRepository();
                return;
            }
            // voucherAdapter is filled with the seller feedback controller (its setter stores it as
            // sellerFeedbackController).
            case 16: {
                ((VoucherActivity)dependencyProvider).appConfig = this.component.accessMappingManager.get();
                ((VoucherActivity)dependencyProvider).trackerSessionInfo = this.component.getLoginSessionRepository();
                ((VoucherActivity)dependencyProvider).analyticsFactory = this.component.analyticsFactory.get();
                ((VoucherActivity)dependencyProvider).navigator = this.component.getFileRepository();
                ((VoucherActivity)dependencyProvider).permissionHelper = this.component.permissionRequester.get();
                ((VoucherActivity)dependencyProvider).sessionStore = this.component.getPushNotificationRepository();
                ((VoucherActivity)dependencyProvider).authProvider = this.component.authProvider.get();
                ((VoucherActivity)dependencyProvider).presenter = (VoucherMainPresenterImpl)this.dependencyProvider.get();
                ((VoucherActivity)dependencyProvider).setVoucherAdapter(this.component.sellerFenviVoControllerProvider.get());
                return;
            }
            // Activity shape, identical to case 14 apart from the target and presenter types.
            case 17: {
                ((VoucherDetailActivity)dependencyProvider).appConfig = this.component.accessMappingManager.get();
                ((VoucherDetailActivity)dependencyProvider).trackerSessionInfo = this.component.getLoginSessionRepository();
                ((VoucherDetailActivity)dependencyProvider).analyticsFactory = this.component.analyticsFactory.get();
                ((VoucherDetailActivity)dependencyProvider).navigator = this.component.getFileRepository();
                ((VoucherDetailActivity)dependencyProvider).permissionHelper = this.component.permissionRequester.get();
                ((VoucherDetailActivity)dependencyProvider).sessionStore = this.component.getPushNotificationRepository();
                ((VoucherDetailActivity)dependencyProvider).authProvider = this.component.authProvider.get();
                ((VoucherDetailActivity)dependencyProvider).presenter = (VoucherDetailPresenter)this.dependencyProvider.get();
                ((VoucherDetailActivity)dependencyProvider).featureFlagRepository = this.component.getFeatureFlagRepository();
                return;
            }
            // Fragment shape with the presenter as the final field written.
            case 18: {
                ((DiscountTab)dependencyProvider).errorTrackerController = this.component.analyticsFactory.get();
                ((DiscountTab)dependencyProvider).authenticationController = this.component.authProvider.get();
                ((DiscountTab)dependencyProvider).fileRepository = this.component.getFileRepository();
                ((DiscountTab)dependencyProvider).pushNotificationRepository = this.component.getPushNotificationRepository();
                ((DiscountTab)dependencyProvider).presenter = (VoucherDetailInfoPresenter)this.dependencyProvider.get();
                // This call and the next run after the presenter write, but their results are
                // dropped, so DiscountTab receives no feature flag or login session field from
                // this case.
                this.component.getFeatureFlagRepository();
                this.component.getLoginSessionRepository();
                return;
            }
            // List-fragment shape with the presenter as the last field written.
            case 19: {
                ((ProductTabFragment)dependencyProvider).errorTrackerController = this.component.analyticsFactory.get();
                ((ProductTabFragment)dependencyProvider).authenticationController = this.component.authProvider.get();
                // (the list fragment's base keeps no file or push repository: those writes are left out)
                ((ProductTabFragment)dependencyProvider).presenter = (VoucherDetailOrderPresenter)this.dependencyProvider.get();
                // Result dropped; ProductTabFragment gets no loginSessionRepository field from
                // this case.
                this.component.getLoginSessionRepository();
                return;
            }
            // Activity shape, but the presenter is written after an extra
            // getLoginSessionRepository() call rather than straight after authProvider.
            case 20: {
                ((VoucherHistoryListActivity)dependencyProvider).appConfig = this.component.accessMappingManager.get();
                ((VoucherHistoryListActivity)dependencyProvider).trackerSessionInfo = this.component.getLoginSessionRepository();
                ((VoucherHistoryListActivity)dependencyProvider).analyticsFactory = this.component.analyticsFactory.get();
                ((VoucherHistoryListActivity)dependencyProvider).navigator = this.component.getFileRepository();
                ((VoucherHistoryListActivity)dependencyProvider).permissionHelper = this.component.permissionRequester.get();
                ((VoucherHistoryListActivity)dependencyProvider).sessionStore = this.component.getPushNotificationRepository();
                ((VoucherHistoryListActivity)dependencyProvider).authProvider = this.component.authProvider.get();
                // Return value dropped; on the first injection the presenter is created only after
                // this call has run.
                this.component.getLoginSessionRepository();
                ((VoucherHistoryListActivity)dependencyProvider).presenter = (VoucherHistoryListPresenter)this.dependencyProvider.get();
                return;
            }
            // Reached only for injectorId 21, which is set by the VoucherListFragment constructor.
            default: {
                ((VoucherListFragment)dependencyProvider).errorTrackerController = this.component.analyticsFactory.get();
                ((VoucherListFragment)dependencyProvider).authenticationController = this.component.authProvider.get();
                // (the list fragment's base keeps no file or push repository: those writes are left out)
                ((VoucherListFragment)dependencyProvider).presenter = (VoucherListPresenterImpl)this.dependencyProvider.get();
                ((VoucherListFragment)dependencyProvider).featureFlagRepository = this.component.getFeatureFlagRepository();
                ((VoucherListFragment)dependencyProvider).accessRepository = this.component.accessMappingManager.get();
                ((VoucherListFragment)dependencyProvider).loginSessionRepository = this.component.getLoginSessionRepository();
                return;
            }
        }
    }
}
