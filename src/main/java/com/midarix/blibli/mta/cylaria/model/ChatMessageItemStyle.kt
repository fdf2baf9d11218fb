/*
 * Groups the colour, shape, text style and optional border used to draw one chat message bubble in
 * Compose.
 */
package com.midarix.blibli.mta.cylaria.model

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

data class ChatMessageItemStyle(
  val chatBackgroundColor: Color,
  val chatBackgroundShape: Shape,
  val chatTextStyle: TextStyle,
  val chatBorder: BorderStroke? = null
)
