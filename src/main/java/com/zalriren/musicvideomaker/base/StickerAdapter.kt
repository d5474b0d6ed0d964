package com.zalriren.musicvideomaker.base

import app.video.editor.adapter.BaseListAdapter
import app.video.editor.model.StickerItem

// The stickers on the video; onItemSelected gets the index of one that is added selected.
class StickerAdapter(private val onItemSelected: (Int) -> Unit) : BaseListAdapter<StickerItem>() {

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
