// Stand-in for the unserved Compose Material (m2) library: helper for r0/A_2.java, m2's ButtonDefaults colour choices
// under plain JVM names (their Color parameters mangle the real names). Each hands on to material3's ButtonDefaults.
@file:JvmName("A_2Colors")

package r0

import androidx.compose.material.contentColorFor
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** m2 ButtonDefaults.buttonColors(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor). */
@Composable
@JvmName("buttonColors")
fun buttonColors(
    backgroundColor: Color = ButtonDefaults.buttonColors().containerColor,
    contentColor: Color = contentColorFor(backgroundColor),
    disabledBackgroundColor: Color = ButtonDefaults.buttonColors().disabledContainerColor,
    disabledContentColor: Color = ButtonDefaults.buttonColors().disabledContentColor,
): ButtonColors = ButtonDefaults.buttonColors(
    containerColor = backgroundColor,
    contentColor = contentColor,
    disabledContainerColor = disabledBackgroundColor,
    disabledContentColor = disabledContentColor,
)

/** m2 ButtonDefaults.outlinedButtonColors(backgroundColor, contentColor, disabledContentColor). */
@Composable
@JvmName("outlinedButtonColors")
fun outlinedButtonColors(backgroundColor: Color, contentColor: Color, disabledContentColor: Color): ButtonColors =
    ButtonDefaults.outlinedButtonColors(
        containerColor = backgroundColor,
        contentColor = contentColor,
        disabledContentColor = disabledContentColor,
    )

/** m2 ButtonDefaults.textButtonColors(backgroundColor, contentColor, disabledContentColor). */
@Composable
@JvmName("textButtonColors")
fun textButtonColors(backgroundColor: Color, contentColor: Color, disabledContentColor: Color): ButtonColors =
    ButtonDefaults.textButtonColors(
        containerColor = backgroundColor,
        contentColor = contentColor,
        disabledContentColor = disabledContentColor,
    )
