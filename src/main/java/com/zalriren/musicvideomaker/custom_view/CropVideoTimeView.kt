/*
 * An empty custom view that adds nothing to View's behaviour.
 */
package com.zalriren.musicvideomaker.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.View

class CropVideoTimeView(context: Context, attrs: AttributeSet?) : View(context, attrs)
