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

    /** A connection to the provider's id service; there is never one here. */
    public static final class Connection {
        public final Object provider;

        Connection(Object provider) {
            this.provider = provider;
        }
    }

    /** Connects to the provider's id service: fails, no provider is available. */
    public static Connection openConnection(Context context) throws AdvertisingIdNotAvailableException {
        throw new AdvertisingIdNotAvailableException("No compatible AndroidX Advertising ID Provider available.");
    }

    /** Schedules the release of the connection; with no connection there is nothing to release. */
    public static void scheduleDisconnect(Connection connection) {
    }

    /** Reads the id from the provider's service: fails, no provider is available. */
    public static AdvertisingIdInfo readInfo(Object provider) throws AdvertisingIdNotAvailableException {
        throw new AdvertisingIdNotAvailableException("No compatible AndroidX Advertising ID Provider available.");
    }
}
