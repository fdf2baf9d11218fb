// Stand-in for AndroidX Ads identifier (androidx.ads:ads-identifier), which no registry here serves. A plain stand-in: this build has
// no advertising id provider, so no id is ever given.
// Written from the project's callers: only the members they use.
package androidx.ads.identifier;

import android.content.Context;
import androidx.concurrent.futures.ResolvableFuture;
import com.google.common.util.concurrent.ListenableFuture;

/** Gets the advertising id from a provider app; there is none here. */
public final class AdvertisingIdClient {
    private AdvertisingIdClient() {
    }

    public static boolean isAdvertisingIdProviderAvailable(Context context) {
        return false;
    }

    /** Fails with AdvertisingIdNotAvailableException: no provider is available. */
    public static ListenableFuture<AdvertisingIdInfo> getAdvertisingIdInfo(Context context) {
        ResolvableFuture<AdvertisingIdInfo> future = ResolvableFuture.create();
        future.setException(new AdvertisingIdNotAvailableException("No compatible AndroidX Advertising ID Provider available."));
        return future;
    }
}
