/*
 * Base for actions, each holding the ActionType it was built with.
 */
package rr

import sr.ActionType

abstract class Action(val actionType: ActionType)
