package media

import android.os.BaseBundle

/**
 * Holds a Bundle or a PersistableBundle under their common type, so that both are read the same
 * way; the bundle may be null.
 */
class BundleWrapper(val bundle: BaseBundle?)
