package generated

import dagger.hilt.internal.GeneratedComponentManager

/**
 * An Android class (application, activity, fragment) that owns an injection component and hands
 * it out through generatedComponent().
 */
interface GeneratedComponentHolder : GeneratedComponentManager<Any>
