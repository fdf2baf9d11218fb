package holder

import android.app.Activity
import java.lang.ref.WeakReference

/** A weak hold on the activity that a screen was shown in (null once the activity is gone). */
class ActivityHolder(val reference: WeakReference<out Activity?>)
