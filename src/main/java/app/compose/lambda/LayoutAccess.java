/*
 * Gives Kotlin callers the foundation and ui layout internals that the inline Row, Column, Box and
 * Layout use: measure policies, row-scope modifiers, modifier materialisation, and the layout
 * node's factory and setters. Java ignores Kotlin's internal visibility, so these thin static
 * wrappers can reach them. The measure-policy and materialize calls take the current Composer and
 * must run during composition with that composer.
 */
package app.compose.lambda;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;

/**
 * The foundation-layout members that the hand-expanded layouts need and that Kotlin may not call:
 * the row and column measure policies and the row scope, which the library publishes for its
 * inline layouts only.
 */
final class LayoutAccess {
    private LayoutAccess() {
    }

    static androidx.compose.ui.layout.MeasurePolicy row(Arrangement.Horizontal arrangement, androidx.compose.ui.Alignment.Vertical alignment, Composer composer) {
        // rowMeasurePolicy remembers its result in the composition, so repeated calls with equal
        // arguments reuse one policy.
        return androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0);
    }

    static androidx.compose.ui.layout.MeasurePolicy column(Arrangement.Vertical arrangement, androidx.compose.ui.Alignment.Horizontal alignment, Composer composer) {
        return androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
    }

    static androidx.compose.ui.Modifier alignInRow(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment.Vertical alignment) {
        return androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.align(modifier, alignment);
    }

    static androidx.compose.ui.layout.MeasurePolicy box(androidx.compose.ui.Alignment alignment) {
        // The false argument is propagateMinConstraints: children are measured without the box's
        // minimum constraints, as a default Box measures them.
        return androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
    }

    static androidx.compose.ui.Modifier materialize(Composer composer, androidx.compose.ui.Modifier modifier) {
        // This expands composed modifiers and resolves composition locals for this composer,
        // before the modifier is set on a node.
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** The real layout node's constructor and setters (ComposeUiNode is published for inline layouts only). */
    static final kotlin.jvm.functions.Function0<?> CONSTRUCTOR = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
    static final kotlin.jvm.functions.Function2<?, ?, ?> SET_MEASURE_POLICY = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
    static final kotlin.jvm.functions.Function2<?, ?, ?> SET_LOCALS = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    static final kotlin.jvm.functions.Function2<?, ?, ?> SET_KEY_HASH = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
    static final kotlin.jvm.functions.Function2<?, ?, ?> SET_MODIFIER = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
    static final kotlin.jvm.functions.Function2<?, ?, ?> SET_DENSITY = androidx.compose.ui.node.ComposeUiNode.Companion.getSetDensity();

    static androidx.compose.ui.Modifier weightInRow(androidx.compose.ui.Modifier modifier, float weight, boolean fill) {
        // The weight must be greater than zero, or RowScope rejects it. With fill set to true, the
        // child takes its whole share of the width.
        return androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }
}
