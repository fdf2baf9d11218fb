/*
 * Expose the activity's view model factory, store and creation extras, which are the three inputs
 * a ViewModelProvider takes.
 */
package app.device2

import com.midarix.blibli.mta.device.view.DeviceActivity

fun DeviceActivity.viewModelProviderFactory() = defaultViewModelProviderFactory

fun DeviceActivity.activityViewModelStore() = viewModelStore

fun DeviceActivity.viewModelCreationExtras() = defaultViewModelCreationExtras
