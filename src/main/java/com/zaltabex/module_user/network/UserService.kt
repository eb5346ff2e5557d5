/*
 * Declares the account and pay endpoints as Retrofit suspend functions, each returning a
 * BaseResponse typed by its data. The POST endpoints send form-encoded fields under the names in
 * their Field annotations, and the two GETs take no arguments. create builds a new client on each
 * call: OkHttp with 15 s connect and read timeouts and a body-level logging interceptor, Gson for
 * JSON, and a base URL picked by the debug flag.
 */
package com.zaltabex.module_user.network

import com.zaltabex.lib_net.LoggingInterceptor
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity
import com.zaltabex.module_user.network.model.template.Template
import com.zaltabex.module_user.network.result.BaseResponse
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import java.util.concurrent.TimeUnit

/**
 * The backend's account API.
 */
interface UserService {
    /**
     * Paths are relative and resolve against the base URL, which Retrofit requires to end in a
     * slash.
     */
    @GET("user/template")
    suspend fun getTemplate(): BaseResponse<Template>

    /**
     * FormUrlEncoded is what lets Field parameters be used; Retrofit rejects Field without it.
     */
    @FormUrlEncoded
    @POST("user/login")
    suspend fun login(@Field("phone") phone: String, @Field("password") password: String, @Field("type") type: String): BaseResponse<UserInfoEntity>

    /** Login with a sign-in service's token (one-key login, or WeChat's with type "wx"). */
    @FormUrlEncoded
    @POST("user/token_login")
    suspend fun loginByToken(@Field("token") token: String, @Field("type") type: String): BaseResponse<UserInfoEntity>

    @FormUrlEncoded
    @POST("user/register")
    suspend fun register(@Field("phone") phone: String, @Field("password") password: String): BaseResponse<UserInfoEntity>

    /**
     * Data true means registered; UserViewModel treats false or null as not registered.
     */
    @FormUrlEncoded
    @POST("user/is_register")
    suspend fun isRegister(@Field("phone") phone: String): BaseResponse<Boolean>

    /**
     * Callers ignore the data; code 200 alone marks the code as sent.
     */
    @FormUrlEncoded
    @POST("user/sms_code")
    suspend fun sendCode(@Field("phone") phone: String): BaseResponse<Any>

    @FormUrlEncoded
    @POST("user/reset_password")
    suspend fun resetPassword(@Field("phone") phone: String, @Field("password") password: String, @Field("code") code: String): BaseResponse<Any>

    @FormUrlEncoded
    @POST("user/active_phone")
    suspend fun activePhone(@Field("token") token: String, @Field("phone") phone: String, @Field("code") code: String): BaseResponse<UserInfoEntity>

    @FormUrlEncoded
    @POST("user/bind_phone")
    suspend fun bindPhone(@Field("token") token: String, @Field("phone") phone: String, @Field("code") code: String, @Field("password") password: String): BaseResponse<UserInfoEntity>

    @FormUrlEncoded
    @POST("user/info")
    suspend fun getUserInfo(@Field("token") token: String): BaseResponse<UserInfoEntity>

    /**
     * user_id goes into the form as the Long's decimal text.
     */
    @FormUrlEncoded
    @POST("user/delete")
    suspend fun deleteAccount(@Field("token") token: String, @Field("user_id") userId: Long, @Field("phone") phone: String, @Field("code") code: String): BaseResponse<Any>

    /** Deletes a WeChat account, verified by WeChat's token. */
    @FormUrlEncoded
    @POST("user/wx_delete")
    suspend fun deleteByWx(@Field("token") token: String, @Field("wx_token") wxToken: String): BaseResponse<Any>

    /**
     * A GET with no fields; its data may be null, which getGoodsList turns into an empty list.
     */
    @GET("pay/goods_list")
    suspend fun goodsList(): BaseResponse<List<GoodsEntity>>

    /** Creates an order for the goods; its data is the order id. */
    @FormUrlEncoded
    @POST("pay/create_order")
    suspend fun createOrder(@Field("token") token: String, @Field("goods_id") goodsId: Int, @Field("pay_channel") payChannel: String): BaseResponse<String>

    /** Whether the order is paid. */
    @FormUrlEncoded
    @POST("pay/order_status")
    suspend fun orderStatus(@Field("order_id") orderId: String): BaseResponse<Boolean>

    companion object {
        fun create(): UserService {
            // LoggingInterceptor serves as the logger, so each logged line passes through it.
            val logging = HttpLoggingInterceptor(LoggingInterceptor())
            // BODY logs the headers and complete bodies of each request and response.
            logging.level = HttpLoggingInterceptor.Level.BODY
            val client = OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(logging)
                .build()
            // The debug flag is read on each create call, so its value at that moment decides the
            // host.
            return Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(if (AppConfigInfo.APP_DEBUG) AppConfigInfo.BASE_DEBUG_URL else AppConfigInfo.BASE_RELEASE_URL)
                .build()
                .create(UserService::class.java)
        }
    }
}
