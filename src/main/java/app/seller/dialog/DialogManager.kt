package app.seller.dialog

import android.app.Dialog
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps weak references to the dialog in the foreground, as ActivityHolder does for the activity:
 * the dialog screen ([dialogReference], whose screen name ScreenNameResolver reads), its window
 * ([dialogRef], which ScreenCaptureController captures) and its lifecycle owner
 * ([lifecycleOwnerRef]). Each reads null while no dialog is shown.
 */
@Singleton
class DialogManager @Inject constructor() {

    @Volatile
    var dialogReference: WeakReference<Any?> = WeakReference(null)

    @Volatile
    var dialogRef: WeakReference<Dialog?> = WeakReference(null)

    @Volatile
    var lifecycleOwnerRef: WeakReference<LifecycleOwner?> = WeakReference(null)
}
