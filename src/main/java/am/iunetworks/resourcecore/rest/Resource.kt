/*
 * Holds one resource value under a key that may be null.
 */
package am.iunetworks.resourcecore.rest

data class Resource<out T>(
        val key: String?,
        val data: T
)
