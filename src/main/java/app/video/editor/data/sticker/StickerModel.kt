package app.video.editor.data.sticker

// A sticker that the picker offers, by the path of its file.
class StickerModel(val path: String)
