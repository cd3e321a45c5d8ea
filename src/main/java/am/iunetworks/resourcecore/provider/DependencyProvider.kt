/*
 * Wires the resource library's collaborators together: a Builder collects host, project name,
 * cache option, optional storage, local files and debug flag, and build() passes them to the
 * constructor. The constructor's property initializers then create config, Retrofit gateway,
 * network repository, mapper, storage and interactor in declaration order. Later initializers read
 * earlier ones, so the order of the fields matters. The interactor is chosen from the cache option
 * and exposed through ResourceHolderAdapter.
 */
package am.iunetworks.resourcecore.provider

import am.iunetworks.resourcecore.ResourceProvider
import am.iunetworks.resourcecore.adapter.ResourceHolderAdapter
import am.iunetworks.resourcecore.common.ResourceConfig
import am.iunetworks.resourcecore.entity.ResourceDataMapper
import am.iunetworks.resourcecore.interactor.BaseInteractor
import am.iunetworks.resourcecore.interactor.Factory
import am.iunetworks.resourcecore.interactor.InteractorFactory
import am.iunetworks.resourcecore.rest.ApiGateway
import am.iunetworks.resourcecore.rest.CacheOption
import am.iunetworks.resourcecore.rest.GatewayBuilder
import am.iunetworks.resourcecore.rest.NetworkRepo
import am.iunetworks.resourcecore.storage.LocalStorage
import am.iunetworks.resourcecore.storage.PreferenceStorageImpl
import android.content.Context

class DependencyProvider(host: String, projectName: String, context: Context, casheOption: CacheOption,
                         resourceCache: LocalStorage?, localFiles: ResourceProvider.LocalFiles, val isDebugMode: Boolean) {

    private val localDataProvider: LocalDataProvider = LocalDataProvider(context)
    val resourceConfig: ResourceConfig = ResourceConfig(context, projectName, casheOption, localDataProvider)
    private val api: ApiGateway = GatewayBuilder.buildGatway(host, isDebugMode)
    val networkRepo: NetworkRepo = NetworkRepo(api, resourceConfig)
    val mapper: ResourceDataMapper = ResourceDataMapper()
    /**
     * A caller-supplied storage wins; a preference-backed store is created from the context only
     * when setCache left it null.
     */
    var localStorage: LocalStorage = resourceCache ?: PreferenceStorageImpl(context)
    val storage: Storage = Storage(resourceConfig, localStorage, mapper, context, localFiles)
    /**
     * InteractorFactory receives this while construction is still running, so only the properties
     * declared above this line are assigned when createInteractor runs on the next line.
     */
    val interactorFactory: Factory = InteractorFactory(this)
    val interactor: BaseInteractor = interactorFactory.createInteractor(casheOption)
    val resourceHolderAdapter: ResourceHolderAdapter = ResourceHolderAdapter(interactor)
    val localFiles: ResourceProvider.LocalFiles = localFiles;


    class Builder(val context: Context) {
        /**
         * host, projectName and mCasheOption are lateinit, so calling build() before their setters
         * throws UninitializedPropertyAccessException.
         */
        private lateinit var host: String
        private lateinit var projectName: String
        private lateinit var mCasheOption: CacheOption
        private var localStorage: LocalStorage? = null
        private var localFiles: ResourceProvider.LocalFiles = ResourceProvider.LocalFiles()
        private var isDebugMode: Boolean = false

        /**
         * Each setter returns the builder itself through apply, so calls can be chained before
         * build().
         */
        fun setHost(host: String) = apply { this.host = host }
        fun setProjectName(projectName: String) = apply { this.projectName = projectName }
        fun setCache(resourceCache: LocalStorage?) = apply { this.localStorage = resourceCache }
        fun setOption(casheOption: CacheOption) = apply { this.mCasheOption = casheOption }
        fun setLocalFiles(localFiles: ResourceProvider.LocalFiles) = apply { this.localFiles = localFiles }
        fun setDebugMode(state: Boolean) = apply { this.isDebugMode = state }

        fun build() = DependencyProvider(host, projectName, context, mCasheOption, localStorage, localFiles, isDebugMode)
    }

}
