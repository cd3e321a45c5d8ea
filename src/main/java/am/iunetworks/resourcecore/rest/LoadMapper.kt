/*
 * Maps a server response into per-language keyed resources; each object below picks the field used
 * as key and the value kept as data.
 */
package am.iunetworks.resourcecore.rest

import io.reactivex.functions.Function

/**
 * Keyed as NetworkRepo keys texts: hy, en, ru; a repeated key keeps its last value.
 */
open class LoadMapper<T, R>(private val key: (T) -> String, private val value: (T) -> R)
    : Function<ProviderResponce<T>, AllDataResponce<R>> {

    override fun apply(response: ProviderResponce<T>): AllDataResponce<R> {
        val map = response.okPayload.map
        // The fixed order makes list indexes 0, 1 and 2 always hy, en and ru; en items hi→a then
        // hi→hello give hello.
        val list = listOf("hy" to map.hy, "en" to map.en, "ru" to map.ru).map { (lang, items) ->
            OneItemByLanguage(lang, items.associate { key(it) to Resource(key(it), value(it)) })
        }
        // The version passes through unchanged, so 7 in gives 7 out.
        return AllDataResponce(response.okPayload.version, list)
    }
}

/**
 * Icons keep only the download URL string as data.
 */
object LoadIconsMapper : LoadMapper<IconItem, String>({ it.key }, { it.imgDownloadUrl })

object LoadImagesMapper : LoadMapper<IconItem, IconItem>({ it.key }, { it })

object LoadBranchesMapper : LoadMapper<BranchItem, BranchItem>({ it.key }, { it })

object LoadBannersMapper : LoadMapper<BannerItem, BannerItem>({ it.key }, { it })
