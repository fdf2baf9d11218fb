/*
 * Holds the integer code that BundleJson uses to choose how a bundle value is written.
 */
package app.bundle

class CodeWrapper(val code: Int)
