// Stand-in for the maker's config flags: a flag is off unless the system property
// "mobileconfig.enabled" lists its key (comma-separated).
package com.facebook.mobileconfig.factory

class MobileConfigUnsafeContext(val session: Any?) {
    fun getBoolean(key: Long) = key.toString() in System.getProperty("mobileconfig.enabled").orEmpty().split(',')
}
