/*
 * Opens the sticker picker on a click. It disables the tools, swaps a new StickerPickerView into
 * the other-layout container and shows it. It then hooks up a StickerSelectedListener, which
 * starts the load-and-add chain.
 */
package com.zalriren.musicvideomaker.base

import android.view.View
import android.widget.LinearLayout

import app.video.editor.R
import app.video.editor.widget.StickerPickerView

class StickerButtonClickListener(val slideShow: BaseSlideShow) : View.OnClickListener {

    override fun onClick(v: View?) {
        slideShow.setToolsEnabled(false)
        val stickerSelect = StickerPickerView(slideShow)
        (slideShow.findCachedViewById(R.id.otherLayoutContainer) as LinearLayout).removeAllViews()
        (slideShow.findCachedViewById(R.id.otherLayoutContainer) as LinearLayout).addView(stickerSelect)
        slideShow.showOtherLayout(stickerSelect, slideShow.findCachedViewById(R.id.otherLayoutContainer).height)
        // The listener keeps this click listener, which is how later steps reach slideShow.
        stickerSelect.setCallback(StickerSelectedListener(this))
        slideShow.onStickerPickerOpened()
    }

}
