package app.factory2;

import analytics.SessionPreferences;
import api.SessionApi;
import app.logging3.Logger2;
import com.midarix.blibli.mta.root.core.startup.config.remote.FeatureVersionCompatibilityConfigWorker;
import com.midarix.blibli.mta.shared.promotion.worker.SyncPromoCalendarWorker;
import com.google.gson.Gson;
import account.AccountRepository;
import compatibility.CompatibilityChecker;
import coroutines.DispatcherProvider;
import featureconfig.FeatureVersionConfigHandler;
import injection.MembersInjector;
import mapping.ErrorMapper;
import promocalendar.PromoCalendarSource;
import promocalendarsync.SyncPromoCalendarUseCase;
import kotlin.jvm.internal.PropertyReference;
import remoteconfig.RemoteConfigSource;
import seller.SellerRepository;
import session.SessionManager;
import session.SessionRepository;
import storage.AppPreferences;
import session.ErrorRepository;
import versioning.VersionRepository;

/**
 * Injects one of two worker types chosen by id: 0 for the feature-version config worker, anything
 * else for the promo calendar sync worker.
 */
public final class WorkerMembersInjector implements MembersInjector {
  public final AppComponent appGraph;

  public final int id;

  public WorkerMembersInjector(final AppComponent appComponent, final int id) {
    this.id = id;
    this.appGraph = appComponent;
  }

  private static void injectFeatureVersionCompatibilityConfigWorker(
      final FeatureVersionCompatibilityConfigWorker worker, final AppComponent appComponent) {
    worker.productServiceApi = appComponent.getProductServiceApi();
    worker.remoteConfigSource = (RemoteConfigSource) appComponent.remoteConfigSourceProvider.get();
    final VersionRepository versionRepository =
        (VersionRepository) appComponent.versionRepositoryProvider.get();
    final CompatibilityChecker compatibilityChecker = appComponent.getCompatibilityChecker();
    final Gson gson = (Gson) appComponent.gsonProvider.get();
    // The handler is built new on each injection instead of coming from a provider, so it is never
    // shared between workers.
    worker.configHandler = new FeatureVersionConfigHandler(versionRepository, compatibilityChecker, gson);
  }

  private static void injectSyncPromoCalendarWorker(final SyncPromoCalendarWorker worker,
      final AppComponent appComponent) {
    final SessionRepository sessionRepository = appComponent.getSessionRepository();
    final AppPreferences preferences = (AppPreferences) appComponent.getStorageHolder().preferences;
    // value of the first delegated property of the preferences
    final PropertyReference property = AppPreferences.delegatedProperties[0];
    // Read once at injection time, so a later change to the preference does not reach this
    // PromoCalendarSource.
    final Integer storedValue = preferences.integerDelegate.getValue(preferences, property);
    final PromoCalendarSource promoCalendarSource =
        new PromoCalendarSource(5, sessionRepository, storedValue);
    final DispatcherProvider dispatcherProvider = appComponent.getDispatcherProvider();
    final AccountRepository accountRepository = appComponent.getAccountRepository();
    // A separate ErrorMapper instance per use case; none is shared with the session check below.
    final ErrorMapper errorMapper = new ErrorMapper();
    final SellerRepository sellerRepository = appComponent.getSellerRepository();
    final SessionManager sessionManager = appComponent.getSessionManager();
    worker.syncVoucherCalendarUseCase = new SyncPromoCalendarUseCase(promoCalendarSource,
        dispatcherProvider, accountRepository, errorMapper, sellerRepository, sessionManager);
    final SessionPreferences sessionCheckManager = appComponent.getSessionManager();
    final SessionApi sessionApi = appComponent.retrofitProvider.get().create(SessionApi.class);
    // The tag is the use case's fully qualified class name and is kept as a literal string, so
    // renaming or moving that class will not update it.
    worker.checkSessionUseCase = new ErrorRepository(sessionCheckManager, sessionApi, new Logger2(
        "com.midarix.blibli.mta.shared.promotion.usecase.impl.CheckValidSessionUseCaseImpl"));
  }

  @Override
  public void injectMembers(final Object derivedObject) {
    // Only id 0 is special; every other id assumes a SyncPromoCalendarWorker and throws
    // ClassCastException otherwise.
    switch (this.id) {
      case 0: {
        injectFeatureVersionCompatibilityConfigWorker((FeatureVersionCompatibilityConfigWorker) derivedObject, this.appGraph);
        return;
      }
      default: {
        injectSyncPromoCalendarWorker((SyncPromoCalendarWorker) derivedObject, this.appGraph);
        return;
      }
    }
  }
}
