/*
 * Fetches resources from the ApiGateway for the configured project, sending the matching last-load
 * time from ResourceConfig with each request. Texts, icons and images recover from request errors
 * through fallbacks built with that same time and are mapped into AllDataResponce. These three set
 * no schedulers, so threading is left to the subscriber. Branches and banners have no fallback,
 * but they subscribe on the io scheduler and deliver on the Android main thread.
 */
package am.iunetworks.resourcecore.rest

import am.iunetworks.resourcecore.common.RequestHandler
import am.iunetworks.resourcecore.common.ResourceConfig

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NetworkRepo(private val api: ApiGateway, val resourceConfig: ResourceConfig) : RequestHandler {

    override fun onStop() {
    }

    fun loadData(): Single<AllDataResponce<String>> {
        // The time is read once into a local value, so the request and its fallback both receive
        // the same value.
        val time = resourceConfig.textsLastLoadTime
        return api.requestLoadAllData(resourceConfig.projectName, time)
                .onErrorResumeNext(LoadDataFallback(time))
                .map { AllDataResponce<String>(it.okPayload.version, getLangList(it)) }
    }

    fun loadIcons(): Single<AllDataResponce<String>> {
        val time = resourceConfig.iconsLastLoadTime
        return api.requestLoadAllIcons(resourceConfig.projectName, time)
                .onErrorResumeNext(LoadIconsFallback(time))
                .map(LoadIconsMapper)
    }

    /**
     * Copies each language list into a map keyed by item key, always in the order hy, en, ru. A
     * repeated key keeps the last value: two hy items keyed title with values A then B leave title
     * mapped to B.
     */
    private fun getLangList(providerResponce: ProviderResponce<LangItem>): List<OneItemByLanguage<String>> {
        val list = ArrayList<OneItemByLanguage<String>>()
        var hyMap = HashMap<String, Resource<String>>()
        providerResponce.okPayload.map.hy.forEach {
            hyMap.put(it.key, Resource(it.key, it.value))
        }
        list.add(OneItemByLanguage("hy", hyMap))

        var enMap = HashMap<String, Resource<String>>()
        providerResponce.okPayload.map.en.forEach {
            enMap.put(it.key, Resource(it.key, it.value))
        }
        list.add(OneItemByLanguage("en", enMap))

        var ruMap = HashMap<String, Resource<String>>()
        providerResponce.okPayload.map.ru.forEach {
            ruMap.put(it.key, Resource(it.key, it.value))
        }
        list.add(OneItemByLanguage("ru", ruMap))
        return list
    }

    fun loadLocalizedImages(): Single<AllDataResponce<IconItem>> {
        val time = resourceConfig.imagesLastLoadTime
        return api.requestLoadAllImages(resourceConfig.projectName, time)
                .onErrorResumeNext(LoadImagesFallback(time))
                .map(LoadImagesMapper)
    }

    fun loadBranches(): Single<AllDataResponce<BranchItem>> {
        val time = resourceConfig.getItemLastLoadTime(BranchItem::class.java)
        return api.requestLoadBranches(resourceConfig.projectName, time)
                .map(LoadBranchesMapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun loadBanners(): Single<AllDataResponce<BannerItem>> {
        val time = resourceConfig.getItemLastLoadTime(BannerItem::class.java)
        return api.requestLoadBanners(resourceConfig.projectName, time)
                .map(LoadBannersMapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


}
