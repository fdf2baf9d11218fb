package instagram.gallery

import com.midarix.blibli.mta.imagepicker.instagramgallery.view.InstagramAuthorizationWebViewActivity
import kotlin.jvm.internal.Lambda

/** Supplies the activity's view model store ([kind] 0) or its default creation extras. */
final class AuthorizationViewModelStoreProvider(
    val activity: InstagramAuthorizationWebViewActivity,
    val kind: Int,
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // Kind 0 yields the store; every other kind yields the creation extras.
                activity.viewModelStore
            }
            else -> {
                activity.defaultViewModelCreationExtras
            }
        }
    }
}
