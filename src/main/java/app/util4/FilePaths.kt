/*
 * Splits path strings into a base name without directory or extension, and into an extension. Both
 * slash and backslash count as separators, null bytes are rejected, and a colon in the file name
 * is also rejected where the platform separator is a backslash.
 */
package app.util4

object FilePaths {
    private val separatorChar: Char = java.io.File.separatorChar
    private val alternateSeparator: kotlin.Lazy<Char> = lazy { java.lang.System.getProperty("file.separator").get(0) }

    /**
     * "dir/a.tar.gz" gives "a.tar", because only the last extension is removed; null gives null.
     */
    fun baseName(path: String?): String? {
        return path?.let { path: String ->
            val secfix = extractSecuredFix(path)
            path.substring(maxOf(secfix.lastIndexOf('/'), secfix.lastIndexOf('\\')) + 1)
        }?.let { name: String -> removeExt(name) }
    }

    private fun extractSecuredFix(path: String): String {
        if (path.indexOf('\u0000') == -1) {
            return path
        }
        throw IllegalArgumentException("Null byte present in file/path name. There are no known legitimate use cases for such data, but several injection attacks may use it")
    }

    private fun removeExt(name: String): String {
        val index2 = extensionIndex(extractSecuredFix(name))
        return if (-1 != index2) name.substring(0, index2) else name
    }

    /**
     * Returns the text after the last dot of the file name, "" when there is none, or null for a
     * null path: "a/b.txt" gives "txt".
     */
    fun extension(path: String?): String? {
        return path?.let { path: String ->
            val index = extensionIndex(path)
            return@let if (-1 != index) path.substring(index + 1) else ""
        }
    }

    /**
     * Returns the last dot's index, or -1 when there is no dot or a separator comes after it, as
     * in "v1.2/file".
     */
    private fun extensionIndex(path: String?): Int {
        if (path == null) return -1
        if (separatorChar == '\\') {
            var ntfsDotIndex: Int = path.lastIndexOf(separatorChar)
            val alternateIndex: Int = path.lastIndexOf(alternateSeparator.value)
            // Everything after the last separator is the file name; an alternate data stream marker there is rejected
            return when {
                // The file name starts after whichever separator appears last, or at 0 when
                // neither occurs.
                ntfsDotIndex == -1 -> if (alternateIndex == -1) 0 else alternateIndex + 1
                alternateIndex > ntfsDotIndex -> alternateIndex + 1
                else -> ntfsDotIndex + 1
            }.let { extensionIndex: Int ->
                ntfsDotIndex = path.indexOf(':', extensionIndex)
                if (ntfsDotIndex == -1) {
                    ntfsDotIndex = path.lastIndexOf('.')
                    return if (maxOf(path.lastIndexOf('/'), path.lastIndexOf('\\')) > ntfsDotIndex) -1 else ntfsDotIndex
                }
                throw IllegalArgumentException("NTFS ADS separator (':') in file name is forbidden.")
            }
        } else {
            val filenamePos: Int = path.lastIndexOf('.')
            return if (maxOf(path.lastIndexOf('/'), path.lastIndexOf('\\')) > filenamePos) -1 else filenamePos
        }
    }
}
