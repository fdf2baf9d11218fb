package app.productedit

/**
 * The other name the submit and score-rules chains use for [ResponseMapper], this package's
 * response-mapping steps (15: review type, 16: success check, 17: variant price and stock,
 * 18/19: product score rules), which ResultMapper hands each response to.
 */
typealias ProductResponseLambda = ResponseMapper
