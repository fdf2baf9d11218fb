/*
 * Holds one AccessMappingManager as a public constructor property, with no further behaviour.
 */
package announcement

import analytics.AccessMappingManager

class AccessRepositoryHolder(
        val accessRepository: AccessMappingManager
)
