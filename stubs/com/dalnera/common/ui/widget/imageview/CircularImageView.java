// Stand-in for the maker's circular image widget: a plain android.widget.ImageView.
package com.dalnera.common.ui.widget.imageview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Draws as a plain ImageView in this stub; nothing clips the image to a circle.
 */
public class CircularImageView extends android.widget.ImageView {
    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
