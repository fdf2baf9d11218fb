package app.calendar

import app.logging3.Logger2

/** The class's own Logger2 (named after its runtime class), made on first use. */
fun Any.injectLogger2(): Lazy<Logger2> = lazy { Logger2.getInstance(javaClass) }
