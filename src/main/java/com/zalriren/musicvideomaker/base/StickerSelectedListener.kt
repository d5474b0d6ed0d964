/*
 * On a picked sticker path, pauses the preview, loads that sticker on a new thread, then calls
 * onBackPressed without waiting.
 */
package com.zalriren.musicvideomaker.base

import app.video.editor.widget.StickerPickerView

class StickerSelectedListener(val clickListener: StickerButtonClickListener) : StickerPickerView.StickerPickerCallback {

    override fun onStickerPicked(stickerPath: String) {
        clickListener.slideShow.pausePreview()
        Thread(StickerLoadRunnable(this, stickerPath)).start()
        clickListener.slideShow.onBackPressed()
    }

}
