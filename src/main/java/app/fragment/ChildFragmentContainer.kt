package app.fragment

import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * Hosts child fragments of [fragmentManager] inside Compose: lays out a fragment container whose id
 * survives recreation, and once the container exists lets [fillContainer] add its fragments to a
 * transaction for that container id. The transaction is committed, so it runs after the container
 * is attached. A null [modifier] fills the available space.
 */
@Composable
fun ChildFragmentContainer(
    modifier: Modifier?,
    fragmentManager: FragmentManager,
    fillContainer: (FragmentTransaction, Int) -> Unit,
) {
    val containerId = rememberSaveable { View.generateViewId() }
    AndroidView(
        modifier = modifier ?: Modifier.fillMaxSize(),
        factory = { context ->
            FragmentContainerView(context).also { container ->
                container.id = containerId
                val transaction = fragmentManager.beginTransaction()
                fillContainer(transaction, containerId)
                transaction.commit()
            }
        },
    )
}
