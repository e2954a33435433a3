/*
 * Builds a padded column node holding a 22-size icon, then a box node holding a title and a
 * subtitle. Each node follows the same steps: read the composite key hash and composition locals,
 * materialize its modifier, create the node with NodeSetters.Constructor, then set its measure
 * policy and key hash. The subtitle text comes from TextSources for the current context rather
 * than from a resource id.
 */
package app.compose.lambda;

import com.dalnera.barceloog.R;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/* compiled from: OnboardingIgCreationGetReadyScreen.kt */
public final class OnboardingIgCreationGetReadyScreenLambda1 extends Lambda implements Function2 {
    /**
     * Stateless, so a single shared instance is used.
     */
    public static final OnboardingIgCreationGetReadyScreenLambda1 INSTANCE = new OnboardingIgCreationGetReadyScreenLambda1();

    public OnboardingIgCreationGetReadyScreenLambda1() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerApi composer = (ComposerApi) composerArg;
        // The whole column is skipped only for flags 2 while the composer is skipping.
        if (ComposeSupport.changedFlags(changedArg) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.onboarding.ComposableSingletons$OnboardingIgCreationGetReadyScreenKt.lambda-1.<anonymous> (OnboardingIgCreationGetReadyScreen.kt:124)",
                        -2075052464);
            }
            // The same companion serves as the base for the column padding, the icon size and the
            // box modifier.
            ModifierCompanion modifierCompanion = Modifier.Companion;
            UiModifier paddedModifier = Modifiers.padding(modifierCompanion, 20.0f, 15.0f);
            MeasurePolicy columnPolicy = ComposeSupport.columnPolicy(composer);
            // The key hash is read before the node is created, so it reflects this position in the
            // composition.
            int compositeKeyHash = ComposeKeys.getCurrentCompositeKeyHash(composer);
            // The composer must be a ComposerWrapper, or this cast throws ClassCastException.
            ComposerWrapper composerImpl = (ComposerWrapper) composer;
            CompositionLocalMap applier = ComposerWrapper.compositionLocalMap(composerImpl);
            UiModifier materialized = ComposedModifiers.materialize(composer, paddedModifier);
            ComposeFunction nodeFactory = NodeSetters.Constructor;
            // Creates the column node; the same factory is reused below for the box node.
            ComposeNodes.init(composer, composerImpl, nodeFactory);
            Function2 setPolicy = NodeSetters.SetMeasurePolicy;
            // The updater returned here is kept and passed to ComposeRuntime.applyLocals for the
            // box.
            Function2 localsUpdater = ComposeOps.applyPolicy(composer, columnPolicy, applier, setPolicy);
            Function2 setKeyHash = NodeSetters.SetCompositeKeyHash;
            if (composerImpl.inserting || !ComposeChanges.changed(composer, compositeKeyHash)) {
                ComposeUtils.updateRoot(composer, setKeyHash, compositeKeyHash);
            }
            Function2 modifierSetter = NodeSetup.modifierSetter(composer, materialized);
            ScopeModifiers scope = ScopeModifiers.INSTANCE;
            // A flag of 0 is passed when loading the painter, and the icon is sized to 22.0f
            // before it is placed.
            ImageResource glyph = ImageResources.painterResource(composer, R.drawable.barcelona_assets_glyph_instagram, 0);
            IconComposables.Icon(composer, SizeModifiers.size(modifierCompanion, 22.0f), glyph);
            // The box modifier starts from the scope's modification of the companion, with zero
            // padding edges.
            UiModifier textModifier = Modifiers.paddingEdges(scope.apply(modifierCompanion), 0.0f, 0.0f, 0.0f);
            MeasurePolicy boxPolicy = ComposeOps.boxPolicy(Alignments.defaultAlignment(), composer);
            // The box reads its own key hash and locals, since it sits at a different position
            // than the column.
            int compositeKeyHash2 = ComposeKeys.getCurrentCompositeKeyHash(composer);
            CompositionLocalMap applier2 = ComposerWrapper.compositionLocalMap(composerImpl);
            UiModifier materialized2 = ComposedModifiers.materialize(composer, textModifier);
            ComposeNodes.init(composer, composerImpl, nodeFactory);
            Updater.set(composer, boxPolicy, setPolicy);
            if (ComposeRuntime.applyLocals(composer, composerImpl, applier2, localsUpdater) || !ComposeChanges.changed(composer, compositeKeyHash2)) {
                ComposeUtils.updateRoot(composer, setKeyHash, compositeKeyHash2);
            }
            Updater.set(composer, materialized2, modifierSetter);
            String title = StringResources.stringResource(composer, 2131887532);
            long titleSize = TextUnits.defaultSize();
            // The title uses the onSurface color and the default text size.
            TextComposables.SimpleText(composer, null, title, 3072, 65522, UiResources.getOnSurface(composer), titleSize);
            // The text is taken from TextSources for the node's current context, so it depends on
            // that context rather than on a fixed resource.
            String text = TextSources.INSTANCE.get(ComposeNodes.currentContext(composerImpl)).getText();
            long textSize = TextUnits.defaultSize();
            TextComposables.StyledText(composer, null, null, TextStyleDefaults.SUBTITLE, text, 199680, 65490, UiResources.getOnSurfaceVariant(composer), textSize);
            // Closes the open nodes, and its result decides whether the trace end event is sent.
            if (ComposeNodes.endNodesAndCheckTracing(composerImpl)) {
                ComposerTracing.traceEventEnd(-1945502508);
            }
        }
        return Unit.INSTANCE;
    }
}
