// Stand-in for the maker's network image widget: a plain ImageView that keeps the address it is given.
package com.dalnera.common.ui.widget.imageview

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

open class IgImageView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs) {
    /** The image's address, and who hears of its load. */
    var url: String? = null
        private set
    var listener: Any? = null
        private set

    /**
     * Only stores both here: nothing is fetched or shown, and the listener is never called.
     */
    fun setUrl(url: String, listener: Any?) {
        this.url = url
        this.listener = listener
    }
}
