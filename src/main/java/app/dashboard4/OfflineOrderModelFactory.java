/*
 * Builds a NewOfflineOrderModel wrapped in a SuccessResult from two counts, the cncActivated
 * preference and the ACCESS_MENU_CNC right.
 */
package app.dashboard4;

import android.content.SharedPreferences;

import app.access.AccessManager;
import app.failure.SuccessResult;
import app.push.MultiTypeHandler;
import app.room.dao.AppRepository;
import app.room.dao.SettingsDao;
import filters.ActivityFilterList;

import com.midarix.blibli.mta.kmp.dashboard.model.NewOfflineOrderModel;

public final class OfflineOrderModelFactory {

  public final SettingsDao context;

  public OfflineOrderModelFactory(SettingsDao settingsDao) {
    this.context = settingsDao;
  }

  public final SuccessResult createOfflineOrderModel(Long countA, Long countB) {
    AppRepository repo = (AppRepository) context.appRepository;
    // The preference is checked first, so hasAccess is not called when it is false.
    boolean isCncActive = ((SharedPreferences) ((ActivityFilterList) ((MultiTypeHandler) repo.multiTypeHandler).source)
            .preferences).getBoolean("cncActivated", false)
            && ((AccessManager) context.accessManager).hasAccess("ACCESS_MENU_CNC");
    // countB of 3 gives true, while 0, a negative value or null gives false; countA goes into the
    // model unchecked.
    boolean hasCountB = countB != null && countB > 0;
    return new SuccessResult(new NewOfflineOrderModel(countA, isCncActive, countB, hasCountB));
  }
}
