package app.factory2;

/**
 * Injector glue of classes declared nowhere, moved
 * unchanged from the files named before each part (as LogWorkersUnbuilt.java); the file stays out of the build. Classes:
 * com.midarix.blibli.mta.instrumentation.InstrumentActivity, broadcast.SystemBroadcastReceiver,
 * com.midarix.blibli.mta.notification.view.NotificationLauncherActivity, pin.PinInputFragment, help.HelpCallbacks,
 * app.ui.callback.CallbackFragment / ContentFragment, app.promotion.vouchertab.VoucherTab / VoucherPanel,
 * app.storeinfo.ui.StoreInfoDialogFragment, support.SupportDialogFragment, popup.PopupDialogFragment,
 * EditVoucherDeepLinkActivity, ImageEditorMultipleImagePreviewActivity, AnswerProductQuestionBroadcastReceiver,
 * app.product.ui.StoreLocationBottomSheetFragment (declared nowhere; no built file but this glue named them); and
 * WebViewActivity's two writes into members it does not have.
 * Where a moved branch was a switch's default, the default now throws AssertionError(id), as the view-model switch's does.
 */
final class FactoryGlueUnbuilt {
  // InstrumentActivity: from AppComponent.java:
  /*
        .put(com.midarix.blibli.mta.instrumentation.InstrumentActivity.class, factoryProvider(() -> new ComponentBuilderFactory(this, 21)))
  */
  // SystemBroadcastReceiver: from AppComponent.java:
  /*
        .put(broadcast.SystemBroadcastReceiver.class, factoryProvider(() -> new ReceiverComponentFactory(this, 1)))
  */
  // NotificationLauncherActivity: from AppComponent.java:
  /*
        .put(com.midarix.blibli.mta.notification.view.NotificationLauncherActivity.class, factoryProvider(() -> new NotificationComponentFactory(this, 10)))
  */
  // PinInputFragment: from AppComponent.java:
  /*
        .put(pin.PinInputFragment.class, factoryProvider(() -> new NotificationComponentFactory(this, 29)))
  */
  // InstrumentActivity: from ComponentBuilderFactory.java (import, case 21):
  /*
import com.midarix.blibli.mta.instrumentation.InstrumentActivity;
      case 21: {
        ((InstrumentActivity) derivedObject).getClass();
        return new DiscountMembersInjector(this.appGraph, 1);
      }
  */
  // SystemBroadcastReceiver: from ReceiverComponentFactory.java (import, default branch; an id-1 default now throws as the view-model switch does):
  /*
import broadcast.SystemBroadcastReceiver;
      default: {
        ((SystemBroadcastReceiver) derivedObject).getClass();
        return new IndexedMembersInjector(16);
      }
  */
  // NotificationLauncherActivity / PinInputFragment: from NotificationComponentFactory.java (imports, case 10, default branch):
  /*
import com.midarix.blibli.mta.notification.view.NotificationLauncherActivity;
import pin.PinInputFragment;
      case 10: {
        ((NotificationLauncherActivity) derivedObject).getClass();
        return new SwitchMembersInjector(this.appGraph, 6);
      }
      // Catch-all for ids outside 0 to 28.
      default: {
        ((PinInputFragment) derivedObject).getClass();
        return new SwitchMembersInjector2(this.appGraph, 8);
      }
  */
  // NotificationLauncherActivity: from SwitchMembersInjector.java (import, case 6):
  /*
import com.midarix.blibli.mta.notification.view.NotificationLauncherActivity;
            case 6: {
                // The variable is typed as BaseActivity, but the cast still requires a
                // NotificationLauncherActivity. Only base class fields are set here.
                BaseActivity activity = (NotificationLauncherActivity) instance;
                AppComponent appComponent = component;
                activity.accessRepository = (AccessMappingManager) appComponent.accessMappingManagerProvider.get();
                activity.loginSessionRepository = appComponent.getSessionManager();
                activity.errorTrackerController = (ErrorTrackerController) appComponent.errorTrackerControllerProvider.get();
                activity.notificationPermissionController = (PermissionRequester) appComponent.permissionRequesterProvider.get();
                activity.authenticationController = (AuthenticationController) appComponent.authenticationControllerProvider.get();
                activity.pageLoadPerformanceTrackerController = (PageLoadPerformanceTrackerController) appComponent.pageLoadPerformanceTrackerControllerProvider.get();
                activity.fileRepository = appComponent.getPageState();
                break;
            }
  */
  // help.HelpCallbacks (declared nowhere; nothing builds this injector for it): from ComponentMembersInjector.java (import, constructor, case 2):
  /*
import help.HelpCallbacks;
  public ComponentMembersInjector(
      final AppComponent component,
      final HelpCallbacks instance) {
    // Must match case 2. That case also casts the HelpCallbacks instance to BaseFragment3, so the
    // object passed in must extend that class or inject throws.
    this.injectorId = 2;
    this.component = component;
    this.instanceFactory = InstanceFactory.create(instance);
    this.factoryProvider = DoubleCheck.provider(instanceFactory);
    this.scopedProvider = DoubleCheck.provider(instanceFactory);
    this.lazyProvider = DoubleCheck.provider(new ProductVariantAttributeHolder(component, this, 1, 12));
    this.presenterProvider = DoubleCheck.provider(new ProductVariantAttributeHolder(component, this, 0, 12));
  }
    case 2: {
        // HelpCallbacks is later cast to BaseFragment3, so only objects of a class that extends
        // BaseFragment3 can pass through this case.
        final HelpCallbacks arg2 = (HelpCallbacks) instance;

        final AppComponent component = this.component;

        ((BaseFragment3) arg2).errorTrackerController = (ErrorTrackerController) component.errorTrackerControllerProvider.get();

        arg2.authenticationController = (AuthenticationController) component.authenticationControllerProvider.get();
		
		((BaseFragment3) arg2).fileRepository = component.getFileRepository();
		
		arg2.pushNotificationRepository = component.getPushNotificationRepository();
		
		arg2.environmentSettingsRepository = component.getEnvironmentSettings();
		
		arg2.splashScreenRemoteConfigRepository = component.getSplashScreenRemoteConfigRepository();
		
		arg2.deepLinkDataRemoteConfigRepository = component.getDeepLinkDataRemoteConfigRepository();
		
		arg2.debugWebViewRepository = AppComponent.createDebugWebViewRepository(component);
		
		arg2.analyticsUtil = AppComponent.createAnalyticsUtil(component);
		
		arg2.webViewUrlUtil = new WebViewUrlHelper(9);
		
		arg2.fileRepository = component.getFileRepository();
		
		arg2.appRepository = component.getAppPreferences();
		
		arg2.loginSessionRepository = component.getSessionManager();
		
		arg2.fileRepositoryV2 = new FileDownloadRepository();
		
		arg2.commonConfigSharedPreference = new SellerMobileSharedConfig();
		
		arg2.firebaseRemoteConfigRepository = component.firebaseRemoteConfigRepositoryProvider.get();
		
		arg2.gson = (Gson) component.gsonProvider.get();
		
		arg2.languagePreferenceRepository = component.getLocalDataSource();
		
		arg2.appSessionRepository = AppComponent.createAppSessionRepository(component);
		
		arg2.urlRemoteConfigRepository = component.getUrlRemoteConfigRepository();
		
		arg2.featureFlagRepository = component.getRemoteConfigRepository();
		
		arg2.sellerMobileSharedConfigSharedPreferences = new SellerMobileSharedConfig();
		
		arg2.moEngageUtil = (MoEngageUtil) component.moEngageUtilProvider.get();
		
		arg2.chatOnlineStatusController = (ChatOnlineStatusController) component.chatOnlineStatusControllerProvider.get();
		
		arg2.sellerFenviVoSharedPreferences = component.createSellerFenviVoSharedPreferencesConfig();
		
		arg2.networkUtil = AppComponent.createIpLookupApi(component);
		
		arg2.errorTrackerController = (ErrorTrackerController) component.errorTrackerControllerProvider.get();
		
		arg2.webViewPageLoadTrackerConfigRepository = AppComponent.createWebViewPageLoadTrackerConfigRepository(component);
		
		arg2.webViewUrlConfigRepository = AppComponent.createWebViewUrlConfigRepository(component);
		
		arg2.pageLoadPerformanceTrackerController = (PageLoadPerformanceTrackerController) component.pageLoadPerformanceTrackerControllerProvider.get();
		
		arg2.galbeNiaSettingsRepository = AppComponent.createGalbeNiaSettingsRepository(component);
		
		arg2.sellerFeedbackController = AppComponent.createSellerFeedbackController(component);
		
		// Uses the holder built with second argument 12.
		arg2.presenter = (VeltaZaWebViewPresenter) presenterProvider.get();
		
        return;
      // CallbackFragment (declared nowhere): from ActivitySwitchProvider.java (import, case 18):
  /*
import app.ui.callback.CallbackFragment;
            case 18: {
                ((CallbackFragment) codegenComponent).getClass();
                return new ComponentInjector(component, 1);
                }
  */
  // ContentFragment (declared nowhere; variant 1 was built only by ActivitySwitchProvider case 18): from ComponentInjector.java (import, injectMembers case 1):
  /*
import app.ui.callback.ContentFragment;
            case 1:
                // For variant 1, obj is expected to be a ContentFragment.
                ContentFragment contentFragment = (ContentFragment) obj;
                AppComponent appComponent2 = this.companion;
                // The same android injector request as in the branch for variant 0.
                appComponent2.androidInjector();
                // This is the same null check on the target as above.
                contentFragment.getClass();
                contentFragment.accessMappingManager = (AccessMappingManager) appComponent2.analyticsManager.get();
                contentFragment.errorTrackerController = (ErrorTrackerController) appComponent2.errorTrackerController.get();
                contentFragment.authenticationController = (AuthenticationController) appComponent2.authenticationController.get();
                // This map is the same as the one built for variant 0 and uses the same capacity
                // of 85.
                MapBuilder builder2 = MapBuilder.newMapBuilder(85);
                builder2.put(MainViewModel.class, this.recyclerItemFactory);
                builder2.put(NotificationCheckViewModel.class, this.imageProcessor);
                builder2.put(NotificationGeneralViewModel.class, this.listViewModelList);
                builder2.put(NotificationNewsAndInfoViewModel.class, this.mainThreadImageProcessor);
                builder2.put(NotificationActionViewModel.class, this.placeholderThumbnailProcessor);
                builder2.put(ImageLoader.class, this.instagramWebViewListener);
                builder2.put(CacheSync.class, this.mainExecutor);
                builder2.put(DashboardWebViewViewModel.class, this.imageRequestListener);
                builder2.put(BannerView.class, this.notificationPayload);
                builder2.put(BlibliPromoSearchWebViewViewModel.class, this.nortaLinRepository);
                builder2.put(BlibliPromoDetailWebViewViewModel.class, this.badgeRefresher);
                builder2.put(ReportIssueViewModel.class, this.navigationProvider);
                builder2.put(PromoCalendarSyncViewModel.class, this.stateHolder);
                builder2.put(DetailScreen.class, this.linkHandler);
                builder2.put(BillingPresenter.class, this.dashboardModule);
                builder2.put(SellerWalletViewModel.class, this.dashboardNavigationHandler);
                builder2.put(NortaLinViewModel.class, this.appConfiguration);
                builder2.put(SellerFenviVoViewModel.class, this.deeplinkNavigationHandlerProcessor);
                builder2.put(SimpleViewModel.class, this.stateHolder2);
                builder2.put(DebugActionViewModel.class, this.credoTerminalCallback);
                builder2.put(OrderDetailWebViewViewModel.class, this.remoteConfig);
                builder2.put(OrderViewModel.class, this.appName);
                builder2.put(OrderDetailViewModel.class, this.payload);
                builder2.put(OrderReadyToShipViewModel.class, this.factory);
                builder2.put(CreatePackageViewModel.class, this.httpLoggingHelper);
                builder2.put(OrderFulfillViewModel.class, this.notificationManager);
                builder2.put(OrderUpdateQuantityViewModel.class, this.okHttpClient);
                builder2.put(OrderReadyToShipFormViewModel.class, this.onBoardingManager);
                builder2.put(OrderCompleteViewModel.class, this.attributionRepository);
                builder2.put(OrderCheckRegularDropshipViewModel.class, this.factory2);
                builder2.put(BarcodeViewModel.class, this.androidExecutor);
                builder2.put(AddEditProductViewModel.class, this.connectionSpecs);
                builder2.put(ProductMediaGalleryViewModel.class, this.callerUtilsLogger);
                builder2.put(ProductBrandSuggestionViewModel.class, this.authenticationController);
                builder2.put(ProductAllBrandViewModel.class, this.productModule);
                builder2.put(ProductViewModel.class, this.tokenInvalidatorInterceptor);
                builder2.put(AddEditProductDescriptionViewModel.class, this.debugConfiguration);
                builder2.put(AddEditProductKeyFeaturesViewModel.class, this.html);
                builder2.put(ProductPredefinedAttributeOptionViewModel.class, this.launchRepository);
                builder2.put(AddEditProductSpecificationsViewModel.class, this.clevertapCallback);
                builder2.put(ProductNameRecommendationViewModel.class, this.mediaAttributionHandler);
                builder2.put(ProductPreviewViewModel.class, this.spannedStringProcessor);
                builder2.put(ProductCategoryViewModel.class, this.jsonResponseConsumer);
                builder2.put(StoreAndFulfillmentViewModel.class, this.consumer);
                builder2.put(ProductEditCommonPhotoViewModel.class, this.adobeManager);
                builder2.put(AddEditProductPriceAndStockViewModel.class, this.mediaShareHandler);
                builder2.put(PriceWholesaleViewModelTag.class, this.deepLinkListener);
                builder2.put(ProductAddVariantViewModel.class, this.listViewController);
                builder2.put(PriceStockSearchViewModel.class, this.snackbarComponentId);
                builder2.put(ProductPriceCalculatorViewModel.class, this.spanConsumer);
                builder2.put(ProductPriceStockWholesaleSetupViewModel.class, this.fpcRepository);
                builder2.put(AddEditProductShippingViewModel.class, this.fpcItems);
                builder2.put(RecommendationDetailViewModel.class, this.factory3);
                builder2.put(MultiPickupPointSelectionViewModel.class, this.connectionSpecs2);
                builder2.put(InstagramAuthViewModel.class, this.nativeBridgeRepository);
                builder2.put(InstagramRefreshViewModel.class, this.singlePickupPointSelection);
                builder2.put(ProductActiveViewModel.class, this.stateHolder3);
                builder2.put(ProductInProcessViewModel.class, this.preferenceDelegate);
                builder2.put(ProductSuspendedViewModel.class, this.navigationProvider2);
                builder2.put(ProductRejectedViewModel.class, this.drawableThumbnailProcessor);
                builder2.put(ProductSearchViewModel.class, this.attributionListener);
                builder2.put(ProductFilterViewModel.class, this.progressUpdateReceiver);
                builder2.put(FilterCategoryViewModel.class, this.mobileConfigRepository);
                builder2.put(FilterPickupPointViewModel.class, this.factory4);
                builder2.put(ProductSuspiciousViewModel.class, this.mappingManagerProvider);
                builder2.put(ProductListViewModel.class, this.promoTrackerWrapper);
                builder2.put(AddProductPromoViewModel.class, this.salesApiService);
                builder2.put(AddEditProductPromoItemViewModel.class, this.promoModuleRouter);
                builder2.put(StoreInfoProfileViewModel.class, this.retrofitServiceFactoryProcessor);
                builder2.put(SelectBankViewModel.class, this.okhttp3BackendInterceptor);
                builder2.put(EditAdditionalInfoViewModel.class, this.networkClientMetricsLogger);
                builder2.put(BrandViewModel.class, this.promoAccessMappingHelper);
                builder2.put(CategoryViewModel.class, this.productEnvironmentModule);
                builder2.put(OfflineCitiesViewModel.class, this.promoContractDetailProcessor);
                builder2.put(RequestNewBrandViewModel.class, this.intentDataProvider);
                builder2.put(NibLegalViewModel.class, this.bitmapBytes);
                builder2.put(ChangeBankAccountViewModel.class, this.warehouseHasAttribution);
                builder2.put(BankSimilarViewModel.class, this.mediaQuaternionFactory);
                builder2.put(PromoListViewModel.class, this.phoneNumber);
                builder2.put(NotificationViewModel.class, this.storeDetailBean);
                builder2.put(ProductPickupViewModel.class, this.firstPageLaunches);
                builder2.put(CylaRiaPerformanceViewModel.class, this.secretKey);
                builder2.put(EditPhoneNumberOtpViewModel.class, this.externalRefererLogger);
                builder2.put(EditPhoneNumberViewModel.class, this.argentinaValidationProcessor);
                builder2.put(EditStoreNameViewModel.class, this.analyticsManagerImpl);
                // Finishes the view model map for ContentFragment, in the same way as for variant
                // 0.
                java.util.Map build2 = builder2.build();
                contentFragment.appViewModelFactory = new AppViewModelFactory(build2);
                // In addition to the shared fields, ContentFragment receives a navigation helper,
                // a session manager, and a state holder. The state holder is created by a static
                // call on AppComponent that takes this component.
                contentFragment.navigationHelper = appComponent2.getNavigationHelper();
                contentFragment.sessionManager = appComponent2.getSessionManager();
                contentFragment.stateHolder = AppComponent.createStateHolder(appComponent2);
                return;
  */
  // app.promotion.vouchertab.VoucherTab / VoucherPanel (declared nowhere): from AppSwitchProvider.java (imports, cases 26, 27):
  /*
import app.promotion.vouchertab.VoucherTab;
import app.promotion.vouchertab.VoucherPanel;
            case 26: {
                ((VoucherTab) codegenComponent).getClass();
                return new ComponentMembersInjector2(component, 18);
                }
            case 27: {
                ((VoucherPanel) codegenComponent).getClass();
                return new MembersInjectorSwitch(component, 18);
                }
  */
  // StoreInfoDialogFragment (declared nowhere): from ClassProviderFactory.java (import, case 14):
  /*
import app.storeinfo.ui.StoreInfoDialogFragment;
            case 14: {
                ((StoreInfoDialogFragment) object).getClass();
                // The SlotTable3 branches here use indexes 12, 14, 15, 16, 17 and 18 with false,
                // while branch 1 uses the two-argument form with 0.
                return new SlotTable3(container, 12, false);
            }
  */
  // support.SupportDialogFragment (declared nowhere; id 18 was built only by AppSwitchProvider case 26): from ComponentMembersInjector2.java (import, default branch; the default now throws):
  /*
import support.SupportDialogFragment;
            // Catch-all for every id not listed, not only the one used for SupportDialogFragment.
            // An unlisted id passed with another type fails on this cast.
            default: {
                SupportDialogFragment fragment = (SupportDialogFragment) injectable;
                AppComponent appComponent = this.component;
                fragment.screenTracker = appComponent.getScreenTracker();
                appComponent.accessMappingManagerProvider.get();
                fragment.errorTrackerController = (ErrorTrackerController) appComponent.errorTrackerControllerProvider.get();
                fragment.authenticationController = (AuthenticationController) appComponent.authenticationControllerProvider.get();
                break;
            }
  */
  // popup.PopupDialogFragment (declared nowhere; selector 18 was built only by AppSwitchProvider case 27): from MembersInjectorSwitch.java (import, default branch; the default now throws):
  /*
import popup.PopupDialogFragment;
            // Any selector other than 0 to 17 is treated as a PopupDialogFragment, so a selector
            // out of range fails at this cast, not with a clear error.
            default: {
                BaseDialogFragment fragment18 = (PopupDialogFragment) target;
                AppComponent appComponent18 = component;
                fragment18.screenTracker = appComponent18.getAppPreferences();
                AccessMappingManager accessMappingManager = (AccessMappingManager) appComponent18.accessMappingManager.get();
                fragment18.errorTrackerController = (ErrorTrackerController) appComponent18.errorTrackerController.get();
                fragment18.authenticationController = (AuthenticationController) appComponent18.authenticationController.get();

                return;
            }
  */
  // EditVoucherDeepLinkActivity (declared nowhere; its other namers stay out): from AppComponent.java:
  /*
        .put(com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.EditVoucherDeepLinkActivity.class, factoryProvider(() -> new ComponentBuilderFactory(this, 0)))
  */
  // ImageEditorMultipleImagePreviewActivity (declared nowhere; its other namers stay out): from AppComponent.java:
  /*
        .put(com.midarix.blibli.mta.imageeditor.view.ImageEditorMultipleImagePreviewActivity.class, factoryProvider(() -> new ComponentBuilderFactory(this, 18)))
  */
  // AnswerProductQuestionBroadcastReceiver (declared nowhere; its other namers stay out): from AppComponent.java:
  /*
        .put(com.midarix.blibli.mta.shared.notification.broadcastreceiver.AnswerProductQuestionBroadcastReceiver.class, factoryProvider(() -> new ClassProviderFactory(this, 11)))
  */
  // EditVoucherDeepLinkActivity / ImageEditorMultipleImagePreviewActivity: from ComponentBuilderFactory.java (imports, cases 0, 18):
  /*
import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.EditVoucherDeepLinkActivity;
import com.midarix.blibli.mta.imageeditor.view.ImageEditorMultipleImagePreviewActivity;
      case 0: {
        ((EditVoucherDeepLinkActivity) derivedObject).getClass();
        // The second argument picks a slot inside SlotTable3, so 23 here must stay distinct from
        // the slots other factories pass, such as 28 and 29.
        return new SlotTable3(this.appGraph, 23, 0);
      }
      case 18: {
        ((ImageEditorMultipleImagePreviewActivity) derivedObject).getClass();
        return new SwitchMembersInjector2(this.appGraph, 4);
      }
  */
  // AnswerProductQuestionBroadcastReceiver: from ClassProviderFactory.java (import, case 11):
  /*
import com.midarix.blibli.mta.shared.notification.broadcastreceiver.AnswerProductQuestionBroadcastReceiver;
            case 11: {
                ((AnswerProductQuestionBroadcastReceiver) object).getClass();
                return new SwitchMembersInjector2(container, 0);
            }
  */
  // app.product.ui.StoreLocationBottomSheetFragment (declared nowhere; no map line builds it; its other namers stay out): from StoreSwitchProvider.java (import, case 5):
  /*
import app.product.ui.StoreLocationBottomSheetFragment;
            case 5: {
                ((StoreLocationBottomSheetFragment) codegenComponent).getClass();
                return new StoreInjectors(component, 26, 0);
                }
  */
}
  // WebViewActivity's two writes (the built WebViewActivity has neither member; binding.AttributeItemBinding,
  // callback.SelectableCallback, app.operation.FeatureHandler, listener.SelectableListener, config.WebConfiguration declared
  // nowhere): from SwitchMembersInjector.java (imports, default branch):
  /*
import binding.AttributeItemBinding;
import callback.SelectableCallback;
import listener.SelectableListener;
import app.operation.FeatureHandler;
import config.WebConfiguration;
import tracking.AnalyticsTracker;
import analytics.FeatureRepository;
                activity.announcementDialogPresenter = (AnnouncementDialogPresenter) appComponent.announcementDialogPresenterProvider.get();
                // The application context is read from the holder and checked for null (dagger's provides check)
                // before it is passed on, so a null context stops injection before the binding is
                // built.
                Context context = appComponent.contextHolder.context;
                dagger.internal.Preconditions.checkNotNullFromProvides(context);
                // The numeric constructor arguments are passed exactly as written, and their order
                // must match the AttributeItemBinding constructor. Swapping the two
                // SelectableCallback or the two SelectableListener instances would still compile.
                activity.attributeItemBinding = new AttributeItemBinding(
                        context,
                        new SelectableCallback(21),
                        new FeatureHandler(22),
                        new SelectableCallback(22),
                        new SelectableListener(22),
                        new SelectableListener(21),
                        new MiscHelpers(23),
                        appComponent.getAnalytics(),
                        appComponent.getFeatureRepository(),
                        appComponent.getNavigator(),
                        appComponent.getWebConfiguration()
                );
  */
