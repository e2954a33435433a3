/*
 * Renders one of eighteen label layouts chosen by caseIndex: cases 0 to 16, plus a default for any
 * other index. The layouts are plain, body, colored, clickable or button text, a text field, and
 * two clickable rows that pair an icon with a caption and the label. Some layouts show a resource
 * text picked only by whether label is null. Every branch first checks the changed flags and may
 * skip, otherwise opens an optional trace section, emits its content and closes the trace. Both
 * fields are final and set in the constructor, so one instance always draws the same branch.
 */
package app.compose.lambda;


import com.dalnera.barceloog.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Composable content lambda shared by several screens; {@code caseIndex} selects which body is rendered
 * for the captured {@code label}.
 */
public final class ScreenContentLambda extends Lambda implements Function2 {
    /**
     * Branch selector read on every invoke. Values 0 to 16 pick a case, and any other value, such
     * as -1 or 17, reaches the default branch.
     */
    public final int caseIndex;
    /**
     * Text for most branches. Cases 5 and 14 look only at whether it is null. With a null label,
     * cases 2, 6 and the default emit an empty replace group instead of text, and case 16 does so
     * for null or empty.
     */
    public final String label;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerApi composer = (ComposerApi) composerArg;
        // The changed flags arrive boxed and are converted to an int once, then shared by
        // whichever branch runs.
        int changed = ComposeUtils.toInt(changedArg);

