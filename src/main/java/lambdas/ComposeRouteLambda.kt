/*
 * Renders one of many composables chosen by `classId`, passing along three stored arguments held
 * as `Any?` so that a single class can carry every target. When invoked, each branch casts
 * `firstArg`, `secondArg` and `thirdArg` to the parameter types of its target. It derives the
 * flags from the stored `changed` value and forwards them together with the incoming composer. The
 * numbered ids 0 to 21 each have their own branch, and every other id falls through to the
 * product-needs section. The creator must pair each `classId` with argument types that match its
 * branch, or the casts throw `ClassCastException`.
 */
package lambdas

import actions.DialogAction
import blockstate.BlockState
import blocks.ContentBlock
import blocks.ListBlock
import blocks.PairBlock
import blocks.QuoteBlock
import blocks.RowBlock
import com.midarix.blibli.mta.base.model.OrderItemUiModel
import com.midarix.blibli.mta.lib.model.config.ImageConfig
import com.midarix.blibli.mta.order.model.dto.OrderExternalListItemUiModel
import com.midarix.blibli.mta.product.list.model.ProductSuspiciousUiModel
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardOrderInfoSectionUiModel
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardOrderSupportSectionUiModel
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardProductNeedsSectionUiModel
import com.midarix.blibli.mta.cylaria.model.BroadcastMenuUiModel
import com.midarix.blibli.mta.cylaria.model.ChatMessage
import com.midarix.blibli.mta.cylaria.model.ChatMessageItemStyle
import app.device.AppUtils
import contentblocks.ContentBlockComponents
import dashboard.OrderInfoSectionComponents
import dashboard.OrderSupportSectionComponents
import dashboard.ProductNeedsSectionComponents
import daterange.DateRange2
import dialog.DialogComponents
import app.partner.SubmitEvidenceViewModel
import evidenceform.EvidenceForm
import externalorder.ExternalOrderComponents
import handlers.BlockActionHandler
import items.ItemComponents
import items.PairBlockComponents
import items.QuoteBlockComponents
import kotlin.jvm.internal.m_2
import material.BottomSheetState
import misc.ListBlockComponents
import navigation.NotificationSettingsNavigator
import options.OptionComponents
import app.deleteaccount.InputOtpViewModel
import returnactions.ReturnListActions
import returnlist.ReturnListComponents
import returns.viewmodel.ReturnListViewModel
import returnstate.ReturnListState
import androidx.compose.runtime.Composer
import runtime.ComposerUtils
import seller.SellerDateComponents
import app.accessibility.SellerProductScreens
import shared.SharedComponents
import sheet.SheetContent
import suspicious.SuspiciousProductComponents
import profile.Modifier2

/**
 * `changed` holds flags captured when the instance is built and is the only flag source the
 * branches use. `classId` picks the branch, and the three args are read in whatever order each
 * target needs.
 */
