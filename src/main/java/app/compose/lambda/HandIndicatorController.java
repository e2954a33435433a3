/*
 * Prepares a hand-indicator overlay: loads its keyframe composition from a raw resource, starts
 * the scale at 1, and makes sure the indicator view exists inside the given container.
 */
package app.compose.lambda;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import com.dalnera.barceloog.R;

public final class HandIndicatorController {
    /**
     * Not set by the constructor, so it stays null until assigned elsewhere; imageView is the
     * same.
     */
    public IndicatorAnimator animator;
    public final Context context;
    public final ViewGroup container;
    public final KeyframeComposition handIndicatorComposition;
    public ImageView imageView;
    public float scale;

    public HandIndicatorController(Context context, ViewGroup viewGroup) {
        this.context = context;
        this.container = viewGroup;
        this.handIndicatorComposition = CompositionLoader.fromRawRes(context, R.raw.smart_capture_hand_indicator);
        this.scale = 1.0f;
        // Inflates the stub only when the indicator view is missing. A ViewStub inflates once and
        // is then replaced in the hierarchy, so without this check a second controller would fail
        // to find the stub.
        if (viewGroup.findViewById(R.id.hand_indicator_keyframe_view) == null) {
            viewGroup.<ViewStub>findViewById(R.id.pre_capture_camera_hand_indicator_container_stub).inflate();
        }
    }
}
