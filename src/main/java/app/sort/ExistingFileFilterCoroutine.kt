package app.sort

import java.io.File

/** Filtra apenas imagens que ainda existem no dispositivo */
suspend fun ExistingFileFilterCoroutine(uris: ArrayList<String>): ArrayList<String> {
    val allExistingImages = uris.filterTo(ArrayList()) { uriString ->
        File(uriString).exists()
    }
    return allExistingImages
}
