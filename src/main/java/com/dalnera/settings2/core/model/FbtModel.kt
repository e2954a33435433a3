package com.dalnera.settings2.core.model

/** A settings row's translatable text, with the key its click hands on. */
class FbtModel(@JvmField val key: String, @JvmField val text: String)
