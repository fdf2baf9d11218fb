// Stays out of the build: the member of app.router.intent.RouterIntentUtils that nothing calls (getAppSetting), moved here
// unchanged. It names members declared nowhere: com.bumptech.glide.c_2's
// i() and the application component's appSettingRepository().
package app.router.intent

import app.factory2.AppComponent
import com.bumptech.glide.c_2

internal object RouterIntentUtilsUnbuilt {

  fun getAppSetting() = (c_2.i().d() as AppComponent).appSettingRepository().getAppSetting()
}
