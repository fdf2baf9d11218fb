/*
 * Supplies the shared month and day header content and builds the calendar body from a month
 * lookup, a height mode and the caller's slot lambdas.
 */
package calendar2

import app.directreturn.submit.ActionCallbackAdapter
import app.product2.PagerContent

internal object CalendarDefaults {

    val monthHeaderContent = CompletionListener.monthHeaderContent

    val dayHeaderContent = CompletionListener.dayHeaderContent
    fun calendarContent(
        scope: f0.h_2,
        count: Int,
        getMonth: (Int) -> Any,
        contentHeightMode: ContentHeightMode,
        content: F0.e_2,
        daySize: (Any?, Any?, Any?, Any?) -> Any?,
        bindData: (Any, Any, Any?, Any?, Any?) -> Any?,
        listener: (Any?, Any?, Any?, Any?) -> Any?,
        monthHeaderContent: (Any?, Any?, Any?, Any?, Any?) -> Any?
    ) {
        val itemId = ActionCallbackAdapter(21, getMonth)
        // PagerContent receives the same getMonth used for the key adapter, so keys and rendered
        // months come from one lookup.
        val pagerContent = PagerContent(getMonth, contentHeightMode, monthHeaderContent, daySize, bindData, listener, content)
        f0.h_2.h0(scope, count, itemId, F0.e_2(pagerContent, true, 1762826281), 4)
    }
}
