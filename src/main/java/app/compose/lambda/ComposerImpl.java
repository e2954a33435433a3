package app.compose.lambda;

/** The composer wrapper under the name its callers cast to; see {@link UiComposerImpl}. */
public class ComposerImpl extends UiComposerImpl {
    ComposerImpl(androidx.compose.runtime.Composer real) {
        super(real);
    }

    /** The locals at this point, as a layout node takes them. */
    public static CompositionLocalMap compositionLocalMap(UiComposerImpl composer) {
        return new CompositionLocalMap(composer.getCurrentLocalMap());
    }

    /** The density at this point, as a layout node takes it. */
    public static Density currentDensity(UiComposerImpl composer) {
        return new Density((androidx.compose.ui.unit.Density) LocalReader.read(
                new LocalKey(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()), composer.getCurrentLocalMap()));
    }

    /** Ends the layout node (when {@code isNode}) or the group that the part opened last; see {@link #endGroup}. */
    public static void setSkipping(UiComposerImpl composer, boolean isNode) {
        endGroup(composer, isNode);
    }

    public static void endReplaceGroupOf(ComposerImpl composer) { composer.endReplaceGroup(); }

    /** The composition's locals at this place, as the app's {@link LocalMap}. */
    public static LocalMap currentLocalMap(ComposerImpl composer) { return new LocalMap(composer.getCurrentLocalMap()); }
}
