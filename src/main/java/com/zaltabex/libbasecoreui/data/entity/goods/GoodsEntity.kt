package com.zaltabex.libbasecoreui.data.entity.goods

/** One VIP goods item as the backend's goods list gives it; vip_type as UserInfoUtils reads it. */
data class GoodsEntity(
    val goods_id: Int = 0,
    val goods_name: String = "",
    val goods_price: Double = 0.0,
    val origin_price: Double = 0.0,
    val renew_price: String = "",
    val goods_desc: String = "",
    val vip_type: Int = 0
)
