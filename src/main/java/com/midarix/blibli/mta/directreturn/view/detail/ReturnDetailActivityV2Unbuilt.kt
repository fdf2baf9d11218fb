// Stays out of the build: a member of com.midarix.blibli.mta.directreturn.view.detail.ReturnDetailActivityV2 that nothing
// reads and the injector (app/factory2/SlotTable3) does not set, moved here unchanged with
// the import only it used. It names navigation.ReturnDetailNavigator, declared nowhere.
package com.midarix.blibli.mta.directreturn.view.detail

import javax.inject.Inject
import navigation.ReturnDetailNavigator

internal abstract class ReturnDetailActivityV2Unbuilt {

    @Inject
    lateinit var navigator: ReturnDetailNavigator
}
