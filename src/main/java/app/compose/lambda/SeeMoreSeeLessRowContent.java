/*
 * Renders the content of a see more / see less row; it is invoked with a scope, the composer and
 * change flags. When isExpanded is set, it hands the layout to Panel.draw with an
 * ExpandedRowLambda built from the same state and callbacks. Otherwise it emits a collapsed row
 * inline: a rounded, bordered container holding a weighted label and two 32-unit icon buttons.
 * Each button's ClickHandler is remembered in the composer's slots and rebuilt only when the
 * toggle or the matching click callback changes, and each branch opens a replace group closed by
 * the shared endGroup at the end.
 */
package app.compose.lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

public final class SeeMoreSeeLessRowContent extends Lambda implements Function3 {
  /**
   * Fixed at construction, so switching between the expanded and collapsed layouts needs a new
   * instance.
   */
  public final boolean isExpanded;
  public final IntState expandedState;
  public final ToggleCallback onToggle;
  public final ClickCallback onSeeMoreClick;
  public final ClickCallback onSeeLessClick;

  @Override
  public final Object invoke(Object scope, Object composerArg, Object changedArg) {
    // Neither scope nor changedArg is read, so unlike the icon lambdas this body never skips.
    ComposerApi composer = (ComposerApi) composerArg;
    if (ComposerTracing.isTraceInProgress()) {
      ComposerTracing.traceEventStart("com.dalnera.barceloog.feed.post.ui.SeeMoreSeeLessRow.<anonymous>.<anonymous> (SeeMoreSeeLessRow.kt:66)", -1763907774);
    }

    if (this.isExpanded) {
      // Each branch uses a distinct group key, so flipping isExpanded makes the composer replace
      // one layout's slots instead of reusing the other's.
      composer.startReplaceGroup(520760790);
      Spacing horizontalSpacing = Dimens.dp(10.0F);
      Spacing verticalSpacing = Dimens.dp(10.0F);
      IntState state = this.expandedState;
      // The state's current value goes to Panel.draw as a plain int, while the state object itself
      // goes to ExpandedRowLambda.
      int stateValue = ((Number) state.getValue()).intValue();
      Modifier panelModifier = Paddings.padding(Modifier.Companion, 60.0F, 6.0F, 18.0F, 16.0F);
      Panel.draw(horizontalSpacing, verticalSpacing, composer, null, panelModifier,
          ComposableLambdas.composableLambda(composer, new ExpandedRowLambda(state, this.onToggle, this.onSeeMoreClick, this.onSeeLessClick), -73623535),
          stateValue, 0, 1573296, 40);
    } else {
      composer.startReplaceGroup(522637406);
      Spacing spacing = Dimens.dp(8.0F);
      Arrangement arrangement = Arrangements.start;
      ModifierCompanion companion = Modifier.Companion;
      Modifier sizedModifier = Sizes.size(Paddings.padding(companion, 60.0F, 6.0F, 18.0F, 12.0F), 44.0F);
      long backgroundColor;
      // Dark mode takes accent and light mode takes secondaryText. Each read sits in its own keyed
      // group, which the endGroup call below closes, so the two choices keep separate slots.
      if (ThemeUtils.isDarkMode(composer)) {
        composer.startReplaceGroup(986706038);
        backgroundColor = BdsTheme.colors(composer).accent;
      } else {
        composer.startReplaceGroup(986708183);
        backgroundColor = BdsTheme.colors(composer).secondaryText;
      }

      ComposerWrapper composerImpl = (ComposerWrapper) composer;
      ComposerWrapper.endGroup(composerImpl, false);
      Modifier backgroundModifier = Backgrounds.background(sizedModifier, Shapes.roundedCorner(16.0F), backgroundColor);
      long borderColor = BdsTheme.colors(composer).border;
      Shape borderShape = Shapes.roundedCorner(12.0F);
      Modifier rowModifier = Paddings.padding(BorderKt.border(backgroundModifier, new SolidBrush(borderColor), borderShape, 1.0F), 12.0F, 0.0F, 8.0F, 0.0F);
      ToggleCallback toggle = this.onToggle;
      ClickCallback seeLessClick = this.onSeeLessClick;
      ClickCallback seeMoreClick = this.onSeeMoreClick;
      MeasurePolicy measurePolicy = ColumnKt.rowPolicy(spacing, composer, arrangement, 54);
      int keyHash = Composables.currentCompositeKeyHash(composer);
      Density density = ComposerWrapper.currentDensity(composerImpl);
      Modifier materialized = Modifiers.materialize(composer, rowModifier);
      ClickCallback nodeFactory = NodeSetters.Constructor;

      // Row layout node emitted inline: create or reuse the node, then update its properties
      composer.startReusableNode();
      // inserting is true the first time this spot is composed, when a node must be built from the
      // factory; later passes reuse the existing node.
      if (composerImpl.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }

      Updater.set(composer, measurePolicy, NodeSetters.SetMeasurePolicy);
      Updater.set(composer, density, NodeSetters.SetDensity);
      Function2 setKeyHash = NodeSetters.SetCompositeKeyHash;
      // The key hash is always written on insertion; on recomposition it is written only if it
      // differs from the remembered slot, so an unchanged hash skips apply.
      if (composerImpl.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
        composer.updateRememberedValue(keyHash);
        composer.apply(keyHash, setKeyHash);
      }

      Updater.set(composer, materialized, NodeSetters.SetModifier);
      RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
      String label = StringResources.stringResource(composer, 2131887498);
      TextStyle bodyStyle = BdsTheme.typography(composer).body;
      long textColor = BdsTheme.colors(composer).textSecondary;
      // Weight 1 with fill makes the label take all width left after the two 32-unit buttons,
      // pushing them to the row's end.
      BdsText.text(null, composer, rowScope.weight(companion, 1.0F, true), bodyStyle, null, null, null, label, null, 0, 0, 1, 2, 0, 390,
          44024, textColor, 0L, 0L, false);

      ButtonStyle closeStyle = BdsButtonStyles.iconInvertedPrimary(composer);
      ButtonKind iconKind = ButtonKind.ICON;
      Modifier closeSize = Sizes.squareSize(companion, 32.0F);
      // Non-short-circuit | runs both change checks on every pass; with || a true first check
      // would skip the second and shift later slot reads.
      boolean closeChanged = composer.changedInstance(toggle) | composer.changed(seeLessClick);
      // Slots are read in call order, so this read must stay before the check button's. EMPTY
      // means nothing was stored yet, which forces a handler to be built.
      Object closeHandler = composer.rememberedValue();
      if (closeChanged || closeHandler == ComposerSlots.EMPTY) {
        // The close button gets a SEE_LESS handler bound to seeLessClick, and the check button
        // below gets SEE_MORE with seeMoreClick.
        closeHandler = new ClickHandler(ClickHandler.SEE_LESS, toggle, seeLessClick);
        composer.updateRememberedValue(closeHandler);
      }
      BdsIconButton.draw(null, composer, closeSize, iconKind, closeStyle, (ClickCallback) closeHandler, null, SeeMoreSeeLessRowSingletons.closeIconContent, 100859952, 204, false, false);

      ButtonStyle checkStyle = BdsButtonStyles.iconInvertedPrimary(composer);
      Modifier checkSize = Sizes.squareSize(companion, 32.0F);
      boolean checkChanged = composer.changedInstance(toggle) | composer.changed(seeMoreClick);
      Object checkHandler = composer.rememberedValue();
      if (checkChanged || checkHandler == ComposerSlots.EMPTY) {
        checkHandler = new ClickHandler(ClickHandler.SEE_MORE, toggle, seeMoreClick);
        composer.updateRememberedValue(checkHandler);
      }
      BdsIconButton.draw(null, composer, checkSize, iconKind, checkStyle, (ClickCallback) checkHandler, null, SeeMoreSeeLessRowSingletons.checkIconContent, 100859952, 204, false, false);
      ComposerWrapper.endGroup(composerImpl, true);
    }

    // Closes the replace group opened at the top of whichever branch ran; the expanded branch
    // relies on this call alone to close its group.
    ComposerWrapper.endGroup((ComposerWrapper) composer, false);
    if (ComposerTracing.isTraceInProgress()) {
      ComposerTracing.traceEventEnd(652227847);
    }

    return Unit.INSTANCE;
  }

  /**
   * isExpanded comes last among the parameters but is stored first; super(3) matches the three
   * arguments of invoke.
   */
  public SeeMoreSeeLessRowContent(IntState expandedState, ToggleCallback onToggle, ClickCallback onSeeMoreClick, ClickCallback onSeeLessClick, boolean isExpanded) {
    super(3);
    this.isExpanded = isExpanded;
    this.expandedState = expandedState;
    this.onToggle = onToggle;
    this.onSeeMoreClick = onSeeMoreClick;
    this.onSeeLessClick = onSeeLessClick;
  }
}
