/*
 * Contract for building a BaseInteractor from a CacheOption; InteractorFactory implements it.
 */
package am.iunetworks.resourcecore.interactor

import am.iunetworks.resourcecore.rest.CacheOption

interface Factory {

    fun createInteractor(casheOption: CacheOption): BaseInteractor
}
