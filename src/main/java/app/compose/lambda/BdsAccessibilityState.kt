/*
 * Supplies one remembered AccessibilityListener to the composition through a static composition
 * local whose default is null, so readers outside ProvideAccessibilityState get null. When the
 * provider leaves composition, or the manager instance changes, the same listener is removed from
 * the AccessibilityManager.
 */
package app.compose.lambda

import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext

val accessibilityState = staticCompositionLocalOf<AccessibilityListener?> { null }

@Composable
fun ProvideAccessibilityState(content: @Composable () -> Unit) {
    val context = LocalContext.current
    val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

    // With no key, remember keeps one listener for the provider's whole lifetime, so the instance
    // removed on dispose is the one that was provided.
    val accessibilityListener = remember {
        AccessibilityListener(accessibilityManager)
    }

    DisposableEffect(accessibilityManager) {
        onDispose {
            accessibilityManager.removeAccessibilityStateChangeListener(accessibilityListener)
        }
    }

    CompositionLocalProvider(accessibilityState provides accessibilityListener, content = content)
}
