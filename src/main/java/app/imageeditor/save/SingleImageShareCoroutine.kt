/*
 * Shares the image whose path is held in pathRef. The element is read when invoked, so it uses
 * whatever path was stored last.
 */
package app.imageeditor.save

import com.midarix.blibli.mta.imageeditor.view.ImageEditorSingleImageActivity
import kotlin.jvm.internal.Ref
import navigation.AboutUsNavigator

class SingleImageShareCoroutine(
    private val activity: ImageEditorSingleImageActivity,
    private val pathRef: Ref.ObjectRef<String>
) {

    suspend operator fun invoke(): Any? {
        return AboutUsNavigator.shareImage(activity, pathRef.element)
    }
}
