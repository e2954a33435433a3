// Stand-in for the maker's typed-URL library: an image address.
package com.dalnera.common.typedurl

data class ImageUrl(val url: String)
