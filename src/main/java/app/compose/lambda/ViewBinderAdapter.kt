package app.compose.lambda

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.dalnera.barceloog.R
import com.dalnera.common.ui.widget.imageview.IgImageView
import com.dalnera.ui.widget.segmentedprogressbar.SegmentedProgressBar
import com.dalnera.user.model.User

// Binds an inflated view; kind selects which of the shared bindings runs.
class ViewBinderAdapter(target: Any, val kind: Int) : ViewBinder {
    /**
     * Held as Any; each branch casts it to the type it expects, so a kind paired with the wrong
     * target throws ClassCastException.
     */
    val target: Any = target

    override fun bind(view: View) {
        val target: Any = this.target
        // Kinds 0 to 4 each pick a fixed binding; any other value falls through to the
        // alignment-header binding.
        when (kind) {
            0 -> {
                val imageView: ImageView = view as ImageView
                val diceController: DiceController = target as DiceController
                val drawable: AnimatedDrawable = AnimatedDrawableFactory.create(
                    ViewUtil.requireContext(diceController.host),
                    R.raw.canvas_dice_animation
                )
                // The drawable is set on the view first, so the view shows the same instance that
                // is handed to attach.
                imageView.setImageDrawable(drawable)
                DiceAnimationHelper.attach(imageView, drawable, diceController, 7)
            }

            // Kinds 1 and 2 differ only in which holder field receives the bar.
            1 -> (target as ProgressRingHolder).progressRing2 = (view.findViewById<View>(R.id.progress_ring) as ProgressBar)
            2 -> (target as ProgressRingHolder).progressRing1 = (view.findViewById<View>(R.id.progress_ring) as ProgressBar)
            3 -> {
                val responsiveSwipeUpState: DebugSwipeUpState = target as DebugSwipeUpState
                val textView: TextView =
                    view.findViewById<TextView>(R.id.debug_responsive_swipe_up_text)
                responsiveSwipeUpState.infoTextView = textView
                TextStyleHelper.applyStyle(
                    textView,
                    TextStyles.DEBUG_TEXT,
                    TextStyleProvider.get(view.getContext())
                )
            }

            4 -> {
                val hyperlapseSession: AlignmentHeaderData = target as AlignmentHeaderData
                // Throws if the session has no user, since the picture and name both need it.
                val user: User = UserRepository.getUser(hyperlapseSession.session)!!
                // The root is shown, and the picture and name below are made visible explicitly.
                view.setVisibility(View.VISIBLE)
                val circleImageView2: IgImageView =
                    view.findViewById<IgImageView>(R.id.profile_picture)
                circleImageView2.setUrl(user.profilePicUrl, hyperlapseSession.listener)
                circleImageView2.setVisibility(View.VISIBLE)
                val textView2: TextView = view.findViewById<TextView>(R.id.username)
                textView2.setText(user.username)
                textView2.setVisibility(View.VISIBLE)
                CaptionHelper.setup(view)
                val requireViewById: View =
                    view.findViewById<View>(R.id.video_caption_container)
                val requireViewById2: TextView = view.findViewById<TextView>(R.id.video_caption)
                // Called only for its check, which throws if the background view is missing from
                // the layout.
                view.requireViewById<View>(R.id.media_info_expanded_caption_background)
                requireViewById.setVisibility(View.VISIBLE)
                requireViewById2.setText(2131889279)
                // Fixed zero-by-zero params collapse the call-to-action so it takes no space.
                view.findViewById<View>(R.id.clips_cta)
                    .setLayoutParams(ViewGroup.LayoutParams(0, 0))
            }

            else -> {
                val DataInjector: AlignmentHeaderData = target as AlignmentHeaderData
                val user: User = UserRepository.getUser(DataInjector.session)!!
                val circleImageView: IgImageView =
                    view.findViewById<IgImageView>(R.id.alignment_header_profile_picture)
                circleImageView.setUrl(
                    user.profilePicUrl,
                    DataInjector.listener
                )
                // Each flag read goes through the session's experiments, and a null result throws.
                val z: Boolean =
                    MobileConfig.getBoolean(
                        QuickExperiments.get(DataInjector.session)!!,
                        36332756149493089L
                    )
                val resources: Resources = circleImageView.getResources()
                var resources2: Int
                // The avatar size comes from one of two dimension resources, chosen by the flag.
                if (z) {
                    resources2 = R.dimen.abc_star_medium
                } else {
                    resources2 = R.dimen.abc_dropdownitem_icon_width
                }
                val dimensionPixelSize: Int = resources.getDimensionPixelSize(resources2)
                // Width and height share one value so the picture stays square.
                circleImageView.getLayoutParams().width = dimensionPixelSize
                circleImageView.getLayoutParams().height = dimensionPixelSize
                (view.findViewById<View>(R.id.alignment_header_title) as TextView).setText(
                    user.username
                )
                val findViewById: SegmentedProgressBar =
                    view.findViewById<SegmentedProgressBar>(R.id.reel_viewer_progress_bar)
                findViewById.configure(
                    MobileConfig.getBoolean(
                        QuickExperiments.get(DataInjector.session)!!,
                        36332756149558626L
                    ), MobileConfig.getBoolean(
                        QuickExperiments.get(DataInjector.session)!!,
                        36332756149624163L
                    )
                )
                // Progress is reset and redrawn before the bar is split into a single segment.
                findViewById.progressOffset = 0.0f
                findViewById.invalidate()
                findViewById.setSegments(1)
            }
        }
    }
}
