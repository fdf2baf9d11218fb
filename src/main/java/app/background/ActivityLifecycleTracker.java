package app.background;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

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
   * Whether a screen capture may be read: true for the sentinel that a granted request posts
   * ({@code requested}) or while the storage read permission is granted; otherwise the permission
   * is asked for (the result comes back through onPermissionResult) and the capture is not read.
   */
  public final boolean verify(boolean requested) {
    if (requested) {
      return true;
    }
    Activity activity = getTarget();
    if (activity == null) {
      return false;
    }
    String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
    if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
      return true;
    }
    ActivityCompat.requestPermissions(activity, new String[] {permission, getWritePermission()}, requestCode());
    return false;
  }

  /**
   * The reference is weak, so by itself it does not keep the target alive.
   */
  public ActivityLifecycleTracker(WeakReference reference) {
    super(reference);
  }
}
