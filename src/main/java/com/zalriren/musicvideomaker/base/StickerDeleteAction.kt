/*
 * Undoes one sticker added by StickerAddRunnable. It reaches the slide show through the
 * addRunnable chain, removes the view and the adapter item, and pauses the preview. It then clears
 * the selection and hides the crop time view and play/pause button. Finally it notifies the slide
 * show and, if no stickers remain, hides the cancel button.
 */
package com.zalriren.musicvideomaker.base

import android.graphics.Bitmap
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView

import app.video.editor.R
import app.video.editor.widget.StickerView
import app.video.editor.model.StickerItem
import app.video.editor.util.LogUtil

import com.zalriren.musicvideomaker.custom_view.CropVideoTimeView

class StickerDeleteAction(private val sticker: StickerView, private val bitmap: Bitmap?, private val viewId: Int, private val item: StickerItem, private val addRunnable: StickerAddRunnable) : () -> Unit {

    override fun invoke() {
        deleteSticker()
    }

    private fun deleteSticker() {
        //remove sticker view
        val rootContainer = addRunnable.bitmapCallback.loadRunnable.selectedListener.clickListener.slideShow.findCachedViewById(R.id.stickerContainer) as FrameLayout
        // Removes only this view instance, so other stickers in the container stay.
        rootContainer.removeView(sticker)
        //remove item from the adapter
        addRunnable.bitmapCallback.loadRunnable.selectedListener.clickListener.slideShow.stickerAdapter.removeSticker(item)
        addRunnable.bitmapCallback.loadRunnable.selectedListener.clickListener.slideShow.pausePreview()
        addRunnable.bitmapCallback.loadRunnable.selectedListener.clickListener.slideShow.stickerAdapter.clearSelection()
        // Both lookups expect these ids to exist in the view returned by getTopViewInToolAction.
        val cropVideoTimeView = addRunnable.bitmapCallback.loadRunnable.selectedListener.clickListener.slideShow
                .getTopViewInToolAction().findViewById<CropVideoTimeView>(R.id.cropTimeView)
        cropVideoTimeView.visibility = View.INVISIBLE
        val playAndPauseBtn = addRunnable.bitmapCallback.loadRunnable.selectedListener.clickListener.slideShow
                .getTopViewInToolAction().findViewById<AppCompatImageView>(R.id.buttonPlayAndPause)
        playAndPauseBtn.visibility = View.INVISIBLE

        LogUtil.log(" --> on delete sticker")
        addRunnable.bitmapCallback.loadRunnable.selectedListener.clickListener.slideShow.onStickerDeleted()
        // The count is read after removeSticker. Deleting the only sticker leaves 0 and hides the
        // button; deleting one of 3 leaves 2, and it stays visible.
        if (addRunnable.bitmapCallback.loadRunnable.selectedListener.clickListener.slideShow.stickerAdapter.itemCount < 1) {
            val btn = addRunnable.bitmapCallback.loadRunnable.selectedListener.clickListener.slideShow.getTopViewInToolAction()
                    .findViewById<AppCompatImageView>(R.id.cancelAddSticker)
            btn.visibility = View.GONE
        }
    }
}
