package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader

fun Bitmap.applyGradient(
    originalBitmap: Bitmap,
    colorStart: String,
    colorEnd: String
): Bitmap {
    // Returns a new ARGB_8888 bitmap of the same size; originalBitmap is left unchanged.
    val width = originalBitmap.width
    val height = originalBitmap.height

    // Crear un nuevo bitmap con el mismo tamaño que el original
    val resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(resultBitmap)

    // Dibujar el bitmap original en el nuevo bitmap
    canvas.drawBitmap(originalBitmap, 0f, 0f, null)

    // Configurar el Paint para aplicar el gradiente
    val paint = Paint().apply {
        // parseColor accepts forms like "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on strings it cannot parse.
        shader = LinearGradient(
            0f, 0f, width.toFloat(), 0f,  // Gradiente horizontal
            Color.parseColor(colorStart),
            Color.parseColor(colorEnd),
            Shader.TileMode.CLAMP
        )
        // SRC_IN keeps only the destination's alpha, so the gradient shows where the original
        // bitmap has opaque pixels.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)  // Mezclar con el color original
    }

    // Dibujar el gradiente sobre el bitmap existente
    canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)

    return resultBitmap
}
