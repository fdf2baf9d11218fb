/*
 * Collects an NIB number and a document file in a bottom sheet whose state lives in
 * NibLegalViewModel, shared at activity scope. Typing turns on the submit button only when the
 * number reaches MAX_CHARACTER_COUNT_NIB digits. Picking a file starts an activity for result,
 * reads the chosen URI fully into a RequestBody and stores it with setFile, and removing the file
 * calls resetFile. The view model's stateFlow then drives three display states: loading disables
 * input, success replaces the form with a success message and illustration, and any other state
 * brings back the editable form.
 */
package app.storeinfo.ui

import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import adapter.AppViewModelFactory
import app.util4.orEmptyString
import app.marker.Marker
import app.model.status.ApiError
import app.storeinfo.NibLegalViewModel
import app.storeinfo.ui.NibUploadSheetBinding as NotificationActivityBinding
import app.util4.MediaConstants
import app.util4.gone
import app.util4.hide
import app.util4.show
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.storeinfo.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.InputStream

class NibUploadBottomSheet(val nibSubmitListener: Marker): BaseBottomSheetFragment() {
    lateinit var appViewModelFactory: AppViewModelFactory
    private var binding: NotificationActivityBinding? = null
    private var submitted: Boolean = false

    /**
     * activityViewModels scopes the view model to the host activity, so the file and state outlive
     * a single sheet instance. appViewModelFactory must be set before the first getViewModel()
     * call.
     */
    private val viewModelDelegate = activityViewModels<NibLegalViewModel> { appViewModelFactory }

    // Enables the submit button once the NIB has its full length
    private val searchWatcher: (Blue3TextField) -> Unit = { field ->
        if (field.getText().length >= MAX_CHARACTER_COUNT_NIB) {
            // With the 13-digit cap, 12 digits keep submit disabled and 13 digits enable it.
            setSubmitEnabled(true)
        } else {
            setSubmitEnabled(false)
        }
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed. A cancelled pick has no data URI and changes nothing.
     */
    private val filePickerLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // readFileFromUri can return null, and that null is passed to setFile as it is.
        it.data?.data?.let { resultUri ->
            getViewModel().setFile(readFileFromUri(resultUri))
        }
    }

    override fun createContentView(): View {
        return NotificationActivityBinding.inflatePickerView(layoutInflater).also { binding = it }.root
    }

    override fun isBottomSheet(): Boolean {
        return true
    }

    override fun getTitle(): String {
        return getString(R.string.title_nib_upload)
    }

    override fun getLogName(): String {
        return "com.midarix.blibli.mta.storeinfo.view.NibUploadBottomSheetFragment"
    }

    override fun getScreenName(): String {
        return "Store Info Page"
    }

    fun getViewModel() = viewModelDelegate.value

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding!!) {
            primaryButton.onButtonClickListener = { }

            // Submit starts disabled, and only searchWatcher turns it on.
            setSubmitEnabled(false)

            nibInput.apply {
                addTextChangeListenerWithLimit(SEARCH_DELAY_MILLIS, searchWatcher)
                setMaxLength(MAX_CHARACTER_COUNT_NIB)
                applyInputType(InputType.TYPE_CLASS_NUMBER, false)
            }

            fileLayout.apply {
                // Limits picks to the shared document extensions and to MAX_FILE_SIZE_MB (5), and
                // opens the picker through filePickerLauncher.
                setFileFormats(
                    MediaConstants.getDocumentExtensions(),
                    MAX_FILE_SIZE_MB,
                    filePickerLauncher
                )
                setActionOnFileRemoved {
                    getViewModel().resetFile()
                }
            }
        }

        // Observe the upload state
        lifecycleScope.launch {
            // Collected in the fragment's lifecycleScope, which outlives the view, so
            // binding?.apply skips updates once onDestroyView has cleared the binding.
            getViewModel().stateFlow.onEach {
                binding?.apply {
                    // isLoading is checked first, so a state that is both loading and successful
                    // shows the loading layout.
                    if (it.isLoading) {
                        containerNib.hide()
                        uploadText.hide()
                        nibInput.setState(Blue3TextField.TEXT_FIELD_STATE_DISABLE)
                        fileLayout.setEnable(false)
                    } else if (it.isSuccess){
                        containerNib.gone()
                        uploadText.gone()
                        successTextView.show()
                        illustration2.show()
                        nibInput.gone()
                        fileLayout.gone()
                        submitted = true
                    } else {
                        containerNib.show()
                        uploadText.show()
                        nibInput.setState(Blue3TextField.TEXT_FIELD_STATE_EDIT)
                        fileLayout.setEnable(true)
                    }
                }
            }.collect()
        }
    }

    /**
     * Returns null when there is no context, when the stream cannot be opened, or when reading
     * throws. A thrown exception's message is also posted to the view model's status as an
     * ApiError.
     */
    fun readFileFromUri(uri: Uri): RequestBody? {
        val mimeType = context?.contentResolver?.getType(uri)
        val contentType = mimeType.orEmptyString()
        var inputStream: InputStream? = null
        var requestBody: RequestBody? = null
        try {
            inputStream = context?.contentResolver?.openInputStream(uri)
            if (inputStream != null) {
                // The whole file is held in memory as one byte array.
                val byteArray = inputStream.readBytes()
                requestBody = byteArray.toRequestBody(contentType.toMediaTypeOrNull())
            }
        } catch (e: Exception) {
            getViewModel().status.setValue(ApiError(message = e.message))
        } finally {
            // Closes the stream on every path, including after an exception.
            inputStream?.close()
        }
        return requestBody
    }

    /**
     * Only enabling assigns the click listener; disabling calls setEnable(false) and leaves any
     * earlier listener attached.
     */
    private fun setSubmitEnabled(isEnabled: Boolean) {
        binding!!.submitButton.apply {
            setEnable(isEnabled)
            if (isEnabled) {
                onButtonClickListener = { uploadPdfClicked() }
            }
        }
    }

    private fun uploadPdfClicked() {

    }

    companion object {
        /**
         * Used both as the input cap and as the length that enables submit.
         */
        const val MAX_CHARACTER_COUNT_NIB = 13
        /**
         * Delay passed along with searchWatcher to addTextChangeListenerWithLimit.
         */
        const val SEARCH_DELAY_MILLIS = 200L
        const val MAX_FILE_SIZE_MB = 5
    }
}
