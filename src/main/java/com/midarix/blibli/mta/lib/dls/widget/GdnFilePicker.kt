/*
 * Shows a single-file picker that opens the system open-document screen, checks the chosen file's
 * byte size and, optionally, its pixel bounds, and switches between idle, selected, error,
 * disabled and loading looks. setFileFormats must run first: it builds the picker intent and
 * enters the idle state, which makes a tap on the container launch that intent through the
 * caller's launcher. The caller passes the result intent to onFilePicked. That method measures the
 * file, calls isImageTooLarge, sets fileUri, fileName and isFileSelected together, and reports
 * them to the selection listener. The delete icon clears those three fields and returns to idle,
 * and every look change goes through setState.
 */
package com.midarix.blibli.mta.lib.dls.widget

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.MimeTypeMap
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import androidx.viewbinding.ViewBindings
import databinding.FilePickerBinding
import app.util4.hide
import extensions.setOnClick as setSafeOnClickListener
import app.util4.show
import java.io.InputStream
import com.midarix.blibli.mta.lib.dls.R
import android.view.View

class GdnFilePicker(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    /**
     * Limit in whole mebibytes, replaced by setFileFormats; onFilePicked rejects files whose size
     * reaches it.
     */
    private var maxFileSizeMb = 1
    /**
     * Pixel limits for isImageTooLarge. Both stay 0 until applyMaxDimensions runs, so with
     * dimension checks on, any decodable image of positive size is rejected before that call.
     */
    private var maxHeight = 0
    private var maxWidth = 0
    /**
     * The renamed getter stops the property from clashing on the JVM with the explicit
     * getFileUri() below.
     */
    @get:JvmName("fileUriValue") var fileUri: Uri? = null
    /**
     * Both accessors are renamed because getFileName() and setFileName(String) below already take
     * the JVM names. setFileName changes only the label, not this field.
     */
    @get:JvmName("fileNameValue") @set:JvmName("fileNameValue") var fileName: String = ""
    var isFileSelected: Boolean = false
    var activityResultLauncher: ActivityResultLauncher<Intent>? = null
    private var pickerIntent: Intent? = null
    private val mimeTypeMap = MimeTypeMap.getSingleton()
    /**
     * The renamed setter avoids a clash with the setOnFileRemoved(listener) method.
     */
    @set:JvmName("onFileRemovedValue") var onFileRemoved: () -> Unit = {}
    private var onFileSelected: (String, Uri?) -> Unit = { _, _ -> }
    private val binding: FilePickerBinding
    /**
     * Read from attribute index 0. When false, the dimensions label is gone and isImageTooLarge
     * always returns false.
     */
    private val validateDimensions: Boolean

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.GdnFilePicker)
        val view = LayoutInflater.from(context).inflate(R.layout.layout_expandable_page_container, this, false)
        addView(view)

        // Same error the generated view binding reports for a missing child view
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup throws through missingView when its id is absent. flIcon is checked for
        // presence but not kept.
        val container = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.ct_enabled) ?: missingView(R.id.ct_enabled)
        if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.flIcon) == null) {
            missingView(R.id.flIcon)
        }
        val defaultGroup = ViewBindings.findChildViewById<Group>(view, R.id.group_defaultContainer) ?: missingView(R.id.group_defaultContainer)
        val fileGroup = ViewBindings.findChildViewById<Group>(view, R.id.group_errorContainer) ?: missingView(R.id.group_errorContainer)
        val deleteIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.ivDelete) ?: missingView(R.id.ivDelete)
        val frontIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.ivFrontIcon) ?: missingView(R.id.ivFrontIcon)
        val previewImage = ViewBindings.findChildViewById<ImageView>(view, R.id.ivStatus) ?: missingView(R.id.ivStatus)
        val loadingAnimation = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.lottieLoading) ?: missingView(R.id.lottieLoading)
        val fileNameText = ViewBindings.findChildViewById<TextView>(view, R.id.tvLabel) ?: missingView(R.id.tvLabel)
        val fileFormatsText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_fileFormats) ?: missingView(R.id.tv_fileFormats)
        val dimensionsText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_dimensions) ?: missingView(R.id.tv_dimensions)
        val infoText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_uploadError) ?: missingView(R.id.tv_uploadError)

        binding = FilePickerBinding(
            view as ConstraintLayout, container, defaultGroup, fileGroup,
            deleteIcon, frontIcon, previewImage, loadingAnimation, fileNameText, fileFormatsText, dimensionsText,
            infoText, 0
        )
        // Clears the three selection fields together so they stay in step, then fires
        // onFileRemoved. setActionOnFileRemoved later replaces this whole listener.
        deleteIcon.setSafeOnClickListener {
            fileUri = null
            isFileSelected = false
            fileName = ""
            setState(1)
            onFileRemoved()
        }
        // Attribute index 1 turns the preview on; a hidden preview takes no layout space.
        previewImage.visibility = if (array.getBoolean(1, false)) View.VISIBLE else View.GONE
        validateDimensions = array.getBoolean(0, false)
        // Both attributes are read before recycle, and the array must not be touched after it.
        array.recycle()
        dimensionsText.visibility = if (!validateDimensions) View.GONE else View.VISIBLE
    }

    fun getFileName(): String {
        return fileName
    }

    fun getFileUri(): Uri? {
        return fileUri
    }

    /**
     * Takes the result intent from the launcher passed to setFileFormats. An intent without data
     * is ignored, with no state change and no callback.
     */
    fun onFilePicked(intent: Intent) {
        val data = intent.data
        if (data != null) {
            // Keeps a persistable read grant so the uri stays readable after this call. This runs
            // outside the try below.
            context.contentResolver.takePersistableUriPermission(data, 1)
            var stream: InputStream? = null
            try {
                stream = context.contentResolver.openInputStream(data)
                // The stream is read to its end to count the file's bytes, since available() gives
                // only the bytes readable without blocking; a null stream counts as size 0 and passes.
                val size: Double? = stream?.let {
                    val buffer = ByteArray(8192)
                    var total = 0L
                    var read = it.read(buffer)
                    while (read >= 0) {
                        total += read
                        read = it.read(buffer)
                    }
                    total.toDouble()
                }
                // For example, with maxFileSizeMb 1, a 524288-byte file gives 0.5 and passes. A
                // 1048576-byte file gives 1.0 and is rejected, because a size equal to the limit
                // fails. The dimension check then opens the uri a second time.
                if (!((size?.let { it / 1048576 } ?: 0.0) >= maxFileSizeMb) && !isImageTooLarge(data)) {
                    fileUri = data
                    isFileSelected = true
                    val contentResolver = context.contentResolver
                    val name = queryDisplayName(contentResolver, data)
                    // Updates the label first and then the field, so both carry the same display
                    // name.
                    setFileName(name)
                    fileName = name
                    setState(2)
                } else {
                    setState(3)
                    fileUri = null
                    isFileSelected = false
                    fileName = ""
                }
                // Runs after both acceptance and rejection, so on rejection the listener gets ""
                // and null. The catch path below never calls it.
                onFileSelected(fileName, fileUri)
            } catch (e: Exception) {
                // A failure while opening, reading or querying ends in the error look and clears
                // the fields without notifying the listener.
                setState(3)
                isFileSelected = false
                fileUri = null
                fileName = ""
            } finally {
                stream?.close()
            }
        }
    }

    /**
     * inJustDecodeBounds makes BitmapFactory read only the image header and fill outWidth and
     * outHeight, without allocating pixels.
     */
    fun isImageTooLarge(uri: Uri): Boolean {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        val context = context
        val uriString = uri.toString()
        try {
            val prefix = if (!uriString.startsWith("content://") && !uriString.startsWith("file://")) "file://" else ""
            context.contentResolver.openInputStream(Uri.parse(prefix + uriString))?.use {
                BitmapFactory.decodeStream(it, null, options)
            }
        } catch (e: Throwable) {
            // The bounds stay unset when the image can't be read
        }
        val outHeight = options.outHeight
        val outWidth = options.outWidth
        // A file BitmapFactory cannot decode, such as a PDF, leaves the bounds at -1 and so is
        // never too large. With limits 1125×342, a 1200×300 image fails on width alone.
        return validateDimensions && (outHeight > maxHeight || outWidth > maxWidth)
    }

    fun setOnFileSelectedListener(listener: (String, Uri?) -> Unit) {
        this.onFileSelected = listener
    }

    fun setOnFileRemovedListener(listener: () -> Unit) {
        this.onFileRemoved = listener
    }

    fun setOnFileSelected(listener: (String, Uri?) -> Unit) = setOnFileSelectedListener(listener)

    fun setOnFileRemoved(listener: () -> Unit) = setOnFileRemovedListener(listener)

    /**
     * Fixed limits. The format string receives the width first, then the height.
     */
    fun applyMaxDimensions() {
        maxHeight = 342
        maxWidth = 1125
        (binding.dimensionsText as TextView).text =
            context.getString(R.string.file_picker_dimensions, Integer.valueOf(1125), Integer.valueOf(342))
    }

    /**
     * Expects extensions without a leading dot; for example, ["jpg", "png"] is labelled ".jpg,
     * .png".
     */
    fun setFileFormats(
        fileFormatList: List<String>,
        maxFileSizeMb: Int,
        activityResultLauncher: ActivityResultLauncher<Intent>
    ) {
        (binding.fileFormatsText as TextView).text = resources.getString(
            R.string.file_picker_file_formats,
            fileFormatList.joinToString(separator = ", ") { ".$it" },
            maxFileSizeMb
        )
        this.maxFileSizeMb = maxFileSizeMb
        this.activityResultLauncher = activityResultLauncher
        val intent = Intent("android.intent.action.OPEN_DOCUMENT")
        val mimeTypes = fileFormatList.map { extension ->
            val mimeTypeFromExtension = mimeTypeMap.getMimeTypeFromExtension(extension)
            // Extensions MimeTypeMap doesn't know become "" and are dropped by the filter that
            // follows.
            if (mimeTypeFromExtension == null || mimeTypeFromExtension.isBlank()) "" else mimeTypeFromExtension
        }.filter { it.length > 0 }
        val types = if (mimeTypes.isEmpty()) listOf("*/*") else mimeTypes
        intent.type = types.firstOrNull() ?: "*/*"
        intent.addCategory("android.intent.category.OPENABLE")
        // The read grant goes with the persistable grant taken in onFilePicked.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.putExtra("android.intent.extra.MIME_TYPES", types.toTypedArray())
        pickerIntent = intent
        // Entering idle here wires the container tap to the new intent. Before this point,
        // setState(1) sets no tap handler because pickerIntent is null.
        setState(1)
    }

    /**
     * Replaces the delete listener set in init, so onFileRemoved no longer fires. The fields are
     * cleared the same way, and then this action runs instead.
     */
    fun setActionOnFileRemoved(action: () -> Unit) {
        (binding.deleteIcon as ImageView).setSafeOnClickListener {
            fileUri = null
            isFileSelected = false
            fileName = ""
            setState(1)
            action()
        }
    }

    fun setFileName(fileName: String) {
        (binding.fileNameText as TextView).text = fileName
    }

    /** Enables or disables the picker, under the name the NIB upload sheet uses: state 1 (idle) or 4 (disabled). */
    fun setEnable(enabled: Boolean) {
        setState(if (enabled) 1 else 4)
    }

    /**
     * 1 idle, 2 file selected, 3 error, 4 disabled, 5 loading.
     */
    fun setState(state: Int) {
        val binding = this.binding
        // Numbers outside 1 to 5 change nothing. States 2 and 3 keep the container's existing tap
        // handler, and state 2 also keeps its background, so after an error a tap still relaunches
        // the picker.
        when (state) {
            1 -> {
                val intent = pickerIntent
                if (intent != null) {
                    (binding.container as ConstraintLayout).setSafeOnClickListener {
                        activityResultLauncher?.launch(intent)
                    }
                }
                (binding.container as ConstraintLayout).background =
                    ContextCompat.getDrawable(context, R.drawable.bg_gdn_file_picker_bordered)
                (binding.fileFormatsText as TextView).setTextColor(ContextCompat.getColor(context, R.color.text_default))
                (binding.dimensionsText as TextView).setTextColor(ContextCompat.getColor(context, R.color.text_default))
                (binding.defaultGroup as Group).show()
                (binding.loadingAnimation as LottieAnimationView).hide()
                (binding.fileGroup as Group).hide()
                (binding.frontIcon as ImageView).show()
                (binding.infoText as TextView).show()
                (binding.deleteIcon as ImageView).visibility = View.INVISIBLE
                (binding.previewImage as ImageView).visibility = View.INVISIBLE
            }
            2 -> {
                (binding.fileFormatsText as TextView).setTextColor(ContextCompat.getColor(context, R.color.text_default))
                (binding.dimensionsText as TextView).setTextColor(ContextCompat.getColor(context, R.color.text_default))
                (binding.defaultGroup as Group).hide()
                (binding.loadingAnimation as LottieAnimationView).hide()
                (binding.fileGroup as Group).show()
                val previewImage = binding.previewImage as ImageView
                // The preview reads fileUri directly, so the field must be set before state 2 is
                // entered.
                previewImage.setImageURI(fileUri)
                (binding.frontIcon as ImageView).visibility = View.INVISIBLE
                (binding.infoText as TextView).visibility = View.INVISIBLE
                (binding.deleteIcon as ImageView).show()
                previewImage.show()
            }
            3 -> {
                (binding.container as ConstraintLayout).background =
                    ContextCompat.getDrawable(context, R.drawable.bg_gdn_file_picker_error)
                (binding.fileFormatsText as TextView).setTextColor(ContextCompat.getColor(context, R.color.text_error))
                (binding.dimensionsText as TextView).setTextColor(ContextCompat.getColor(context, R.color.text_error))
                (binding.defaultGroup as Group).show()
                (binding.loadingAnimation as LottieAnimationView).hide()
                (binding.fileGroup as Group).visibility = View.INVISIBLE
            }
            4 -> {
                (binding.container as ConstraintLayout).setSafeOnClickListener {}
                (binding.container as ConstraintLayout).background =
                    ContextCompat.getDrawable(context, R.drawable.bg_gdn_file_picker_disabled)
                (binding.fileFormatsText as TextView).setTextColor(ContextCompat.getColor(context, R.color.text_default))
                (binding.dimensionsText as TextView).setTextColor(ContextCompat.getColor(context, R.color.text_default))
                (binding.defaultGroup as Group).show()
                (binding.loadingAnimation as LottieAnimationView).hide()
                (binding.fileGroup as Group).hide()
                (binding.frontIcon as ImageView).show()
                (binding.infoText as TextView).show()
                (binding.deleteIcon as ImageView).visibility = View.INVISIBLE
                (binding.previewImage as ImageView).visibility = View.INVISIBLE
            }
            5 -> {
                (binding.container as ConstraintLayout).background =
                    ContextCompat.getDrawable(context, R.drawable.bg_gdn_file_picker_loading)
                (binding.fileFormatsText as TextView).setTextColor(ContextCompat.getColor(context, R.color.text_default))
                (binding.dimensionsText as TextView).setTextColor(ContextCompat.getColor(context, R.color.text_default))
                (binding.defaultGroup as Group).hide()
                (binding.loadingAnimation as LottieAnimationView).show()
                (binding.fileGroup as Group).show()
                (binding.frontIcon as ImageView).show()
                (binding.infoText as TextView).show()
                (binding.deleteIcon as ImageView).visibility = View.INVISIBLE
                (binding.previewImage as ImageView).visibility = View.INVISIBLE
            }
        }
    }

    companion object {
        /**
         * Returns the display-name column of the first result row. A null cursor gives "". An
         * empty result or a missing column makes the read throw, which is caught and also gives
         * "". The finally block closes the cursor on every path.
         */
        fun queryDisplayName(resolver: ContentResolver, uri: Uri): String {
            var cursor: Cursor? = null
            try {
                cursor = resolver.query(uri, null, null, null, null)
                if (cursor == null) {
                    return ""
                }
                val columnIndex = cursor.getColumnIndex("_display_name")
                cursor.moveToFirst()
                return cursor.getString(columnIndex) ?: ""
            } catch (e: Exception) {
                return ""
            } finally {
                cursor?.close()
            }
        }
    }
}
