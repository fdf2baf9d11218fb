/*
 * Holds the settings for a one-time-code input view; its size and corner-radius defaults are read
 * from the shared design attribute store each time an instance is built without them.
 */
package com.midarix.blibli.mta.lib.blue3.compose.customview.model

import E1.Dimension
import E5.DlsAttributeStore
import E8.toDimension
import R0.ColorValues
import m0.KeyboardConfig

/**
 * Height and width both default to the same text style size, so they are equal unless a caller
 * overrides one of them.
 */
data class OtpViewInput(
  val charBackground: ColorValues = ColorValues.defaultColor,
  val containerHeight: Dimension =
    DlsAttributeStore.textStyle
      .size()
      .toDimension(),
  val containerWidth: Dimension =
    DlsAttributeStore.textStyle
      .size()
      .toDimension(),
  val containerRadius: Dimension =
    DlsAttributeStore.bannerStyle
      .radius()
      .toDimension(),
  val otpCount: Int = 4,
  val enabled: Boolean = true,
  val password: Boolean = false,
  val passwordChar: String = "",
  val keyboardOptions: KeyboardConfig = KeyboardConfig(3, 0, 123),
)
