// Stays out of the build: a member of com.midarix.blibli.mta.device.view.DeviceActivity that nothing reads and the
// injector (app/factory2/SlotTable3) does not set, moved here unchanged with the import
// only it used. It names dialog.DialogHelper, declared nowhere.
package com.midarix.blibli.mta.device.view

import dialog.DialogHelper
import javax.inject.Inject

internal abstract class DeviceActivityUnbuilt {
    @Inject
    lateinit var dialogHelper: DialogHelper
}
