// Compose's Dp under the name that app.ui.binding.ScreenBinding.toDimension reads its value by.
package units

typealias DpValue = androidx.compose.ui.unit.Dp
