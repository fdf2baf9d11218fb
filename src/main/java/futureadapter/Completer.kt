package futureadapter

/** Completes the future it is attached to. */
interface Completer
