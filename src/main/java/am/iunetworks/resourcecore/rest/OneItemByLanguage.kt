/*
 * One language code with its resources keyed by their key strings.
 */
package am.iunetworks.resourcecore.rest

data class OneItemByLanguage<out T>(
        val lang: String,
        val map: Map<String, Resource<T>>
)
