package optionbase

/**
 * Base of the option singletons that screens emit as events or keep as the selected choice
 * (sort, filter, default); each option is one shared instance and is compared by identity.
 */
abstract class BaseOption
