/*
 * Passes the a field of data as text, with MessageType.DEFAULT, to l_2.m.
 */
package app.returns.screen

import androidx.compose.runtime.Composable
import app.ui.MessageType
import kotlin.jvm.internal.l_2
import r0.V1_2

@Composable
fun ReturnDefaultLayout(data: V1_2) {
    l_2.m(
        text = data.a,
        type = MessageType.DEFAULT,
    )
}
