/*
 * Pairs a response payload with an optional failure payload, null by default.
 */
package am.iunetworks.resourcecore.rest

data class ProviderResponce<out T>(
        val okPayload: OkPayload<T>,
        val failPayload: FailPayload? = null
)
