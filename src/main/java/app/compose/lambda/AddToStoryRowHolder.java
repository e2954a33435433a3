/*
 * Holds the views of one add-to-story row, each looked up once from the row view so binding code
 * can reach the container, label, avatar and radio button without searching again.
 */
package app.compose.lambda;

import android.view.View;
import android.widget.TextView;

import com.dalnera.barceloog.R;
import com.dalnera.common.ui.widget.imageview.CircularImageView;
import com.dalnera.igds.components.button.IgdsRadioButton;

public final class AddToStoryRowHolder {
    public final View container;
    public final TextView label;
    public final CircularImageView profilePicture;
    public final IgdsRadioButton radioButton;
    /**
     * A nullable Boolean that the constructor never sets, so it starts as null, meaning no
     * selection state, until other code assigns true or false.
     */
    public Boolean selected;

    public AddToStoryRowHolder(View view) {
        NullChecks.checkNotNull(view, 1);
        this.container = view.findViewById(R.id.row_add_to_story_container);
        this.profilePicture = view.findViewById(R.id.row_add_to_story_profile_picture);
        this.label = view.findViewById(R.id.sharing_preferences_label);
        this.radioButton = view.findViewById(R.id.recipient_picker_radio_button);
    }
}
