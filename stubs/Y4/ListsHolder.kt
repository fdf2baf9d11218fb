// Stand-in for the image loader's component registry (its five component lists; the library is not served here), which
// the registry-lists kind (22) of app.binding.LayoutBinding copies. Nothing constructs that kind.
package Y4

class ListsHolder(
    val firstItems: List<Any?> = emptyList(),
    val secondItems: List<Any?> = emptyList(),
    val thirdItems: List<Any?> = emptyList(),
    val fourthItems: List<Any?> = emptyList(),
    val fifthItems: List<Any?> = emptyList()
)
