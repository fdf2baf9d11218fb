/*
 * Holds a SettingsDao reference and does nothing else with it.
 */
package app.dashboard4;

import app.room.dao.SettingsDao;

public final class SessionHolder {

  public final SettingsDao context;

  public SessionHolder(SettingsDao settingsDao) {
    this.context = settingsDao;
  }
}
