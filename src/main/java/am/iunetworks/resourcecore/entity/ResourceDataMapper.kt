/*
 * Declares ResourceDataMapper, which has no members; Storage takes an instance.
 */
package am.iunetworks.resourcecore.entity

class ResourceDataMapper
