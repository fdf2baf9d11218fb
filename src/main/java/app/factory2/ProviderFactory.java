/*
 * Builds one of three presenters or view models on each get call, chosen by an id. The factory
 * field is typed as the injector interface but is cast to a concrete class in each branch, so the
 * object passed in must match the id.
 */
package app.factory2;

import injection.MembersInjector;
import network.NetworkMonitor;
import javax.inject.Provider;
import reportdata.ReportRepository;
import reports.ReportPresenter;
import settlement.SettlementSummaryFilterPresenter;
import settlementdata.SettlementRepository;
import userdata.UserPreferenceRepository;
import userdata.UserRepository;
import usersettings.UserSettingsViewModel;

public final class ProviderFactory implements Provider {
  public final MembersInjector factory;

  public final int id;

  public ProviderFactory(final MembersInjector factory, final int id) {
    this.id = id;
    this.factory = factory;
  }

  @Override
  public Object get() {
    switch (this.id) {
      case 0: {
        // Id 0 needs an AppComponent as factory; a MultiViewMembersInjector here throws
        // ClassCastException.
        final AppComponent localScope = (AppComponent) this.factory;
        return new UserSettingsViewModel((UserRepository) localScope.userRepositoryProvider.get(),
            (NetworkMonitor) localScope.networkMonitorProvider.get(),
            (UserPreferenceRepository) localScope.userPreferenceRepositoryProvider.get());
      }
      case 1: {
        // Ids 1 and above read the repository from the injector's scopedProvider, and each get
        // builds a new presenter around it.
        return new SettlementSummaryFilterPresenter(
            (SettlementRepository) ((MultiViewMembersInjector) this.factory).scopedProvider.get());
      }
      default: {
        return new ReportPresenter(
            (ReportRepository) ((MultiViewMembersInjector) this.factory).scopedProvider.get());
      }
    }
  }
}
