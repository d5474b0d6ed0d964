/*
 * Runs the editor screen: the sticker button opens an overlay, the play and pause button runs a
 * clock that gives the preview position, and the cancel button deletes every sticker on the video.
 * Views are found once by id and then served from a cache. The back key closes the overlay before
 * it leaves the screen.
 */
package com.zalriren.musicvideomaker.base

import android.app.Activity
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import app.video.editor.R
import app.video.editor.model.StickerItem
import app.video.editor.util.LogUtil
import app.video.editor.widget.StickerView

// The editor screen, and the app's launcher activity.
class BaseSlideShow : Activity() {

    /**
     * Holds the stickers on the video in the order they were added.
     */
    val stickerAdapter = StickerAdapter(IndexCallback)

    private val viewCache = HashMap<Int, View>()
    // The preview's position in ms when paused, and the time when it started playing (-1 if paused).
    private var pausedPosition = 0L
    private var playStartedAt = -1L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_slide_show)
        findCachedViewById(R.id.buttonSticker).setOnClickListener(StickerButtonClickListener(this))
        findCachedViewById(R.id.otherLayoutContainer).setOnTouchListener(TouchConsumer)
        findCachedViewById(R.id.buttonPlayAndPause).setOnClickListener {
            // Starting play stores the uptime; pausing folds the time elapsed since then into
            // pausedPosition.
            if (playStartedAt < 0) {
                playStartedAt = SystemClock.uptimeMillis()
                (it as ImageView).setImageResource(R.drawable.ic_pause)
            } else {
                pausePreview()
            }
        }
        findCachedViewById(R.id.cancelAddSticker).setOnClickListener {
            // Each delete runs that sticker's own delete callback; the children are collected into
            // a list first, so views removed during the loop don't shift the indexes.
            val container = findCachedViewById(R.id.stickerContainer) as ViewGroup
            (0 until container.childCount).map { container.getChildAt(it) as StickerView }.forEach { it.delete() }
        }
    }

    /**
     * Each id is looked up once, so later calls return the same view without searching the tree.
     */
    fun findCachedViewById(id: Int): View = viewCache.getOrPut(id) { findViewById(id) }

    fun getTopViewInToolAction(): View = findCachedViewById(R.id.topToolAction)

    fun setToolsEnabled(enabled: Boolean) {
        findCachedViewById(R.id.buttonSticker).isEnabled = enabled
    }

    fun showOtherLayout(view: View, height: Int) {
        findCachedViewById(R.id.otherLayoutContainer).visibility = View.VISIBLE
    }

    override fun onBackPressed() {
        val otherLayout = findCachedViewById(R.id.otherLayoutContainer)
        if (otherLayout.visibility == View.VISIBLE) {
            otherLayout.visibility = View.GONE
            setToolsEnabled(true)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Paused at 0 ms, play pressed at uptime 10000 and read at 11500 gives 1500; while paused the
     * stored position is returned unchanged.
     */
    fun currentPosition(): Int =
            (pausedPosition + if (playStartedAt < 0) 0 else SystemClock.uptimeMillis() - playStartedAt).toInt()

    fun pausePreview() {
        pausedPosition = currentPosition().toLong()
        playStartedAt = -1
        (findCachedViewById(R.id.buttonPlayAndPause) as ImageView).setImageResource(R.drawable.ic_play)
    }

    fun onStickerPickerOpened() {
        LogUtil.log(" --> on sticker picker opened")
    }

    fun onStickerAdded(item: StickerItem, flag: Boolean) {
        for (id in intArrayOf(R.id.cropTimeView, R.id.buttonPlayAndPause, R.id.cancelAddSticker)) {
            findCachedViewById(id).visibility = View.VISIBLE
        }
    }

    fun onStickerDeleted() {
        LogUtil.log(" --> on sticker deleted")
    }
}
