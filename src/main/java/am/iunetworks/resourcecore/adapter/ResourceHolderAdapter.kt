/*
 * Holds a BaseInteractor given at construction and adds no behaviour.
 */
package am.iunetworks.resourcecore.adapter

import am.iunetworks.resourcecore.interactor.BaseInteractor

class ResourceHolderAdapter(val interactor: BaseInteractor)
