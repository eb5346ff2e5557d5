package com.zaltabex.libbasecoreui.upload

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 数据接口定义
 */
interface UploadService {

    /**
     * 数据传递到Oppo
     */
    @POST("convert_data")
    suspend fun uploadOppoDataToService(@Body postBody: RequestBody) : Any

    /**
     * 数据传递到VIVO
     */
    @POST("vivo_convert_data")
    suspend fun uploadVivoDataToService(@Body postBody: RequestBody): Any

    /**
     * user_monitor_oppo
     */
    @POST("user_monitor_oppo")
    suspend fun userMonitorOppo(@Body postBody: RequestBody): Any

    /**
     * 数据传递到自家小米服务
     */
    @POST("xm_convert_data")
    suspend fun uploadDataToSelfService(@Body postBody: RequestBody): Any

    /**
     * 把数据上传到穿山甲服务
     * @param pgSiteId 渠道id
     * @param signature 数字签名
     * @param postBody 请求体
     */
    @Headers("Content-Type:Application/json")
    @POST("android?")
    suspend fun uploadDataToCsjService(
        @Query("pg_site_id") pgSiteId: String,
        @Query("signature") signature: String,
        @Body postBody: RequestBody
    ): Any
}
