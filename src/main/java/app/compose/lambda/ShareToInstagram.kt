/*
 * Builds the intent that hands a shared file and a content URL to an add-to-reel action, and
 * drives share mode 2 from its state flow. buildAddToReelIntent turns the file path into a
 * FileProvider content URI, puts it and the URL into extras, and grants read access on that URI to
 * a second package.
 */
package app.compose.lambda

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.FileProvider
import java.io.File

fun buildAddToReelIntent(
    activity: Activity,
    content: ShareContent
): Intent {
    // getUriForFile throws IllegalArgumentException if the file lies outside the paths configured
    // for this authority.
    val uriForFile = FileProvider.getUriForFile(
        activity,
        "com.dalnera.barceloog.fileprovider",
        File(content.filePath)
    )

    return Intent("com.dalnera.share.ADD_TO_REEL_THREAD").apply {
        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        putExtra("source_application", "com.dalnera.barceloog")
        putExtra("interactive_asset_uri", uriForFile)
        putExtra("content_url", content.contentUrl)
        putExtra("com.dalnera.platform.extra.APPLICATION_ID", "YOUR_FACEBOOK_APP_ID")
        // The grant runs while the intent is built, before it is sent, and it lasts until revoked.
        // The flag set on the intent covers only the app that receives it.
        activity.grantUriPermission(
            "com.dalnera.android",
            uriForFile,
            Intent.FLAG_GRANT_READ_URI_PERMISSION
        )
    }
}

@Composable fun ShareToInstagram(state: ShareToInstagramState) {
    val shareData = state.stateFlow.collectAsState().value ?: return
    val activity: Activity = LocalContext.current as Activity

    LaunchedEffect(shareData) {
        shareEffect(activity, shareData, state, 2)
    }
}
