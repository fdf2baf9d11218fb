/*
 * Handles one page of suspected-product results for ProductSuspiciousViewModel. When the response
 * reports no items, it sets the loading state to Empty. Otherwise it maps each item to a
 * ProductSuspiciousUiModel, appends the page to suspiciousList, publishes the total count and sets
 * Content. The page counter advances after every response, empty ones included, while an API error
 * sets Empty without advancing it.
 */
package app.partner

import app.config2.AddEditProductPrefs
import app.network.observer.ViewModelResponseObserver as ViewModelErrorObserver
import app.ui.selection.Content
import app.ui.selection.Empty
import app.util4.intOrZero
import app.util4.millisTo
import app.util4.orDash
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.product.ProductSuspensionInProgressResponse
import com.midarix.blibli.mta.product.list.model.ProductSuspiciousUiModel
import java.util.Calendar

@Suppress("SpellCheckingInspection")
class ProductSuspiciousSubscriber(val viewModel: ProductSuspiciousViewModel) : ViewModelErrorObserver<PartnersRestListResponse<ProductSuspensionInProgressResponse>, ProductSuspiciousViewModel>(viewModel) {

    public override fun onApiError(errorCode: Int?, detail: String?, message: String?, typeName: String?) {
        super.onApiError(errorCode, detail, message, typeName)
        viewModel.loadingState.value = Empty
    }

    public override fun onResponse(t: PartnersRestListResponse<ProductSuspensionInProgressResponse>) = with(viewModel) {
        // The total comes from the response metadata rather than this page's content, so the empty
        // check looks at the whole result.
        val totalItems = t.metaData?.totalItems.intOrZero()
        loadingState.value = if (totalItems == 0) Empty else with(t) {
            // These casts throw ClassCastException if configPrefs is not an AddEditProductPrefs.
            val submissionDays = (repository.configPrefs as AddEditProductPrefs).evidenceSubmitDueDays
            val evidenceFileLimit = (repository.configPrefs as AddEditProductPrefs).iprEvidenceFileLimitSize
            // Read before the new items are added, so the page extends whatever refresh or the
            // earlier responses left.
            val previousList = suspiciousList.value
            val language = suspiciousRepository.getSelectedLanguage()
            val staticSrcUrl = imageUrlProvider.getStaticSrcUrl()
            val imageCatalogFullPath = imageUrlProvider.getImageCatalogFullPath()
            val response = content?.map {
                // Due date: the request date moved forward by the given number of working days.
                val dueDate = Calendar.getInstance()
                val requestedDate = it.evidenceRequestedDate
                // Without a request date, the count starts from the current time.
                if (requestedDate != null) {
                    dueDate.timeInMillis = requestedDate
                }
                var workingDays = 0
                // Counts only Monday to Friday. For example, a Friday request with 3 due days
                // steps past Saturday and Sunday, then counts Monday, Tuesday and Wednesday,
                // ending on Wednesday. Zero or negative days leave the start date unchanged.
                while (workingDays < submissionDays) {
                    dueDate.add(Calendar.DAY_OF_MONTH, 1)
                    if (dueDate.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY && dueDate.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                        workingDays++
                    }
                }
                ProductSuspiciousUiModel(
                    productName = it.productName.orDash(),
                    productImage = "$staticSrcUrl$imageCatalogFullPath${it.productMainImage.orEmpty()}",
                    reportedDate = it.evidenceRequestedDate.millisTo("dd MMM yyyy, HH.mm", language),
                    reportedBy = it.evidenceRequestedBy.orDash(),
                    reason = it.evidenceRequestedReasons.orDash(),
                    evidenceDueDate = dueDate.timeInMillis.millisTo("dd MMMM yyyy", language),
                    productSku = it.productSku.orDash(),
                    evidenceFilePath = it.evidenceFilePath?.split(",")?.map { image -> if (image.isEmpty() || image == "[]") "" else "$staticSrcUrl/$image" }.orEmpty(),
                    evidenceUrl = it.evidenceUrl?.split(",")?.map { url -> url.ifEmpty { "-" } }.orEmpty(),
                    evidenceSubmittedNotes = it.evidenceSubmittedNotes.orDash(),
                    evidenceRequestedNotes = it.evidenceRequestedNotes.orDash(),
                    evidenceRequestedReasons= it.evidenceRequestedReasons.orDash(),
                    pdpRedirectionUrl = it.pdpRedirectionUrl.orDash(),
                    maxFileSize = evidenceFileLimit,
                    isSubmitted = it.state == "EVIDENCE_SUBMITTED"
                )
            }
            // New items follow the earlier ones, in the order the pages are loaded.
            val list = previousList + response.orEmpty()
            suspiciousState.value = list
            countState.value = totalItems.toLong()
            Content
        }
        page += 1
    }
}
