/*
 * Provides an unencrypted shared-preferences store whose file key is the fixed string "Login" held
 * in loginKey.
 */
package app.config2;

import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences;

public final class LoginPreferences extends BaseSharedPreferences {
    public final String loginKey = "Login";

    @Override
    public final String getSharedPreferencesKey() {
        return loginKey;
    }

    @Override
    public final boolean isEncrypted() {
        return false;
    }
}
