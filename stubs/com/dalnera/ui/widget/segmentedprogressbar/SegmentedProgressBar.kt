// Stand-in for the maker's segmented progress bar: a plain View that keeps its segments, offset and settings.
package com.dalnera.ui.widget.segmentedprogressbar

import android.content.Context
import android.util.AttributeSet
import android.view.View

class SegmentedProgressBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var progressOffset = 0f
    var segments = 0
        private set
    var settings = listOf(false, false)
        private set

    fun configure(first: Boolean, second: Boolean) {
        settings = listOf(first, second)
    }

    fun setSegments(count: Int) {
        segments = count
        invalidate()
    }
}
