package app.result

/** Supplies the result a finished step hands back to its caller. */
interface ResultProvider {
    fun provideResult(): Any?
}
