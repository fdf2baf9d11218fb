/*
 * Holds a tab's label, index, count and click callback. selected is always false and sits outside
 * the constructor, so data-class equals ignores it while hashCode and toString include it.
 */
package order.list.ui

data class OrderTabUiModel(
  val text: String,
  val index: Int,
  val number: Int,
  val onClick: (index: Int) -> Unit
) {
  val selected: Boolean = false

  override fun hashCode(): Int {
    var result = index.hashCode()
    result = result * 31 + selected.hashCode()
    result = result * 31 + text.hashCode()
    result = result * 31 + number.hashCode()
    result = result * 31 + onClick.hashCode()
    return result
  }

  override fun toString(): String =
    "OrderTabUiModel(index=$index, selected=$selected, text=$text, number=$number, onClick=$onClick)"
}
