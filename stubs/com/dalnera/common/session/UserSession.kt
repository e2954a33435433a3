// Stand-in for the maker's session library: the signed-in user, with no sign-in service behind it.
package com.dalnera.common.session

class UserSession(@JvmField val userId: String) : app.compose.lambda.SessionHandle
