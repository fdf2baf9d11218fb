package app.result

import android.content.Intent

/** An activity's result as NavigationResultContract kind 2 hands it back: the returned intent (null unless OK) and the result code. */
class IntentResult(val intent: Intent?, val resultCode: Int)
