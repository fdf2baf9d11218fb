package app.main

import app.remoteconfig3.FieldLookupAction
import com.google.android.gms.tasks.OnSuccessListener

/**
 * The variant of MainSuccessHandler that the program builds (FirebaseConfigStore's config fetch, variant 2: the
 * result goes to the FieldLookupAction it holds), moved unchanged out of MainSuccessHandler.kt, which stays out of
 * the build (variants 0 and 1 are built by nothing built).
 */
class MainSuccessHandler<T>(
  private val target: Any?,
  private val variant: Int,
) : OnSuccessListener<T> {
  override fun onSuccess(result: T) {
    when (variant) {
      else -> {
        (target as FieldLookupAction).invoke(result)
      }
    }
  }
}
