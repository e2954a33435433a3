/*
 * Launches one permalink share for each distinct non-null bundle from the state flow, passing the
 * activity, session and image request listener; a null value composes nothing.
 */
package app.compose.lambda

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext

@Composable fun PermalinkShareSheet(state: PermalinkShareState) {
    val shareInfo: ShareInfoBundle = state.stateFlow.collectAsState().value ?: return
    // The cast throws ClassCastException if the composition is hosted by a context that is not an
    // Activity.
    val activity: Activity = LocalContext.current as Activity
    val session = LocalUserSession.current
    val listener = LocalImageRequestListener.current

    LaunchedEffect(shareInfo) {
        sharePermalink(activity, shareInfo, state, listener, session)
    }
}
