/*
 * Carries a pickup point's code and name as mutable, parcelable fields that default to empty
 * strings, on top of the aliased base model.
 */
package com.midarix.blibli.mta.instantpickup.model

import android.os.Parcelable

import base.LoadableState as BaseUiModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class PickupPointUiModel(
  var pickupPointCode: String = "",
  var pickupPointName: String = "",
) : BaseUiModel(), Parcelable
