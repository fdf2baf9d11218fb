package marker

/** Marks a fragment whose members are injected when it attaches (BaseFragment2). */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class Injectable
