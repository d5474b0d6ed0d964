/*
 * Takes a loaded, possibly null sticker bitmap and posts a StickerAddRunnable with it to the slide
 * show's UI thread.
 */
package com.zalriren.musicvideomaker.base

import android.graphics.Bitmap

class BitmapCallback(val loadRunnable: StickerLoadRunnable) : (Bitmap?) -> Unit {

    override fun invoke(bitmap: Bitmap?) {
        onBitmapReady(bitmap)
    }

    fun onBitmapReady(bitmap: Bitmap?) {
        loadRunnable.selectedListener.clickListener.slideShow.runOnUiThread(StickerAddRunnable(this, bitmap))
    }

}
