/*
 * Interface with no members; the test passes an anonymous instance to setCache.
 */
package am.iunetworks.resourcecore.storage

interface LocalStorage
