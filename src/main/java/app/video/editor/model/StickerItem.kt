package app.video.editor.model

import android.graphics.Bitmap

// position: the preview's position in ms where the sticker was added; viewId: its StickerView's id.
class StickerItem(val bitmap: Bitmap, var isSelected: Boolean, val state: Int, val position: Int, val viewId: Int)
