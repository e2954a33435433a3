/*
 * A Jetpack Compose modifier element that builds and refreshes a logging modifier node from a
 * logging module, a logging config and an enabled flag. create builds a fresh node holding all
 * three values. update copies them into an existing node only when one of them differs, then drops
 * the node's current delegate and calls applyUpdate on it. equals and hashCode use the same three
 * values, so Compose can tell when update is needed.
 */
package com.dalnera.barceloog.analytics.automatedlogging;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.ModifierNodeElement;

import shared.BarcelonaAutomatedLoggingModifierNode;
import shared.Checks;
import shared.HashCodes;
import shared.HashCombiner;
import shared.LoggingConfig;
import shared.LoggingModule;
import shared.Preconditions;

public final class BarcelonaAutomatedLoggingModifierElement extends ModifierNodeElement<DelegatingNode> {
    public final boolean enabled;
    public final LoggingConfig loggingConfig;
    public final LoggingModule loggingModule;

    public BarcelonaAutomatedLoggingModifierElement(LoggingModule loggingModule, LoggingConfig loggingConfig, boolean enabled) {
        this.loggingModule = loggingModule;
        this.loggingConfig = loggingConfig;
        this.enabled = enabled;
    }

    @Override
    public final DelegatingNode create() {
        LoggingModule loggingModule = this.loggingModule;
        LoggingConfig loggingConfig = this.loggingConfig;
        boolean enabled = this.enabled;
        // The two references are checked before the node is built; enabled is a primitive and
        // needs no check.
        Preconditions.checkBothNotNull(loggingModule, loggingConfig);
        BarcelonaAutomatedLoggingModifierNode node = new BarcelonaAutomatedLoggingModifierNode();
        node.loggingModule = loggingModule;
        node.loggingConfig = loggingConfig;
        node.enabled = enabled;
        return node;
    }

    @Override
    public final void update(DelegatingNode modifierNode) {
        BarcelonaAutomatedLoggingModifierNode barcelonaAutomatedLoggingModifierNode = (BarcelonaAutomatedLoggingModifierNode) modifierNode;
        Checks.checkNotNull(barcelonaAutomatedLoggingModifierNode, 0);
        // The module is compared by reference while the config goes through Checks.areEqual,
        // matching equals below; when none of the three values changed, the node and its delegate
        // are left untouched.
        if (barcelonaAutomatedLoggingModifierNode.loggingModule != this.loggingModule || !Checks.areEqual(barcelonaAutomatedLoggingModifierNode.loggingConfig, this.loggingConfig) || barcelonaAutomatedLoggingModifierNode.enabled != this.enabled) {
            LoggingModule loggingModule = this.loggingModule;
            Checks.checkNotNull(loggingModule, 0);
            barcelonaAutomatedLoggingModifierNode.loggingModule = loggingModule;
            LoggingConfig loggingConfig = this.loggingConfig;
            Checks.checkNotNull(loggingConfig, 0);
            barcelonaAutomatedLoggingModifierNode.loggingConfig = loggingConfig;
            barcelonaAutomatedLoggingModifierNode.enabled = this.enabled;
            // Drop the previously attached delegate so it is rebuilt for the new settings
            DelegatableNode nodeDelegate = barcelonaAutomatedLoggingModifierNode.delegate;
            if (nodeDelegate != null) {
                barcelonaAutomatedLoggingModifierNode.detach(nodeDelegate);
            }
            // The field is cleared even when no delegate was attached, so applyUpdate always
            // receives a node without a delegate.
            barcelonaAutomatedLoggingModifierNode.delegate = null;
            BarcelonaAutomatedLoggingModifierNode.applyUpdate(barcelonaAutomatedLoggingModifierNode);
        }
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so elements that are equal also hash
        // alike.
        int i = HashCodes.hash(this.loggingModule);
        return HashCodes.combine(HashCombiner.combine(this.loggingConfig, i), this.enabled);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        // The same instance is equal at once; otherwise a different class or any differing field
        // gives false.
        if (this != other) {
            if (other instanceof BarcelonaAutomatedLoggingModifierElement) {
                BarcelonaAutomatedLoggingModifierElement element = (BarcelonaAutomatedLoggingModifierElement) other;
                if (this.loggingModule == element.loggingModule && Checks.areEqual(this.loggingConfig, element.loggingConfig) && this.enabled == element.enabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
