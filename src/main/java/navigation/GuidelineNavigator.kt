package navigation

import android.app.Activity
import android.content.Intent
import com.midarix.blibli.mta.imagepicker.gallery.ImageGuideLineActivity

/** Opens the photo guidelines screen from the image pickers ("Read image guidelines"). */
object GuidelineNavigator {

    @JvmStatic
    fun openImageGuidelines(activity: Activity) {
        activity.startActivity(Intent(activity, ImageGuideLineActivity::class.java))
    }
}
