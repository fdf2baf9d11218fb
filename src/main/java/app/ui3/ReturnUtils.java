/*
 * Static helpers for Android APIs: one creates a fresh LineBreakConfig builder, and one reads the
 * return address Parcelable from a Bundle.
 */
package app.ui3;

import android.graphics.text.LineBreakConfig;
import android.os.Bundle;

import com.midarix.blibli.mta.returns.model.Address;

public abstract class ReturnUtils {
    public static LineBreakConfig.Builder newLineBreakBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static Object getReturnAddress(Bundle bundle) {
        // The typed getParcelable(String, Class) overload needs API 33 or later; it returns null
        // when the key is absent or holds another type.
        return bundle.getParcelable("returnAddress", Address.class);
    }
}
