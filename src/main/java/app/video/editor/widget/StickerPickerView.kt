/*
 * Builds a row of sticker images from the app's bundled sticker assets and hands the file path of
 * a tapped one to the callback set with setCallback. Each asset is copied into app storage,
 * decoded for its thumbnail and added to the adapter in listing order.
 */
package app.video.editor.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.widget.ImageView
import android.widget.LinearLayout

import app.video.editor.data.sticker.StickerModel

import com.zalriren.musicvideomaker.base.StickerItemAdapter

import java.io.File

// The app's stickers, copied from assets to files that StickerLoader can open by path.
class StickerPickerView(context: Context) : LinearLayout(context) {

    interface StickerPickerCallback {
        fun onStickerPicked(stickerPath: String)
    }

    private val adapter = StickerItemAdapter()
    private var callback: StickerPickerCallback? = null

    init {
        val dir = File(context.filesDir, "stickers").apply { mkdirs() }
        for (name in context.assets.list("stickers").orEmpty()) {
            val file = File(dir, name)
            // An existing copy is kept as it is, so later openings skip the copy.
            if (!file.exists()) context.assets.open("stickers/$name").use { file.writeBytes(it.readBytes()) }
            val sticker = StickerModel(file.path)
            adapter.items.add(sticker)
            val image = ImageView(context)
            image.setImageBitmap(BitmapFactory.decodeFile(sticker.path))
            // Until setCallback is called, taps do nothing.
            image.setOnClickListener { callback?.onStickerPicked(sticker.path) }
            addView(image)
        }
    }

    fun setCallback(callback: StickerPickerCallback) {
        this.callback = callback
    }

}
