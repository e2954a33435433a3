/*
 * Implements one Kotlin Function3 object whose invoke runs one of many unrelated bodies, chosen by
 * the tag fixed at construction, using its two captured values and the three call arguments.
 * invoke handles some tags inline and passes the rest to static helpers, falling through
 * invokeCases27To47 and then invokeCases48To67, which returns null for a tag neither knows. Most
 * bodies are composable content: they may skip when the changed flags and the composer allow it,
 * start trace sections only while tracing is on, keep callbacks in remembered slots keyed by the
 * captured values, and close every replace group they open. The other bodies are plain callbacks
 * that check their arguments, log and forward to a captured function. A few return a value instead
 * of Unit: a modifier, a measured layout or a date label.
 */
package app.compose.lambda;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.Constraints;
import androidx.lifecycle.ViewModelKt;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barceloog.R;
import com.dalnera.barceloog.search.typeahead.viewmodel.TypeaheadScreenViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.settings2.core.model.FbtModel;
import com.dalnera.user.model.FollowStatus;
import com.dalnera.user.model.User;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Three-argument lambda shared by many composables; {@code tag} selects the body that runs.
 */
public final class ComposeLambda2 extends Lambda<Object> implements Function3<Object, Object, Object, Object> {
    /**
     * First captured value. Its type depends on the tag: a velocity tracker for tag 1, a position
     * provider for tag 2, a context for tags 6, 7 and 23, and a callback or state holder for many
     * of the others. Each body casts it to the type it expects, so a value of the wrong type fails
     * with ClassCastException only when that body runs, not at construction.
     */
    public final Object captured0;
    /**
     * Second captured value, also cast per tag. Many composable bodies use it as the view model,
     * handler or state object that their remembered callbacks are keyed on. A new instance here
     * therefore rebuilds those callbacks on the next composition, and for bodies that compare with
     * changedInstance even an equal but distinct object counts as new.
     */
    public final Object captured1;

    /**
     * Fixed at construction. Tags 0 to 67 all have bodies. Any other tag makes invoke return null
     * instead of Unit.INSTANCE.
     */
    public final int tag;

    /**
     * Takes the captured values first and the tag last, the reverse of the constructor, which
     * takes the tag first. Callers of either entry point must keep this order straight, because
     * both captured values are plain Object and a swap compiles without error.
     */
    public static ComposeLambda2 create(Object captured0, Object captured1, int tag) {
        return new ComposeLambda2(tag, captured0, captured1);
    }

    /**
     * Builds the lambda like create and then writes it into the composer's current remembered
     * slot, replacing whatever rememberedValue would return there. It does not read the slot
     * itself, so it writes on every call. It must therefore sit at the same point in the sequence
     * of remembered reads on every composition, or later reads get the wrong slot.
     */
    public static ComposeLambda2 createRemembered(ComposerApi composer, Object captured0, Object captured1, int tag) {
        ComposeLambda2 lambda = new ComposeLambda2(tag, captured0, captured1);
        composer.updateRememberedValue(lambda);
        return lambda;
    }

