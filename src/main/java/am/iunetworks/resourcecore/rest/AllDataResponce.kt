/*
 * Mapped result: the server version plus one keyed map per language.
 */
package am.iunetworks.resourcecore.rest

data class AllDataResponce<out T>(
        val version: Long,
        val list: List<OneItemByLanguage<T>>
)
