// Stand-in for the maker's user model: the user's name and picture address.
package com.dalnera.user.model

class User @JvmOverloads constructor(@JvmField val username: String, @JvmField val profilePicUrl: String, private val id: String = username) {
    fun getIdentifier() = id
}
