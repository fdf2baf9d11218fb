// Stand-in for AndroidX Ads identifier (androidx.ads:ads-identifier), which no registry here serves. 
// Written from the project's callers: only the members they use.
package androidx.ads.identifier;

/** An advertising id, the provider that gave it, and whether ad tracking is limited. */
public final class AdvertisingIdInfo {
    private final String id;
    private final String providerPackageName;
    private final boolean limitAdTrackingEnabled;

    AdvertisingIdInfo(String id, String providerPackageName, boolean limitAdTrackingEnabled) {
        this.id = id;
        this.providerPackageName = providerPackageName;
        this.limitAdTrackingEnabled = limitAdTrackingEnabled;
    }

    public String getId() {
        return id;
    }

    public String getProviderPackageName() {
        return providerPackageName;
    }

    public boolean isLimitAdTrackingEnabled() {
        return limitAdTrackingEnabled;
    }
}
