/*
 * Draws one selectable option row. The row is padded, holds the label text with a weight modifier,
 * and then a 24-size icon whose tint depends on whether the option is selected. The constructor
 * captures the label resource, the icon resource and the selection flag, and invoke reads them
 * during composition. It builds the row node with its measure policy, locals, key hash and
 * modifier before it emits the two children.
 */
package app.compose.lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Row content of a privacy option: the label text followed by an icon tinted by selection state. */
public final class PrivacyOptionLambda extends Lambda implements Function2 {
    public final int labelRes;
    public final boolean selected;
    public final int iconRes;

    public PrivacyOptionLambda(int labelRes, int iconRes, boolean selected) {
        // Arity 2 matches the two arguments that invoke receives: the composer and the changed
        // flags.
        super(2);
        this.labelRes = labelRes;
        this.iconRes = iconRes;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerApi composer = (ComposerApi) composerArg;
        int changed = ComposeUtils.toInt(changedArg);

        // Earlier output is reused only when the flags equal exactly 2 and getSkipping() is true.
        // For 0 or 3 the whole row is rebuilt.
        if (changed == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A trace section starts only while tracing is active. The matching end below is gated
            // by the boolean that endNodeAndCheckTracing returns.
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(
                        "com.dalnera.barceloog.feed.post.privatereplyconstraints.ui.PrivacyOption.<anonymous> (PrivateReplyConstraintsSheet.kt:196)",
                        1137848849
                );
            }
            ModifierCompanion companion = Modifier.Companion;
            Modifier padding = PaddingKt.padding(companion, 24.0F, 20.0F);
            int labelRes = this.labelRes;
            int iconRes = this.iconRes;
            boolean selected = this.selected;

            RowArrangement arrangement = ArrangementsKt.start;
            VerticalAlignment alignment = Alignment.Top;

            // The row measure policy uses start arrangement and top alignment. Case 8 of
            // ScreenContentLambda builds the same policy.
            MeasurePolicy measurePolicy =
                    RowKt.buttonLayout(arrangement, composer, alignment, 0);
            // This hash is captured before the node starts, so it identifies this call site's
            // position in the composition.
            int currentKey = CompositeKeys.currentKeyHash(composer);

            ComposerWrapper composerImpl = (ComposerWrapper) composer;
            CompositionLocalMap localMap = ComposerWrapper.compositionLocalMap(composerImpl);
            Modifier materialized = ModifierMaterializer.materialize(composer, padding);

            LayoutNodes.startNode(composer, composerImpl);

            Composables.provideLocals(composer, measurePolicy, localMap);

            Function2 setKeyHash = NodeSetters.SetCompositeKeyHash;
            // The key-hash setter runs when the composer is inserting a new node, or when
            // ChangedKt.changed returns false for the key.
            if (composerImpl.inserting || !ChangedKt.changed(composer, currentKey)) {
                Composables.updateWithKey(composer, setKeyHash, currentKey);
            }

            ComposeRuntime.applyModifier(composer, materialized);

            ColumnScope scope = ColumnScope.Default;

            // The label resource is resolved through the composer on each composition.
            String labelStr = StringResources.stringResource(composer, labelRes);

            TextComposables.titleText(
                    composer,
                    Composables.weight(scope, companion),
                    ComposeHelpers.getColorScheme(composer),
                    labelStr
            );

            Painter painter = PainterResources.painterResource(composer, iconRes, 0);
            Modifier alignedModifier = scope.align(alignment, FillKt.size(companion, 24.0F));

            // Selected rows take the highlight color and unselected rows the plain color. The two
            // calls pass different group keys, so they occupy different slots.
            long color = selected
                    ? ColorResources.highlightColorOf(composer, -1199434955)
                    : ColorResources.colorOf(composer, -1199433929);

            ComposerWrapper.endGroup(composerImpl, false);

            // The icon is emitted last, after the group closes, using the tint chosen above.
            IconKt.tintedIcon(composer, alignedModifier, painter, color);

            if (Composables.endNodeAndCheckTracing(composerImpl)) {
                ComposerTracing.traceEventEnd(1981229760);
            }
        }
        return Unit.INSTANCE;
    }
}
