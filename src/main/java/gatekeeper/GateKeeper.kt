/*
 * Pairs a name with a boolean; data class equality compares both.
 */
package gatekeeper

data class GateKeeper(val name: String, val value: Boolean)
