/*
 * Applies a ColorStateList as a CheckBox's button tint, so the tint follows the box's checked
 * state.
 */
package app.compose.lambda;

import android.content.res.ColorStateList;
import android.widget.CheckBox;

/** Tints a check box with the given colour states. */
public final class CheckBoxTint {
    public static void apply(CheckBox checkBox, ColorStateList states) {
        checkBox.setButtonTintList(states);
    }
}
