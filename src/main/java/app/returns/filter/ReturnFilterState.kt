/*
 * Holds the editable state of a returns filter, seeded from a ReturnFilterModelV2. Dates,
 * resolution and delivery target start from the model, and the keyword starts as null. The labels
 * derive from this Compose state, so they recompute whenever it changes. Dropdown items are built
 * once, worded in the model's selected language.
 */
package app.returns.filter

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ReturnConfigPayloadItem
import com.midarix.blibli.mta.directreturn.view.filter.model.ReturnDropdownItemUiModel
import com.midarix.blibli.mta.directreturn.view.filter.model.ReturnFilterModelV2
import java.text.DateFormat
import java.util.Calendar

internal class ReturnFilterState(private val filterModel: ReturnFilterModelV2) {

    /**
     * The model's date is read as epoch milliseconds; a null date leaves the calendar null.
     */
    val startCalendar = filterModel.returnStartDate?.let {
        Calendar.getInstance().apply { timeInMillis = it.toLong() }
    }

    val endCalendar = filterModel.returnEndDate?.let {
        Calendar.getInstance().apply { timeInMillis = it.toLong() }
    }

    val keywordState: MutableState<String?> = mutableStateOf(null)

    val startDateState = mutableStateOf(startCalendar)

    val endDateState = mutableStateOf(endCalendar)

    val resolutionState = mutableStateOf(filterModel.resolution)

    val deliveryToState = mutableStateOf(filterModel.deliveryTo)

    val keyword: String? get() = keywordState.value
    val resolution: String? get() = resolutionState.value
    val deliveryTo: String? get() = deliveryToState.value

    val startDate: Calendar? get() = startDateState.value

    val endDate: Calendar? get() = endDateState.value

    /**
     * Formatted in the default locale's default date style; an unset date gives an empty label,
     * not null.
     */
    val primaryLabel by derivedStateOf {
        startDate?.let { DateFormat.getDateInstance().format(it.time) }.orEmpty()
    }

    val secondaryLabel by derivedStateOf {
        endDate?.let { DateFormat.getDateInstance().format(it.time) }.orEmpty()
    }

    // Fixed return destinations, worded per language
    val returnTypeItems = listOf(
        ReturnConfigPayloadItem("BLIBLI_RETURN", mapOf("en" to "Acme", "id" to "Acme")),
        ReturnConfigPayloadItem("SELLER_RETURN", mapOf("en" to "Seller", "id" to "Seller"))
    ).map {
        // A language missing from a wording map gives an empty label instead of failing.
        ReturnDropdownItemUiModel(
            it.code,
            it.wording.getOrDefault(filterModel.selectedLanguage, "")
        )
    }

    val statusItems = filterModel.statusList.map {
        ReturnDropdownItemUiModel(
            it.code,
            it.wording.getOrDefault(filterModel.selectedLanguage, "")
        )
    }

    /**
     * Unlike the date and keyword labels, these stay null when nothing is selected.
     */
    val tertiaryLabel by derivedStateOf {
        resolution
    }

    val quaternaryLabel by derivedStateOf {
        deliveryTo
    }

    val resultLabel by derivedStateOf {
        keyword.orEmpty()
    }
}
