package app.compose.lambda

import androidx.compose.foundation.layout.fillMaxWidth

/** The empty modifier, as the real `Modifier.Companion`. */
object ModifierCompanion : UiModifier, androidx.compose.ui.Modifier by androidx.compose.ui.Modifier

/** A fill modifier (the real FillElement is private to foundation-layout). */
class FillElement(modifier: androidx.compose.ui.Modifier) : UiModifier, androidx.compose.ui.Modifier by modifier

object SizeModifiers {
    @JvmField
    val FILL_MAX = FillElement(androidx.compose.ui.Modifier.fillMaxWidth())
}
