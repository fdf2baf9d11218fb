package app.factory2;

/**
 * The view-model switch cases (app.factory2.SwitchingProvider, ViewModelComponent's) that build view models declared
 * nowhere (auth.ForgotPasswordViewModel, productform.ProductFormViewModel, directreturn.ReturnListTabViewModel,
 * returnflow.ReturnSearchSuggestionViewModel; no screen uses them), moved unchanged with their imports;
 * their ids (11, 23, 38, 43) go to the switch's default branch. Stays out of the build.
 */
final class SwitchingProviderUnbuilt {
  // from SwitchingProvider.java (imports):
  /*
import auth.ForgotPasswordViewModel;
import directreturn.ReturnListTabViewModel;
import returnflow.ReturnSearchSuggestionViewModel;
import productform.ProductFormViewModel;
  */
  // from SwitchingProvider.java (cases 11, 23, 38, 43):
  /*
      case 11: {
        CampaignRepository campaignRepository = new CampaignRepository(23, ServiceModule.provideChangePasswordApi(network.parentComponent.authModule, network.parentComponent.getPartnersApiRetrofit()), ChatHelper.provideDeviceMfaApi(network.parentComponent.apiModule, network.parentComponent.getPartnersApiRetrofit()));
        app.util.wrapper.TaggedWrapper dialogCancelCallback =new app.util.wrapper.TaggedWrapper(campaignRepository, 8) ;
        return new ForgotPasswordViewModel(dialogCancelCallback);
      }

      // Product form. The same binding, including a more-menu source over the database DAO and the
      // partners API, is rebuilt in case 33.
      case 23: {
        ProductFormBinding productFormBinding = new ProductFormBinding(network.parentComponent.accessMappingManagerProvider.get(), network.parentComponent.getSessionManager(), AppComponent.createFeatureRepository(network.parentComponent), new MoreMenuLocalSource(ServiceModule.provideMoreMenuDao((AppDatabase) network.parentComponent.databaseProvider.get()), ChatHelper.provideMoreMenuApi(network.parentComponent.apiModule, network.parentComponent.getPartnersApiRetrofit())));

        return new ProductFormViewModel(productFormBinding);
      }

      case 38: {
        BasicInfoViewHolder createProductDataSource = AppComponent.createReturnConfigRepository(singleton);

        com.midarix.blibli.mta.shared.webview.view.impl.ReturnApiHolder javaClass1 = singleton.getDelegateWrapper();

        LanguageRepository languageManager =  singleton.getLanguageManager();

        PageLoadPerformanceTrackerController pageLoadPerformanceTrackerController = (PageLoadPerformanceTrackerController) singleton.pageLoadTrackerProvider.get();

        return new ReturnListTabViewModel(createProductDataSource, javaClass1, languageManager, ServiceModule.provideDirectReturnTrace(singleton.directReturnTraceModule, pageLoadPerformanceTrackerController));
      }

      // The language manager here comes through the network parent, not singletonC. Both resolve
      // to the application graph.
      case 43: {
        SearchHistoryDaoImpl createProductDao = AppComponent.createProductDao(singleton);

        RemoteConfigStore remoteConfigStore = singleton.getRemoteConfigStore();

        app.util.wrapper.TaggedWrapper returnService = network.createApiService();

        LanguageRepository languageManager = network.parentComponent.getLanguageManager();

        Dispatcher dispatcher = new Dispatcher(returnService, languageManager);

        SavedStateHandle savedStateHandle = parent.savedStateHandle;

        return new ReturnSearchSuggestionViewModel(createProductDao, remoteConfigStore, dispatcher, savedStateHandle);
      }

  */
}
