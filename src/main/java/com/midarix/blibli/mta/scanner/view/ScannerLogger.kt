package com.midarix.blibli.mta.scanner.view

import app.logging3.Logger2

/** The scanner screen's log: errors go to the app's logger under the scanner's tag. */
internal object ScannerLogger {

    private val logger by lazy { Logger2.logger(BarcodeScannerActivity::class.java.name) }

    fun error(message: String, throwable: Throwable) = logger.error(message, throwable)
}
