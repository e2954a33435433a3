package app.compose.lambda;

/** The app's modifier under the name its callers use; see {@link Modifier}. */
public interface UiModifier extends Modifier {
    ModifierCompanion INSTANCE = ModifierCompanion.INSTANCE;

    ModifierCompanion BASE = ModifierCompanion.INSTANCE;

    EmptyModifier COMPANION = ModifierCompanion.INSTANCE;

    /** This modifier followed by {@code other}, as the app's modifier. */
    default UiModifier then(UiModifier other) {
        return new ModifierOf(((androidx.compose.ui.Modifier) this).then(other));
    }
}
