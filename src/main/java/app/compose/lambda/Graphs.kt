package app.compose.lambda

/** The onboarding graph's routes, in the order its steps come. */
object OnboardingGraph {
    const val ROUTE = "onboarding"
    const val WELCOME = "onboarding_welcome"
    const val INTRO = "onboarding_intro"
    const val PAGER = "onboarding_pager"
    const val BOTTOM = "onboarding_bottom"
    const val STEP = "onboarding_step"
    const val FINISH = "onboarding_finish"
    const val FOLLOW = "onboarding_follow"
}

/** The internal settings graph's routes. */
object InternalSettingsGraph {
    const val ROUTE = "internal_settings"
    const val HOME = "internal_home"
    const val ACCOUNT = "internal_account"
    const val FLAGS = "internal_flags"
    const val DEBUG = "internal_debug"
    const val NAVIGATION = "internal_navigation"
    const val CACHE = "internal_cache"
    const val EXPERIMENTS = "internal_experiments"
    const val NETWORK = "internal_network"
    const val NOTIFICATIONS = "internal_notifications"
    const val STORAGE = "internal_storage"
}

object LoggedOutOnboardingPrivacySelectorDestination {
    const val ROUTE = "logged_out_privacy_selector"
}

object LoggedOutOnboardingProfilePictureDestination {
    const val ROUTE = "logged_out_profile_picture"
}

object ToaAccountSwitchSheetDestination {
    const val ROUTE = "toa_account_switch_sheet"
}
