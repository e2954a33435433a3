/*
 * Holds the views of one page row, namely name, subtitle, description, profile image, container
 * and checkbox, and tints the checkbox once when the holder is created.
 */
package app.compose.lambda;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dalnera.barceloog.R;
import com.dalnera.common.ui.widget.imageview.CircularImageView;

public final class PageRowHolder {
    public final CheckBox checkbox;
    /**
     * Must resolve to a ViewGroup, or the assignment throws ClassCastException.
     */
    public final ViewGroup container;
    public final TextView pageName;
    public final CircularImageView profileImage;
    public final TextView subTitle;
    public final TextView description;

    public PageRowHolder(View view) {
        NullChecks.checkNotNull(view, 1);
        this.pageName = view.findViewById(R.id.page_name);
        this.subTitle = view.findViewById(R.id.page_sub_title);
        this.description = view.findViewById(R.id.page_description);
        this.profileImage = view.findViewById(R.id.page_profile_image);
        this.container = view.findViewById(R.id.row_page_container);
        this.checkbox = view.findViewById(R.id.checkbox);
        // The tint is applied at construction with ColorStates.DEFAULT, so every row starts with
        // the same checkbox tint until binding code changes it.
        CheckBoxTint.apply(this.checkbox, ColorStates.DEFAULT);
    }
}
