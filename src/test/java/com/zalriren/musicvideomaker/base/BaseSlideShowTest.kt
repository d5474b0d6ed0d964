/*
 * Drives the launcher activity under Robolectric through the sticker flow: opening the picker,
 * adding stickers, timing the preview, and removing stickers by their handle or by the cancel
 * button. pick waits for the threads a pick starts and then drains the main looper, so each
 * assertion sees the stickers already on screen.
 */
package com.zalriren.musicvideomaker.base

import android.os.Looper
import android.view.View
import android.view.ViewGroup

import app.video.editor.R
import app.video.editor.widget.StickerView

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBitmapFactory

import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BaseSlideShowTest {

    // The app as it starts, from the manifest's launcher intent.
    private val slideShow = RuntimeEnvironment.getApplication().let { app ->
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // asSubclass fails unless the launcher is BaseSlideShow; setup runs create, start and
        // resume and makes the window visible, so views get sizes.
        val activity = Class.forName(intent.component!!.className).asSubclass(BaseSlideShow::class.java)
        Robolectric.buildActivity(activity, intent).setup().get()
    }
    private val container = slideShow.findViewById<ViewGroup>(R.id.stickerContainer)
    /**
     * Read afresh on each use, so it reflects the stickers at that moment.
     */
    private val stickers get() = (0 until container.childCount).map { container.getChildAt(it) as StickerView }
    private val items get() = slideShow.stickerAdapter.items

    private fun view(id: Int) = slideShow.findViewById<View>(id)
    private fun shown(vararg ids: Int) = ids.map { view(it).isShown }
    private fun picker(): ViewGroup {
        view(R.id.buttonSticker).performClick()
        // Expects the picker as the overlay's first child once the sticker button is clicked.
        return slideShow.findViewById<ViewGroup>(R.id.otherLayoutContainer).getChildAt(0) as ViewGroup
    }

    // Waits for a pick's loading thread, then runs what it posted to the UI thread.
    private fun pick(pick: () -> Unit) {
        // Threads alive before the pick are left out; only new ones with default Thread-N names
        // are joined, each for up to 5 s.
        val before = Thread.getAllStackTraces().keys
        pick()
        (Thread.getAllStackTraces().keys - before).filter { it.name.startsWith("Thread-") }.forEach { it.join(5000) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Each index is a child of a freshly opened picker, so every add reopens it.
     */
    private fun addStickers(vararg indexes: Int) = indexes.forEach { pick { picker().getChildAt(it).performClick() } }

    @Test
    fun startsWithTheEditor() {
        assertEquals(listOf(true, false, false, false, false), listOf(view(R.id.buttonSticker).isEnabled) +
                shown(R.id.otherLayoutContainer, R.id.cropTimeView, R.id.buttonPlayAndPause, R.id.cancelAddSticker))
    }

    @Test
    fun picksTwoStickersOntoTheVideoAtThePreviewPositions() {
        val picker = picker()
        assertEquals(listOf(false, true), listOf(view(R.id.buttonSticker).isEnabled, picker.isShown))
        addStickers(0)
        assertEquals(listOf(true, false, true), listOf(view(R.id.buttonSticker).isEnabled) +
                shown(R.id.otherLayoutContainer, R.id.cancelAddSticker))
        // The preview plays for 1.5 s; the second pick pauses it.
        view(R.id.buttonPlayAndPause).performClick()
        // Robolectric moves SystemClock forward with the looper, so the preview clock reads 1500
        // ms or more here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        addStickers(1)
        // The extra second runs while paused, so the position must not move: the first sticker
        // keeps 0 and the second the paused position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        // Paused: the preview is still where the second sticker was added.
        assertEquals(listOf(true, 0, slideShow.currentPosition()), listOf(slideShow.currentPosition() >= 1500) + items.map { it.position })
        // Only the latest sticker stays selected.
        assertEquals(listOf(false, true), items.map { it.isSelected })
        assertEquals(items.map { it.viewId }, stickers.map { it.id })
        val side = minOf(container.width, container.height)
        // Square stickers fill the shorter side of the container and sit centred along its width.
        assertEquals(List(2) { listOf(true, side, side, (container.width - side) / 2) },
                stickers.map { listOf(side > 0, it.width, it.height, it.left) })
    }

    @Test
    fun anUnreadableStickerAddsNothing() {
        // As on a device: null for data that is no image.
        ShadowBitmapFactory.setAllowInvalidImageData(false)
        // The file holds text, so decoding it yields null.
        val file = File(slideShow.filesDir, "broken.png").apply { writeText("not an image") }
        pick { StickerSelectedListener(StickerButtonClickListener(slideShow)).onStickerPicked(file.path) }
        assertEquals(listOf(0, 0), listOf(container.childCount, items.size))
    }

    @Test
    fun theDeleteHandleRemovesItsSticker() {
        addStickers(0, 1)
        val (first, second) = stickers
        // Child 1 of a StickerView is its delete handle.
        second.getChildAt(1).performClick()
        assertEquals(listOf(listOf(first), listOf(first.id)), listOf(stickers, items.map { it.viewId }))
        // With one sticker left, the time view and play button hide, but cancel stays.
        assertEquals(listOf(false, false, true), shown(R.id.cropTimeView, R.id.buttonPlayAndPause, R.id.cancelAddSticker))
        first.getChildAt(1).performClick()
        assertEquals(listOf(0, false), listOf(items.size, view(R.id.cancelAddSticker).isShown))
    }

    @Test
    fun cancelAddStickerRemovesEverySticker() {
        addStickers(0, 1)
        view(R.id.cancelAddSticker).performClick()
        assertEquals(listOf(0, 0, false), listOf(container.childCount, items.size, view(R.id.cancelAddSticker).isShown))
    }
}
