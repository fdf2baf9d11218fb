// Stand-in for AndroidX Ads identifier (androidx.ads:ads-identifier), which no registry here serves. 
// Written from the project's callers: only the members they use.
package androidx.ads.identifier;

/** No advertising id provider could give an id. */
public final class AdvertisingIdNotAvailableException extends Exception {
    public AdvertisingIdNotAvailableException(String message) {
        super(message);
    }

    public AdvertisingIdNotAvailableException(String message, Throwable cause) {
        super(message, cause);
    }
}
