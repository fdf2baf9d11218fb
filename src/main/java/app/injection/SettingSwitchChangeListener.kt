/*
 * Reacts to two settings switches, picked by the type code. Type 0 clears the stored token when
 * switched off and asks for permission when switched on. Any other type opens the biometric
 * permission screen when on and disables biometrics when off.
 */
package app.injection

import com.midarix.blibli.mta.lib.blue3.widget.Blue3Switch
import com.midarix.blibli.mta.setting.view.impl.SettingActivity
import app.router.LevelRouter

class SettingSwitchChangeListener(private val activity: SettingActivity, private val type: Int) : (Blue3Switch, Boolean) -> Unit {
    override fun invoke(view: Blue3Switch, isChecked: Boolean) {
        when(type){
            0 ->{
                if (!isChecked){
                    activity.loginSessionRepository.setToken(null)
                }else{
                    // When permissionHelper is null, switching on does nothing here.
                    activity.permissionHelper?.request()
                }

            }
            else ->{
                if (isChecked) LevelRouter.openBiometricPermission(activity)
                else {
                    activity.settingViewModel.disableBiometric()
                }
            }
        }
    }

}
