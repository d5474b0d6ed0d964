package com.zalriren.musicvideomaker.base

import app.video.editor.data.sticker.StickerModel
import i.d.a.v0

/**
 * Adds no members of its own; it only binds the parent type to StickerModel.
 */
class StickerItemAdapter : v0<StickerModel>() {

}
