package com.midarix.blibli.mta.base.root.core.model.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A product draft saved on the device; the draft itself is in the file named by
 * productDraftFileName, and the id is "storeCode_productCode".
 */
@Entity(tableName = "product_draft")
data class ProductDraftEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "store_code")
    val storeCode: String,
    @ColumnInfo(name = "product_name")
    val productName: String,
    @ColumnInfo(name = "product_code")
    val productCode: String,
    @ColumnInfo(name = "product_draft_file_name")
    val productDraftFileName: String,
    @ColumnInfo(name = "created_date")
    var createdDate: Long,
    @ColumnInfo(name = "modified_date")
    val modifiedDate: Long
)
