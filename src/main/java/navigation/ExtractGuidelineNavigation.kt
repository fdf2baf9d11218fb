package navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.midarix.blibli.mta.imagepicker.gallery.ImageGuideLineActivity

/**
 * Opens the image guideline page (the one the image pickers' "Read image guidelines" opens) from the
 * product image guideline sheet's button (DispatchLambda kind 5), which calls it with Navigator in scope.
 */
fun Context.moveToMTAExtractGuidelineImage() {
    val intent = Intent(this, ImageGuideLineActivity::class.java)
    if (this !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    startActivity(intent)
}
