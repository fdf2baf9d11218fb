package app.logging.download

import app.logging3.Logger2

/** Log of file downloads started from the app (such as return evidence files). */
val downloadLogger: Logger2 by lazy { Logger2("FileDownload") }
