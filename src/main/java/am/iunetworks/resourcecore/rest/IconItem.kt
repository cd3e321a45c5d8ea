/*
 * Describes one downloadable image by key, with an optional url.
 */
package am.iunetworks.resourcecore.rest

class IconItem (
        val key: String,
        val imgDownloadUrl: String,
        val url: String? = null
        )
