package kotlin.jvm.internal;

/**
 * One scrambled name that the compiled-form code uses for unrelated project composables (GUIDE
 * Decisions 3 and 4: the uses don't conflict, so this class holds each caller's members). Each member
 * is a static in the composable's JVM form (its arguments, then the composer and the changed flags)
 * that hands on to the composable it stands for; a member is added only where the caller shows which
 * composable that is. Nothing of the Kotlin runtime is here: the package is only the name the callers
 * import.
 */
public final class l_2 {
    private l_2() {
    }
}
