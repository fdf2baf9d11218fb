/*
 * Declares no fields or methods, so its instances carry no state.
 */
package app.ui.settlement;

public final class SettlementSummaryEmptyHolder {
}
