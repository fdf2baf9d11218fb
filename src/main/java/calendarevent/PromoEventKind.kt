package calendarevent

import com.midarix.blibli.mta.lib.model.calendar.CalendarEventModel

/**
 * The kinds of event that the promo calendar sync writes for one promo. Each event's description
 * holds the sync's [KEYWORD] and its kind's tag, so the sync can tell its own events apart.
 */
enum class PromoEventKind(val tag: String) {
    START("#promo-start"),
    END("#promo-end"),
    ONE_DAY_BEFORE_END("#promo-one-day-before-end"),
    TWO_DAYS_BEFORE_END("#promo-two-days-before-end");

    companion object {
        /** The text that every event of the app's promo calendar sync carries in its description. */
        const val KEYWORD = "Acme Shop"

        fun of(event: CalendarEventModel): PromoEventKind? =
            values().firstOrNull { event.description.contains(it.tag) }
    }
}

/** The promo's start or end event, as the sync writes it. */
fun CalendarEventModel.isSyncedEvent(): Boolean =
    PromoEventKind.of(this).let { it == PromoEventKind.START || it == PromoEventKind.END }

/** An event of the promo that carries no kind of the sync (written before it, or by hand). */
fun CalendarEventModel.isExistingEventModel(): Boolean = PromoEventKind.of(this) == null

/** The one-day-before-end reminder event, which a promo of less than two days must not have. */
fun CalendarEventModel.isOneDayEventModel(): Boolean = PromoEventKind.of(this) == PromoEventKind.ONE_DAY_BEFORE_END

/** The two-days-before-end reminder event, which a promo of less than three days must not have. */
fun CalendarEventModel.isGeneralEventModel(): Boolean = PromoEventKind.of(this) == PromoEventKind.TWO_DAYS_BEFORE_END
