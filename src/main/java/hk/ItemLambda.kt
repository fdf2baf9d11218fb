/*
 * Restart lambda that calls one of two item composables again with the captured arguments. The two
 * public constructors take the same field types with the callback in a different position. The
 * constructor used sets kind to 0 or 1, and invoke passes the fields in the order each target
 * expects.
 */
package hk

/** Recomposes one of two clickable item composables; [kind] is set by the chosen constructor. */
class ItemLambda private constructor(
    val kind: Int,
    val tagName: K0.Modifier2,
    val text: Int,
    val composer: Boolean,
    val ph: kotlin.jvm.functions.Function0<Unit>,
    val id: Int,
) : kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Int, Unit> {

    constructor(
        tagName: K0.Modifier2,
        text: Int,
        composer: Boolean,
        ph: kotlin.jvm.functions.Function0<Unit>,
        id: Int,
    ) : this(1, tagName, text, composer, ph, id)

    constructor(
        tagName: K0.Modifier2,
        ph: kotlin.jvm.functions.Function0<Unit>,
        composer: Boolean,
        text: Int,
        id: Int,
    ) : this(0, tagName, text, composer, ph, id)

    /**
     * The incoming changed value is not used. The flags come from a captured Int with bit 0 set,
     * and this.composer is the captured Boolean field, not the composer parameter.
     */
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int): Unit {
        when (kind) {
            // For kind 0, text is the value that gets bit 0 set and goes through
            // updateChangedFlags. For kind 1, id takes that role, so the field names do not show
            // which field holds the flags.
            0 -> kotlin.jvm.internal.m_2.P(x0.ComposeUtils.updateChangedFlags(text or 1), id, tagName, ph, composer, this.composer)
            else -> app.filter.ui.CalendarUi.clickableRow(text, x0.ComposeUtils.updateChangedFlags(id or 1), tagName, ph, composer, this.composer)
        }
        return Unit
    }
}
