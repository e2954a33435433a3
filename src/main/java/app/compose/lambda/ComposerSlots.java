/*
 * Keeps the runtime's empty-slot marker, read once when the class loads.
 */
package app.compose.lambda;

/** The empty slot: the real {@code ComposerApi.Companion.getEmpty()}. */
public final class ComposerSlots {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
}
