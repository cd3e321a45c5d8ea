/*
 * Two cache choices passed to the builder and the factory.
 */
package am.iunetworks.resourcecore.rest

enum class CacheOption {
    NETWORK,
    CACHE
}
