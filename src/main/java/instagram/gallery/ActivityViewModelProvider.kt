/*
 * A no-argument function over the gallery activity. Kind 0 returns its ViewModelStore, and any
 * other kind returns its default creation extras, both read when invoked.
 */
package instagram.gallery

import com.midarix.blibli.mta.imagepicker.instagramgallery.view.InstagramGalleryActivity
import kotlin.jvm.internal.Lambda

class ActivityViewModelProvider(private val activity: InstagramGalleryActivity, private val kind: Int) : Lambda<Any>(0),
    Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
