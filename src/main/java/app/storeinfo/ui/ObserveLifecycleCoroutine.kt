package app.storeinfo.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ReasonInputFragment.ObserveLifecycleCoroutine() {
  // The block is cancelled when the fragment drops below RESUMED and restarted on each resume.
  lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
    viewModel.flagFlow.collectLatest(flagCollector())
    viewModel.messages.observe(viewLifecycleOwner, observeViewModel(viewModel))
  }
}
