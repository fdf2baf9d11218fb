/*
 * Opens a crop-and-rotate editor for one image and returns the edited image's URI to the caller.
 * onCreate shows a loading dialog and, once created, builds a UCrop request from the intent's
 * image URIs, writing the output to a new JPEG in the cache directory; the dialog is dismissed
 * whether starting succeeds or throws. onActivityResult sends a save-tracking event and hands the
 * outcome to finishWithResult, whose reply depends on whether PARAM_IMAGE_URI_INDEX was given. An
 * empty URI marks a failed or missing crop.
 */
package com.midarix.blibli.mta.imageeditor.view

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity
import com.midarix.blibli.mta.lib.model.TrackerModel
import app.core.LanguageRepository
import com.yalantis.ucrop.UCrop
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID
import javax.inject.Inject
import app.util4.NotificationHelper
import utils.decodeAndResizeImage
import app.util4.ImageFileHelper

class ImageEditorSingleImageActivity : BaseMtaActivity() {

    @Inject
    lateinit var languagePreferenceRepository: LanguageRepository

    companion object {
        const val DEFAULT_ZERO = 0
    }

    override fun getScreenName(): String {
        return "Image Editor Page"
    }

    override fun getLogTag(): String {
        return ImageEditorSingleImageActivity::class.java.name
    }

    /**
     * Built only once per instance; a later routeToUCrop call on the same instance reuses it and
     * its output file.
     */
    var uCropHelper: UCrop? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showLoadingDialog()
        // Runs in lifecycleScope only while the activity is at least CREATED, so the suspend step
        // below can switch threads.
        lifecycleScope.launchWhenCreated {
            routeToUCrop()
        }
    }

    private suspend fun routeToUCrop() {
        // Returns at once when PARAM_IMAGE_URI is missing, so no editor starts.
        var imageUri = intent?.getStringExtra("PARAM_IMAGE_URI") ?: return
        // Null when no original URI is passed; otherwise prefixed by ImageFileHelper.getUriPrefix
        // to form a parseable URI.
        var originalImageUri = intent?.getStringExtra("PARAM_ORIGINAL_IMAGE_URI")?.let {
            Uri.parse(ImageFileHelper.getUriPrefix(it) + it)
        }

        // Only a single image without an index is prepared before cropping
        if ((intent?.getIntExtra("PARAM_IMAGE_URI_INDEX", -1) ?: -1) == -1) {

            // Decoding and resizing run on the IO dispatcher, and the resized result replaces
            // imageUri.
            imageUri = withContext(Dispatchers.IO) {
                imageUri.decodeAndResizeImage(this@ImageEditorSingleImageActivity)
            }

            // Points the original at the resized image, overriding any PARAM_ORIGINAL_IMAGE_URI.
            originalImageUri = Uri.parse(ImageFileHelper.getUriPrefix(imageUri) + imageUri)

        }

        try {
            val cw = ContextWrapper(this)

            if (uCropHelper == null) {
                // A random UUID name gives each edit a fresh cache file, such as "<uuid>.jpeg".
                val uri = Uri.fromFile(File(cw.cacheDir, "${UUID.randomUUID()}.jpeg"))

                uCropHelper = UCrop.of(
                    Uri.parse(ImageFileHelper.getUriPrefix(imageUri) + imageUri),
                    uri,
                    originalImageUri,
                    languagePreferenceRepository.getLanguage()
                )
            }

            uCropHelper?.start(this)

            dismissLoadingDialog()
        } catch (throwable: Throwable) {
            logger.logError("failed when route to UCrop", throwable)

            dismissLoadingDialog()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 69 is the crop request code
        if (requestCode == 69) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    if (data != null) {
                        val resultUri = UCrop.getOutput(data)

                        if (resultUri != null) {
                            // A crop without rotation gives "crop", both give "crop, rotate", and
                            // neither gives "", which is sent as a null value.
                            val editActions = mapOf(
                                "crop" to UCrop.isCropped(data),
                                "rotate" to UCrop.isRotated(data)
                            ).filterValues { it }.keys.joinToString()
                            NotificationHelper.sendTrackerModel(
                                this,
                                TrackerModel(
                                    eventName = "buttonIconClick",
                                    partnersUserId = getSessionInfo().userId,
                                    businessPartnerCode = getSessionInfo().getMerchantCode(),
                                    screenName = "Image Editor Page",
                                    label = "Save",
                                    value = if (editActions.isEmpty()) null else editActions
                                )
                            )

                            finishWithResult(resultUri.toString())
                        } else {

                            // RESULT_OK with no output URI is treated as a failure and answered
                            // with an empty URI.
                            val throwable = UCrop.getError(data)
                            throwable?.let { logger.logError("failed to crop image", it) }


                            finishWithResult("")
                        }

                    }
                }
                // 96 is the crop error result code
                96 -> {
                    if (data != null) {
                        val throwable = UCrop.getError(data)
                        throwable?.let { logger.logError("failed to crop image", it) }
                    }

                    finishWithResult("")
                }
                Activity.RESULT_CANCELED -> {
                    onBackPressed()
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            onBackPressed()
        }

        // Called for every request code, after any finish above.
        super.onActivityResult(requestCode, resultCode, data)
    }


    fun finishWithResult(imageUri: String) {
        // Single image: always RESULT_OK, even for an empty URI, so a failure reaches the caller
        // as the one-element list [""].
        if ((intent?.getIntExtra("PARAM_IMAGE_URI_INDEX", -1) ?: -1) == -1) {
            setResult(RESULT_OK, Intent().apply {
                putExtra(
                    "RESULT",
                    arrayListOf(imageUri)
                )
            })
            finish()

        } else {
            // Indexed image: the index is echoed back, and an empty URI turns the result into
            // RESULT_CANCELED.
            val resultIntent = Intent()
            resultIntent.putExtra("IMAGE_URI", imageUri)
            resultIntent.putExtra(
                "IMAGE_URI_INDEX",
                intent?.getIntExtra("PARAM_IMAGE_URI_INDEX", -1) ?: -1
            )
            setResult(if (imageUri.isEmpty()) Activity.RESULT_CANCELED else Activity.RESULT_OK, resultIntent)
            finish()
        }
    }

}
