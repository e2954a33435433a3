/*
 * Holds the views of one recipient-picker row, keeping the root together with its icon, label,
 * description and radio button, each looked up once at construction.
 */
package app.compose.lambda;

import android.view.View;

import com.dalnera.barceloog.R;
import com.dalnera.common.ui.base.IgSimpleImageView;
import com.dalnera.common.ui.base.IgTextView;
import com.dalnera.igds.components.button.IgdsRadioButton;

public final class RecipientPickerRowHolder {
    public final IgSimpleImageView icon;
    public final IgTextView label;
    public final IgTextView description;
    public final IgdsRadioButton radioButton;
    public final View root;

    /**
     * The same ids are looked up as in RecipientPickerAltRowHolder, so either holder fits a layout
     * that defines them.
     */
    public RecipientPickerRowHolder(View root) {
        NullChecks.checkNotNull(root, 1);
        this.root = root;
        // Each lookup searches from the given root, so an id missing from that layout leaves its
        // field null.
        this.icon = root.findViewById(R.id.icon);
        this.label = root.findViewById(R.id.label);
        this.description = root.findViewById(R.id.description);
        this.radioButton = root.findViewById(R.id.recipient_picker_radio_button);
    }
}
