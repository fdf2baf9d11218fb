/*
 * Runs one menu action of the active product action sheet, chosen by caseIndex, against the owning
 * sheet and its activeActionListener fragment. Case 0 archives and the else branch activates; both
 * send a tracker event, then open a confirmation dialog with ProductActionHandler buttons. Case 1
 * tracks and shares pickup points, 2 shows a consignment empty-state sheet, 3 opens the product
 * detail, 4 edits, 5 previews and 6 opens history. Every case except 2 then dismisses the owner,
 * whether or not a listener exists.
 */
package product.list.bottomsheet

import androidx.lifecycle.lifecycleScope
import app.productlist.BaseProductFragment
import app.productlist.ProductActionHandler
import app.router.LevelRouter
import app.ui.dialog.ModalDialogHelper
import app.util.toBooleanOrFalse
import app.util.trackEvent
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.product.R
import kotlinx.coroutines.launch

/**
 * Aksi menu bottom sheet produk aktif, dipilih lewat [caseIndex].
 */
class ProductActionSheetAction(
    private val owner: ProductActiveActionBottomSheetFragment,
    private val caseIndex: Int,
) : () -> Any? {
    /**
     * Always returns Unit; the Any? return type only satisfies the () -> Any? function type.
     */
    override fun invoke(): Any? {
        when (caseIndex) {
            // The tracker event fires before the context check, so it is sent even when no dialog
            // can be shown.
            0 -> {
                owner.activeActionListener?.let { fragment ->
                    val productSku = owner.getProductSku()
                    fragment.sendTrackerEventWithReason(
                        "Archive",
                        productSku,
                    )

                    // The name is looked up in the fragment's loaded products by SKU and is empty
                    // when no product matches; it is stored in lastTrackerValue and also put into
                    // the dialog title.
                    fragment.context?.let { ctx ->
                        val productName = fragment.getProductViewModel().getProducts()
                            .find { it.productSku == productSku }?.name.orEmpty()
                        fragment.lastTrackerValue = productName

                        ModalDialogHelper(
                            context = ctx,
                            type = 2,
                            title = fragment.getString(R.string.archived_product_confirmation_title, productName),
                            subTitle = fragment.getString(R.string.archived_product_confirmation_sub_title),
                            defaultView = 1,
                        ).apply {
                            // Each button gets its own ProductActionHandler, built with the
                            // fragment, the SKU and a separate integer code.
                            setPrimaryButton(
                                btnTitle = fragment.getString(R.string.archive),
                                listener = ProductActionHandler(fragment, productSku, 2),
                            )
                            setSecondaryButton(
                                btnTitle = fragment.getString(R.string.cancel_product_action_btn),
                                listener = ProductActionHandler(fragment, productSku, 3),
                            )
                            showDialog(true)
                        }
                    }
                }

                // The owner is dismissed right after the dialog is shown; the dialog belongs to
                // the listener fragment's context, not to this sheet.
                owner.dismiss()
            }

            1 -> {
                // Share tracking uses the owner's context and login session, so it runs even when
                // activeActionListener is null.
                owner.context?.let { ctx ->
                    val businessPartnerCode = owner.loginSessionRepository.getBusinessPartnerCode()
                    val userId = owner.loginSessionRepository.getPartnersUserId()
                    // screenName is null when the owner's parent is not a BaseProductFragment.
                    val screenName = (owner.parentFragment as? BaseProductFragment)?.screenName

                    ctx.trackEvent(
                        TrackerModel(
                            event = "buttonIconClick",
                            businessPartnerCode = businessPartnerCode,
                            userId = userId,
                            screenName = screenName,
                            buttonName = "Share",
                        )
                    )
                }

                owner.activeActionListener?.let { fragment ->
                    val productSku = owner.getProductSku()
                    // With no "PICKUP_POINT_CODES" argument, an empty list is passed to the share
                    // route.
                    val pickupPointCodes = owner.arguments?.getStringArrayList(
                        "PICKUP_POINT_CODES",
                    ).orEmpty()

                    fragment.context?.let {
                        LevelRouter.sharePickupPoints(
                            it,
                            productSku,
                            pickupPointCodes,
                        )
                    }
                }

                owner.dismiss()
            }

            // This is the only case that leaves the owner open, since the new sheet is shown in
            // the owner's childFragmentManager.
            2 -> {
                ProductConsignmentFormEmptyStateBottomSheet().show(
                    owner.childFragmentManager,
                    "ProductConsignmentFormEmptyStateBottomSheet",
                )
            }

            3 -> {
                owner.activeActionListener?.let { fragment ->
                    fragment.openProductDetail(
                        productSku = owner.getProductSku(),
                        isArchived = owner.isArchived(),
                    )
                }

                owner.dismiss()
            }

            4 -> {
                owner.activeActionListener?.let { fragment ->
                    val productSku = owner.getProductSku()
                    fragment.sendTrackerEventWithReason(
                        "Edit",
                        productSku,
                    )

                    // launchWhenStarted waits until the fragment's view lifecycle is at least
                    // STARTED before calling openEditProduct, while dismiss below runs at once.
                    fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                        fragment.openEditProduct(productSku)
                    }
                }

                owner.dismiss()
            }

            5 -> {
                owner.activeActionListener?.let { fragment ->
                    val productSku = owner.getProductSku()
                    val productName = owner.arguments?.getString("PRODUCT_NAME", "").orEmpty()

                    fragment.sendTrackerEventWithReason(
                        "See preview",
                        productSku,
                    )

                    // For example, "Red Shoe Size 40" becomes "red-shoe-size-40"; only spaces are
                    // replaced, and lowercase() does not depend on the device locale.
                    val viewName = productName.replace(" ", "-").lowercase()
                    // Unlike the edit case, this launches right away without waiting for STARTED.
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        fragment.openProductPreview(viewName, productSku)
                    }
                }

                owner.dismiss()
            }

            6 -> {
                owner.activeActionListener?.let { fragment ->
                    val productSku = owner.getProductSku()
                    fragment.sendTrackerEventWithReason(
                        "History",
                        productSku,
                    )

                    fragment.context?.let { ctx ->
                        LevelRouter.openProductHistory(ctx, productSku)
                    }
                }

                owner.dismiss()
            }

            else -> {
                owner.activeActionListener?.let { fragment ->
                    val productSku = owner.getProductSku()
                    fragment.sendTrackerEventWithReason(
                        "Activate",
                        productSku,
                    )

                    // Konfirmasi aktivasi hanya ditampilkan saat parent tidak sedang loading
                    if (!fragment.parentCallback?.isLoading.toBooleanOrFalse()) {
                        // The activate branch sends its tracker event first, so the event is sent
                        // even when loading suppresses the dialog; lastTrackerValue is set here
                        // and then used as the title argument.
                        fragment.lastTrackerValue = fragment.getProductViewModel().getProducts()
                            .find { it.productSku == productSku }?.name.orEmpty()

                        fragment.context?.let { ctx ->
                            ModalDialogHelper(
                                context = ctx,
                                type = 2,
                                title = fragment.getString(
                                    R.string.activate_product_confirmation_condition_title,
                                    fragment.lastTrackerValue,
                                ),
                                subTitle = fragment.getString(R.string.activate_product_confirmation_condition_sub_title),
                                defaultView = 1,
                            ).apply {
                                setPrimaryButton(
                                    btnTitle = fragment.getString(R.string.activate_product_action_btn),
                                    listener = ProductActionHandler(fragment, productSku, 0),
                                )
                                setSecondaryButton(
                                    btnTitle = fragment.getString(R.string.cancel_product_action_btn),
                                    listener = ProductActionHandler(fragment, productSku, 1),
                                )
                                showDialog(true)
                            }
                        }
                    }
                }

                // Dismissal happens even when the loading check skipped the confirmation dialog.
                owner.dismiss()
            }
        }

        return Unit
    }
}
