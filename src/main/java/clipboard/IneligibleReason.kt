package clipboard

/**
 * Why an account can't be deleted: the common type of the reason markers in
 * account.model.MarkerStates, which EligibleAccountData carries and its collectors compare by
 * identity.
 */
abstract class IneligibleReason
