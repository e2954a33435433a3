package com.dalnera.direct.fragment.thread.chatsettings.interactivetheme.repository

/** A chat theme that can be picked: its id and its colours (as "#RRGGBB"). */
class Option(
    @JvmField val id: Any,
    @JvmField val primaryColor: String,
    @JvmField val fillerColor: String,
    @JvmField val secondaryColor: String,
)
