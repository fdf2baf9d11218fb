/*
 * Builds a NewFbbOrderModel wrapped in a SuccessResult. Whether the FBB entry is active depends on
 * the ACCESS_MENU_FBB right, a stored preference flag, the saved commissionType and the pending
 * count.
 */
package app.dashboard4;

import android.content.SharedPreferences;

import app.access.AccessManager;
import app.failure.SuccessResult;
import app.push.MultiTypeHandler;
import app.room.dao.AppRepository;
import app.room.dao.SettingsDao;
import filters.ActivityFilterList;

import com.midarix.blibli.mta.kmp.dashboard.model.NewFbbOrderModel;

public final class FbbOrderModelFactory {

  public final SettingsDao context;

  public FbbOrderModelFactory(SettingsDao settingsDao) {
    this.context = settingsDao;
  }

  public final SuccessResult createFbbOrderModel(Long pendingCount) {
    SettingsDao context = this.context;
    boolean hasFbbAccess = ((AccessManager) context.accessManager).hasAccess("ACCESS_MENU_FBB");
    // Without ACCESS_MENU_FBB the model stays inactive, whatever the count or preferences say.
    boolean isFbbActive = false;
    if (hasFbbAccess) {
      AppRepository repo = (AppRepository) context.appRepository;
      // Active for "CC" commission, or for an unset commission type while orders are pending.
      if (((SharedPreferences) ((ActivityFilterList) ((MultiTypeHandler) repo.multiTypeHandler).source).preferences)
              .getBoolean("", false)
              && (((MultiTypeHandler) repo.multiTypeHandler).getString("commissionType", "").equals("CC")
              || ((MultiTypeHandler) repo.multiTypeHandler).getString("commissionType", "").equals("")
              && pendingCount != null && pendingCount > 0L)) {
        isFbbActive = true;
      }
    }
    // pendingCount is passed through unchanged, null included. Because && binds tighter than ||,
    // the count test applies only to the second commission case, so "CC" with the flag true is
    // active even when pendingCount is null.
    return new SuccessResult(new NewFbbOrderModel(isFbbActive, pendingCount));
  }
}
