package app.compose.lambda

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

/** The empty modifier, as the real `Modifier.Companion`. */
abstract class EmptyModifier : UiModifier, androidx.compose.ui.Modifier by androidx.compose.ui.Modifier

object ModifierCompanion : EmptyModifier()

/** A real modifier as the app's [UiModifier]. */
open class ModifierOf(modifier: androidx.compose.ui.Modifier) : UiModifier, androidx.compose.ui.Modifier by modifier

/** A fill modifier (the real FillElement is private to foundation-layout). */
class FillElement(modifier: androidx.compose.ui.Modifier) : ModifierOf(modifier)

object SizeModifiers {
    @JvmField
    val FILL_MAX = FillElement(androidx.compose.ui.Modifier.fillMaxWidth())

    @JvmField
    val FILL_MAX_WIDTH = FILL_MAX

    @JvmField
    val FILL_MAX_SIZE = FillElement(androidx.compose.ui.Modifier.fillMaxSize())

    @JvmStatic
    fun size(modifier: UiModifier, size: Float): UiModifier = ModifierOf(modifier.size(size.dp))
}
