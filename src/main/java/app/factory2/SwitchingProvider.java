/*
 * Builds, for one fixed integer id, either a view model or one of the helper objects a view model
 * needs, as a single Provider whose get() switches on that id. Inputs come from three components
 * kept in fields: the app-wide component, a network component together with its parentComponent,
 * and the view-model component, whose lazyFactory fields and savedStateHandle supply per-screen
 * objects. Several view-model branches get their helpers from a lazyFactory and cast them to the
 * types that other branches of this same switch construct. Ids 11, 23, 38, 43 and any id below 0
 * or above 57 have no branch, so they reach the default and throw. The class keeps no cache, so
 * every get() call reruns its branch and every `new` in it builds a fresh object.
 */
package app.factory2;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.midarix.blibli.mta.base.root.core.database.AppDatabase;
import com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper;

import retrofit2.Retrofit;

import dagger.internal.Provider;

import tracking.ActivityTracker;
import app.cylaria.di.ChatHelper;
import providers.ServiceModule;
import app.wrapper.TaggedWrapper;
import analytics.SessionPreferences;
import analytics.AppPreferences;
import analytics.AppTutorialStore;
import analytics.ConfigRepository;
import biometric.crypto.BiometricCryptoHelper;
import biometric.crypto.TaskSuccessListener;
import biometric.crypto.UploadAirwayBillUseCase;
import app.telemetry.EnvironmentSettingsRepository;
import biometric.permission.BiometricPermissionViewModel;
import api.ProductApi;
import api.AlteZaApi;
import api.OrderExternalApi;
import api.BusinessPartnerApi;
import com.midarix.blibli.mta.product.search.viewmodel.CategorySuggestionViewModel;
import com.midarix.blibli.mta.product.search.viewmodel.ProductSuggestionViewModel;
import order.pickup.PickupSettingsHolder;
import order.pickup.PickupSource;
import order.pickup.PickupProvider;
import order.pickup.PickupDependencies;
import order.list.viewmodel.CentralizedOrderViewModel;
import order.list.viewmodel.InstantPickupListViewModel;
import order.list.viewmodel.FilterPickupPointViewModel;
import order.list.viewmodel.SearchOrderViewModel;
import app.core.NotificationRepo;
import app.core.LanguageRepository;
import app.core.MoEngageFileManager;
import app.core.RepoClassNameSupplier;
import app.notification.ActivityBinding;
import app.order.cnc2.AcceptOrderViewModel;
import app.order.cnc2.AlteZaStatusViewModel;
import app.order.detail2.AlteZaDetailViewModel;
import featureflag.FeatureFlagRepository;
import app.remoteconfig.ImageConfigStore;
import app.remoteconfig.UrlConfigProvider;
import app.remoteconfig.ConfigSection;
import app.room.dao.ObjectTriple;
import app.account2.DeleteAccountFactoryArgs;
import app.account2.DeleteAccountDependencies;
import app.account2.DeleteAccountUseCase;
import app.account2.DeleteAccountHandler;
import app.account2.LabelViewModel;
import app.deleteaccount.DeleteAccountViewModel;
import app.deleteaccount.DeleteReasonViewModel;
import app.deleteaccount.InputOtpViewModel;
import app.deleteaccount.InputPasswordViewModel;
import app.deleteaccount.SelectStoreTypeViewModel;
import app.deleteaccount.TermsConditionViewModel;
import app.coroutine4.StoreViewModel;
import repository.DeviceRepository;
import app.device3.DeviceViewModel;
import app.device3.VerifyOtpViewModel;
import com.midarix.blibli.mta.user.viewmodel.ChangePasswordViewModel;
import app.user.viewmodel.OtpVerificationViewModel;
import app.user.viewmodel.MultiFactorAuthViewModel;
import app.user.viewmodel.ResetPasswordViewModel;
import campaign.rtt.CampaignRepository;
import app.product.catalog.ReturnSurveyRepository;
import directreturndata.ReturnCourierRepository;
import directreturndata.ReturnSolutionRepository;
import app.product.catalog.ReturnAddressRepository;
import app.product.catalog.RejectReasonRepository;
import app.product.catalog.PrivateLogisticRepository;
import app.product.catalog.ProductCatalogService;
import app.remoteconfig3.RemoteConfigStore;
import app.remoteconfig2.BasicInfoViewHolder;
import directreturn.viewmodel.ClosedReturnSurveyBottomSheetViewModel;
import directreturn.viewmodel.SelectPickupPointViewModel;
import directreturn.viewmodel.SetReturnAddressViewModel;
import directreturn.viewmodel.ReturnDetailViewModelV2;
import directreturn.viewmodel.ReturnGiveSolutionViewModel;
import directreturn.viewmodel.ReturnListViewModel;
import directreturn.viewmodel.ReturnSearchViewModel;
import returnservice.ReturnServiceWrapper;
import returns.SurveyLinkSource;
import returns.viewmodel.ReturnDetailViewModel;
import app.product.draft2.ProductDraftViewModel;
import app.chat.SearchHistoryDaoImpl;
import app.cylaria.CylaRiaListSource;
import app.cylaria.viewmodel.CylaRiaListViewModel;
import app.cylaria.viewmodel.CylaRiaListFilterViewModel;
import app.cylaria.viewmodel.CylaRiaRoomViewModel;
import app.cylaria.mapping.ChatMessageMapper;
import app.inapp.CampaignMarshaller;
import moremenu.MoreMenuLocalSource;
import app.productform.ProductFormBinding;
import app.product.draft.ProductDraftRepositoryImpl;
import app.callback.ExplainExcuseRepository;
import setting.SettingRefs;
import password.PasswordBinding;
import app.partner.SubmitEvidenceViewModel;
import app.order.filter2.ReorderMoreMenuViewModel;
import app.producthistory.ProductHistoryViewModel;
import app.syvilia.SyviLiaDetailViewModel;
import app.syvilia.SyviLiaListViewModel;
import app.syvilia.SyviLiaSearchViewModel;
import retry.ErrorRetryCallback;
import category.CategoryRepository;
import app.product4.Dispatcher;
import controller.PageLoadPerformanceTrackerController;
import ixdaro.CylaRiaPerformanceTracker;
import app.tracking2.PageLoadSession;
import announcement.FirebaseAuthStateManager;
import account.settings.SettingViewModel;

/**
 * Builds the view model or dependency that belongs to the given switch id.
 */
public final class SwitchingProvider implements Provider {

