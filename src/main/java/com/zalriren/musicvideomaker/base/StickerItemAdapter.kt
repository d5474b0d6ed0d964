/*
 * List adapter of StickerModel entries; it adds nothing to BaseListAdapter.
 */
package com.zalriren.musicvideomaker.base

import app.video.editor.adapter.BaseListAdapter
import app.video.editor.data.sticker.StickerModel

class StickerItemAdapter : BaseListAdapter<StickerModel>() {

}
