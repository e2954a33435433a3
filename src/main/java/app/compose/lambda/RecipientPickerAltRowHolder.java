/*
 * Holds the views of one alternative recipient-picker row, keeping the root itself plus its icon,
 * label, description and radio button, each looked up once.
 */
package app.compose.lambda;

import android.view.View;

import com.dalnera.barceloog.R;
import com.dalnera.common.ui.base.IgSimpleImageView;
import com.dalnera.common.ui.base.IgTextView;
import com.dalnera.igds.components.button.IgdsRadioButton;

public final class RecipientPickerAltRowHolder {
    public final IgSimpleImageView icon;
    public final IgTextView description;
    public final IgTextView label;
    /**
     * Uses the same radio-button id as the add-to-story row, so both layouts share it.
     */
    public final IgdsRadioButton radioButton;
    public final View root;

    public RecipientPickerAltRowHolder(View view) {
        NullChecks.checkNotNull(view, 1);
        // The root is stored, so callers can reach the whole row, for example to attach a click
        // listener.
        this.root = view;
        this.icon = view.findViewById(R.id.icon);
        this.label = view.findViewById(R.id.label);
        this.description = view.findViewById(R.id.description);
        this.radioButton = view.findViewById(R.id.recipient_picker_radio_button);
    }
}
