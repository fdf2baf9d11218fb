/*
 * Base screen for adding or editing product media. Subclasses supply the picker launcher, image
 * limits and save logic. This class handles the shared lifecycle, forwards permission results and
 * runs the Next menu action. onCreate builds the permission helper and then calls loadMediaData.
 * Results reach that helper until onDestroy clears it, and the Next item calls saveAndFinish.
 */
package app.product.edit

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import navigation.launchWithExtras
import app.remoteconfig2.RemoteConfigHandler
import com.midarix.blibli.mta.shared.product.model.ProductImageUiModel
import androidx.activity.result.ActivityResultLauncher as ResultCallback
import teldavan.PermissionRequester2 as PermissionRequester
import java.lang.ref.WeakReference
import com.midarix.blibli.mta.R

abstract class AddEditProductMediaBaseActivity : UnsavedChangesActivity() {
    /**
     * Null before onCreate and after onDestroy; the safe call in onRequestPermissionsResult skips
     * forwarding in those windows.
     */
    internal var permissionHelper: PermissionRequester? = null

    lateinit var addEditProductConfigRepository: RemoteConfigHandler

    companion object {
        const val DEFAULT_INDEX = 0
    }

    protected abstract fun getPickerLauncher(): ResultCallback<*>

    abstract fun setSubmitEnabled(enable: Boolean)
    abstract fun getMaxFileSizeBytes(): Long
    abstract fun getMinWidth(): Int
    abstract fun getMinHeight(): Int
    open fun canProceed(): Boolean = true
    abstract fun setSelectedImageUris(images: List<ProductImageUiModel>)
    abstract fun setImageModels(imageModels: List<ProductImageUiModel>)
    protected abstract fun isPriceEditable(): Boolean
    protected abstract fun saveAndFinish()
    /** Loads the screen's media on open; the base calls it from onCreate. */
    open fun loadMediaData() = Unit

    internal fun launchMediaPicker(pendingImagesCount: Int, singleMode: Boolean) {
        // singleMode forces a limit of one; otherwise the caller's count is used unchanged, so 3
        // pending gives maxCount 3 and 0 pending gives maxCount 0.
        val allowedCount = if (singleMode) 1 else pendingImagesCount
        // The singleMode extra comes from allowedCount, not from the flag, so a pendingImagesCount
        // of 1 also opens the picker in single mode.
        launchWithExtras(
            getPickerLauncher(),
            "maxCount" to allowedCount,
            "allowGif" to false,
            "capturedImageFolder" to "productImagesTemp",
            "shouldShowGuideLine" to true,
            "shouldEditImages" to true,
            "singleMode" to (allowedCount == 1),
            "currentSelectedImage" to arrayListOf<String>()
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before loadMediaData so subclass loading can already use the helper.
        permissionHelper = PermissionRequester(WeakReference(this))
        loadMediaData()
    }

    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onDestroy() {
        super.onDestroy()
        permissionHelper = null
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_next, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_next) {
            saveAndFinish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

}
