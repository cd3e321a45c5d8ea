/*
 * Implements LocalStorage, keeping only a Context and adding no methods.
 */
package am.iunetworks.resourcecore.storage

import android.content.Context

class PreferenceStorageImpl(val context: Context) : LocalStorage
