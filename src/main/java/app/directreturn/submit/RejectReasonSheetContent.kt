/*
 * Renders the bottom-sheet body for whichever OptionSingleton content is shown. For rejectReasons
 * it shows a dropdown of reasons and writes the chosen code into selectedReasonState through a
 * remembered DiscountSheetListener. For rejectReasonDetails it reads that same state to look up
 * the matching option list in reasonRepository.pendingOptions. The reason picked in the first
 * sheet therefore decides what the second sheet lists, and any other content renders nothing.
 */
package app.directreturn.submit

import android.content.Context
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.banner.BannerContent
import app.directreturn.reason.RejectReasonOptionComponents
import directreturn.viewmodel.ReturnDetailViewModelV2
import app.listener.option.OptionSingleton
import app.returns.ReturnComposeUtils
import app.returns.ReturnModifiers
import app.theme.DesignTokens
import app.ui.action.DiscountSheetListener
import com.midarix.blibli.mta.directreturn.model.RejectReason
import com.midarix.blibli.mta.directreturn.model.RejectReasonUiModel
import com.midarix.blibli.mta.directreturn.view.filter.model.ReturnDropdownItemUiModel
import e0.A_2
import r0.l1

@OptIn(ComposeCompilerApi::class)
class RejectReasonSheetContent(
  val context: Context,
  val reasonRepository: ReturnDetailViewModelV2,
  val reasonsState: MutableState<List<RejectReasonUiModel>?>,
  val selectedReasonState: MutableState<String?>,
) : (A_2, l1, BannerContent, () -> Unit, Composer, Int) -> Unit {
  override fun invoke(
    receiver: A_2,
    bottomSheetState: l1,
    bottomSheetContent: BannerContent,
    hideBottomSheet: () -> Unit,
    composer: Composer,
    changed: Int,
  ) {
    // Each branch opens and closes its own group with a distinct key, so switching between sheets
    // replaces the content instead of mixing remembered values.
    when (bottomSheetContent) {
      OptionSingleton.rejectReasons -> {
        composer.startReplaceGroup(1230445011)
        // Falls back to every known reject reason when no reasons were loaded.
        val reasons: List<ReturnDropdownItemUiModel> = reasonsState.value?.map { model ->
            ReturnDropdownItemUiModel(
              model.rejectReason,
              RejectReason.values().firstOrNull { it.name == model.rejectReason }
                ?.let { context.getString(it.stringResId) } ?: model.rejectReason,
            )
          } ?: RejectReason.values().map {
            // In both the loaded and the fallback paths, the item id is the reason code. The label
            // is the localized string, or the raw code when a loaded reason matches no enum name,
            // so an unknown code such as "X" is shown as "X".
            ReturnDropdownItemUiModel(
              it.name,
              context.getString(it.stringResId),
            )
          }
        // With nothing selected, the dropdown receives an empty string as its current value.
        val capitalizedRejectReason = selectedReasonState.value.orEmpty()
        val modifier = ReturnModifiers.tagged(
          androidx.compose.foundation.layout.a_2.k(Modifier, DesignTokens.sheetDimension),
          "bottom_sheet_reject_reasons",
        )
        composer.startReplaceGroup(593888689)
        var action = composer.rememberedValue()
        // The listener is created only on the first composition and is then reused for as long as
        // this group lives, with no dependency check.
        if (action === Composer.Empty) {
          action = DiscountSheetListener(selectedReasonState, 11)
          composer.updateRememberedValue(action)
        }
        composer.endReplaceGroup()
        ReturnComposeUtils.ReturnDropdownSheet(
          reasons,
          action as (String) -> Unit,
          hideBottomSheet,
          capitalizedRejectReason,
          null,
          modifier,
          composer,
          (changed shr 3 and 0x380) or 0x30,
          0x10,
        )
        composer.endReplaceGroup()
      }
      OptionSingleton.rejectReasonDetails -> {
        composer.startReplaceGroup(1231131413)
        // The key can be null when no reason is selected, and a missing entry becomes an empty
        // list, so the sheet then shows no options.
        val productList = reasonRepository
          .pendingOptions
          .get(selectedReasonState.value)
          .orEmpty()
        val primaryDropdownOption = selectedReasonState.value.orEmpty()
        RejectReasonOptionComponents.RejectReasonOptionSheet(hideBottomSheet, productList, primaryDropdownOption, composer, (changed shr 9) and 0xe)
        composer.endReplaceGroup()
      }
      else -> {
        // An empty group keeps the group structure consistent when the content matches neither
        // known sheet.
        composer.startReplaceGroup(1231419062)
        composer.endReplaceGroup()
      }
    }
  }
}
