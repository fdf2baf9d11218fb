// Stand-in for Compose Material (androidx.compose.material, "m2"), which no registry here serves; it hands
// the work on to the served material3 and foundation. Written from the project's callers: only what they use.
package androidx.compose.material

/** Marks API that callers opt in to. */
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalMaterialApi
