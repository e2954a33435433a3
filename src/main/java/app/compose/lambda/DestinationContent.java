/*
 * Renders one of many navigation destinations into a Compose composer, choosing the destination by
 * the integer variant fixed at construction. invoke handles a first group of variants itself and
 * passes every other variant to invokeExtended, which passes what it does not handle to
 * invokeRemaining; across the three, variants 0 through 46 each have a branch and any other
 * variant ends as null. Most branches read string, boolean or int values from the destination
 * entry's argument bundle and throw when a required one is absent. They then build or reuse
 * remembered callbacks bound to owner and the entry and pass them to a screen's render method,
 * between optional trace start and end calls. Variants 44, 45 and 46 instead take plain values and
 * open a filter list through the owner's controller.
 */
package app.compose.lambda;

import android.app.Activity;
import android.net.Uri;
import android.os.BaseBundle;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.loader.app.LoaderManager;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * A four-argument function object whose parameters mean different things per variant. For the
 * composable variants, second is the destination entry, third the composer and fourth a Number
 * holding flags, while first is only null-checked in some branches. For variants 44 to 46 they are
 * a category string, a supported list, a selected string and a value string. The result is
 * Unit.INSTANCE after a branch completes, or null when no branch matches, and a missing required
 * argument surfaces as a thrown exception rather than as a return value.
 */
public final class DestinationContent extends Lambda<Object> implements Function4<Object, Object, Object, Object, Object> {
    // Selects which destination body this lambda renders.
    public final int variant;
    /**
     * The object each branch binds its callbacks to, cast to a different type per variant
     * (FilterNavigator, LinkShareHost, SearchResultsHost, InboxHost, PermalinkHost and others).
     * Nothing checks at construction that the owner matches the variant, so a mismatch shows up
     * only as a ClassCastException when that branch's cast runs. Many branches use it as a key of
     * composer.changed, so replacing the owner between compositions rebuilds the callbacks keyed
     * on it.
     */
    public final Object owner;

    /**
     * Arity 4 is passed to the Kotlin Lambda base to match Function4. Neither argument is
     * validated here; a variant with no branch is accepted now and yields null from invoke later,
     * and an owner of the wrong type fails only when its branch casts it.
     */
    public DestinationContent(Object owner, int variant) {
        super(4);
        this.variant = variant;
        this.owner = owner;
    }

    // Handles the variants that neither invoke nor invokeExtended render.
    public static Object invokeRemaining(int variant, Object self, Object first, Object second, Object third, Object fourth) {
        // The composable variants here are forwarded to static helpers with their arguments
        // reordered to (flags, composer, entry, self): fourth carries the flags, third the
        // composer and second the entry. Variant 11 also passes first, which its helper checks
        // together with the flags. Each of those helpers either returns Unit.INSTANCE or throws,
        // and its result is returned directly without reaching the Unit return at the end of this
        // method.
        switch (variant) {
            case 7:
                return fxThreadsUnifiedACUpsellContent(fourth, third, second, self);
            case 8:
                return mediaQualitySettingsContent(fourth, third, second, self);
            case 9:
                return takeABreakContent(fourth, third, second, self);
            case 10:
                return activationBadgeConfirmContent(fourth, third, second, self);
            case 11:
                return followBundleMembersSheetContent(fourth, first, third, second, self);
            case 13:
                return linkShareSheetContent(fourth, third, second, self);
            case 14:
                return quickMessageContent(fourth, third, second, self);
            case 16:
                return postInsightsContent(fourth, third, second, self);
            case 17:
                return recapNotificationSettingsContent(fourth, third, second, self);
            case 20:
                return editGroupNameContent(fourth, third, second, self);
            case 21:
                return hiddenRequestsContent(fourth, third, second, self);
            case 22:
                return inboxActionMenuContent(fourth, third, second, self);
            case 25:
                return messageMediaViewerContent(fourth, third, second, self);
            case 26:
                return messageRequestsContent(fourth, third, second, self);
            case 27:
                return messageRequestsNuxContent(fourth, third, second, self);
            case 28:
                return retrySendSheetContent(fourth, third, second, self);
            case 29:
                return threadDetailsContent(fourth, third, second, self);
            case 30:
                return unsendNuxContent(fourth, third, second, self);
            case 33:
                return fediversePromiseContent(fourth, third, second, self);
            case 37:
                return addToListTypeaheadContent(fourth, third, second, self);
            case 40:
                return listsInfoBottomSheetContent(fourth, third, second, self);
            // Variants 44 and 46 share one body. The four arguments are not composer inputs here:
            // first is a filter list category, second a supported list, third a selected string
            // and fourth a value string. Only the first three are passed to checkParameter, with
            // indices 0 to 2; fourth is cast but not checked. The casts run before the checks, so
            // a non-String first argument or a non-List second argument fails with
            // ClassCastException before any check runs.
            case 44:
            case 46:
                {
                    DestinationContent content = (DestinationContent) self;
                    String filterListCategory = (String) first;
                    List supportedList = (List) second;
                    String selected = (String) third;
                    String value = (String) fourth;
                    Checks.checkParameter(filterListCategory, 0);
                    Checks.checkParameter(supportedList, 1);
                    Checks.checkParameter(selected, 2);
                    // The argument order of open differs from this method's: the owner's
                    // controller comes first, then the category, the selected string, the value, a
                    // null, and the supported list last. The owner must be a FilterNavigator, and
                    // its controller field is read at call time rather than when the lambda was
                    // built.
                    FilterListNavigation.open(((FilterNavigator) content.owner).controller, filterListCategory, selected,
                            value, null, supportedList);
                    break;
                }
            // Same casts and checks as variants 44 and 46, but it opens through
            // FilterListSheetNavigation, which takes no null argument between value and the
            // supported list. Like them, it ends with break and so returns Unit.INSTANCE from the
            // bottom of the method.
            case 45:
                {
                    DestinationContent content = (DestinationContent) self;
                    String filterListCategory = (String) first;
                    List supportedList = (List) second;
                    String selected = (String) third;
                    String value = (String) fourth;
                    Checks.checkParameter(filterListCategory, 0);
                    Checks.checkParameter(supportedList, 1);
                    Checks.checkParameter(selected, 2);
                    FilterListSheetNavigation.open(((FilterNavigator) content.owner).controller, filterListCategory,
                            selected, value, supportedList);
                    break;
                }
            // A variant that none of invoke, invokeExtended or invokeRemaining handles yields
            // null, not Unit.INSTANCE. Callers can tell an unknown variant apart this way.
            default:
                return null;
        }
        // Reached only through the break of the three filter-list cases, since every other case
        // returns its helper's result directly.
        return Unit.INSTANCE;
    }

