package app.util4

import android.view.View

/** Click listeners that let one click through per interval, like onThrottledClick. */

fun View.setDebounceClickListener(withMillis: Long, onClick: () -> Unit): Unit = onThrottledClick(withMillis, onClick)

fun View.setOnSingleClickListener(withMillis: Long, onClick: () -> Unit): Unit = onThrottledClick(withMillis, onClick)

fun View.setOnDebouncedClick(withMillis: Long, onClick: () -> Unit): Unit = onThrottledClick(withMillis, onClick)
