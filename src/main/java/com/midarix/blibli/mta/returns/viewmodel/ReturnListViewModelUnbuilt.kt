// Stays out of the build: two members of com.midarix.blibli.mta.returns.viewmodel.ReturnListViewModel that nothing reads
// (roleState and roleStateFlow), moved here unchanged, with the imports they need. roleState's
// seed w_2.i() is a member of the Kotlin collections facade's scrambled name (androidx.lifecycle.w_2) that no caller or
// stand-in explains.
package com.midarix.blibli.mta.returns.viewmodel

import androidx.lifecycle.w_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

internal abstract class ReturnListViewModelUnbuilt(vm: ReturnListViewModel) {

    val roleState = MutableStateFlow(w_2.i())
    val roleStateFlow = roleState.asStateFlow()
}
