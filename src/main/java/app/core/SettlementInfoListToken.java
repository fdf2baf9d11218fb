/*
 * Gson type token keeping the SettlementInfoModel list element type past erasure.
 */
package app.core;

import com.midarix.blibli.mta.lib.model.sharedpreference.SettlementInfoModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SettlementInfoListToken extends TypeToken<List<? extends SettlementInfoModel>> {
}