class ComposeRouteLambda(
    val changed: Int,
    val classId: Int,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?
) : (Composer, Int) -> Unit {

    /**
     * Takes `secondArg` ahead of `firstArg` and requires `firstArg` to be a `String`, then
     * delegates with the fields in declared order. It fits the branches that read `firstArg` as
     * `String`, such as 0, 2, 4, 8 and 18.
     */
    constructor(secondArg: Any?, firstArg: String, thirdArg: Any?, changed: Int, classId: Int) :
        this(changed, classId, firstArg, secondArg, thirdArg)

    /**
     * The `flags` argument from the caller is ignored. Every branch computes `changed or 1` and
     * passes it through `ComposerUtils.updateChangedFlags`. Example: changed = 0 gives 1, 6 gives
     * 7, and 7 stays 7, so bit 0 is always set.
     */
    override operator fun invoke(composer: Composer, flags: Int) {
        // Ids 0 to 21 each have a branch, while 22, negatives and any larger value all reach the
        // `else` branch.
        when (classId) {
            0 -> {
                val updated = ComposerUtils.updateChangedFlags(changed or 1)
                DialogComponents.messageDialog(
                    firstArg as String,
                    secondArg as () -> Unit,
                    thirdArg as () -> Unit,
                    composer,
                    updated
                )
            }

            1 -> {
                val updated = ComposerUtils.updateChangedFlags(changed or 1)
                // The casts run while the arguments are evaluated, before the call. A mismatched
                // sheet state or content type throws there, and no composition happens.
                m_2.k(
                    firstArg as BottomSheetState,
                    secondArg as SheetContent,
                    thirdArg as (Any?) -> Unit,
                    composer,
                    updated
                )
            }

            2 -> {
                val updated = ComposerUtils.updateChangedFlags(changed or 1)
                DialogComponents.actionDialog(
                    firstArg as String,
                    secondArg as () -> Unit,
                    thirdArg as DialogAction,
                    composer,
                    updated
                )
            }

            // Both callbacks are cast to function types, so only the arity is checked at runtime.
            // A wrong parameter type is not caught by these casts.
            3 -> {
                val updated = ComposerUtils.updateChangedFlags(changed or 1)
                m_2.t(
                    firstArg as (Any?) -> Unit,
                    secondArg as (Any?) -> Unit,
                    thirdArg as InputOtpViewModel,
                    composer,
                    updated
                )
            }

            4 -> {
                val updated = ComposerUtils.updateChangedFlags(changed or 1)
                // The list stored in `secondArg` is passed ahead of the `String` in `firstArg`,
                // matching the parameter order of `optionList`. The `List<*>` cast checks only
                // that the value is a `List`.
                OptionComponents.optionList(
                    secondArg as List<*>,
                    firstArg as String,
                    thirdArg as (Any?) -> Unit,
                    composer,
                    updated
                )
            }

            5 -> {
                val updated = ComposerUtils.updateChangedFlags(changed or 1)
                // The view model and actions are cast into locals before `firstArg`, so a wrong
                // type in them fails before the state cast is reached.
                val viewModel = secondArg as ReturnListViewModel
                val actions = thirdArg as ReturnListActions
                ReturnListComponents.returnListContent(firstArg as ReturnListState, viewModel, actions, composer, updated)
            }

            // Branches 6 and 7 both expect a `ProductSuspiciousUiModel` in `firstArg`. Branch 6
            // gives it to a card together with a no-argument callback and a one-argument callback.
            // Branch 7 gives it to evidence submission together with the form and its view model.
            6 -> {
                val updated = ComposerUtils.updateChangedFlags(changed or 1)
                SuspiciousProductComponents.suspiciousProductCard(
                    firstArg as ProductSuspiciousUiModel,
                    secondArg as () -> Unit,
                    thirdArg as (Any?) -> Unit,
                    composer,
                    updated
                )
            }

            7 -> {
                val updated = ComposerUtils.updateChangedFlags(changed or 1)
                AppUtils.evidenceSubmission(
                    firstArg as ProductSuspiciousUiModel,
                    secondArg as EvidenceForm,
                    thirdArg as SubmitEvidenceViewModel,
                    composer,
                    updated
                )
            }

            8 -> {
                val updated = ComposerUtils.updateChangedFlags(changed or 1)
                val text = firstArg as String
                val entries = thirdArg as List<*>
                // The stored order differs from the call order: the modifier in `secondArg` goes
                // first, then the text from `firstArg` and the list from `thirdArg`.
                m_2.R(secondArg as Modifier2, text, entries, composer, updated)
            }

            9 -> {
                val updated = ComposerUtils.updateChangedFlags(changed or 1)
                val item = secondArg as OrderItemUiModel
                // The content has the same `(Composer, Int) -> Unit` shape as this class, so
                // another `ComposeRouteLambda` could be passed here as the nested content.
                val content = thirdArg as (Composer, Int) -> Unit
                NotificationSettingsNavigator.orderItem(firstArg as Modifier2, item, content, composer, updated)
            }

            10 -> {
                val updated = ComposerUtils.updateChangedFlags(changed or 1)
                SellerProductScreens.broadcastMenuItem(
                    firstArg as BroadcastMenuUiModel,
                    secondArg as ImageConfig,
                    thirdArg as (Any?) -> Unit,
                    composer,
                    updated
                )
            }

            11 -> {
                val updated = ComposerUtils.updateChangedFlags(changed or 1)
                val style = thirdArg as ChatMessageItemStyle
                // The modifier comes from `firstArg`, the `ChatMessage` from `secondArg` and the
                // style from `thirdArg`.
                ItemComponents.chatMessageItem(firstArg as Modifier2, secondArg as ChatMessage, style, composer, updated)
            }

            // Branches 12 to 16 share one layout: a block model in `firstArg`, a `BlockState` in
            // `secondArg` and a `BlockActionHandler` in `thirdArg`. Only the block type and the
            // component that draws it differ.
            12 -> {
                val updated = ComposerUtils.updateChangedFlags(changed or 1)
                ContentBlockComponents.contentBlock(
                    firstArg as ContentBlock,
                    secondArg as BlockState,
                    thirdArg as BlockActionHandler,
                    composer,
                    updated
                )
            }

            13 -> {
                val updated = ComposerUtils.updateChangedFlags(changed or 1)
                SharedComponents.rowBlock(
                    firstArg as RowBlock,
                    secondArg as BlockState,
                    thirdArg as BlockActionHandler,
                    composer,
                    updated
                )
            }

            14 -> {
                val updated = ComposerUtils.updateChangedFlags(changed or 1)
                ListBlockComponents.listBlock(
                    firstArg as ListBlock,
                    secondArg as BlockState,
                    thirdArg as BlockActionHandler,
                    composer,
                    updated
                )
            }

            15 -> {
                val updated = ComposerUtils.updateChangedFlags(changed or 1)
                PairBlockComponents.pairBlock(
                    firstArg as PairBlock,
                    secondArg as BlockState,
                    thirdArg as BlockActionHandler,
                    composer,
                    updated
                )
            }

            16 -> {
                val updated = ComposerUtils.updateChangedFlags(changed or 1)
                QuoteBlockComponents.quoteBlock(
                    firstArg as QuoteBlock,
                    secondArg as BlockState,
                    thirdArg as BlockActionHandler,
                    composer,
                    updated
                )
            }

            17 -> {
                val updated = ComposerUtils.updateChangedFlags(changed or 1)
                // The image config and the modifier are cast first, and the external order model
                // in `firstArg` is cast last, inside the call.
                val imageConfig = secondArg as ImageConfig
                val modifier = thirdArg as Modifier2
                ItemComponents.externalOrderItem(
                    firstArg as OrderExternalListItemUiModel,
                    imageConfig,
                    modifier,
                    composer,
                    updated
                )
            }

            18 -> {
                val updated = ComposerUtils.updateChangedFlags(changed or 1)
                // Like the secondary constructor, this branch swaps the stored order: the model
                // comes from `secondArg` and the `String` header text from `firstArg`.
                ExternalOrderComponents.externalOrderHeader(
                    secondArg as OrderExternalListItemUiModel,
                    firstArg as String,
                    thirdArg as Modifier2,
                    composer,
                    updated
                )
            }

            19 -> {
                val updated = ComposerUtils.updateChangedFlags(changed or 1)
                // The date range is in `firstArg`, the composable content in `secondArg` and the
                // modifier in `thirdArg`, passed in that order.
                val content = secondArg as (Composer, Int) -> Unit
                val modifier = thirdArg as Modifier2
                SellerDateComponents.dateRangeSelector(firstArg as DateRange2, content, modifier, composer, updated)
            }

            // Branches 20, 21 and the fallback share one layout: the modifier in `firstArg`, a
            // dashboard section model in `secondArg` and the composable content in `thirdArg`.
            20 -> {
                val updated = ComposerUtils.updateChangedFlags(changed or 1)
                OrderInfoSectionComponents.orderInfoSection(
                    firstArg as Modifier2,
                    secondArg as DashboardOrderInfoSectionUiModel,
                    thirdArg as (Composer, Int) -> Unit,
                    composer,
                    updated
                )
            }

            21 -> {
                val updated = ComposerUtils.updateChangedFlags(changed or 1)
                OrderSupportSectionComponents.orderSupportSection(
                    firstArg as Modifier2,
                    secondArg as DashboardOrderSupportSectionUiModel,
                    thirdArg as (Composer, Int) -> Unit,
                    composer,
                    updated
                )
            }

            else -> {
                // This branch runs for any id outside 0 to 21. If such an id is paired with a
                // section model of another type, the cast throws.
                val updated = ComposerUtils.updateChangedFlags(changed or 1)
                ProductNeedsSectionComponents.productNeedsSection(
                    firstArg as Modifier2,
                    secondArg as DashboardProductNeedsSectionUiModel,
                    thirdArg as (Composer, Int) -> Unit,
                    composer,
                    updated
                )
            }
        }
    }
}
