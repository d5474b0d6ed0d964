package com.zalriren.musicvideomaker.base

import app.video.editor.model.StickerItem
import i.d.a.v0

// The stickers on the video; onItemSelected gets the index of one that is added selected.
class StickerAdapter(private val onItemSelected: (Int) -> Unit) : v0<StickerItem>() {

    fun addSticker(item: StickerItem) {
        items.add(item)
        if (item.isSelected) onItemSelected(items.size - 1)
    }

    fun removeSticker(item: StickerItem) {
        items.remove(item)
    }

    fun clearSelection() {
        items.forEach { it.isSelected = false }
    }

}
