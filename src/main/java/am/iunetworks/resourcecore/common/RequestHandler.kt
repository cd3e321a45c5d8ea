/*
 * Declares a one-method contract, onStop, taking no arguments and returning nothing.
 */
package am.iunetworks.resourcecore.common

interface RequestHandler {

    fun onStop()
}
