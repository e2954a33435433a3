package app.compose.lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The app's composer handle: every member hands on to the real
 * {@link androidx.compose.runtime.Composer} that {@link #getReal()} returns. {@link UiComposer},
 * {@link Composer} and {@link ComposeContext} are the same handle under the names their callers use.
 */
public interface ComposerApi {
    androidx.compose.runtime.Composer getReal();

    boolean getSkipping();

    default boolean skipping() { return getSkipping(); }

    default boolean isSkipping() { return getSkipping(); }

    default boolean shouldSkip() { return getSkipping(); }

    default boolean skipSupported() { return getSkipping(); }

    void skipToGroupEnd();

    Object rememberedValue();

    default Object nextSlot() { return rememberedValue(); }

    void updateRememberedValue(Object value);

    default void updateValue(Object value) { updateRememberedValue(value); }

    boolean changed(Object value);

    boolean changed(boolean value);

    boolean changed(int value);

    boolean changed(long value);

    boolean changed(float value);

    boolean changed(double value);

    default boolean changedBoolean(boolean value) { return changed(value); }

    default boolean changedLong(long value) { return changed(value); }

    default boolean changedFlag(boolean value) { return changed(value); }

    boolean changedInstance(Object value);

    void startReplaceGroup(int key);

    default void startReplaceableGroup(int key) { startReplaceGroup(key); }

    void endReplaceGroup();

    void startMovableGroup(int key, Object dataKey);

    ComposerApi startRestartGroup(int key);

    RestartScope endRestartGroup();

    void startReusableNode();

    void createNode(Function0<?> factory);

    void useNode();

    void endNode();

    <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block);
}
