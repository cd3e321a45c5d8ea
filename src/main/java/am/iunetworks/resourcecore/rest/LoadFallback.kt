/*
 * Turns any request error into an empty success, so a failed load reports the version it asked
 * with; three subclasses fix the item type for texts, icons and images.
 */
package am.iunetworks.resourcecore.rest

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Answers a failed request with no items at the version that was asked for.
 */
open class LoadFallback<T>(private val time: Long) : Function<Throwable, SingleSource<ProviderResponce<T>>> {

    /**
     * With stored time 5 and a 500 reply, this gives version 5 and three empty language lists.
     */
    override fun apply(error: Throwable): SingleSource<ProviderResponce<T>> =
            Single.just(ProviderResponce(OkPayload(time, LangMap(emptyList(), emptyList(), emptyList()))))
}

class LoadDataFallback(time: Long) : LoadFallback<LangItem>(time)

class LoadIconsFallback(time: Long) : LoadFallback<IconItem>(time)

class LoadImagesFallback(time: Long) : LoadFallback<IconItem>(time)
