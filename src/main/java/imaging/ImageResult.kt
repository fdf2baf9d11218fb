package imaging

/** A decoded image handed back for a request. */
interface ImageResult
