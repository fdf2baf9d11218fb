package app.storeinfo.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ReasonInputFragment.ObserveLifecycleCoroutine() {
  // The messages are observed once for the view's lifetime; the flag collection never completes,
  // so it is cancelled when the fragment drops below RESUMED and restarted on each resume.
  viewModel.messages.observe(viewLifecycleOwner, observeViewModel(viewModel))
  lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
    viewModel.flagFlow.collectLatest(flagCollector())
  }
}
