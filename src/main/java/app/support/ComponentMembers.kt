package app.support

import app.factory2.AppComponent
import app.factory2.AppComponent2
import app.factory2.FragmentScopedComponent
import app.factory2.NetworkComponent

// The members of the activity and fragment components under the names AppUtils reads them by.

/** The view-model keys of the activity component (its key map). */
internal fun AppComponent2.viewModelKeys(): Map<Class<*>, Boolean> = featureFlagMap()

/** The activity-retained component that the activity component was built with. */
internal val AppComponent2.retainedComponent: NetworkComponent get() = networkComponent

/** The singleton component above the activity component. */
internal val AppComponent2.singletonComponent: AppComponent get() = parentComponent

/** The activity component that the fragment component was built under. */
internal val FragmentScopedComponent.activityComponent: AppComponent2 get() = scope
