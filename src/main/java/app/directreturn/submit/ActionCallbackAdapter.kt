/*
 * Adapts one untyped callback to a typed delegate: the int mode decides how the incoming argument
 * is cast or converted before it is forwarded. Every mode returns Unit except modes 10 and 21,
 * which hand back a value.
 */
package app.directreturn.submit

import com.midarix.blibli.mta.directreturn.view.filter.model.ReturnDropdownItemUiModel
import com.midarix.blibli.mta.lib.blue3.model.DropDownItemUiModel
import com.midarix.blibli.mta.returns.view.filter.model.ReturnSolutionItemUiModel

internal class ActionCallbackAdapter(
    private val mode: Int,
    private val delegate: (Any?) -> Any?,
) : (Any?) -> Any? {

    /**
     * A cast to the wrong type throws ClassCastException, and a null argument fails every non-null
     * cast. Mode 18 is the only cast to a nullable type.
     */
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> { (p1 as String).let { delegate(it) } }
            // These are safe casts. If the item is not the expected subtype or its code is null,
            // the delegate is skipped and Unit is returned.
            1 -> { ((p1 as DropDownItemUiModel) as? ReturnSolutionItemUiModel)?.code?.let { delegate(it) } }
            // The upper 32 bits of the packed value hold the first component.
            2 -> { (p1 as E1.j_2).let { delegate((it.a shr 32).toInt()) } }
            3 -> { (p1 as String).let { delegate?.invoke(it) } }
            4 -> { ((p1 as DropDownItemUiModel) as? ReturnDropdownItemUiModel)?.code?.let { delegate(it) } }
            5 -> { (p1 as Boolean).let { delegate(it) } }
            6 -> { (p1 as String).let { delegate(it) } }
            7 -> { (p1 as String).let { delegate(it) } }
            8 -> { (p1 as String).let { delegate(it) } }
            9 -> { (p1 as Int).let { delegate?.invoke(it) } }
            // The raw argument is forwarded uncast, and the delegate's result is returned.
            10 -> { return delegate(p1) }
            11 -> { (p1 as String).let { delegate?.invoke(it) } }
            12 -> { (p1 as String).let { delegate?.invoke(it) } }
            13 -> { (p1 as String).let { delegate?.invoke(it) } }
            // Whitespace is trimmed before forwarding, so "  ABC " reaches the delegate as "ABC".
            14 -> { (p1 as String).let { delegate((it as CharSequence).trim().toString()) } }
            15 -> { (p1 as String).let { delegate?.invoke(it) } }
            16 -> { (p1 as String).let { delegate(it) } }
            17 -> { (p1 as Boolean).let { delegate(it) } }
            18 -> { (p1 as Throwable?).let { delegate(it) } }
            19 -> { (p1 as String).let { delegate(it) } }
            20 -> { (p1 as String).let { delegate?.invoke(it) } }
            // The delegate's result is cast, and a field of it is returned instead of Unit.
            21 -> { return (delegate(p1 as Int) as rc.i_2).a }
            22 -> { (p1 as String).let { delegate?.invoke(it) } }
            23 -> { (p1 as String).let { delegate?.invoke(it) } }
            24 -> { (p1 as String).let { delegate(it) } }
            25 -> { (p1 as String).let { delegate(it) } }
            26 -> { (p1 as String).let { delegate(it) } }
            else -> { (p1 as rc.f_2).let { delegate(it) } }
        }
        return Unit
    }
}
