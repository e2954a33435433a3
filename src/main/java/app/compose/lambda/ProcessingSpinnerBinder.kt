/*
 * Binds a processing-video layout by putting its LoadingSpinnerView into the loading state; it
 * holds no state, so one object serves every view.
 */
package app.compose.lambda

import android.view.View
import com.dalnera.barceloog.R
import com.dalnera.music.common.ui.LoadingSpinnerView

object ProcessingSpinnerBinder : ViewBinder {
    override fun bind(view: View) {
        (view.findViewById<View>(R.id.processing_video_spinner) as LoadingSpinnerView).setLoadingStatus(
            LoadingStatus.LOADING
        )
    }
}