        switch (this.caseIndex) {
            case 0: {
                // Earlier output is reused only when the flags are exactly 2 and getSkipping() is
                // true. Any other flag value, such as 0 or 3, runs the body. Every branch below
                // opens with this same guard.
                if (changed == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The trace start and end are each guarded by isTraceInProgress, so nothing is
                    // recorded when tracing is off.
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.feed.ui.StandaloneFeedScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (StandaloneFeedScreen.kt:195)", 735380920);
                    }
                    // Case 0 draws label with the plain text composable. Cases 7 and 10 do the
                    // same under their own trace keys.
                    TextComposables.text(composer, this.label);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd(-2141732977);
                    }
                }
                break;
            }
            case 1: {
                if (changed == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.insights.ui.InsightsScreen.<anonymous>.<anonymous>.<anonymous> (InsightsScreen.kt:183)", -1460145076);
                    }
                    // Case 1 draws label as body text, and so do cases 11, 12 and 13.
                    TextComposables.bodyText(composer, this.label);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd(1733525981);
                    }
                }
                break;
            }
            case 2: {
                if (changed == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.insights.ui.InsightsScreen.<anonymous>.<anonymous>.<anonymous> (InsightsScreen.kt:185)", -1582474744);
                    }
                    // A non-null label is drawn with a fixed color resolved through the composer.
                    if (this.label != null) {
                        TextComposables.coloredText(composer, this.label, ColorResources.colorOf(composer, 756901298));
                    } else {
                        // A null label draws nothing; only a replace group with its own key is
                        // started.
                        composer.startReplaceGroup(756901297);
                    }
                    // Here the trace end is gated by the boolean from endGroupAndCheckTracing
                    // rather than by a second isTraceInProgress check.
                    if (Composables.endGroupAndCheckTracing(composer)) {
                        ComposerTracing.traceEventEnd(835155224);
                    }
                }
                break;
            }
            case 3: {
                if (changed == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.login.ui.FbIconButton.<anonymous> (ContinueWithFbButton.kt:70)", 2118454733);
                    }
                    ModifierCompanion companion = Modifier.Companion;
                    // The click handler is cached in the composer's slot table. On the first
                    // composition the slot holds EMPTY, so FbButtonClickLambda.INSTANCE is stored.
                    // Later recompositions read that stored object back and hand the same instance
                    // to clickable.
                    Object clickHandler = composer.rememberedValue();
                    if (clickHandler == ComposerSlots.EMPTY) {
                        clickHandler = FbButtonClickLambda.INSTANCE;
                        composer.updateRememberedValue(clickHandler);
                    }
                    // clickable is enabled with true, and padding receives 24, 24, 20 and 24 in
                    // that order.
                    Modifier padding = PaddingKt.padding(ClickableKt.clickable(companion, (Function1) clickHandler, true), 24.0F, 24.0F, 20.0F, 24.0F);
                    // Children 10 apart are passed to the row layout together with vertical
                    // centering.
                    LinearArrangement spacing = ArrangementsKt.spacedBy(10.0F);
                    VerticalAlignment verticalAlign = Alignment.CenterVertically;
                    // The row measure policy combines the 10-unit spacing with vertical centering.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowLayout(spacing, composer, verticalAlign);
                    // The hash is read before the node is created so it matches this position in
                    // the composition.
                    int currentKeyHash = CompositeKeys.currentKeyHash(composer);
                    ComposerWrapper composerImpl = (ComposerWrapper) composer;
                    CompositionLocalMap compositionLocalMapProvided =
                            ComposerWrapper.compositionLocalMap(composerImpl);
                    Modifier materialized = ModifierMaterializer.materialize(composer, padding);
                    NodeFactory nodeFactory = NodeSetters.Constructor;
                    // A layout node is created through the Constructor factory.
                    ComposeNodes.set(composer, composerImpl, nodeFactory);
                    Function2 setMeasurePolicy = NodeSetters.SetMeasurePolicy;
                    // The returned setter is kept and reused when the nested column's locals are
                    // applied further down.
                    Function2 setLocals = ColorResources.setPolicyAndLocals(composer, rowMeasurePolicy, compositionLocalMapProvided, setMeasurePolicy);
                    Function2 setKeyHash = NodeSetters.SetCompositeKeyHash;
                    // The key-hash setter runs when inserting, or when ChangedKt.changed returns
                    // false for the row key.
                    if (composerImpl.inserting || !ChangedKt.changed(composer, currentKeyHash)) {
                        Composables.updateWithKey(composer, setKeyHash, currentKeyHash);
                    }
                    // The modifier setter is kept and later applies the column's materialized
                    // modifier.
                    Function2 setModifier = ComposeRuntime.modifierSetter(composer, materialized);
                    ColumnScope columnScope = ColumnScope.Default;
                    int facebookIconRes = R.drawable.instagram_facebook_circle_filled_24;
                    Painter painterResource = PainterResources.painterResource(composer, facebookIconRes, 0);
                    // The icon is sized by iconSize and tinted with contentColor from the current
                    // locals, so it follows the surrounding content color.
                    IconKt.Icon(composer, ComposeHelpers.iconSize(companion), painterResource, Locals.current(composer).contentColor);
                    Modifier columnModifier = columnScope.align(companion);
                    // The text column uses top arrangement and start alignment, passing 6 as its
                    // flags argument.
                    MeasurePolicy columnMeasurePolicy =
                            ColumnLayoutKt.columnLayout(ArrangementsKt.top(), composer, Alignment.Start, 6);
                    // The column reads its own key hash because it is a separate node inside the
                    // row.
                    int columnKey = CompositeKeys.currentKeyHash(composer);
                    CompositionLocalMap columnLocals =
                            ComposerWrapper.compositionLocalMap(composerImpl);
                    Modifier materializedColumn = ModifierMaterializer.materialize(composer, columnModifier);
                    ComposeNodes.set(composer, composerImpl, nodeFactory);
                    Updater.set(composer, columnMeasurePolicy, setMeasurePolicy);
                    // The column key is written when applyLocals returns true, or when
                    // ChangedKt.changed returns false for columnKey.
                    if (ComposeRuntime.applyLocals(composer, composerImpl, columnLocals, setLocals)
                            || !ChangedKt.changed(composer, columnKey)) {
                        Composables.updateWithKey(composer, setKeyHash, columnKey);
                    }
                    Updater.set(composer, materializedColumn, setModifier);
                    int titleRes = 2131887541;
                    // The first column line is a fixed string resource shown as a caption.
                    String secondaryText = StringResources.stringResource(composer, titleRes);
                    long contentColor = ComposeHelpers.secondaryTextColor(composer);
                    long fontSize = TextUnits.unspecified();
                    // The caption's font size is left unspecified and its line height is 21 sp.
                    // The label line below uses the same pair.
                    long lineHeight = TextUnits.ofSp(21);
                    TextComposables.captionText(composer, ComposeRuntime.getTextStyle(composer), secondaryText, contentColor,
                            fontSize, lineHeight);
                    long titleFontSize = TextUnits.unspecified();
                    long titleLineHeight = TextUnits.ofSp(21);
                    // The label appears as the second column line in title style, with constant
                    // arguments 0, 3072 and 47094.
                    TextComposables.titleText(composer, null, ComposeHelpers.getColorScheme(composer), this.label, 0, 3072, 47094, 0L, titleFontSize, titleLineHeight);
                    // The column group is closed with true before ColumnKt.Column runs.
                    // endNodeAndCheckTracing then closes the row and gates the trace end.
                    ComposerWrapper.endGroup(composerImpl, true);
                    ColumnKt.Column(columnScope, composer, null, 6, 1);
                    if (ComposeHelpers.endNodeAndCheckTracing(composerImpl, true)) {
                        ComposerTracing.traceEventEnd(-172608333);
                    }
                }
                break;
            }
            case 4: {
                if (changed == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.login.ui.ContinueWithIgButton.<anonymous> (ContinueWithIgButton.kt:47)", -791517332);
                    }
                    ModifierCompanion companion2 = Modifier.Companion;
                    // Same click-handler caching as case 3, but the stored instance is
                    // IgButtonClickLambda.INSTANCE.
                    Object clickHandler2 = composer.rememberedValue();
                    if (clickHandler2 == ComposerSlots.EMPTY) {
                        clickHandler2 = IgButtonClickLambda.INSTANCE;
                        composer.updateRememberedValue(clickHandler2);
                    }
                    // The row padding, spacing and centering repeat case 3 exactly.
                    Modifier padding2 = PaddingKt.padding(ClickableKt.clickable(companion2, (Function1) clickHandler2, true), 24.0F, 24.0F, 20.0F, 24.0F);
                    LinearArrangement spacing2 = ArrangementsKt.spacedBy(10.0F);
                    VerticalAlignment verticalAlign2 = Alignment.CenterVertically;
                    MeasurePolicy rowMeasurePolicy2 = RowKt.rowLayout(spacing2, composer, verticalAlign2);
                    int keyHash2 = CompositeKeys.currentKeyHash(composer);
                    ComposerWrapper composerImpl2 = (ComposerWrapper) composer;
                    CompositionLocalMap providedMap2 =
                            ComposerWrapper.compositionLocalMap(composerImpl2);
                    Modifier materialized2 = ModifierMaterializer.materialize(composer, padding2);
                    NodeFactory nodeFactory2 = NodeSetters.Constructor;
                    ComposeNodes.set(composer, composerImpl2, nodeFactory2);
                    Function2 setMeasurePolicy2 = NodeSetters.SetMeasurePolicy;
                    // As in case 3, this setter is reused for the column's locals.
                    Function2 setLocals2 = ColorResources.setPolicyAndLocals(composer, rowMeasurePolicy2, providedMap2, setMeasurePolicy2);
                    Function2 setKeyHash2 = NodeSetters.SetCompositeKeyHash;
                    if (composerImpl2.inserting || !ChangedKt.changed(composer, keyHash2)) {
                        Composables.updateWithKey(composer, setKeyHash2, keyHash2);
                    }
                    Function2 setModifier2 = ComposeRuntime.modifierSetter(composer, materialized2);
                    ColumnScope column2 = ColumnScope.Default;
                    int iconRes2 = R.drawable.icon_app_instagram;
                    Painter iconPainter2 = PainterResources.painterResource(composer, iconRes2, 0);
                    // Unlike case 3, the icon is drawn with Image and no tint, so it keeps the
                    // drawable's own colors.
                    ImageKt.Image(composer, ComposeHelpers.iconSize(companion2), iconPainter2);
                    Modifier columnModifier2 = column2.align(companion2);
                    MeasurePolicy columnMeasurePolicy2 =
                            ColumnLayoutKt.columnLayout(ArrangementsKt.top(), composer, Alignment.Start, 6);
                    int columnKey2 = CompositeKeys.currentKeyHash(composer);
                    CompositionLocalMap columnLocals2 =
                            ComposerWrapper.compositionLocalMap(composerImpl2);
                    Modifier materializedMod2 = ModifierMaterializer.materialize(composer, columnModifier2);
                    ComposeNodes.set(composer, composerImpl2, nodeFactory2);
                    Updater.set(composer, columnMeasurePolicy2, setMeasurePolicy2);
                    // The column key-hash rule is the same as case 3.
                    if (ComposeRuntime.applyLocals(composer, composerImpl2, columnLocals2, setLocals2)
                            || !ChangedKt.changed(composer, columnKey2)) {
                        Composables.updateWithKey(composer, setKeyHash2, columnKey2);
                    }
                    Updater.set(composer, materializedMod2, setModifier2);
                    int titleResId2 = 2131887543;
                    // A fixed caption resource comes first, in the secondary text color.
                    String subtitle2 = StringResources.stringResource(composer, titleResId2);
                    long contentColorVal2 = ComposeHelpers.secondaryTextColor(composer);
                    long fontSize2 = TextUnits.unspecified();
                    long lineHeight2 = TextUnits.ofSp(21);
                    TextComposables.captionText(composer, ComposeRuntime.getTextStyle(composer), subtitle2, contentColorVal2,
                            fontSize2, lineHeight2);
                    // The label is the second caption, in the primary text color, rather than the
                    // title text of case 3.
                    long contentColorVal3 = ComposeHelpers.primaryTextColor(composer);
                    long fontSize3 = TextUnits.unspecified();
                    long lineHeight3 = TextUnits.ofSp(21);
                    TextComposables.captionText(composer, ComposeHelpers.getColorScheme(composer), this.label, contentColorVal3,
                            fontSize3, lineHeight3);
                    // The column group closes with true before the row is finished, as in case 3.
                    ComposerWrapper.endGroup(composerImpl2, true);
                    ColumnKt.Column(column2, composer, null, 6, 1);
                    if (ComposeHelpers.endNodeAndCheckTracing(composerImpl2, true)) {
                        ComposerTracing.traceEventEnd(120932295);
                    }
                }
                break;
            }
            case 5: {
                if (changed == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.mediapivot.MediaPivotScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MediaPivotScreen.kt:131)", 1397475727);
                    }
                    int labelRes;
                    // Only label's null-ness matters here, and its text is never drawn. For
                    // example, "abc" or "" selects 2131893493, while null selects 2131893494. The
                    // two branches open replace groups with different keys, so switching between
                    // null and non-null replaces the group's content instead of updating it.
                    if (this.label != null) {
                        composer.startReplaceGroup(-2064397480);
                        labelRes = 2131893493;
                    } else {
                        composer.startReplaceGroup(-2064395107);
                        labelRes = 2131893494;
                    }
                    String labelText = StringResources.stringResource(composer, labelRes);
                    // The group is closed right after the string lookup, so the iconText call runs
                    // outside the conditional group.
                    ComposeRuntime.endReplaceableGroup(composer, false);
                    // The chosen text fills the available width.
                    TextComposables.iconText(composer, FillKt.fillMaxWidth, labelText);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd(340796228);
                    }
                }
                break;
            }
            case 6: {
                if (changed == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.mediapivot.MediaPivotScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MediaPivotScreen.kt:140)", -1233714974);
                    }
                    if (this.label != null) {
                        composer.startReplaceGroup(428515418);
                        // getString takes the composer, label and a resource id, and the result is
                        // shown as clickable text in the accent color.
                        String labelText = ComposeUtils.getString(composer, this.label, 2131893492);
                        TextComposables.clickableText(composer, FillKt.fillMaxWidth, LayoutNodes.accentColor(composer), labelText);
                    } else {
                        // A null label leaves only an empty replace group under its own key.
                        composer.startReplaceGroup(428857843);
                    }
                    if (Composables.endGroupAndCheckTracing(composer)) {
                        ComposerTracing.traceEventEnd(618825377);
                    }
                }
                break;
            }
            case 7: {
                if (changed == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.onboarding.component.OnboardingSetUpBottomButton.<anonymous>.<anonymous> (OnboardingSetUpBottomButton.kt:36)", 773432132);
                    }
                    TextComposables.text(composer, this.label);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd(1469191073);
                    }
                }
                break;
            }
            case 8: {
                if (changed == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.profile.editor.ProfileInfoFieldEditorNavigationBar.<anonymous> (ProfileInfoFieldEditorNavigationBar.kt:42)", 258061840);
                    }
                    // Case 8 builds a full-width row with start arrangement and top alignment,
                    // holding one clickable text.
                    FillElement fillMaxWidthMod = FillKt.fillMaxWidth;
                    MeasurePolicy rowMeasurePolicy =
                            RowKt.buttonLayout(ArrangementsKt.start, composer, Alignment.Top, 0);
                    int keyHash = CompositeKeys.currentKeyHash(composer);
                    ComposerWrapper composerImpl = (ComposerWrapper) composer;
                    CompositionLocalMap rowLocals =
                            ComposerWrapper.compositionLocalMap(composerImpl);
                    Modifier materialized =
                            ModifierMaterializer.materialize(composer, fillMaxWidthMod);
                    LayoutNodes.startNode(composer, composerImpl);
                    Composables.provideLocals(composer, rowMeasurePolicy, rowLocals);
                    Function2 setKeyHash = NodeSetters.SetCompositeKeyHash;
                    // The key-hash setter runs when inserting, or when ChangedKt.changed returns
                    // false.
                    if (composerImpl.inserting || !ChangedKt.changed(composer, keyHash)) {
                        Composables.updateWithKey(composer, setKeyHash, keyHash);
                    }
                    ComposeRuntime.applyModifier(composer, materialized);
                    // The same fillMaxWidth modifier is reused on the text, which is colored with
                    // the current content color.
                    TextComposables.clickableText(composer, fillMaxWidthMod, ComposeRuntime.contentColor(composer), this.label);
                    if (Composables.endNodeAndCheckTracing(composerImpl)) {
                        ComposerTracing.traceEventEnd(-1833150858);
                    }
                }
                break;
            }
            case 9: {
                if (changed == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.profile.editor.ProfileMultipleLinksAddEditLinkScreen.<anonymous>.<anonymous>.<anonymous> (ProfileMultipleLinksAddEditScreen.kt:141)", -1200535677);
                    }
                    // label is passed into a text field together with the constant arguments 1, 0
                    // and 64510.
                    TextComposables.textField(composer, null, null, this.label, 1, 0, 64510);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd(-1708294403);
                    }
                }
                break;
            }
            case 10: {
                if (changed == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.search.topic.members.ui.TopicMembersScreen.<anonymous>.<anonymous>.<anonymous> (TopicMembersScreen.kt:195)", 2144408831);
                    }
                    TextComposables.text(composer, this.label);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd(343360691);
                    }
                }
                break;
            }
            case 11: {
                if (changed == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.search.topicposts.ui.TopicPostsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TopicPostsScreen.kt:104)", 2078590587);
                    }
                    TextComposables.bodyText(composer, this.label);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd(-1802495305);
                    }
                }
                break;
            }
            case 12: {
                if (changed == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.settings.account.manageinfo.ManageInfoScreen.<anonymous>.<anonymous>.<anonymous> (ManageInfoScreen.kt:75)", 1744206088);
                    }
                    TextComposables.bodyText(composer, this.label);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd(629020197);
                    }
                }
                break;
            }
            case 13: {
                if (changed == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.settings.deactivate.DeleteProfileScreen.<anonymous>.<anonymous>.<anonymous> (DeleteProfileScreen.kt:91)", 555532055);
                    }
                    TextComposables.bodyText(composer, this.label);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd(-248565726);
                    }
                }
                break;
            }
            case 14: {
                if (changed == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.yourfeeds.ui.editlist.AddToListTypeaheadSheet.<anonymous>.<anonymous>.<anonymous> (AddToListTypeaheadSheet.kt:94)", -1036123446);
                    }
                    // Only null-ness picks the title. Null gives 2131899640, and any other value,
                    // "" included, gives 2131899663.
                    int titleRes = this.label == null ? 2131899640 : 2131899663;
                    // showText draws the resource text and returns whether the trace section
                    // should end. The end call here is not rechecked against isTraceInProgress.
                    if (ComposeNodes.showText(composer, titleRes)) {
                        ComposerTracing.traceEventEnd(-1032758523);
                    }
                }
                break;
            }
            case 15: {
                if (changed == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.yourfeeds.ui.editlist.BottomButton.<anonymous> (EditListSheet.kt:341)", -1243535639);
                    }
                    ColorScheme colors = ComposeHelpers.getColorScheme(composer);
                    // The disabled color is read up front and passed to the button text with the
                    // full color scheme.
                    long disabledColor = ComposeRuntime.getDisabledColor(composer);
                    // The label is padded by 15 on the bare Modifier companion.
                    Modifier padded = ComposeUtils.padding(Modifier.Companion, 15.0F);
                    TextComposables.buttonText(composer, padded, colors, this.label, disabledColor);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd(-1466774382);
                    }
                }
                break;
            }
            case 16: {
                if (changed == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.compose.igds.components.navigation.actionbar.IgdsActionBar.<anonymous> (IgdsActionBar.kt:166)", -1567722543);
                    }
                    // Case 16 treats an empty string like null and draws nothing. The default
                    // branch checks only for null, so "" would reach its text call.
                    if (this.label == null || this.label.length() == 0) {
                        composer.startReplaceGroup(1894030274);
                    } else {
                        composer.startReplaceGroup(1893890929);
                        TextComposables.text(composer, this.label);
                    }
                    if (Composables.endGroupAndCheckTracing(composer)) {
                        ComposerTracing.traceEventEnd(-290552596);
                    }
                }
                break;
            }
            default: {
                if (changed == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.compose.igds.components.navigation.actionbar.IgdsActionBar.<anonymous> (IgdsActionBar.kt:175)", -792593297);
                    }
                    if (this.label != null) {
                        // Any index outside 0 to 16 lands here, and a non-null label is drawn as
                        // plain text.
                        composer.startReplaceGroup(1894093390);
                        TextComposables.text(composer, this.label);
                    } else {
                        composer.startReplaceGroup(1894235618);
                    }
                    if (Composables.endGroupAndCheckTracing(composer)) {
                        ComposerTracing.traceEventEnd(1657366619);
                    }
                }
                break;
            }
        }

        // Every branch falls through to return Unit, because the composable result is the emitted
        // UI, not a value.
        return Unit.INSTANCE;
    }

    public ScreenContentLambda(String label, int caseIndex) {
        // Arity 2 matches invoke's composer and changed-flag arguments. Note that the constructor
        // takes label first and caseIndex second.
        super(2);
        this.caseIndex = caseIndex;
        this.label = label;
    }
}
