/*
 * Immutable UI model for one return request's detail screen. It holds raw return, order, customer
 * and status data, and exposes text properties that are computed again on every read, with no
 * caching. Dates go through EnumHelpers.formatDate with the model's language. Prices go through a
 * currency formatter built from language and the fixed country. Status wordings come from matching
 * a code against flattenedReturnStatuses, and the history-based properties scan
 * returnStatusHistory from its end for the newest entry that is not INACTIVE.
 */
package com.midarix.blibli.mta.directreturn.model

import android.content.Context
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ReturnStatus
import app.util3.EnumHelpers
import returns2.getReturnOptionLabel
import java.text.NumberFormat
import java.util.Date
import java.util.Locale

data class ReturnDetailUiModelV2(
    val rmaNumber: String = "",
    val statusForSeoul: String = "",
    val imageLocation: String = "",
    val oldOrderId: String = "",
    val skuName: String = "",
    val skuCode: String = "",
    val oldOrderItemId: String = "",
    val quantity: Int = 0,
    val shippingWeight: Double = 0.0,
    val productPrice: Long = 0,
    val totalPrice: Long = 0,
    val returnReason: String = "",
    val detailInfo: String = "",
    val rmaImages: List<String> = emptyList(),
    val expectProductReturn: Boolean = false,
    val customerReturnMethod: String = "",
    val returnStatusHistory: List<ReturnStatusHistoryUiModel> = emptyList(),
    val returnOption: String = "",

    val preferredSolution: String = "",
    val finalSolution: String = "",

    val deliveredDate: Date = Date(),
    val createdDate: Date = Date(),

    val customerFullOrLegalName: String = "",
    val customerPhoneNumber: String = "",
    val customerEmail: String = "",
    val customerAddress: String = "",

    val importanceType: String = "",

    val flattenedReturnStatuses: List<ReturnStatus> = emptyList(),

    val language: String = "",

    val slaDate: Date = Date(),

    val actionNeeded: Boolean = false,
    val warningMessageCode: String = ""

) {

    private fun numberToRupiahFormat(number: Long): String {
        // A new formatter is built on every call, with language plus the fixed country "ID" as its
        // locale, so the currency symbol and separators come from that locale.
        val uangNusantara = (NumberFormat
            .getCurrencyInstance(Locale(language, country)))
        // The input is a Long, so its fraction is always zero, and with a minimum of zero fraction
        // digits no decimal part is printed.
        uangNusantara.minimumFractionDigits = 0
        return uangNusantara.format(number)
    }


    /**
     * The pattern ends with a space, so the formatted text carries a trailing space;
     * createdDateText and dateBasedOnHistoryList use the same pattern.
     */
    val deliveredDateText: String
        get() = EnumHelpers.formatDate(deliveredDate, "dd MMM yyyy, HH.mm ", language)


    //functions /////////////////////////////////////////////////////////////////////////////


    /**
    * @daysAfterDelivered
    * Whole days between the delivered date and the created date.
    */
    val daysAfterDelivered: Long
        get() {
            val now = createdDate.time
            val deliver = deliveredDate.time
            // Integer division truncates, so a 47-hour gap gives 1 day; if createdDate is earlier
            // than deliveredDate, the result is negative.
            return (now - deliver) / 1000 / 3600 / 24
        }


    /**
    * @ReturnReasonWording
    * &
    * @CustomerReturnMethodWording
    * Returns the corresponding wordings with the passed in vars, or an empty string if unknown.
    */
    val returnReasonWording: String
        get() = try {
            // valueOf is case-sensitive and throws IllegalArgumentException for any name not in
            // ReturnReason, including the empty default; that exception is mapped to an empty
            // string.
            ReturnReason.valueOf(returnReason).wording
        } catch (e: IllegalArgumentException) {
            ""
        }

    val customerReturnMethodWording: String
        get() = try {
            // Uses the same lookup-or-empty rule as returnReasonWording, applied to
            // CustomerReturnMethod.
            CustomerReturnMethod.valueOf(customerReturnMethod).wording
        } catch (e: IllegalArgumentException) {
            ""
        }


    /**
    * @orderNumber
    * Function that combines the oldOrderId and oldOrderItemId with '-' character between them
    */
    val orderNumber: String
        get() = "$oldOrderId-$oldOrderItemId"

    //when the sku code has 4 parts separated by '-', returns only the first 3 of them
    val skuCodeWithoutVariantNumber: String
        get() {
            // For example, "ABC-123-456-789" has four parts and yields "ABC-123-456", while
            // "ABC-123" or a five-part code is returned unchanged; the getOrElse defaults cannot
            // fire because the size is exactly 4.
            val splitList = skuCode.split("-")
            return if (splitList.size == 4) {
                "${ splitList.getOrElse(0) { "" } }-${ splitList.getOrElse(1) { "" }}-${ splitList.getOrElse(2) { "" }}"
            } else {
                skuCode
            }
        }


    val wordingBasedOnStatus: String
        get() {
            // The first ReturnStatus whose code equals statusForSeoul wins; no match or an empty
            // list gives "".
            val matchedStatus = flattenedReturnStatuses.find {
                it.code == statusForSeoul
            }

            return matchedStatus?.getWording(language) ?: ""
        }

    /**
     * Performs the same lookup as wordingBasedOnStatus, but with a code supplied by the caller.
     */
    fun getWordingBasedOnGivenStatus(status: String): String {
        val matchedStatus = flattenedReturnStatuses.find {
            it.code == status
        }

        return matchedStatus?.getWording(language) ?: ""
    }


    /*
  * @activeTimeline
  * formatted date of the latest entry of "returnStatusHistory" that is not INACTIVE
  * */
    val dateBasedOnHistoryList: String
        get() {
            var returnDate: Date? = null

            // The iterator starts past the last element, so previous() walks backward and skips
            // INACTIVE entries; for [A, B, C INACTIVE], it picks B.
            val iterator = returnStatusHistory.listIterator(returnStatusHistory.size)
            var active: ReturnStatusHistoryUiModel? = null

            while (iterator.hasPrevious()){

                val previous = iterator.previous()
                if (previous.status == HistoryStatus.INACTIVE){
                    continue
                }
                active = previous
                break
            }


            // An empty history, or one where every entry is INACTIVE, leaves returnDate null and
            // yields "".
            if(active != null)   returnDate = active.date

            return if (returnDate == null) {
                ""
            } else {
                EnumHelpers.formatDate(returnDate, "dd MMM yyyy, HH.mm ", language)
            }
        }

    val statusWordingBasedOnHistoryList: String
        get() {
            var historyListStatus: ReturnStatus? = null

            // historyListStatusCode is a getter, so its backward scan is repeated on each loop
            // pass.
            for(i in flattenedReturnStatuses){
                if(i.code == historyListStatusCode) {
                    historyListStatus = i
                    break
                }
            }
            return historyListStatus?.getWording(language) ?: ""
        }
    /**
     * Performs the same backward scan as dateBasedOnHistoryList but returns the entry's code; it
     * returns null when no entry is found.
     */
    private val historyListStatusCode: String? get() {
        var code: String? = null
        val iterator = returnStatusHistory.listIterator(returnStatusHistory.size)
        var active: ReturnStatusHistoryUiModel? = null
        while (iterator.hasPrevious()){

            val previous = iterator.previous()
            if (previous.status == HistoryStatus.INACTIVE){
                continue
            }
            active = previous
            break
        }


        if(active != null)   code = active.code
        return code
    }


    val createdDateText: String
        get() = EnumHelpers.formatDate(createdDate, "dd MMM yyyy, HH.mm ", language)


    fun getExpectProductReturnWording(context: Context): String {
        // Picks one of two string resources depending on expectProductReturn.
        return context.getString(if (expectProductReturn) 2131955683 else 2131953712)
    }

    fun getReturnOptionWording(context: Context) : String{
        // Passes the raw returnOption to getReturnOptionLabel for the label lookup.
        return getReturnOptionLabel(context, returnOption)
    }

    val productPriceWithFormat: String
        get() = numberToRupiahFormat(productPrice)


    val totalPriceWithFormat: String
        get() = numberToRupiahFormat(totalPrice)

    val shippingWeightWithKiloFormat: String
    get() {
        // Uses Double's own text form with dots turned into commas: 1.5 becomes "1,5 kg" and 2.0
        // becomes "2,0 kg".
        return "$shippingWeight kg".replace('.', ',')
    }

    companion object {
        /**
         * This code is combined with language to build the currency locale in
         * numberToRupiahFormat.
         */
        const val country = "ID"
    }



}
