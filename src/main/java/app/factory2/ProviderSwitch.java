/*
 * Builds presenters for promo, voucher, discount, announcement, settlement, share and
 * notification-setting screens. A ProviderSwitch is bound to one selector and to a
 * MultiViewMembersInjector whose targetProvider supplies the screen. Each get() fetches that view,
 * gathers the other constructor arguments from the component, and returns a newly constructed
 * presenter. Every branch calls new, so two get() calls yield two presenters. Selectors 0 to 18
 * have their own branches, and every other value, negative ones included, falls into the voucher
 * list branch.
 */
package app.factory2;

import analytics.AccessMappingManager;
import analytics.AppPreferences;
import analytics.ConfigRepository;
import analytics.SessionPreferences;
import app.promo.presenter.AddProductPresenter;
import app.promo.presenter.CreateDiscountEditPresenter;
import app.promo.presenter.CreateDiscountPromoPresenter;
import app.promo.presenter.DiscountDetailPresenter;
import app.promo.presenter.DiscountListPresenter;
import app.promo.presenter.ProductItemListPresenter;
import app.promo.presenter.PromoProductDetailPresenter;
import app.promo.voucher.VoucherFormViewModel;
import app.promo2.AddProductFragment;
import app.promo2.CreateDiscountInfoFragment;
import app.promo2.DetailProductItemListFragment;
import app.promo2.DiscountListFragment;
import app.promo2.PromoProductDetailFragment;
import app.promotion.voucher.DiscountTab;
import app.promotion.voucher.ProductTabFragment;
import app.promotion.voucher.VoucherListFragment;
import app.voucher.CreateOrEditVoucherPresenterImpl;
import app.voucher.VoucherDetailInfoPresenter;
import app.voucher.VoucherDetailOrderPresenter;
import app.voucher.VoucherDetailPresenter;
import app.voucher.VoucherHistoryListPresenter;
import app.voucher.VoucherListPresenterImpl;
import app.announcement.AnnouncementAgreementPresenter;
import app.announcement.AnnouncementSurveyPresenter;
import app.chat.SearchHistoryDaoImpl;
import app.core.LanguageRepository;
import app.core.MoEngageFileManager;
import app.login.PromoProductAdapter;
import app.network.callback.ShareDetailPresenter;
import app.network.callback.SharePresenter;
import app.room.dao.ObjectTriple;
import app.share.ShareRepoImpl;
import app.di.MoEngageUtil;
import app.remoteconfig3.RemoteConfigStore;
import biometric.crypto.BiometricCryptoHelper;
import announcement.survey.view.AnnouncementAgreementDialog;
import announcement.survey.view.AnnouncementSurveyDialog;
import campaign.rtt.CampaignRepository;
import com.midarix.blibli.mta.lib.model.request.promo.PromoItemRequest;
import com.midarix.blibli.mta.settlement.view.impl.SettlementSummaryFragment;
import com.midarix.blibli.mta.share.view.impl.ShareFragment;
import com.google.gson.Gson;
import setting.presenter.NotificationSettingPresenter;
import settlement.SettlementDetailPresenter;
import settlement.SettlementSummaryPresenter;
import task.CalendarRepository;
import app.telemetry.EnvironmentSettingsRepository;
import dagger.internal.Provider;
import retrofit2.Retrofit;
import shareview.ShareDetailView;
import featureflag.FeatureFlagRepository;
import baseview.BaseView;
import holder.PartnersHolder;
import app.promo.view.CreateDiscountPresenter;
import discount.DiscountDetailView;
import contract.CreateOrEditVoucherView;
import promoview.PromoScreen;
import views.VoucherHistoryView;
import api.AnnouncementApi;
import api.SettlementApi;

/**
 * Implements Dagger's internal Provider, so callers see only get(); the selector alone decides
 * which presenter type comes out.
 */
public final class ProviderSwitch implements Provider {
    /**
     * Picks the branch in get(); unlike MembersInjectorSwitch, an unknown value here does not
     * throw.
     */
    public final int selector;
    public final AppComponent component;
    /**
     * Only its targetProvider is read. That provider must yield the view type the selector
     * expects, or the cast in get() throws ClassCastException before any presenter is built.
     */
    public final MultiViewMembersInjector delegate;

    /**
     * Nothing is checked here; a null delegate only shows up as a NullPointerException when get()
     * dereferences it, which every branch does.
     */
    public ProviderSwitch(AppComponent appComponent, MultiViewMembersInjector delegate, int i) {
        this.selector = i;
        this.component = appComponent;
        this.delegate = delegate;
    }

