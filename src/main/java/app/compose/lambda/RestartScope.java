/*
 * Wraps the runtime's restart scope. Setting an update block both keeps it and registers it with
 * the real scope. Each time the scope is re-run, the block gets a freshly wrapped composer and the
 * force flag.
 */
package app.compose.lambda;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The scope that endRestartGroup returns: its update block re-runs a function on the wrapper. */
public final class RestartScope {
    private final ScopeUpdateScope scope;
    private Function2<? super ComposerApi, ? super Integer, Unit> updateBlock;

    /**
     * Package-private, so only this package creates the wrapper.
     */
    RestartScope(ScopeUpdateScope scope) {
        this.scope = scope;
    }

    public Function2<? super ComposerApi, ? super Integer, Unit> getUpdateBlock() {
        return updateBlock;
    }

    public void setUpdateBlock(Function2<? super ComposerApi, ? super Integer, Unit> block) {
        this.updateBlock = block;
        scope.updateScope((real, force) -> block.invoke(ComposerWrapper.wrap(real), force));
    }
}
