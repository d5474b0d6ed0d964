/*
 * Function object for index changes; it passes each Int to onIndexChanged.
 */
package com.zalriren.musicvideomaker.base

object IndexCallback : (Int) -> Unit {
    override fun invoke(index: Int) {
        onIndexChanged(index)
    }

    // Index changes are ignored.
    fun onIndexChanged(index: Int) {

    }

}
