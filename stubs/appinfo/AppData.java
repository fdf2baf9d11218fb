// Stand-in: the crash reporter's app data (Firebase Crashlytics, not served) that AppRepository's copied settings-URL
// builder reads (AppRepository.buildSettingsUrl): the Google app id and the build and display versions.
package appinfo;

public class AppData {
    public String googleAppId;
    public VersionInfo versionInfo = new VersionInfo();

    public static class VersionInfo {
        public String buildVersion;
        public String displayVersion;
    }
}
