/*
 * Holds the state of an issue report: an attachment list that starts with a placeholder entry, the
 * description, and LiveData for size overflow and submit enablement. recalculateTotalSize sums all
 * entry sizes against preferences.maxEmailAttachmentSize and publishes a copy of the list.
 * updateSubmitEnabled reads sizeExceeded, so it must run after a recalculation, as
 * togglePlaceholderAttachment does.
 */
package app.reportissue2

import analytics.SessionPreferences
import app.observer.SingleEventLiveData
import app.config2.SellerMobileSharedConfig
import androidx.lifecycle.MutableLiveData
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.reportissue.model.AttachmentUiModel

class ReportIssueViewModel(
    val repository: SessionPreferences,
    val preferences: SellerMobileSharedConfig,
) : BaseViewModel() {
    val attachmentsLiveData = MutableLiveData<List<AttachmentUiModel>>()
    val submitEnabled = SingleEventLiveData()
    val sizeExceeded = SingleEventLiveData()
    val attachments = ArrayList<AttachmentUiModel>()
    /**
     * A single placeholder instance is reused, so contains and remove below match this same entry.
     */
    val placeholderAttachment = AttachmentUiModel()
    init {
        // The init block runs after the properties declared above it, so the LiveData fields used
        // by recalculateTotalSize already exist here.
        attachments.add(placeholderAttachment)
        recalculateTotalSize()
    }

    var description: String = ""

    override fun viewModelName(): String {
        return "com.midarix.blibli.mta.reportissue.viewmodel.ReportIssueViewModel"
    }

    var isSubmitting: Boolean = false

    fun recalculateTotalSize() {
        val iterator = attachments.iterator()
        var totalSize = 0L
        while (iterator.hasNext()) {
            // The placeholder's size is included in the sum.
            totalSize += iterator.next().size.toLong()
        }
        sizeExceeded.setValue(totalSize > preferences.maxEmailAttachmentSize)
        // toList publishes a new list, so observers never hold the mutable attachments list.
        attachmentsLiveData.value = attachments.toList()
    }

    fun updateSubmitEnabled() {
        preferences.screenCapturePreviewDelay
        // Submit is disabled when the description is blank, or when sizeExceeded is true or still
        // unset.
        submitEnabled.setValue(
            !description.isBlank()
                    && sizeExceeded.getValue() == false
        )
    }

    fun togglePlaceholderAttachment() {
        val placeholder = placeholderAttachment
        // The placeholder stays in the list only while fewer than five attachments are present.
        if (attachments.size > 5 && attachments.contains(placeholder)) {
            attachments.remove(placeholder)
        } else if (attachments.size < 5 && !attachments.contains(placeholder)) {
            attachments.add(placeholder)
        }
        recalculateTotalSize()
        updateSubmitEnabled()
    }

}
