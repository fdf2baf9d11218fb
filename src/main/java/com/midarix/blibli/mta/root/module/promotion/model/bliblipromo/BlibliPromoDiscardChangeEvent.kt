/*
 * Wraps one nullable editApplied flag as an event. Equals compares only that flag, and hashCode
 * gives 0 when it is null.
 */
package com.midarix.blibli.mta.root.module.promotion.model.bliblipromo

data class BlibliPromoDiscardChangeEvent(var editApplied: Boolean? = null) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is BlibliPromoDiscardChangeEvent) return false

		if (editApplied != other.editApplied) return false

		return true
	}

	override fun hashCode(): Int {
		return editApplied?.hashCode() ?: 0
	}
}
