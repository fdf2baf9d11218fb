package listeners

/**
 * The specification rows' listener, as AddEditProductSpecificationsActivity implements it. The rows'
 * adapter (PickupPointAttributeAdapter's activity kind) holds the activity itself and calls nothing
 * through this type, so it declares no members.
 */
interface SpecificationItemListener
