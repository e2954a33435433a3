package app.compose.lambda;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dalnera.barceloog.R;
import com.dalnera.common.ui.widget.imageview.CircularImageView;

/**
 * Caches name, subtitle, description, profile image, container and checkbox of one page row, each
 * found once.
 */
public final class PageRowHolder {
    public final CheckBox checkbox;
    public final ViewGroup container;
    public final TextView pageName;
    public final CircularImageView profileImage;
    public final TextView subTitle;
    public final TextView description;

    public PageRowHolder(View view) {
        NullChecks.checkNotNull(view, 1);
        this.pageName = TextLookup.findTextView(view, R.id.page_name);
        this.subTitle = TextLookup.findTextView(view, R.id.page_sub_title);
        this.description = TextLookup.findTextView(view, R.id.page_description);
        this.profileImage = (CircularImageView) ViewLookup.findView(view, R.id.page_profile_image);
        this.container = ViewGroupLookup.findViewGroup(view, R.id.row_page_container);
        this.checkbox = (CheckBox) ViewLookup.findView(view, R.id.checkbox);
        // The checkbox is tinted once here with the default color states, so per-row binding need
        // not apply the tint again.
        CheckBoxTint.apply(this.checkbox, ColorStates.DEFAULT);
    }
}
