/*
 * Gives access to the session flow held by the AppRepository inside the SettingsDao, typed as a
 * SharedFlowView.
 */
package app.dashboard4;

import flow.SharedFlowView;
import app.room.dao.AppRepository;
import app.room.dao.SettingsDao;

public final class ProfileHolder {

  public final SettingsDao context;

  public ProfileHolder(SettingsDao settingsDao) {
    this.context = settingsDao;
  }

  /**
   * Reads the field on each call, so a replaced repository flow is seen.
   */
  public final SharedFlowView getSession() {
    return (SharedFlowView) ((AppRepository) context.appRepository).sessionFlow;
  }
}
