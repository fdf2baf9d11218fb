/*
 * Keeps the state of a resumable call into routeToUCrop. invokeSuspend stores the incoming result,
 * sets the top bit of labelBits and calls routeToUCrop again with itself.
 */
package app.imageeditor.save

import com.midarix.blibli.mta.imageeditor.view.ImageEditorSingleImageActivity
import kotlin.jvm.internal.Ref

class SingleImageSaveContinuation(val activity: ImageEditorSingleImageActivity) {

    var currentActivity: ImageEditorSingleImageActivity? = null
    var result: Any? = null
    var urlRef: Ref.ObjectRef<*>? = null
    var labelBits: Int = 0

    fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Int.MIN_VALUE sets only the sign bit, so the lower bits of labelBits stay as they were.
        this.labelBits = labelBits or Int.MIN_VALUE

        return ImageEditorSingleImageActivity.routeToUCrop(activity, this)
    }
}
