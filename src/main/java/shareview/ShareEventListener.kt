package shareview

/** Marks the screen that the share list items report their actions to. */
interface ShareEventListener
