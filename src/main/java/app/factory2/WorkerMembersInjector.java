/*
 * Injects the members of two background workers from the app component, picking one by id. Id 0
 * selects the feature version compatibility config worker and any other value selects the promo
 * calendar sync worker. Each helper builds its use case objects with new on every injection and
 * takes the remaining members from component providers.
 */
package app.factory2;

import analytics.SessionPreferences;
import api.SessionApi;
import app.logging3.Logger2;
import com.midarix.blibli.mta.root.core.startup.config.remote.FeatureVersionCompatibilityConfigWorker;
import com.midarix.blibli.mta.shared.promotion.worker.SyncPromoCalendarWorker;
import api.PromoApi;
import injection.MembersInjector;
import promocalendar.PromoCalendarRepository;
import promotion.calendar.VoucherSyncService;
import app.calendar.SellerCalendar;
import app.room.dao.ObjectTriple;
import task.CalendarRepository;
import session.ErrorRepository;

public final class WorkerMembersInjector implements MembersInjector {
  public final AppComponent appGraph;

  public final int id;

  public WorkerMembersInjector(final AppComponent appComponent, final int id) {
    this.id = id;
    this.appGraph = appComponent;
  }

  private static void injectFeatureVersionCompatibilityConfigWorker(
      final FeatureVersionCompatibilityConfigWorker worker, final AppComponent appComponent) {
    // The config workers' base members, as the other config workers get them (SwitchMembersInjector case 4).
    worker.remoteConfigRepository = appComponent.remoteConfigRepository();
    worker.workEnqueuer = appComponent.workEnqueuerProvider.get();
    // The worker's own injected member: the feature version compatibility config (the type-2 remote config store,
    // key featureVersionCompatibility, over its preferences), built new on each injection.
    worker.featureVersionCompatibilityRepository = new app.remoteconfig.RemoteConfigStore(
        (app.remoteconfig3.RemoteConfigStore) appComponent.firebaseRemoteConfigRepositoryProvider.get(),
        new app.featureversion.FeatureVersionCompatibilityPreferences(), appComponent.gsonProvider.get());
  }

  private static void injectSyncPromoCalendarWorker(final SyncPromoCalendarWorker worker,
      final AppComponent appComponent) {
    // The sync reads the seller's vouchers (PromoApi) and writes the app's own device calendar.
    final SellerCalendar sellerCalendar =
        new SellerCalendar(appComponent.applicationContext(), new ObjectTriple());
    worker.syncVoucherCalendarUseCase = new VoucherSyncService(
        new VoucherSyncService.VoucherSource(appComponent.retrofitProvider.get().create(PromoApi.class)),
        new PromoCalendarRepository(sellerCalendar), new CalendarRepository(sellerCalendar),
        new ObjectTriple(), new VoucherSyncService.Settings());
    final SessionPreferences sessionCheckManager = appComponent.getSessionManager();
    // retrofitProvider.get is called once for PromoApi above and again here for SessionApi. The
    // session check combines this API with the session preferences.
    final SessionApi sessionApi = appComponent.retrofitProvider.get().create(SessionApi.class);
    // The logger receives a fixed class-name string as its only argument.
    worker.checkSessionUseCase = new ErrorRepository(sessionCheckManager, sessionApi, new Logger2(
        "com.midarix.blibli.mta.shared.promotion.usecase.impl.CheckValidSessionUseCaseImpl"));
  }

  @Override
  public void injectMembers(final Object derivedObject) {
    // The cast in each branch throws ClassCastException when the worker type does not match the
    // id.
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
