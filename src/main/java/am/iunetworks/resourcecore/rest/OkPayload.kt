/*
 * Success body: a version number and the per-language item lists.
 */
package am.iunetworks.resourcecore.rest

data class OkPayload<out T>(
        val version: Long,
        val map: LangMap<T>
)
