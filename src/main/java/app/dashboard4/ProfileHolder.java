package app.dashboard4;

import flow.SharedFlowView;
import app.room.dao.AppRepository;
import app.room.dao.DashboardRepository;

public final class ProfileHolder {

  public final DashboardRepository context;

  public ProfileHolder(DashboardRepository settingsDao) {
    this.context = settingsDao;
  }

  public final SharedFlowView getSession() {
    return (SharedFlowView) ((AppRepository) context.appRepository).sessionFlow;
  }
}
