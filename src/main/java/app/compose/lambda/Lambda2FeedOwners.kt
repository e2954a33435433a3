package app.compose.lambda

import androidx.navigation.NavGraphBuilder

object Lambda2FeedOwners {
    fun createDestinations(builder: NavGraphBuilder) {
    }
}
