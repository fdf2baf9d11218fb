package com.midarix.blibli.mta.base.root.core.model.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A word product texts may not contain.
 */
@Entity(tableName = "restricted_keyword")
data class RestrictedKeywordEntity(
    @PrimaryKey
    @ColumnInfo(name = "keyword")
    val keyword: String
)