  /**
   * App-wide component. get() reads it as `singleton` for the session, language, feature-flag and
   * config stores, for API getters, for providers such as pageLoadTrackerProvider, and for the
   * static AppComponent factory helpers.
   */
  public final AppComponent singletonC;

  /**
   * Network-scoped component. get() reads it as `network` for storeViewModelProvider,
   * deviceRepositoryProvider and createApiService(), and reaches the APIs and Retrofit instances
   * through its parentComponent.
   */
  public final NetworkComponent activityCImpl;

  /**
   * View-model component. get() reads it as `parent` for its lazyFactory fields, for
   * savedStateHandle in cases 29 and 42, and for its `component` in cases 1, 9, 31, 32 and 54.
   */
  public final ViewModelComponent parentImpl;

  /**
   * Selects which branch of get() runs. The valid range is 0 to 57 inclusive but for 11, 23, 38 and 43
   * (their view models are declared nowhere: SwitchingProviderUnbuilt.java); any other value hits the
   * default branch and throws.
   */
  public final int switchId;

  /**
   * Stores the three components and the id without checking them. A null component is accepted
   * here and only fails with a NullPointerException when a branch dereferences it.
   */
  public SwitchingProvider(AppComponent singletonC, NetworkComponent activityCImpl, ViewModelComponent parentImpl, int switchId) {
    this.singletonC = singletonC;
    this.activityCImpl = activityCImpl;
    this.parentImpl = parentImpl;
    this.switchId = switchId;
  }

