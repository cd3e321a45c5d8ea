/*
 * Declares ResourceProvider, whose only member is an empty nested LocalFiles class that Storage
 * takes.
 */
package am.iunetworks.resourcecore

class ResourceProvider {

    class LocalFiles
}
