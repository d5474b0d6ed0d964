/*
 * Shows one sticker image sized to a target box, with a delete handle laid over it. A tap on the
 * handle and a call to delete both run the callback set with setDeleteCallback; the view does not
 * remove itself.
 */
package app.video.editor.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView

import app.video.editor.R

// One sticker, with a delete handle at its top end corner.
class StickerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val image = ImageView(context)
    private var deleteCallback: (() -> Unit)? = null

    init {
        addView(image)
        val handle = ImageView(context)
        handle.setImageResource(R.drawable.ic_delete)
        handle.setOnClickListener { delete() }
        // Added second, so it is child 1 and draws above the image.
        addView(handle, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
    }

    // Scales the sticker to fit the target size and, with center, centres it there.
    fun setStickerBitmap(bitmap: Bitmap, center: Boolean, targetWidth: Int, targetHeight: Int) {
        image.setImageBitmap(bitmap)
        // The smaller ratio keeps the aspect: a 200x100 bitmap in a 400x400 target scales by 2 to
        // 400x200.
        val scale = minOf(targetWidth.toFloat() / bitmap.width, targetHeight.toFloat() / bitmap.height)
        layoutParams = LayoutParams((bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(),
                if (center) Gravity.CENTER else Gravity.TOP or Gravity.START)
    }

    fun setDeleteCallback(callback: () -> Unit) {
        deleteCallback = callback
    }

    fun delete() {
        deleteCallback?.invoke()
    }

}
