/*
 * Starts share mode 1 for each distinct non-null value from the state flow; keying LaunchedEffect
 * on the value cancels an unfinished share when a new value arrives.
 */
package app.compose.lambda

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext

@Composable fun ShareToInstagramFeed(state: ShareToInstagramFeedState) {
    val shareData = state.stateFlow.collectAsState().value ?: return
    val activity: Activity = LocalContext.current as Activity

    LaunchedEffect(shareData) {
        shareEffect(activity, shareData, state, 1)
    }
}
