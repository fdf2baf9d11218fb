package app.background;

import permission.PermissionHandler;

import java.lang.ref.WeakReference;

public final class ActivityLifecycleTracker extends PermissionHandler {

  @Override
  public final String getTag() {
    return "com.midarix.blibli.mta.base.root.module.screencapture.util.ScreenCaptureExternalStoragePermissionUtil";
  }

  /**
   * Both codes are constants, so every instance reports the same pair.
   */
  @Override
  public final int requestCode() {
    return 65431;
  }

  @Override
  public final int resultCode() {
    return 65432;
  }

  @Override
  public final void onPermissionResult(boolean permissionGranted) {
    ScreenshotHelper.notifyCaptureChange(getTarget(), permissionGranted);
  }

  /**
   * The reference is weak, so by itself it does not keep the target alive.
   */
  public ActivityLifecycleTracker(WeakReference reference) {
    super(reference);
  }
}
