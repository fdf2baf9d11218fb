package annotations

/**
 * Marks a declaration that still works but is due to be reworked. It carries no behaviour and is
 * not kept in the compiled class.
 */
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
annotation class NeedToRefactor
