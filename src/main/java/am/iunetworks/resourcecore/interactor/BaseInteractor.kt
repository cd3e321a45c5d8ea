/*
 * Pairs a NetworkRepo with a Storage; InteractorFactory builds it from a DependencyProvider.
 */
package am.iunetworks.resourcecore.interactor

import am.iunetworks.resourcecore.provider.Storage
import am.iunetworks.resourcecore.rest.NetworkRepo

class BaseInteractor(val networkRepo: NetworkRepo, val storage: Storage)
