/*
 * Helpers for views, zip archives, text and product attributes that compile into the class
 * UiHelpersKt, as the file annotation names it, so Java calls them as UiHelpersKt.show(view) and
 * so on. show and hide set a view's visibility, and hide uses GONE, which also frees the view's
 * layout space. addDirectoryToZip walks a directory tree and hands each file to addFileToZip. Both
 * build their entry names with joinZipPath.
 */
@file:JvmName("UiHelpersKt")

package app.accessibility

// The helpers of app.accessibility.UiHelpersKt that live code calls (copied unchanged from UiHelpersKt.kt, which
// stays out: its other members are compiled-form composables and option builders nothing live names). Only this
// comment, the imports and toAttributeUi's ArrayList (the model's parameter type) are new.

import android.view.View
import app.product.AttributeValueModel
import app.product.ProductAttributeModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductAttributeUiModel
import java.io.File
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

fun View.show() {
    visibility = View.VISIBLE
}

@Throws(IOException::class)
fun addFileToZip(stream: ZipOutputStream, basePath: String?, file: File) {
    // An unreadable file is skipped without an error and adds no entry.
    if (!file.canRead()) return
    val zipEntryPath = joinZipPath(basePath, file.name)
    stream.putNextEntry(ZipEntry(zipEntryPath))
    java.io.FileInputStream(file).use { reader ->
        val buffer = ByteArray(4092)
        var count: Int
        // read returns -1 at the end of the file, and count holds how many bytes came in. A file
        // of 10000 bytes is written as 4092, 4092 and then 1816 bytes.
        while (reader.read(buffer).also { count = it } != -1) {
            stream.write(buffer, 0, count)
        }
    }
    stream.closeEntry()
}


@Throws(IOException::class)
fun addDirectoryToZip(stream: ZipOutputStream, parentPath: String?, directory: File) {
    if (!directory.canRead()) return
    val files = directory.listFiles()
    // Entry paths nest by directory name. Parent "logs", directory "img" and file "a.png" give the
    // entry "logs/img/a.png". Directories get no entry of their own, so an empty directory adds
    // nothing.
    val currentPath = joinZipPath(parentPath, directory.name)
    for (file in files) {
        if (file.isDirectory) {
            addDirectoryToZip(stream, currentPath, file)
        } else {
            addFileToZip(stream, currentPath, file)
        }
    }
}


/**
 * Only the first "{" and the first "}" count, and the braces are replaced along with what lies
 * between them. "Hi {name}!" with "you" gives "Hi you!". A "}" that comes before the first "{"
 * leaves the string unchanged.
 */
fun replacePlaceholder(str: String, param: String): String {
    val open = str.indexOf("{")
    val close = str.indexOf("}")
    return if (open == -1 || close == -1 || close < open) {
        str
    } else {
        str.replaceRange(open, close + 1, param).toString()
    }
}

fun View.hide() {
    visibility = View.GONE
}


/**
 * A null or empty base gives the bare name, so top-level entries have no leading slash.
 */
fun joinZipPath(basePath: String?, name: String): String {
    return if (basePath.isNullOrEmpty()) {
        name
    } else {
        "$basePath/$name"
    }
}

/**
 * Each attribute value becomes an AttributeValueModel that carries only its value. The other
 * fields are copied as they are.
 */
fun ProductAttributeUiModel.toAttributeUi(): ProductAttributeModel {
    return ProductAttributeModel(
        attributeName = attributeName,
        attributeValues = ArrayList(attributeValues.map { value -> AttributeValueModel(value.value) }),
        basicView = basicView,
        required = required,
        skuValue = skuValue
    )
}

