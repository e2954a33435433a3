/*
 * Lets app modifiers chain while staying in the app's modifier type.
 */
package app.compose.lambda;

/** The app's modifier as the parts build it; see {@link Modifier}. */
public interface UiModifier extends Modifier {
    /** This modifier followed by {@code other}, as the app's modifier. */
    default UiModifier then(UiModifier other) {
        // Every implementor is cast to a Compose Modifier here, and one that is not throws; the
        // result is wrapped in ModifierOf to keep the app type.
        return new ModifierOf(((androidx.compose.ui.Modifier) this).then(other));
    }
}
