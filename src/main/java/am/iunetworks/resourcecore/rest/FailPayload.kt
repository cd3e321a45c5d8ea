/*
 * Declares FailPayload with no fields or methods.
 */
package am.iunetworks.resourcecore.rest

class FailPayload
