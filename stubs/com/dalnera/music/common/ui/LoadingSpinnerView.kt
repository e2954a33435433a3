// Stand-in for the maker's loading spinner: a plain ProgressBar, shown while its status is loading.
package com.dalnera.music.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import app.compose.lambda.LoadingStatus

class LoadingSpinnerView(context: Context, attrs: AttributeSet?) : ProgressBar(context, attrs) {
    var status: LoadingStatus? = null
        private set

    fun setLoadingStatus(status: LoadingStatus) {
        this.status = status
        visibility = if (status == LoadingStatus.LOADING) View.VISIBLE else View.GONE
    }
}
