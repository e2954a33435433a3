package com.dalnera.barceloog.search.model

import com.dalnera.common.typedurl.ImageUrl

/** A user found by a search. */
data class ResultUserInfo(
    val username: String,
    val fullName: String,
    val profilePicUrl: ImageUrl,
    val verified: Boolean = false,
    val privateAccount: Boolean = false,
    val disabled: Boolean = false,
)
