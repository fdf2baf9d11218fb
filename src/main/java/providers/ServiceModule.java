package providers;

import announcement.PageLoadTracker;
import api.ChangePasswordApi;
import com.midarix.blibli.mta.base.root.core.database.AppDatabase;
import com.midarix.blibli.mta.base.root.core.database.AppDatabase_Impl;
import controller.PageLoadPerformanceTrackerController;
import module.ModuleDao;
import retrofit2.Retrofit;
import returns.viewmodel.ReturnPageTracker;

/**
 * Provider methods of the account, more-menu and return modules that the network component's
 * switching provider calls with the module instance the singleton component holds.
 */
public final class ServiceModule {

  /** The change-password endpoints, on the partners API. */
  public static ChangePasswordApi provideChangePasswordApi(ServiceModule module, Retrofit retrofit) {
    return retrofit.create(ChangePasswordApi.class);
  }

  /** The more-menu order table's DAO of the app database. */
  public static ModuleDao provideMoreMenuDao(AppDatabase database) {
    return new ModuleDao((AppDatabase_Impl) database);
  }

  /** The page-load trace of the direct-return list: the app's page-load tracker. */
  public static PageLoadTracker provideDirectReturnTrace(ServiceModule module,
      PageLoadPerformanceTrackerController controller) {
    return (PageLoadTracker) controller;
  }

  /** The page-load traces of the return list, over the app's page-load tracker. */
  public static ReturnPageTracker provideReturnTrace(ServiceModule module,
      PageLoadPerformanceTrackerController controller) {
    return new ReturnPageTracker(controller);
  }
}
