/*
 * Looks up stored last-load times in app-private preferences, caching nothing between calls.
 */
package am.iunetworks.resourcecore.provider

import android.content.Context

/**
 * Reads the SharedPreferences file "resourcecore", key "<name>LastLoadTime".
 */
class LocalDataProvider(context: Context) {

    private val preferences = context.getSharedPreferences("resourcecore", Context.MODE_PRIVATE)

    /**
     * An absent key yields 0; name texts reads textsLastLoadTime.
     */
    fun getLastLoadTime(name: String): Long = preferences.getLong(name + "LastLoadTime", 0)
}
