/*
 * Runs one of six bindings chosen by an integer kind. Kind 0 starts a dice animation, and kinds 1
 * and 2 store a progress ring in different fields. Kind 3 wires a debug text view, and the rest
 * fill a header from the session's user. Each branch casts target to the type that kind expects,
 * so a mismatched target fails with ClassCastException at bind time, not at construction.
 */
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
     * Kept untyped because its type depends on kind.
     */
    val target: Any = target

    override fun bind(view: View) {
        when (kind) {
            0 -> {
                // For this kind the inflated view itself must be the ImageView; the other kinds
                // look up children.
                val imageView: ImageView = view as ImageView
                val diceController: DiceController = target as DiceController
                val drawable: AnimatedDrawable = AnimatedDrawableFactory.create(
                    ViewUtil.requireContext(diceController.host),
                    R.raw.canvas_dice_animation
                )
                imageView.setImageDrawable(drawable)
                DiceAnimationHelper.attach(imageView, drawable, diceController, 7)
            }

            // The numbering is crossed: kind 1 fills progressRing2 and kind 2 fills progressRing1,
            // both from the same progress_ring id.
            1 -> (target as ProgressRingHolder).progressRing2 = (view.findViewById<View>(R.id.progress_ring) as ProgressBar)
            2 -> (target as ProgressRingHolder).progressRing1 = (view.findViewById<View>(R.id.progress_ring) as ProgressBar)
            3 -> {
                val responsiveSwipeUpState: DebugSwipeUpState = target as DebugSwipeUpState
                // The declared non-null type makes Kotlin check the platform-typed result, so a
                // missing view throws NullPointerException here, not later.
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
                val headerData: AlignmentHeaderData = target as AlignmentHeaderData
                // Throws NullPointerException if the repository has no user for this session.
                val user: User = UserRepository.getUser(headerData.session)!!
                // The root is shown, and the picture and name below are made visible explicitly.
                view.setVisibility(View.VISIBLE)
                val profilePicture: IgImageView =
                    view.findViewById<IgImageView>(R.id.profile_picture)
                profilePicture.setUrl(user.profilePicUrl, headerData.listener)
                profilePicture.setVisibility(View.VISIBLE)
                val username: TextView = view.findViewById<TextView>(R.id.username)
                username.setText(user.username)
                username.setVisibility(View.VISIBLE)
                CaptionHelper.setup(view)
                val captionContainer: View =
                    view.findViewById<View>(R.id.video_caption_container)
                val caption: TextView = view.findViewById<TextView>(R.id.video_caption)
                view.requireViewById<View>(R.id.media_info_expanded_caption_background)
                captionContainer.setVisibility(View.VISIBLE)
                caption.setText(2131889279)
                // Replacing the params with a 0 by 0 size makes the call-to-action take no space
                // without removing it from the hierarchy; any margins from the old params are
                // dropped.
                view.findViewById<View>(R.id.clips_cta)
                    .setLayoutParams(ViewGroup.LayoutParams(0, 0))
            }

            else -> {
                // Every kind other than 0 through 4, including negative values, ends up here, and
                // each expects an AlignmentHeaderData target.
                val headerData: AlignmentHeaderData = target as AlignmentHeaderData
                val user: User = UserRepository.getUser(headerData.session)!!
                val profilePicture: IgImageView =
                    view.findViewById<IgImageView>(R.id.alignment_header_profile_picture)
                profilePicture.setUrl(
                    user.profilePicUrl,
                    headerData.listener
                )
                // An experiment flag read for the session chooses which of two dimension resources
                // sets the avatar's size.
                val mediumAvatar: Boolean =
                    MobileConfig.getBoolean(
                        QuickExperiments.get(headerData.session)!!,
                        36332756149493089L
                    )
                val resources: Resources = profilePicture.getResources()
                var avatarSizeRes: Int
                if (mediumAvatar) {
                    avatarSizeRes = R.dimen.abc_star_medium
                } else {
                    avatarSizeRes = R.dimen.abc_dropdownitem_icon_width
                }
                val avatarSize: Int = resources.getDimensionPixelSize(avatarSizeRes)
                // Width and height get the same pixel value, so the avatar stays square;
                // getLayoutParams must already return params from inflation, or this throws.
                profilePicture.getLayoutParams().width = avatarSize
                profilePicture.getLayoutParams().height = avatarSize
                (view.findViewById<View>(R.id.alignment_header_title) as TextView).setText(
                    user.username
                )
                val progressBar: SegmentedProgressBar =
                    view.findViewById<SegmentedProgressBar>(R.id.reel_viewer_progress_bar)
                progressBar.configure(
                    MobileConfig.getBoolean(
                        QuickExperiments.get(headerData.session)!!,
                        36332756149558626L
                    ), MobileConfig.getBoolean(
                        QuickExperiments.get(headerData.session)!!,
                        36332756149624163L
                    )
                )
                // The offset is cleared and a redraw requested before the bar is reduced to a
                // single segment.
                progressBar.progressOffset = 0.0f
                progressBar.invalidate()
                progressBar.setSegments(1)
            }
        }
    }
}
