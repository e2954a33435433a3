package com.dalnera.model.direct

/** Someone a post can be shared with directly: a user of the server. */
data class DirectShareTarget(val userId: String, val name: String)
