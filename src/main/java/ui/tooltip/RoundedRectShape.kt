package ui.tooltip

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

data class RoundedRectShape(
    val cornerRadius: Dp
) {
    /**
     * Builds a closed rounded-rectangle path spanning the full size from the origin, with the same
     * radius on all four corners.
     */
    fun createOutline(density: Density, size: Size): Path {
        // 1. Buat sebuah 'Path' kosong untuk menjadi kanvas kita.
        val path = Path()

        // 2. Terjemahkan ukuran menjadi objek 'Rect' yang bisa kita gunakan.
        val outlineRect = Rect(Offset.Zero, size)

        // 3. Konversi radius dari 'Dp' ke 'Pixel' agar akurat.
        val radiusInPx = with(density) { cornerRadius.toPx() }
        // The same px radius is used for x and y, so corners are circular arcs; a 0.dp radius
        // gives sharp corners.
        val radiusOffset = CornerRadius(radiusInPx, radiusInPx)

        // 4. "Gambar" bentuk RoundRect ke dalam 'Path' menggunakan 'Rect' yang sudah dibuat.
        path.addRoundRect(
            RoundRect(
                // Data dipecah dari outlineRect
                left = outlineRect.left,
                top = outlineRect.top,
                right = outlineRect.right,
                bottom = outlineRect.bottom,

                // Tentukan radius sudut
                topLeftCornerRadius = radiusOffset,
                topRightCornerRadius = radiusOffset,
                bottomLeftCornerRadius = radiusOffset,
                bottomRightCornerRadius = radiusOffset
            )
        )

        // Tutup 'Path' sebelum dikembalikan.
        path.close()

        // 5. Beri 'Path' yang sudah digambar tadi sebagai hasil.
        return path
    }

    /**
     * Prints as "Rect(...)" rather than the class name, so log output and string comparisons see
     * that form.
     */
    override fun toString(): String = "Rect(cornerRadius=$cornerRadius)"
}
