package install

/**
 * The start-up's install and update reporting (the start-up presenter's installTracker; the app
 * component builds an [InstallTrackerImpl], whose members the presenter calls).
 */
interface InstallTracker
