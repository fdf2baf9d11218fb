package resources

import android.content.Context

/** The app's strings, read through the context it holds (the chat helpers' "today"/"yesterday" labels). */
class StringsProvider(val context: Context)
