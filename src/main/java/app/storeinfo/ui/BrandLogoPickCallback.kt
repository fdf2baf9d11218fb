/*
 * Stores a picked image in BrandEditFragment's request. Kind 0 treats it as the brand logo, and
 * every other kind treats it as the store banner; each saves the file name and the body read from
 * the Uri.
 */
package app.storeinfo.ui

import android.net.Uri
import app.util.readUriToRequestBody
import com.midarix.blibli.mta.lib.dls.widget.GdnFilePicker

class BrandLogoPickCallback(
    val kind: Int,
    val owner: BrandEditFragment,
    val picker: GdnFilePicker
) : (String, Uri?) -> Unit {
    override fun invoke(fileName: String, uri: Uri?) {
        val fragment = owner
        val pickedPicker = picker
        when (kind) {
            0 -> {
                // A null Uri, or a null result from reading it, leaves the request unchanged.
                val body = uri?.let {
                    readUriToRequestBody(pickedPicker.context, it)
                }
                if (body != null) {
                    fragment.viewModel.request = (
                        fragment.viewModel.request.copy(
                            brandLogoFileName = fileName,
                            brandLogoRequestBody = body
                        )
                    )
                    fragment.viewModel.publishRequest()
                }
            }
            else -> {
                val body = uri?.let {
                    readUriToRequestBody(pickedPicker.context, it)
                }
                // Unlike kind 0, this branch does not call publishRequest after updating the
                // request.
                if (body != null) {
                    fragment.viewModel.request = (
                        fragment.viewModel.request.copy(
                            storeBannerFileName = fileName,
                            storeBannerRequestBody = body
                        )
                    )
                }
            }
        }
    }
}
