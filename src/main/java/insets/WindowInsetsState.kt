package insets

import androidx.core.view.WindowInsetsCompat

/** The window insets handed to an [InsetsListener]. */
typealias WindowInsetsState = WindowInsetsCompat
