package com.zalriren.musicvideomaker.base

import app.video.editor.widget.StickerPickerView

class StickerSelectedListener(val button: StickerButtonClickListener) : StickerPickerView.StickerPickerCallback {

    override fun onStickerPicked(stickerPath: String) {
        button.slideShow.pausePreview()
        // Loading runs on a new thread, and the picker closes without waiting for it.
        Thread(StickerLoadRunnable(this, stickerPath)).start()
        button.slideShow.onBackPressed()
    }

}
