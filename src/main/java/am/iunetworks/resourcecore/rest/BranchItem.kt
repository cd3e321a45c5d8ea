/*
 * Branch entry whose key names it in the per-language maps.
 */
package am.iunetworks.resourcecore.rest

class BranchItem(
        val key: String
)
