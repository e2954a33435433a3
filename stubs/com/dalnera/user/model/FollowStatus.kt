// Stand-in for the maker's user model: whether the viewer follows a user.
package com.dalnera.user.model

enum class FollowStatus { FOLLOWING, NOT_FOLLOWING }
