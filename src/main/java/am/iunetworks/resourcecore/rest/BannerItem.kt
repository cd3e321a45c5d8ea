/*
 * Banner entry whose key names it in the per-language maps.
 */
package am.iunetworks.resourcecore.rest

class BannerItem(
        val key: String
)
