/*
 * Sends debug messages to Logcat, all under one tag.
 */
package app.video.editor.util

import android.util.Log

object LogUtil {

    private const val TAG = "VideoEditor"

    fun log(message: String) {
        Log.d(TAG, message)
    }

}
