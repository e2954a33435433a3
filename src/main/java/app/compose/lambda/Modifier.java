/*
 * Lets app code pass its modifiers wherever a real Compose modifier is expected.
 */
package app.compose.lambda;

/** The app's name for a Compose modifier: a real {@link androidx.compose.ui.Modifier}. */
public interface Modifier extends androidx.compose.ui.Modifier {
    ModifierCompanion Companion = ModifierCompanion.INSTANCE;
}
