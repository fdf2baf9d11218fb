/*
 * Holds a color's hex value, names and key, compared and hashed by all four fields.
 */
package com.midarix.blibli.mta.lib.model

data class FamilyColorModel(val hex: String, var name: String, var nameEn: String, var key: String){
    override fun toString(): String {
        return "FamilyColorModel(hex=$hex, name=$name, nameEn=$nameEn, key=$key)"
    }

    /**
     * Combines the field hashes with a multiplier of 31. Name, nameEn and key are mutable, so
     * changing them changes the hash; don't mutate an instance while it is a hash set member or
     * map key.
     */
    override fun hashCode(): Int {
        var result = hex.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + nameEn.hashCode()
        result = 31 * result + key.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FamilyColorModel) return false

        if (hex != other.hex) return false
        if (name != other.name) return false
        if (nameEn != other.nameEn) return false
        if (key != other.key) return false

        return true
    }
}
