package app.injection

import androidx.lifecycle.SavedStateHandle
import app.factory2.AppComponent
import app.factory2.NetworkComponent
import app.factory2.ViewModelComponent
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.internal.Preconditions

/**
 * Builds the view-model component for one view model (app.support.AppUtils hands it to the Hilt view-model
 * factory, with kind 6): the singleton component, the activity-retained component and the view model's
 * SavedStateHandle.
 */
class ComponentBuilder(
    val kind: Int,
    val singletonComponent: AppComponent,
    val retainedComponent: NetworkComponent
) : ViewModelComponentBuilder {

    var savedStateHandle: SavedStateHandle? = null

    var viewModelLifecycle: ViewModelLifecycle? = null

    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder {
        savedStateHandle = Preconditions.checkNotNull(handle)
        return this
    }

    override fun viewModelLifecycle(lifecycle: ViewModelLifecycle): ViewModelComponentBuilder {
        viewModelLifecycle = Preconditions.checkNotNull(lifecycle)
        return this
    }

    override fun build(): dagger.hilt.android.components.ViewModelComponent {
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle::class.java)
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle::class.java)
        return ViewModelComponent(singletonComponent, retainedComponent, savedStateHandle)
    }
}