    @NeverInline
    public ComposeLambda2(int tag, Object captured0, Object captured1) {
        // Passes arity 3 to the Kotlin Lambda base class, so getArity matches the three parameters
        // of Function3 that invoke accepts.
        super(3);
        this.captured0 = captured0;
        this.captured1 = captured1;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The tag is copied into a local once and the switch dispatches on it. composer and
        // traceKey are locals shared by the inline cases: a case assigns them, ends its trace if
        // one is running, and breaks to the common Unit return at the end. Tags not listed here go
        // through default to invokeCases27To47.
        int tag = this.tag;
        ComposerApi composer;
        int traceKey;
        switch (tag) {
            case 0:
                // Tag 0 drops p1 and passes only the composer (p2) and the changed flags (p3).
                // contextMenuContent takes self first, unlike the helpers reached through
                // invokeCases27To47.
                return contextMenuContent(this, p2, p3);
            case 1:
                {
                    // Drag input handler. Only events that node.canDrag accepts for the down change
                    // are handled. An accepted event starts the node's consumer coroutine at most
                    // once and then queues a DragDelta on node.channel.
                    PointerChange down = (PointerChange) p1;
                    PointerChange change = (PointerChange) p2;
                    // Only the packed long is kept from the boxed offset. OffsetValue.minus below
                    // works on two packed values, the current position and this start point.
                    long delta = ((OffsetValue) p3).packed;
                    DragGestureNode node = (DragGestureNode) captured1;
                    // canDrag is called with the down change, not the current one, so whether an
                    // event is accepted depends on how the gesture began. When it returns false
                    // the event is dropped entirely: nothing is launched, nothing is added to the
                    // velocity tracker and no delta is queued.
                    if ((Boolean) node.canDrag.invoke(down)) {
                        if (!node.isListeningForEvents) {
                            // The channel is created the first time it is needed and kept on the
                            // node for later events. It is set before isListeningForEvents and
                            // before the launch, so it exists both when the consumer is launched
                            // and when trySend runs further down.
                            if (node.channel == null) {
                                node.channel = new QueueChannel(Integer.MAX_VALUE);
                            }
                            node.isListeningForEvents = true;
                            CoroutineScopeHandle scope = node.getCoroutineScope();
                            CoroutineBlock block = new CoroutineBlock(node, null);
                            // The consumer is launched in the node's coroutine scope with the
                            // default start mode. The isListeningForEvents check above stops a
                            // second launch for the same node while that flag stays true.
                            Launcher.launch(EmptyCoroutineContext.INSTANCE, block, scope, CoroutineStart.DEFAULT);
                        }
                        // The tracker in captured0 gets the down change on every accepted event,
                        // before the delta is queued, so velocity tracking follows the same events
                        // the channel receives.
                        VelocityTracking.addPointerInput(down, (VelocityTrackerHandle) captured0);
                        // The queued amount is the change position less the offset unpacked
                        // from p3, the point where the drag started.
                        long dragAmount = OffsetValue.minus(change.position, delta);
                        ChannelSink channel = node.channel;
                        // If the node's channel is null at this point, the delta is dropped
                        // without error. Otherwise a DragDelta holding the computed amount is
                        // offered with trySend.
                        if (channel != null) {
                            channel.trySend(new DragDelta(dragAmount));
                        }
                    }
                    break;
                }
            case 2:
                {
                    // Tag 2 returns a modifier built for the current magnifier position instead of
                    // Unit. There is no skip branch, so each call runs the remembered reads below
                    // in full and in the same order.
                    ComposerApi blockComposer = (ComposerApi) p2;
                    ((Number) p3).intValue();
                    // The replace group covers the whole body, and endReplaceGroup is the last
                    // composer call before the return. That keeps this body's remembered slots in
                    // a group of their own.
                    blockComposer.startReplaceGroup(759876635);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("androidx.compose.foundation.text.selection.animatedSelectionMagnifier.<anonymous> (SelectionMagnifier.kt:64)",
                                -1710494352);
                    }
                    Function0 positionProvider = (Function0) captured0;
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("androidx.compose.foundation.text.selection.rememberAnimatedMagnifierPosition (SelectionMagnifier.kt:75)",
                                2040780913);
                    }
                    // Remembered slots are read in a fixed order: the derived target, the
                    // animatable, the effect block, then the provider. Adding, removing or
                    // reordering any of these reads shifts which stored object each later read
                    // receives.
                    Object targetValue = blockComposer.rememberedValue();
                    Object empty = ComposerSlots.EMPTY;
                    if (targetValue == empty) {
                        // The derived state wraps positionProvider and is created only when the
                        // slot is empty. The slot has no key, so a different positionProvider
                        // captured later does not replace the remembered object.
                        targetValue = new DerivedState(null, positionProvider);
                        blockComposer.updateRememberedValue(targetValue);
                    }
                    ObservableState target = (ObservableState) targetValue;
                    Object animatableValue = blockComposer.rememberedValue();
                    if (animatableValue == empty) {
                        // The animatable starts at the target's value as read at creation time, so
                        // its first value matches the current target rather than some other start.
                        // The value is unpacked and boxed again as an OffsetValue, as the
                        // AnimatableValue constructor expects.
                        long initial = ((OffsetValue) target.getValue()).packed;
                        OffsetValue initialOffset = new OffsetValue(initial);
                        OffsetConverter converter = MagnifierDefaults.CONVERTER;
                        long threshold = MagnifierDefaults.VISIBILITY_THRESHOLD;
                        OffsetValue thresholdOffset = new OffsetValue(threshold);
                        animatableValue = new AnimatableValue(converter, initialOffset, thresholdOffset);
                        blockComposer.updateRememberedValue(animatableValue);
                    }
                    AnimatableValue animatable = (AnimatableValue) animatableValue;
                    Object unit = Unit.INSTANCE;
                    // changedInstance compares by identity. Because the animatable is itself
                    // remembered, it is the same instance on later compositions unless its slot
                    // was rebuilt, in which case the effect block is created again around the new
                    // animatable.
                    boolean changedAnimatable = blockComposer.changedInstance(animatable);
                    Object effect = blockComposer.rememberedValue();
                    // The effect block is rebuilt only when the animatable instance changes. The
                    // effect is keyed by the constant Unit.INSTANCE, so it starts once per
                    // entry into the composition rather than on each rebuild.
                    if (changedAnimatable || effect == empty) {
                        effect = new AnimationEffectBlock(animatable, target, null, 7);
                        blockComposer.updateRememberedValue(effect);
                    }
                    EffectCalls.launchedEffect(blockComposer, unit, (Function2) effect);
                    // The provider below reads the animatable's own state, not the raw target, so
                    // the modifier receives the animated position.
                    AnimatedStateHandle animatedState = animatable.state;
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd(-1448846863);
                    }
                    Function1 modifierFactory = (Function1) captured1;
                    // The provider lambda is rebuilt only when changed reports a different
                    // animatedState. Otherwise the stored lambda is passed again, which gives the
                    // modifier factory the same input object across recompositions.
                    boolean changedState = blockComposer.changed(animatedState);
                    Object provider = blockComposer.rememberedValue();
                    if (changedState || provider == empty) {
                        provider = new ValueLambda(animatedState, 19);
                        blockComposer.updateRememberedValue(provider);
                    }
                    // The modifier factory runs on every call with the remembered provider. Its
                    // result is what this case returns, after the trace end and the group end.
                    Object result = modifierFactory.invoke(provider);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd(968607449);
                    }
                    // The group is closed through the concrete ComposerWrapper, so this cast fails
                    // if p2 is some other ComposerApi.
                    ComposerWrapper.endReplaceGroup((ComposerWrapper) blockComposer);
                    return result;
                }
            case 3:
                return measureAndroidView(this, p1, p2, p3);
            case 4:
                {
                    // Tag 4 is row content: p1 is the RowScope used for the weights below, p2 the
                    // composer and p3 the changed flags.
                    RowScopeHandle rowScope = (RowScopeHandle) p1;
                    composer = (ComposerApi) p2;
                    int flags = ((Number) p3).intValue();
                    Checks.checkNotNullParameter(rowScope, 0);
                    // Skip rule for bodies with a scope argument. When the caller left bits 1 and
                    // 2 clear, the scope's change state is added here: 2 if unchanged, 4 if
                    // changed. A skip needs the masked result to equal 18. Example: flags 16 with
                    // an unchanged scope gives 18, so a skipping composer skips; flags 16 with a
                    // changed scope gives 20, masked to 16, so the body runs; flags 17 keeps bit 0
                    // set and always runs.
                    if ((((flags & 6) == 0 ? flags | (composer.changed(rowScope) ? 4 : 2) : flags) & 0x13) == 18
                            && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        break;
                    }
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.activityfeed.row.ui.ActivityFeedQualityControl.<anonymous>.<anonymous> (ActivityFeedQualityControl.kt:78)",
                                833559140);
                    }
                    // handler (captured1) keys two separate remembered callbacks, read one after
                    // the other. Both are rebuilt when handler changes. Each changed call and
                    // rememberedValue read uses its own slot, so the two blocks must stay in this
                    // order and cannot be merged into one read.
                    Object handler = captured1;
                    boolean changedHandler = composer.changed(handler);
                    Object firstAction = composer.rememberedValue();
                    if (changedHandler || firstAction == ComposerSlots.EMPTY) {
                        firstAction = new ValueLambda(handler, 51);
                        composer.updateRememberedValue(firstAction);
                    }
                    Function0 onFirst = (Function0) firstAction;
                    ModifierCompanion modifierRoot = Modifier.Companion;
                    // Both buttons get weight 1.0 with fill true, so the row divides its width
                    // between them in equal shares.
                    UiModifier weighted = rowScope.weight(modifierRoot, 1.0F, true);
                    ButtonColors colors = ButtonStyles.colors(composer, 1, 0L);
                    Object labels = captured0;
                    // The button label is a remembered composable lambda built from captured0,
                    // with variant 12 for this button and 13 for the second. The int after it is
                    // the key rememberLambda uses, so each button's label lambda has its own key.
                    ButtonViews.button(composer, weighted, colors, onFirst,
                            ComposableLambdas.rememberLambda(composer, new ContentLambda(labels, 12), -241816120));
                    boolean changedAgain = composer.changed(handler);
                    Object secondAction = composer.rememberedValue();
                    if (changedAgain || secondAction == ComposerSlots.EMPTY) {
                        secondAction = new ValueLambda(handler, 52);
                        composer.updateRememberedValue(secondAction);
                    }
                    Function0 onSecond = (Function0) secondAction;
                    // The second button builds its weighted modifier and colors again inline
                    // rather than reusing the first button's values, so both buttons get the same
                    // styling from fresh calls.
                    ButtonViews.button(composer, rowScope.weight(modifierRoot, 1.0F, true), ButtonStyles.colors(composer, 1, 0L), onSecond,
                            ComposableLambdas.rememberLambda(composer, new ContentLambda(labels, 13), -768324865));
                    if (ComposerTracing.isTraceInProgress()) {
                        traceKey = 1596103783;
                        ComposerTracing.traceEventEnd(traceKey);
                    }
                    break;
                }
            case 5:
                return archivedFeedLoadMore(this, p2, p3);
            case 6:
                return datePickerLabel12Hour(this, p1, p2, p3);
            case 7:
                return datePickerLabel24Hour(this, p1, p2, p3);
            case 8:
                return mediaCategoryTabs(this, p1, p2, p3);
            case 9:
                return photoTagRemoveButton(this, p1, p2, p3);
            case 10:
                return addStylingOptionButton(this, p2, p3);
            case 11:
                return stylingOptionsRow(this, p2, p3);
            case 12:
                return recentTagsSection(this, p2, p3);
            case 13:
                return trendingTagsSection(this, p2, p3);
            case 14:
                return altTextPreview(this, p2, p3);
            case 15:
                return peopleTagButton(this, p1, p2, p3);
            case 16:
                {
                    ComposerApi blockComposer = (ComposerApi) p2;
                    ((Number) p3).intValue();
                    blockComposer.startReplaceGroup(-1792953471);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.feed.mediaviewer.ui.transformable.<anonymous> (Transformable150.kt:81)",
                                1866927362);
                    }
                    // rememberUpdated returns a holder whose value is refreshed on every
                    // composition. The detector, which is remembered once below, can therefore
                    // read the current enabled flag (always false here) and the current captured0
                    // without being rebuilt.
                    StateHolder enabledState = UpdatedStates.rememberUpdated(blockComposer, false);
                    StateHolder valueState = UpdatedStates.rememberUpdated(blockComposer, captured0);
                    Object channelValue = blockComposer.rememberedValue();
                    Object empty = ComposerSlots.EMPTY;
                    // The channel is created once per entry into the composition and shared by two
                    // consumers: the effect below and the pointerInput call, which uses it as its
                    // key.
                    if (channelValue == empty) {
                        channelValue = new QueueChannel(Integer.MAX_VALUE);
                        blockComposer.updateRememberedValue(channelValue);
                    }
                    ChannelHandle channel = (ChannelHandle) channelValue;
                    // An inner group wraps the effect. It is closed before the detector is
                    // remembered, and the outer group is closed last through the same
                    // ComposerWrapper.
                    blockComposer.startReplaceGroup(-472800094);
                    TransformState transformState = (TransformState) captured1;
                    // The effect block is rebuilt when either the channel or the transformState
                    // instance changes. The non-short-circuit | makes both changedInstance calls
                    // run every time, so each comparison uses its own slot and the slots after it
                    // stay aligned.
                    boolean changedAny = blockComposer.changedInstance(channel) | blockComposer.changedInstance(transformState);
                    Object effect = blockComposer.rememberedValue();
                    if (changedAny || effect == empty) {
                        effect = new ChannelEffectBlock(transformState, null, channel);
                        blockComposer.updateRememberedValue(effect);
                    }
                    // The launched effect is keyed on transformState, so a new transformState
                    // cancels the running effect and starts it again with the current block.
                    EffectCalls.launchedEffect(blockComposer, transformState, (Function2) effect);
                    ComposerWrapper impl = (ComposerWrapper) blockComposer;
                    ComposerWrapper.endReplaceGroup(impl);
                    Object detector = blockComposer.rememberedValue();
                    // The detector is read and created with no key, once per entry into the
                    // composition. It gets fresh values only through the updated holders and the
                    // shared channel passed into it.
                    if (detector == empty) {
                        detector = new CoroutineBlock(valueState, channel, enabledState, null, 9);
                        blockComposer.updateRememberedValue(detector);
                    }
                    Function2 onGesture = (Function2) detector;
                    // A new TransformDetector wrapper is built on every run, but the gesture
                    // function inside it is the remembered detector, and pointerInput is keyed on
                    // the remembered channel.
                    UiModifier result = PointerInputs.pointerInput(Modifier.Companion, new TransformDetector(onGesture), channel);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd(55378045);
                    }
                    // Closes the outer group opened at the start of this case through the same
                    // ComposerWrapper as the inner one, after the trace end, so the two groups
                    // close innermost first.
                    ComposerWrapper.endReplaceGroup(impl);
                    return result;
                }
            case 17:
                {
                    // Tag 17 is a report callback rather than composable content. All three
                    // arguments are checked for null, and a null fails before onReport is called.
                    String reason = (String) p1;
                    String subject = (String) p2;
                    ReportTarget target = (ReportTarget) p3;
                    Checks.checkNotNullParameter(reason, 0);
                    Checks.checkNotNullParameter(subject, 1);
                    Checks.checkNotNullParameter(target, 2);
                    // The post's isOwnPost flag goes to onReport as its last argument. The target,
                    // reason and subject come from the call arguments, and the remaining optional
                    // arguments are passed as null.
                    boolean isOwn = ((PostModel) captured1).media.isOwnPost;
                    ((ReportHandler) captured0).onReport(target, null, null, reason, subject, null, null, isOwn);
                    break;
                }
            case 18:
                return mainFeedItem(this, p2, p3);
            case 19:
                {
                    // Tag 19 handles a mention selection: p1 is checked for null and then passed
                    // on as it is, p2 is the query and p3 the position.
                    String query = (String) p2;
                    int position = ((Number) p3).intValue();
                    Checks.checkNotNullParameter(p1, 0);
                    Checks.checkNotNullParameter(query, 1);
                    ComposerController controller = (ComposerController) captured1;
                    UserSession session = controller.session;
                    // The selection is logged with an empty string as the last field before the
                    // captured callback runs, so the log entry is written even if that callback
                    // throws.
                    MentionLogger.logSelection(controller.module, session, query, "");
                    ((Function3) captured0).invoke(p1, query, position);
                    break;
                }
            case 20:
                return feedbackHubLoadMore(this, p2, p3);
            case 21:
                {
                    composer = (ComposerApi) p2;
                    // Skip rule for bodies without a scope argument: flags 16 (bit 4 set, bit 0
                    // clear) lets a skipping composer skip, while flags 17 or 0 mask to 17 or 0
                    // and the body runs.
                    if ((((Number) p3).intValue() & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        break;
                    }
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.graphimport.ui.GraphImportContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GraphImportContent.kt:233)",
                                -122699481);
                    }
                    // The load-more row appears only while a search text is set. The other branch
                    // still opens its own group, so both shapes of this body close with the single
                    // endReplaceGroup below.
                    GraphImportState state = (GraphImportState) captured0;
                    if (state.searchText != null) {
                        composer.startReplaceGroup(-275522482);
                        // The load-more row is marked as loading only while the status is
                        // ImportStatus.LOADING. Any other status shows it idle while the search
                        // text is set.
                        boolean loading = state.status == ImportStatus.LOADING;
                        Function0 onLoadMore = (Function0) captured1;
                        LoadMoreTrigger.content(composer, SizeModifiers.wrapContentHeight(SizeModifiers.FILL_MAX_WIDTH), onLoadMore, loading);
                    } else {
                        composer.startReplaceGroup(-275277427);
                    }
                    ComposerWrapper.endReplaceGroup((ComposerWrapper) composer);
                    if (ComposerTracing.isTraceInProgress()) {
                        traceKey = -1181586052;
                        ComposerTracing.traceEventEnd(traceKey);
                    }
                    break;
                }
            case 22:
                return graphSuggestionsLoadMore(this, p2, p3);
            case 23:
                {
                    // Tag 23 sends to a user chosen by key: p1 is the user key, p2 the position,
                    // and p3 is passed unchanged into the coroutine block.
                    String userKey = (String) p1;
                    int position = ((Number) p2).intValue();
                    Checks.checkNotNullParameter(userKey, 0);
                    ShareViewModel viewModel = (ShareViewModel) captured1;
                    Context context = (Context) captured0;
                    Checks.checkNotNullParameter(context, 0);
                    // The user is looked up in the session's user cache. A key with no cached user
                    // does nothing at all: no coroutine is launched and no error is raised.
                    User user = UserCaches.forSession(viewModel.session).getUser(userKey);
                    if (user != null) {
                        // The work runs in the view model's scope, so its lifetime follows the
                        // view model rather than this composition.
                        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                        CoroutineBlock block = new CoroutineBlock(context, viewModel, user, p3, null, position, 13);
                        Launcher.launch(EmptyCoroutineContext.INSTANCE, block, scope, CoroutineStart.DEFAULT);
                    }
                    break;
                }
            case 24:
                {
                    String userKey = (String) p1;
                    int position = ((Number) p2).intValue();
                    Integer source = (Integer) p3;
                    Checks.checkNotNullParameter(userKey, 0);
                    ShareViewModel viewModel = (ShareViewModel) captured1;
                    UserSession session = viewModel.session;
                    // The share is logged before the user lookup, so it is logged even when no
                    // cached user exists for the key.
                    ShareLogger.INSTANCE.logShare(session, viewModel.sourceId, userKey);
                    EventChannel events = viewModel.events;
                    User user = UserCaches.forSession(session).getUser(userKey);
                    // The event holds the user's identifier when the user is cached and null
                    // otherwise, together with the raw key, the source and the position.
                    events.emit(ShareViewModel.buildEvent(viewModel, user != null ? user.getIdentifier() : null, source, userKey, position));
                    ((Function1) captured0).invoke(userKey);
                    break;
                }
            case 25:
                return interstitialSearchBar(this, p1, p2, p3);
            case 26:
                return greatAccountOptionalContent(this, p2, p3);
            case 32:
                {
                    composer = (ComposerApi) p2;
                    if ((((Number) p3).intValue() & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        break;
                    }
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.messaging.inbox.ui.InboxScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (InboxScreen.kt:248)",
                                -2052107297);
                    }
                    ObservableState state = (ObservableState) captured1;
                    // Each field is read through its own getValue call on the captured state
                    // holder: avatar URL, badges, the clickable flag and the loading flag.
                    ImageUrl url = ((InboxHeaderState) state.getValue()).avatarUrl;
                    ItemCollection badges = ((InboxHeaderState) state.getValue()).badges;
                    // When the state is not clickable the header gets null instead of captured0,
                    // so clicks have no handler rather than a disabled one.
                    Function0 onClick = ((InboxHeaderState) state.getValue()).clickable ? (Function0) captured0 : null;
                    boolean loading = ((InboxHeaderState) state.getValue()).loading;
                    // Padding axes of 36 and 0 are applied around the header. The avatar, click
                    // handler, badges and loading flag all come from the state read just above.
                    InboxHeaders.header(composer, Paddings.paddingAxes(Modifier.Companion, 36.0F, 0.0F), url, onClick, badges, 3072, 0, loading);
                    if (ComposerTracing.isTraceInProgress()) {
                        traceKey = -1300877353;
                        ComposerTracing.traceEventEnd(traceKey);
                    }
                    break;
                }
            case 35:
                {
                    ComposerApi blockComposer = (ComposerApi) p2;
                    ((Number) p3).intValue();
                    // p1 must be non-null but is otherwise not used. This body has no skip branch
                    // and runs on every call.
                    Checks.checkNotNullParameter(p1, 0);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.profile.editor.AnimatedProfileEditContent.<anonymous>.<anonymous> (ProfileEditRowItem.kt:123)",
                                385227763);
                    }
                    AnnotatedText text = (AnnotatedText) captured0;
                    UiModifier textModifier = Paddings.padding(Modifier.Companion, 0.0F, 4.0F, 0.0F, 0.0F);
                    // The caption style from the current type scale is merged with an override
                    // built here, which carries the captured text color and an unspecified text
                    // unit. The merged style goes to styledText along with 4 units of top padding.
                    TextStyleValue caption = TypeScale.current(blockComposer).caption;
                    long color = ((ProfileEditColors) captured1).textColor;
                    long unspecified = TextUnits.unspecified();
                    TextViews.styledText(null, blockComposer, textModifier, text,
                            caption.merge(new TextStyleValue(null, null, null, null, 5, 8355836, color, unspecified, 0L, 0L)), null, null, 0, 0, 0,
                            805306416, 0, 1528, false);
                    if (ComposerTracing.isTraceInProgress()) {
                        traceKey = 1662505082;
                        ComposerTracing.traceEventEnd(traceKey);
                    }
                    break;
                }
            case 38:
                {
                    composer = (ComposerApi) p2;
                    int flags = ((Number) p3).intValue();
                    Checks.checkNotNullParameter(p1, 0);
                    if ((flags & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        break;
                    }
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.profile.followinggraph.FollowingGraphUserCellRow.<anonymous>.<anonymous> (FollowingGraphUserCellRow.kt:61)",
                                583272789);
                    }
                    FollowingRow row = (FollowingRow) captured1;
                    FollowButtonState buttonState = row.buttonState;
                    // Two button states are handled: visible shows a follow button, and hidden
                    // opens an empty group. Any other state opens and closes its own group before
                    // throwing NoWhenBranchMatchedException, so the group stack is balanced when
                    // the exception leaves.
                    if (buttonState instanceof FollowButtonVisible) {
                        composer.startReplaceGroup(413772281);
                        FollowStatus status = ((FollowButtonVisible) buttonState).status;
                        boolean isSelf = row.isSelf;
                        // The button type is derived from the follow status, the row's requested
                        // flag and isSelf, with the last argument fixed to false.
                        UserButtonType buttonType = UserButtonTypes.forFollowStatus(status, row.requested, isSelf, false);
                        Object onFollow = captured0;
                        // changed on onFollow and changedInstance on row are combined with |, so
                        // both comparisons always run and each keeps its slot. The click lambda is
                        // rebuilt when either of them differs.
                        boolean changedAny = composer.changed(onFollow) | composer.changedInstance(row);
                        Object remembered = composer.rememberedValue();
                        if (changedAny || remembered == ComposerSlots.EMPTY) {
                            remembered = new TaggedPairLambda(42, onFollow, row);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        // The current session is read from the composition local map and checked
                        // for null. It is then used to read the config flag passed as the button's
                        // last argument.
                        SessionHandle session = (SessionHandle) LocalReads.read(SessionLocals.CURRENT, ComposerWrapper.currentLocalMap((ComposerWrapper) composer));
                        Checks.checkNotNullParameter(session, 0);
                        UserButtons.button(composer, buttonType, onClick, ((MobileConfigUnsafeContext) MobileConfigs.unsafeContext(session)).getBoolean(36327348785663271L));
                    } else {
                        if (!Checks.areEqual(buttonState, FollowButtonHidden.INSTANCE)) {
                            composer.startReplaceGroup(151892158);
                            ComposerWrapper.endReplaceGroup((ComposerWrapper) composer, false);
                            throw new NoWhenBranchMatchedException();
                        }
                        composer.startReplaceGroup(151918802);
                    }
                    ComposerWrapper.endReplaceGroup((ComposerWrapper) composer, false);
                    if (ComposerTracing.isTraceInProgress()) {
                        traceKey = 40001037;
                        ComposerTracing.traceEventEnd(traceKey);
                    }
                    break;
                }
            case 39:
                {
                    boolean completed = (Boolean) p1;
                    composer = (ComposerApi) p2;
                    int flags = ((Number) p3).intValue();
                    // The same scoped skip rule as tag 4, with the completed Boolean in place of
                    // the scope. Its change bits are computed from composer.changed(completed)
                    // when the caller left bits 1 and 2 clear.
                    if ((((flags & 6) == 0 ? flags | (composer.changed(completed) ? 4 : 2) : flags) & 0x13) == 18
                            && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        break;
                    }
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.profilecompletion.ui.ProfileCompletionStepCard.<anonymous>.<anonymous>.<anonymous> (ProfileCompletionStepCard.kt:154)",
                                -1925330102);
                    }
                    // Both branches share this modifier: 14 units of top padding, height 36, then
                    // full width.
                    UiModifier buttonModifier = SizeModifiers.height(Paddings.padding(Modifier.Companion, 0.0F, 14.0F, 0.0F, 0.0F), 36.0F).then(SizeModifiers.FILL_MAX_WIDTH);
                    // A completed step shows a primary text button with a fixed string resource.
                    // Otherwise the step's own label and icon are shown with secondary colors.
                    // Both branches use captured0 as the click handler and open their own replace
                    // group, and the single endReplaceGroup below closes either one.
                    if (completed) {
                        composer.startReplaceGroup(1089968932);
                        String label = StringResources.stringResource(composer, 2131887181);
                        ButtonViews.textButton(composer, buttonModifier, ButtonStyles.primaryColors(composer), label, (Function0) captured0, 384);
                    } else {
                        composer.startReplaceGroup(1090234943);
                        ProfileStep step = (ProfileStep) captured1;
                        String label = step.actionLabel;
                        ButtonViews.labeledButton(null, null, composer, buttonModifier, null, null, ButtonStyles.secondaryColors(composer), label, step.icon, (Function0) captured0, 384, 0,
                                1752, false, false);
                    }
                    ComposerWrapper.endReplaceGroup((ComposerWrapper) composer, false);
                    if (ComposerTracing.isTraceInProgress()) {
                        traceKey = -729540958;
                        ComposerTracing.traceEventEnd(traceKey);
                    }
                    break;
                }
            case 50:
                {
                    composer = (ComposerApi) p2;
                    int flags = ((Number) p3).intValue();
                    Checks.checkNotNullParameter(p1, 0);
                    if ((flags & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        break;
                    }
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.settings.privacy.component.PrivacyUserRow.<anonymous>.<anonymous> (PrivacyUserRow.kt:48)",
                                -481103457);
                    }
                    UserButtonType buttonType = (UserButtonType) captured0;
                    Object handler = captured1;
                    boolean changedHandler = composer.changed(handler);
                    Object remembered = composer.rememberedValue();
                    if (changedHandler || remembered == ComposerSlots.EMPTY) {
                        remembered = new CallbackLambda(handler, 66);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    // Minimum width 110 with NaN as the maximum, passed as an open upper end of
                    // the width range.
                    UiModifier buttonModifier = SizeModifiers.widthRange(Modifier.Companion, 110.0F, Float.NaN);
                    boolean highlighted;
                    // highlighted is true only for RESTRICT and BlOCK, and false for every other
                    // button type. It is passed as the last argument of modifiedButton.
                    if (buttonType != UserButtonType.RESTRICT) {
                        highlighted = false;
                        if (buttonType == UserButtonType.BlOCK) {
                            highlighted = true;
                        }
                    } else {
                        highlighted = true;
                    }
                    UserButtons.modifiedButton(composer, buttonModifier, null, buttonType, onClick, 0.0F, 384, 0, 2008, highlighted);
                    if (ComposerTracing.isTraceInProgress()) {
                        traceKey = 570560418;
                        ComposerTracing.traceEventEnd(traceKey);
                    }
                    break;
                }
            case 56:
                {
                    composer = (ComposerApi) p2;
                    int flags = ((Number) p3).intValue();
                    Checks.checkNotNullParameter(p1, 0);
                    if ((flags & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        break;
                    }
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.suggestedusers.ui.sheet.SuggestedUsersSheetRow.<anonymous>.<anonymous> (SuggestedUsersSheetRow.kt:56)",
                                2122789467);
                    }
                    UserButtonType buttonType = (UserButtonType) captured0;
                    Object handler = captured1;
                    boolean changedHandler = composer.changed(handler);
                    Object remembered = composer.rememberedValue();
                    if (changedHandler || remembered == ComposerSlots.EMPTY) {
                        // The click lambda is rebuilt only when changed reports a different
                        // handler in captured1. Otherwise the stored instance is reused.
                        remembered = new ActionLambda(handler, 31);
                        composer.updateRememberedValue(remembered);
                    }
                    // The button width is 110. The button type comes straight from captured0, with
                    // no mapping from a follow status.
                    UserButtons.sizedButton(composer, buttonType, (Function0) remembered, 110.0F, 199680, 2004, true);
                    if (ComposerTracing.isTraceInProgress()) {
                        traceKey = -1834461467;
                        ComposerTracing.traceEventEnd(traceKey);
                    }
                    break;
                }
            case 57:
                {
                    composer = (ComposerApi) p2;
                    if ((((Number) p3).intValue() & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        break;
                    }
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.youractivity.like.YourLikesScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (YourLikesScreen.kt:142)",
                                -1872823802);
                    }
                    // The current screen state is read, then its feed and the feed's load state.
                    // Only LoadState.Loading counts as loading for this row.
                    LoadState loadState = ((FeedState) ((ScreenState) ((ObservableState) captured0).getValue()).feed).loadState;
                    boolean loading = false;
                    if (loadState == LoadState.Loading) {
                        loading = true;
                    }
                    Object viewModel = captured1;
                    // changedInstance compares by identity, so even an equal but distinct view
                    // model object rebuilds the load-more callback.
                    boolean changedViewModel = composer.changedInstance(viewModel);
                    Object remembered = composer.rememberedValue();
                    if (changedViewModel || remembered == ComposerSlots.EMPTY) {
                        remembered = new ActionLambda(viewModel, 35);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onLoadMore = (Function0) remembered;
                    LoadMoreTrigger.content(composer, SizeModifiers.wrapContentHeight(SizeModifiers.FILL_MAX_WIDTH), onLoadMore, loading);
                    if (ComposerTracing.isTraceInProgress()) {
                        traceKey = 2146438185;
                        ComposerTracing.traceEventEnd(traceKey);
                    }
                    break;
                }
            default:
                return invokeCases27To47(tag, this, p1, p2, p3);
        }
        // Every inline case that breaks out of the switch, including one that skips, returns Unit
        // here. Cases that return early give back either a helper's result or the case's own
        // value.
        return Unit.INSTANCE;
    }

    /**
     * Second dispatch stage for tags that invoke does not handle itself. Arguments arrive as (tag,
     * self, p1, p2, p3), but most helpers here take (p3, p2, self) or (p3, p2, p1, self), with the
     * changed flags first and self last. Tag 31 passes (p2, p1, self) instead. Any other tag goes
     * on to invokeCases48To67 with the argument order reversed again.
     */
    public static Object invokeCases27To47(int tag, Object self, Object first, Object second, Object third) {
        switch (tag) {
            case 27:
                // Helpers that take only (flags, composer, self) ignore p1 entirely.
                return greatAccountLoadMore(third, second, self);
            case 28:
                return greatAccountUserRowButton(third, second, first, self);
            case 29:
                return suggestedUsersList(third, second, first, self);
            case 30:
                return mediaPivotLoadMore(third, second, self);
            case 31:
                // Tag 31 is a click callback, not composable content: p2 carries the position and
                // p1 the click, and the helper returns Unit once state and logging are done.
                return onSuggestedItemClick(second, first, self);
            case 33:
                return inboxMessageRequestsTab(third, second, self);
            case 34:
                return onboardingTermsContent(third, second, self);
            case 36:
                return deactivatedUserRemoveButton(third, second, first, self);
            case 37:
                return clearAllButtonContent(third, second, first, self);
            case 40:
                return mediaSearchLoadMore(third, second, self);
            case 41:
                return savedFeedLoadMore(third, second, self);
            case 42:
                return serpProfilesLoadMore(third, second, self);
            case 43:
                return topicMembersHeader(third, second, first, self);
            case 44:
                return topicMembersLoadMore(third, second, self);
            case 45:
                return topicPostsLoadMore(third, second, self);
            case 46:
                {
                    ComposeLambda2 lambda = (ComposeLambda2) self;
                    String query = (String) first;
                    int position = ((Number) third).intValue();
                    Checks.checkNotNullParameter(query, 0);
                    Checks.checkNotNullParameter(second, 1);
                    TypeaheadScreenViewModel model = (TypeaheadScreenViewModel) lambda.captured1;
                    // The action and source are fixed Integer constants, and the logged surface
                    // name is the fixed string passed next. The query and position are logged
                    // before the callback runs.
                    Integer action = IntegerEnum.ORDINAL_21;
                    Integer source = IntegerEnum.ORDINAL_12;
                    TypeaheadScreenViewModel.logTypeaheadAction(null, model, model.typeaheadSession, action, source, "typeahead_popular_topic",
                            null, query, position);
                    ((Function4) lambda.captured0).invoke(query, null, second, true);
                    break;
                }
            case 47:
                {
                    ComposeLambda2 lambda = (ComposeLambda2) self;
                    Checks.checkNotNullParameter(first, 0);
                    Checks.checkNotNullParameter(third, 2);
                    ((Function4) lambda.captured0).invoke(first, second, third, lambda.captured1);
                    break;
                }
            default:
                return invokeCases48To67(tag, third, second, first, self);
        }
        return Unit.INSTANCE;
    }

    /**
     * Last dispatch stage. Called with (tag, p3, p2, p1, self), so here third holds the changed
     * flags, second the composer and first the leading argument, as the parameter names say. Tags
     * not listed fall to default and return null.
     */
    public static Object invokeCases48To67(int tag, Object third, Object second, Object first, Object self) {
        ComposerApi composer;
        int traceKey;
        switch (tag) {
            case 48:
                {
                    ComposeLambda2 lambda = (ComposeLambda2) self;
                    int position = ((Number) third).intValue();
                    Checks.checkNotNullParameter(first, 0);
                    Checks.checkNotNullParameter(second, 1);
                    ((Function4) lambda.captured0).invoke(first, second, position, lambda.captured1);
                    break;
                }
            case 49:
                // internalSettingsSearchBar takes (composer, scope, flags, self), so second and
                // first are passed in that order.
                return internalSettingsSearchBar(second, first, third, self);
            case 51:
                return restrictedUsersLoadMore(second, third, self);
            case 52:
                {
                    ComposeLambda2 lambda = (ComposeLambda2) self;
                    composer = (ComposerApi) second;
                    if ((((Number) third).intValue() & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        break;
                    }
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.settings2.ui.Settings2Screen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Settings2Screen.kt:157)",
                                -489960422);
                    }
                    // The section's items and the captured0 callback go to sectionList. The skip
                    // check above uses the same rule as the other bodies without a scope argument.
                    ItemCollection items = ((SettingsSection) lambda.captured1).items;
                    SettingsRows.sectionList(composer, null, (Function1) lambda.captured0, items, 0, 4);
                    if (ComposerTracing.isTraceInProgress()) {
                        traceKey = 1942463265;
                        ComposerTracing.traceEventEnd(traceKey);
                    }
                    break;
                }
            case 53:
                {
                    ComposeLambda2 lambda = (ComposeLambda2) self;
                    composer = (ComposerApi) second;
                    if ((((Number) third).intValue() & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        break;
                    }
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.settings2.ui.Settings2Screen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Settings2Screen.kt:218)",
                                -1380844005);
                    }
                    // The model from captured0 and the callback from captured1 are passed to
                    // fbtRow in that order, the reverse of the captured slots used by the section
                    // list in tag 52.
                    SettingsRows.fbtRow(composer, null, (FbtModel) lambda.captured0, (Function1) lambda.captured1, 48, 8, false);
                    if (ComposerTracing.isTraceInProgress()) {
                        traceKey = -738140086;
                        ComposerTracing.traceEventEnd(traceKey);
                    }
                    break;
                }
            case 54:
                return shareTargetAvatars(second, third, self);
            case 55:
                return suggestedUsersLoadMore(second, third, self);
            case 58:
                return repliedFeedLoadMore(second, third, self);
            case 59:
                return sharedFeedProfileButton(second, first, third, self);
            case 60:
                return sharedFeedRecentLoadMore(second, third, self);
            case 61:
                return segmentedPillContent(second, third, self);
            case 62:
                {
                    ComposeLambda2 lambda = (ComposeLambda2) self;
                    composer = (ComposerApi) second;
                    if ((((Number) third).intValue() & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        break;
                    }
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.creation.capture.gallery.albumpicker.AlbumPickerComposeScreen.<anonymous>.<anonymous>.<anonymous> (AlbumPickerComposeScreen.kt:76)",
                                -1190893915);
                    }
                    ItemList albums = (ItemList) lambda.captured0;
                    // The album list from captured0 and the two-argument callback from captured1
                    // go to albumList. The body is skipped under the usual no-scope rule.
                    AlbumPickerViews.albumList(composer, null, (Function2) lambda.captured1, albums, 0, 4);
                    if (ComposerTracing.isTraceInProgress()) {
                        traceKey = 1299113249;
                        ComposerTracing.traceEventEnd(traceKey);
                    }
                    break;
                }
            case 63:
                {
                    ComposeLambda2 lambda = (ComposeLambda2) self;
                    composer = (ComposerApi) second;
                    if ((((Number) third).intValue() & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        break;
                    }
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.creation.capture.quickcapture.sundial.negativeguidance.ui.ClipsComposeNegativeGuidance.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ClipsComposeNegativeGuidanceCompose.kt:63)",
                                2039894147);
                    }
                    GuidanceContent content = (GuidanceContent) lambda.captured1;
                    // The guidance controller (captured0) and the header content (captured1) are
                    // passed to guidanceHeader. Tag 64 uses the same controller with an item
                    // collection instead.
                    NegativeGuidanceViews.guidanceHeader(composer, null, (GuidanceController) lambda.captured0, content, 0, 4);
                    if (ComposerTracing.isTraceInProgress()) {
                        traceKey = 324539243;
                        ComposerTracing.traceEventEnd(traceKey);
                    }
                    break;
                }
            case 64:
                {
                    ComposeLambda2 lambda = (ComposeLambda2) self;
                    composer = (ComposerApi) second;
                    if ((((Number) third).intValue() & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        break;
                    }
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.creation.capture.quickcapture.sundial.negativeguidance.ui.ClipsComposeNegativeGuidance.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ClipsComposeNegativeGuidanceCompose.kt:69)",
                                1610490993);
                    }
                    ItemCollection items = (ItemCollection) lambda.captured1;
                    NegativeGuidanceViews.guidanceItems(composer, null, (GuidanceController) lambda.captured0, items, 0, 4);
                    if (ComposerTracing.isTraceInProgress()) {
                        traceKey = -1067395237;
                        ComposerTracing.traceEventEnd(traceKey);
                    }
                    break;
                }
            case 65:
                return contextualBackgroundPicker(second, third, self);
            case 66:
                return mentionReshareSticker(second, first, third, self);
            case 67:
                // Tag 67 only checks that first and second are non-null and then returns Unit. It
                // renders and forwards nothing.
                Checks.checkNotNullParameter(first, 0);
                Checks.checkNotNullParameter(second, 1);
                break;
            default:
                // Unknown tags return null rather than Unit.INSTANCE.
                return null;
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 61 draws one segmented pill, either icon-only or icon with a label, each in its own
     * replace group, and then registers a disposable effect keyed on the pill.
     */
    public static Object segmentedPillContent(Object composerArg, Object changed, Object self) {
        ComposeLambda2 lambda = (ComposeLambda2) self;
        ComposerApi composer = (ComposerApi) composerArg;
        if ((((Number) changed).intValue() & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.compose.igds.components.segmentedpills.IgdsSegmentedPill.<anonymous> (Pills.kt:175)",
                        -1590298119);
            }
            PillContent pill = (PillContent) lambda.captured1;
            if (pill instanceof IconPill) {
                composer.startReplaceGroup(-704362513);
                PillContents.iconContent(composer, ((IconPill) pill).icon, 0);
            } else {
                // Pill types other than IconPill and IconLabelPill open and close a keyed group
                // and then throw NoWhenBranchMatchedException, so the composer's group stack is
                // balanced when the exception leaves.
                if (!(pill instanceof IconLabelPill)) {
                    composer.startReplaceGroup(-704363788);
                    ComposerWrapper.endReplaceGroup((ComposerWrapper) composer, false);
                    throw new NoWhenBranchMatchedException();
                }
                composer.startReplaceGroup(-704353409);
                IconLabelPill labelPill = (IconLabelPill) pill;
                String label = labelPill.label;
                // The label pill loads its painter from the icon resource id and passes the pill's
                // tint and label. Only the icon-only pill passes the icon object directly.
                PillContents.iconLabelContent(composer, Painters.painterResource(composer, labelPill.iconRes, 0), labelPill.iconTint, label, null, 0, 8);
            }
            ComposerWrapper.endReplaceGroup((ComposerWrapper) composer, false);
            Object onSelect = lambda.captured0;
            // The effect lambda is rebuilt when onSelect or the pill changes. The disposable
            // effect itself is keyed only on the pill, so only a different pill disposes the old
            // effect and starts a new one.
            boolean changedAny = composer.changed(onSelect) | composer.changed(pill);
            Object effect = composer.rememberedValue();
            if (changedAny || effect == ComposerSlots.EMPTY) {
                effect = new SideEffectLambda(2, pill, onSelect);
                composer.updateRememberedValue(effect);
            }
            EffectCalls.disposableEffect(composer, pill, (Function1) effect);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(1563786427);
            }
        }
        return Unit.INSTANCE;
    }

    public static Object repliedFeedLoadMore(Object composerArg, Object changed, Object self) {
        ComposeLambda2 lambda = (ComposeLambda2) self;
        ComposerApi composer = (ComposerApi) composerArg;
        if ((((Number) changed).intValue() & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.youractivity.replies.ui.RepliedFeedScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RepliedFeedScreen.kt:140)",
                        -1517886920);
            }
            // The state holder in captured0 is read twice, once per comparison, and the view model
            // in captured1 keys the remembered load-more callback.
            ObservableState state = (ObservableState) lambda.captured0;
            boolean loading;
            if (((FeedState) ((ScreenState) state.getValue()).feed).loadState != LoadState.Loading) {
                LoadState loadState = ((FeedState) ((ScreenState) state.getValue()).feed).loadState;
                loading = false;
                if (loadState == LoadState.Loaded) {
                    loading = true;
                }
            } else {
                loading = true;
            }
            Object viewModel = lambda.captured1;
            // changedInstance compares the view model by identity. A different instance rebuilds
            // the callback, which is stored with variant 41.
            boolean changedViewModel = composer.changedInstance(viewModel);
            Object remembered = composer.rememberedValue();
            if (changedViewModel || remembered == ComposerSlots.EMPTY) {
                remembered = new ActionLambda(viewModel, 41);
                composer.updateRememberedValue(remembered);
            }
            Function0 onLoadMore = (Function0) remembered;
            LoadMoreTrigger.content(composer, SizeModifiers.wrapContentHeight(SizeModifiers.FILL_MAX_WIDTH), onLoadMore, loading);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(2002761870);
            }
        }
        return Unit.INSTANCE;
    }

    public static Object restrictedUsersLoadMore(Object composerArg, Object changed, Object self) {
        ComposeLambda2 lambda = (ComposeLambda2) self;
        ComposerApi composer = (ComposerApi) composerArg;
        if ((((Number) changed).intValue() & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.settings.privacy.restrict.RestrictedUserScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RestrictedUserScreen.kt:181)",
                        -2047177178);
            }
            // The paged status is taken from the current screen state's feed. loading is true only
            // when it is ORDINAL_12.
            Object status = ((PagedState) ((ScreenState) ((ObservableState) lambda.captured0).getValue()).feed).status;
            boolean loading = false;
            if (status == IntegerEnum.ORDINAL_12) {
                loading = true;
            }
            Object viewModel = lambda.captured1;
            // This body uses changed, an equality comparison, rather than changedInstance, so a
            // view model equal to the stored one keeps the existing callback.
            boolean changedViewModel = composer.changed(viewModel);
            Object remembered = composer.rememberedValue();
            if (changedViewModel || remembered == ComposerSlots.EMPTY) {
                remembered = new CallbackLambda(viewModel, 67);
                composer.updateRememberedValue(remembered);
            }
            Function0 onLoadMore = (Function0) remembered;
            LoadMoreTrigger.content(composer, SizeModifiers.wrapContentHeight(SizeModifiers.FILL_MAX_WIDTH), onLoadMore, loading);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(957062173);
            }
        }
        return Unit.INSTANCE;
    }

    public static Object suggestedUsersLoadMore(Object composerArg, Object changed, Object self) {
        ComposeLambda2 lambda = (ComposeLambda2) self;
        ComposerApi composer = (ComposerApi) composerArg;
        if ((((Number) changed).intValue() & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.suggestedusers.ui.sheet.SuggestedUsersSheet.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SuggestedUsersSheet.kt:131)",
                        716303550);
            }
            // Here the captured state holds the paged state directly, not a screen state wrapping
            // it. Loading again means the status is ORDINAL_12.
            Object status = ((PagedState) ((ObservableState) lambda.captured0).getValue()).status;
            boolean loading = false;
            if (status == IntegerEnum.ORDINAL_12) {
                loading = true;
            }
            Object viewModel = lambda.captured1;
            boolean changedViewModel = composer.changed(viewModel);
            Object remembered = composer.rememberedValue();
            if (changedViewModel || remembered == ComposerSlots.EMPTY) {
                remembered = new ActionLambda(viewModel, 29);
                composer.updateRememberedValue(remembered);
            }
            Function0 onLoadMore = (Function0) remembered;
            LoadMoreTrigger.content(composer, SizeModifiers.wrapContentHeight(SizeModifiers.FILL_MAX_WIDTH), onLoadMore, loading);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(-1142688704);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 65 has no skip branch: the flags are unboxed and not used, so the picker's groups are
     * produced on every call.
     */
    public static Object contextualBackgroundPicker(Object composerArg, Object changed, Object self) {
        ComposeLambda2 lambda = (ComposeLambda2) self;
        ComposerApi composer = (ComposerApi) composerArg;
        ((Number) changed).intValue();
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart("com.dalnera.creation.genai.contextualbackground.ui.ContextualBackgroundScreen.<anonymous>.<anonymous>.<anonymous> (ContextualBackgroundScreen.kt:166)",
                    -1217037134);
        }
        ContextualBackgroundState state = (ContextualBackgroundState) lambda.captured1;
        // The picker is shown only when the status is ORDINAL_1. Any other status opens an empty
        // group with a different key, and both branches close through the single endReplaceGroup
        // below.
        if (state.status == IntegerEnum.ORDINAL_1) {
            composer.startReplaceGroup(-886967582);
            BackgroundOption selection = state.selection;
            // selectedId is null when no background is selected, which the picker receives as
            // having no current selection.
            String selectedId = selection != null ? selection.id : null;
            // The options are converted to an ItemList on every run of this branch, and the result
            // goes to the picker with the select callback from captured0.
            ItemList options = ItemLists.toItemList(state.options);
            Function1 onSelect = (Function1) lambda.captured0;
            BackgroundPicker.picker(composer, null, SheetSize.MEDIUM, selectedId, null, onSelect, options, 1794048, 2, false);
        } else {
            composer.startReplaceGroup(-886551469);
        }
        ComposerWrapper.endReplaceGroup((ComposerWrapper) composer);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd(-241078888);
        }
        return Unit.INSTANCE;
    }

    public static Object shareTargetAvatars(Object composerArg, Object changed, Object self) {
        ComposeLambda2 lambda = (ComposeLambda2) self;
        ComposerApi composer = (ComposerApi) composerArg;
        if ((((Number) changed).intValue() & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.share.ui.ShareTargetGrid.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ShareTargetGrid.kt:312)",
                        -1546786271);
            }
            List avatars = (List) lambda.captured1;
            // Reads entries 0 and 1 of the captured list, so a list with fewer than two entries
            // throws IndexOutOfBoundsException. The last argument is the current value of the
            // captured Boolean state.
            AvatarStacks.doubleAvatar(composer, (ImageUrl) avatars.get(0), (ImageUrl) avatars.get(1), 0, (Boolean) ((ObservableState) lambda.captured0).getValue());
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(-1632002114);
            }
        }
        return Unit.INSTANCE;
    }

    public static Object sharedFeedRecentLoadMore(Object composerArg, Object changed, Object self) {
        ComposeLambda2 lambda = (ComposeLambda2) self;
        ComposerApi composer = (ComposerApi) composerArg;
        if ((((Number) changed).intValue() & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.yourfeeds.ui.sharedfeed.SharedFeedRecentTabContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SharedFeedRecentTabContent.kt:112)",
                        -2003807102);
            }
            // The feed state is captured directly, not through a state holder, so this body sees
            // the load state from when the lambda was built.
            LoadState loadState = ((FeedState) lambda.captured0).loadState;
            boolean loading;
            if (loadState != LoadState.Loading) {
                loading = false;
                if (loadState == LoadState.Loaded) {
                    loading = true;
                }
            } else {
                loading = true;
            }
            // captured1 is used directly as the load-more callback with no remembered wrapper, so
            // its identity is whatever the caller captured.
            Function0 onLoadMore = (Function0) lambda.captured1;
            LoadMoreTrigger.content(composer, SizeModifiers.wrapContentHeight(SizeModifiers.FILL_MAX_WIDTH), onLoadMore, loading);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(1449713680);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The parameters are (changed, composer, self), the order invokeCases27To47 uses. changedBits
     * reduces the boxed flags to the bits that are compared with 16, as in the other skip checks.
     */
    public static Object topicPostsLoadMore(Object changed, Object composerArg, Object self) {
        ComposeLambda2 lambda = (ComposeLambda2) self;
        ComposerApi composer = (ComposerApi) composerArg;
        if (IntHelpers.changedBits(changed) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.search.topicposts.ui.TopicPostsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TopicPostsScreen.kt:132)",
                        -229215964);
            }
            // stateValue reads the captured state holder, and loading is true only when the feed's
            // load state is LoadState.Loading.
            boolean loading = ValueHelpers.isSame(((FeedState) ((ScreenState) ComposeHelpers.stateValue(lambda.captured0)).feed).loadState, LoadState.Loading);
            Object viewModel = lambda.captured1;
            boolean changedViewModel = composer.changed(viewModel);
            Object remembered = composer.rememberedValue();
            // The stored callback is reused unless changed reports a different view model or the
            // slot is empty, in which case RememberedCallbacks.remember builds one.
            // contentAndCheckTrace then draws the row and returns whether tracing is on, which
            // decides whether the trace end runs.
            if (LoadMoreTrigger.contentAndCheckTrace(composer, changedViewModel || remembered == ComposerSlots.EMPTY ? RememberedCallbacks.remember(composer, viewModel, 14) : remembered, loading)) {
                ComposerTracing.traceEventEnd(2089628404);
            }
        }
        return Unit.INSTANCE;
    }

    public static Object inboxMessageRequestsTab(Object changed, Object composerArg, Object self) {
        ComposeLambda2 lambda = (ComposeLambda2) self;
        ComposerApi composer = (ComposerApi) composerArg;
        if (IntHelpers.changedBits(changed) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.messaging.inbox.ui.InboxScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (InboxScreen.kt:273)",
                        -1749600223);
            }
            ObservableState state = (ObservableState) lambda.captured1;
            // inboxState is called separately for the items, the unread count and the selected
            // folder, each time on the same captured state holder.
            ItemCollection folders = ComposeHelpers.inboxState(state).items;
            InboxFolder requests = InboxFolder.MESSAGE_REQUESTS;
            int unreadCount = ComposeHelpers.inboxState(state).unreadCount;
            InboxFolder selectedFolder = ComposeHelpers.inboxState(state).selectedFolder;
            // The tab is fixed to the message requests folder and shifted 2 units left after 10
            // units of partial padding. captured0 is its click handler.
            InboxTabs.folderTab(composer, Offsets.offset(Paddings.paddingPartial(Modifier.Companion, 0.0F, 10.0F, 0.0F), -2.0F, 0.0F), requests, selectedFolder, (Function0) lambda.captured0,
                    folders, unreadCount, 24624, 0);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(-1156080427);
            }
        }
        return Unit.INSTANCE;
    }

    public static Object topicMembersLoadMore(Object changed, Object composerArg, Object self) {
        ComposeLambda2 lambda = (ComposeLambda2) self;
        ComposerApi composer = (ComposerApi) composerArg;
        if (IntHelpers.changedBits(changed) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.search.topic.members.ui.TopicMembersScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TopicMembersScreen.kt:322)",
                        -1837855690);
            }
            // The paged state is captured directly, and loading is true only when its status is
            // ORDINAL_12.
            boolean loading = ValueHelpers.isSame(((PagedState) lambda.captured0).status, IntegerEnum.ORDINAL_12);
            Object viewModel = lambda.captured1;
            boolean changedViewModel = composer.changed(viewModel);
            Object remembered = composer.rememberedValue();
            // The callback is rebuilt with variant 8 when the view model differs by equality or
            // the slot is empty. Otherwise the stored one is passed to the row.
            if (LoadMoreTrigger.contentAndCheckTrace(composer, changedViewModel || remembered == ComposerSlots.EMPTY ? RememberedCallbacks.remember(composer, viewModel, 8) : remembered, loading)) {
                ComposerTracing.traceEventEnd(-873407691);
            }
        }
        return Unit.INSTANCE;
    }

    public static Object greatAccountLoadMore(Object changed, Object composerArg, Object self) {
        ComposeLambda2 lambda = (ComposeLambda2) self;
        ComposerApi composer = (ComposerApi) composerArg;
        if (IntHelpers.changedBits(changed) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.greataccount.ui.GreatAccountContent.<anonymous>.<anonymous>.<anonymous> (GreatAccountContent.kt:80)",
                        -1395208174);
            }
            // Same loading rule as the topic members row: a captured paged state whose status is
            // ORDINAL_12.
            boolean loading = ValueHelpers.isSame(((PagedState) lambda.captured0).status, IntegerEnum.ORDINAL_12);
            Object viewModel = lambda.captured1;
            boolean changedViewModel = composer.changed(viewModel);
            Object remembered = composer.rememberedValue();
            // The callback is rebuilt with RememberedActions variant 34 when changed reports a new
            // view model or the slot is empty.
            if (LoadMoreTrigger.contentAndCheckTrace(composer, changedViewModel || remembered == ComposerSlots.EMPTY ? RememberedActions.remember(composer, viewModel, 34) : remembered, loading)) {
                ComposerTracing.traceEventEnd(-120013341);
            }
        }
        return Unit.INSTANCE;
    }

    public static Object serpProfilesLoadMore(Object changed, Object composerArg, Object self) {
        ComposeLambda2 lambda = (ComposeLambda2) self;
        ComposerApi composer = (ComposerApi) composerArg;
        if (IntHelpers.changedBits(changed) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.search.serp.profile.ui.SerpProfilesScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SerpProfilesScreen.kt:184)",
                        1350448089);
            }
            // captured0 is the load state itself, and only SerpLoadState.LOADING_MORE counts as
            // loading.
            boolean loading = ValueHelpers.isSame(lambda.captured0, SerpLoadState.LOADING_MORE);
            Object viewModel = lambda.captured1;
            // changedInstance compares by identity, so any new view model object rebuilds the
            // handler with variant 55.
            boolean changedViewModel = composer.changedInstance(viewModel);
            Object remembered = composer.rememberedValue();
            if (LoadMoreTrigger.contentAndCheckTrace(composer, changedViewModel || remembered == ComposerSlots.EMPTY ? RememberedHandlers.remember(composer, viewModel, 55) : remembered, loading)) {
                ComposerTracing.traceEventEnd(-1827069982);
            }
        }
        return Unit.INSTANCE;
    }

    public static Object savedFeedLoadMore(Object changed, Object composerArg, Object self) {
        ComposeLambda2 lambda = (ComposeLambda2) self;
        ComposerApi composer = (ComposerApi) composerArg;
        if (IntHelpers.changedBits(changed) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.save.ui.SavedFeedScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SavedFeedScreen.kt:143)",
                        465954279);
            }
            ObservableState state = (ObservableState) lambda.captured0;
            boolean loading;
            if (((FeedState) ((ScreenState) state.getValue()).feed).loadState != LoadState.Loading) {
                LoadState loadState = ((FeedState) ((ScreenState) state.getValue()).feed).loadState;
                loading = false;
                if (loadState == LoadState.Loaded) {
                    loading = true;
                }
            } else {
                loading = true;
            }
            Object viewModel = lambda.captured1;
            // The view model is compared by identity here, and a new instance rebuilds the handler
            // with variant 9.
            boolean changedViewModel = composer.changedInstance(viewModel);
            Object remembered = composer.rememberedValue();
            if (LoadMoreTrigger.contentAndCheckTrace(composer, changedViewModel || remembered == ComposerSlots.EMPTY ? RememberedHandlers.remember(composer, viewModel, 9) : remembered, loading)) {
                ComposerTracing.traceEventEnd(-189384273);
            }
        }
        return Unit.INSTANCE;
    }

    public static Object mediaPivotLoadMore(Object changed, Object composerArg, Object self) {
        ComposeLambda2 lambda = (ComposeLambda2) self;
        ComposerApi composer = (ComposerApi) composerArg;
        if (IntHelpers.changedBits(changed) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.mediapivot.MediaPivotScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MediaPivotScreen.kt:187)",
                        -1186366205);
            }
            ObservableState state = (ObservableState) lambda.captured0;
            boolean loading;
            if (((FeedState) ((MediaPivotState) state.getValue()).feed).loadState != LoadState.Loading) {
                LoadState loadState = ((FeedState) ((MediaPivotState) state.getValue()).feed).loadState;
                loading = false;
                if (loadState == LoadState.Loaded) {
                    loading = true;
                }
            } else {
                loading = true;
            }
            Object viewModel = lambda.captured1;
            // Unlike the saved feed row, the view model here is compared with changed, by
            // equality, before the listener with variant 39 is reused or rebuilt.
            boolean changedViewModel = composer.changed(viewModel);
            Object remembered = composer.rememberedValue();
            if (LoadMoreTrigger.contentAndCheckTrace(composer, changedViewModel || remembered == ComposerSlots.EMPTY ? RememberedListeners.remember(composer, viewModel, 39) : remembered, loading)) {
                ComposerTracing.traceEventEnd(-1774404286);
            }
        }
        return Unit.INSTANCE;
    }

    public static Object onSuggestedItemClick(Object positionArg, Object clickArg, Object self) {
        ComposeLambda2 lambda = (ComposeLambda2) self;
        SuggestionClick click = (SuggestionClick) clickArg;
        // The position is unboxed from positionArg by intArgAndCheck, which also receives the
        // click. The position is used only for logging at the end.
        int position = ComposeChecks.intArgAndCheck(positionArg, click);
        SuggestedItem item = click.item;
        String key = item.getKey();
        // A null key skips both the removal and the selection update, but the click is still
        // logged below.
        if (key != null) {
            boolean removed = click.removed;
            SuggestionsViewModel viewModel = (SuggestionsViewModel) lambda.captured1;
            // A removed click deletes the item from the session's suggestion cache under its key
            // and then hands the item to captured0.
            if (removed) {
                SuggestionCache.getInstance(viewModel.logger.session).remove(key, item);
                ComposeUtils.invokeWith(lambda.captured0, item);
            } else {
                MutableStateFlow uiState = viewModel.uiState;
                Object expected;
                SuggestionsUiState current;
                SelectedSuggestion selected;
                String title;
                ItemCollection suggestedItems;
                ItemCollection recentItems;
                ItemCollection trendingItems;
                // Retry until the state update wins against concurrent writers.
                do {
                    Object value;
                    // expected holds exactly the value read. If another writer changes the flow
                    // before compareAndSet, the call fails and the loop runs again with the new
                    // value.
                    expected = value = uiState.getValue();
                    current = (SuggestionsUiState) value;
                    String id = item.getId();
                    String itemTitle = item.getTitle();
                    // A missing title becomes an empty string, and further down a missing kind
                    // becomes ORDINAL_0, so the new selection never holds null for either.
                    if (itemTitle == null) {
                        itemTitle = "";
                    }
                    Integer kind = click.kind;
                    if (kind == null) {
                        kind = IntegerEnum.ORDINAL_0;
                    }
                    // The selection is built again on each pass of the loop from the item and the
                    // click, so a retry produces a fresh object rather than reusing one from the
                    // failed attempt.
                    selected = new SelectedSuggestion(id, kind, itemTitle);
                    title = current.title;
                    suggestedItems = current.suggestedItems;
                    recentItems = current.recentItems;
                    trendingItems = current.trendingItems;
                } while (!uiState.compareAndSet(expected, SuggestionsUiState.create(current.header, selected, current.query, title, suggestedItems, recentItems, trendingItems)));
            }
        }
        // Logging runs for every click, removed or not and with or without a key. It uses
        // SUGGESTED as the source, the text form of the view model's tab, its session id, the
        // position and the removed flag.
        SuggestionsViewModel viewModel = (SuggestionsViewModel) lambda.captured1;
        boolean removed = click.removed;
        SuggestionLogger logger = viewModel.logger;
        String tabName = SuggestionsUiState.describe(viewModel.tab);
        String sessionId = viewModel.sessionId;
        logger.logClick(SuggestionSource.SUGGESTED, item, tabName, sessionId, position, removed);
        return Unit.INSTANCE;
    }

    public static Object mediaSearchLoadMore(Object changed, Object composerArg, Object self) {
        ComposeLambda2 lambda = (ComposeLambda2) self;
        ComposerApi composer = (ComposerApi) composerArg;
        if (IntHelpers.changedBits(changed) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.quotemedia.search.MediaSearchScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MediaSearchScreen.kt:212)",
                        -774291855);
            }
            ObservableState state = (ObservableState) lambda.captured0;
            boolean loading;
            if (((MediaSearchState) state.getValue()).results.loadState != LoadState.Loading) {
                LoadState loadState = ((MediaSearchState) state.getValue()).results.loadState;
                loading = false;
                if (loadState == LoadState.Loaded) {
                    loading = true;
                }
            } else {
                loading = true;
            }
            Object viewModel = lambda.captured1;
            boolean changedViewModel = composer.changed(viewModel);
            Object remembered = composer.rememberedValue();
            if (LoadMoreTrigger.contentAndCheckTrace(composer, changedViewModel || remembered == ComposerSlots.EMPTY ? RememberedHandlers.remember(composer, viewModel, 3) : remembered, loading)) {
                ComposerTracing.traceEventEnd(237529102);
            }
        }
        return Unit.INSTANCE;
    }

    public static Object onboardingTermsContent(Object changed, Object composerArg, Object self) {
        ComposeLambda2 lambda = (ComposeLambda2) self;
        ComposerApi composer = (ComposerApi) composerArg;
        if (IntHelpers.changedBits(changed) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.onboarding.component.TermsContent.<anonymous>.<anonymous>.<anonymous> (OnboardingTermsContent.kt:220)",
                        1873480859);
            }
            TermsState terms = (TermsState) lambda.captured0;
            String title = terms.title;
            String body = terms.body;
            String buttonText = terms.buttonText;
            Object handler = lambda.captured1;
            boolean changedHandler = composer.changed(handler);
            Object remembered = composer.rememberedValue();
            Function1 onSelect = (Function1) (changedHandler || remembered == ComposerSlots.EMPTY ? RememberedSelectors.remember(composer, handler, 14) : remembered);
            TermsViews.termsRow(composer, ComposeHelpers.sized(Modifier.Companion, 36.0F), null, title, body, buttonText, onSelect, null, 196608, 194, false);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(-1691134225);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 11 builds a row node by hand and adds one style toggle for each visible option. It has
     * no skip branch. The flags only decide whether to start tracing.
     */
    public static Object stylingOptionsRow(Object self, Object composerArg, Object changed) {
        ComposeLambda2 lambda = (ComposeLambda2) self;
        ComposerApi composer = (ComposerApi) composerArg;
        if (ValueHelpers.isTracingFor(changed)) {
            ComposerTracing.traceEventStart("com.dalnera.barceloog.creation.snippets.SnippetsStylingOptionsBar.<anonymous>.<anonymous> (SnippetsComposerScreen.kt:299)",
                    -250789936);
        }
        ModifierCompanion modifierRoot = Modifier.Companion;
        // The row fills the width, scrolls horizontally and gets padding axes of 4 and 10.
        UiModifier rowModifier = Paddings.paddingAxes(ComposeChecks.scrollableRow(composer, SizeModifiers.FILL_MAX_WIDTH), 4.0F, 10.0F);
        AlignmentValue alignment = Alignments.ROW_ALIGNMENT;
        SnippetsViewModel viewModel = (SnippetsViewModel) lambda.captured1;
        SnippetsUiState uiState = (SnippetsUiState) lambda.captured0;
        MeasurePolicy policy = ValueHelpers.rowMeasurePolicy(alignment, composer);
        // Nodes are emitted in this order: read the hash and the locals, materialize the modifier,
        // start the node, then set the measure policy and locals, the composite hash and the
        // modifier. The hash is written only when inserting or when the stored hash differs.
        int hash = CompositeKeys.currentHash(composer);
        ComposerWrapper impl = (ComposerWrapper) composer;
        LocalMap locals = ComposerWrapper.currentLocalMap(impl);
        UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
        NodeHelpers.startNode(composer, impl);
        ComposeSetters.setPolicyAndLocals(composer, policy, locals);
        Function2 setHash = NodeSetters.SetCompositeKeyHash;
        if (impl.inserting || !ComposeChecks.hashMatches(composer, hash)) {
            ComposeSetters.setCompositeHash(composer, setHash, hash);
        }
        ComposeUtils.setModifier(composer, materialized);
        composer.startReplaceGroup(408713249);
        // The order of this list is the order in which the toggles appear.
        List options = CollectionsKt.listOf(new TextStyleOption[]{TextStyleOption.BOLD, TextStyleOption.ITALIC, TextStyleOption.UNDERLINE, TextStyleOption.STRIKETHROUGH, TextStyleOption.BULLET,
                TextStyleOption.HIGHLIGHT, TextStyleOption.EXIT});
        ArrayList visibleOptions = MiscHelpers.newList();
        for (Object element : options) {
            TextStyleOption option = (TextStyleOption) element;
            // Filtering is by ordinal. Ordinals 0 to 4 and 6 are always kept, 5 depends on the
            // config flag, and any ordinal outside 0 to 6 throws NoWhenBranchMatchedException.
            switch (option.ordinal()) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 6:
                    break;
                case 5:
                    // Highlight is only offered when the config flag is on.
                    if (MiscHelpers.isEnabled(MiscHelpers.configOf(viewModel.session), 36331394644990610L)) {
                        break;
                    }
                    continue;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            visibleOptions.add(element);
        }
        for (TextStyleOption option : (ArrayList<TextStyleOption>) visibleOptions) {
            // The toggle is keyed on the view model and the option. Each visible option uses its
            // own slots, so the number of slots read in this group follows the number of visible
            // options.
            boolean changedOption = ComposeSetters.changedEither(composer, viewModel, option);
            Object toggle = composer.rememberedValue();
            if (changedOption || toggle == ComposerSlots.EMPTY) {
                toggle = RememberedStyleToggles.remember(composer, option, viewModel, 51);
            }
            Function1 onToggle = (Function1) toggle;
            Set activeStyles = uiState.activeStyles;
            Checks.checkNotNullParameter(activeStyles, 0);
            PersistentStyleSet styles;
            StyleSetBuilder builder;
            // activeStyles is turned into a PersistentStyleSet. It is used as it is if it already
            // is one, built if it is a builder, and otherwise copied into a builder started from
            // the empty set. A builder whose build returns null also falls through to the copy.
            if ((!(activeStyles instanceof PersistentStyleSet) || (styles = (PersistentStyleSet) activeStyles) == null)
                    && (!(activeStyles instanceof StyleSetBuilder) || (builder = (StyleSetBuilder) activeStyles) == null || (styles = builder.build()) == null)) {
                PersistentStyleSet emptySet = PersistentStyleSet.EMPTY;
                Checks.checkNotNullParameter(emptySet, 0);
                StyleSetBuilder copy;
                // Collections are copied with addAll, and anything else goes through
                // CollectionCopy.addAllTo. Both start from the empty persistent set.
                if (activeStyles instanceof Collection) {
                    copy = new StyleSetBuilder<>(emptySet);
                    copy.addAll(activeStyles);
                } else {
                    copy = new StyleSetBuilder<>(emptySet);
                    CollectionCopy.addAllTo(activeStyles, copy);
                }
                styles = copy.build();
            }
            // Each toggle gets the bare modifier root, its option, its remembered callback and the
            // full style set, so a toggle can show whether its own style is active.
            StylingButtons.styleToggle(composer, modifierRoot, option, onToggle, styles, 3072, 0);
        }
        // endNodeAndCheckTrace closes the node started above and returns whether tracing is on,
        // which decides the trace end.
        if (ComposeChecks.endNodeAndCheckTrace(impl, false)) {
            ComposerTracing.traceEventEnd(-902771767);
        }
        return Unit.INSTANCE;
    }

    /**
     * The parameters are (self, composer, changed), the order invoke itself uses for the helpers
     * it calls directly.
     */
    public static Object graphSuggestionsLoadMore(Object self, Object composerArg, Object changed) {
        ComposeLambda2 lambda = (ComposeLambda2) self;
        ComposerApi composer = (ComposerApi) composerArg;
        if (IntHelpers.changedBits(changed) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.graphimport.ui.IGGraphEnrichedSuggestionsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (IGGraphEnrichedSuggestionsScreen.kt:193)",
                        -110028278);
            }
            // Loading is true when the paged state read from the captured holder has status
            // ORDINAL_12.
            boolean loading = ValueHelpers.isSame(((PagedState) ComposeHelpers.stateValue(lambda.captured0)).status, IntegerEnum.ORDINAL_12);
            Object viewModel = lambda.captured1;
            boolean changedViewModel = composer.changedInstance(viewModel);
            Object remembered = composer.rememberedValue();
            if (LoadMoreTrigger.contentAndCheckTrace(composer, changedViewModel || remembered == ComposerSlots.EMPTY ? RememberedActions.remember(composer, viewModel, 29) : remembered, loading)) {
                ComposerTracing.traceEventEnd(-859383887);
            }
        }
        return Unit.INSTANCE;
    }

    public static Object feedbackHubLoadMore(Object self, Object composerArg, Object changed) {
        ComposeLambda2 lambda = (ComposeLambda2) self;
        ComposerApi composer = (ComposerApi) composerArg;
        if (IntHelpers.changedBits(changed) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.feedbackhub.ui.FeedbackHubTabScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FeedbackHubTabScreen.kt:351)",
                        -1344726897);
            }
            // Only FeedbackLoadState.LOADING_MORE counts as loading, and the state is read through
            // the captured holder.
            boolean loading = ValueHelpers.isSame(((FeedbackHubState) ComposeHelpers.stateValue(lambda.captured0)).loadState, FeedbackLoadState.LOADING_MORE);
            FeedbackHubViewModel viewModel = (FeedbackHubViewModel) lambda.captured1;
            boolean changedViewModel = composer.changedInstance(viewModel);
            Object remembered = composer.rememberedValue();
            // The callback is built and stored in place here rather than through a remember
            // helper. It is rebuilt when the view model instance changes.
            if (changedViewModel || remembered == ComposerSlots.EMPTY) {
                remembered = new FeedbackLoadMoreLambda(viewModel, 69);
                composer.updateRememberedValue(remembered);
            }
            if (LoadMoreTrigger.contentAndCheckTrace(composer, remembered, loading)) {
                ComposerTracing.traceEventEnd(-992014006);
            }
        }
        return Unit.INSTANCE;
    }

    public static Object recentTagsSection(Object self, Object composerArg, Object changed) {
        ComposeLambda2 lambda = (ComposeLambda2) self;
        ComposerApi composer = (ComposerApi) composerArg;
        if (IntHelpers.changedBits(changed) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.creation.typeahead.ui.TagTypeaheadNullState.<anonymous>.<anonymous>.<anonymous> (TagTypeaheadNullState.kt:27)",
                        1562354578);
            }
            TagNullState state = (TagNullState) lambda.captured1;
            String title = state.recentsTitle;
            // A missing recents title falls back to a string resource. The two branches use
            // different group keys because only one of them calls stringResource, which keeps
            // their slot layouts apart.
            if (title == null) {
                composer.startReplaceGroup(-1510167283);
                title = StringResources.stringResource(composer, 2131888299);
            } else {
                composer.startReplaceGroup(-1510168864);
            }
            ComposeUtils.endGroup(composer);
            ItemCollection tags = state.recentTags;
            // The last argument is true exactly when the trending list is non-empty. The recents
            // tags and the click handler from captured0 go to the same section call.
            TagSections.section(composer, TagSectionType.RECENTS, title, (TagClickHandler) lambda.captured0, tags, 384, !state.trendingTags.isEmpty());
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(763607867);
            }
        }
        return Unit.INSTANCE;
    }

    public static Object trendingTagsSection(Object self, Object composerArg, Object changed) {
        ComposeLambda2 lambda = (ComposeLambda2) self;
        ComposerApi composer = (ComposerApi) composerArg;
        if (IntHelpers.changedBits(changed) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.creation.typeahead.ui.TagTypeaheadNullState.<anonymous>.<anonymous>.<anonymous> (TagTypeaheadNullState.kt:40)",
                        -1124989661);
            }
            TagNullState state = (TagNullState) lambda.captured1;
            String title = state.trendingTitle;
            // Same fallback as the recents section, with its own resource and its own pair of
            // group keys.
            if (title == null) {
                composer.startReplaceGroup(-1510150002);
                title = StringResources.stringResource(composer, 2131888300);
            } else {
                composer.startReplaceGroup(-1510151614);
            }
            // endGroupAndFlag closes the title group and returns the flag passed as the section's
            // last argument.
            boolean showDivider = IntHelpers.endGroupAndFlag(composer);
            ItemCollection tags = state.trendingTags;
            TagSections.section(composer, TagSectionType.TRENDING, title, (TagClickHandler) lambda.captured0, tags, 24960, showDivider);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(814501062);
            }
        }
        return Unit.INSTANCE;
    }

    public static Object contextMenuContent(Object self, Object composerArg, Object changed) {
        ComposeLambda2 lambda = (ComposeLambda2) self;
        ComposerApi composer = (ComposerApi) composerArg;
        int flags = ComposeHelpers.toInt(changed);
        // shouldExecute gets the composer, the flags and whether the flags masked with 0x11 differ
        // from 16. When it returns false the whole body is skipped.
        if (ComposeHelpers.shouldExecute(composer, flags, ValueHelpers.differs(flags & 0x11, 16))) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("androidx.compose.foundation.contextmenu.ContextMenuPopup.<anonymous>.<anonymous> (ContextMenuUi.android.kt:131)",
                        863824158);
            }
            Object scopeValue = composer.rememberedValue();
            // The menu scope is created once per entry into the composition and reused on every
            // recomposition.
            if (scopeValue == ComposerSlots.EMPTY) {
                scopeValue = new ContextMenuScope();
                composer.updateRememberedValue(scopeValue);
            }
            ContextMenuScope scope = (ContextMenuScope) scopeValue;
            Function1 builder = (Function1) lambda.captured1;
            MenuColors colors = (MenuColors) lambda.captured0;
            // Components are cleared before the builder runs, so each composition rebuilds the
            // menu from the captured builder, and items from earlier runs do not pile up.
            scope.components.clear();
            builder.invoke(scope);
            scope.content(colors, composer, 0);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(25954588);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Object greatAccountOptionalContent(Object self, Object composerArg, Object changed) {
        ComposeLambda2 lambda = (ComposeLambda2) self;
        ComposerApi composer = (ComposerApi) composerArg;
        if (IntHelpers.changedBits(changed) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.greataccount.ui.GreatAccountContent.<anonymous>.<anonymous>.<anonymous> (GreatAccountContent.kt:56)",
                        1770997143);
            }
            Function3 content = (Function3) lambda.captured0;
            // A null content lambda produces an empty group. Otherwise the content is called with
            // captured1 inside a group with a different key, and both branches close through
            // endGroupAndCheckTrace.
            if (content == null) {
                composer.startReplaceGroup(-530560982);
            } else {
                composer.startReplaceGroup(1506905783);
                ComposeHelpers.invokeContent(lambda.captured1, composer, content, 0);
            }
            if (ComposeSetters.endGroupAndCheckTrace(composer)) {
                ComposerTracing.traceEventEnd(1704193226);
            }
        }
        return Unit.INSTANCE;
    }

    public static Object altTextPreview(Object self, Object composerArg, Object changed) {
        ComposeLambda2 lambda = (ComposeLambda2) self;
        ComposerApi composer = (ComposerApi) composerArg;
        if (IntHelpers.changedBits(changed) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.creation.ui.alttext.AltTextScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AltTextScreen.kt:100)",
                        -1411020590);
            }
            ImageUrl url = ((AltTextState) lambda.captured0).imageUrl;
            // The image gets a fixed content description from a string resource and is cropped to
            // the modifier passed in captured1.
            String description = StringResources.stringResource(composer, 2131887203);
            ImageCalls.asyncImage(composer, (UiModifier) lambda.captured1, ContentScales.CROP, url, description, 12582912, 1912, 0L);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(-371640793);
            }
        }
        return Unit.INSTANCE;
    }

    public static Object addStylingOptionButton(Object self, Object composerArg, Object changed) {
        ComposeLambda2 lambda = (ComposeLambda2) self;
        ComposerApi composer = (ComposerApi) composerArg;
        if (ValueHelpers.isTracingFor(changed)) {
            ComposerTracing.traceEventStart("com.dalnera.barceloog.creation.snippets.SnippetsStylingOptionsBar.<anonymous>.<anonymous> (SnippetsComposerScreen.kt:274)",
                    577026540);
        }
        // The same 22-unit rounded shape is used both to clip the box and as the shape of its
        // background, so the click area and the background have the same outline.
        CornerShape shape = ShapeValues.rounded(22.0F);
        ModifierCompanion modifierRoot = Modifier.Companion;
        UiModifier clipped = Clips.clip(ComposeHelpers.chainModifier(Paddings.fillContainer(modifierRoot)), shape);
        Object onClick = lambda.captured1;
        boolean changedClick = composer.changed(onClick);
        Object remembered = composer.rememberedValue();
        // clickable is applied to the clipped modifier before the background, and the click lambda
        // is rebuilt when the callback in captured1 changes.
        UiModifier boxModifier = Backgrounds.background(Clickables.clickable(clipped, null, (Function0) (changedClick || remembered == ComposerSlots.EMPTY ? RememberedClicks.remember(composer, onClick, 1) : remembered)), shape,
                ComposeHelpers.surfaceColor(composer));
        AlignmentValue alignment = Alignments.BOX_ALIGNMENT;
        BoxAlignment center = AlignmentConstants.CENTER;
        ObservableState rotationState = (ObservableState) lambda.captured0;
        MeasurePolicy policy = ComposeHelpers.boxMeasurePolicy(alignment, composer, center);
        int hash = CompositeKeys.currentHash(composer);
        ComposerWrapper impl = (ComposerWrapper) composer;
        LocalMap locals = ComposerWrapper.currentLocalMap(impl);
        UiModifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
        NodeHelpers.startNode(composer, impl);
        ComposeSetters.setPolicyAndLocals(composer, policy, locals);
        Function2 setHash = NodeSetters.SetCompositeKeyHash;
        // As in the styling row, the composite key hash is written only when inserting or when the
        // stored hash differs.
        if (impl.inserting || !ComposeChecks.hashMatches(composer, hash)) {
            ComposeSetters.setCompositeHash(composer, setHash, hash);
        }
        ComposeUtils.setModifier(composer, materialized);
        PainterValue painter = Painters.painterResource(composer, R.drawable.barcelona_plus_filled_12, 0);
        // The plus icon is 15 units square and rotated by the value derived from the captured
        // rotation state.
        IconViews.icon(composer, Rotations.rotate(SizeModifiers.size(modifierRoot, 15.0F), ComposeSetters.rotationOf(rotationState)), painter);
        if (ComposeSetters.finishNodeAndCheckTrace(impl)) {
            ComposerTracing.traceEventEnd(-2132820483);
        }
        return Unit.INSTANCE;
    }

    public static Object mainFeedItem(Object self, Object composerArg, Object changed) {
        ComposeLambda2 lambda = (ComposeLambda2) self;
        ComposerApi composer = (ComposerApi) composerArg;
        if (IntHelpers.changedBits(changed) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.feed.ui.MainFeedContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainFeedContent.kt:563)",
                        -1545685677);
            }
            Object viewModel = lambda.captured1;
            boolean changedViewModel = composer.changed(viewModel);
            Object remembered = composer.rememberedValue();
            // Three callbacks are each keyed on the same view model by their own changed call.
            // Every changed call and rememberedValue read uses its own slot, so all three pairs
            // must stay, in this order, even though they compare the same object.
            Function2 onAction = (Function2) (changedViewModel || remembered == ComposerSlots.EMPTY ? ContentLambda.remember(composer, viewModel, 38) : remembered);
            boolean changedAgain = composer.changed(viewModel);
            Object rememberedPostClick = composer.rememberedValue();
            Function1 onPostClick = (Function1) (changedAgain || rememberedPostClick == ComposerSlots.EMPTY ? RememberedConsumers.remember(composer, viewModel, 39) : rememberedPostClick);
            boolean changedThird = composer.changed(viewModel);
            Object rememberedAuthorClick = composer.rememberedValue();
            Function1 onAuthorClick = (Function1) (changedThird || rememberedAuthorClick == ComposerSlots.EMPTY ? RememberedConsumers.remember(composer, viewModel, 40) : rememberedAuthorClick);
            // The feed item from captured0 gets the post click, author click and action callbacks.
            // The trailing 0 and 16 are passed through as given.
            FeedItems.postItem(composer, (FeedItemModel) lambda.captured0, onPostClick, onAuthorClick, onAction, 0, 16, false);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(-1645081476);
            }
        }
        return Unit.INSTANCE;
    }

    public static Object archivedFeedLoadMore(Object self, Object composerArg, Object changed) {
        ComposeLambda2 lambda = (ComposeLambda2) self;
        ComposerApi composer = (ComposerApi) composerArg;
        if (IntHelpers.changedBits(changed) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.archive.ui.ArchivedFeedScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ArchivedFeedScreen.kt:173)",
                        -1251746050);
            }
            ObservableState state = (ObservableState) lambda.captured0;
            boolean loading;
            if (((FeedState) ((ScreenState) state.getValue()).feed).loadState != LoadState.Loading) {
                LoadState loadState = ((FeedState) ((ScreenState) state.getValue()).feed).loadState;
                loading = false;
                if (loadState == LoadState.Loaded) {
                    loading = true;
                }
            } else {
                loading = true;
            }
            Object viewModel = lambda.captured1;
            boolean changedViewModel = composer.changedInstance(viewModel);
            Object remembered = composer.rememberedValue();
            // The load-more callback is rebuilt with ValueLambda variant 70 when the view model
            // differs by identity or the slot is empty.
            if (LoadMoreTrigger.contentAndCheckTrace(composer, changedViewModel || remembered == ComposerSlots.EMPTY ? ValueLambda.remember(composer, viewModel, 70) : remembered, loading)) {
                ComposerTracing.traceEventEnd(404958085);
            }
        }
        return Unit.INSTANCE;
    }

    public static Object mentionReshareSticker(Object composerArg, Object scopeArg, Object changed, Object self) {
        ComposeLambda2 lambda = (ComposeLambda2) self;
        BoxScopeHandle scope = (BoxScopeHandle) scopeArg;
        ComposerApi composer = (ComposerApi) composerArg;
        int flags = ((Number) changed).intValue();
        Checks.checkNotNullParameter(scope, 0);
        // Same scoped skip rule as tag 4, with the box scope as the argument whose change state is
        // added when bits 1 and 2 are clear.
        if ((((flags & 6) == 0 ? flags | (composer.changed(scope) ? 4 : 2) : flags) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.creation.genai.contextualbackground.ui.MentionReshareStickerInContextualBackground.<anonymous>.<anonymous> (ContextualBackgroundScreen.kt:358)",
                        -770324298);
            }
            MentionStickerModel sticker = (MentionStickerModel) lambda.captured1;
            ModifierCompanion modifierRoot;
            // While the sticker is loading, a canvas placeholder is drawn with the shared empty
            // draw lambda. Once loaded, the avatar image is drawn with the same clip, size and
            // offset chain.
            if (sticker.isLoading) {
                composer.startReplaceGroup(866078636);
                modifierRoot = Modifier.Companion;
                UiModifier placeholder = Offsets.offset(Clips.clip(SizeModifiers.fillMaxWidthFraction(SizeModifiers.fillMaxHeightFraction(modifierRoot, 0.0F), 0.0F), ShapeValues.rounded(16.0F)), 0.0F, 0.0F);
                Object drawLambda = composer.rememberedValue();
                if (drawLambda == ComposerSlots.EMPTY) {
                    // The empty draw lambda is a shared singleton, stored the first time the slot
                    // is empty and reused afterwards.
                    drawLambda = EmptyDrawLambda.INSTANCE;
                    composer.updateRememberedValue(drawLambda);
                }
                CanvasCalls.canvas(composer, placeholder, (Function1) drawLambda, null, 6, 4);
            } else {
                composer.startReplaceGroup(866564003);
                modifierRoot = Modifier.Companion;
                ImageCalls.image(composer, Offsets.offset(Clips.clip(SizeModifiers.fillMaxWidthFraction(SizeModifiers.fillMaxHeightFraction(modifierRoot, 0.0F), 0.0F), ShapeValues.rounded(16.0F)), 0.0F, 0.0F),
                        BitmapPainters.painterOf(composer,
                        sticker.avatar.toBitmap((Context) LocalReads.read(new LocalKey(AndroidCompositionLocals_androidKt.getLocalContext()), ComposerWrapper.currentLocalMap((ComposerWrapper) composer)))));
            }
            ComposerWrapper.endReplaceGroup((ComposerWrapper) composer, false);
            // The captured drawable is drawn after either branch, aligned within the box scope.
            // modifierRoot is assigned in both branches, so it is always set when it is used here.
            ImageCalls.scaledImage(composer, scope.align(AlignmentConstants.STICKER_ALIGNMENT, modifierRoot), DrawablePainters.remember((Drawable) lambda.captured0, composer), ContentScales.FIT, 24624);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(-1546381375);
            }
        }
        return Unit.INSTANCE;
    }

    public static Object sharedFeedProfileButton(Object composerArg, Object scopeArg, Object changed, Object self) {
        ComposeLambda2 lambda = (ComposeLambda2) self;
        ComposerApi composer = (ComposerApi) composerArg;
        int flags = ((Number) changed).intValue();
        Checks.checkNotNullParameter(scopeArg, 0);
        if ((flags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.yourfeeds.ui.sharedfeed.SharedFeedProfilesTabContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SharedFeedProfilesTabContent.kt:66)",
                        581348658);
            }
            SharedFeedProfile profile = (SharedFeedProfile) lambda.captured1;
            // Without showButton, only an empty group is opened, and the shared endReplaceGroup
            // below closes whichever group was opened.
            if (profile.showButton) {
                composer.startReplaceGroup(-832111988);
                // A loading profile shows the LOADING button type. Otherwise the type comes from
                // its follow status and requested flag, with true and false as the fixed last two
                // arguments.
                UserButtonType buttonType = profile.isLoading ? UserButtonType.LOADING : UserButtonTypes.forFollowStatus(profile.followStatus, profile.requested, true, false);
                SessionHandle session = (SessionHandle) LocalReads.read(SessionLocals.CURRENT, ComposerWrapper.currentLocalMap((ComposerWrapper) composer));
                Checks.checkNotNullParameter(session, 0);
                boolean useNewStyle = ((MobileConfigUnsafeContext) MobileConfigs.unsafeContext(session)).getBoolean(36327348785663271L);
                boolean changedProfile = composer.changed(profile);
                Function1 onFollow = (Function1) lambda.captured0;
                // The click lambda is keyed on both the profile and onFollow. The | lets both
                // changed calls run so each uses its own slot.
                boolean changedAny = changedProfile | composer.changed(onFollow);
                Object remembered = composer.rememberedValue();
                if (changedAny || remembered == ComposerSlots.EMPTY) {
                    remembered = new PairLambda(profile, onFollow, 51);
                    composer.updateRememberedValue(remembered);
                }
                UserButtons.button(composer, buttonType, (Function0) remembered, useNewStyle);
            } else {
                composer.startReplaceGroup(-831188467);
            }
            ComposerWrapper.endReplaceGroup((ComposerWrapper) composer, false);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(1917339597);
            }
        }
        return Unit.INSTANCE;
    }

    public static Object internalSettingsSearchBar(Object composerArg, Object scopeArg, Object changed, Object self) {
        ComposeLambda2 lambda = (ComposeLambda2) self;
        ComposerApi composer = (ComposerApi) composerArg;
        int flags = ((Number) changed).intValue();
        Checks.checkNotNullParameter(scopeArg, 0);
        if ((flags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.settings.internal.InternalSettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (InternalSettingsScreen.kt:104)",
                        1612700746);
            }
            // The search field value is read from the current settings state held in captured0.
            TextInputValue searchValue = (TextInputValue) ((InternalSettingsState) ((ObservableState) lambda.captured0).getValue()).searchField;
            String hint = StringResources.stringResource(composer, 2131888131);
            UiModifier barModifier = Paddings.paddingPartial(Modifier.Companion, 0.0F, 0.0F, 0.0F);
            Object noOp = composer.rememberedValue();
            Object empty = ComposerSlots.EMPTY;
            // The search action is a shared no-op singleton, stored once, so the search bar
            // receives the same instance on every recomposition.
            if (noOp == empty) {
                noOp = EmptyAction.INSTANCE;
                composer.updateRememberedValue(noOp);
            }
            Function0 onSearch = (Function0) noOp;
            Object viewModel = lambda.captured1;
            boolean changedViewModel = composer.changedInstance(viewModel);
            Object remembered = composer.rememberedValue();
            // The query change lambda is rebuilt when the view model differs by identity.
            // Otherwise the stored lambda is passed again.
            if (changedViewModel || remembered == empty) {
                remembered = new QueryChangeLambda(viewModel, 12);
                composer.updateRememberedValue(remembered);
            }
            SearchBars.searchBar(composer, barModifier, searchValue, hint, onSearch, (Function1) remembered, 25008);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(-1904021929);
            }
        }
        return Unit.INSTANCE;
    }

    public static Object suggestedUsersList(Object changed, Object composerArg, Object scopeArg, Object self) {
        ComposeLambda2 lambda = (ComposeLambda2) self;
        ComposerApi composer = (ComposerApi) composerArg;
        int flags = ComposeHelpers.toInt(changed);
        Checks.checkNotNullParameter(scopeArg, 0);
        if ((flags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.login.ui.SuggestedUsersList.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SuggestedUsersList.kt:51)",
                        101823497);
            }
            ModifierCompanion modifierRoot = Modifier.Companion;
            FillElement fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            List entries = (List) lambda.captured1;
            Function1 onClick = (Function1) lambda.captured0;
            MeasurePolicy policy = ValueHelpers.columnMeasurePolicy(composer, 0);
            int index = 0;
            int hash = CompositeKeys.currentHash(composer);
            ComposerWrapper impl = (ComposerWrapper) composer;
            LocalMap locals = ComposerWrapper.currentLocalMap(impl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, fillWidth);
            NodeHelpers.startNode(composer, impl);
            ComposeSetters.setPolicyAndLocals(composer, policy, locals);
            Function2 setHash = NodeSetters.SetCompositeKeyHash;
            if (impl.inserting || !ComposeChecks.hashMatches(composer, hash)) {
                ComposeSetters.setCompositeHash(composer, setHash, hash);
            }
            ComposeUtils.setModifier(composer, materialized);
            // A null entry list produces an empty group. A non-null list opens a list group
            // through startListGroup and gets its iterator back.
            if (entries == null) {
                composer.startReplaceGroup(-2029465232);
            } else {
                Iterator iterator = IntHelpers.startListGroup(composer, entries, -2029465231);
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // index counts the entries seen so far. If it has wrapped below zero,
                    // throwIndexOverflow raises the error before the entry is used.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw new KotlinNothingValueException();
                    }
                    String entry = (String) next;
                    // The click action is keyed on both the callback and the entry, so each row
                    // keeps its own action and rebuilds it only when either changes.
                    boolean changedEntry = ComposeSetters.changedEither(composer, onClick, entry);
                    Object clickAction = composer.rememberedValue();
                    if (changedEntry || clickAction == ComposerSlots.EMPTY) {
                        clickAction = RememberedItemClicks.remember(composer, entry, onClick, 25);
                    }
                    // The row is clickable, fills the width and is padded 12 above and 14 below.
                    // Each entry is followed by a divider.
                    UiModifier rowModifier = Paddings.padding(ComposeUtils.clickable(modifierRoot, null, clickAction).then(fillWidth), 0.0F, 12.0F, 0.0F, 14.0F);
                    long color = ComposeHelpers.primaryTextColor(composer);
                    TextCalls.text(composer, rowModifier, ComposeHelpers.bodyTextStyle(composer), entry, color);
                    DividerViews.divider(composer, null, 0.0F, 0, 5, ComposeUtils.dividerColor(composer));
                    index = nextIndex;
                }
            }
            if (ComposeChecks.endNodeAndCheckTrace(impl, false)) {
                ComposerTracing.traceEventEnd(-486774532);
            }
        }
        return Unit.INSTANCE;
    }

    public static Object deactivatedUserRemoveButton(Object changed, Object composerArg, Object scopeArg, Object self) {
        ComposeLambda2 lambda = (ComposeLambda2) self;
        ComposerApi composer = (ComposerApi) composerArg;
        int flags = ComposeHelpers.toInt(changed);
        Checks.checkNotNullParameter(scopeArg, 0);
        if ((flags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.profile.followinggraph.DeactivatedUsersScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DeactivatedUsersScreen.kt:116)",
                        -1730552063);
            }
            UserButtonType remove = UserButtonType.REMOVE;
            Object viewModel = lambda.captured0;
            boolean changedViewModel = composer.changedInstance(viewModel);
            Object user = lambda.captured1;
            // changedOr combines the user comparison with the earlier identity check on the view
            // model, and the remove action is rebuilt when either changed.
            boolean changedAny = ComposeUtils.changedOr(composer, user, changedViewModel);
            Object remembered = composer.rememberedValue();
            UserButtons.sizedButton(composer, remove, (Function0) (changedAny || remembered == ComposerSlots.EMPTY ? TaggedPairLambda.remember(composer, viewModel, user, 35) : remembered), 0.0F, 196614, 2012,
                    false);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(1919465682);
            }
        }
        return Unit.INSTANCE;
    }

    public static Object clearAllButtonContent(Object changed, Object composerArg, Object scopeArg, Object self) {
        ComposeLambda2 lambda = (ComposeLambda2) self;
        ComposerApi composer = (ComposerApi) composerArg;
        int flag = ComposeChecks.checkArgs(changed, scopeArg) ? 1 : 0;
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart("com.dalnera.barceloog.profile.followinggraph.FollowingGraphClearAllButton.<anonymous> (FollowingGraphClearAllButton.kt:35)",
                    -297826243);
        }
        FillElement fillWidth = SizeModifiers.FILL_MAX_WIDTH;
        Object status = lambda.captured1;
        Object onClear = lambda.captured0;
        // This column has no skip branch. The result of checkArgs is passed as the measure
        // policy's flag argument.
        MeasurePolicy policy = ValueHelpers.columnMeasurePolicy(composer, flag);
        int hash = CompositeKeys.currentHash(composer);
        ComposerWrapper impl = (ComposerWrapper) composer;
        LocalMap locals = ComposerWrapper.currentLocalMap(impl);
        UiModifier materialized = ModifierMaterializer.materialize(composer, fillWidth);
        NodeHelpers.startNode(composer, impl);
        ComposeSetters.setPolicyAndLocals(composer, policy, locals);
        Function2 setHash = NodeSetters.SetCompositeKeyHash;
        if (impl.inserting || !ComposeChecks.hashMatches(composer, hash)) {
            ComposeSetters.setCompositeHash(composer, setHash, hash);
        }
        ComposeUtils.setModifier(composer, materialized);
        // The top spacer comes before the primary button inside the full-width column.
        DividerViews.topSpacer(composer);
        boolean busy;
        if (status != RequestStatus.Loading) {
            busy = false;
            if (status == RequestStatus.Success) {
                busy = true;
            }
        } else {
            busy = true;
        }
        // The button content is a remembered composable lambda built from the clear callback with
        // variant 7 and key 1371297977.
        ActionButtons.primaryButton(composer, fillWidth, null, ComposableLambdas.rememberLambda(composer, ButtonContentLambdas.create(onClear, 7), 1371297977), 3120, 4, busy);
        if (ComposeSetters.finishNodeAndCheckTrace(impl)) {
            ComposerTracing.traceEventEnd(-970529223);
        }
        return Unit.INSTANCE;
    }

    public static Object topicMembersHeader(Object changed, Object composerArg, Object scopeArg, Object self) {
        ComposeLambda2 lambda = (ComposeLambda2) self;
        ComposerApi composer = (ComposerApi) composerArg;
        int flags = ComposeHelpers.toInt(changed);
        Checks.checkNotNullParameter(scopeArg, 0);
        if ((flags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.search.topic.members.ui.TopicMembersScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TopicMembersScreen.kt:232)",
                        781563119);
            }
            ObservableState state = (ObservableState) lambda.captured0;
            // The selected tab and the header are each read from the current value of the captured
            // state holder.
            int selectedTab = ((TopicMembersState) state.getValue()).selectedTab;
            TopicHeader header = ((TopicMembersState) state.getValue()).header;
            Object viewModel = lambda.captured1;
            boolean changedViewModel = composer.changed(viewModel);
            Object remembered = composer.rememberedValue();
            // Two callbacks, variants 6 and 7, are each keyed on the view model by their own
            // changed call. Both pairs of calls must stay in this order so the slots line up.
            Function0 onFirst = (Function0) (changedViewModel || remembered == ComposerSlots.EMPTY ? RememberedCallbacks.remember(composer, viewModel, 6) : remembered);
            boolean changedAgain = composer.changed(viewModel);
            Object rememberedSecond = composer.rememberedValue();
            Function0 onSecond = (Function0) (changedAgain || rememberedSecond == ComposerSlots.EMPTY ? RememberedCallbacks.remember(composer, viewModel, 7) : rememberedSecond);
            // The header fills the width with 16 horizontal padding, then 16 above and 12 below.
            TopicHeaders.header(composer, Paddings.padding(Paddings.paddingAxes(SizeModifiers.FILL_MAX_WIDTH, 16.0F, 0.0F), 0.0F, 16.0F, 0.0F, 12.0F), header, onFirst, onSecond, selectedTab, 24576, 0);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(-1633498158);
            }
        }
        return Unit.INSTANCE;
    }

    public static Object greatAccountUserRowButton(Object changed, Object composerArg, Object scopeArg, Object self) {
        ComposeLambda2 lambda = (ComposeLambda2) self;
        ComposerApi composer = (ComposerApi) composerArg;
        int flags = ComposeHelpers.toInt(changed);
        Checks.checkNotNullParameter(scopeArg, 0);
        if ((flags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.greataccount.ui.GreatAccountUserRow.<anonymous>.<anonymous> (GreatAccountUserRow.kt:44)",
                        567839168);
            }
            UserButtonType buttonType = ((GreatAccountRow) lambda.captured1).buttonType;
            LocalKey sessionLocal = SessionLocals.CURRENT;
            // The config flag is read for the session taken from SessionLocals.CURRENT, and it is
            // passed as the button's last argument.
            boolean useNewStyle = MiscHelpers.isEnabled(NodeHelpers.currentConfig((ComposerWrapper) composer, sessionLocal, 0), 36327348785663271L);
            // Minimum width 110 with NaN as the maximum, the same range as the privacy row's
            // button.
            UiModifier buttonModifier = SizeModifiers.widthRange(Modifier.Companion, 110.0F, Float.NaN);
            Object onClick = lambda.captured0;
            boolean changedClick = composer.changed(onClick);
            Object remembered = composer.rememberedValue();
            // The click action is rebuilt with RememberedActions variant 35 when the callback in
            // captured0 changes by equality.
            UserButtons.modifiedButton(composer, buttonModifier, null, buttonType, (Function0) (changedClick || remembered == ComposerSlots.EMPTY ? RememberedActions.remember(composer, onClick, 35) : remembered), 0.0F, 384, 0,
                    2008, useNewStyle);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(1062720191);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the formatted label for one date instead of Unit. indexArg selects the entry from
     * the captured date list, and an index outside the list throws IndexOutOfBoundsException from
     * get.
     */
    public static Object datePickerLabel12Hour(Object self, Object indexArg, Object composerArg, Object changed) {
        ComposeLambda2 lambda = (ComposeLambda2) self;
        int index = ComposeHelpers.toInt(indexArg);
        ComposerApi composer = MiscHelpers.composerOf(composerArg, changed);
        if (ComposeHelpers.startReplaceGroupTracing(composer, -102838590)) {
            ComposerTracing.traceEventStart("com.dalnera.barceloog.creation.drafts.ui.datePicker.<anonymous> (DateTimePicker12Hour.kt:134)",
                    -598142487);
        }
        long time = ((Date) ((List) lambda.captured1).get(index)).getTime();
        // The label is keyed on the epoch millis, so it is formatted again only when the date at
        // that index changes. The context is not part of the key.
        boolean changedTime = composer.changed(time);
        Context context = (Context) lambda.captured0;
        Object label = composer.rememberedValue();
        if (changedTime || label == ComposerSlots.EMPTY) {
            label = DateLabels.format(context, time);
            composer.updateRememberedValue(label);
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd(1663323266);
        }
        // The group opened by startReplaceGroupTracing is closed before returning, whether or not
        // tracing was on.
        ComposeUtils.endGroup(composer);
        return label;
    }

    public static Object datePickerLabel24Hour(Object self, Object indexArg, Object composerArg, Object changed) {
        ComposeLambda2 lambda = (ComposeLambda2) self;
        int index = ComposeHelpers.toInt(indexArg);
        ComposerApi composer = MiscHelpers.composerOf(composerArg, changed);
        if (ComposeHelpers.startReplaceGroupTracing(composer, 1575327617)) {
            ComposerTracing.traceEventStart("com.dalnera.barceloog.creation.drafts.ui.datePicker.<anonymous> (DateTimePicker24Hour.kt:118)",
                    1000783121);
        }
        // Same lookup as the 12-hour picker, with its own group and trace keys. The label is again
        // keyed only on the time value.
        long time = ((Date) ((List) lambda.captured1).get(index)).getTime();
        boolean changedTime = composer.changed(time);
        Context context = (Context) lambda.captured0;
        Object label = composer.rememberedValue();
        if (changedTime || label == ComposerSlots.EMPTY) {
            label = DateLabels.format(context, time);
            composer.updateRememberedValue(label);
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd(-1182607627);
        }
        ComposeUtils.endGroup(composer);
        return label;
    }

    public static Object mediaCategoryTabs(Object self, Object scopeArg, Object composerArg, Object changed) {
        ComposeLambda2 lambda = (ComposeLambda2) self;
        RowScopeHandle rowScope = (RowScopeHandle) scopeArg;
        ComposerApi composer = (ComposerApi) composerArg;
        int flags = ComposeHelpers.toInt(changed);
        Checks.checkNotNullParameter(rowScope, 0);
        // Same scoped skip rule, except that ScopeHelpers.changedFlags supplies the change bits
        // for the row scope.
        if ((((flags & 6) == 0 ? flags | ScopeHelpers.changedFlags(composer, rowScope) : flags) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.creation.gif.MediaCategoryTabBar.<anonymous> (GifPickerScreen.kt:208)",
                        1825292474);
            }
            Object viewModel = lambda.captured0;
            boolean changedViewModel = composer.changed(viewModel);
            Object remembered = composer.rememberedValue();
            // The stickers tab uses three callbacks: a primary one keyed on the view model
            // (variant 28) and two singleton actions stored once. The GIF tab below repeats this
            // pattern with variant 29, so the order of the reads is fixed.
            Function0 onStickers = (Function0) (changedViewModel || remembered == ComposerSlots.EMPTY ? RememberedTabActions.remember(composer, viewModel, 28) : remembered);
            Object stickerSecondary = composer.rememberedValue();
            Object empty = ComposerSlots.EMPTY;
            if (stickerSecondary == empty) {
                stickerSecondary = StickerTabSecondaryAction.INSTANCE;
                composer.updateRememberedValue(stickerSecondary);
            }
            Function0 onStickerSecondary = (Function0) stickerSecondary;
            Object stickerTertiary = composer.rememberedValue();
            if (stickerTertiary == empty) {
                stickerTertiary = StickerTabTertiaryAction.INSTANCE;
                composer.updateRememberedValue(stickerTertiary);
            }
            Function0 onStickerTertiary = (Function0) stickerTertiary;
            Object category = ((GifPickerState) lambda.captured1).category;
            boolean selectedFlag = true;
            // The stickers tab is selected when the category is STICKER. The GIF tab below uses a
            // plain reference comparison against GIF.
            boolean stickerSelected = ValueHelpers.isSame(category, MediaCategory.STICKER);
            TabStyle style = TabStyle.DEFAULT;
            ModifierCompanion modifierRoot = Modifier.Companion;
            UiModifier weighted = rowScope.weight(modifierRoot, 1.0F, true);
            VerticalAlignment alignment = AlignmentConstants.TAB_ALIGNMENT;
            // Each tab takes an equal weight of the row and is aligned with TAB_ALIGNMENT.
            CategoryTabs.tab(composer, rowScope.align(alignment, weighted), style, onStickers, onStickerSecondary, onStickerTertiary, CategoryTabLabels.STICKERS, 1597872, 0, stickerSelected);
            boolean changedAgain = composer.changed(viewModel);
            Object gifRemembered = composer.rememberedValue();
            Function0 onGifs = (Function0) (changedAgain || gifRemembered == empty ? RememberedTabActions.remember(composer, viewModel, 29) : gifRemembered);
            Object gifSecondary = composer.rememberedValue();
            if (gifSecondary == empty) {
                gifSecondary = GifTabSecondaryAction.INSTANCE;
                composer.updateRememberedValue(gifSecondary);
            }
            Function0 onGifSecondary = (Function0) gifSecondary;
            Object gifTertiary = composer.rememberedValue();
            if (gifTertiary == empty) {
                gifTertiary = GifTabTertiaryAction.INSTANCE;
                composer.updateRememberedValue(gifTertiary);
            }
            Function0 onGifTertiary = (Function0) gifTertiary;
            boolean gifSelected = category != MediaCategory.GIF ? false : selectedFlag;
            CategoryTabs.tab(composer, rowScope.align(alignment, rowScope.weight(modifierRoot, 1.0F, true)), style, onGifs, onGifSecondary, onGifTertiary, CategoryTabLabels.GIFS, 1597872, 0, gifSelected);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(621088039);
            }
        }
        return Unit.INSTANCE;
    }

    public static Object measureAndroidView(Object self, Object scopeArg, Object measurableArg, Object constraintsArg) {
        ComposeLambda2 lambda = (ComposeLambda2) self;
        MeasureScopeHandle scope = (MeasureScopeHandle) scopeArg;
        MeasurableHandle measurable = (MeasurableHandle) measurableArg;
        // The boxed Constraints value is unpacked to a long, which the MeasureScopes accessors
        // read for each bound.
        long constraints = MeasureScopes.value((Constraints) constraintsArg);
        int heightIndex = ValueHelpers.checkMeasureArgs(scope, measurable) ? 1 : 0;
        int[] measured = new int[2];
        EmbeddedViewHost host = ((ViewHolderNode) lambda.captured0).host;
        ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) lambda.captured1;
        if (params == null) {
            // A missing params object makes both width and height behave as wrap content.
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        int width = params.width;
        int height = params.height;
        int minHeight = 0;
        int maxHeight = Integer.MAX_VALUE;
        int minWidth;
        int maxWidth;
        widthSpec: {
            // A width of zero or more is coerced into the constraint range and used exactly: 300
            // with a range of 0 to 200 gives 200 to 200. A negative width with fixed constraints
            // becomes that fixed size. With a range, WRAP_CONTENT keeps min to max, MATCH_PARENT
            // uses max to max, any other negative value allows 0 to Integer.MAX_VALUE, and an
            // unbounded max turns the first two into 0 to Integer.MAX_VALUE as well.
            if (width < 0) {
                minWidth = MeasureScopes.minWidth(constraints);
                maxWidth = MeasureScopes.maxWidth(constraints);
                if (minWidth != maxWidth) {
                    if (width != ViewGroup.LayoutParams.WRAP_CONTENT) {
                        if (width != ViewGroup.LayoutParams.MATCH_PARENT) {
                            minWidth = 0;
                            maxWidth = Integer.MAX_VALUE;
                            break widthSpec;
                        }
                        minWidth = maxWidth;
                    }
                    if (maxWidth == Integer.MAX_VALUE) {
                        minWidth = 0;
                        maxWidth = Integer.MAX_VALUE;
                    }
                } else {
                    minWidth = RangesKt.coerceIn(width, MeasureScopes.minWidth(constraints), MeasureScopes.maxWidth(constraints));
                    maxWidth = minWidth;
                }
            } else {
                minWidth = RangesKt.coerceIn(width, MeasureScopes.minWidth(constraints), MeasureScopes.maxWidth(constraints));
                maxWidth = minWidth;
            }
        }
        // Height starts at 0 to Integer.MAX_VALUE and narrows only in the cases below.
        // MATCH_PARENT with heights 0 to 500 gives 500 to 500, while with an unbounded max it
        // stays 0 to Integer.MAX_VALUE. WRAP_CONTENT with a bounded max keeps the constraint
        // range.
        if (height < 0) {
            int constraintMinHeight = MeasureScopes.minHeight(constraints);
            int constraintMaxHeight = MeasureScopes.maxHeight(constraints);
            if (constraintMinHeight != constraintMaxHeight) {
                if (height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                    if (height == ViewGroup.LayoutParams.MATCH_PARENT && constraintMaxHeight != Integer.MAX_VALUE) {
                        minHeight = constraintMaxHeight;
                        maxHeight = constraintMaxHeight;
                    }
                } else if (constraintMaxHeight != Integer.MAX_VALUE) {
                    minHeight = constraintMinHeight;
                    maxHeight = constraintMaxHeight;
                }
            } else {
                minHeight = RangesKt.coerceIn(height, MeasureScopes.minHeight(constraints), MeasureScopes.maxHeight(constraints));
                maxHeight = minHeight;
            }
        } else {
            minHeight = RangesKt.coerceIn(height, MeasureScopes.minHeight(constraints), MeasureScopes.maxHeight(constraints));
            maxHeight = minHeight;
        }
        // The four bounds are turned into a measure spec and passed to the host view with the
        // two-int array. Width and height are then read back from that array.
        host.measure(MeasureSpecs.INSTANCE.create(minWidth, maxWidth, minHeight, maxHeight), measured);
        int measuredWidth = measured[0];
        int measuredHeight = measured[heightIndex];
        // The layout size comes from the view's measured values. The placement lambda (variant 38)
        // wraps the result of measuring the Compose measurable against the original constraints,
        // not against the spec built above.
        return ValueHelpers.layout(scope, PlacementLambda.create(measurable.measure(constraints), 38), measuredWidth, measuredHeight);
    }

    public static Object interstitialSearchBar(Object self, Object first, Object composerArg, Object changed) {
        ComposeLambda2 lambda = (ComposeLambda2) self;
        ComposerApi composer = (ComposerApi) composerArg;
        boolean enabled = ComposeChecks.checkArgs(changed, first);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart("com.dalnera.barceloog.greataccount.interstitial.InterstitialGreatAccountScreen.<anonymous>.<anonymous>.<anonymous> (InterstitialGreatAccountScreen.kt:97)",
                    -624971808);
        }
        // The captured state's search text is turned into a text field value on every call. This
        // body has no skip branch.
        TextInputValue searchValue = IntHelpers.toTextFieldValue(((GraphImportState) ComposeHelpers.stateValue(lambda.captured0)).searchText);
        String hint = StringResources.stringResource(composer, 2131888131);
        UiModifier barModifier = Paddings.padding(Modifier.Companion, 0.0F, 10.0F, 0.0F, 12.0F);
        Object searchAction = composer.rememberedValue();
        Object empty = ComposerSlots.EMPTY;
        // The search action and the focus callback are shared singletons, each stored once. Only
        // the text change callback is keyed, on the handler in captured1.
        if (searchAction == empty) {
            searchAction = EmptySearchAction.INSTANCE;
            composer.updateRememberedValue(searchAction);
        }
        Function0 onSearch = (Function0) searchAction;
        Object handler = lambda.captured1;
        boolean changedHandler = composer.changed(handler);
        Object remembered = composer.rememberedValue();
        Function1 onTextChange = (Function1) (changedHandler || remembered == empty ? RememberedConsumers.remember(composer, handler, 52) : remembered);
        Object focusCallback = composer.rememberedValue();
        if (focusCallback == empty) {
            focusCallback = EmptyFocusCallback.INSTANCE;
            composer.updateRememberedValue(focusCallback);
        }
        // The result of checkArgs is passed as the last argument. The trailing int masks are
        // passed through as given.
        SearchBars.searchBarWithClear(composer, barModifier, searchValue, hint, onSearch, onTextChange, (Function1) focusCallback, 25008, 1572864, 982944, enabled);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd(-1141484968);
        }
        return Unit.INSTANCE;
    }

    public static Object peopleTagButton(Object self, Object first, Object composerArg, Object changed) {
        ComposeLambda2 lambda = (ComposeLambda2) self;
        ComposerApi composer = (ComposerApi) composerArg;
        int flag = ComposeChecks.checkArgs(changed, first) ? 1 : 0;
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart("com.dalnera.barceloog.feed.mediaviewer.ui.PeopleTagOverlay.<anonymous>.<anonymous> (PeopleTagOverlay.kt:103)",
                    -205601467);
        }
        // The icon resource is chosen from the captured icon config, and the result of checkArgs
        // is passed to painterResource as its flag argument.
        PainterValue painter = Painters.painterResource(composer,
                IconChoice.useCottonIcons((IconConfig) lambda.captured1) ? R.drawable.threads_icons_cotton_user_filled_24
                : R.drawable.barcelona_user_filled_12, flag);
        long tint = ColorValues.WHITE;
        // The badge draws a black circle at 0.4 alpha behind the icon, which is tinted white.
        UiModifier badge = SizeModifiers.wrapContentSize(Paddings.insetContent(Backgrounds.background(Modifier.Companion, ShapeValues.CIRCLE, ColorValues.withAlpha(0.4F, ColorValues.BLACK))));
        Object onClick = lambda.captured0;
        boolean changedClick = composer.changed(onClick);
        Object remembered = composer.rememberedValue();
        // The click action is keyed on the callback in captured0 and rebuilt with variant 14 when
        // that callback changes by equality.
        IconViews.tintedIcon(composer, ClickableModifiers.clickable(composer, badge, null, (Function0) (changedClick || remembered == ComposerSlots.EMPTY ? RememberedTagActions.remember(composer, onClick, 14) : remembered), 15),
                painter, 3072, 18, tint);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd(-485284105);
        }
        return Unit.INSTANCE;
    }

    public static Object photoTagRemoveButton(Object self, Object scopeArg, Object composerArg, Object changed) {
        ComposeLambda2 lambda = (ComposeLambda2) self;
        ComposerApi composer = (ComposerApi) composerArg;
        int flags = ComposeHelpers.toInt(changed);
        Checks.checkNotNullParameter(scopeArg, 0);
        if ((flags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart("com.dalnera.barceloog.creation.phototag.ui.PhotoTagSelectedList.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PhotoTagSelectedList.kt:70)",
                        1196556410);
            }
            PainterValue painter = Painters.painterResource(composer, R.drawable.close, 0);
            long tint = ComposeHelpers.iconColor(composer);
            ModifierCompanion modifierRoot = Modifier.Companion;
            MutableInteractionSource interaction = InteractionSourceKt.MutableInteractionSource();
            Object viewModel = lambda.captured0;
            boolean changedViewModel = composer.changed(viewModel);
            Object taggedItem = lambda.captured1;
            // changedOr combines the tagged item's comparison with the view model check, and the
            // remove action (variant 61) is rebuilt when either of them differs.
            boolean changedAny = ComposeUtils.changedOr(composer, taggedItem, changedViewModel);
            Object remembered = composer.rememberedValue();
            IconViews.coloredIcon(composer, ComposeHelpers.clickableWith(interaction, modifierRoot, changedAny || remembered == ComposerSlots.EMPTY ? RememberedRemoveActions.remember(composer, viewModel, taggedItem, 61) : remembered), painter, tint);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(1809158113);
            }
        }
        return Unit.INSTANCE;
    }
}
