package app.core

// The part of app.core.MoEngageFileManager that live code reaches (copied unchanged from MoEngageFileManager.kt,
// which stays out: its other roles are an image loader's resource-opener factory and MoEngage file helpers that
// nothing live calls): the constructor the component and the notification code use, the context, writeFile (the
// notification sound downloaders) and the base folder. Only this comment, the imports and the class header (the
// image loader's interfaces dropped) are new.

import analytics.ResourceDecoder
import android.content.Context
import logging.Logger2 as Logger
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class MoEngageFileManager : ResourceDecoder {
    val mode: Int
    val context: Context

    constructor(context: Context, mode: Int) {
        this.mode = mode
        this.context = context
        // Every mode except 2 makes sure the base folder exists
        if (mode != 2) {
            val directory = getBaseDirectory() + "/"
            val dir = File(directory)
            if (!dir.exists()) {
                Logger.info("Core_MoEFileManager createBaseFolderIfRequired() : MoEngage base folder does not exist. Will create it.")
                // mkdir creates only the last level; the files directory is expected to already
                // exist.
                dir.mkdir()
            } else {
                Logger.info("Core_MoEFileManager createBaseFolderIfRequired() : MoEngage base folder exists. Need not create another one.")
            }
        }
    }

    /**
     * Writes into the app's private files directory, replacing any existing file with that name.
     */
    @Throws(IOException::class)
    fun writeFile(fileName: String, bytes: ByteArray?) {
        var fos: FileOutputStream? = null
        try {
            fos = context.openFileOutput(fileName, Context.MODE_PRIVATE)
            fos.write(bytes)
        } finally {
            if (fos != null)
                fos.close()
        }
    }

    /**
     * Every path this class builds sits under this private folder, which is not in external
     * storage.
     */
    fun getBaseDirectory(): String {
        val sdCard = context.filesDir
        return "${sdCard.absolutePath}/moengage"
    }
}
