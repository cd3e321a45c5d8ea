/*
 * Groups the config, local storage, mapper, context and LocalFiles into one holder that
 * BaseInteractor takes, adding no behaviour of its own.
 */
package am.iunetworks.resourcecore.provider

import am.iunetworks.resourcecore.ResourceProvider
import am.iunetworks.resourcecore.common.ResourceConfig
import am.iunetworks.resourcecore.entity.ResourceDataMapper
import am.iunetworks.resourcecore.storage.LocalStorage
import android.content.Context

class Storage(val resourceConfig: ResourceConfig, val localStorage: LocalStorage, val mapper: ResourceDataMapper,
              val context: Context, val localFiles: ResourceProvider.LocalFiles)
