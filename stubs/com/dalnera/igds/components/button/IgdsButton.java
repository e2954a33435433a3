// Stand-in for the maker's design-system button widget: a plain android.widget.Button.
package com.dalnera.igds.components.button;

import android.content.Context;
import android.util.AttributeSet;

public class IgdsButton extends android.widget.Button {
    public IgdsButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
