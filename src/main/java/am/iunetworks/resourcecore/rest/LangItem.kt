/*
 * Text entry from the texts endpoint: a key and its string value.
 */
package am.iunetworks.resourcecore.rest

class LangItem(
        val key: String,
        val value: String
)
