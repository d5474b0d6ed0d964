package app.video.editor.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory

object StickerLoader {

    // Hands the callback the decoded file, or null where it can't be read.
    fun loadBitmap(path: String, callback: (Bitmap?) -> Unit) {
        callback(BitmapFactory.decodeFile(path))
    }

}
