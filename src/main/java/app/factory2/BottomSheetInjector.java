package app.factory2;

/**
 * The members injector of the bottom sheets and dialogs (and the product score rule config worker)
 * that the subcomponent factories build as BottomSheetInjector(component, id). Each id sets the fields of
 * one target type from the application component.
 */
public final class BottomSheetInjector implements injection.MembersInjector {
  public final AppComponent component;
  /** Picks the target type in injectMembers; the factories pass a fixed number per target. */
  public final int id;

  public BottomSheetInjector(AppComponent component, int id) {
    this.component = component;
    this.id = id;
  }

  /** The factories' second form; the flag selects nothing more here. */
  public BottomSheetInjector(AppComponent component, int id, boolean scoped) {
    this(component, id);
  }

  /** The factories' third form (an int marker); as the two-argument one. */
  public BottomSheetInjector(AppComponent component, int id, int marker) {
    this(component, id);
  }

  @Override
  public void injectMembers(Object instance) {
    AppComponent component = this.component;
    switch (id) {
      case 7: {
        app.order.pickup.ProgressDialog2 target = (app.order.pickup.ProgressDialog2) instance;
        target.featureFlagRepository = component.featureFlagRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.screenTracker = component.screenTracker();
        return;
      }
      case 9: {
        product.list.bottomsheet.ProductConsignmentFormEmptyStateBottomSheet target = (product.list.bottomsheet.ProductConsignmentFormEmptyStateBottomSheet) instance;
        target.urlConfigProvider = component.urlConfigProviderProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.screenTracker = component.screenTracker();
        return;
      }
      case 10: {
        product.list.bottomsheet.ProductInfoBottomSheetFragment target = (product.list.bottomsheet.ProductInfoBottomSheetFragment) instance;
        target.accessRepository = component.accessRepositoryProvider.get();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        return;
      }
      case 11: {
        com.midarix.blibli.mta.root.core.startup.config.remote.ProductScoreRuleConfigWorker target = (com.midarix.blibli.mta.root.core.startup.config.remote.ProductScoreRuleConfigWorker) instance;
        // The product score rule config (type 0), as the other config workers' repositories are built.
        target.productScoreRuleConfigRepository = new remoteconfig.StoreInfoConfigRepository(
            (app.remoteconfig3.RemoteConfigStore) component.firebaseRemoteConfigRepositoryProvider.get(),
            new app.config2.ProductScoreRulePreferences(), component.gsonProvider.get());
        return;
      }
      case 12: {
        app.promo2.ProductItemBottomSheet target = (app.promo2.ProductItemBottomSheet) instance;
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.screenTracker = component.screenTracker();
        return;
      }
      case 13: {
        reminder.ReviewReminderPreviewBottomSheetFragment target = (reminder.ReviewReminderPreviewBottomSheetFragment) instance;
        target.loginSessionRepository = component.loginSessionRepository();
        target.urlRemoteConfigRepository = component.urlRemoteConfigRepository();
        target.errorTrackerController = component.errorTrackerControllerProvider.get();
        target.authenticationController = component.authenticationControllerProvider.get();
        target.screenTracker = component.screenTracker();
        return;
      }
      default:
        throw new AssertionError(id);
    }
  }
}