    /**
     * Each branch passes its arguments positionally. The view goes first for most presenters, but
     * second, right after the promo API repository, for selectors 3, 15 to 18 and the default.
     */
    @Override
    public final Object get() {
        // Each selector value builds one presenter for the view held by the delegate
        switch (selector) {
            case 0:
                AddProductFragment addProductFragment = (AddProductFragment) this.delegate.targetProvider.get();
                // promoApiRepository() and getConfigRepository() both end up typed as
                // ConfigRepository, so swapping one getter for the other would still compile and
                // would pass the wrong repository.
                ConfigRepository configRepository = this.component.promoApiRepository();
                PromoProductAdapter promoProductAdapter = this.component.getPromoProductAdapter();
                return new AddProductPresenter(addProductFragment, configRepository, promoProductAdapter);

            case 1:
                AnnouncementAgreementDialog announcementAgreementDialog = (AnnouncementAgreementDialog) this.delegate.targetProvider.get();
                // Selectors 1 and 2 each get Retrofit from retrofitProvider and call create for
                // AnnouncementApi on every get(), so this class keeps no service object between
                // calls.
                AnnouncementApi announcementApi2 = this.component.retrofitProvider.get().create(AnnouncementApi.class);
                return new AnnouncementAgreementPresenter(announcementAgreementDialog, announcementApi2);

            case 2:
                AnnouncementSurveyDialog announcementSurveyDialog = (AnnouncementSurveyDialog) this.delegate.targetProvider.get();
                AnnouncementApi announcementApi3 = this.component.retrofitProvider.get().create(AnnouncementApi.class);
                return new AnnouncementSurveyPresenter(announcementSurveyDialog, announcementApi3);

            case 3:
                ConfigRepository configRepository1 = this.component.promoApiRepository();
                // Here the view is typed as CreateDiscountPresenter and goes in the middle
                // argument, so the order must stay config repository, view, environment settings.
                CreateDiscountPresenter createDiscountPresenter = (CreateDiscountPresenter) this.delegate.targetProvider.get();
                EnvironmentSettingsRepository env1 = this.component.getEnvironmentSettings();
                return new CreateDiscountEditPresenter(configRepository1, createDiscountPresenter, env1);

            case 4:
                // Five arguments: the view, an AppConfigRepository obtained through
                // getPromoNavigator, the MoEngage helper, Gson, and the remote config store cast
                // from whatever remoteConfigStore.get() returns.
                CreateDiscountInfoFragment createDiscountInfoFragment = (CreateDiscountInfoFragment) this.delegate.targetProvider.get();
                appconfig.AppConfigRepository env2 = this.component.getPromoNavigator();
                MoEngageUtil moEngageUtil2 = this.component.moEngageUtilProvider.get();
                Gson gson2 = this.component.gson.get();
                RemoteConfigStore remoteConfigStore2 = (RemoteConfigStore) this.component.remoteConfigStore.get();
                return new CreateDiscountPromoPresenter(createDiscountInfoFragment, env2, moEngageUtil2, gson2, remoteConfigStore2);

            case 5:
                // The largest branch: eleven constructor arguments in a fixed order. Three of them
                // are built here rather than fetched, namely the PartnersHolder, the
                // BiometricCryptoHelper and the ObjectTriple, and a fourth object, the
                // PromoItemRequest, is built inside the holder.
                CreateOrEditVoucherView createOrEditVoucherView = (CreateOrEditVoucherView) this.delegate.targetProvider.get();
                ConfigRepository configRepository3 = this.component.promoApiRepository();
                SessionPreferences sessionManager2 = this.component.getSessionManager();
                FeatureFlagRepository featureFlagRepository2 = this.component.getFeatureFlagRepository();
                EnvironmentSettingsRepository environmentSettings2 = this.component.getEnvironmentSettings();
                VoucherFormViewModel voucherFormViewModel2 = this.component.voucherFormViewModel.get();
                // This second repository of the same declared type goes only into the
                // PartnersHolder; the presenter itself gets the promo API repository fetched
                // earlier.
                ConfigRepository configRepository4 = this.component.getConfigRepository();
                PromoProductAdapter promoProductAdapter3 = this.component.getPromoProductAdapter();
                // The holder is constructed with 0 and then its three fields are set, which
                // overwrites whatever the constructor put there.
                PartnersHolder partnersHolder2 = new PartnersHolder(0);
                partnersHolder2.configRepository = configRepository4;
                partnersHolder2.promoProductAdapter = promoProductAdapter3;
                // 4095 sets all twelve default-argument bits, so every field takes its default
                partnersHolder2.promoItemRequest = new PromoItemRequest(null, null, null, null, null, null, null,
                        null, null, null, null, null);
                // Constructed here with 0 rather than taken from the component, so each presenter
                // gets its own helper.
                BiometricCryptoHelper biometricCryptoHelper2 = new BiometricCryptoHelper(0);
                MoEngageUtil moEngageUtil3 = this.component.moEngageUtilProvider.get();
                app.product.edit2.ProductEditRepository viewModelLazy3 = this.component.productEditRepositoryProvider.get();
                ObjectTriple objectTriple3 = new ObjectTriple();
                return new CreateOrEditVoucherPresenterImpl(
                        createOrEditVoucherView,
                        configRepository3,
                        sessionManager2,
                        featureFlagRepository2,
                        environmentSettings2,
                        voucherFormViewModel2,
                        partnersHolder2,
                        biometricCryptoHelper2,
                        moEngageUtil3,
                        viewModelLazy3,
                        objectTriple3
                );

            case 6:
                // Selectors 6, 7 and 10 pass the view, the promo API repository and the
                // environment settings in that order; 7 adds the language repository from
                // getLocalDataSource(), and 10 adds the MoEngage helper.
                DetailProductItemListFragment fragment6 = (DetailProductItemListFragment) this.delegate.targetProvider.get();
                ConfigRepository configRepository6 = this.component.promoApiRepository();
                EnvironmentSettingsRepository environmentSettings6 = this.component.getEnvironmentSettings();
                return new ProductItemListPresenter(fragment6, configRepository6, environmentSettings6);

            case 7:
                DiscountDetailView discountDetailView7 = (DiscountDetailView) this.delegate.targetProvider.get();
                ConfigRepository configRepository7 = this.component.promoApiRepository();
                EnvironmentSettingsRepository environmentSettings7 = this.component.getEnvironmentSettings();
                LanguageRepository localDataSource7 = this.component.getLocalDataSource();
                return new DiscountDetailPresenter(discountDetailView7, configRepository7, environmentSettings7, localDataSource7);

            case 8:
                // Takes the language repository but, unlike selector 7, no environment settings.
                DiscountListFragment discountListFragment = (DiscountListFragment) this.delegate.targetProvider.get();
                ConfigRepository configRepository8 = this.component.promoApiRepository();
                LanguageRepository languageRepository8 = this.component.getLocalDataSource();
                return new DiscountListPresenter(discountListFragment, configRepository8, languageRepository8);

            case 9:
                // Four arguments in order: the view, the settings source, the language repository
                // and the app preferences.
                settingview.NotificationSettingView resultCallback = (settingview.NotificationSettingView) this.delegate.targetProvider.get();
                // The settings source over the notification-setting API, from the app's Retrofit as the notification API is.
                settingdata.NotificationSettingBinding settingBinding9 = new settingdata.NotificationSettingBinding(
                        this.component.retrofitProvider.get().create(api.NotificationSettingApi.class));
                LanguageRepository localDataSource9 = this.component.getLocalDataSource();
                AppPreferences appPreferences9 = this.component.getAppPreferences();
                return new NotificationSettingPresenter(resultCallback, settingBinding9, localDataSource9, appPreferences9);

            case 10:
                PromoProductDetailFragment fragment10 = (PromoProductDetailFragment) this.delegate.targetProvider.get();
                ConfigRepository configRepository10 = this.component.promoApiRepository();
                EnvironmentSettingsRepository environmentSettings10 = this.component.getEnvironmentSettings();
                return new PromoProductDetailPresenter(
                        fragment10,
                        configRepository10,
                        environmentSettings10,
                        this.component.moEngageUtilProvider.get()
                );

            // Selectors 11 and 12 each build a new chat API and a SearchHistoryDaoImpl from the
            // app's Retrofit. The 0 passed to SearchHistoryDaoImpl selects its mode and must match
            // in both cases.
            case 11:
                // The view is cast only to BaseView, so any BaseView from targetProvider passes
                // here; the file manager goes last.
                BaseView baseScreenView11 = (BaseView) this.delegate.targetProvider.get();
                Retrofit retrofit11 = this.component.retrofit();
                return new SettlementDetailPresenter(
                        baseScreenView11,
                        new SearchHistoryDaoImpl(
                                retrofit11.create(SettlementApi.class),
                                0
                        ),
                        this.component.getMoEngageFileManager()
                );

            case 12:
                // Same construction as selector 11, but the view must be a
                // SettlementSummaryFragment.
                SettlementSummaryFragment settlementSummaryFragment12 = (SettlementSummaryFragment) this.delegate.targetProvider.get();
                Retrofit mtaRetrofit12 = this.component.retrofit();
                SettlementApi chatApi12 = mtaRetrofit12.create(SettlementApi.class);
                SearchHistoryDaoImpl searchHistoryDao12 = new SearchHistoryDaoImpl(chatApi12, 0);
                MoEngageFileManager moEngageFileManager12 = this.component.getMoEngageFileManager();
                return new SettlementSummaryPresenter(settlementSummaryFragment12, searchHistoryDao12, moEngageFileManager12);

            case 13:
                // Five arguments, including a new ObjectTriple and the error repository from the
                // static AppComponent.getErrorRepository.
                ShareDetailView shareDetailView13 = (ShareDetailView) this.delegate.targetProvider.get();
                return new ShareDetailPresenter(
                        shareDetailView13,
                        this.component.getShareRepository(),
                        this.component.getLocalDataSource(),
                        new ObjectTriple(),
                        AppComponent.getErrorRepository(this.component)
                );

            case 14:
                ShareFragment fragment14 = (ShareFragment) this.delegate.targetProvider.get();
                // getShareRepository is called twice. The first result goes to SharePresenter, and
                // the second goes into the CampaignRepository along with 25 and the feature flags.
                // Whether both calls return the same object is up to the component.
                AccessMappingManager accessRepository14 = this.component.accessMappingManager.get();
                ShareRepoImpl shareRepoImpl1 = this.component.getShareRepository();
                ShareRepoImpl shareRepoImpl2 = this.component.getShareRepository();
                FeatureFlagRepository featureFlagRepository14 = this.component.getFeatureFlagRepository();
                CampaignRepository campaignRepository14 = new CampaignRepository(25, shareRepoImpl2, featureFlagRepository14);
                return new SharePresenter(fragment14, accessRepository14, shareRepoImpl1, campaignRepository14);

            case 15:
                // Branches 15 to 18 and the default fetch the promo API repository before the view
                // and pass it first. Branch 15 and the default also take the calendar repository
                // and a new ObjectTriple.
                ConfigRepository configRepository15 = this.component.promoApiRepository();
                PromoScreen promoScreen15 = (PromoScreen) this.delegate.targetProvider.get();
                CalendarRepository calendarRepository15 = this.component.getCalendarRepository();
                ObjectTriple objectTriple15 = new ObjectTriple();
                return new VoucherDetailPresenter(configRepository15, promoScreen15, calendarRepository15, objectTriple15);

            case 16:
                ConfigRepository configRepository16 = this.component.promoApiRepository();
                DiscountTab discountTab16 = (DiscountTab) this.delegate.targetProvider.get();
                return new VoucherDetailInfoPresenter(configRepository16, discountTab16);

            case 17:
                ConfigRepository configRepository17 = this.component.promoApiRepository();
                ProductTabFragment productTabFragment17 = (ProductTabFragment) this.delegate.targetProvider.get();
                return new VoucherDetailOrderPresenter(configRepository17, productTabFragment17);

            case 18:
                ConfigRepository configRepository18 = this.component.promoApiRepository();
                VoucherHistoryView voucherHistoryView18 = (VoucherHistoryView) this.delegate.targetProvider.get();
                return new VoucherHistoryListPresenter(configRepository18, voucherHistoryView18);

            default:
                // Reached for 19 and every other selector outside 0 to 18. For example, a switch
                // built with -1 or 40 returns a VoucherListPresenterImpl here, as long as the
                // target is a VoucherListFragment.
                ConfigRepository configRepository19 = this.component.promoApiRepository();
                VoucherListFragment voucherListFragment19 = (VoucherListFragment) this.delegate.targetProvider.get();
                CalendarRepository calendarRepository19 = this.component.getCalendarRepository();
                ObjectTriple triple19 = new ObjectTriple();
                return new VoucherListPresenterImpl(configRepository19, voucherListFragment19, calendarRepository19, triple19);
        }
    }
}
