package app.compose.lambda

/** Any function object of the app, later used as an [Action] or a one- or two-argument function. */
interface FunctionType : Function<Any?>

/** A callback with no arguments. */
interface Action : () -> Any?, FunctionType

/** A callback with four arguments. */
interface FourArgFunction : (Any?, Any?, Any?, Any?) -> Any?

/** A callback with four arguments; see [FourArgFunction]. */
interface QuadCallback : FourArgFunction

/** A function reference: a member of a navigator or handler, used as one of the function types below. */
interface FunctionRef : FunctionType

/** A callback that gets one value (a text or an id). */
interface CallbackFunction : (Any?) -> Any?, FunctionType

/** A callback that gets an item and its position. */
interface ItemCallbackFunction : (Any?, Any?) -> Any?, FunctionType

/** A callback that gets an event. */
interface EventFunction : (Any?) -> Any?, FunctionType
