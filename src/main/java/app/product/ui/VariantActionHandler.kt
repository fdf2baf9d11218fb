/*
 * Routes one four-argument callback to one of three handlers chosen by type. Each branch casts the
 * untyped arguments and the receiver to the types it needs, so callers must pass them in that
 * branch's order or a ClassCastException is thrown. Type 0 asks the variant activity to confirm an
 * attribute value. Type 1 works on a product item's pickup points in
 * PriceAndStockBasicInfoFragment, and any other type works on one pickup point's wholesale prices
 * in PriceAndStockWholesaleFragment. Those two branches hand their copy work to action objects
 * that run from a bottom sheet or dialog, or run it at once, and then send a tracker event.
 */
package app.product.ui

import kotlin.Function4
import com.midarix.blibli.mta.product.view.AddEditProductAddVariantActivity
import com.midarix.blibli.mta.shared.product.model.productcreation.AttributeValueUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel
import app.dialog.PriceAndStockCopyOptionsBottomSheet as PriceAndStockCopyOptionsBottomSheetFragment
import app.util4.toBooleanOrFalse
import app.ui.dialog.ModalDialogHelper
import com.midarix.blibli.mta.R

class VariantActionHandler(
    val type: Int,
    private val receiver: Any
) : Function4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * Builds the type 0 handler around the variant activity.
     */
    constructor(activity: AddEditProductAddVariantActivity) : this(0, activity)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (type) {
            0 -> {
                // Going through Number lets an Int or a Long be passed; for example, 3L gives 3.
                val position = (p1 as Number).toInt()
                val length = (p2 as Number).toInt()
                val attributeValue = p3 as AttributeValueUiModel
                val isConfirmed = p4 as Boolean
                val activity = receiver as AddEditProductAddVariantActivity
                val value = attributeValue.value

                // The confirm action carries both indexes with actionKind 3, and the attribute's
                // value and isConfirmed go to the dialog alongside it.
                activity.showConfirmDialog(
                    ProductActivityAction2(
                        capturedActivity = activity,
                        productIndex = position,
                        variantIndex = length,
                        actionKind = 3
                    ),
                    value,
                    isConfirmed
                )
            }
            1 -> {
                val item = p1 as ProductItemUiModel
                val isWholesalePrice = p2 as Boolean
                val index = (p3 as Number).toInt()
                val sourceIndex = (p4 as Number).toInt()
                val receiver = receiver as PriceAndStockBasicInfoFragment

                receiver.appLogger.debug("copyToPickupPointOnly with param $item")


                // With wholesale pricing, a bottom sheet offers a choice. Both actions are built
                // first, with index and sourceIndex passed in opposite order and with kinds 0 and
                // 1.
                if (isWholesalePrice) {
                    val toVariant = PickupPointCopyAction(
                        receiver,
                        item,
                        index,
                        sourceIndex,
                        0
                    )
                    val toAllPickupPoint = PickupPointCopyAction(
                        receiver,
                        item,
                        sourceIndex,
                        index,
                        1
                    )

                    // The primary copy runs the kind 0 action and the secondary copy runs the kind
                    // 1 action; neither runs until its option is picked in the sheet.
                    PriceAndStockCopyOptionsBottomSheetFragment().apply {
                        setLabelTexts = true
                        onPrimaryCopy = { toVariant.invoke() }
                        onSecondaryCopy = { toAllPickupPoint.invoke() }
                    }.show(
                        receiver.parentFragmentManager,
                        "com.midarix.blibli.mta.product.view.bottomsheet.PriceAndStockCopyOptionsBottomSheetFragment"
                    )

                } else {
                    // Without wholesale pricing, the pickup point at sourceIndex goes straight to
                    // updatePickupPoint for index. sourceIndex must be a valid position in
                    // productItemPickupPoints or the lookup throws.
                    receiver.getViewModel().updatePickupPoint(
                        item.productItemPickupPoints[sourceIndex],
                        false,
                        false,
                        index
                    )
                }
                // The event is sent in both branches, including when the sheet has only been shown
                // and no option has been picked yet.
                receiver.sendPriceStockTracker(
                    "Copy to all pickup points",
                    "buttonIconClick"
                )
            }
            else -> {
                val p = p1 as ProductItemPickupPoint
                val isVariantWholesale = p2 as Boolean
                val isCurrentVariant = p3 as Boolean
                val index = (p4 as Number).toInt()
                val receiver = receiver as PriceAndStockWholesaleFragment

                val wholesalePriceUiModels = p.wholesalePrices

                // The modal is used only when wholesale pricing is activated for this pickup point
                // and at least one wholesale price exists.
                if (p.wholesalePriceActivated.toBooleanOrFalse() && !wholesalePriceUiModels.isNullOrEmpty()) {
                    // When the fragment has no context, no dialog appears and neither copy path
                    // runs, but the tracker event below is still sent.
                    receiver.context?.let {
                        val description = if (isVariantWholesale) {
                            receiver.getString(R.string.shared_product_copy_wholesale_variant_all_pickup_point_modal_desc)
                        } else {
                            receiver.getString(R.string.shared_product_copy_wholesale_pickup_point_all_variant_modal_desc)
                        }
                        ModalDialogHelper(
                            context = it,
                            type = 1,
                            title = receiver.getString(R.string.shared_product_copy_wholesale_modal_title),
                            message = description,
                            orientation = 1
                        ).apply {
                            // Both buttons get a PickupPointOptionCallback built with the same
                            // data; the last argument tells them apart, 0 for the positive button
                            // and 1 for the negative one.
                            setPositiveButton(
                                receiver.getString(R.string.shared_product_oke_got_it),
                                PickupPointOptionCallback(
                                    isCurrentVariant,
                                    receiver,
                                    p,
                                    isVariantWholesale,
                                    index,
                                    0
                                )
                            )
                            setNegativeButton(
                                receiver.getString(R.string.back),
                                PickupPointOptionCallback(
                                    isCurrentVariant,
                                    receiver,
                                    p,
                                    isVariantWholesale,
                                    index,
                                    1
                                )
                            )
                            show(true)
                        }
                    }
                } else {
                    // Without the dialog the dialog's confirm path runs at once: the copy options for
                    // the current variant, otherwise the pickup point is set at once.
                    if (isCurrentVariant) {
                        receiver.showCopyOptions(p, isVariantWholesale, index)
                    } else {
                        receiver.setPickupPointActive(p, isVariantWholesale, false, index)
                    }
                }

                // The tracker label follows isVariantWholesale, and the event is sent whichever
                // path ran above.
                PriceAndStockWholesaleFragment.trackDiscountWholesale(receiver,
                    if (isVariantWholesale) "Copy to all variants" else "Copy to all pickup points",
                    "buttonIconClick"
                )
            }
        }
    }
}
