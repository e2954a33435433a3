// Stand-in for the app's server: its users and message threads, kept in memory. It starts empty and is filled by
// the app's own actions or by a JSON file ({"users": [{"id", "username", "fullName", ...}], "threads": [{"id", "userIds", "folder"}]}).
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

/** A message thread with [userIds], in the inbox folder [folder] (INBOX, PENDING or HIDDEN). */
data class ServerThread(val id: String, val userIds: List<String>, val folder: String = "INBOX")

object AppServer {
    private val users = mutableListOf<ServerUser>()
    private val threads = mutableListOf<ServerThread>()

    fun users(): List<ServerUser> = synchronized(users) { users.toList() }

    fun addUser(user: ServerUser) = synchronized(users) { users.removeAll { it.id == user.id }; users += user }

    /** The users whose username or full name contains [query], ignoring case. */
    fun searchUsers(query: String) = users().filter { it.username.contains(query, true) || it.fullName.contains(query, true) }

    fun threads(): List<ServerThread> = synchronized(threads) { threads.toList() }

    fun thread(id: String) = threads().firstOrNull { it.id == id }

    /** A new thread in the inbox with [userIds]. */
    fun createThread(userIds: List<String>) = synchronized(threads) {
        ServerThread((threads.size + 1).toString(), userIds).also { threads += it }
    }

    fun clear() {
        synchronized(users) { users.clear() }
        synchronized(threads) { threads.clear() }
    }

    /** Adds the users of a JSON document. */
    fun load(json: String) {
        val threadList = JSONObject(json).optJSONArray("threads")
        for (i in 0 until (threadList?.length() ?: 0)) {
            val thread = threadList!!.getJSONObject(i)
            val ids = thread.getJSONArray("userIds")
            synchronized(threads) {
                threads += ServerThread(thread.getString("id"), List(ids.length()) { ids.getString(it) }, thread.optString("folder", "INBOX"))
            }
        }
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
