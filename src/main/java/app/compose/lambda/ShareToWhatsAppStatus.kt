/*
 * Starts share mode 3 for each non-null value; if the value turns null, the early return removes
 * the effect from composition and cancels its coroutine.
 */
package app.compose.lambda

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext

@Composable
fun ShareToWhatsAppStatus(state: ShareToWhatsAppStatusState) {
    val shareData = state.stateFlow.collectAsState().value ?: return
    val activity: Activity = LocalContext.current as Activity

    LaunchedEffect(shareData) {
        shareEffect(activity, shareData, state, 3)
    }
}