  /**
   * Copies the fields into locals, runs the one branch chosen by switchId, and returns the built
   * object as Object, so the caller must cast it. Nothing is memoised: two calls on the same
   * instance return two separately constructed objects.
   */
  @Override
  public final Object get() {
    ViewModelComponent parent = parentImpl;
    NetworkComponent network = activityCImpl;
    AppComponent singleton = singletonC;
    // The id is read once here, so the whole call works from the same branch value.
    final int id = switchId;

    // Branches run from 0 to 57 with gaps at 11, 23, 38 and 43. A gap id falls through to the
    // default and throws rather than returning null.
    switch (id) {
      case 0: {
        // Reads the context field directly instead of calling a getter, so the null check on the
        // next line is what guards it.
        Context context = singleton.contextHolder.context;

        // Throws a NullPointerException if the context holder holds no context, so the view model
        // below is never constructed with a null context.
        dagger.internal.Preconditions.checkNotNullFromProvides(context);

        // The account's biometric session source (the password check and the wallet's session tokens).
        ActivityTracker activityTracker = AppComponent.createActivityTracker(singleton);

        // Tagged wrapper produced by the app component's factory helper. Case 54 builds its own
        // the same way and passes it to the settings view model.
        TaggedWrapper javaClass1 = AppComponent.createTaggedWrapper(singleton);
        SessionPreferences sessionManager = singleton.getSessionManager();
        // A new crypto helper is built on every call with the constructor argument 0. Case 54
        // builds one identically.
        BiometricCryptoHelper cryptoHelper =new BiometricCryptoHelper(0) ;
        EnvironmentSettingsRepository environmentSettings = singleton.getEnvironmentSettings();
        // Argument order must match the constructor: context, tracker, tagged wrapper, session,
        // crypto helper, environment settings.
        return new BiometricPermissionViewModel(context, activityTracker, javaClass1, sessionManager, cryptoHelper, environmentSettings);
      }

      // The view model takes the category-suggestion repository over the product API.
      case 1: {
        // The product API comes from the view-model component's `component`, not from the
        // singleton, so it follows whatever that component returns.
        ProductApi productApi = parent.component.getProductApi();
        return new CategorySuggestionViewModel(new categorydata.CategorySuggestionRepositoryImpl(productApi));
      }

      case 2: {
        // The lazy factory's result is cast to PickupSettingsHolder. If the factory yields any
        // other type, the cast throws ClassCastException here, before the view model exists.
        PickupSettingsHolder pickupSettingsHolder = (PickupSettingsHolder) parent.lazyFactory3.get();

        PickupSource pickupSource = (PickupSource) parent.lazyFactory4.get();

        PickupProvider pickupProvider = (PickupProvider) parent.lazyFactory5.get();

        // The three pickup helpers are fetched in a fixed order and passed positionally, so they
        // must stay in settings, source, provider order.
        return new CentralizedOrderViewModel(pickupSettingsHolder, pickupSource, pickupProvider);
      }

      // Dependency for case 2, reached through parent.lazyFactory3. Case 5 uses
      // the same order data source and tagged order API (tag 22).
      case 3: {
        // Order data source built by the app component's static helper from the singleton. Cases
        // 5, 10 and 26 call the same helper.
        NotificationRepo createOrderDataSource = AppComponent.createOrderDataSource(singleton);

        AlteZaApi partnersOrderApi = singleton.getPartnersOrderApi();

        // Wraps the partners order API with tag 22. Cases 5, 9, 10 and 26 use the identical tag
        // for the same API.
        TaggedWrapper javaClass1 =new TaggedWrapper(partnersOrderApi, 22) ;

        // The holder ignores its third (marker) argument.

        return new PickupSettingsHolder(createOrderDataSource, javaClass1, null);
      }

      // Dependency for case 2, reached through lazyFactory4.
      case 4: {
        // Only two inputs are needed: the external order API and the session preferences, both
        // taken from the singleton.
        OrderExternalApi orderExternalApi = singleton.getOrderExternalApi();
        SessionPreferences sessionMgmt = singleton.getSessionManager();
        return new PickupSource(orderExternalApi, sessionMgmt);
      }

      // Dependency for case 2, reached through lazyFactory5.
      case 5: {
        // App preferences come first in the constructor, then the tagged order API, then the order
        // data source.
        AppPreferences provideThirdDao = singleton.getAppPreferences();

        AlteZaApi partnersOrderApi = singleton.getPartnersOrderApi();

        // A separate wrapper instance with the same tag 22, not the one built in case 3.
        TaggedWrapper javaClass =new TaggedWrapper(partnersOrderApi, 22) ;

        NotificationRepo createOrderDataSource = AppComponent.createOrderDataSource(singleton);

        // The data source is created after the wrapper but passed last, matching PickupProvider's
        // parameter order.
        return new PickupProvider(provideThirdDao, javaClass, createOrderDataSource);
      }

      // The change-password screen's repository over the change-password API. Cases 24 and 34
      // build a campaign repository tagged 23 over the same API; each call makes new API instances
      // from the partners Retrofit, so nothing is shared between screens.
      case 6: {
        // Everything is built inline: the change-password API comes from authModule and the
        // partners Retrofit of the network parent, is wrapped in an AccountRepository, and that
        // repository is handed to the view model.
        return new ChangePasswordViewModel(new account.AccountRepository(ServiceModule.provideChangePasswordApi(network.parentComponent.authModule, network.parentComponent.getPartnersApiRetrofit())));
      }

      case 7: {
        // The first config store is passed straight to the view model. The two further
        // getReturnConfigStore calls feed the two survey repositories.
        app.remoteconfig2.RemoteConfigStore remoteConfigStore = singleton.getReturnConfigStore();

        com.midarix.blibli.mta.shared.webview.view.impl.ReturnApiHolder javaClass1 = singleton.getDelegateWrapper();

        app.remoteconfig2.RemoteConfigStore remoteConfigStore2 = singleton.getReturnConfigStore();
        // Built from the delegate holder and a config store, in that order.
        ReturnSurveyRepository returnSurveyRepository = new ReturnSurveyRepository(javaClass1, remoteConfigStore2);

        app.remoteconfig2.RemoteConfigStore remoteConfigStore3 = singleton.getReturnConfigStore();
        // Takes the same kinds of values in the opposite order, so Java resolves it to a different
        // ReturnSurveyRepository constructor than the line above.
        ReturnSurveyRepository returnSurveyRepository2 = new ReturnSurveyRepository(remoteConfigStore3, singleton.getDelegateWrapper());
        return new ClosedReturnSurveyBottomSheetViewModel(remoteConfigStore, returnSurveyRepository, returnSurveyRepository2);
      }

      // Same shape as case 7, for the returns package's survey sheet; the remote config is read
      // through the network component's parent.
      case 8: {
        // Unlike the two survey repositories below, the sheet's own config store comes from the
        // singleton, not from the network parent.
        app.remoteconfig2.RemoteConfigStore remoteConfigStore = singleton.getReturnConfigStore();

        app.remoteconfig2.RemoteConfigStore remoteConfigStore2 = network.parentComponent.getReturnConfigStore();
        // The constructor order is holder first, then store. The next repository uses store first,
        // then holder, as in case 7.
        ReturnSurveyRepository surveyLinkSource = new ReturnSurveyRepository(singleton.getDelegateWrapper(), remoteConfigStore2);

        app.remoteconfig2.RemoteConfigStore remoteConfigStore3 = network.parentComponent.getReturnConfigStore();
        ReturnSurveyRepository surveyLinkSource2 = new ReturnSurveyRepository(remoteConfigStore3, singleton.getDelegateWrapper());
        // Builds the returns-package view model, which is fully qualified because it shares its
        // simple name with the directreturn one imported above.
        return new returns.viewmodel.ClosedReturnSurveyBottomSheetViewModel(remoteConfigStore, surveyLinkSource, surveyLinkSource2);
      }

      case 9: {
        // Every input of the binding is read from the network parent: order data source, partners
        // order API tagged 22, config helper, and a ConfigRepository over the product service API
        // with 1. The binding's final argument is 2.
        ActivityBinding activityBinding = new ActivityBinding(AppComponent.createOrderDataSource(network.parentComponent), new TaggedWrapper(network.parentComponent.getPartnersOrderApi(), 22), network.parentComponent.getConfigHelper(), new ConfigRepository(network.parentComponent.getProductServiceApi(), 1), 2);

        // The package rows' mapper that the view model takes as its order repository.
        app.order.mapper.AlteZaRepository createInstantPickupRepository = new app.order.mapper.AlteZaRepository();

        // This wrapper is taken from the singleton's partners order API. The three wrappers below
        // come from createOrderTaggedWrapper on the view-model component instead.
        TaggedWrapper javaClass =new TaggedWrapper(singleton.getPartnersOrderApi(), 22) ;

        // Each helper view model gets its own wrapper from a separate createOrderTaggedWrapper
        // call, so the three helpers share no wrapper instance.
        TaggedWrapper orderApi = AppComponent.createOrderTaggedWrapper(parent.component);
        AcceptOrderViewModel acceptOrderViewModel =new AcceptOrderViewModel(orderApi) ;

        TaggedWrapper calculateApi = AppComponent.createOrderTaggedWrapper(parent.component);
        // The same view-model class is built twice, with 0 here and 1 below. The two instances
        // differ only in that second argument and in their wrapper.
        AlteZaStatusViewModel alteZaStatusViewModel = new AlteZaStatusViewModel(calculateApi, 0);

        TaggedWrapper returnApi = AppComponent.createOrderTaggedWrapper(parent.component);
        AlteZaStatusViewModel alteZaStatusViewModel2 = new AlteZaStatusViewModel(returnApi, 1);

        LanguageRepository languageRepository =  singleton.getLanguageManager();

        FeatureFlagRepository featureFlagRepository =  singleton.getFeatureFlagRepository();

        ImageConfigStore imageConfigStore =  singleton.getImageConfigStore();
        // Nine arguments are passed positionally. Both status view models are the same class, so
        // swapping them would still compile but would hand the view model the wrong one in each
        // slot.
        return new AlteZaDetailViewModel(activityBinding, createInstantPickupRepository, javaClass, acceptOrderViewModel, alteZaStatusViewModel, alteZaStatusViewModel2, languageRepository, featureFlagRepository, imageConfigStore);
      }

      case 10: {
        // The order data source comes first in the constructor, ahead of the account repository.
        NotificationRepo provideThirdDao = AppComponent.createOrderDataSource(singleton);

        // The account repository the view model takes, over the change-password API.
        account.AccountRepository createInstantPickupRepository = new account.AccountRepository(ServiceModule.provideChangePasswordApi(singleton.authModule, singleton.getPartnersApiRetrofit()));

        SessionPreferences sessionManager = singleton.getSessionManager();

        AppPreferences appPreferences = singleton.getAppPreferences();

        // A new ObjectTriple is created for each view model. Cases 14, 16, 21, 30, 48 and 50
        // create their own as well.
        ObjectTriple objectTriple = new ObjectTriple();

        AlteZaApi partnersOrderApi = singleton.getPartnersOrderApi();

        // Same tag 22 wrapper over the partners order API as in cases 3, 5, 9 and 26.
        TaggedWrapper javaClass =new TaggedWrapper(partnersOrderApi, 22) ;

        FeatureFlagRepository featureFlagRepository =  singleton.getFeatureFlagRepository();

        ImageConfigStore imageConfigStore =  singleton.getImageConfigStore();
        // Argument order is data source, account repository, session, preferences, triple,
        // wrapper, feature flags, image config.
        return new InstantPickupListViewModel(provideThirdDao, createInstantPickupRepository, sessionManager, appPreferences, objectTriple, javaClass, featureFlagRepository, imageConfigStore);
      }

      case 12: {
        // Both helpers come from lazy factories and are cast. A factory returning a different type
        // throws ClassCastException at the cast.
        DeleteAccountFactoryArgs deleteAccountFactoryArgs = (DeleteAccountFactoryArgs) parent.lazyFactory13.get();

        // The cast names app.account2.DeleteAccountViewModel, a different class from the
        // app.deleteaccount view model this branch returns.
        app.account2.DeleteAccountViewModel deleteAccountInteractor = (app.account2.DeleteAccountViewModel) parent.lazyFactory14.get();

        // The two helpers are combined into the delete-account screen's view model.
        return new DeleteAccountViewModel(deleteAccountFactoryArgs, deleteAccountInteractor);
      }

      case 13: {
        // The store view model comes from the network component's provider. Cases 14, 16, 19, 21
        // and 48 call the same provider.
        StoreViewModel storeViewModel = network.storeViewModelProvider.get();

        SessionPreferences sessionManager = singleton.getSessionManager();
        // Only the store view model and the session are needed for the factory arguments.
        return new DeleteAccountFactoryArgs(storeViewModel, sessionManager);
      }

      // Dependency for cases 12 and 56, reached through lazyFactory14.
      case 14: {
        // Same provider call as case 13. Whether both calls return one shared instance depends on
        // that provider, not on this class.
        StoreViewModel storeViewModel = network.storeViewModelProvider.get();

        SessionPreferences sessionManager = singleton.getSessionManager();

        // The URL config provider is the only input here that the other delete-account helpers do
        // not take.
        UrlConfigProvider urlConfigProvider =  singleton.getUrlConfigProvider();

        ObjectTriple objectTriple = new ObjectTriple();
        // Returns the app.account2 type that cases 12 and 56 cast their lazyFactory14 result to.
        return new app.account2.DeleteAccountViewModel(storeViewModel, sessionManager, urlConfigProvider, objectTriple);
      }

      // Depends on case 16 through lazyFactory16.
      case 15: {
        // The cast must match what lazyFactory16 returns, otherwise ClassCastException is thrown
        // before the view model is built.
        DeleteAccountDependencies deleteAccountDependencies = (DeleteAccountDependencies) parent.lazyFactory16.get();
        return new DeleteReasonViewModel(deleteAccountDependencies);
      }

      case 16: {
        // Store view model, language repository and a new triple, in that constructor order.
        StoreViewModel storeViewModel = network.storeViewModelProvider.get();

        LanguageRepository languageManager =  singleton.getLanguageManager();

        ObjectTriple objectTriple = new ObjectTriple();
        return new DeleteAccountDependencies(storeViewModel, languageManager, objectTriple);
      }

      case 17: {
        // Device repository from the network provider. Case 57 reads the same provider.
        DeviceRepository deviceRepository = network.deviceRepositoryProvider.get();

        LanguageRepository languageManager =  singleton.getLanguageManager();

        SessionPreferences sessionManager = singleton.getSessionManager();
        // Repository first, then language, then session.
        return new DeviceViewModel(deviceRepository, languageManager, sessionManager);
      }

      // Depends on case 19 through lazyFactory19.
      case 18: {
        // The cast type is the one case 19 constructs.
        DeleteAccountUseCase deleteAccountUseCase = (DeleteAccountUseCase) parent.lazyFactory19.get();
        return new InputOtpViewModel(deleteAccountUseCase);
      }

      case 19: {
        // The use case wraps only the store view model.
        StoreViewModel storeViewModel = network.storeViewModelProvider.get();
        return new DeleteAccountUseCase(storeViewModel);
      }

      // Depends on case 21 through lazyFactory21.
      case 20: {
        // The cast type is the one case 21 constructs.
        DeleteAccountHandler deleteAccountHandler = (DeleteAccountHandler) parent.lazyFactory21.get();
        return new InputPasswordViewModel(deleteAccountHandler);
      }

      case 21: {
        // The handler needs the store view model, the session and a new triple.
        StoreViewModel storeViewModel = network.storeViewModelProvider.get();

        SessionPreferences sessionManager = singleton.getSessionManager();

        ObjectTriple objectTriple = new ObjectTriple();
        return new DeleteAccountHandler(storeViewModel, sessionManager, objectTriple);
      }

      case 22: {
        // Two separate DAOs are built over two separate getBusinessPartnerApi calls, each with the
        // argument 1.
        BusinessPartnerApi businessPartnerApi = network.parentComponent.getBusinessPartnerApi();
        SearchHistoryDaoImpl searchHistoryDaoImpl =new SearchHistoryDaoImpl(businessPartnerApi, 1) ;
        // Wrapped with tag 9. The second DAO below is wrapped with tag 8, and the view model
        // receives them in that order.
        app.util.wrapper.TaggedWrapper taggedHolder =new app.util.wrapper.TaggedWrapper(searchHistoryDaoImpl, 9) ;

        BusinessPartnerApi businessPartnerApi2 = network.parentComponent.getBusinessPartnerApi();
        SearchHistoryDaoImpl searchHistoryDaoImpl2 =new SearchHistoryDaoImpl(businessPartnerApi2, 1) ;
        app.util.wrapper.TaggedWrapper compressor =new app.util.wrapper.TaggedWrapper(searchHistoryDaoImpl2, 8) ;
        // The tag 9 wrapper is passed first and the tag 8 wrapper second, so swapping them would
        // still compile but would change which role each one fills.
        return new OtpVerificationViewModel(taggedHolder, compressor);
      }

      case 24: {
        // A new marshaller is built with the argument 16 on every call.
        CampaignMarshaller campaignMarshaller =new CampaignMarshaller(16) ;

        SessionPreferences sessionManager = singleton.getSessionManager();

        // The repository gets 23, then the change-password API from authModule, then the device
        // MFA API from apiModule. Both APIs are built from the same network-parent Retrofit
        // getter.
        CampaignRepository campaignRepository = new CampaignRepository(23, ServiceModule.provideChangePasswordApi(network.parentComponent.authModule, network.parentComponent.getPartnersApiRetrofit()), ChatHelper.provideDeviceMfaApi(network.parentComponent.apiModule, network.parentComponent.getPartnersApiRetrofit()));
        return new MultiFactorAuthViewModel(campaignMarshaller, sessionManager, campaignRepository);
      }

      // Depends on case 26 through lazyFactory26.
      case 25: {
        // App preferences come from the singleton. The pickup dependencies come from the lazy
        // factory and are cast.
        AppPreferences provideThirdDao = singleton.getAppPreferences();

        // The cast type is the one case 26 constructs.
        PickupDependencies pickupDependencies = (PickupDependencies) parent.lazyFactory26.get();
        return new FilterPickupPointViewModel(provideThirdDao, pickupDependencies);
      }

      case 26: {
        // The pickup filter's CNC branch reads the wrapped value as the partners order API (AlteZaApi), tag 22 as
        // in cases 3, 5, 9 and 10; createOrderTaggedWrapper wraps the external order API.
        TaggedWrapper orderApi = new TaggedWrapper(singleton.getPartnersOrderApi(), 22);

        // Same order data source helper as cases 3, 5 and 10.
        NotificationRepo createOrderDataSource = AppComponent.createOrderDataSource(singleton);

        SessionPreferences sessionManager = singleton.getSessionManager();
        // Argument order is the tagged API, then the data source, then the session.
        return new PickupDependencies(orderApi, createOrderDataSource, sessionManager);
      }

      // Discussion detail builds its API from the singleton's product discussion Retrofit. Cases
      // 28 and 29 use the network parent's Retrofit for the same API.
      case 27: {
        // This Retrofit is read from the singleton, while cases 28 and 29 read it from the network
        // parent.
        Retrofit retrofit = singleton.getSyviLiaRetrofit();

        // The API is built from the singleton's apiModule and Retrofit, then wrapped in a
        // DiscussionDetailRepository.
        data.DiscussionDetailRepository taggedHolder =new data.DiscussionDetailRepository(ChatHelper.provideSyviLiaApi(singleton.apiModule, retrofit)) ;

        // Product service API paired with 1, as in case 9's ConfigRepository.
        ConfigRepository configRepository = new ConfigRepository(singleton.getProductServiceApi(), 1);

        // The app settings store (the view model's preferences).
        app.settings.PreferenceStore environmentSettings = singleton.preferenceStore();

        // Repository from the analytics package, distinct from the app.chat2 class of the same
        // simple name used in cases 50 and 51.
        analytics.CylaRiaRepository cylaRiaRepository =  singleton.getCylaRiaRepository();

        SessionPreferences sessionManager = singleton.getSessionManager();

        // The page-load tracker comes from the singleton's provider. Cases 28, 36 and 39 also read
        // it.
        PageLoadPerformanceTrackerController pageLoadPerformanceTrackerController = singleton.pageLoadTrackerProvider.get();

        // Argument order must match the constructor: repository, config, preferences, chat
        // repository, session, tracker.
        return new SyviLiaDetailViewModel(taggedHolder, configRepository, environmentSettings, cylaRiaRepository, sessionManager, pageLoadPerformanceTrackerController);
      }

      case 28: {
        // The network parent supplies both the Retrofit and the apiModule used below.
        Retrofit retrofit = network.parentComponent.getSyviLiaRetrofit();

        repository.DiscussionRepository discussionRepository = new repository.DiscussionRepository(ChatHelper.provideSyviLiaApi(network.parentComponent.apiModule, retrofit));

        // The list view model takes only the repository and the tracker.
        PageLoadPerformanceTrackerController pageLoadPerformanceTrackerController = singleton.pageLoadTrackerProvider.get();

        return new SyviLiaListViewModel(discussionRepository, pageLoadPerformanceTrackerController);
      }

      case 29: {
        // Same Retrofit and apiModule source as case 28, but wrapped in a different repository
        // class.
        Retrofit retrofit = network.parentComponent.getSyviLiaRetrofit();

        discussionrepository.SyviLiaRepository compressor =new discussionrepository.SyviLiaRepository(ChatHelper.provideSyviLiaApi(network.parentComponent.apiModule, retrofit)) ;

        // The search view model receives the view-model component's SavedStateHandle, the
        // per-view-model key-value state that AndroidX restores after process recreation.
        SavedStateHandle savedStateHandle = parent.savedStateHandle;

        return new SyviLiaSearchViewModel(compressor, savedStateHandle);
      }

      case 30: {
        // The draft view model collects five inputs from the singleton and one new triple.
        SessionPreferences sessionManager = singleton.getSessionManager();

        LanguageRepository languageManager =  singleton.getLanguageManager();

        // Draft repository from the singleton getter, passed third.
        ProductDraftRepositoryImpl productDraftRepository = singleton.getProductDraftRepository();

        MoEngageFileManager fileCacheManager =  singleton.getFileCacheManager();

        ObjectTriple objectTriple = new ObjectTriple();
        // Argument order is session, language, draft repository, file manager, triple.
        return new ProductDraftViewModel(sessionManager, languageManager, productDraftRepository, fileCacheManager, objectTriple);
      }

      case 31: {
        // Uses app.util.wrapper.TaggedWrapper, a different class from the imported
        // app.wrapper.TaggedWrapper, with tag 11 around the view-model component's product API.
        app.util.wrapper.TaggedWrapper compressor =new app.util.wrapper.TaggedWrapper(parent.component.getProductApi(), 11) ;
        return new ProductHistoryViewModel(compressor);
      }

      // The product-name suggestions over the product API, as case 1 builds the category
      // suggestions.
      case 32: {
        // Both the repository and the mapper are constructed inline. The product API is the
        // view-model component's, as in case 1.
        return new ProductSuggestionViewModel(new suggestiondata.ProductSuggestionRepository(parent.component.getProductApi()), new suggestionmapper.SuggestionMapperImpl());
      }

      case 33: {
        // The binding takes the access mapping manager, session, feature repository and a
        // MoreMenuLocalSource. That source pairs the more-menu DAO from the database provider with
        // the more-menu API built from the partners Retrofit.
        ProductFormBinding productFormBinding = new ProductFormBinding(network.parentComponent.accessMappingManagerProvider.get(), network.parentComponent.getSessionManager(), AppComponent.createFeatureRepository(network.parentComponent), new MoreMenuLocalSource(ServiceModule.provideMoreMenuDao(network.parentComponent.databaseProvider.get()), ChatHelper.provideMoreMenuApi(network.parentComponent.apiModule, network.parentComponent.getPartnersApiRetrofit())));

        // A second MoreMenuLocalSource is built the same way for the view model itself, so the
        // binding and the view model hold separate source objects.
        return new ReorderMoreMenuViewModel(productFormBinding, new MoreMenuLocalSource(ServiceModule.provideMoreMenuDao(network.parentComponent.databaseProvider.get()), ChatHelper.provideMoreMenuApi(network.parentComponent.apiModule, network.parentComponent.getPartnersApiRetrofit())));
      }

      case 34: {
        // Same construction as case 24's repository. It is wrapped here with tag 8.
        CampaignRepository campaignRepository = new CampaignRepository(23, ServiceModule.provideChangePasswordApi(network.parentComponent.authModule, network.parentComponent.getPartnersApiRetrofit()), ChatHelper.provideDeviceMfaApi(network.parentComponent.apiModule, network.parentComponent.getPartnersApiRetrofit()));
        app.util.wrapper.TaggedWrapper dialogCancelCallback =new app.util.wrapper.TaggedWrapper(campaignRepository, 8) ;

        // A second, independently built repository goes into ErrorRetryCallback with 9, so the two
        // view-model inputs share no repository instance.
        ErrorRetryCallback errorRetryCallback =new ErrorRetryCallback(new CampaignRepository(23, ServiceModule.provideChangePasswordApi(network.parentComponent.authModule, network.parentComponent.getPartnersApiRetrofit()), ChatHelper.provideDeviceMfaApi(network.parentComponent.apiModule, network.parentComponent.getPartnersApiRetrofit())), 9) ;

        // The tag 8 wrapper is passed first and the retry callback second.
        return new ResetPasswordViewModel(dialogCancelCallback, errorRetryCallback);
      }

      case 35: {
        // Two BasicInfoViewHolder values come from different static helpers, passed first and
        // third.
        BasicInfoViewHolder createProductDataSource = AppComponent.createReturnConfigRepository(singleton);

        RemoteConfigStore remoteConfigStore = singleton.getRemoteConfigStore();

        BasicInfoViewHolder createAltProductDataSource = AppComponent.createAltProductDataSource(singleton);

        LanguageRepository languageManager =  singleton.getLanguageManager();

        // The delegate holder itself is passed once unwrapped, as javaClass1, and once inside a
        // new DelegateWrapper on the next line.
        com.midarix.blibli.mta.shared.webview.view.impl.ReturnApiHolder javaClass1 = singleton.getDelegateWrapper();

        // The wrapper is built around a fresh getDelegateWrapper call rather than around
        // javaClass1.
        DelegateWrapper javaClass =new DelegateWrapper(singleton.getDelegateWrapper()) ;

        ReturnSolutionRepository returnSolutionRepository = new ReturnSolutionRepository(singleton.getDelegateWrapper());

        ReturnCourierRepository returnCourierRepository = new ReturnCourierRepository(singleton.getDelegateWrapper());

        PrivateLogisticRepository privateLogisticRepository = new PrivateLogisticRepository(singleton.getDelegateWrapper());

        // ReturnServiceWrapper is built with the argument 16. Every repository in this branch
        // calls getDelegateWrapper separately.
        ReturnServiceWrapper returnServiceWrapper =new ReturnServiceWrapper(singleton.getDelegateWrapper(), 16) ;

        ReturnAddressRepository returnAddressRepository = new ReturnAddressRepository(singleton.getDelegateWrapper());

        RejectReasonRepository rejectReasonRepository = new RejectReasonRepository(singleton.getDelegateWrapper());

        // A second RejectReasonRepository is created. The view model receives both, in positions
        // 12 and 13.
        RejectReasonRepository rejectReasonRepository2 = new RejectReasonRepository(singleton.getDelegateWrapper());

        // A second PrivateLogisticRepository fills the last of the view model's 14 arguments.
        PrivateLogisticRepository privateLogisticRepository2 = new PrivateLogisticRepository(singleton.getDelegateWrapper());
        // Fourteen positional arguments, several of them the same type, so reordering them would
        // compile and silently swap roles.
        return new ReturnDetailViewModelV2(createProductDataSource, remoteConfigStore, createAltProductDataSource, languageManager, javaClass1, javaClass, returnSolutionRepository, returnCourierRepository, privateLogisticRepository, returnServiceWrapper, returnAddressRepository, rejectReasonRepository, rejectReasonRepository2, privateLogisticRepository2);
      }

      case 36: {
        app.remoteconfig2.RemoteConfigStore remoteConfigStore = singleton.getReturnConfigStore();

        LanguageRepository languageManager =  singleton.getLanguageManager();

        // createApiService returns an app.util.wrapper.TaggedWrapper. Its getApi() result is cast
        // below.
        app.util.wrapper.TaggedWrapper returnService = network.createApiService();

        PageLoadPerformanceTrackerController pageLoadPerformanceTrackerController = singleton.pageLoadTrackerProvider.get();

        // The wrapped API is cast to api.ReturnApi, which throws ClassCastException if it is
        // anything else, and is placed in a generic ApiProvider for the view model.
        return new ReturnDetailViewModel(remoteConfigStore, languageManager, new network.ApiProvider<>((api.ReturnApi) returnService.getApi()), pageLoadPerformanceTrackerController);
      }

      case 37: {
        // Three repositories, each over its own getDelegateWrapper call.
        ReturnSolutionRepository returnSolutionRepository = new ReturnSolutionRepository(singleton.getDelegateWrapper());

        ReturnCourierRepository returnCourierRepository = new ReturnCourierRepository(singleton.getDelegateWrapper());

        UploadAirwayBillUseCase analyticsEventFactory = new UploadAirwayBillUseCase(singleton.getDelegateWrapper());
        // The upload use case is passed third, after the solution and courier repositories.
        return new ReturnGiveSolutionViewModel(returnSolutionRepository, returnCourierRepository, analyticsEventFactory);
      }

      case 39: {
        // Config store from the singleton, API service from the network component.
        app.remoteconfig2.RemoteConfigStore remoteConfigStore = singleton.getReturnConfigStore();

        app.util.wrapper.TaggedWrapper returnService = network.createApiService();

        LanguageRepository languageManager =  singleton.getLanguageManager();

        PageLoadPerformanceTrackerController pageLoadPerformanceTrackerController = singleton.pageLoadTrackerProvider.get();

        // The trace argument is built by ServiceModule from the singleton's returnTraceModule and
        // the page-load tracker read just above.
        return new returns.viewmodel.ReturnListTabViewModel(remoteConfigStore, new network.ApiProvider<>((api.ReturnApi) returnService.getApi()), languageManager, ServiceModule.provideReturnTrace(singleton.returnTraceModule, pageLoadPerformanceTrackerController));
      }

      case 40: {
        // Return config repository and tutorial store both come from static helpers on the
        // singleton.
        BasicInfoViewHolder createProductDataSource = AppComponent.createReturnConfigRepository(singleton);

        AppTutorialStore appTutorialStore = AppComponent.createAppTutorialStore(singleton);

        // A value from the business partner repository provider, which cases 41, 52 and 53 also
        // read.
        RepoClassNameSupplier ioDispatcherProvider = singleton.businessPartnerRepositoryProvider.get();

        LanguageRepository languageManager =  singleton.getLanguageManager();

        // This store and javaClass1 are the first two inputs of CategoryRepository. A second store
        // feeds the survey repository.
        app.remoteconfig2.RemoteConfigStore remoteConfigStore = singleton.getReturnConfigStore();
        com.midarix.blibli.mta.shared.webview.view.impl.ReturnApiHolder javaClass1 = singleton.getDelegateWrapper();

        app.remoteconfig2.RemoteConfigStore remoteConfigStore2 = singleton.getReturnConfigStore();
        ReturnSurveyRepository returnSurveyRepository = new ReturnSurveyRepository(remoteConfigStore2, singleton.getDelegateWrapper());

        // The category repository combines the config store, the delegate holder and the survey
        // repository, in that order.
        CategoryRepository categoryRepository = new CategoryRepository(remoteConfigStore, javaClass1, returnSurveyRepository);

        ReturnAddressRepository returnAddressRepository = new ReturnAddressRepository(singleton.getDelegateWrapper());

        // The view model also receives the delegate holder directly, through yet another getter
        // call.
        com.midarix.blibli.mta.shared.webview.view.impl.ReturnApiHolder delegateWrapper = singleton.getDelegateWrapper();

        PageLoadSession pageLoadSession = singleton.pageLoadSessionProvider.get();

        // Eight arguments, ending with the page-load session from the singleton's provider.
        return new ReturnListViewModel(createProductDataSource, appTutorialStore, ioDispatcherProvider, languageManager, categoryRepository, returnAddressRepository, delegateWrapper, pageLoadSession);
      }

      // The returns list reuses network.createApiService() four times. Each call produces its
      // own service, and one is wrapped as the address repository.
      case 41: {
        // The list view model's own store comes from the singleton. The stores inside the category
        // repository come from the network parent.
        app.remoteconfig2.RemoteConfigStore remoteConfigStore = singleton.getReturnConfigStore();

        AppTutorialStore appTutorialStore = AppComponent.createAppTutorialStore(singleton);

        RepoClassNameSupplier ioDispatcherProvider = singleton.businessPartnerRepositoryProvider.get();

        LanguageRepository languageManager =  singleton.getLanguageManager();

        // Two createApiService calls are made here: one passed as is, and one whose API is cast to
        // api.ReturnApi inside the SurveyLinkSource.
        app.category.CategoryRepository categoryRepository = new app.category.CategoryRepository(network.parentComponent.getReturnConfigStore(), network.createApiService(), new SurveyLinkSource(network.parentComponent.getReturnConfigStore(), new network.ApiProvider<>((api.ReturnApi) network.createApiService().getApi())));

        // The address repository is a DelegateWrapper around its own API service.
        DelegateWrapper returnAddressRepository =new DelegateWrapper(network.createApiService()) ;

        app.util.wrapper.TaggedWrapper wrapper = network.createApiService();
        // The view model receives seven arguments, the last being an API service separate from the
        // one inside the address repository.
        return new returns.viewmodel.ReturnListViewModel(remoteConfigStore, appTutorialStore, ioDispatcherProvider, languageManager, categoryRepository, returnAddressRepository, wrapper);
      }

      case 42: {
        // The product DAO comes from the app component's static helper. Case 44 uses the same
        // helper.
        SearchHistoryDaoImpl createProductDao = AppComponent.createProductDao(singleton);

        BasicInfoViewHolder createProductDataSource = AppComponent.createReturnConfigRepository(singleton);

        LanguageRepository languageManager =  singleton.getLanguageManager();

        // Listener built with 16 and passed into the request builder.
        TaskSuccessListener taskSuccessListener = new TaskSuccessListener(16);

        // The request builder takes the delegate holder, the listener and the first language
        // repository.
        repository.ReturnSearchRequestBuilderV2 productCatalogService = new repository.ReturnSearchRequestBuilderV2(singleton.getDelegateWrapper(), taskSuccessListener, languageManager);

        // Search state comes from the view-model component's SavedStateHandle, as in case 29.
        SavedStateHandle savedStateHandle = parent.savedStateHandle;

        LanguageRepository languageManager2 =  singleton.getLanguageManager();

        // A separately fetched language repository is passed to the view model, apart from the one
        // inside the request builder.
        return new ReturnSearchViewModel(createProductDao, createProductDataSource, productCatalogService, savedStateHandle, languageManager2);
      }

      case 44: {
        // Here the order wrapper is built from the singleton, while case 9 builds it from the
        // view-model component.
        TaggedWrapper orderApi = AppComponent.createOrderTaggedWrapper(singleton);

        SearchHistoryDaoImpl createProductDao = AppComponent.createProductDao(singleton);
        return new SearchOrderViewModel(orderApi, createProductDao);
      }

      case 45: {
        // The pickup point repository wraps the singleton's business partner API.
        return new SelectPickupPointViewModel(new app.core.PickupPointRepositoryImpl(singleton.getBusinessPartnerApi()));
      }

      case 46: {
        // Same repository construction as case 45, feeding the returns package's view model of the
        // same simple name.
        return new returns.viewmodel.SelectPickupPointViewModel(new app.core.PickupPointRepositoryImpl(singleton.getBusinessPartnerApi()));
      }

      // Depends on case 48 through lazyFactory48.
      case 47: {
        // The cast type is the one case 48 constructs.
        LabelViewModel labelViewModel = (LabelViewModel) parent.lazyFactory48.get();
        return new SelectStoreTypeViewModel(labelViewModel);
      }

      case 48: {
        StoreViewModel storeViewModel = network.storeViewModelProvider.get();

        ObjectTriple objectTriple = new ObjectTriple();
        // The store view model and a new triple are the only inputs.
        return new LabelViewModel(storeViewModel, objectTriple);
      }

      case 49: {
        // A single dependency: the analytics chat repository from the singleton.
        return new CylaRiaListFilterViewModel(singleton.getCylaRiaRepository());
      }

      case 50: {
        // The chat client is fetched twice from its provider: this one goes to the view model, the
        // second one below to the list source.
        app.chat2.CylaRiaRepository cylaRiaClient = singleton.cylaRiaClientProvider.get();

        LanguageRepository languageManager =  singleton.getLanguageManager();

        analytics.CylaRiaRepository cylaRiaRepository =  singleton.getCylaRiaRepository();

        ConfigSection configSection = singleton.getConfigSection();

        SessionPreferences sessionManager = singleton.getSessionManager();

        AppTutorialStore appTutorialStore = AppComponent.createAppTutorialStore(singleton);

        CylaRiaPerformanceTracker cylaRiaPerformanceTracker = singleton.cylaRiaPerformanceTrackerProvider.get();

        ChatMessageMapper chatMessageMapper =  singleton.getChatMessageMapper();

        // This triple belongs to the view model. A second triple is created below for the list
        // source.
        ObjectTriple objectTriple = new ObjectTriple();

        // The second round of client, session, config, tracker, mapper and triple exists only to
        // build the list source.
        app.chat2.CylaRiaRepository cylaRiaClient2 = singleton.cylaRiaClientProvider.get();

        SessionPreferences sessionManager2 = singleton.getSessionManager();

        ConfigSection configSection2 = singleton.getConfigSection();

        CylaRiaPerformanceTracker cylaRiaPerformanceTracker2 = singleton.cylaRiaPerformanceTrackerProvider.get();

        ChatMessageMapper chatMessageMapper2 =  singleton.getChatMessageMapper();

        ObjectTriple objectTriple2 = new ObjectTriple();

        FeatureFlagRepository featureFlagRepository =  singleton.getFeatureFlagRepository();

        // The list source also receives the database from the singleton's provider.
        AppDatabase database = singleton.databaseProvider.get();

        // The list source is built through ChatHelper from the singleton's cylaRiaModule with nine
        // inputs in that order.
        CylaRiaListSource cylaRiaListSource = ChatHelper.createCylaRiaListPresenter(singleton.cylaRiaModule, cylaRiaClient2, sessionManager2, configSection2, cylaRiaPerformanceTracker2, chatMessageMapper2, objectTriple2, featureFlagRepository, database);

        FeatureFlagRepository featureFlagRepository2 =  singleton.getFeatureFlagRepository();

        ImageConfigStore imageConfigStore =  singleton.getImageConfigStore();

        FirebaseAuthStateManager firebaseAuthStateManager = singleton.firebaseAuthStateManagerProvider.get();
        // Thirteen arguments, with the list source in tenth place and a second feature-flag fetch
        // in eleventh.
        return new CylaRiaListViewModel(cylaRiaClient, languageManager, cylaRiaRepository, configSection, sessionManager, appTutorialStore, cylaRiaPerformanceTracker, chatMessageMapper, objectTriple, cylaRiaListSource, featureFlagRepository2, imageConfigStore, firebaseAuthStateManager);
      }

      case 51: {
        // The room view model needs four singleton inputs and nothing from the other components.
        app.chat2.CylaRiaRepository cylaRiaClient = singleton.cylaRiaClientProvider.get();

        ChatMessageMapper chatMessageMapper =  singleton.getChatMessageMapper();

        SessionPreferences sessionManager = singleton.getSessionManager();

        analytics.CylaRiaRepository cylaRiaRepository =  singleton.getCylaRiaRepository();
        return new CylaRiaRoomViewModel(cylaRiaClient, chatMessageMapper, sessionManager, cylaRiaRepository);
      }

      case 52: {
        // getValue() unwraps the delegate holder's contents and a new DelegateWrapper is built
        // around them, whereas the address repository below takes the holder itself.
        DelegateWrapper delegateWrapper = new DelegateWrapper(singleton.getDelegateWrapper().getValue());

        ReturnAddressRepository returnAddressRepository = new ReturnAddressRepository(singleton.getDelegateWrapper());
        // The third argument comes from the business partner repository provider, as in cases 40,
        // 41 and 53.
        return new SetReturnAddressViewModel(delegateWrapper, returnAddressRepository, singleton.businessPartnerRepositoryProvider.get());
      }

      case 53: {
        // The address repository uses the singleton's holder, while the DelegateWrapper wraps a
        // new network API service. The argument order here differs from case 52.
        return new returns.viewmodel.SetReturnAddressViewModel(new ReturnAddressRepository(singleton.getDelegateWrapper()), new DelegateWrapper(network.createApiService()), singleton.businessPartnerRepositoryProvider.get());
      }

      case 54: {
        // Same context read and null check as case 0.
        Context context = singleton.contextHolder.context;

        dagger.internal.Preconditions.checkNotNullFromProvides(context);

        ActivityTracker activityTracker = AppComponent.createActivityTracker(singleton);

        // The app component's tagged wrapper, passed to the settings view model as its third
        // argument.
        TaggedWrapper appVersion = AppComponent.createTaggedWrapper(singleton);
        // Built with 0, as in case 0.
        BiometricCryptoHelper cryptoHelper =new BiometricCryptoHelper(0) ;
        // The settings references use the view-model component's business partner API and session.
        // The session passed separately below comes from the singleton.
        SettingRefs settingRefs = new SettingRefs(new ExplainExcuseRepository(parent.component.getBusinessPartnerApi()), parent.component.getSessionManager());
        SessionPreferences sessionManager = singleton.getSessionManager();
        // Argument order is context, tracker, wrapper, crypto helper, references, session.
        return new SettingViewModel(context, activityTracker, appVersion, cryptoHelper, settingRefs, sessionManager);
      }

      case 55: {
        // Remote config handler from the singleton, paired with a PasswordBinding over the
        // singleton's product API.
        BasicInfoViewHolder remoteConfigHandler = singleton.getRemoteConfigHandler();
        PasswordBinding passwordBinding = new PasswordBinding(singleton.getProductApi());
        return new SubmitEvidenceViewModel(remoteConfigHandler, passwordBinding);
      }

      case 56: {
        // Reads the same lazyFactory14 as case 12 and applies the same cast.
        app.account2.DeleteAccountViewModel deleteAccountInteractor = (app.account2.DeleteAccountViewModel) parent.lazyFactory14.get();
        return new TermsConditionViewModel(deleteAccountInteractor);
      }

      case 57: {
        // A dispatcher provider is constructed directly and passed first.
        dispatcher.DispatcherProvider campaignMarshaller = new dispatcher.DispatcherProvider();

        DeviceRepository deviceRepository = network.deviceRepositoryProvider.get();

        SessionPreferences sessionManager = singleton.getSessionManager();
        // Device repository from the same provider as case 17, then the session.
        return new VerifyOtpViewModel(campaignMarshaller, deviceRepository, sessionManager);
      }

      default: {
        // Reached for ids 11, 23, 38, 43 and any value outside 0 to 57. The int id is boxed into
        // the AssertionError's message, so the failing id shows in the error.
        throw new AssertionError(id);
      }
    }
  }
}
