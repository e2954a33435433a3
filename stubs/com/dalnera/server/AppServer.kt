// Stand-in for the app's server: its users, kept in memory. It starts empty and is filled by the
// app's own actions or by a JSON file ({"users": [{"id", "username", "fullName", ...}]}).
package com.dalnera.server

import org.json.JSONObject

data class ServerUser(
    val id: String,
    val username: String,
    val fullName: String,
    val profilePicUrl: String = "",
    val verified: Boolean = false,
    val privateAccount: Boolean = false,
)

object AppServer {
    private val users = mutableListOf<ServerUser>()

    fun users(): List<ServerUser> = synchronized(users) { users.toList() }

    fun addUser(user: ServerUser) = synchronized(users) { users.removeAll { it.id == user.id }; users += user }

    /** The users whose username or full name contains [query], ignoring case. */
    fun searchUsers(query: String) = users().filter { it.username.contains(query, true) || it.fullName.contains(query, true) }

    fun clear() = synchronized(users) { users.clear() }

    /** Adds the users of a JSON document. */
    fun load(json: String) {
        val list = JSONObject(json).optJSONArray("users") ?: return
        for (i in 0 until list.length()) {
            val user = list.getJSONObject(i)
            addUser(
                ServerUser(
                    user.getString("id"), user.getString("username"), user.optString("fullName"),
                    user.optString("profilePicUrl"), user.optBoolean("verified"), user.optBoolean("privateAccount"),
                ),
            )
        }
    }
}
