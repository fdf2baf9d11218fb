/*
 * Empty marker type; SettingActivity's component is cast to it during injection.
 */
package app.injection;

public interface InjectableMarker {}
