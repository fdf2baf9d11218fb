package action

/** A screen that holds one action ([callback]); PhoneSettingSwitchFunction kind 7 runs it. */
interface ActionCallbackHolder {
    val callback: () -> Unit
}
