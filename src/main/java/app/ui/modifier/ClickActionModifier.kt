package app.ui.modifier

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** A row that runs [onClick] when tapped (the dashboard balance rows, DashboardSectionKt). */
fun Modifier.withClickAction(onClick: () -> Unit): Modifier = clickable(onClick = onClick)
