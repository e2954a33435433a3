/*
 * Implements one four-argument function object whose behaviour is fixed by switchId at
 * construction, with captured as the single value every branch draws on. Most branches take a
 * composer from p3 and change flags from p4, open a trace event, then build or reuse each callback
 * by pairing a change check with a rememberedValue read, render one screen with those callbacks,
 * and close the trace. Case 13 can skip its whole body when its change bits and the composer's
 * skipping state allow it. Case 14 forwards a packed offset and two floats to the captured handler
 * and touches no composer. Case 15 renders a page's items only when they are present.
 */
package app.compose.lambda;

import android.app.Activity;
import android.content.Context;

import androidx.loader.app.LoaderManager;

import com.dalnera.direct.fragment.thread.chatsettings.interactivetheme.repository.Option;
import com.dalnera.model.direct.DirectShareTarget;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function4;

/**
 * One class serves many unrelated call sites: the int passed to the constructor picks the branch
 * of invoke, so each instance behaves as exactly one of those branches for its whole life.
 */
public final class SwitchingComposableLambda extends Lambda implements Function4 {
    /**
     * Values 0 to 16 pick a named case; every other value, negatives included, reaches the default
     * branch, which casts p2 to DirectShareTarget.
     */
    public final int switchId;
    /**
     * Shared by every branch but typed differently: cast to LazyItemContent in cases 13 and 14, to
     * PresetPages in 15 and to ThemeState in 16, and passed on as a plain Object elsewhere. An
     * instance must therefore be built with a value whose type suits its switchId, or invoke
     * throws ClassCastException.
     */
    public final Object captured;

    @NeverInline
    public SwitchingComposableLambda(Object captured, int switchId) {
        // Declares arity 4 to the Kotlin Lambda base, matching the four parameters that invoke
        // takes.
        super(4);
        this.switchId = switchId;
        this.captured = captured;
    }

