package app.compose.lambda;

/** The app's modifier under the name its callers use; see {@link Modifier}. */
public interface UiModifier extends Modifier {
    ModifierCompanion INSTANCE = ModifierCompanion.INSTANCE;

    ModifierCompanion BASE = ModifierCompanion.INSTANCE;
}