    /**
     * Reads the session value for this composition through the composer's locals and picks one of
     * two screens by a config check. Both branches require a non-null userId argument and throw
     * without it. Each branch opens its own replace group with a distinct key. If the check's
     * result differs between compositions, this keeps the remembered values of one screen from
     * being read as the other's.
     */
    public static Object fediversePromiseContent(Object flags, Object composerArg, Object entryArg, Object self) {
        DestinationContent content = (DestinationContent) self;
        DestinationEntry entry = (DestinationEntry) entryArg;
        ComposerApi composer = (ComposerApi) composerArg;
        // The boolean result of validateAndTrace only decides whether the trace-start event is
        // emitted; the matching trace end further down is gated by a separate call.
        if (ComposeArgs.validateAndTrace(flags, entry)) {
            ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.destination.profile.FediversePromiseDestination.createDestination.<anonymous> (FediversePromiseDestination.kt:21)",
                    62571640);
        }
        LocalKey sessionKey = SessionLocals.CURRENT;
        ComposerWrapper composerImpl = (ComposerWrapper) composer;
        // The session local is read through readLocal and turned into a config before isEnabled is
        // asked about the constant key. The branch taken depends on that answer alone; the entry's
        // arguments play no part in the choice.
        if (ConfigChecks.isEnabled(ConfigChecks.asConfig(ComposeReads.readLocal(composerImpl, sessionKey)), 36319411686156115L)) {
            composer.startReplaceGroup(1698111760);
            BaseBundle arguments = entry.arguments();
            String userId;
            if (arguments == null || (userId = arguments.getString("userId")) == null) {
                throw Errors.requiredValueMissing();
            }
            Object target = content.owner;
            // Only this branch remembers a callback, keyed on owner alone, so a new entry with the
            // same owner keeps the cached HostCallback. The else branch renders
            // ProfilePromiseScreen with no callback and reads no remembered slot. That difference
            // in slot use is one reason the two branches sit in separately keyed groups.
            boolean changed = composer.changed(target);
            Object cached = composer.rememberedValue();
            FediversePromiseScreen.render(composer, null, null, userId,
                    (Function0) (changed || cached == ComposerSlots.EMPTY ? HostCallback.remember(composer, target, 25) : cached), 0, 12);
        } else {
            composer.startReplaceGroup(1698342865);
            BaseBundle arguments = entry.arguments();
            String userId;
            if (arguments == null || (userId = arguments.getString("userId")) == null) {
                throw Errors.requiredValueMissing();
            }
            ProfilePromiseScreen.render(composer, null, null, userId, 0, 6);
        }
        // Runs after either branch and pairs with the startReplaceGroup calls above; its boolean
        // result gates the trace end. It is skipped when a branch throws for a missing userId.
        if (TraceChecks.endGroupAndTrace(composerImpl)) {
            ComposerTracing.traceEventEnd(-327779346);
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds two remembered callbacks keyed on owner and entry and passes them to
     * HiddenRequestsScreen. The entry's arguments are never read, so this helper has no
     * missing-value path. It casts only owner, not entry, to a concrete type.
     */
    public static Object hiddenRequestsContent(Object flags, Object composerArg, Object entryArg, Object self) {
        DestinationContent content = (DestinationContent) self;
        ComposerApi composer = (ComposerApi) composerArg;
        if (ComposeArgs.validateAndTrace(flags, entryArg)) {
            ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.destination.messaging.HiddenRequestsDestination.createDestination.<anonymous> (HiddenRequestsDestination.kt:20)",
                    -897621998);
        }
        Object target = content.owner;
        // Each changedPair check is followed by its own rememberedValue read. The order of these
        // check-and-read pairs decides which composer slot each callback lives in, so the listener
        // must stay first and the navigation callback second, even though render receives them in
        // the reverse order.
        boolean changed = ComposeReads.changedPair(composer, target, entryArg);
        Object cached = composer.rememberedValue();
        // The cached listener is reused unless owner or entry changed, or the slot still holds
        // EMPTY on first composition; in those cases EntryHandler.remember supplies the value cast
        // to Function2 here.
        Function2 listener = (Function2) (changed || cached == ComposerSlots.EMPTY
                ? EntryHandler.remember(composer, entryArg, target, 44) : cached);
        boolean changedAgain = ComposeReads.changedPair(composer, target, entryArg);
        Object cachedAgain = composer.rememberedValue();
        // The navigation callback built from the second check goes in as the first function
        // argument and the listener as the second.
        HiddenRequestsScreen.render(composer, (Function0) (changedAgain || cachedAgain == ComposerSlots.EMPTY
                ? NavigationCallback.remember(composer, entryArg, target, 68) : cachedAgain), listener, 0);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd(1221531783);
        }
        return Unit.INSTANCE;
    }

    /**
     * Two callbacks with different keys: the first depends on owner and entry, the second on owner
     * only. A new entry with the same owner therefore rebuilds the first callback and keeps the
     * second.
     */
    public static Object messageRequestsNuxContent(Object flags, Object composerArg, Object entryArg, Object self) {
        DestinationContent content = (DestinationContent) self;
        ComposerApi composer = (ComposerApi) composerArg;
        if (ComposeArgs.validateAndTrace(flags, entryArg)) {
            ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.destination.messaging.MessageRequestsNuxFullScreenDestination.createDestination.<anonymous> (MessageRequestsNuxFullScreenDestination.kt:23)",
                    1811815663);
        }
        Object target = content.owner;
        boolean changed = ComposeReads.changedPair(composer, target, entryArg);
        Object cached = composer.rememberedValue();
        // EntryCallback is given the entry as well as the owner, while the HostCallback below
        // receives only the owner, which matches the keys each is checked against.
        Function0 callback = (Function0) (changed || cached == ComposerSlots.EMPTY
                ? EntryCallback.remember(composer, entryArg, target, 3) : cached);
        // composer.changed(target) alone, not changedPair, because the second callback is bound to
        // the owner only; keying it on the entry too would rebuild it needlessly on every entry
        // change.
        boolean changedAgain = composer.changed(target);
        Object cachedAgain = composer.rememberedValue();
        MessageRequestsNuxScreen.render(composer, callback, (Function0) (changedAgain || cachedAgain == ComposerSlots.EMPTY
                ? HostCallback.remember(composer, target, 23) : cachedAgain), 0);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd(-1577852293);
        }
        return Unit.INSTANCE;
    }

    /**
     * Requires the string argument entryPoint. A null bundle and a missing key both fall through
     * to the throw at the end, after the trace start but without a trace end. When present,
     * entryPoint and a navigation callback keyed on owner and entry are passed to
     * FxThreadsUpsellSheet.
     */
    public static Object fxThreadsUnifiedACUpsellContent(Object flags, Object composerArg, Object entryArg, Object self) {
        DestinationContent content = (DestinationContent) self;
        DestinationEntry entry = (DestinationEntry) entryArg;
        ComposerApi composer = (ComposerApi) composerArg;
        if (ComposeArgs.validateAndTrace(flags, entry)) {
            ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.commongraph.destinations.settings.FxThreadsUnifiedACUpsellBottomSheetDestination.createDestination.<anonymous> (FxThreadsUnifiedACUpsellBottomSheetDestination.kt:21)",
                    273450765);
        }
        // The nested if blocks return from inside on success, so any path that leaves them, such
        // as a null bundle or a null entryPoint, reaches the single throw below.
        BaseBundle arguments = entry.arguments();
        if (arguments != null) {
            String entryPoint = arguments.getString("entryPoint");
            if (entryPoint != null) {
                Object target = content.owner;
                boolean changed = ComposeReads.changedPair(composer, target, entry);
                Object cached = composer.rememberedValue();
                FxThreadsUpsellSheet.render(composer, null, entryPoint, (Function0) (changed || cached == ComposerSlots.EMPTY
                        ? NavigationCallback.remember(composer, entry, target, 55) : cached), 0, 4);
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventEnd(-1171458580);
                }
                return Unit.INSTANCE;
            }
        }
        // The shared failure exit for both a missing bundle and a missing entryPoint; callers
        // cannot tell which one was absent from the exception type alone.
        throw Errors.requiredValueMissing();
    }

    /**
     * Unlike editGroupNameContent and threadDetailsContent, a missing threadId is not an error
     * here. A null bundle or an absent key falls back to the empty string, so this helper never
     * throws for missing arguments and always renders the menu with some thread id.
     */
    public static Object inboxActionMenuContent(Object flags, Object composerArg, Object entryArg, Object self) {
        DestinationContent content = (DestinationContent) self;
        DestinationEntry entry = (DestinationEntry) entryArg;
        ComposerApi composer = (ComposerApi) composerArg;
        if (ComposeArgs.validateAndTrace(flags, entry)) {
            ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.destination.messaging.InboxActionMenuSheetDestination.createDestination.<anonymous> (InboxActionMenuSheetDestination.kt:19)",
                    536688869);
        }
        BaseBundle arguments = entry.arguments();
        String threadId;
        // The assignment inside the condition reads threadId only when the bundle is non-null;
        // when either the bundle or the key is null, threadId is set to the empty string below.
        // For example, a bundle without threadId renders with "".
        if (arguments == null || (threadId = arguments.getString("threadId")) == null) {
            threadId = "";
        }
        Object target = content.owner;
        boolean changed = ComposeReads.changedPair(composer, target, entry);
        Object cached = composer.rememberedValue();
        InboxActionMenuSheet.render(composer, null, threadId, (Function0) (changed || cached == ComposerSlots.EMPTY
                ? NavigationCallback.remember(composer, entry, target, 69) : cached), 0, 4);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd(-1384196310);
        }
        return Unit.INSTANCE;
    }

    /**
     * threadId is required; without a bundle or that key the helper throws after tracing may
     * already have started. The navigation callback is keyed on owner and entry.
     */
    public static Object editGroupNameContent(Object flags, Object composerArg, Object entryArg, Object self) {
        DestinationContent content = (DestinationContent) self;
        DestinationEntry entry = (DestinationEntry) entryArg;
        ComposerApi composer = (ComposerApi) composerArg;
        if (ComposeArgs.validateAndTrace(flags, entry)) {
            ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.destination.messaging.EditGroupNameDestination.createDestination.<anonymous> (EditGroupNameDestination.kt:19)",
                    1010723945);
        }
        BaseBundle arguments = entry.arguments();
        if (arguments != null) {
            String threadId = arguments.getString("threadId");
            if (threadId != null) {
                Object target = content.owner;
                // changedPair is evaluated before rememberedValue so the composer compares both
                // keys against their slots first and then reads the cached callback stored after
                // them.
                boolean changed = ComposeReads.changedPair(composer, target, entry);
                Object cached = composer.rememberedValue();
                EditGroupNameScreen.render(composer, threadId, (Function0) (changed || cached == ComposerSlots.EMPTY
                        ? NavigationCallback.remember(composer, entry, target, 67) : cached), 0);
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventEnd(1849171235);
                }
                return Unit.INSTANCE;
            }
        }
        throw Errors.requiredValueMissing();
    }

    /**
     * postId is required and is the only argument read. The navigation callback is rebuilt when
     * owner or entry changes.
     */
    public static Object postInsightsContent(Object flags, Object composerArg, Object entryArg, Object self) {
        DestinationContent content = (DestinationContent) self;
        DestinationEntry entry = (DestinationEntry) entryArg;
        ComposerApi composer = (ComposerApi) composerArg;
        if (ComposeArgs.validateAndTrace(flags, entry)) {
            ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.destination.insights.PostInsightsDestination.createDestination.<anonymous> (PostInsightsDestination.kt:21)",
                    1901957516);
        }
        // A null bundle and a null postId share the throw at the end, so both surface as the same
        // error.
        BaseBundle arguments = entry.arguments();
        if (arguments != null) {
            String postId = arguments.getString("postId");
            if (postId != null) {
                Object target = content.owner;
                boolean changed = ComposeReads.changedPair(composer, target, entry);
                Object cached = composer.rememberedValue();
                PostInsightsScreen.render(composer, postId, (Function0) (changed || cached == ComposerSlots.EMPTY
                        ? NavigationCallback.remember(composer, entry, target, 63) : cached), 0);
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventEnd(100366397);
                }
                return Unit.INSTANCE;
            }
        }
        throw Errors.requiredValueMissing();
    }

    /**
     * Reads no arguments from the entry; the only value passed beyond the composer and two nulls
     * is the navigation callback keyed on owner and entry.
     */
    public static Object mediaQualitySettingsContent(Object flags, Object composerArg, Object entryArg, Object self) {
        DestinationContent content = (DestinationContent) self;
        ComposerApi composer = (ComposerApi) composerArg;
        if (ComposeArgs.validateAndTrace(flags, entryArg)) {
            ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.commongraph.destinations.settings.MediaQualitySettingsScreenDestination.createDestination.<anonymous> (MediaQualitySettingsScreenDestination.kt:20)",
                    -2078039571);
        }
        Object target = content.owner;
        boolean changed = ComposeReads.changedPair(composer, target, entryArg);
        Object cached = composer.rememberedValue();
        MediaQualitySettingsScreen.render(composer, null, null, (Function0) (changed || cached == ComposerSlots.EMPTY
                ? NavigationCallback.remember(composer, entryArg, target, 56) : cached), 0, 6);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd(-190022116);
        }
        return Unit.INSTANCE;
    }

    /**
     * Same pattern as mediaQualitySettingsContent, rendering ActivationBadgeConfirmSheet: no entry
     * argument is read, and the one remembered callback is keyed on owner and entry.
     */
    public static Object activationBadgeConfirmContent(Object flags, Object composerArg, Object entryArg, Object self) {
        DestinationContent content = (DestinationContent) self;
        ComposerApi composer = (ComposerApi) composerArg;
        if (ComposeArgs.validateAndTrace(flags, entryArg)) {
            ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.commongraph.destinations.share.ActivationBadgeConfirmSheetDestination.createDestination.<anonymous> (ActivationBadgeConfirmSheetDestination.kt:24)",
                    1398195855);
        }
        Object target = content.owner;
        boolean changed = ComposeReads.changedPair(composer, target, entryArg);
        Object cached = composer.rememberedValue();
        ActivationBadgeConfirmSheet.render(composer, null, (Function0) (changed || cached == ComposerSlots.EMPTY
                ? NavigationCallback.remember(composer, entryArg, target, 58) : cached), 0, 2);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd(-772479858);
        }
        return Unit.INSTANCE;
    }

    /**
     * Same pattern again for TakeABreakSettingsScreen: no arguments are read, and one navigation
     * callback keyed on owner and entry is remembered and passed.
     */
    public static Object takeABreakContent(Object flags, Object composerArg, Object entryArg, Object self) {
        DestinationContent content = (DestinationContent) self;
        ComposerApi composer = (ComposerApi) composerArg;
        if (ComposeArgs.validateAndTrace(flags, entryArg)) {
            ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.commongraph.destinations.settings.TakeABreakSettingsDestination.createDestination.<anonymous> (TakeABreakSettingsDestination.kt:20)",
                    -784286796);
        }
        Object target = content.owner;
        boolean changed = ComposeReads.changedPair(composer, target, entryArg);
        Object cached = composer.rememberedValue();
        TakeABreakSettingsScreen.render(composer, null, (Function0) (changed || cached == ComposerSlots.EMPTY
                ? NavigationCallback.remember(composer, entryArg, target, 57) : cached), 0, 2);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd(-1494498921);
        }
        return Unit.INSTANCE;
    }

    /**
     * Uses its first check differently from its neighbours. The boolean from validateParams
     * becomes 1 or 0 and is passed as render's last argument, while whether tracing starts is
     * decided by isTraceInProgress alone.
     */
    public static Object unsendNuxContent(Object flags, Object composerArg, Object entryArg, Object self) {
        DestinationContent content = (DestinationContent) self;
        ComposerApi composer = (ComposerApi) composerArg;
        // For example, a true result passes 1 as render's final integer and a false result passes
        // 0; the flags themselves are not forwarded.
        int defaults = ParamChecks.validateParams(flags, entryArg) ? 1 : 0;
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.destination.messaging.UnsendNuxDestination.createDestination.<anonymous> (UnsendNuxDestination.kt:19)",
                    321299634);
        }
        Object target = content.owner;
        boolean changed = ComposeReads.changedPair(composer, target, entryArg);
        Object cached = composer.rememberedValue();
        UnsendNuxScreen.render(composer, null, (Function0) (changed || cached == ComposerSlots.EMPTY
                ? EntryCallback.remember(composer, entryArg, target, 6) : cached), 0, defaults);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd(-935986925);
        }
        return Unit.INSTANCE;
    }

    /**
     * Requires only that the argument bundle exists. is_from_edit_list defaults to false when
     * absent, because BaseBundle.getBoolean returns false for a missing key, and source_module and
     * feed_id may both be null. Two values are remembered: a callback keyed on owner and entry,
     * and a selection callback rebuilt when entry, sourceModule, fromEditList or owner changes.
     */
    public static Object addToListTypeaheadContent(Object flags, Object composerArg, Object entryArg, Object self) {
        DestinationContent content = (DestinationContent) self;
        DestinationEntry entry = (DestinationEntry) entryArg;
        ComposerApi composer = (ComposerApi) composerArg;
        if (ComposeArgs.validateAndTrace(flags, entry)) {
            ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.destination.yourfeeds.AddToListTypeaheadDestination.createDestination.<anonymous> (AddToListTypeaheadDestination.kt:22)",
                    913859303);
        }
        BaseBundle arguments = entry.arguments();
        if (arguments != null) {
            // A bundle without is_from_edit_list yields false here rather than throwing; only a
            // null bundle triggers the throw at the end.
            boolean fromEditList = arguments.getBoolean("is_from_edit_list");
            BaseBundle moduleArguments = entry.arguments();
            String sourceModule;
            if (moduleArguments != null) {
                sourceModule = moduleArguments.getString("source_module");
            } else {
                sourceModule = null;
            }
            Object target = content.owner;
            boolean changed = ComposeReads.changedPair(composer, target, entry);
            Object cached = composer.rememberedValue();
            Function0 callback = (Function0) (changed || cached == ComposerSlots.EMPTY
                    ? EntryCallback.remember(composer, entry, target, 12) : cached);
            // The two composer.changed calls are evaluated as arguments before anyChanged is
            // entered, so they run on every composition regardless of what anyChanged finds for
            // entry and sourceModule. That keeps the slots they use in the same place each time.
            boolean selectionChanged = ComposeArgs.anyChanged(composer, entry, sourceModule,
                    composer.changed(fromEditList), composer.changed(target));
            Object selection = composer.rememberedValue();
            // Unlike the helpers that delegate to a remember function, this slot is filled inline:
            // when a key changed or the slot is EMPTY, a new ListSelectionCallback capturing
            // entry, owner, sourceModule and fromEditList is built and stored with
            // updateRememberedValue.
            if (selectionChanged || selection == ComposerSlots.EMPTY) {
                selection = new ListSelectionCallback(entry, target, sourceModule, 0, fromEditList);
                composer.updateRememberedValue(selection);
            }
            Function0 selectionCallback = (Function0) selection;
            // feed_id is read from a fresh arguments call at render time and passed as null when
            // the bundle or key is absent.
            BaseBundle feedArguments = entry.arguments();
            AddToListTypeaheadScreen.render(composer, feedArguments != null ? feedArguments.getString("feed_id") : null,
                    callback, selectionCallback, 0, fromEditList);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(1953381630);
            }
            return Unit.INSTANCE;
        }
        throw Errors.requiredValueMissing();
    }

    /**
     * No arguments are read. The single navigation callback, keyed on owner and entry, is the only
     * value render receives besides the composer and a trailing 0.
     */
    public static Object recapNotificationSettingsContent(Object flags, Object composerArg, Object entryArg, Object self) {
        DestinationContent content = (DestinationContent) self;
        ComposerApi composer = (ComposerApi) composerArg;
        if (ComposeArgs.validateAndTrace(flags, entryArg)) {
            ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.destination.insights.RecapNotificationSettingsDestination.createDestination.<anonymous> (RecapNotificationSettingsDestination.kt:20)",
                    638328817);
        }
        Object target = content.owner;
        boolean changed = ComposeReads.changedPair(composer, target, entryArg);
        Object cached = composer.rememberedValue();
        RecapNotificationSettingsScreen.render(composer, (Function0) (changed || cached == ComposerSlots.EMPTY
                ? NavigationCallback.remember(composer, entryArg, target, 64) : cached), 0);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd(1500576984);
        }
        return Unit.INSTANCE;
    }

    /**
     * Requires threadId and folderType. folderType is turned into a FolderType with Enum.valueOf,
     * which throws IllegalArgumentException for any name that is not exactly a constant's name,
     * for example a lowercase spelling of an existing constant. Two callbacks are remembered: one
     * keyed on owner and entry, and one keyed on owner, threadId and folderType.
     */
    public static Object threadDetailsContent(Object flags, Object composerArg, Object entryArg, Object self) {
        DestinationContent content = (DestinationContent) self;
        DestinationEntry entry = (DestinationEntry) entryArg;
        ComposerApi composer = (ComposerApi) composerArg;
        if (ComposeArgs.validateAndTrace(flags, entry)) {
            ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.destination.messaging.ThreadDetailsDestination.createDestination.<anonymous> (ThreadDetailsDestination.kt:19)",
                    673147255);
        }
        BaseBundle arguments = entry.arguments();
        if (arguments != null) {
            String threadId = arguments.getString("threadId");
            if (threadId != null) {
                BaseBundle folderArguments = entry.arguments();
                if (folderArguments != null) {
                    String folderName = folderArguments.getString("folderType");
                    if (folderName != null) {
                        // valueOf is case-sensitive and takes no default, so unlike the loops
                        // elsewhere in this class that fall back to a default enum value, an
                        // unknown folderType here aborts rendering.
                        FolderType folderType = FolderType.valueOf(folderName);
                        Object target = content.owner;
                        boolean changed = ComposeReads.changedPair(composer, target, entry);
                        Object cached = composer.rememberedValue();
                        Function0 callback = (Function0) (changed || cached == ComposerSlots.EMPTY
                                ? EntryCallback.remember(composer, entry, target, 5) : cached);
                        // Keyed on owner, threadId and folderType, so changing either argument
                        // rebuilds this callback, while the first callback depends only on owner
                        // and entry.
                        boolean changedAgain = SlotChecks.changedAll(composer, target, threadId, folderType);
                        Object cachedAgain = composer.rememberedValue();
                        ThreadDetailsScreen.render(composer, null, folderType, threadId, callback,
                                (Function0) (changedAgain || cachedAgain == ComposerSlots.EMPTY
                                        ? ThreadCallback.remember(composer, target, folderType, threadId, 20) : cachedAgain),
                                0, 16);
                        if (ComposerTracing.isTraceInProgress()) {
                            ComposerTracing.traceEventEnd(529676135);
                        }
                        return Unit.INSTANCE;
                    }
                }
                // Reached when threadId is present but the bundle or folderType is missing on the
                // second read; a missing threadId reaches the outer throw instead.
                throw Errors.requiredValueMissing();
            }
        }
        throw Errors.requiredValueMissing();
    }

    /**
     * Four remembered values are read in a fixed order: a listener keyed on owner and entry, a
     * callback keyed on owner, a callback keyed on owner and entry, and another keyed on owner.
     * render receives the three callbacks first and the listener last, so the slot order and the
     * parameter order differ.
     */
    public static Object messageRequestsContent(Object flags, Object composerArg, Object entryArg, Object self) {
        DestinationContent content = (DestinationContent) self;
        ComposerApi composer = (ComposerApi) composerArg;
        if (ComposeArgs.validateAndTrace(flags, entryArg)) {
            ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.destination.messaging.MessageRequestsDestination.createDestination.<anonymous> (MessageRequestsDestination.kt:23)",
                    560254467);
        }
        Object target = content.owner;
        boolean changed = ComposeReads.changedPair(composer, target, entryArg);
        Object cached = composer.rememberedValue();
        // The listener is created before the three callbacks, and its slot position comes first;
        // moving its creation below them would move every later slot.
        Function2 listener = (Function2) (changed || cached == ComposerSlots.EMPTY
                ? EntryHandler.remember(composer, entryArg, target, 46) : cached);
        boolean firstChanged = composer.changed(target);
        Object firstCached = composer.rememberedValue();
        Function0 firstCallback = (Function0) (firstChanged || firstCached == ComposerSlots.EMPTY
                ? HostCallback.remember(composer, target, 21) : firstCached);
        boolean secondChanged = ComposeReads.changedPair(composer, target, entryArg);
        Object secondCached = composer.rememberedValue();
        Function0 secondCallback = (Function0) (secondChanged || secondCached == ComposerSlots.EMPTY
                ? EntryCallback.remember(composer, entryArg, target, 2) : secondCached);
        boolean thirdChanged = composer.changed(target);
        Object thirdCached = composer.rememberedValue();
        // The third callback is created inline inside the argument list but still after the second
        // one's slot read, so the slot order stays listener, first, second, third.
        MessageRequestsScreen.render(composer, firstCallback, secondCallback,
                (Function0) (thirdChanged || thirdCached == ComposerSlots.EMPTY ? HostCallback.remember(composer, target, 22) : thirdCached),
                listener, 0);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd(-1497786847);
        }
        return Unit.INSTANCE;
    }

    /**
     * source_module is required, while query and user_id are optional and passed as null when
     * absent. A callback keyed on owner and entry is remembered, then a ModuleAction keyed on
     * owner and sourceModule through changedKeyed is built inline when stale.
     */
    public static Object listsInfoBottomSheetContent(Object flags, Object composerArg, Object entryArg, Object self) {
        DestinationContent content = (DestinationContent) self;
        DestinationEntry entry = (DestinationEntry) entryArg;
        ComposerApi composer = (ComposerApi) composerArg;
        if (ComposeArgs.validateAndTrace(flags, entry)) {
            ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.destination.yourfeeds.ListsInfoBottomSheetDestination.createDestination.<anonymous> (ListsInfoBottomSheetDestination.kt:24)",
                    1050447009);
        }
        BaseBundle arguments = entry.arguments();
        if (arguments != null) {
            String sourceModule = arguments.getString("source_module");
            if (sourceModule != null) {
                BaseBundle queryArguments = entry.arguments();
                // Each optional value is read from a fresh arguments call, and a null bundle
                // yields null rather than an exception.
                String query = queryArguments != null ? queryArguments.getString("query") : null;
                BaseBundle userArguments = entry.arguments();
                String userId = userArguments != null ? userArguments.getString("user_id") : null;
                Object target = content.owner;
                boolean changed = ComposeReads.changedPair(composer, target, entry);
                Object cached = composer.rememberedValue();
                Function0 callback = (Function0) (changed || cached == ComposerSlots.EMPTY
                        ? EntryCallback.remember(composer, entry, target, 15) : cached);
                // changedKeyed compares owner and sourceModule against their slots, so a different
                // source_module between compositions yields a new ModuleAction while the entry
                // callback is kept.
                boolean moduleChanged = ComposeReads.changedKeyed(composer, target, sourceModule);
                Object moduleAction = composer.rememberedValue();
                if (moduleChanged || moduleAction == ComposerSlots.EMPTY) {
                    moduleAction = new ModuleAction(sourceModule, target, 4);
                    composer.updateRememberedValue(moduleAction);
                }
                ListsInfoBottomSheet.render(composer, sourceModule, query, userId, callback, (Function2) moduleAction, 0);
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventEnd(1117450579);
                }
                return Unit.INSTANCE;
            }
        }
        throw Errors.requiredValueMissing();
    }

    /**
     * Requires content and linkType. linkType goes through LinkType.valueOf and throws
     * IllegalArgumentException for an unknown name. The owner must be a LinkShareHost; its router
     * goes to the sheet, and the navigation callback is keyed on that host and the entry.
     */
    public static Object linkShareSheetContent(Object flags, Object composerArg, Object entryArg, Object self) {
        DestinationContent content = (DestinationContent) self;
        DestinationEntry entry = (DestinationEntry) entryArg;
        ComposerApi composer = (ComposerApi) composerArg;
        if (ComposeArgs.validateAndTrace(flags, entry)) {
            ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.commongraph.destinations.share.LinkShareSheetDestination.createDestination.<anonymous> (LinkShareSheetDestination.kt:20)",
                    16724542);
        }
        BaseBundle arguments = entry.arguments();
        if (arguments != null) {
            String sharedContent = arguments.getString("content");
            if (sharedContent != null) {
                BaseBundle typeArguments = entry.arguments();
                if (typeArguments != null) {
                    String linkTypeName = typeArguments.getString("linkType");
                    if (linkTypeName != null) {
                        // An unknown linkType aborts with valueOf's exception rather than reaching
                        // the required-value throws below, which cover only a null bundle or a
                        // null key.
                        LinkType linkType = LinkType.valueOf(linkTypeName);
                        BaseBundle targetArguments = entry.arguments();
                        // Only a null bundle gives true here. A bundle without isToIGD gives
                        // false, since BaseBundle.getBoolean defaults to false; for example, a
                        // bundle holding just content and linkType renders with false.
                        boolean toDirect = targetArguments != null ? targetArguments.getBoolean("isToIGD") : true;
                        LinkShareHost host = (LinkShareHost) content.owner;
                        RouteNavigator router = host.router;
                        // The host itself, not a plain Object, is used as the change key, so
                        // replacing the LinkShareHost rebuilds the callback.
                        boolean changed = ComposeReads.changedPair(composer, host, entry);
                        Object cached = composer.rememberedValue();
                        Function0 callback = (Function0) (changed || cached == ComposerSlots.EMPTY
                                ? NavigationCallback.remember(composer, entry, host, 60) : cached);
                        BaseBundle nameArguments = entry.arguments();
                        LinkShareSheet.render(composer, null, router, linkType, sharedContent,
                                nameArguments != null ? nameArguments.getString("preselectedTargetName") : null, callback, 0, 64,
                                toDirect);
                        if (ComposerTracing.isTraceInProgress()) {
                            ComposerTracing.traceEventEnd(1524158977);
                        }
                        return Unit.INSTANCE;
                    }
                }
                throw Errors.requiredValueMissing();
            }
        }
        throw Errors.requiredValueMissing();
    }

    /**
     * Requires both targetUserId and sourceModule. The first callback is keyed on owner only and
     * the second on owner and entry. render receives the owner callback before the navigation one,
     * matching the order of the slots.
     */
    public static Object quickMessageContent(Object flags, Object composerArg, Object entryArg, Object self) {
        DestinationContent content = (DestinationContent) self;
        DestinationEntry entry = (DestinationEntry) entryArg;
        ComposerApi composer = (ComposerApi) composerArg;
        if (ComposeArgs.validateAndTrace(flags, entry)) {
            ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.commongraph.destinations.share.QuickMessageDestination.createDestination.<anonymous> (QuickMessageDestination.kt:19)",
                    110797580);
        }
        BaseBundle arguments = entry.arguments();
        if (arguments != null) {
            String targetUserId = arguments.getString("targetUserId");
            if (targetUserId != null) {
                BaseBundle moduleArguments = entry.arguments();
                if (moduleArguments != null) {
                    String sourceModule = moduleArguments.getString("sourceModule");
                    if (sourceModule != null) {
                        Object target = content.owner;
                        // A change of entry alone leaves this owner-bound callback in place and
                        // rebuilds only the navigation callback read next.
                        boolean changed = composer.changed(target);
                        Object cached = composer.rememberedValue();
                        Function0 callback = (Function0) (changed || cached == ComposerSlots.EMPTY
                                ? HostCallback.remember(composer, target, 15) : cached);
                        boolean changedAgain = ComposeReads.changedPair(composer, target, entry);
                        Object cachedAgain = composer.rememberedValue();
                        QuickMessageScreen.render(composer, null, null, targetUserId, sourceModule, callback,
                                (Function0) (changedAgain || cachedAgain == ComposerSlots.EMPTY
                                        ? NavigationCallback.remember(composer, entry, target, 61) : cachedAgain), 0, 48);
                        if (ComposerTracing.isTraceInProgress()) {
                            ComposerTracing.traceEventEnd(130597183);
                        }
                        return Unit.INSTANCE;
                    }
                }
                throw Errors.requiredValueMissing();
            }
        }
        throw Errors.requiredValueMissing();
    }

    /**
     * messageId is required and the bundle must exist on the second read too. isPermanentFailure
     * defaults to false when its key is missing, so a bundle holding only messageId renders a
     * non-permanent failure.
     */
    public static Object retrySendSheetContent(Object flags, Object composerArg, Object entryArg, Object self) {
        DestinationContent content = (DestinationContent) self;
        DestinationEntry entry = (DestinationEntry) entryArg;
        ComposerApi composer = (ComposerApi) composerArg;
        if (ComposeArgs.validateAndTrace(flags, entry)) {
            ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.destination.messaging.RetrySendSheetDestination.createDestination.<anonymous> (RetrySendSheetDestination.kt:19)",
                    -97339525);
        }
        BaseBundle arguments = entry.arguments();
        if (arguments != null) {
            String messageId = arguments.getString("messageId");
            if (messageId != null) {
                BaseBundle failureArguments = entry.arguments();
                if (failureArguments != null) {
                    // The permanent-failure flag is passed as render's last argument, after the
                    // integers.
                    boolean permanentFailure = failureArguments.getBoolean("isPermanentFailure");
                    Object target = content.owner;
                    boolean changed = ComposeReads.changedPair(composer, target, entry);
                    Object cached = composer.rememberedValue();
                    RetrySendSheet.render(composer, null, messageId, (Function0) (changed || cached == ComposerSlots.EMPTY
                            ? EntryCallback.remember(composer, entry, target, 4) : cached), 0, 8, permanentFailure);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd(498750763);
                    }
                    return Unit.INSTANCE;
                }
                throw Errors.requiredValueMissing();
            }
        }
        throw Errors.requiredValueMissing();
    }

    /**
     * The result of validateParams is discarded, and tracing starts on isTraceInProgress alone.
     * threadId and messageId are both required, and each is read from its own arguments call.
     */
    public static Object messageMediaViewerContent(Object flags, Object composerArg, Object entryArg, Object self) {
        DestinationContent content = (DestinationContent) self;
        DestinationEntry entry = (DestinationEntry) entryArg;
        ComposerApi composer = (ComposerApi) composerArg;
        // Called for its checks only; nothing here depends on what it returns.
        ParamChecks.validateParams(flags, entry);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.destination.messaging.MessageMediaViewerDestination.createDestination.<anonymous> (MessageMediaViewerDestination.kt:23)",
                    1405328650);
        }
        BaseBundle arguments = entry.arguments();
        if (arguments != null) {
            String threadId = arguments.getString("threadId");
            if (threadId != null) {
                BaseBundle messageArguments = entry.arguments();
                if (messageArguments != null) {
                    String messageId = messageArguments.getString("messageId");
                    if (messageId != null) {
                        Object target = content.owner;
                        boolean changed = ComposeReads.changedPair(composer, target, entry);
                        Object cached = composer.rememberedValue();
                        MessageMediaViewer.render(composer, null, threadId, messageId,
                                (Function0) (changed || cached == ComposerSlots.EMPTY
                                        ? EntryCallback.remember(composer, entry, target, 1) : cached), 0, 4);
                        if (ComposerTracing.isTraceInProgress()) {
                            ComposerTracing.traceEventEnd(-974901284);
                        }
                        return Unit.INSTANCE;
                    }
                }
                throw Errors.requiredValueMissing();
            }
        }
        throw Errors.requiredValueMissing();
    }

    /**
     * Parameters follow invoke's order (self, entry, composer, flags), unlike the helpers called
     * from invokeRemaining. The owner must be a TopicMembersHost. tagId and query are required,
     * and userCount becomes 0 when its key is absent, since BaseBundle.getInt defaults to 0, but
     * the bundle itself must exist.
     */
    public static Object searchTopicMembersContent(Object self, Object entryArg, Object composerArg, Object flags) {
        DestinationContent content = (DestinationContent) self;
        DestinationEntry entry = (DestinationEntry) entryArg;
        ComposerApi composer = (ComposerApi) composerArg;
        if (ComposeArgs.validateAndTrace(flags, entry)) {
            ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.commongraph.destinations.search.SearchTopicMembersDestination.createDestination.<anonymous> (SearchTopicMembersDestination.kt:23)",
                    746913699);
        }
        // The owner cast and the navigator read happen before any argument is checked, so a wrong
        // owner type fails with ClassCastException even when arguments would also be missing.
        TopicMembersHost host = (TopicMembersHost) content.owner;
        Navigator navigator = host.navigator;
        BaseBundle arguments = entry.arguments();
        if (arguments != null) {
            String tagId = arguments.getString("tagId");
            if (tagId != null) {
                BaseBundle queryArguments = entry.arguments();
                if (queryArguments != null) {
                    String query = queryArguments.getString("query");
                    if (query != null) {
                        BaseBundle countArguments = entry.arguments();
                        if (countArguments != null) {
                            // For example, a bundle with tagId and query but no userCount renders
                            // with 0 rather than throwing.
                            int userCount = countArguments.getInt("userCount");
                            boolean changed = composer.changed(host);
                            Object cached = composer.rememberedValue();
                            // The item callback is keyed on the host alone and filled inline, so
                            // it survives an entry change; the navigation callback below is keyed
                            // on host and entry.
                            if (changed || cached == ComposerSlots.EMPTY) {
                                cached = new HostFunction(host, 3);
                                composer.updateRememberedValue(cached);
                            }
                            Function2 itemCallback = (Function2) cached;
                            boolean changedAgain = ComposeReads.changedPair(composer, host, entry);
                            Object cachedAgain = composer.rememberedValue();
                            SearchTopicMembersScreen.render(composer, null, navigator, tagId, query,
                                    (Function0) (changedAgain || cachedAgain == ComposerSlots.EMPTY
                                            ? NavigationCallback.remember(composer, entry, host, 53) : cachedAgain),
                                    itemCallback, userCount, 0, 64);
                            if (ComposerTracing.isTraceInProgress()) {
                                ComposerTracing.traceEventEnd(63925090);
                            }
                            return Unit.INSTANCE;
                        }
                        throw Errors.requiredValueMissing();
                    }
                }
                throw Errors.requiredValueMissing();
            }
        }
        throw Errors.requiredValueMissing();
    }

    /**
     * Parameters follow invoke's order. query, search_session_id and serp_session_id are all
     * required, each missing key throws from its own nesting level, and the owner must be a
     * SerpProfilesHost whose navigator is passed to the screen.
     */
    public static Object serpProfilesContent(Object self, Object entryArg, Object composerArg, Object flags) {
        DestinationContent content = (DestinationContent) self;
        DestinationEntry entry = (DestinationEntry) entryArg;
        ComposerApi composer = (ComposerApi) composerArg;
        if (ComposeArgs.validateAndTrace(flags, entry)) {
            ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.commongraph.destinations.search.SerpProfilesDestination.createDestination.<anonymous> (SerpProfilesDestination.kt:23)",
                    -1564981717);
        }
        SerpProfilesHost host = (SerpProfilesHost) content.owner;
        Navigator navigator = host.navigator;
        BaseBundle arguments = entry.arguments();
        if (arguments != null) {
            String query = arguments.getString("query");
            if (query != null) {
                BaseBundle searchArguments = entry.arguments();
                if (searchArguments != null) {
                    String searchSessionId = searchArguments.getString("search_session_id");
                    if (searchSessionId != null) {
                        BaseBundle serpArguments = entry.arguments();
                        if (serpArguments != null) {
                            String serpSessionId = serpArguments.getString("serp_session_id");
                            if (serpSessionId != null) {
                                // The single navigation callback is keyed on host and entry and is
                                // built only after all three values were found.
                                boolean changed = ComposeReads.changedPair(composer, host, entry);
                                Object cached = composer.rememberedValue();
                                SerpProfilesScreen.render(composer, null, navigator, query, searchSessionId, serpSessionId,
                                        (Function0) (changed || cached == ComposerSlots.EMPTY
                                                ? NavigationCallback.remember(composer, entry, host, 54) : cached), 0, 32);
                                if (ComposerTracing.isTraceInProgress()) {
                                    ComposerTracing.traceEventEnd(863734297);
                                }
                                return Unit.INSTANCE;
                            }
                        }
                        throw Errors.requiredValueMissing();
                    }
                }
                throw Errors.requiredValueMissing();
            }
        }
        throw Errors.requiredValueMissing();
    }

    /**
     * userId is required. Two host-keyed values are remembered: a Function1 handler read first and
     * a Function0 callback read second. render receives the callback before the handler.
     */
    public static Object profileTagsViewContent(Object self, Object entryArg, Object composerArg, Object flags) {
        DestinationContent content = (DestinationContent) self;
        DestinationEntry entry = (DestinationEntry) entryArg;
        ComposerApi composer = (ComposerApi) composerArg;
        if (ComposeArgs.validateAndTrace(flags, entry)) {
            ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.commongraph.destinations.profile.ProfileTagsViewDestination.createDestination.<anonymous> (ProfileTagsViewDestination.kt:23)",
                    1268811692);
        }
        BaseBundle arguments = entry.arguments();
        if (arguments != null) {
            String userId = arguments.getString("userId");
            if (userId != null) {
                Object target = content.owner;
                boolean changed = composer.changed(target);
                Object cached = composer.rememberedValue();
                // Both slots are keyed on the same owner, so they are always rebuilt or reused
                // together, but they remain separate slots and their read order must not change.
                Function1 handler = (Function1) (changed || cached == ComposerSlots.EMPTY
                        ? HostAction.remember(composer, target, 17) : cached);
                boolean changedAgain = composer.changed(target);
                Object cachedAgain = composer.rememberedValue();
                ProfileTagsView.render(composer, null, userId, (Function0) (changedAgain || cachedAgain == ComposerSlots.EMPTY
                        ? HostCallback.remember(composer, target, 14) : cachedAgain), handler, 0, 8);
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventEnd(798663608);
                }
                return Unit.INSTANCE;
            }
        }
        throw Errors.requiredValueMissing();
    }

    /**
     * Reads no arguments. The only remembered value is a navigation callback keyed on owner and
     * entry, and parameters follow invoke's order.
     */
    public static Object selfShareProfileMenuContent(Object self, Object entryArg, Object composerArg, Object flags) {
        DestinationContent content = (DestinationContent) self;
        ComposerApi composer = (ComposerApi) composerArg;
        if (ComposeArgs.validateAndTrace(flags, entryArg)) {
            ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.commongraph.destinations.profile.SelfShareProfileMenuDestination.createDestination.<anonymous> (SelfShareProfileMenuDestination.kt:19)",
                    -202965468);
        }
        Object target = content.owner;
        boolean changed = ComposeReads.changedPair(composer, target, entryArg);
        Object cached = composer.rememberedValue();
        SelfShareProfileMenu.render(composer, null, null, (Function0) (changed || cached == ComposerSlots.EMPTY
                ? NavigationCallback.remember(composer, entryArg, target, 50) : cached), 0, 3);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd(1247002343);
        }
        return Unit.INSTANCE;
    }

    /**
     * The only helper that also receives first. navigationEnabled and readFromCache are derived
     * before the required values bundleId, sourceModule and followSource are checked, and each
     * missing one throws at its own level. Three handlers are remembered in a fixed order: a
     * cache-aware action, a host action and an entry action.
     */
    public static Object followBundleMembersSheetContent(Object flags, Object first, Object composerArg, Object entryArg, Object self) {
        DestinationContent content = (DestinationContent) self;
        DestinationEntry entry = (DestinationEntry) entryArg;
        ComposerApi composer = (ComposerApi) composerArg;
        // The leading-parameter check covers first together with the flags, and its result becomes
        // the 1 or 0 passed to render after the three handlers.
        int defaults = ParamChecks.validateLeadingParam(flags, first) ? 1 : 0;
        // Whether tracing starts is decided by checkEntryTraced with the entry, independently of
        // the check on first above.
        if (TraceChecks.checkEntryTraced(1, entry)) {
            ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.commongraph.destinations.share.FollowBundleMembersSheetDestination.createDestination.<anonymous> (FollowBundleMembersSheetDestination.kt:22)",
                    1974151696);
        }
        BaseBundle navigationArguments = entry.arguments();
        int navigationEnabled = 0;
        // getBoolean gives false for an absent key, so navigation stays disabled unless
        // isNavigationEnabled is explicitly true in a non-null bundle.
        if (navigationArguments != null && navigationArguments.getBoolean("isNavigationEnabled")) {
            navigationEnabled = 1;
        }
        BaseBundle cacheArguments = entry.arguments();
        // Only the exact string "1" enables reading from cache; "true", "0", a missing key or a
        // null bundle all give false.
        boolean readFromCache = Checks.areEqual(cacheArguments != null ? cacheArguments.getString("readFromCache") : null, "1");
        BaseBundle arguments = entry.arguments();
        if (arguments != null) {
            String bundleId = arguments.getString("bundleId");
            if (bundleId != null) {
                BaseBundle moduleArguments = entry.arguments();
                if (moduleArguments != null) {
                    String sourceModule = moduleArguments.getString("sourceModule");
                    if (sourceModule != null) {
                        BaseBundle followArguments = entry.arguments();
                        if (followArguments != null) {
                            String followSource = followArguments.getString("followSource");
                            if (followSource != null) {
                                Object target = content.owner;
                                // Rebuilt when readFromCache or owner changes;
                                // composer.changed(target) runs as an argument before changedWith,
                                // so it runs every time whatever readFromCache did.
                                boolean changed = RememberChecks.changedWith(composer, readFromCache, composer.changed(target));
                                Object cached = composer.rememberedValue();
                                if (changed || cached == ComposerSlots.EMPTY) {
                                    cached = new CacheAwareAction(1, target, readFromCache);
                                    composer.updateRememberedValue(cached);
                                }
                                Function1 cacheHandler = (Function1) cached;
                                // The handler is nulled only after it is remembered, which keeps
                                // the slot sequence the same whether navigation is on or off. For
                                // example, with isNavigationEnabled false the three slots are
                                // still read in the same order, and only the first two handlers
                                // passed to render are null.
                                Function1 navigationHandler = navigationEnabled == 0 ? null : cacheHandler;
                                boolean hostChanged = composer.changed(target);
                                Object hostCached = composer.rememberedValue();
                                Function1 hostHandler = (Function1) (hostChanged || hostCached == ComposerSlots.EMPTY
                                        ? HostAction.remember(composer, target, 19) : hostCached);
                                // Same rule for the host handler: it is remembered regardless and
                                // only withheld from render when navigation is disabled.
                                Function1 enabledHostHandler = navigationEnabled == 0 ? null : hostHandler;
                                boolean entryChanged = ComposeReads.changedPair(composer, target, entry);
                                Object entryCached = composer.rememberedValue();
                                // The entry action is created inline in the argument list, after
                                // the host handler's slot, keeping its slot third.
                                FollowBundleMembersSheet.render(composer, null, null, bundleId, sourceModule, followSource,
                                        navigationHandler, enabledHostHandler,
                                        (Function1) (entryChanged || entryCached == ComposerSlots.EMPTY
                                                ? EntryAction.remember(composer, entry, target, 46) : entryCached),
                                        defaults, 320, readFromCache);
                                if (ComposerTracing.isTraceInProgress()) {
                                    ComposerTracing.traceEventEnd(769525101);
                                }
                                return Unit.INSTANCE;
                            }
                        }
                        throw Errors.requiredValueMissing();
                    }
                }
                throw Errors.requiredValueMissing();
            }
        }
        throw Errors.requiredValueMissing();
    }

    /**
     * Handles variants 0 to 6, 12, 15, 18 and 19, with 1, 2, 5 and 6 going through static helpers
     * that take (self, entry, composer, flags). Every other variant goes to invokeExtended, and
     * its result is returned as is, including null for a variant no method handles.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        switch (variant) {
            // title, body_1_text, body_2_text and cta_text are all required, and each missing one
            // throws IllegalArgumentException. cta_action selects a CtaAction by matching the
            // constant's value field, and two values keyed on owner and entry are remembered for
            // ProfileTagsNuxScreen.
            case 0:
                {
                    DestinationEntry entry = (DestinationEntry) second;
                    ComposerApi composer = (ComposerApi) third;
                    ((Number) fourth).intValue();
                    Checks.checkParameter(entry, 1);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.commongraph.destinations.profile.ProfileTagsFullScreenNuxDestination.createDestination.<anonymous> (ProfileTagsFullScreenNuxDestination.kt:24)",
                                -1950139980);
                    }
                    BaseBundle arguments = entry.arguments();
                    if (arguments != null) {
                        String title = arguments.getString("title");
                        if (title != null) {
                            BaseBundle firstBodyArguments = entry.arguments();
                            if (firstBodyArguments != null) {
                                String firstBody = firstBodyArguments.getString("body_1_text");
                                if (firstBody != null) {
                                    BaseBundle secondBodyArguments = entry.arguments();
                                    if (secondBodyArguments != null) {
                                        String secondBody = secondBodyArguments.getString("body_2_text");
                                        if (secondBody != null) {
                                            BaseBundle ctaArguments = entry.arguments();
                                            if (ctaArguments != null) {
                                                String ctaText = ctaArguments.getString("cta_text");
                                                if (ctaText != null) {
                                                    // Walks the CtaAction constants in declaration order
                                                    // and compares each value with cta_action,
                                                    // re-reading the argument on every pass. For
                                                    // example, if the second constant's value equals
                                                    // cta_action, the loop stops there with index 1.
                                                    CtaAction[] actions = CtaAction.values();
                                                    int length = actions.length;
                                                    int index = 0;
                                                    CtaAction ctaAction;
                                                    while (true) {
                                                        if (index < length) {
                                                            ctaAction = actions[index];
                                                            String value = ctaAction.value;
                                                            BaseBundle actionArguments = entry.arguments();
                                                            if (actionArguments != null) {
                                                                String requested = actionArguments.getString("cta_action");
                                                                if (requested != null) {
                                                                    // A mismatch advances to the next constant; a match
                                                                    // breaks out of the loop with ctaAction set to the
                                                                    // current constant.
                                                                    if (!Checks.areEqual(value, requested)) {
                                                                        index++;
                                                                        continue;
                                                                    }
                                                                    break;
                                                                }
                                                            }
                                                            // A null bundle or a missing cta_action throws on
                                                            // the first pass through the loop, before any
                                                            // comparison, so cta_action is effectively required
                                                            // whenever CtaAction has constants.
                                                            throw new IllegalArgumentException("Required value was null.");
                                                        }
                                                        // Reached only after every constant was compared
                                                        // without a match: a cta_action string that no
                                                        // CtaAction carries falls back to AddInterests
                                                        // instead of failing. If values() were empty, this
                                                        // default would be taken without reading cta_action
                                                        // at all.
                                                        ctaAction = CtaAction.AddInterests;
                                                        break;
                                                    }
                                                    Object target = owner;
                                                    // The non-short-circuit | makes both changed calls
                                                    // run on every composition. As in Compose, each call
                                                    // checks its key against its own slot, so using ||
                                                    // would skip the entry check whenever the owner
                                                    // changed and shift every slot read afterwards.
                                                    boolean changed = composer.changed(target) | composer.changed(entry);
                                                    Object cached = composer.rememberedValue();
                                                    if (changed || cached == ComposerSlots.EMPTY) {
                                                        cached = new NavigationCallback(49, entry, target);
                                                        composer.updateRememberedValue(cached);
                                                    }
                                                    Function0 callback = (Function0) cached;
                                                    boolean changedAgain = composer.changed(target) | composer.changed(entry);
                                                    Object cachedAgain = composer.rememberedValue();
                                                    if (changedAgain || cachedAgain == ComposerSlots.EMPTY) {
                                                        cachedAgain = new EntryHandler(43, entry, target);
                                                        composer.updateRememberedValue(cachedAgain);
                                                    }
                                                    ProfileTagsNuxScreen.render(composer, null, ctaAction, title, firstBody,
                                                            secondBody, ctaText, callback, (Function2) cachedAgain, 0, 32);
                                                    if (ComposerTracing.isTraceInProgress()) {
                                                        ComposerTracing.traceEventEnd(-282549674);
                                                    }
                                                    // This break leaves the switch, so the method
                                                    // returns Unit.INSTANCE; the throws below are
                                                    // reached only when a required value was absent.
                                                    break;
                                                }
                                            }
                                            throw new IllegalArgumentException("Required value was null.");
                                        }
                                    }
                                    throw new IllegalArgumentException("Required value was null.");
                                }
                            }
                            throw new IllegalArgumentException("Required value was null.");
                        }
                    }
                    throw new IllegalArgumentException("Required value was null.");
                }
            case 1:
                return profileTagsViewContent(this, second, third, fourth);
            case 2:
                return selfShareProfileMenuContent(this, second, third, fourth);
            // userId and sourceModule are required, while sourcePostId is optional. The listener
            // is keyed on owner alone and the navigation callback on owner and entry, and both are
            // built inline.
            case 3:
                {
                    DestinationEntry entry = (DestinationEntry) second;
                    ComposerApi composer = (ComposerApi) third;
                    ((Number) fourth).intValue();
                    Checks.checkParameter(entry, 1);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.commongraph.destinations.profile.UserProfileMenuDestination.createDestination.<anonymous> (UserProfileMenuDestination.kt:22)",
                                846043840);
                    }
                    BaseBundle arguments = entry.arguments();
                    if (arguments != null) {
                        String userId = arguments.getString("userId");
                        if (userId != null) {
                            BaseBundle postArguments = entry.arguments();
                            // sourcePostId is read between the two required values, but only a
                            // null sourceModule or a null bundle on its read leads to the throw.
                            String sourcePostId = postArguments != null ? postArguments.getString("sourcePostId") : null;
                            BaseBundle moduleArguments = entry.arguments();
                            if (moduleArguments != null) {
                                String sourceModule = moduleArguments.getString("sourceModule");
                                if (sourceModule != null) {
                                    EntryOwner entryOwner = LoaderManager.obtainHolder(entry);
                                    Object target = owner;
                                    boolean changed = composer.changed(target);
                                    Object cached = composer.rememberedValue();
                                    if (changed || cached == ComposerSlots.EMPTY) {
                                        cached = new HostHandler(target, 59);
                                        composer.updateRememberedValue(cached);
                                    }
                                    Function2 listener = (Function2) cached;
                                    boolean changedAgain = composer.changed(target) | composer.changed(entry);
                                    Object cachedAgain = composer.rememberedValue();
                                    if (changedAgain || cachedAgain == ComposerSlots.EMPTY) {
                                        cachedAgain = new NavigationCallback(51, entry, target);
                                        composer.updateRememberedValue(cachedAgain);
                                    }
                                    UserProfileMenu.render(composer, null, entryOwner, null, userId, sourceModule, sourcePostId,
                                            (Function0) cachedAgain, listener, 0, 160);
                                    if (ComposerTracing.isTraceInProgress()) {
                                        ComposerTracing.traceEventEnd(446228840);
                                    }
                                    break;
                                }
                            }
                            throw new IllegalArgumentException("Required value was null.");
                        }
                    }
                    throw new IllegalArgumentException("Required value was null.");
                }
            // The owner must be a SearchResultsHost. Six function references bound to its router
            // are remembered first, then one state holder kept in a slot, then holders built on
            // each call, then callbacks keyed on the host. first and the entry are both checked
            // here. Nothing in this branch throws for a missing argument.
            case 4:
                {
                    DestinationEntry entry = (DestinationEntry) second;
                    ComposerApi composer = (ComposerApi) third;
                    ((Number) fourth).intValue();
                    Checks.checkParameter(first, 0);
                    Checks.checkParameter(entry, 1);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.commongraph.destinations.search.SearchResultsDestination.createDestination.<anonymous> (SearchResultsDestination.kt:28)",
                                -1786744615);
                    }
                    SearchResultsHost host = (SearchResultsHost) owner;
                    Navigator navigator = host.navigator;
                    RouteNavigator router = host.router;
                    // Each of the six router-keyed slots uses changedInstance on the same router,
                    // so all six are rebuilt together when the router is replaced and reused
                    // together otherwise.
                    boolean callbacksChanged = composer.changedInstance(router);
                    Object callbacksSlot = composer.rememberedValue();
                    if (callbacksChanged || callbacksSlot == ComposerSlots.EMPTY) {
                        callbacksSlot = new SearchCallbacks(router, 0);
                        composer.updateRememberedValue(callbacksSlot);
                    }
                    FunctionRef searchCallbacks = (FunctionRef) callbacksSlot;
                    boolean handlersChanged = composer.changedInstance(router);
                    Object handlersSlot = composer.rememberedValue();
                    if (handlersChanged || handlersSlot == ComposerSlots.EMPTY) {
                        handlersSlot = new SearchHandlers(router, 12);
                        composer.updateRememberedValue(handlersSlot);
                    }
                    FunctionRef searchHandlers = (FunctionRef) handlersSlot;
                    boolean moreCallbacksChanged = composer.changedInstance(router);
                    Object moreCallbacksSlot = composer.rememberedValue();
                    if (moreCallbacksChanged || moreCallbacksSlot == ComposerSlots.EMPTY) {
                        moreCallbacksSlot = new SearchCallbacks(router, 1);
                        composer.updateRememberedValue(moreCallbacksSlot);
                    }
                    FunctionRef moreSearchCallbacks = (FunctionRef) moreCallbacksSlot;
                    boolean actionsChanged = composer.changedInstance(router);
                    Object actionsSlot = composer.rememberedValue();
                    if (actionsChanged || actionsSlot == ComposerSlots.EMPTY) {
                        actionsSlot = new SearchActions(router, 8);
                        composer.updateRememberedValue(actionsSlot);
                    }
                    FunctionRef searchActions = (FunctionRef) actionsSlot;
                    boolean moreActionsChanged = composer.changedInstance(router);
                    Object moreActionsSlot = composer.rememberedValue();
                    if (moreActionsChanged || moreActionsSlot == ComposerSlots.EMPTY) {
                        moreActionsSlot = new SearchActions(router, 9);
                        composer.updateRememberedValue(moreActionsSlot);
                    }
                    FunctionRef moreSearchActions = (FunctionRef) moreActionsSlot;
                    boolean listenersChanged = composer.changedInstance(router);
                    Object listenersSlot = composer.rememberedValue();
                    if (listenersChanged || listenersSlot == ComposerSlots.EMPTY) {
                        listenersSlot = new SearchListeners(router, 4);
                        composer.updateRememberedValue(listenersSlot);
                    }
                    FunctionRef searchListeners = (FunctionRef) listenersSlot;
                    // The entry's saved state is taken directly and passed to render without being
                    // remembered.
                    EntryState entryState = entry.savedState();
                    Object stateSlot = composer.rememberedValue();
                    Object empty = ComposerSlots.EMPTY;
                    int index = 0;
                    // This holder is created once, on first composition, with initial false and
                    // structural equality, and is never re-keyed. It is the only state holder in
                    // this branch kept in a slot, and its slot comes after the six router-keyed
                    // slots.
                    if (stateSlot == empty) {
                        Boolean initial = false;
                        SnapshotMutationPolicy slotPolicy = SnapshotStateKt.structuralEqualityPolicy();
                        stateSlot = new ParcelableSnapshotMutableState(slotPolicy, initial);
                        composer.updateRememberedValue(stateSlot);
                    }
                    MutableState rememberedState = (MutableState) stateSlot;
                    Boolean initial = false;
                    SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
                    // These holders, and the ones built from arguments below, are constructed
                    // afresh on each invocation rather than remembered, starting from false or
                    // from the current argument value.
                    ParcelableSnapshotMutableState toggleState = new ParcelableSnapshotMutableState(policy, initial);
                    ParcelableSnapshotMutableState otherToggleState = new ParcelableSnapshotMutableState(policy, initial);
                    BaseBundle textArguments = entry.arguments();
                    String searchText = textArguments != null ? textArguments.getString("search_text") : null;
                    ParcelableSnapshotMutableState searchTextState = new ParcelableSnapshotMutableState(policy, searchText);
                    BaseBundle pinnedArguments = entry.arguments();
                    String pinnedPostIds;
                    // pinnedPostIds falls back to the empty string when absent, unlike
                    // search_text, action and user_id, which stay null.
                    if (pinnedArguments == null || (pinnedPostIds = pinnedArguments.getString("pinnedPostIds")) == null) {
                        pinnedPostIds = "";
                    }
                    ParcelableSnapshotMutableState pinnedPostIdsState = new ParcelableSnapshotMutableState(policy, pinnedPostIds);
                    BaseBundle actionArguments = entry.arguments();
                    String action = actionArguments != null ? actionArguments.getString("action") : null;
                    ParcelableSnapshotMutableState actionState = new ParcelableSnapshotMutableState(policy, action);
                    BaseBundle userArguments = entry.arguments();
                    String userId = userArguments != null ? userArguments.getString("user_id") : null;
                    ParcelableSnapshotMutableState userIdState = new ParcelableSnapshotMutableState(policy, userId);
                    // Picks a SerpType by comparing each constant's value with the requested type,
                    // which is recomputed on every pass of the loop.
                    SerpType[] types = SerpType.values();
                    int length = types.length;
                    SerpType serpType;
                    while (true) {
                        if (index >= length) {
                            // No SerpType matched the requested type: DEEPLINK is used, so an
                            // unknown or absent serp_type never fails.
                            serpType = SerpType.DEEPLINK;
                            break;
                        }
                        serpType = types[index];
                        String value = serpType.value;
                        Uri uri = DeepLinks.uriOf(entry);
                        String requested = null;
                        // The short-circuit && matters: when uriOf returns null, the scheme
                        // comparison is false and uri.getHost is never called on null. A URI with
                        // the checked scheme, host "search" and is_trend=true makes the requested
                        // type "trends" regardless of serp_type; otherwise serp_type is used, or
                        // null without a bundle.
                        if (Checks.areEqual(uri != null ? uri.getScheme() : null, "barcelona")
                                && Checks.areEqual(uri.getHost(), "search")
                                && Boolean.parseBoolean(uri.getQueryParameter("is_trend"))) {
                            requested = "trends";
                        } else {
                            BaseBundle typeArguments = entry.arguments();
                            if (typeArguments != null) {
                                requested = typeArguments.getString("serp_type");
                            }
                        }
                        if (Checks.areEqual(value, requested)) {
                            break;
                        }
                        index++;
                    }
                    BaseBundle tagArguments = entry.arguments();
                    String tagId = tagArguments != null ? tagArguments.getString("tag_id") : null;
                    ParcelableSnapshotMutableState tagIdState = new ParcelableSnapshotMutableState(policy, tagId);
                    BaseBundle locationArguments = entry.arguments();
                    String locationTagId = locationArguments != null ? locationArguments.getString("location_tag_id") : null;
                    ParcelableSnapshotMutableState locationTagIdState = new ParcelableSnapshotMutableState(policy, locationTagId);
                    BaseBundle trendArguments = entry.arguments();
                    String trendFbid = trendArguments != null ? trendArguments.getString("trend_fbid") : null;
                    ParcelableSnapshotMutableState trendFbidState = new ParcelableSnapshotMutableState(policy, trendFbid);
                    BaseBundle suggestedArguments = entry.arguments();
                    // true only for the string "1"; any other value, a missing key or a null
                    // bundle gives false.
                    boolean includeSuggestedUsers = Checks.areEqual(suggestedArguments != null
                            ? suggestedArguments.getString("include_suggested_users")
                            : null, "1");
                    FillElement fillModifier = SizeModifiers.FILL_MAX_SIZE;
                    Function4 searchCallback = (Function4) searchCallbacks;
                    Function1 searchHandler = (Function1) searchHandlers;
                    // These slots are keyed with changed on the host, while the router-keyed ones
                    // above used changedInstance on the router, so replacing the host rebuilds
                    // these but the router-bound references only when the router differs too.
                    boolean lambdaChanged = composer.changed(host);
                    Object lambdaSlot = composer.rememberedValue();
                    if (lambdaChanged || lambdaSlot == empty) {
                        lambdaSlot = new ComposeLambda(host, 40);
                        composer.updateRememberedValue(lambdaSlot);
                    }
                    Function4 hostCallback = (Function4) lambdaSlot;
                    boolean firstListenerChanged = composer.changed(host);
                    Object firstListenerSlot = composer.rememberedValue();
                    if (firstListenerChanged || firstListenerSlot == empty) {
                        firstListenerSlot = new HostHandler(host, 60);
                        composer.updateRememberedValue(firstListenerSlot);
                    }
                    Function2 firstListener = (Function2) firstListenerSlot;
                    boolean secondListenerChanged = composer.changed(host);
                    Object secondListenerSlot = composer.rememberedValue();
                    if (secondListenerChanged || secondListenerSlot == empty) {
                        secondListenerSlot = new HostHandler(host, 61);
                        composer.updateRememberedValue(secondListenerSlot);
                    }
                    Function2 secondListener = (Function2) secondListenerSlot;
                    Function4 moreSearchCallback = (Function4) moreSearchCallbacks;
                    boolean valueCallbackChanged = composer.changed(host);
                    Object valueCallbackSlot = composer.rememberedValue();
                    if (valueCallbackChanged || valueCallbackSlot == empty) {
                        valueCallbackSlot = new HostValueCallback(host, 23);
                        composer.updateRememberedValue(valueCallbackSlot);
                    }
                    Function1 valueCallback = (Function1) valueCallbackSlot;
                    Function1 searchAction = (Function1) searchActions;
                    Function1 moreSearchAction = (Function1) moreSearchActions;
                    Function2 searchListener = (Function2) searchListeners;
                    // Keyed on host and entry with the non-short-circuit |, so both checks run
                    // each time and the navigation callback is rebuilt when either changes.
                    boolean navigationChanged = composer.changed(host) | composer.changed(entry);
                    Object navigationSlot = composer.rememberedValue();
                    if (navigationChanged || navigationSlot == empty) {
                        navigationSlot = new NavigationCallback(52, entry, host);
                        composer.updateRememberedValue(navigationSlot);
                    }
                    Function0 navigationCallback = (Function0) navigationSlot;
                    boolean hostActionChanged = composer.changed(host);
                    Object hostActionSlot = composer.rememberedValue();
                    if (hostActionChanged || hostActionSlot == empty) {
                        hostActionSlot = new HostAction(host, 18);
                        composer.updateRememberedValue(hostActionSlot);
                    }
                    // Argument order matters: ten state holders and the fill modifier come first,
                    // then the entry's saved state, the navigator, serpType and the callbacks. The
                    // trailing integers and booleans are passed as given, with
                    // includeSuggestedUsers second to last.
                    SearchResultsScreen.render(composer, rememberedState, toggleState, searchTextState, tagIdState,
                            locationTagIdState, trendFbidState, pinnedPostIdsState, actionState, userIdState, otherToggleState,
                            fillModifier, entryState, navigator, null, serpType, null, navigationCallback, searchHandler, null,
                            (Function1) hostActionSlot, firstListener, secondListener, valueCallback, searchAction,
                            moreSearchAction, searchCallback, hostCallback, moreSearchCallback, searchListener, 0, 384,
                            805330944, 0, 1149239296, 1, true, includeSuggestedUsers, false);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd(1873173522);
                    }
                    break;
                }
            case 5:
                return searchTopicMembersContent(this, second, third, fourth);
            case 6:
                return serpProfilesContent(this, second, third, fourth);
            // All four values are optional, so this branch never throws for a missing argument.
            // The first is read under whatever key ArgumentKeys.lookupKey() returns, and only one
            // navigation callback, keyed on owner and entry, is remembered.
            case 12:
                {
                    DestinationEntry entry = (DestinationEntry) second;
                    ComposerApi composer = (ComposerApi) third;
                    ((Number) fourth).intValue();
                    Checks.checkParameter(entry, 1);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.commongraph.destinations.share.IgMentionSheetDestination.createDestination.<anonymous> (IgMentionSheetDestination.kt:19)",
                                687102694);
                    }
                    BaseBundle keyArguments = entry.arguments();
                    // Each value is read from its own arguments call, and a null bundle yields
                    // null for that value.
                    String keyedValue = keyArguments != null ? keyArguments.getString(ArgumentKeys.lookupKey()) : null;
                    BaseBundle userArguments = entry.arguments();
                    String userId = userArguments != null ? userArguments.getString("userId") : null;
                    BaseBundle postArguments = entry.arguments();
                    String sourcePostId = postArguments != null ? postArguments.getString("sourcePostId") : null;
                    BaseBundle authorArguments = entry.arguments();
                    String sourcePostAuthorId = authorArguments != null ? authorArguments.getString("sourcePostAuthorId") : null;
                    Object target = owner;
                    boolean changed = composer.changed(target) | composer.changed(entry);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == ComposerSlots.EMPTY) {
                        cached = new NavigationCallback(59, entry, target);
                        composer.updateRememberedValue(cached);
                    }
                    IgMentionSheet.render(composer, null, null, keyedValue, userId, sourcePostId, sourcePostAuthorId,
                            (Function0) cached, 0, 96);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd(-282879607);
                    }
                    break;
                }
            // Three callbacks are remembered before the bundle is checked, so their slots are
            // filled even on a call that then throws. canShowRecapEntrypoint defaults to false and
            // days may be null, but the bundle itself is required.
            case 15:
                {
                    DestinationEntry entry = (DestinationEntry) second;
                    ComposerApi composer = (ComposerApi) third;
                    ((Number) fourth).intValue();
                    Checks.checkParameter(entry, 1);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.destination.insights.InsightsDestination.createDestination.<anonymous> (InsightsDestination.kt:20)",
                                -1978576200);
                    }
                    Object target = owner;
                    boolean firstChanged = composer.changed(target);
                    Object firstCached = composer.rememberedValue();
                    if (firstChanged || firstCached == ComposerSlots.EMPTY) {
                        firstCached = new HostCallback(target, 16);
                        composer.updateRememberedValue(firstCached);
                    }
                    Function0 firstCallback = (Function0) firstCached;
                    boolean secondChanged = composer.changed(target);
                    Object secondCached = composer.rememberedValue();
                    if (secondChanged || secondCached == ComposerSlots.EMPTY) {
                        secondCached = new HostCallback(target, 17);
                        composer.updateRememberedValue(secondCached);
                    }
                    Function0 secondCallback = (Function0) secondCached;
                    boolean thirdChanged = composer.changed(target) | composer.changed(entry);
                    Object thirdCached = composer.rememberedValue();
                    if (thirdChanged || thirdCached == ComposerSlots.EMPTY) {
                        thirdCached = new NavigationCallback(62, entry, target);
                        composer.updateRememberedValue(thirdCached);
                    }
                    Function0 thirdCallback = (Function0) thirdCached;
                    // The bundle is the only requirement; a bundle without either key still
                    // renders, with false and null.
                    BaseBundle arguments = entry.arguments();
                    if (arguments != null) {
                        boolean canShowRecap = arguments.getBoolean("canShowRecapEntrypoint");
                        BaseBundle daysArguments = entry.arguments();
                        InsightsScreen.render(composer, daysArguments != null ? daysArguments.getString("days") : null,
                                firstCallback, secondCallback, thirdCallback, 0, 0, canShowRecap);
                        if (ComposerTracing.isTraceInProgress()) {
                            ComposerTracing.traceEventEnd(-1753353083);
                        }
                        break;
                    }
                    throw new IllegalArgumentException("Required value was null.");
                }
            // The entry is not cast here; second goes into the keys and callbacks as a plain
            // Object. The owner must be a CreateChatHost, whose navigator and chatNavigator go
            // straight to the screen without being remembered.
            case 18:
                {
                    ComposerApi composer = (ComposerApi) third;
                    ((Number) fourth).intValue();
                    Checks.checkParameter(second, 1);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.destination.messaging.CreateChatDestination.createDestination.<anonymous> (CreateChatDestination.kt:27)",
                                1510945900);
                    }
                    CreateChatHost host = (CreateChatHost) owner;
                    Navigator navigator = host.navigator;
                    ChatNavigator chatNavigator = host.chatNavigator;
                    // Both callbacks are keyed on host and entry through the non-short-circuit |,
                    // so each is rebuilt when either changes.
                    boolean changed = composer.changed(host) | composer.changed(second);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == ComposerSlots.EMPTY) {
                        cached = new NavigationCallback(65, second, host);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 callback = (Function0) cached;
                    boolean changedAgain = composer.changed(host) | composer.changed(second);
                    Object cachedAgain = composer.rememberedValue();
                    if (changedAgain || cachedAgain == ComposerSlots.EMPTY) {
                        cachedAgain = new EntryAction(47, second, host);
                        composer.updateRememberedValue(cachedAgain);
                    }
                    CreateChatScreen.render(composer, navigator, chatNavigator, callback, (Function1) cachedAgain, 0);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd(2084844452);
                    }
                    break;
                }
            // Same key pattern as variant 18, but with a plain owner and CreateChatStepScreen: a
            // navigation callback and an entry action, both keyed on owner and entry.
            case 19:
                {
                    ComposerApi composer = (ComposerApi) third;
                    ((Number) fourth).intValue();
                    Checks.checkParameter(second, 1);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.destination.messaging.CreateChatDestination.createDestination.<anonymous> (CreateChatDestination.kt:46)",
                                1870663458);
                    }
                    Object target = owner;
                    boolean changed = composer.changed(target) | composer.changed(second);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == ComposerSlots.EMPTY) {
                        cached = new NavigationCallback(66, second, target);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 callback = (Function0) cached;
                    boolean changedAgain = composer.changed(target) | composer.changed(second);
                    Object cachedAgain = composer.rememberedValue();
                    if (changedAgain || cachedAgain == ComposerSlots.EMPTY) {
                        cachedAgain = new EntryAction(48, second, target);
                        composer.updateRememberedValue(cachedAgain);
                    }
                    CreateChatStepScreen.render(composer, callback, (Function1) cachedAgain, 0);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd(971422583);
                    }
                    break;
                }
            // Delegates; invokeExtended may delegate again to invokeRemaining, and the null it
            // returns for an unhandled variant is passed back unchanged.
            default:
                return invokeExtended(variant, this, first, second, third, fourth);
        }
        // Reached by the break of each case handled inline here, after rendering finished without
        // an exception.
        return Unit.INSTANCE;
    }

    // Handles the variants from 23 on; the rest go to invokeRemaining.
    public static Object invokeExtended(int variant, Object self, Object first, Object second, Object third, Object fourth) {
        // Handles 23, 24, 31, 32, 34 to 36, 38, 39 and 41 to 43 inline; the remaining variants go
        // to invokeRemaining. The variant is passed in explicitly because this method is static,
        // and self is the DestinationContent whose owner each case casts.
        switch (variant) {
            // The owner must be an InboxHost. The listener and the fourth callback are keyed on
            // host and entry, while the three host callbacks and the handler are keyed on host
            // alone. No argument is read, so this branch has no missing-value path.
            case 23:
                {
                    DestinationContent content = (DestinationContent) self;
                    ComposerApi composer = (ComposerApi) third;
                    ((Number) fourth).intValue();
                    Checks.checkParameter(second, 1);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.destination.messaging.InboxDestination.createDestination.<anonymous> (InboxDestination.kt:22)",
                                -904738322);
                    }
                    // host.model is read on every call and passed straight to render; only the
                    // callbacks go through slots.
                    InboxHost host = (InboxHost) content.owner;
                    boolean listenerChanged = composer.changed(host) | composer.changed(second);
                    Object listenerSlot = composer.rememberedValue();
                    if (listenerChanged || listenerSlot == ComposerSlots.EMPTY) {
                        listenerSlot = new EntryHandler(45, second, host);
                        composer.updateRememberedValue(listenerSlot);
                    }
                    Function2 listener = (Function2) listenerSlot;
                    boolean firstChanged = composer.changed(host);
                    Object firstSlot = composer.rememberedValue();
                    if (firstChanged || firstSlot == ComposerSlots.EMPTY) {
                        firstSlot = new HostCallback(host, 18);
                        composer.updateRememberedValue(firstSlot);
                    }
                    Function0 firstCallback = (Function0) firstSlot;
                    boolean secondChanged = composer.changed(host);
                    Object secondSlot = composer.rememberedValue();
                    if (secondChanged || secondSlot == ComposerSlots.EMPTY) {
                        secondSlot = new HostCallback(host, 19);
                        composer.updateRememberedValue(secondSlot);
                    }
                    Function0 secondCallback = (Function0) secondSlot;
                    boolean thirdChanged = composer.changed(host);
                    Object thirdSlot = composer.rememberedValue();
                    if (thirdChanged || thirdSlot == ComposerSlots.EMPTY) {
                        thirdSlot = new HostCallback(host, 20);
                        composer.updateRememberedValue(thirdSlot);
                    }
                    Function0 thirdCallback = (Function0) thirdSlot;
                    boolean fourthChanged = composer.changed(host) | composer.changed(second);
                    Object fourthSlot = composer.rememberedValue();
                    if (fourthChanged || fourthSlot == ComposerSlots.EMPTY) {
                        fourthSlot = new NavigationCallback(70, second, host);
                        composer.updateRememberedValue(fourthSlot);
                    }
                    Function0 fourthCallback = (Function0) fourthSlot;
                    boolean handlerChanged = composer.changed(host);
                    Object handlerSlot = composer.rememberedValue();
                    if (handlerChanged || handlerSlot == ComposerSlots.EMPTY) {
                        handlerSlot = new HostAction(host, 20);
                        composer.updateRememberedValue(handlerSlot);
                    }
                    Function1 handler = (Function1) handlerSlot;
                    // The listener is created first but passed last, so slot order and parameter
                    // order differ.
                    InboxScreen.render(composer, host.model, firstCallback, secondCallback, thirdCallback, fourthCallback,
                            handler, listener, 0);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd(-607120665);
                    }
                    break;
                }
            // Two values keyed on owner and entry: an entry callback and an entry action, created
            // in that order. No arguments are read from the entry.
            case 24:
                {
                    DestinationContent content = (DestinationContent) self;
                    ComposerApi composer = (ComposerApi) third;
                    ((Number) fourth).intValue();
                    Checks.checkParameter(second, 1);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.destination.messaging.InboxSearchDestination.createDestination.<anonymous> (InboxSearchDestination.kt:20)",
                                -1249742026);
                    }
                    Object target = content.owner;
                    boolean changed = composer.changed(target) | composer.changed(second);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == ComposerSlots.EMPTY) {
                        cached = new EntryCallback(0, second, target);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 callback = (Function0) cached;
                    boolean changedAgain = composer.changed(target) | composer.changed(second);
                    Object cachedAgain = composer.rememberedValue();
                    if (changedAgain || cachedAgain == ComposerSlots.EMPTY) {
                        cachedAgain = new EntryAction(49, second, target);
                        composer.updateRememberedValue(cachedAgain);
                    }
                    InboxSearchScreen.render(composer, callback, (Function1) cachedAgain, 0);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd(684592694);
                    }
                    break;
                }
            // rootPostId and postId are both required. The owner must be a HiddenRepliesHost,
            // whose navigator is passed along, and the single callback is keyed on host and entry.
            case 31:
                {
                    DestinationContent content = (DestinationContent) self;
                    DestinationEntry entry = (DestinationEntry) second;
                    ComposerApi composer = (ComposerApi) third;
                    ((Number) fourth).intValue();
                    Checks.checkParameter(entry, 1);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.destination.permalink.HiddenRepliesDestination.createDestination.<anonymous> (HiddenRepliesDestination.kt:23)",
                                -678982430);
                    }
                    HiddenRepliesHost host = (HiddenRepliesHost) content.owner;
                    Navigator navigator = host.navigator;
                    BaseBundle arguments = entry.arguments();
                    if (arguments != null) {
                        String rootPostId = arguments.getString("rootPostId");
                        if (rootPostId != null) {
                            BaseBundle postArguments = entry.arguments();
                            if (postArguments != null) {
                                String postId = postArguments.getString("postId");
                                if (postId != null) {
                                    boolean changed = composer.changed(host) | composer.changed(entry);
                                    Object cached = composer.rememberedValue();
                                    if (changed || cached == ComposerSlots.EMPTY) {
                                        cached = new EntryCallback(7, entry, host);
                                        composer.updateRememberedValue(cached);
                                    }
                                    HiddenRepliesScreen.render(composer, navigator, null, rootPostId, postId, (Function0) cached, 0, 16);
                                    if (ComposerTracing.isTraceInProgress()) {
                                        ComposerTracing.traceEventEnd(1368561119);
                                    }
                                    break;
                                }
                            }
                            throw new IllegalArgumentException("Required value was null.");
                        }
                    }
                    throw new IllegalArgumentException("Required value was null.");
                }
            // The post id comes from id or, failing that, from shortcode. Rendering is wrapped in
            // a movable group keyed by that id, and many optional arguments default to null, "" or
            // false. Five values bound to the host are remembered inside the group, one of them
            // also keyed on the entry.
            case 32:
                {
                    DestinationContent content = (DestinationContent) self;
                    DestinationEntry entry = (DestinationEntry) second;
                    ComposerApi composer = (ComposerApi) third;
                    ((Number) fourth).intValue();
                    Checks.checkParameter(first, 0);
                    Checks.checkParameter(entry, 1);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.destination.permalink.PermalinkDestination.createDestination.<anonymous> (PermalinkDestination.kt:31)",
                                977230007);
                    }
                    BaseBundle arguments = entry.arguments();
                    String postId;
                    // id wins when present. Otherwise shortcode is converted with
                    // ShortcodeIds.toId, and with neither key IllegalArgumentException is thrown
                    // before the group is opened.
                    if (arguments == null || (postId = arguments.getString("id")) == null) {
                        BaseBundle shortcodeArguments = entry.arguments();
                        String shortcode;
                        if (shortcodeArguments == null || (shortcode = shortcodeArguments.getString("shortcode")) == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        postId = ShortcodeIds.toId(shortcode);
                    }
                    BaseBundle replyArguments = entry.arguments();
                    String replyIds;
                    ImmutableItems prioritizedReplies;
                    // prioritized_reply_ids is split with ',' as the delimiter passed and wrapped
                    // by ImmutableLists.from. When the key is absent the value stays null rather
                    // than becoming an empty list.
                    if (replyArguments != null && (replyIds = replyArguments.getString("prioritized_reply_ids")) != null) {
                        prioritizedReplies = ImmutableLists.from(Splitting.split(replyIds, new char[]{','}, 0));
                    } else {
                        prioritizedReplies = null;
                    }
                    // As in Compose, a movable group keyed by postId ties the slots created inside
                    // it to that id, so rendering a different post does not reuse the remembered
                    // values of the previous one. It is opened after the id is resolved because
                    // the key must be known first.
                    composer.startMovableGroup(42328639, postId);
                    PermalinkHost host = (PermalinkHost) content.owner;
                    Navigator navigator = host.navigator;
                    PostNavigator postNavigator = host.postNavigator;
                    BaseBundle actionArguments = entry.arguments();
                    String action;
                    if (actionArguments == null || (action = actionArguments.getString("action")) == null) {
                        action = "";
                    }
                    BaseBundle userArguments = entry.arguments();
                    String userId;
                    if (userArguments == null || (userId = userArguments.getString("user_id")) == null) {
                        userId = "";
                    }
                    BaseBundle moduleArguments = entry.arguments();
                    String sourceModule = moduleArguments != null ? moduleArguments.getString("source_module") : null;
                    BaseBundle igArguments = entry.arguments();
                    boolean igTifu = false;
                    // getInt returns 0 for a missing key, so the flag is true only when the value
                    // is exactly 1; a value of 2 also gives false. The next flag follows the same
                    // rule.
                    if (igArguments != null && igArguments.getInt("is_deeplink_ig_tifu") == 1) {
                        igTifu = true;
                    }
                    BaseBundle fbArguments = entry.arguments();
                    boolean fbTifu = false;
                    if (fbArguments != null && fbArguments.getInt("is_deeplink_fb_tifu") == 1) {
                        fbTifu = true;
                    }
                    BaseBundle contextualArguments = entry.arguments();
                    boolean contextualPost = false;
                    if (contextualArguments != null && contextualArguments.getBoolean("is_contextual_post")) {
                        contextualPost = true;
                    }
                    BaseBundle replySourceArguments = entry.arguments();
                    String sourceReplyId = replySourceArguments != null ? replySourceArguments.getString("source_reply_id") : null;
                    BaseBundle quoteArguments = entry.arguments();
                    String sourceQuotePostId = quoteArguments != null ? quoteArguments.getString("source_quote_post_id") : null;
                    // services, like navigator and postNavigator, is read from the host on every
                    // call and not remembered.
                    PermalinkServices services = host.services;
                    BaseBundle focusArguments = entry.arguments();
                    boolean autoFocusComposer = false;
                    if (focusArguments != null && focusArguments.getBoolean("auto_focus_inline_composer")) {
                        autoFocusComposer = true;
                    }
                    BaseBundle tokenArguments = entry.arguments();
                    String loggingTokens = tokenArguments != null
                            ? tokenArguments.getString("injected_media_logging_info_tokens") : null;
                    boolean firstListenerChanged = composer.changed(host);
                    Object firstListenerSlot = composer.rememberedValue();
                    if (firstListenerChanged || firstListenerSlot == ComposerSlots.EMPTY) {
                        firstListenerSlot = new HostHandler(host, 62);
                        composer.updateRememberedValue(firstListenerSlot);
                    }
                    Function2 firstListener = (Function2) firstListenerSlot;
                    boolean entryChanged = composer.changed(host) | composer.changed(entry);
                    Object entrySlot = composer.rememberedValue();
                    if (entryChanged || entrySlot == ComposerSlots.EMPTY) {
                        entrySlot = new EntryCallback(8, entry, host);
                        composer.updateRememberedValue(entrySlot);
                    }
                    Function0 entryCallback = (Function0) entrySlot;
                    boolean secondListenerChanged = composer.changed(host);
                    Object secondListenerSlot = composer.rememberedValue();
                    if (secondListenerChanged || secondListenerSlot == ComposerSlots.EMPTY) {
                        secondListenerSlot = new HostHandler(host, 63);
                        composer.updateRememberedValue(secondListenerSlot);
                    }
                    Function2 secondListener = (Function2) secondListenerSlot;
                    boolean hostChanged = composer.changed(host);
                    Object hostSlot = composer.rememberedValue();
                    if (hostChanged || hostSlot == ComposerSlots.EMPTY) {
                        hostSlot = new HostCallback(host, 24);
                        composer.updateRememberedValue(hostSlot);
                    }
                    Function0 hostCallback = (Function0) hostSlot;
                    boolean handlerChanged = composer.changed(host);
                    Object handlerSlot = composer.rememberedValue();
                    if (handlerChanged || handlerSlot == ComposerSlots.EMPTY) {
                        handlerSlot = new HostAction(host, 21);
                        composer.updateRememberedValue(handlerSlot);
                    }
                    PermalinkScreen.render(composer, null, navigator, services, postNavigator, null, postId, sourceModule,
                            sourceReplyId, sourceQuotePostId, loggingTokens, action, userId, entryCallback, hostCallback,
                            (Function1) handlerSlot, firstListener, secondListener, prioritizedReplies, 0, 0, 0, 133120,
                            igTifu, fbTifu, contextualPost, autoFocusComposer);
                    // Closes the movable group opened with postId. It must stay after render so
                    // that the screen's slots fall inside the keyed group.
                    ComposerWrapper.endGroup((ComposerWrapper) composer, false);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd(1788413308);
                    }
                    break;
                }
            // The callback is keyed on owner and entry and is remembered before userId is checked,
            // so its slot is filled even when the missing userId then throws.
            case 34:
                {
                    DestinationContent content = (DestinationContent) self;
                    DestinationEntry entry = (DestinationEntry) second;
                    ComposerApi composer = (ComposerApi) third;
                    ((Number) fourth).intValue();
                    Checks.checkParameter(entry, 1);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.destination.profile.FocusedProfilePictureDestination.createDestination.<anonymous> (FocusedProfilePictureDestination.kt:20)",
                                688443058);
                    }
                    Object target = content.owner;
                    boolean changed = composer.changed(target) | composer.changed(entry);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == ComposerSlots.EMPTY) {
                        cached = new EntryCallback(9, entry, target);
                        composer.updateRememberedValue(cached);
                    }
                    // userId is the only required value; a null bundle or a missing key ends in
                    // IllegalArgumentException after the callback was already remembered.
                    Function0 callback = (Function0) cached;
                    BaseBundle arguments = entry.arguments();
                    if (arguments != null) {
                        String userId = arguments.getString("userId");
                        if (userId != null) {
                            FocusedProfilePicture.render(composer, null, userId, callback, 0, 4);
                            if (ComposerTracing.isTraceInProgress()) {
                                ComposerTracing.traceEventEnd(1511269266);
                            }
                            break;
                        }
                    }
                    throw new IllegalArgumentException("Required value was null.");
                }
            // userId is required, while activeTab and entryTrigger are optional. Six values are
            // remembered in order: an entry callback keyed on owner and entry, then five keyed on
            // owner alone. The entry's saved state and the fill-max-size modifier go to render
            // unremembered.
            case 35:
                {
                    DestinationContent content = (DestinationContent) self;
                    DestinationEntry entry = (DestinationEntry) second;
                    ComposerApi composer = (ComposerApi) third;
                    ((Number) fourth).intValue();
                    Checks.checkParameter(first, 0);
                    Checks.checkParameter(entry, 1);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.destination.profile.FollowingGraphDestination.createDestination.<anonymous> (FollowingGraphDestination.kt:21)",
                                -1470478726);
                    }
                    BaseBundle arguments = entry.arguments();
                    if (arguments != null) {
                        String userId = arguments.getString("userId");
                        if (userId != null) {
                            BaseBundle tabArguments = entry.arguments();
                            String activeTab = tabArguments != null ? tabArguments.getString("activeTab") : null;
                            // The saved state is taken fresh from the entry on every call and
                            // passed directly.
                            EntryState entryState = entry.savedState();
                            BaseBundle triggerArguments = entry.arguments();
                            String entryTrigger = triggerArguments != null ? triggerArguments.getString("entryTrigger") : null;
                            FillElement fillModifier = SizeModifiers.FILL_MAX_SIZE;
                            Object target = content.owner;
                            boolean entryChanged = composer.changed(target) | composer.changed(entry);
                            Object entrySlot = composer.rememberedValue();
                            if (entryChanged || entrySlot == ComposerSlots.EMPTY) {
                                entrySlot = new EntryCallback(10, entry, target);
                                composer.updateRememberedValue(entrySlot);
                            }
                            Function0 entryCallback = (Function0) entrySlot;
                            boolean firstHandlerChanged = composer.changed(target);
                            Object firstHandlerSlot = composer.rememberedValue();
                            if (firstHandlerChanged || firstHandlerSlot == ComposerSlots.EMPTY) {
                                firstHandlerSlot = new HostAction(target, 22);
                                composer.updateRememberedValue(firstHandlerSlot);
                            }
                            Function1 firstHandler = (Function1) firstHandlerSlot;
                            boolean firstChanged = composer.changed(target);
                            Object firstSlot = composer.rememberedValue();
                            if (firstChanged || firstSlot == ComposerSlots.EMPTY) {
                                firstSlot = new HostCallback(target, 26);
                                composer.updateRememberedValue(firstSlot);
                            }
                            Function0 firstCallback = (Function0) firstSlot;
                            boolean secondChanged = composer.changed(target);
                            Object secondSlot = composer.rememberedValue();
                            if (secondChanged || secondSlot == ComposerSlots.EMPTY) {
                                secondSlot = new HostCallback(target, 27);
                                composer.updateRememberedValue(secondSlot);
                            }
                            Function0 secondCallback = (Function0) secondSlot;
                            boolean secondHandlerChanged = composer.changed(target);
                            Object secondHandlerSlot = composer.rememberedValue();
                            if (secondHandlerChanged || secondHandlerSlot == ComposerSlots.EMPTY) {
                                secondHandlerSlot = new HostAction(target, 23);
                                composer.updateRememberedValue(secondHandlerSlot);
                            }
                            Function1 secondHandler = (Function1) secondHandlerSlot;
                            boolean thirdChanged = composer.changed(target);
                            Object thirdSlot = composer.rememberedValue();
                            if (thirdChanged || thirdSlot == ComposerSlots.EMPTY) {
                                thirdSlot = new HostCallback(target, 28);
                                composer.updateRememberedValue(thirdSlot);
                            }
                            FollowingGraphScreen.render(composer, fillModifier, entryState, null, userId, entryTrigger, activeTab,
                                    entryCallback, firstCallback, secondCallback, (Function0) thirdSlot, firstHandler,
                                    secondHandler, 3072, 0, 2048);
                            if (ComposerTracing.isTraceInProgress()) {
                                ComposerTracing.traceEventEnd(308411167);
                            }
                            break;
                        }
                    }
                    throw new IllegalArgumentException("Required value was null.");
                }
            // No argument is required here: id, the value under ArgumentKeys.lookupKey(),
            // utm_source, source_application and tab may all be null. The owner must be a
            // ProfileDeepLinkHost. Twenty remembered values are built in a fixed order, keyed
            // mostly on the host, and all go to one render call.
            case 36:
                {
                    DestinationContent content = (DestinationContent) self;
                    DestinationEntry entry = (DestinationEntry) second;
                    ComposerApi composer = (ComposerApi) third;
                    ((Number) fourth).intValue();
                    Checks.checkParameter(first, 0);
                    Checks.checkParameter(entry, 1);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.destination.profile.ProfileDeepLinkDestination.createDestination.<anonymous> (ProfileDeepLinkDestination.kt:35)",
                                176702945);
                    }
                    // The local context is read through the composer's locals each call; the
                    // session value is read the same way just below.
                    LocalKey contextKey = new LocalKey(AndroidCompositionLocals_androidKt.getLocalContext());
                    ComposerWrapper composerImpl = (ComposerWrapper) composer;
                    Object activity = LocalReader.read(contextKey, ComposerWrapper.localsOf(composerImpl));
                    // A context that is not an Activity is replaced by null, so the share action
                    // built below may capture a null activity.
                    if (!(activity instanceof Activity)) {
                        activity = null;
                    }
                    Object session = LocalReader.read(SessionLocals.CURRENT, ComposerWrapper.localsOf(composerImpl));
                    BaseBundle idArguments = entry.arguments();
                    String id = idArguments != null ? idArguments.getString("id") : null;
                    BaseBundle keyArguments = entry.arguments();
                    String keyedValue = keyArguments != null ? keyArguments.getString(ArgumentKeys.lookupKey()) : null;
                    BaseBundle utmArguments = entry.arguments();
                    String utmSource = utmArguments != null ? utmArguments.getString("utm_source") : null;
                    BaseBundle applicationArguments = entry.arguments();
                    String sourceApplication = applicationArguments != null
                            ? applicationArguments.getString("source_application") : null;
                    BaseBundle tabArguments = entry.arguments();
                    String tabName = tabArguments != null ? tabArguments.getString("tab") : null;
                    // Picks the ProfileTab whose value equals the tab argument. A missing tab
                    // gives null, which matches only a constant whose value is null; otherwise the
                    // loop ends and Posts is used. For example, an unknown tab name also yields
                    // Posts.
                    ProfileTab[] tabs = ProfileTab.values();
                    int length = tabs.length;
                    int index = 0;
                    ProfileTab tab;
                    while (true) {
                        if (index >= length) {
                            tab = ProfileTab.Posts;
                            break;
                        }
                        tab = tabs[index];
                        if (Checks.areEqual(tab.value, tabName)) {
                            break;
                        }
                        index++;
                    }
                    ProfileDeepLinkHost host = (ProfileDeepLinkHost) content.owner;
                    Navigator navigator = host.navigator;
                    TabNavigator tabNavigator = host.tabNavigator;
                    ProfileActions actions = host.actions;
                    // The actions reference is keyed with changedInstance on host.actions, while
                    // the events reference below uses changed on host.events; the remaining slots
                    // are keyed on the host.
                    boolean actionsChanged = composer.changedInstance(actions);
                    Object actionsSlot = composer.rememberedValue();
                    if (actionsChanged || actionsSlot == ComposerSlots.EMPTY) {
                        actionsSlot = new SearchActions(actions, 10);
                        composer.updateRememberedValue(actionsSlot);
                    }
                    FunctionRef actionsRef = (FunctionRef) actionsSlot;
                    ProfileEvents events = host.events;
                    boolean eventsChanged = composer.changed(events);
                    Object eventsSlot = composer.rememberedValue();
                    if (eventsChanged || eventsSlot == ComposerSlots.EMPTY) {
                        eventsSlot = new ProfileHandlers(events, 10);
                        composer.updateRememberedValue(eventsSlot);
                    }
                    FunctionRef eventsRef = (FunctionRef) eventsSlot;
                    BaseBundle joinApplicationArguments = entry.arguments();
                    String joinApplication = joinApplicationArguments != null
                            ? joinApplicationArguments.getString("source_application") : null;
                    BaseBundle joinUtmArguments = entry.arguments();
                    // source_application and utm_source are read again and joined with ':' as the
                    // separator passed into joinWith, giving the referrer value render receives.
                    String referrer = Strings.joinWith(joinApplication,
                            joinUtmArguments != null ? joinUtmArguments.getString("utm_source") : null, ':');
                    boolean firstChanged = composer.changed(host);
                    Object firstSlot = composer.rememberedValue();
                    if (firstChanged || firstSlot == ComposerSlots.EMPTY) {
                        firstSlot = new HostCallback(host, 31);
                        composer.updateRememberedValue(firstSlot);
                    }
                    Function0 firstCallback = (Function0) firstSlot;
                    boolean firstFunctionChanged = composer.changed(host);
                    Object firstFunctionSlot = composer.rememberedValue();
                    if (firstFunctionChanged || firstFunctionSlot == ComposerSlots.EMPTY) {
                        firstFunctionSlot = new HostValueCallback(host, 26);
                        composer.updateRememberedValue(firstFunctionSlot);
                    }
                    Function1 firstFunction = (Function1) firstFunctionSlot;
                    boolean secondChanged = composer.changed(host);
                    Object secondSlot = composer.rememberedValue();
                    if (secondChanged || secondSlot == ComposerSlots.EMPTY) {
                        secondSlot = new HostCallback(host, 32);
                        composer.updateRememberedValue(secondSlot);
                    }
                    Function0 secondCallback = (Function0) secondSlot;
                    boolean thirdChanged = composer.changed(host);
                    Object thirdSlot = composer.rememberedValue();
                    if (thirdChanged || thirdSlot == ComposerSlots.EMPTY) {
                        thirdSlot = new HostCallback(host, 33);
                        composer.updateRememberedValue(thirdSlot);
                    }
                    Function0 thirdCallback = (Function0) thirdSlot;
                    Function1 secondFunction = (Function1) actionsRef;
                    boolean fourthChanged = composer.changed(host);
                    Object fourthSlot = composer.rememberedValue();
                    if (fourthChanged || fourthSlot == ComposerSlots.EMPTY) {
                        fourthSlot = new HostCallback(host, 34);
                        composer.updateRememberedValue(fourthSlot);
                    }
                    Function0 fourthCallback = (Function0) fourthSlot;
                    boolean firstListenerChanged = composer.changed(host);
                    Object firstListenerSlot = composer.rememberedValue();
                    if (firstListenerChanged || firstListenerSlot == ComposerSlots.EMPTY) {
                        firstListenerSlot = new HostHandler(host, 64);
                        composer.updateRememberedValue(firstListenerSlot);
                    }
                    Function2 firstListener = (Function2) firstListenerSlot;
                    boolean firstHandlerChanged = composer.changed(host);
                    Object firstHandlerSlot = composer.rememberedValue();
                    if (firstHandlerChanged || firstHandlerSlot == ComposerSlots.EMPTY) {
                        firstHandlerSlot = new HostAction(host, 28);
                        composer.updateRememberedValue(firstHandlerSlot);
                    }
                    Function1 firstHandler = (Function1) firstHandlerSlot;
                    boolean secondHandlerChanged = composer.changed(host);
                    Object secondHandlerSlot = composer.rememberedValue();
                    if (secondHandlerChanged || secondHandlerSlot == ComposerSlots.EMPTY) {
                        secondHandlerSlot = new HostAction(host, 24);
                        composer.updateRememberedValue(secondHandlerSlot);
                    }
                    Function1 secondHandler = (Function1) secondHandlerSlot;
                    boolean thirdFunctionChanged = composer.changed(host);
                    Object thirdFunctionSlot = composer.rememberedValue();
                    if (thirdFunctionChanged || thirdFunctionSlot == ComposerSlots.EMPTY) {
                        thirdFunctionSlot = new HostValueCallback(host, 24);
                        composer.updateRememberedValue(thirdFunctionSlot);
                    }
                    Function1 thirdFunction = (Function1) thirdFunctionSlot;
                    boolean fifthChanged = composer.changed(host);
                    Object fifthSlot = composer.rememberedValue();
                    if (fifthChanged || fifthSlot == ComposerSlots.EMPTY) {
                        fifthSlot = new HostCallback(host, 29);
                        composer.updateRememberedValue(fifthSlot);
                    }
                    Function0 fifthCallback = (Function0) fifthSlot;
                    boolean sixthChanged = composer.changed(host);
                    Object sixthSlot = composer.rememberedValue();
                    if (sixthChanged || sixthSlot == ComposerSlots.EMPTY) {
                        sixthSlot = new HostCallback(host, 30);
                        composer.updateRememberedValue(sixthSlot);
                    }
                    Function0 sixthCallback = (Function0) sixthSlot;
                    boolean firstItemChanged = composer.changed(host);
                    Object firstItemSlot = composer.rememberedValue();
                    if (firstItemChanged || firstItemSlot == ComposerSlots.EMPTY) {
                        firstItemSlot = new HostFunction(host, 4);
                        composer.updateRememberedValue(firstItemSlot);
                    }
                    Function2 firstItemCallback = (Function2) firstItemSlot;
                    boolean thirdHandlerChanged = composer.changed(host);
                    Object thirdHandlerSlot = composer.rememberedValue();
                    if (thirdHandlerChanged || thirdHandlerSlot == ComposerSlots.EMPTY) {
                        thirdHandlerSlot = new HostAction(host, 25);
                        composer.updateRememberedValue(thirdHandlerSlot);
                    }
                    Function1 thirdHandler = (Function1) thirdHandlerSlot;
                    boolean fourthHandlerChanged = composer.changed(host);
                    Object fourthHandlerSlot = composer.rememberedValue();
                    if (fourthHandlerChanged || fourthHandlerSlot == ComposerSlots.EMPTY) {
                        fourthHandlerSlot = new HostAction(host, 26);
                        composer.updateRememberedValue(fourthHandlerSlot);
                    }
                    Function1 fourthHandler = (Function1) fourthHandlerSlot;
                    boolean secondItemChanged = composer.changed(host);
                    Object secondItemSlot = composer.rememberedValue();
                    if (secondItemChanged || secondItemSlot == ComposerSlots.EMPTY) {
                        secondItemSlot = new HostFunction(host, 5);
                        composer.updateRememberedValue(secondItemSlot);
                    }
                    Function2 secondItemCallback = (Function2) secondItemSlot;
                    Function2 secondListener = (Function2) eventsRef;
                    boolean fourthFunctionChanged = composer.changed(host);
                    Object fourthFunctionSlot = composer.rememberedValue();
                    if (fourthFunctionChanged || fourthFunctionSlot == ComposerSlots.EMPTY) {
                        fourthFunctionSlot = new HostValueCallback(host, 25);
                        composer.updateRememberedValue(fourthFunctionSlot);
                    }
                    Function1 fourthFunction = (Function1) fourthFunctionSlot;
                    // The share action is rebuilt when the activity, the host or the session
                    // changes; the non-short-circuit | runs all three checks every time so their
                    // slots stay aligned.
                    boolean shareChanged = composer.changed(activity) | composer.changed(host) | composer.changed(session);
                    Object shareSlot = composer.rememberedValue();
                    if (shareChanged || shareSlot == ComposerSlots.EMPTY) {
                        shareSlot = new ProfileShareAction(30, activity, session, host);
                        composer.updateRememberedValue(shareSlot);
                    }
                    Function1 activityHandler = (Function1) shareSlot;
                    boolean fifthHandlerChanged = composer.changed(host);
                    Object fifthHandlerSlot = composer.rememberedValue();
                    if (fifthHandlerChanged || fifthHandlerSlot == ComposerSlots.EMPTY) {
                        fifthHandlerSlot = new HostAction(host, 27);
                        composer.updateRememberedValue(fifthHandlerSlot);
                    }
                    Function1 fifthHandler = (Function1) fifthHandlerSlot;
                    boolean entryChanged = composer.changed(host) | composer.changed(entry);
                    Object entrySlot = composer.rememberedValue();
                    if (entryChanged || entrySlot == ComposerSlots.EMPTY) {
                        entrySlot = new EntryCallback(11, entry, host);
                        composer.updateRememberedValue(entrySlot);
                    }
                    // The long argument list mixes nulls, the derived referrer and the raw
                    // source_application and utm_source. The callbacks are passed in a different
                    // order from their slot order, so moving a creation block above changes slots
                    // without changing this call.
                    ProfileDeepLinkScreen.render(composer, null, null, navigator, tabNavigator, tab, id, keyedValue, null,
                            null, null, referrer, sourceApplication, utmSource, firstCallback, secondCallback, thirdCallback,
                            fourthCallback, fifthCallback, sixthCallback, (Function0) entrySlot, firstHandler, secondHandler,
                            null, thirdHandler, fourthHandler, activityHandler, fifthHandler, firstListener, secondListener,
                            firstFunction, secondFunction, thirdFunction, fourthFunction, firstItemCallback,
                            secondItemCallback, 28032, 12582912, 0, 438, 268435456, 72, false, false, true, false);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd(-1703938532);
                    }
                    break;
                }
            // Every argument is optional, and is_public is true only for the string "1". The edit
            // callback is keyed on owner, feedId and sourceModule, so switching feeds rebuilds it
            // while the entry callback depends only on owner and entry.
            case 38:
                {
                    DestinationContent content = (DestinationContent) self;
                    DestinationEntry entry = (DestinationEntry) second;
                    ComposerApi composer = (ComposerApi) third;
                    ((Number) fourth).intValue();
                    Checks.checkParameter(entry, 1);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.destination.yourfeeds.EditFeedSheetDestination.createDestination.<anonymous> (EditFeedSheetDestination.kt:23)",
                                1172805475);
                    }
                    BaseBundle feedArguments = entry.arguments();
                    String feedId;
                    if (feedArguments != null) {
                        feedId = feedArguments.getString("feed_id");
                    } else {
                        feedId = null;
                    }
                    BaseBundle moduleArguments = entry.arguments();
                    String sourceModule;
                    if (moduleArguments != null) {
                        sourceModule = moduleArguments.getString("source_module");
                    } else {
                        sourceModule = null;
                    }
                    BaseBundle userArguments = entry.arguments();
                    String userId = userArguments != null ? userArguments.getString("user_id") : null;
                    BaseBundle topicArguments = entry.arguments();
                    String topicName = topicArguments != null ? topicArguments.getString("topic_name") : null;
                    BaseBundle publicArguments = entry.arguments();
                    // For example, is_public "true" or "0" gives false, as does a missing key or a
                    // null bundle.
                    boolean isPublic = Checks.areEqual(publicArguments != null ? publicArguments.getString("is_public") : null, "1");
                    Object target = content.owner;
                    boolean entryChanged = composer.changed(target) | composer.changed(entry);
                    Object entrySlot = composer.rememberedValue();
                    if (entryChanged || entrySlot == ComposerSlots.EMPTY) {
                        entrySlot = new EntryCallback(13, entry, target);
                        composer.updateRememberedValue(entrySlot);
                    }
                    Function0 entryCallback = (Function0) entrySlot;
                    // changedInstance is used for the two strings; all three checks run through
                    // the non-short-circuit |.
                    boolean editChanged = composer.changed(target) | composer.changedInstance(feedId)
                            | composer.changedInstance(sourceModule);
                    Object editSlot = composer.rememberedValue();
                    if (editChanged || editSlot == ComposerSlots.EMPTY) {
                        editSlot = new FeedEditCallback(target, feedId, sourceModule, 2);
                        composer.updateRememberedValue(editSlot);
                    }
                    Function0 editCallback = (Function0) editSlot;
                    boolean listenerChanged = composer.changed(target);
                    Object listenerSlot = composer.rememberedValue();
                    if (listenerChanged || listenerSlot == ComposerSlots.EMPTY) {
                        listenerSlot = new HostHandler(target, 65);
                        composer.updateRememberedValue(listenerSlot);
                    }
                    EditFeedSheet.render(composer, feedId, userId, topicName, sourceModule, entryCallback, editCallback,
                            (Function2) listenerSlot, 0, isPublic);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd(-597344723);
                    }
                    break;
                }
            // source_module is required. The entry callback is keyed on owner and entry, while the
            // module callback and module action are each keyed on owner and sourceModule.
            case 39:
                {
                    DestinationContent content = (DestinationContent) self;
                    DestinationEntry entry = (DestinationEntry) second;
                    ComposerApi composer = (ComposerApi) third;
                    ((Number) fourth).intValue();
                    Checks.checkParameter(entry, 1);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.destination.yourfeeds.EditFeedsDestination.createDestination.<anonymous> (EditFeedsDestination.kt:23)",
                                721080025);
                    }
                    BaseBundle arguments = entry.arguments();
                    if (arguments != null) {
                        String sourceModule = arguments.getString("source_module");
                        if (sourceModule != null) {
                            Object target = content.owner;
                            boolean entryChanged = composer.changed(target) | composer.changed(entry);
                            Object entrySlot = composer.rememberedValue();
                            if (entryChanged || entrySlot == ComposerSlots.EMPTY) {
                                entrySlot = new EntryCallback(14, entry, target);
                                composer.updateRememberedValue(entrySlot);
                            }
                            Function0 entryCallback = (Function0) entrySlot;
                            boolean moduleChanged = composer.changed(target) | composer.changedInstance(sourceModule);
                            Object moduleSlot = composer.rememberedValue();
                            if (moduleChanged || moduleSlot == ComposerSlots.EMPTY) {
                                moduleSlot = new ModuleCallback(sourceModule, target, 26);
                                composer.updateRememberedValue(moduleSlot);
                            }
                            Function0 moduleCallback = (Function0) moduleSlot;
                            boolean actionChanged = composer.changed(target) | composer.changedInstance(sourceModule);
                            Object actionSlot = composer.rememberedValue();
                            if (actionChanged || actionSlot == ComposerSlots.EMPTY) {
                                actionSlot = new ModuleAction(sourceModule, target, 3);
                                composer.updateRememberedValue(actionSlot);
                            }
                            EditFeedsScreen.render(composer, entryCallback, moduleCallback, (Function2) actionSlot, 0);
                            if (ComposerTracing.isTraceInProgress()) {
                                ComposerTracing.traceEventEnd(-1569747652);
                            }
                            break;
                        }
                    }
                    // This branch throws IllegalStateException, not the IllegalArgumentException
                    // most other inline cases use, so a caller catching only one of them sees a
                    // different type here.
                    throw new IllegalStateException("Required value was null.");
                }
            // landing_tab selects a FeedTab with RECENT as the fallback, and feed_id is required.
            // The owner must be a SharedFeedHost. Five values are remembered in order: an entry
            // callback keyed on host and entry, then four keyed on host.
            case 41:
                {
                    DestinationContent content = (DestinationContent) self;
                    DestinationEntry entry = (DestinationEntry) second;
                    ComposerApi composer = (ComposerApi) third;
                    ((Number) fourth).intValue();
                    Checks.checkParameter(first, 0);
                    Checks.checkParameter(entry, 1);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.compose.destination.yourfeeds.SharedFeedDestination.createDestination.<anonymous> (SharedFeedDestination.kt:25)",
                                -752058641);
                    }
                    BaseBundle tabArguments = entry.arguments();
                    String landingTab = tabArguments != null ? tabArguments.getString("landing_tab") : null;
                    // The do-while walks FeedTab.ENTRIES until a tab's value equals landing_tab
                    // and leaves candidate null when the iterator runs out. For example, an
                    // unknown landing_tab exhausts the iterator and falls back to RECENT below.
                    Iterator iterator = FeedTab.ENTRIES.iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!Checks.areEqual(((FeedTab) candidate).value, landingTab));
                    FeedTab tab = (FeedTab) candidate;
                    // A null candidate means no tab matched, including a missing landing_tab
                    // unless some tab's value is null.
                    if (tab == null) {
                        tab = FeedTab.RECENT;
                    }
                    SharedFeedHost host = (SharedFeedHost) content.owner;
                    Navigator navigator = host.navigator;
                    BaseBundle arguments = entry.arguments();
                    if (arguments != null) {
                        String feedId = arguments.getString("feed_id");
                        if (feedId != null) {
                            boolean entryChanged = composer.changed(host) | composer.changed(entry);
                            Object entrySlot = composer.rememberedValue();
                            if (entryChanged || entrySlot == ComposerSlots.EMPTY) {
                                entrySlot = new EntryCallback(16, entry, host);
                                composer.updateRememberedValue(entrySlot);
                            }
                            Function0 entryCallback = (Function0) entrySlot;
                            boolean firstHandlerChanged = composer.changed(host);
                            Object firstHandlerSlot = composer.rememberedValue();
                            if (firstHandlerChanged || firstHandlerSlot == ComposerSlots.EMPTY) {
                                firstHandlerSlot = new HostAction(host, 29);
                                composer.updateRememberedValue(firstHandlerSlot);
                            }
                            Function1 firstHandler = (Function1) firstHandlerSlot;
                            boolean secondHandlerChanged = composer.changed(host);
                            Object secondHandlerSlot = composer.rememberedValue();
                            if (secondHandlerChanged || secondHandlerSlot == ComposerSlots.EMPTY) {
                                secondHandlerSlot = new HostAction(host, 30);
                                composer.updateRememberedValue(secondHandlerSlot);
                            }
                            Function1 secondHandler = (Function1) secondHandlerSlot;
                            boolean listenerChanged = composer.changed(host);
                            Object listenerSlot = composer.rememberedValue();
                            if (listenerChanged || listenerSlot == ComposerSlots.EMPTY) {
                                listenerSlot = new HostHandler(host, 66);
                                composer.updateRememberedValue(listenerSlot);
                            }
                            Function2 listener = (Function2) listenerSlot;
                            boolean thirdHandlerChanged = composer.changed(host);
                            Object thirdHandlerSlot = composer.rememberedValue();
                            if (thirdHandlerChanged || thirdHandlerSlot == ComposerSlots.EMPTY) {
                                thirdHandlerSlot = new HostAction(host, 31);
                                composer.updateRememberedValue(thirdHandlerSlot);
                            }
                            SharedFeedScreen.render(composer, null, navigator, tab, null, feedId, entryCallback, firstHandler,
                                    secondHandler, (Function1) thirdHandlerSlot, listener, 0, 768);
                            if (ComposerTracing.isTraceInProgress()) {
                                ComposerTracing.traceEventEnd(1957813663);
                            }
                            break;
                        }
                    }
                    throw new IllegalStateException("Required value was null.");
                }
            // The owner must be an ActivityFeedHost. Its current state, three function references
            // bound to its filterNavigator, and two host-keyed callbacks feed ActivityFeedScreen.
            // first and the entry are checked, and no argument is required.
            case 42:
                {
                    DestinationContent content = (DestinationContent) self;
                    DestinationEntry entry = (DestinationEntry) second;
                    ComposerApi composer = (ComposerApi) third;
                    ((Number) fourth).intValue();
                    Checks.checkParameter(first, 0);
                    Checks.checkParameter(entry, 1);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.tabsscreen.ActivityFeedDestination.createDestination.<anonymous> (ActivityFeedDestination.kt:28)",
                                -1708475550);
                    }
                    ActivityFeedHost host = (ActivityFeedHost) content.owner;
                    // The state is fetched from host.stateSource on every call and not remembered
                    // here.
                    MutableState feedState = host.stateSource.currentState();
                    FilterNavigator filterNavigator = host.filterNavigator;
                    // The three filterNavigator-bound references each use changedInstance, so all
                    // three are rebuilt together when filterNavigator is replaced.
                    boolean firstChanged = composer.changedInstance(filterNavigator);
                    Object firstSlot = composer.rememberedValue();
                    if (firstChanged || firstSlot == ComposerSlots.EMPTY) {
                        firstSlot = new SearchHandlers(filterNavigator, 13);
                        composer.updateRememberedValue(firstSlot);
                    }
                    FunctionRef firstRef = (FunctionRef) firstSlot;
                    boolean secondChanged = composer.changedInstance(filterNavigator);
                    Object secondSlot = composer.rememberedValue();
                    if (secondChanged || secondSlot == ComposerSlots.EMPTY) {
                        secondSlot = new SearchHandlers(filterNavigator, 14);
                        composer.updateRememberedValue(secondSlot);
                    }
                    FunctionRef secondRef = (FunctionRef) secondSlot;
                    boolean thirdChanged = composer.changedInstance(filterNavigator);
                    Object thirdSlot = composer.rememberedValue();
                    if (thirdChanged || thirdSlot == ComposerSlots.EMPTY) {
                        thirdSlot = new ActivityCallback(filterNavigator);
                        composer.updateRememberedValue(thirdSlot);
                    }
                    FunctionRef thirdRef = (FunctionRef) thirdSlot;
                    Navigator navigator = host.navigator;
                    TabNavigator tabNavigator = host.tabNavigator;
                    BaseBundle tabArguments = entry.arguments();
                    String subTab = tabArguments != null ? tabArguments.getString("sub_tab") : null;
                    String sourceModule = host.sourceModule;
                    // host.sourceModule wins when set; only when it is null is the sourceModule
                    // argument read, and a null bundle then leaves it null.
                    if (sourceModule == null) {
                        BaseBundle moduleArguments = entry.arguments();
                        if (moduleArguments != null) {
                            sourceModule = moduleArguments.getString("sourceModule");
                        } else {
                            sourceModule = null;
                        }
                    }
                    FillElement fillModifier = SizeModifiers.FILL_MAX_SIZE;
                    Function1 firstHandler = (Function1) firstRef;
                    Function1 secondHandler = (Function1) secondRef;
                    Function1 eventCallback = (Function1) thirdRef;
                    boolean handlerChanged = composer.changed(host);
                    Object handlerSlot = composer.rememberedValue();
                    if (handlerChanged || handlerSlot == ComposerSlots.EMPTY) {
                        handlerSlot = new HostAction(host, 32);
                        composer.updateRememberedValue(handlerSlot);
                    }
                    Function1 thirdHandler = (Function1) handlerSlot;
                    boolean listenerChanged = composer.changed(host);
                    Object listenerSlot = composer.rememberedValue();
                    if (listenerChanged || listenerSlot == ComposerSlots.EMPTY) {
                        listenerSlot = new HostHandler(host, 67);
                        composer.updateRememberedValue(listenerSlot);
                    }
                    // The third reference, cast to eventCallback, is passed last among the
                    // functions, after the listener, unlike its slot position.
                    ActivityFeedScreen.render(composer, feedState, fillModifier, null, navigator, tabNavigator, sourceModule,
                            subTab, firstHandler, secondHandler, thirdHandler, (Function2) listenerSlot, eventCallback,
                            100663296, 0, 2048);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd(-129677953);
                    }
                    break;
                }
            // The owner must be a HomeTabHost. An analytics module value is derived and provided
            // to two composition locals, and a remembered composable lambda wrapping an
            // EntryHandler on the entry and host renders inside that scope.
            case 43:
                {
                    DestinationContent content = (DestinationContent) self;
                    ComposerApi composer = (ComposerApi) third;
                    ((Number) fourth).intValue();
                    Checks.checkParameter(second, 1);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart("com.dalnera.barceloog.mainactivity.tabsscreen.HomeTabDestination.createDestination.<anonymous> (HomeTabDestination.kt:54)",
                                -941958065);
                    }
                    HomeTabHost host = (HomeTabHost) content.owner;
                    // moduleProvider is invoked on every call, but the module value is recomputed
                    // from getModuleName only when changedInstance reports a different module
                    // instance.
                    AnalyticsModule module = (AnalyticsModule) host.moduleProvider.invoke();
                    boolean changed = composer.changedInstance(module);
                    Object moduleValue = composer.rememberedValue();
                    if (changed || moduleValue == ComposerSlots.EMPTY) {
                        moduleValue = ModuleValues.of(module.getModuleName());
                        composer.updateRememberedValue(moduleValue);
                    }
                    // The same remembered value is provided to both AnalyticsLocals.MODULE and
                    // LoggingLocals.MODULE, so content rendered inside sees one module name
                    // through either local.
                    ProvidedValue[] provided = {AnalyticsLocals.MODULE.provides(moduleValue), LoggingLocals.MODULE.provides(moduleValue)};
                    LocalProviders.provide(composer, ComposableLambdas.remember(composer, new EntryHandler(47, second, host), 152861074),
                            provided, 56);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd(1667052568);
                    }
                    break;
                }
            // Any variant not handled here goes on to invokeRemaining, whose null for an unhandled
            // variant is returned unchanged.
            default:
                return invokeRemaining(variant, self, first, second, third, fourth);
        }
        return Unit.INSTANCE;
    }
}
