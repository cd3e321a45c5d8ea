package am.iunetworks.resourcecore.rest

/**
 * The items of each language; the server sends all three lists.
 */
data class LangMap<out T>(
        val hy: List<T>,
        val en: List<T>,
        val ru: List<T>
)
