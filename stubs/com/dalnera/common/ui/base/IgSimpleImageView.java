// Stand-in for the maker's simple image widget: a plain android.widget.ImageView.
package com.dalnera.common.ui.base;

import android.content.Context;
import android.util.AttributeSet;

public class IgSimpleImageView extends android.widget.ImageView {
    public IgSimpleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
