/*
 * Keeps the add/edit product screen's revision indicators in step with the product revision state.
 * observe suspends while it collects the repository's state flow. For each state, it rebuilds the
 * revision banner's HTML text and ticker type, then swaps each section's status icon between two
 * drawables according to the view model's field-error check. collectLatest cancels the handling of
 * an older state when a newer one arrives. Since collecting a StateFlow never completes on its
 * own, observe must run in a coroutine that lives as long as the screen.
 */
package app.product.ui

import android.text.Html
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.util4.AppUtils2
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Banner
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.product.view.AddEditProductActivity
import kotlinx.coroutines.flow.collectLatest

class ProductStateObserver(private val activity: AddEditProductActivity) {
  suspend fun observe() {
    // Each emission reapplies every indicator from scratch, so the UI reflects only the latest
    // state and not a history of changes.
    activity.viewModel.productRevisionRepository.asStateFlow().collectLatest { viewState ->
      activity.viewBinding.run {
        // Banner text: bold title, optional resubmit hint, description and the revision note if present
        val title = "<b>" + activity.getString(2131954710) +
            "</b>"
        // A resubmit count of 2 or more adds the second string under the bold title. For example,
        // count 1 gives title then description, while count 3 gives title, hint, then description.
        val resubmitText = if (viewState.resubmitCount >= 2) {
          title + "<br>" + activity.getString(2131954712)
        } else {
          title
        }
        val description = resubmitText + "<br>" + activity.getString(2131954711)
        // A note of only whitespace counts as absent, so no trailing line break is added for it.
        val revisionNoteText = if (viewState.productRevisionNote.isNotBlank()) {
          description + "<br>" + viewState.productRevisionNote
        } else {
          description
        }
        // The parts are joined with <br> before parsing, so any markup inside the revision note
        // text is rendered as HTML too.
        val revisionText =
          Html.fromHtml(
            revisionNoteText,
            0
          )
        (revisionBanner as Blue3Banner).run {
          setHtmlDescription(revisionText)
          // The banner is made visible on every emission, and nothing here hides it again.
          AppUtils2.setVisible(this)
        }
        val totalMainImagesErrorField =
          viewState.errorFields.values
        // This combines item-level values with product-level ones. For example, values true and
        // false give ticker 1, while all true, or no values at all, give 4.
        val totalVariantImagesStatus = viewState.productItemRevisionUiModels.flatMap { productItem ->
          productItem.errorFields.values
        } + totalMainImagesErrorField
        // Ticker type 1 when any product or item field is flagged false, otherwise 4
        (revisionBanner as Blue3Banner).setTickerType(
          if (totalVariantImagesStatus.any { status -> status.not() } && totalVariantImagesStatus.isNotEmpty()) {
            1
          } else {
            4
          }
        )
        val productNameErrorField = viewState.errorFields
        if (activity.viewModel.hasFieldError("productName", productNameErrorField)) {
          productInformationSection.run {
            (productNameField as Blue3TextField).run {
              // The listener comes from the activity's lazy value, so the same instance is removed
              // and re-added; removing it first keeps repeated emissions from stacking duplicate
              // listeners.
              @Suppress("UNCHECKED_CAST")
              val nameListener = activity.descriptionLazy.value as (Blue3TextField) -> Unit
              removeTextChangeListener(nameListener)
              addTextChangeListenerWithLimit(
                200L,
                nameListener
              )
              // State 3 is set on each emission that reports a name error; the field is not reset
              // here when the error clears.
              setState(3)
            }
          }
        }
        val mainImagesErrorField = viewState.errorFields
        // Each section icon is set on every emission: the first drawable when hasFieldError
        // reports the key, the second otherwise. A cleared error therefore restores the second
        // drawable.
        if (activity.viewModel.hasFieldError(
            "commonImage",
            mainImagesErrorField
          )
        ) {
          productMediaSection.run {
            (imageStatusIcon as ImageView).run {
              setImageDrawable(
                ContextCompat.getDrawable(
                  activity,
                  2131233307
                )
              )
            }
          }
        } else {
          productMediaSection.run {
            (imageStatusIcon as ImageView)
              .setImageDrawable(
                ContextCompat.getDrawable(
                  activity,
                  2131233055
                )
              )
          }
        }
        val videoUrlErrorField = viewState.errorFields
        if (activity.viewModel.hasFieldError("videoUrl", videoUrlErrorField)) {
          productMediaSection.run {
            (videoStatusIcon as ImageView).run {
              setImageDrawable(
                ContextCompat.getDrawable(
                  activity,
                  2131233307
                )
              )
            }
          }
        } else {
          productMediaSection.run {
            (videoStatusIcon as ImageView).run {
              setImageDrawable(
                ContextCompat.getDrawable(
                  activity,
                  2131233055
                )
              )
            }
          }
        }
        val descriptionErrorField = viewState.errorFields
        if (activity.viewModel.hasFieldError(
            "description",
            descriptionErrorField
          )
        ) {
          productDetailSection.run {
            descriptionRow.run {
              statusIcon.run {
                setImageDrawable(
                  ContextCompat.getDrawable(
                    activity,
                    2131233307
                  )
                )
              }
            }
          }
        } else {
          productDetailSection.run {
            descriptionRow.run {
              statusIcon.run {
                setImageDrawable(
                  ContextCompat.getDrawable(
                    activity,
                    2131233055
                  )
                )
              }
            }
          }
        }
        // sellingPoint is read from the current value of the add/edit product state, not from
        // viewState, and is passed to isUspTooShort.
        val sellingPoint = activity.viewModel.observeAddEditProduct().value
        val keyFeaturesErrorField = viewState.errorFields
        // The key-features icon also takes the first drawable when the selling point is too short,
        // even with no flagged error.
        productDetailSection.run {
          if (activity.viewModel.hasFieldError(
              "keyFeatures", keyFeaturesErrorField
            ) || activity.isUspTooShort(sellingPoint)
          ) {
            uniqueSellingPointRow.run {
              (statusIcon as ImageView).run {
                setImageDrawable(
                  ContextCompat.getDrawable(
                    activity,
                    2131233307
                  )
                )
                // Only the error branch makes this icon visible; the other branch changes its
                // drawable but leaves visibility as it was.
                AppUtils2.setVisible(this)
              }
            }
          } else {
            uniqueSellingPointRow.run {
              (statusIcon as ImageView).run {
                setImageDrawable(
                  ContextCompat.getDrawable(
                    activity,
                    2131233055
                  )
                )
              }
            }
          }
        }
        val localStatusErrorField = viewState.errorFields
        // Entries whose key contains "-" are checked together
        val localFields = localStatusErrorField.entries.filter { (field, _) ->
          field.contains("-", false)
        }
        // Matching is a case-sensitive search for a hyphen. For example, keys "color-1" and
        // "size-2" are checked but "videoUrl" is not, and any one flagged key sets the first
        // drawable.
        if (localFields.any { field ->
            activity.viewModel.hasFieldError(field.key, localStatusErrorField)
          }
        ) {
          productDetailSection.run {
            specificationRow.run {
              statusIcon.run {
                setImageDrawable(
                  ContextCompat.getDrawable(
                    activity,
                    2131233307
                  )
                )
                // As with the selling-point row, visibility is only switched on here, never off.
                AppUtils2.setVisible(this)
              }
            }
          }
        } else {
          productDetailSection.run {
            specificationRow.run {
              statusIcon.run {
                setImageDrawable(
                  ContextCompat.getDrawable(
                    activity,
                    2131233055
                  )
                )
              }
            }
          }
        }
        val packageDimensionErrorField = viewState.errorFields
        if (activity.viewModel.hasFieldError(
            "packageDimension",
            packageDimensionErrorField
          )
        ) {
          shippingSection.run {
            (statusIcon as ImageView).run {
              setImageDrawable(
                ContextCompat.getDrawable(
                  activity,
                  2131233307
                )
              )
            }
          }
        } else {
          shippingSection.run {
            (statusIcon as ImageView).run {
              setImageDrawable(
                ContextCompat.getDrawable(
                  activity,
                  2131233055
                )
              )
            }
          }
        }
        // Unlike the banner, this uses item-level values only, so a product-level error on its own
        // leaves the variant icon on the second drawable.
        val totalVariantStatus = viewState.productItemRevisionUiModels.flatMap { productItem ->
          productItem.errorFields.values
        }
        variantSection.run {
          if (totalVariantStatus.any { status -> status.not() } && totalVariantStatus.isNotEmpty()) {
            (errorIcon as ImageView).run {
              setImageDrawable(
                ContextCompat.getDrawable(
                  activity,
                  2131233307
                )
              )
            }
          } else {
            (errorIcon as ImageView).run {
              setImageDrawable(
                ContextCompat.getDrawable(
                  activity,
                  2131233055
                )
              )
            }
          }
        }
      }
    }
  }
}
