/*
 * Places one newly loaded sticker on screen from the UI thread. It records a StickerItem in the
 * adapter and adds a matching StickerView to the sticker container. It also gives the view a
 * delete action that undoes both.
 */
package com.zalriren.musicvideomaker.base

import android.graphics.Bitmap
import android.view.View
import android.widget.FrameLayout

import app.video.editor.R
import app.video.editor.widget.StickerView
import app.video.editor.model.StickerItem

class StickerAddRunnable(val bitmapCallback: BitmapCallback, private val bitmap: Bitmap?) : Runnable {

    override fun run() {
        // A failed load gives null, and then nothing is added.
        if (bitmap == null) return
        val viewId = View.generateViewId()
        val item = StickerItem(bitmap,
                true, 0, bitmapCallback.loadRunnable.selectedListener.clickListener.slideShow.currentPosition(), viewId)
        bitmapCallback.loadRunnable.selectedListener.clickListener.slideShow.stickerAdapter.clearSelection()
        bitmapCallback.loadRunnable.selectedListener.clickListener.slideShow.stickerAdapter.addSticker(item)
        val rootContainer = bitmapCallback.loadRunnable.selectedListener.clickListener.slideShow.findCachedViewById(R.id.stickerContainer) as FrameLayout
        val sticker = StickerView(bitmapCallback.loadRunnable.selectedListener.clickListener.slideShow, null)
        // Size is read now, so it is 0 if the container has not been laid out yet.
        val targetWidth = rootContainer.width
        val targetHeight = rootContainer.height
        sticker.setStickerBitmap(bitmap, true, targetWidth, targetHeight)
        sticker.id = viewId
        // The delete action keeps this view, item and id, so it removes exactly what this run
        // added.
        sticker.setDeleteCallback(StickerDeleteAction(sticker, bitmap, viewId, item, this))
        rootContainer.addView(sticker)
        // The slide show is told only after both the adapter and the view hold the sticker.
        bitmapCallback.loadRunnable.selectedListener.clickListener.slideShow.onStickerAdded(item, false)
    }

}
