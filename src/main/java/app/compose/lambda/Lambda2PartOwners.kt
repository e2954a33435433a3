package app.compose.lambda

import androidx.navigation.NavGraphBuilder

object Lambda2PartOwners {
    fun createDestinations(builder: NavGraphBuilder) {
    }
}
