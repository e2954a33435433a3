// Stand-in for the app's server: its users, message threads, chat themes and creation presets, kept in memory. It
// starts empty and is filled by the app's own actions or by a JSON file ({"users": [{"id", "username", "fullName", ...}],
// "threads": [{"id", "userIds", "folder"}], "themes": [{"id", "primaryColor", "fillerColor", "secondaryColor"}],
// "presetPages": [["name", ...]], "posts": [{"id", "authorId", "text", "feed"}]}).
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

/** A chat theme: its id and colours ("#RRGGBB"). */
data class ServerTheme(val id: String, val primaryColor: String, val fillerColor: String, val secondaryColor: String)

/** A message thread with [userIds], in the inbox folder [folder] (INBOX, PENDING or HIDDEN). */
data class ServerThread(val id: String, val userIds: List<String>, val folder: String = "INBOX")

/** A post by [authorId], listed in the feed named [feed] (main, saved, archived, liked, replied, ...). */
data class ServerPost(val id: String, val authorId: String, val text: String, val feed: String = "main")

object AppServer {
    private val posts = mutableListOf<ServerPost>()

    private val users = mutableListOf<ServerUser>()
    private val threads = mutableListOf<ServerThread>()
    private val themes = mutableListOf<ServerTheme>()
    private val presetPages = mutableListOf<List<String>>()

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

    fun themes(): List<ServerTheme> = synchronized(themes) { themes.toList() }

    fun addTheme(theme: ServerTheme) = synchronized(themes) { themes += theme }

    /** The pages of the creation presets, each a list of preset names. */
    fun presetPages(): List<List<String>> = synchronized(presetPages) { presetPages.toList() }

    fun addPresetPage(presets: List<String>) = synchronized(presetPages) { presetPages += presets }

    fun posts(feed: String): List<ServerPost> = synchronized(posts) { posts.filter { it.feed == feed } }

    /** The posts, of any feed, whose text contains [query], ignoring case. */
    fun searchPosts(query: String): List<ServerPost> = synchronized(posts) { posts.filter { it.text.contains(query, true) } }

    fun addPost(post: ServerPost) = synchronized(posts) { posts += post }

    /** The page of [count] items of [items] from [offset]: how the server serves every list. */
    fun <T> page(items: List<T>, offset: Int, count: Int): List<T> = items.drop(offset).take(count)

    fun clear() {
        synchronized(posts) { posts.clear() }
        synchronized(users) { users.clear() }
        synchronized(threads) { threads.clear() }
        synchronized(themes) { themes.clear() }
        synchronized(presetPages) { presetPages.clear() }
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
        val themeList = JSONObject(json).optJSONArray("themes")
        for (i in 0 until (themeList?.length() ?: 0)) {
            val theme = themeList!!.getJSONObject(i)
            addTheme(ServerTheme(theme.getString("id"), theme.getString("primaryColor"), theme.getString("fillerColor"), theme.getString("secondaryColor")))
        }
        val pageList = JSONObject(json).optJSONArray("presetPages")
        for (i in 0 until (pageList?.length() ?: 0)) {
            val page = pageList!!.getJSONArray(i)
            addPresetPage(List(page.length()) { page.getString(it) })
        }
        val postList = JSONObject(json).optJSONArray("posts")
        for (i in 0 until (postList?.length() ?: 0)) {
            val post = postList!!.getJSONObject(i)
            addPost(ServerPost(post.getString("id"), post.optString("authorId"), post.optString("text"), post.optString("feed", "main")))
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
