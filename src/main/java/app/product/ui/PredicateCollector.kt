/*
 * Routes untyped values to a typed downstream collector, using the kind number fixed at
 * construction to decide whether each value is passed on unchanged, dropped, turned into one of
 * its fields or list entries, or expanded into a whole inner flow. Each kind casts the value to
 * the type it expects, so a value of another type makes emit throw. An index with no case of its
 * own falls to the string case at the end. The collector holds no state beyond downstream and
 * index.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.product.ui

import app.result2.DefaultOption
import app.account.DeleteAccountData
import app.util4.AppUtils2
import account.model.ResetPasswordUiData
import androidx.navigation.NavBackStackEntry as BackStackEntry
import androidx.compose.material3.SheetValue
import strings.StringUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import com.midarix.blibli.mta.product.model.ProductVariantImageUiModel
import com.midarix.blibli.mta.shared.order.model.ui.AlteZaCancelInfoUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.PickupPointUiModel
import com.midarix.blibli.mta.shared.sms.model.SmsEvent

// Forwards values to downstream, filtering or mapping them depending on index.
class PredicateCollector<T>(
    val downstream: FlowCollector<T>,
    val index: Int
) : FlowCollector<Any?> {

    /**
     * Suspends until the given flow completes and passes each of its values to downstream in
     * order, so one incoming value becomes a whole sequence.
     */
    suspend fun forwardAll(flow: Flow<T>) {
        downstream.emitAll(flow)
    }

    /**
     * The casts to T are unchecked, so if T does not match the value's real type the error only
     * shows up later, in downstream code.
     */
    override suspend fun emit(value: Any?) {
        when (index) {
            // Kinds 0, 5, 9, 10, 27 and 28 pass only true, and false is dropped.
            0 -> if (value as Boolean) downstream.emit(value as T)
            1 -> if (!AppUtils2.isBlankString((value as ProductVariantImageUiModel).variantName)) downstream.emit(
                value as T
            )
            2 -> if ((value as PickupPointUiModel).pickupPointName.length > 0) downstream.emit(value as T)
            // Kinds 3, 8, 13 and 15 drop events whose message is empty.
            3 -> if ((value as SmsEvent).message.length != 0) downstream.emit(value as T)
            // Kinds 4, 6, 7, 12, 16 and 22 pass only the Hidden sheet state, so Expanded, for
            // example, is dropped.
            4 -> if ((value as SheetValue) == SheetValue.Hidden) downstream.emit(value as T)
            5 -> if (value as Boolean) downstream.emit(value as T)
            6 -> if ((value as SheetValue) == SheetValue.Hidden) downstream.emit(value as T)
            7 -> if ((value as SheetValue) == SheetValue.Hidden) downstream.emit(value as T)
            8 -> if ((value as SmsEvent).message.length != 0) downstream.emit(value as T)
            9 -> if (value as Boolean) downstream.emit(value as T)
            10 -> if (value as Boolean) downstream.emit(value as T)
            // Passes only null, so T must be nullable here, and any non-null value is dropped.
            11 -> if (value == null) downstream.emit(value as T)
            12 -> if ((value as SheetValue) == SheetValue.Hidden) downstream.emit(value as T)
            13 -> if ((value as SmsEvent).message.length != 0) downstream.emit(value as T)
            14 -> if (!(value as AlteZaCancelInfoUiModel).isEmpty) downstream.emit(value as T)
            15 -> if ((value as SmsEvent).message.length != 0) downstream.emit(value as T)
            16 -> if ((value as SheetValue) == SheetValue.Hidden) downstream.emit(value as T)
            17 -> if ((value as ResetPasswordUiData).success) downstream.emit(value as T)
            // Always emits, even an empty list, keeping only the entries whose destination
            // navigator name is "composable".
            18 -> downstream.emit(
                (value as List<BackStackEntry>).filter { (it.destination.navigatorName == "composable") } as T
            )
            // Kinds 19 to 21 never filter, so every DeleteAccountData yields one of its fields,
            // even when it equals the field emitted before.
            19 -> downstream.emit((value as DeleteAccountData).reasonDeletion as T)
            20 -> downstream.emit((value as DeleteAccountData).accountDeletionType as T)
            21 -> downstream.emit((value as DeleteAccountData).otherReason as T)
            22 -> if ((value as SheetValue) == SheetValue.Hidden) downstream.emit(value as T)
            // Kinds 23 and 24 (layout size / constraints; nothing constructs them): PredicateCollectorUnbuiltKinds.
            // Uses an is-check, so values of other types are dropped instead of throwing.
            25 -> if (value is DefaultOption) downstream.emit(value as T)
            26 -> forwardAll(value as Flow<T>)
            27 -> if (value as Boolean) downstream.emit(value as T)
            28 -> if (value as Boolean) downstream.emit(value as T)
            else -> if (!StringUtils.isBlank((value as String))) downstream.emit(value as T)
        }
    }
}