    /**
     * Parameter roles depend on the branch: p1 is a scope read only in cases 7, 8 and 13; p2 is
     * the per-call value; p3 is usually the composer; p4 is usually the change flags. In case 14,
     * p3 and p4 are boxed floats instead.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // changed is assigned only in cases 9 and 15 and the default branch.
        int changed;
        switch (switchId) {
            case 0: {
                ComposerApi composer = (ComposerApi) p3;
                // The trace start is gated on ComposeSupport.changed over p4 and p2, while the
                // matching end below is gated on isTraceInProgress.
                if (ComposeSupport.changed(p4, p2)) ComposerTracing.traceEventStart("com.dalnera.barceloog.settings.navigation.settingsGraph.<anonymous> (SettingsGraph.kt:219)", 153182738);
                
                Object handler = this.captured;
                // content is rebuilt when handler or p2 changed, or when the remembered slot is
                // still EMPTY on a first pass. Otherwise the callback remembered on an earlier
                // pass is reused, so the screen receives the same instance while its inputs stay
                // equal.
                boolean changedAny = RememberSupport.changedAny(composer, handler, p2);
                Object nextSlot = composer.rememberedValue();
                Callback content = (Callback) (changedAny || nextSlot == ComposerSlots.EMPTY ? ComposableLambdas.create(composer, p2, handler, 55) : nextSlot);
                
                // action depends on handler alone, so a new p2 with the same handler keeps the
                // remembered action. Each check is paired with the rememberedValue read that
                // follows it, so keep these pairs in this order.
                boolean c = composer.changedInstance(handler);
                Object slot = composer.rememberedValue();
                Callback action = (Callback) (c || slot == ComposerSlots.EMPTY ? SettingsGraphHelpers.create(composer, handler, 47) : slot);
                
                // The screen receives the composer, a fresh screen modifier, content and action.
                SettingsScreens.render(composer, ComposeHelpers.screenModifier(composer), null, content, action, 0, 8);
                
                if (ComposerTracing.isTraceInProgress()) ComposerTracing.traceEventEnd(350745172);
                
                break;
            }
            case 1: {
                ComposerApi composer = (ComposerApi) p3;
                if (ComposeSupport.changed(p4, p2)) ComposerTracing.traceEventStart("com.dalnera.barceloog.settings.navigation.settingsGraph.<anonymous> (SettingsGraph.kt:226)", -1845291323);
                
                LocalKey activity = CompositionLocals.LocalActivity;
                ComposerWrapper composerImpl = (ComposerWrapper) composer;
                // The activity is read from the composition local through the wrapper. The current
                // context is read separately, so the two can differ.
                Object localActivity = LocalSupport.consume(composerImpl, activity);
                Context context = ComposeSupport.currentContext(composerImpl);
                
                Context activityContext;
                // The Activity-typed context is passed on only when the current context really is
                // an Activity; otherwise null goes to createAppInfoAction.
                if (context instanceof Activity) {
                    activityContext = context;
                } else {
                    activityContext = null;
                }
                
                Object handler = this.captured;
                // content follows the same rule as in case 0: it is rebuilt when handler or p2
                // changes or nothing is remembered yet.
                boolean changedAny = RememberSupport.changedAny(composer, handler, p2);
                Object nextSlot = composer.rememberedValue();
                Callback content = (Callback) (changedAny || nextSlot == ComposerSlots.EMPTY ? ComposableLambdas.create(composer, p2, handler, 56) : nextSlot);

                // changedContext checks all three values together. A change to the context, the
                // Activity-typed copy or the local activity rebuilds the app-info action. For
                // example, moving from a plain Context to an Activity changes activityContext from
                // null to that Activity, so a new action is created.
                boolean changedContexts = ContextSupport.changedContext(composer, context, activityContext, localActivity);
                Object actionSlot = composer.rememberedValue();
                Callback action = (Callback) (changedContexts || actionSlot == ComposerSlots.EMPTY ? ComposeUtils.createAppInfoAction(composer, activityContext, context, localActivity, 18) : actionSlot);
                
                
                // The modifier is built after both remembered reads, from the DEFAULT modifier.
                SettingsModifier modifier = SettingsModifiers.screenModifier(composer, SettingsModifier.DEFAULT);

                // The first argument is null, and content and action go in as the sixth and
                // seventh arguments.
                ActivityScreens.render(null, composer, modifier, null, null, content, action, 0, 56);
                
                if (ComposerTracing.isTraceInProgress()) ComposerTracing.traceEventEnd(-294531813);
                
                break;
            }
            case 2: {
                ComposerApi composer = (ComposerApi) p3;
                if (ComposeSupport.changed(p4, p2)) ComposerTracing.traceEventStart("com.dalnera.barceloog.settings.navigation.settingsGraph.<anonymous> (SettingsGraph.kt:291)", 1349628693);
                
                Object handler = this.captured;
                boolean changedAny = RememberSupport.changedAny(composer, handler, p2);
                Object nextSlot = composer.rememberedValue();
                // Cases 2 to 5 each remember only a content callback built from handler and p2.
                // They differ in the screen they render and in the factory id passed to
                // ComposableLambdas.create.
                Callback content = (Callback) (changedAny || nextSlot == ComposerSlots.EMPTY ? ComposableLambdas.create(composer, p2, handler, 64) : nextSlot);
                
                // No modifier is built here; the screen gets nulls in its place.
                PanelScreens.render(composer, null, null, content, 0, 6);
                
                if (ComposerTracing.isTraceInProgress()) ComposerTracing.traceEventEnd(917146734);
                
                break;
            }
            case 3: {
                ComposerApi composer = (ComposerApi) p3;
                if (ComposeSupport.changed(p4, p2)) ComposerTracing.traceEventStart("com.dalnera.barceloog.settings.navigation.settingsGraph.<anonymous> (SettingsGraph.kt:296)", -834127385);
                
                Object handler = this.captured;
                boolean changedAny = RememberSupport.changedAny(composer, handler, p2);
                Object nextSlot = composer.rememberedValue();
                Callback content = (Callback) (changedAny || nextSlot == ComposerSlots.EMPTY ? ComposableLambdas.create(composer, p2, handler, 65) : nextSlot);
                
                // Same shape as case 2, but rendered with a different screen type.
                PanelScreens2.render(composer, null, null, content, 0, 6);
                
                if (ComposerTracing.isTraceInProgress()) ComposerTracing.traceEventEnd(2088287611);
                
                break;
            }
            case 4: {
                ComposerApi composer = (ComposerApi) p3;
                if (ComposeSupport.changed(p4, p2)) ComposerTracing.traceEventStart("com.dalnera.barceloog.settings.navigation.settingsGraph.<anonymous> (SettingsGraph.kt:301)", -567534778);
                
                Object handler = this.captured;
                boolean changedAny = RememberSupport.changedAny(composer, handler, p2);
                Object nextSlot = composer.rememberedValue();
                Callback content = (Callback) (changedAny || nextSlot == ComposerSlots.EMPTY ? ComposableLambdas.create(composer, p2, handler, 67) : nextSlot);
                
                // This screen takes one null fewer than those in cases 2 and 3.
                PanelScreens3.render(composer, null, content, 0, 2);
                
                if (ComposerTracing.isTraceInProgress()) ComposerTracing.traceEventEnd(-653120698);
                
                break;
            }
            case 5: {
                ComposerApi composer = (ComposerApi) p3;
                if (ComposeSupport.changed(p4, p2)) ComposerTracing.traceEventStart("com.dalnera.barceloog.settings.navigation.settingsGraph.<anonymous> (SettingsGraph.kt:325)", 1127667093);
                
                Object handler = this.captured;
                boolean changedAny = RememberSupport.changedAny(composer, handler, p2);
                Object nextSlot = composer.rememberedValue();
                Callback content = (Callback) (changedAny || nextSlot == ComposerSlots.EMPTY ? ComposableLambdas.create(composer, p2, handler, 68) : nextSlot);
                
                // Same argument pattern as case 4, with its own screen type and content id.
                PanelScreens4.render(composer, null, content, 0, 2);
                
                if (ComposerTracing.isTraceInProgress()) ComposerTracing.traceEventEnd(-1058765540);
                
                break;
            }
            case 6: {
                ComposerApi composer = (ComposerApi) p3;
                if (ComposeSupport.changed(p4, p2)) ComposerTracing.traceEventStart("com.dalnera.barceloog.settings.navigation.settingsGraph.<anonymous> (SettingsGraph.kt:119)", 1985864241);
                
                Object handler = this.captured;
                boolean changedAny = RememberSupport.changedAny(composer, handler, p2);
                Object nextSlot = composer.rememberedValue();
                Callback content = (Callback) (changedAny || nextSlot == ComposerSlots.EMPTY ? ComposableLambdas.create(composer, p2, handler, 69) : nextSlot);
                
                // Unlike cases 2 to 5, this case builds a screen modifier from DEFAULT after
                // content is resolved and passes it to the toolbar screen.
                SettingsModifier modifier = SettingsModifiers.screenModifier(composer, SettingsModifier.DEFAULT);
                
                ToolbarScreens.render(composer, modifier, null, content, 0, 4);
                
                if (ComposerTracing.isTraceInProgress()) ComposerTracing.traceEventEnd(-650351644);
                
                break;
            }
            case 7: {
                // Unlike cases 0 to 6, the composer comes from p3 and p4 through obtainComposer,
                // and p1 is opened as a source group together with p2. The trace start here is
                // gated on isTraceInProgress.
                ComposerApi composer = ArgumentHelpers.obtainComposer(p3, p4);
                ComposeUtils.sourceGroup(p1, 0, p2);
                if (ComposerTracing.isTraceInProgress()) ComposerTracing.traceEventStart("com.dalnera.barceloog.settings.navigation.settingsGraph.<anonymous> (SettingsGraph.kt:126)", 1162650452);
                
                Object handler = this.captured;
                boolean changedAny = RememberSupport.changedAny(composer, handler, p2);
                Object nextSlot = composer.rememberedValue();
                Callback content = (Callback) (changedAny || nextSlot == ComposerSlots.EMPTY ? ComposableLambdas.create(composer, p2, handler, 70) : nextSlot);
                
                // The five actions below are each guarded only by changedInstance(handler). When
                // handler changes they are all rebuilt, and otherwise all five are reused. Each
                // block reads its own remembered slot in turn, so adding, removing or reordering a
                // block changes which slot the later blocks read.
                boolean c = composer.changedInstance(handler);
                Object slot1 = composer.rememberedValue();
                Callback action1 = (Callback) (c || slot1 == ComposerSlots.EMPTY ? SettingsGraphHelpers.create(composer, handler, 51) : slot1);

                boolean c2 = composer.changedInstance(handler);
                Object slot2 = composer.rememberedValue();
                Callback action2 = (Callback) (c2 || slot2 == ComposerSlots.EMPTY ? SettingsGraphHelpers.create(composer, handler, 52) : slot2);
                
                boolean c3 = composer.changedInstance(handler);
                Object slot3 = composer.rememberedValue();
                Callback action3 = (Callback) (c3 || slot3 == ComposerSlots.EMPTY ? SettingsGraphHelpers.create(composer, handler, 53) : slot3);
                
                boolean c4 = composer.changedInstance(handler);
                Object slot4 = composer.rememberedValue();
                Callback action4 = (Callback) (c4 || slot4 == ComposerSlots.EMPTY ? SettingsGraphHelpers.create(composer, handler, 54) : slot4);
                
                boolean c5 = composer.changedInstance(handler);
                Object slot5 = composer.rememberedValue();
                Callback action5 = (Callback) (c5 || slot5 == ComposerSlots.EMPTY ? SettingsGraphHelpers.create(composer, handler, 55) : slot5);
                
                SettingsModifier modifier = SettingsModifiers.screenModifier(composer, SettingsModifier.DEFAULT);

                // content and the five actions are passed in the same order they were resolved.
                ListScreens.render(composer, modifier, null, content, action1, action2, action3, action4, action5, 0, 128);
                
                if (ComposerTracing.isTraceInProgress()) ComposerTracing.traceEventEnd(1704489890);
                
                break;
            }
            case 8: {
                ComposerApi composer = ArgumentHelpers.obtainComposer(p3, p4);
                ComposeUtils.sourceGroup(p1, 0, p2);
                if (ComposerTracing.isTraceInProgress()) ComposerTracing.traceEventStart("com.dalnera.barceloog.settings.navigation.settingsGraph.<anonymous> (SettingsGraph.kt:137)", 2063046841);

                // The current user's id is read on every pass and becomes an extra input to
                // action1.
                String userId = ContextSupport.currentUser(composer).userId;
                Object handler = this.captured;

                boolean changedAny = RememberSupport.changedAny(composer, handler, p2);
                Object nextSlot = composer.rememberedValue();
                // content comes from SettingsGraphValues here rather than ComposableLambdas, but
                // the rebuild rule is the same.
                Callback content = (Callback) (changedAny || nextSlot == ComposerSlots.EMPTY ? SettingsGraphValues.createValue(composer, p2, handler, 0) : nextSlot);

                // action1 is rebuilt when handler or userId changes. For example, switching to
                // another signed-in user with the same handler still yields a new callback that is
                // bound to the new id.
                boolean changedAnyUser = RememberSupport.changedAnyUser(composer, handler, userId);
                Object nextSlotUser = composer.rememberedValue();
                Callback action1 = (Callback) (changedAnyUser || nextSlotUser == ComposerSlots.EMPTY ? ProfileHelpers.create(composer, handler, userId, 33) : nextSlotUser);

                // actions 2 to 7 depend only on handler. They are resolved in a fixed order, each
                // with its own remembered slot.
                boolean c = composer.changedInstance(handler);
                Object nextSlot2 = composer.rememberedValue();
                Callback action2 = (Callback) (c || nextSlot2 == ComposerSlots.EMPTY ? SettingsGraphHelpers.create(composer, handler, 56) : nextSlot2);
                
                boolean c2 = composer.changedInstance(handler);
                Object nextSlot3 = composer.rememberedValue();
                Callback action3 = (Callback) (c2 || nextSlot3 == ComposerSlots.EMPTY ? SettingsGraphHelpers.create(composer, handler, 57) : nextSlot3);
                
                boolean c3 = composer.changedInstance(handler);
                Object nextSlot4 = composer.rememberedValue();
                Callback action4 = (Callback) (c3 || nextSlot4 == ComposerSlots.EMPTY ? SettingsGraphHelpers.create(composer, handler, 58) : nextSlot4);
                
                boolean c4 = composer.changedInstance(handler);
                Object nextSlot5 = composer.rememberedValue();
                Callback action5 = (Callback) (c4 || nextSlot5 == ComposerSlots.EMPTY ? SettingsGraphHelpers.create(composer, handler, 59) : nextSlot5);
                
                boolean c5 = composer.changedInstance(handler);
                Object nextSlot6 = composer.rememberedValue();
                Callback action6 = (Callback) (c5 || nextSlot6 == ComposerSlots.EMPTY ? SettingsGraphHelpers.create(composer, handler, 60) : nextSlot6);
                
                boolean c6 = composer.changedInstance(handler);
                Object nextSlot7 = composer.rememberedValue();
                Callback action7 = (Callback) (c6 || nextSlot7 == ComposerSlots.EMPTY ? SettingsGraphHelpers.create(composer, handler, 61) : nextSlot7);


                SettingsModifier modifier = SettingsModifiers.screenModifier(composer, SettingsModifier.DEFAULT);

                // Seven actions follow content, matching the seven resolved above.
                ProfileScreens.render(composer, modifier, null, content, action1, action2, action3, action4, action5, action6, action7, 0, 512);

                if (ComposerTracing.isTraceInProgress()) ComposerTracing.traceEventEnd(-190732429);
                
                break;
            }

            case 9: {
                ComposerApi composer = (ComposerApi) p3;
                // changed is 1 when the change bit is set and 0 otherwise.
                changed = ChangeFlags.changedBit(p4, p2) ? 1 : 0;
                if (ComposerTracing.isTraceInProgress()) ComposerTracing.traceEventStart("com.dalnera.barceloog.settings.navigation.settingsGraph.<anonymous> (SettingsGraph.kt:169)", 381246156);
                Object handler = this.captured;
                // content is keyed on handler and p2, so it is rebuilt when either changes.
                boolean changedValue = RememberSupport.changedAny(composer, handler, p2);
                Object slot = composer.rememberedValue();
                Callback content = (Callback) (changedValue || slot == ComposerSlots.EMPTY ? SettingsGraphValues.createValue(composer, p2, handler, 1) : slot);

                boolean changedHandler = composer.changedInstance(handler);
                Object slot2 = composer.rememberedValue();
                // onItem is a Function2 item callback rather than a Callback. It is rebuilt only
                // when the handler instance changes.
                Function2 onItem = (Function2) (changedHandler || slot2 == ComposerSlots.EMPTY ? FunctionHelpers.create(composer, handler, 34) : slot2);


                // The modifier comes from ComposeHelpers.screenModifier, as in cases 0 and 12, not
                // from SettingsModifiers.
                SettingsModifier modifier = ComposeHelpers.screenModifier(composer);


                ItemScreens.render(composer, modifier, null, content, onItem, 0, 8);

                if (ComposerTracing.isTraceInProgress()) ComposerTracing.traceEventEnd(1151196528);

                break;
            }
            case 10: {
                // p2 must be a DestinationEntry here; any other type fails the cast.
                DestinationEntry entry = (DestinationEntry) p2;
                ComposerApi composer = (ComposerApi) p3;
                if (ComposeSupport.changed(p4, entry)) ComposerTracing.traceEventStart("com.dalnera.barceloog.settings.navigation.settingsGraph.<anonymous> (SettingsGraph.kt:183)", 765006441);

                // The holder is derived from the entry on every pass and passed to the screen.
                EntryOwner holder = LoaderManager.obtainHolder(entry);
                SettingsModifier modifier = ComposeHelpers.screenModifier(composer);
                Object handler = this.captured;

                boolean changedAny = RememberSupport.changedAny(composer, handler, entry);
                Object nextSlot = composer.rememberedValue();
                // topbarTitle is rebuilt when handler or entry changes.
                Callback topbarTitle = (Callback) (changedAny || nextSlot == ComposerSlots.EMPTY ? SettingsGraphValues.createValue(composer, entry, handler, 2) : nextSlot);


                boolean c1 = composer.changedInstance(handler);
                Object n1 = composer.rememberedValue();
                // The item callback and the top-bar action both depend only on handler.
                Function2 item = (Function2) (c1 || n1 == ComposerSlots.EMPTY ? FunctionHelpers.create(composer, handler, 35) : n1);
                
                boolean c2 = composer.changedInstance(handler);
                Object n2 = composer.rememberedValue();
                Callback topbarAction = (Callback) (c2 || n2 == ComposerSlots.EMPTY ? SettingsGraphHelpers.create(composer, handler, 62) : n2);


                // The screen takes the holder, then a null, then the title, the action and the
                // item callback in that order.
                DetailScreens.render(composer,modifier, holder, null, topbarTitle, topbarAction, item,0,32);

                if (ComposerTracing.isTraceInProgress()) ComposerTracing.traceEventEnd(-1621986);
                
                break;
            }
            case 11: {
                ComposerApi composer = (ComposerApi) p3;
                if (ComposeSupport.changed(p4, p2)) ComposerTracing.traceEventStart("com.dalnera.barceloog.settings.navigation.settingsGraph.<anonymous> (SettingsGraph.kt:206)", 2028559610);

                Object handler = this.captured;
                boolean changedAny = RememberSupport.changedAny(composer, handler, p2);
                Object nextSlot = composer.rememberedValue();
                // This branch remembers only a content value, built by SettingsGraphValues with id
                // 3.
                Callback content = (Callback) (changedAny || nextSlot == ComposerSlots.EMPTY ? SettingsGraphValues.createValue(composer, p2, handler, 3) : nextSlot);
                
                SettingsModifier modifier = SettingsModifiers.screenModifier(composer, SettingsModifier.DEFAULT);

                // The footer screen gets a DEFAULT-based modifier and a null before content.
                FooterScreens.render(composer, modifier, null, content, 0, 4);
                
                if (ComposerTracing.isTraceInProgress()) ComposerTracing.traceEventEnd(-966680150);
                
                break;
            }
            case 12: {
                ComposerApi composer = (ComposerApi) p3;
                if (ComposeSupport.changed(p4, p2)) ComposerTracing.traceEventStart("com.dalnera.barceloog.settings.navigation.settingsGraph.<anonymous> (SettingsGraph.kt:212)", -928177271);

                Object handler = this.captured;
                boolean changedAny = RememberSupport.changedAny(composer, handler, p2);
                Object nextSlot = composer.rememberedValue();
                // content is rebuilt on a handler or p2 change; the action below is rebuilt on a
                // handler change only.
                Callback content = (Callback) (changedAny || nextSlot == ComposerSlots.EMPTY ? SettingsGraphValues.createValue(composer, p2, handler, 4) : nextSlot);
                
                boolean c1 = composer.changedInstance(handler);
                Object n1 = composer.rememberedValue();
                Callback action = (Callback) (c1 || n1 == ComposerSlots.EMPTY ? SettingsGraphHelpers.create(composer, handler, 63) : n1);
                
                SettingsModifier modifier = ComposeHelpers.screenModifier(composer);

                // Unlike case 11, this header screen also receives an action.
                HeaderScreens.render(composer, modifier, null, content, action, 0, 8);
                
                if (ComposerTracing.isTraceInProgress()) ComposerTracing.traceEventEnd(-1909085764);
                
                break;
            }
            case 13: {
                // p2 is only checked here. Rendering uses p1 as the scope and the captured item
                // content.
                ValueHelpers.checkParam(p2);
                ComposerApi composer = (ComposerApi) p3;
                // i starts as the change bits from p4 and may gain bits from the scope check
                // below.
                int i = ComposeHelpers.changedBits(p4);
                ObjectChecks.checkScope(p1, 0);

                // When bits 1 and 2 (mask 6) are both clear, nothing is known yet about p1, so the
                // result of changedInstance on p1 is ORed in.
                if ((i & 6) == 0) {
                    i |= ComposeSupport.changedInstance(composer, p1);
                }
                // The body is skipped only when i & 131 equals 130, meaning bits 1 and 7 are set
                // and bit 0 is clear, and the composer also reports skipping. For example, i = 130
                // gives 130 ^ 130 = 0 and can skip, while i = 131 gives 1 and always renders. On a
                // skip, skipToGroupEnd keeps the remembered content and nothing is rendered.
                if (((i & 131) ^ 130) == 0 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.compose.core.ui.lazy.grid.IgLazyGridScopeImpl.item.<anonymous> (IgLazyGridScopeImpl.kt:65)", -1702453904);
                    }
                    // The replace group opened here is closed by endGroupAndCheckTracing below, so
                    // both calls must stay paired.
                    composer.startReplaceGroup(1819789029);
                    // Only bits 1 to 3 of i (mask 14) are passed on. For example, i = 134 passes
                    // 6.
                    ComposeHelpers.renderItem(p1, composer, (LazyItemContent) this.captured, i & 14);
                    if (ComposeUtils.endGroupAndCheckTracing(composer, false)) {
                        ComposerTracing.traceEventEnd(-680324350);
                    }
                    break;
                }
            }
            case 14: {
                // Case 14 has no composer and no tracing. p2 holds the offset packed in a long,
                // and p3 and p4 are boxed floats.
                long offset = ((PackedOffset) p2).packedValue;
                float dx = ArgumentHelpers.unboxFloat(p3);
                float dy = ArgumentHelpers.unboxFloat(p4);

                LazyItemContent dragHandler = ((LazyItemContent) this.captured);
                // The packed value is turned back into an offset and handed, with dx and dy, to
                // the captured handler.
                dragHandler.invoke(ValueHelpers.offsetOf(offset), dx, dy);

                break;
            }
            case 15: {
                // The int derived from p2 is used directly as the page index. An index outside the
                // pages list makes List.get throw IndexOutOfBoundsException.
                changed = ComposeHelpers.changedBits(p2);
                ComposerApi composer = (ComposerApi) p3;
                if (ComposeUtils.changedAnyFlag(p4)) ComposerTracing.traceEventStart("com.dalnera.creation.genai.presetbrowser.screen.PresetPageContent.<anonymous> (PresetBrowserScreen.kt:89)", -127582888);

                PresetPages pageState = (PresetPages) this.captured;

                List list = pageState.pages;
                // The page is read from the captured page state on each call, so the current list
                // contents decide what is shown.
                Iterable items = ((PresetPage) list.get(changed)).items;

                // Both branches open a replace group, each with its own key, so
                // endGroupAndCheckTracing below always has a group to close. When items is null,
                // the empty group is opened and nothing is rendered.
                if (items != null) {
                    composer.startReplaceGroup(-1888738916);
                    // The items are converted by PresetHelpers.toItems before they reach the
                    // screen.
                    PresetScreens.render(composer, null, PresetHelpers.toItems(items), 0, 2);
                } else {
                    composer.startReplaceGroup(-1888680295);
                }

                // The trace end runs only when ending the group reports that tracing is active.
                if (RememberSupport.endGroupAndCheckTracing(composer)) ComposerTracing.traceEventEnd(-723346205);

                break;
            }
            case 16: {
                Option option = (Option) p2;
                ComposerApi composer = (ComposerApi) p3;
                if (ComposeSupport.changed(p4, p2)) ComposerTracing.traceEventStart("com.dalnera.direct.fragment.thread.chatsettings.interactivetheme.InteractiveThemeGuidedFlowScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (InteractiveThemeGuidedFlowScreen.kt:70)", 1269604146);


                // The three colour strings are taken from the option and passed straight to the
                // tile screen.
                String primaryColor = option.primaryColor;
                String fillerColor = option.fillerColor;
                String secondaryColor = option.secondaryColor;

                ThemeState state = (ThemeState) this.captured;
                // selected is true when the theme state's current value equals this option's id,
                // so it is worked out again on every pass.
                boolean selected = ObjectChecks.areEqual(state.getValue(), option.id);

                // onSelect is keyed only on the option instance. The captured state is bound when
                // the callback is created and is not part of the check.
                boolean c1 = composer.changedInstance(option);
                Object n1 = composer.rememberedValue();
                Callback onSelect = (Callback) (c1 || n1 == ComposerSlots.EMPTY ? ThemeHelpers.create(composer, option, state, 22) : n1);

                // The tile modifier is built from DEFAULT, and selected is passed as the last
                // argument.
                ThemeScreens.render(composer, OptionHelpers.tileModifier(SettingsModifier.DEFAULT), primaryColor, fillerColor, secondaryColor, onSelect, 196608, 0, selected);

                if (ComposerTracing.isTraceInProgress()) ComposerTracing.traceEventEnd(-1792977203);

                break;
            }
            default: {
                DirectShareTarget target = (DirectShareTarget) p2;
                ComposerApi composer = (ComposerApi) p3;
                // changed holds the change bits from p4, and its shifted bits are passed to the
                // screen below.
                changed = ComposeHelpers.changedBits(p4);
                // Tracing here starts through ComposeHelpers.isTraceInProgress with the target,
                // unlike the other branches.
                if (ComposeHelpers.isTraceInProgress(1, target)) {
                    ComposerTracing.traceEventStart("com.dalnera.quicksnap.audience.ShareTargetsList.<anonymous>.<anonymous>.<anonymous> (QuickSnapAudienceImportScreen.kt:103)", 596867453);
                }

                EmptySettingsModifier modifier = SettingsModifier.DEFAULT;
                Object handler = this.captured;
                // content is rebuilt when handler or target changes, or when nothing is remembered
                // yet. It stays an Object because providerOf takes it unconverted.
                boolean changedAny = RememberSupport.changedAnyTarget(composer, handler, target);
                Object nextSlot = composer.rememberedValue();

                Object content = changedAny || nextSlot == ComposerSlots.EMPTY ? ThemeHelpers.create(composer, handler, target, 31) : nextSlot;

                // (changed >> 3) & 14 shifts the bits down by three and keeps bits 1 to 3. For
                // example, changed = 48 passes 6, and changed = 112 passes 14.
                TargetScreens.render(composer, ComposeUtils.providerOf(modifier, content), target, (changed >> 3) & 14, 0);

                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventEnd(621513619);
                }

                break;
            }
        }
        // Every branch, including the skip path, returns Unit.INSTANCE. The work is done only
        // through rendering and callback side effects.
        return Unit.INSTANCE;
    }
}
