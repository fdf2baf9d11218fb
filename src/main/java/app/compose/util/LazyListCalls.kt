// The compiled-form lazy-list calls hand the item content on as the runtime's composable lambda object (F0.e_2);
// written back in source form, LazyListScope.item/items take a @Composable function type, which that object is
// at run time (ComposableLambda implements the Function forms). These overloads hand the same object on unchanged.
@file:Suppress("UNCHECKED_CAST")

package app.compose.util

import F0.e_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/** LazyListScope.item with the content given as the composable lambda object. */
fun LazyListScope.item(key: Any? = null, contentType: Any? = null, content: e_2) =
    item(key, contentType, content as @Composable LazyItemScope.() -> Unit)

/** LazyListScope.items with the item content given as the composable lambda object. */
fun LazyListScope.items(
    count: Int,
    key: ((index: Int) -> Any)? = null,
    contentType: (index: Int) -> Any? = { null },
    itemContent: e_2
) = items(count, key, contentType, itemContent as @Composable LazyItemScope.(index: Int) -> Unit)
