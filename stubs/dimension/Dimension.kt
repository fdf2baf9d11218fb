// Stand-in for ConstraintLayout Compose's solver dimensions of an older release than the served one (whose
// DimensionDescription has other internals): what app.ui.binding.ScreenBinding.toDimension builds.
package dimension

/** A constraint dimension. */
interface Dimension

/** A fixed size, in dp. */
class FixedDimension(val value: Float) : Dimension

/** A size named by a symbol ("wrap", "spread", "parent"...). */
class SymbolDimension(val symbol: String) : Dimension {
    companion object {
        @JvmStatic
        fun from(symbol: String): SymbolDimension = SymbolDimension(symbol)
    }
}
