/*
 * Holds the views of a broadcast header and an AvatarHelper built from the root view's context;
 * the subtitle and the plus-cobroadcaster count are held as ViewRef values from ViewRefLookup, not
 * as direct views.
 */
package app.compose.lambda;

import android.view.View;
import android.widget.TextView;

import com.dalnera.barceloog.R;

public final class BroadcastHeaderHolder {
    public final AvatarHelper avatar;
    public final ViewRef plusCobroadcasterCount;
    public final View root;
    public final ViewRef subtitle;
    public final View titleContainer;
    public final TextView username;

    public BroadcastHeaderHolder(View view) {
        // There is no null check here, so a null view throws NullPointerException at getContext
        // before any field is set.
        this.avatar = new AvatarHelper(view.getContext());
        this.root = view;
        this.titleContainer = view.findViewById(R.id.title_container);
        this.username = this.root.findViewById(R.id.username);
        // Both lookups search from the stored root, which is the same object as view.
        this.subtitle = ViewRefLookup.find(this.root, R.id.subtitle);
        this.plusCobroadcasterCount = ViewRefLookup.find(this.root, R.id.plus_cobroadcaster_count);
    }
}
