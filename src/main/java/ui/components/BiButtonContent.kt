/*
 * Two button-label variants as enum constants, each drawing a centered, 8dp-padded subtitle2 Text
 * when invoked inside a RowScope. contained shows the join-now string in a color from
 * OrderCancelHelper.getThemeLong. outlined shows the learn-more string in the theme's info color.
 */
package ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.order.cancel.OrderCancelHelper
import theme.TextStyles
import theme.TypeScale

enum class BiButtonContent {
  contained {
    @Composable
    override fun RowScope.invoke() {
      Text(
        text = stringResource(id = R.string.join_now),
        modifier = Modifier.padding(8.dp),
        color = OrderCancelHelper.getThemeLong(R.color.white_run_blibli),
        textAlign = TextAlign.Center,
        style = TypeScale.iconStyle.subtitle2
      )
    }
  },
  outlined {
    @Composable
    override fun RowScope.invoke() {
      Text(
        text = stringResource(id = R.string.learn_more_button_create_club),
        modifier = Modifier.padding(8.dp),
        color = TextStyles.colors.infoColor,
        textAlign = TextAlign.Center,
        style = TypeScale.iconStyle.subtitle2
      )
    }
  };

  /**
   * Declared as a RowScope extension operator so that code inside a Row can write content() to
   * draw the chosen label.
   */
  @Composable
  abstract operator fun RowScope.invoke()
}
