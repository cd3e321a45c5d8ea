/*
 * Bundles the context, project name and cache option with last-load-time lookups that go to
 * LocalDataProvider on every read.
 */
package am.iunetworks.resourcecore.common

import am.iunetworks.resourcecore.provider.LocalDataProvider
import am.iunetworks.resourcecore.rest.CacheOption
import android.content.Context

/**
 * Last load times are read anew on each access, 0 when never stored.
 */
class ResourceConfig(val context: Context, val projectName: String, val casheOption: CacheOption,
                     private val localDataProvider: LocalDataProvider) {

    val textsLastLoadTime: Long
        get() = localDataProvider.getLastLoadTime("texts")

    val iconsLastLoadTime: Long
        get() = localDataProvider.getLastLoadTime("icons")

    val imagesLastLoadTime: Long
        get() = localDataProvider.getLastLoadTime("images")

    /**
     * Keys by simple class name, so BannerItem reads BannerItemLastLoadTime; two classes with the
     * same simple name share one time.
     */
    fun getItemLastLoadTime(type: Class<*>): Long = localDataProvider.getLastLoadTime(type.simpleName)
}
