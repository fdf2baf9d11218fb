package app.dashboard4;

import app.room.dao.DashboardRepository;

public final class SessionHolder {

  public final DashboardRepository context;

  public SessionHolder(DashboardRepository settingsDao) {
    this.context = settingsDao;
  }
}
