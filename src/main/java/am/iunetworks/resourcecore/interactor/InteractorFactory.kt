/*
 * Implements Factory by reading networkRepo and storage from the DependencyProvider on each call
 * and wrapping them in a new BaseInteractor.
 */
package am.iunetworks.resourcecore.interactor

import am.iunetworks.resourcecore.provider.DependencyProvider
import am.iunetworks.resourcecore.rest.CacheOption

class InteractorFactory(private val provider: DependencyProvider) : Factory {

    override fun createInteractor(casheOption: CacheOption): BaseInteractor =
            BaseInteractor(provider.networkRepo, provider.storage)
}
