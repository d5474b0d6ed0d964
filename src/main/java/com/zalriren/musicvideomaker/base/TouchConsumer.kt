/*
 * Returning true from onTouch keeps the view's own touch handling from running.
 */
package com.zalriren.musicvideomaker.base

import android.view.MotionEvent
import android.view.View

// Consumes every touch event.
object TouchConsumer : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        return true
    }

}
