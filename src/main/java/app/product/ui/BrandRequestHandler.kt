/*
 * Routes the callbacks of the new-brand request screen to the activity and its view model, with
 * each handler instance bound to one behaviour by its kind. Text edits and picked images update
 * the shared newBrandRequest object in the view model and re-assign it to newBrandState. A click
 * on the submit control sends the brand data and images to createBrandWip and may send a tracking
 * event. The remaining kinds toggle the submit button or show a refresh dialog.
 */
package app.product.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.lib.model.request.product.ProductBrandWipCreateRequest
import com.midarix.blibli.mta.product.view.AddEditProductRequestNewBrandActivity
import app.product.creation.BrandWipCreateResponseHandler
import app.product.creation.ProductBrandWipCreateRequestType
import app.startup2.ImageLoader
import app.ui.dialog.ModalDialogHelper
import app.util4.createImagePart
import app.util4.setGone
import app.util4.setVisible
import app.util4.withLoading
import app.product.mapper.buildTrackerCodeWithDefaults
import extensions.sendTrackerModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import com.midarix.blibli.mta.R

/**
 * kind is fixed at construction and chooses the branch on every call, so p1 must have the type
 * that branch casts to, or the cast throws.
 */
internal class BrandRequestHandler(
    private val activity: AddEditProductRequestNewBrandActivity,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val value = p1 as Blue3TextField
                with(activity.viewModel) {
                    newBrandRequest.brandName = value.getText()
                    // The same mutated request object is assigned back, so newBrandState's holder
                    // receives the new brand name.
                    newBrandState.value = newBrandRequest
                }
            }

            1 -> {
                // An empty list does nothing, because firstOrNull yields null and the apply block
                // is skipped.
                val it = p1 as List<String>
                // show the first picked image as the brand logo or store banner
                it.firstOrNull()?.apply {

                    activity.dispatchHolder.root.setGone()
                    activity.imageView.setVisible()

                    // The picked image fills only one slot, so only that slot's valid flag is set
                    // to true.
                    if (activity.isStoreBanner()) {
                        with(activity.viewModel) {
                            newBrandRequest.storeBannerValid = true
                            newBrandState.value = newBrandRequest
                        }
                    } else {
                        with(activity.viewModel) {
                            newBrandRequest.brandLogoValid = true
                            newBrandState.value = newBrandRequest
                        }
                    }

                    // The previous image is cleared before the new path is loaded into the
                    // background view.
                    activity.imageView.clear()
                    // If there is no background view, no image is loaded, but handleSelectedImage
                    // below still runs.
                    activity.imageView.getBackgroundImageView()?.let { backgroundImageView ->
                        ImageLoader.instance.loadImage(
                            activity,
                            this,
                            R.drawable.bg_new_product,
                        ).into(backgroundImageView)
                    }
                    // this@apply is the first picked path; launchWhenCreated holds the call until
                    // the activity is at least CREATED.
                    activity.lifecycleScope.launchWhenCreated { activity.handleSelectedImage(this@apply) }
                }
            }

            2 -> {
                val view = p1 as View
                with(activity.viewModel) {
                    // Without a brand logo nothing is sent, but the tracking step below still
                    // runs.
                    newBrandRequest.brandLogo?.let { brandLogo ->

                        val brandCreateRequestString =
                            gson.toJson(
                                ProductBrandWipCreateRequest(
                                    newBrandRequest.brandName,
                                    newBrandRequest.brandDescription,
                                ),
                                ProductBrandWipCreateRequestType().type,
                            )

                        // If toJson returns null, an empty JSON body is sent.
                        val brandCreateRequest =
                            (brandCreateRequestString ?: "").toRequestBody("application/json".toMediaType())

                        val brandLogoPart = createImagePart(brandLogo, "brandLogo")

                        // The banner part is optional and is null when no store banner was picked.
                        val profileBannerFormData = newBrandRequest.storeBanner?.let { createImagePart(it, "profileBanner") }

                        productRepository.productApi.createBrandWip(
                            brandCreateRequest,
                            brandLogoPart,
                            profileBannerFormData,
                        )
                            .withLoading(this, ErrorDisplayMode.DIALOG)
                            .subscribeWith(BrandWipCreateResponseHandler(this)).addTo(this)
                    }
                }

                with(activity) {
                    // The event is sent only on the plain add flow; if editFlow or revision is
                    // true, nothing is tracked.
                    if (!(viewModel.addEditProduct.editFlow || viewModel.addEditProduct.revision)) {
                        sendTrackerModel(
                            TrackerModel(
                                eventName = "buttonIconClick",
                                businessPartnerCode = loginSessionRepository.getStoreId(),
                                partnersUserId = loginSessionRepository.getUserId(),
                                screenName = "Add Product Request New Brand Page",
                                category = "Request new brand",
                                label =
                                    buildTrackerCodeWithDefaults(viewModel.addEditProduct,
                                        viewModel.addEditProduct.draft,
                                    ),
                            ),
                        )
                    }
                }
            }

            3 -> {
                val enabled = p1 as Boolean
                activity.viewBinding.submitButton.setEnable(enabled)
            }

            else -> {
                // Every kind other than 0 to 3 ends here and expects the link string.
                val link = p1 as String
                ModalDialogHelper(
                    activity,
                    3,
                    activity.getString(R.string.newbrad_refresh_dialog_header),
                    activity.getString(R.string.newbrad_refresh_message_dialog),
                    1,
                ).apply {
                    // On refresh, paused image loads resume and the brand status is fetched again
                    // with the link as cdnKey.
                    this.setPrimaryButton(activity.getString(R.string.string_refresh)) {
                        ImageLoader.instance.resumeAllRequest()
                        activity.viewModel.refreshRequestBrandStatus(cdnKey = link)
                    }
                }.showDialog(false)
            }
        }
        return Unit
    }
}
