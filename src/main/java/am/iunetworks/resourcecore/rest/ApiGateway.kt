/*
 * Retrofit declarations for five GET endpoints, each taking the project name and a time and
 * returning a single RxJava Single of a ProviderResponce.
 */
package am.iunetworks.resourcecore.rest

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Paths are relative, so they follow the path of the host's base URL.
 */
interface ApiGateway {

    /**
     * The time query carries the stored last load time; with textsLastLoadTime at 5 the request
     * goes out as texts?projectName=demo&time=5.
     */
    @GET("texts")
    fun requestLoadAllData(@Query("projectName") projectName: String, @Query("time") time: Long): Single<ProviderResponce<LangItem>>

    @GET("icons")
    fun requestLoadAllIcons(@Query("projectName") projectName: String, @Query("time") time: Long): Single<ProviderResponce<IconItem>>

    /**
     * Images reuse IconItem, the same item type as icons.
     */
    @GET("images")
    fun requestLoadAllImages(@Query("projectName") projectName: String, @Query("time") time: Long): Single<ProviderResponce<IconItem>>

    @GET("branches")
    fun requestLoadBranches(@Query("projectName") projectName: String, @Query("time") time: Long): Single<ProviderResponce<BranchItem>>

    @GET("banners")
    fun requestLoadBanners(@Query("projectName") projectName: String, @Query("time") time: Long): Single<ProviderResponce<BannerItem>>
}
