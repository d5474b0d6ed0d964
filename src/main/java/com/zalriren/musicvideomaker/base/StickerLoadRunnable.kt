/*
 * Loads the sticker bitmap at stickerPath and hands the result to a BitmapCallback holding this
 * runnable.
 */
package com.zalriren.musicvideomaker.base

import app.video.editor.util.StickerLoader

class StickerLoadRunnable(val selectedListener: StickerSelectedListener, private val stickerPath: String) : Runnable {

    override fun run() {
        StickerLoader.loadBitmap(stickerPath, BitmapCallback(this))
    }

}
