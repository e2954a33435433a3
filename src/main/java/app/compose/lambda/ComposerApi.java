/*
 * Declares the composer calls that the app's composables make: slot reads and writes, change
 * checks, and group and node starts and ends. ComposerWrapper implements it by handing each call
 * to a real runtime Composer. Each start must be paired with its matching end, in order.
 */
package app.compose.lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The app's composer handle: every member hands on to the real
 * {@link androidx.compose.runtime.Composer} that {@link #getReal()} returns.
 */
public interface ComposerApi {
    androidx.compose.runtime.Composer getReal();

    boolean getSkipping();

    void skipToGroupEnd();

    Object rememberedValue();

    void updateRememberedValue(Object value);

    boolean changed(Object value);

    boolean changed(boolean value);

    boolean changed(int value);

    boolean changed(long value);

    boolean changed(float value);

    boolean changed(double value);

    boolean changedInstance(Object value);

    void startReplaceGroup(int key);

    void endReplaceGroup();

    void startMovableGroup(int key, Object dataKey);

    ComposerApi startRestartGroup(int key);

    /**
     * Null when the real composer returns no scope, as ComposerWrapper maps it.
     */
    RestartScope endRestartGroup();

    void startReusableNode();

    void createNode(Function0<?> factory);

    void useNode();

    void endNode();

    <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block);
}
