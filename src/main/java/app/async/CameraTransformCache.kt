/*
 * Caches a matrix produced by a supplied transform function, along with its inverse, and
 * recomputes each only after invalidate marks it out of date. matrix fills cachedValues from the
 * transformer, alternating two Matrix objects so the new result can be compared with the last.
 * inverseMatrix inverts that array into outputValues and yields null when inversion fails. The
 * camera constructor instead uses transformer as an image queue and sets the flags from reported
 * capabilities.
 */
package app.async

import android.graphics.Matrix
import android.hardware.camera2.CameraCharacteristics
import compat.CameraCharacteristicsWrapper
import graphics.MatrixConversions
import graphics.MatrixValues
import platform.MatrixInversion
import java.io.Serializable
import java.util.LinkedList

class CameraTransformCache {
    var lastMatrix: Any? = null
    var cachedValues: Any? = null
    var outputValues: Any? = null
    val transformer: Serializable
    var currentMatrix: Any? = null
    var dirty: Boolean = false
    var stale: Boolean = false
    var matrixValid: Boolean = false

    constructor(transformer: (Any?, Matrix) -> Unit) {
        this.transformer = transformer as Serializable
        this.dirty = true
        this.stale = true
        this.matrixValid = true
    }

    /**
     * The same array is reused and overwritten on later recomputations. Returns null while the
     * last inversion failed.
     */
    fun inverseMatrix(target: Any?): FloatArray? {
        var floatArray = this.outputValues as FloatArray?
        if (floatArray == null) {
            floatArray = MatrixValues.identity()
            this.outputValues = floatArray
        }
        if (this.stale) {
            // Inversion runs only when stale, and matrix(target) may first recompute if dirty.
            this.matrixValid = MatrixInversion.invertTo(matrix(target), floatArray)
            this.stale = false
        }
        return if (!this.matrixValid) null else floatArray
    }

    fun matrix(target: Any?): FloatArray {
        var floatArray = this.cachedValues as FloatArray?
        if (floatArray == null) {
            floatArray = MatrixValues.identity()
            this.cachedValues = floatArray
        }
        // When clean, the last array is returned without calling the transformer.
        if (!this.dirty) {
            return floatArray
        }
        var current = this.currentMatrix as Matrix?
        if (current == null) {
            current = Matrix()
            this.currentMatrix = current
        }
        (this.transformer as (Any?, Matrix) -> Unit).invoke(target, current)
        val last = this.lastMatrix as Matrix?
        if (last == null || current != last) {
            MatrixConversions.setFrom(floatArray, current)
            this.currentMatrix = last
            this.lastMatrix = current
        }
        this.dirty = false
        return floatArray
    }

    /**
     * Both flags are set so that inverseMatrix cannot return the inverse of an outdated matrix.
     */
    fun invalidate() {
        this.dirty = true
        this.stale = true
    }

    /**
     * Here transformer is the LinkedList that CallbackAdapter.onTextWatch appends images to, and
     * dirty starts false.
     */
    constructor(cameraCharacteristics: CameraCharacteristicsWrapper) {
        this.transformer = LinkedList<Any?>()
        this.currentMatrix = LinkedList<Any?>()
        var supportsPrivateReprocessing = false
        this.dirty = false
        this.stale = false
        this.matrixValid = false
        // 7 is the YUV reprocessing capability
        val capabilities = cameraCharacteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES) as IntArray?
        var supportsYuvReprocessing = false
        if (capabilities != null) {
            for (capability in capabilities) {
                if (capability == 7) {
                    supportsYuvReprocessing = true
                    break
                }
            }
        }
        this.stale = supportsYuvReprocessing
        // 4 is the private reprocessing capability
        val capabilities2 = cameraCharacteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES) as IntArray?
        if (capabilities2 != null) {
            for (capability in capabilities2) {
                if (capability == 4) {
                    supportsPrivateReprocessing = true
                    break
                }
            }
        }
        this.matrixValid = supportsPrivateReprocessing
    }
}
