/*
 * Wraps a runtime Composer so that app code reaches it through ComposerApi, with at most one
 * wrapper per composer, looked up in a weak map. Every call goes straight to the real composer.
 * Calls that open or close groups or nodes then read getInserting again into the public inserting
 * field, so that readers of the field see the state after the last such call. The static helpers
 * let callers that hold only a wrapper end groups and read the current composition locals and
 * density.
 */
package app.compose.lambda;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The one wrapper around a real {@link androidx.compose.runtime.Composer}; {@link #wrap} hands out one
 * per real composer.
 */
public final class ComposerWrapper implements ComposerApi {
    /**
     * One wrapper per composer; every access goes through wrap, under this map's lock.
     */
    private static final Map<androidx.compose.runtime.Composer, ComposerWrapper> WRAPPERS = new WeakHashMap<>();

    private final androidx.compose.runtime.Composer real;
    /** The real composer's inserting, read again after every call that can change it. */
    public boolean inserting;

    /**
     * Package-private: outside callers go through wrap, which keeps the one-per-composer rule.
     */
    ComposerWrapper(androidx.compose.runtime.Composer real) {
        this.real = real;
        this.inserting = real.getInserting();
    }

    public static ComposerWrapper wrap(androidx.compose.runtime.Composer real) {
        // WeakHashMap is not thread-safe, so lookup and insert share one lock; two threads
        // wrapping one composer get the same wrapper.
        synchronized (WRAPPERS) {
            ComposerWrapper wrapper = WRAPPERS.get(real);
            if (wrapper == null) {
                wrapper = new ComposerWrapper(real);
                WRAPPERS.put(real, wrapper);
            }
            // Read again even for a cached wrapper, since the composer may have switched between
            // inserting and updating since it was last wrapped.
            wrapper.inserting = real.getInserting();
            return wrapper;
        }
    }

    @Override
    public androidx.compose.runtime.Composer getReal() { return real; }

    /**
     * Called after the group and node calls below, which can change inserting; createNode and
     * useNode do not call it.
     */
    private void sync() { inserting = real.getInserting(); }

    @Override
    public boolean getSkipping() { return real.getSkipping(); }

    @Override
    public void skipToGroupEnd() { real.skipToGroupEnd(); }

    @Override
    public Object rememberedValue() { return real.rememberedValue(); }

    @Override
    public void updateRememberedValue(Object value) { real.updateRememberedValue(value); }

    @Override
    public boolean changed(Object value) { return real.changed(value); }

    @Override
    public boolean changed(boolean value) { return real.changed(value); }

    @Override
    public boolean changed(int value) { return real.changed(value); }

    @Override
    public boolean changed(long value) { return real.changed(value); }

    @Override
    public boolean changed(float value) { return real.changed(value); }

    @Override
    public boolean changed(double value) { return real.changed(value); }

    @Override
    public boolean changedInstance(Object value) { return real.changedInstance(value); }

    @Override
    public void startReplaceGroup(int key) { real.startReplaceGroup(key); sync(); }

    @Override
    public void endReplaceGroup() { real.endReplaceGroup(); sync(); }

    @Override
    public void startMovableGroup(int key, Object dataKey) { real.startMovableGroup(key, dataKey); sync(); }

    /**
     * Returns this wrapper rather than a new one, so the caller keeps reading the same inserting
     * field.
     */
    @Override
    public ComposerApi startRestartGroup(int key) { real.startRestartGroup(key); sync(); return this; }

    @Override
    public RestartScope endRestartGroup() {
        ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        // A null scope stays null; otherwise the scope is wrapped anew on each call.
        return scope == null ? null : new RestartScope(scope);
    }

    @Override
    public void startReusableNode() { real.startReusableNode(); sync(); }

    @Override
    public void createNode(Function0<?> factory) { real.createNode(factory); }

    @Override
    public void useNode() { real.useNode(); }

    @Override
    public void endNode() { real.endNode(); sync(); }

    @Override
    public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) { real.apply(value, block); }

    /** The real currentCompositionLocalMap. */
    public CompositionLocalMap getCurrentLocalMap() { return real.getCurrentCompositionLocalMap(); }

    public static CompositionLocalMap localsOf(ComposerWrapper composer) { return composer.getCurrentLocalMap(); }

    /** Closes a layout node when [isNode], else a group (replaceable or movable: the runtime ends both alike). */
    public static void endGroup(ComposerWrapper composer, boolean isNode) {
        // A true isNode goes through endNode, so inserting is read again on either path.
        if (isNode) composer.endNode(); else composer.endReplaceGroup();
    }

    public static void endReplaceGroup(ComposerWrapper composer) { composer.endReplaceGroup(); }

    public static void endReplaceGroup(ComposerWrapper composer, boolean inserting) { composer.endReplaceGroup(); }

    /** The composition's locals at this place, as the app's {@link LocalMap}. */
    public static LocalMap currentLocalMap(ComposerWrapper composer) { return new LocalMap(composer.getCurrentLocalMap()); }

    /** The locals at this point, as a layout node takes them. */
    public static app.compose.lambda.CompositionLocalMap compositionLocalMap(ComposerWrapper composer) {
        return new app.compose.lambda.CompositionLocalMap(composer.getCurrentLocalMap());
    }

    /** The density at this point, as a layout node takes it. */
    public static Density currentDensity(ComposerWrapper composer) {
        // Reads LocalDensity from the current local map, casts it to the UI Density and wraps it
        // in the app's Density; a value of any other type fails the cast.
        return new Density((androidx.compose.ui.unit.Density) LocalReader.read(
                new LocalKey(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()), composer.getCurrentLocalMap()));
    }
}
