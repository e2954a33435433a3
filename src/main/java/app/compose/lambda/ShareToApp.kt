/*
 * Declares the fixed set of share targets and a composable that starts a share effect with mode 0
 * whenever its state flow emits a new non-null value.
 */
package app.compose.lambda

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext

val shareTargets = ShareTargets.of(
    ShareTarget.INSTAGRAM_DIRECT,
    ShareTarget.MESSENGER,
    ShareTarget.WHATSAPP,
    ShareTarget.FACEBOOK,
)

@Composable fun ShareToApp(state: ShareToAppState) {
    val shareData = state.stateFlow.collectAsState().value ?: return
    val activity: Activity = LocalContext.current as Activity

    LaunchedEffect(shareData) {
        // Mode 0 selects this variant; the Instagram feed, Instagram and WhatsApp status
        // composables pass 1, 2 and 3.
        shareEffect(activity, shareData, state, 0)
    }
}
