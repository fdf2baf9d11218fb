package app.util4

/** The elements in a new ArrayList, as bundles and intents take them. */
fun <T> Iterable<T>.toArrayList(): ArrayList<T> = toCollection(ArrayList())
