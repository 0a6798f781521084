/*
 * Turns the app's R.string.channel string into a numeric channel id through a fixed table, reading
 * the resource on every getValue call; for example "vivo" gives 9, and any name not in the table
 * gives null.
 */
package com.fenvetec.yaiqt.celia.entity

import com.niceag.yacoji.hli.R
import com.fenvetec.yaiqt.celia.App

/**
 * 切换渠道时修改 R.string.channel 的值即可
 */
object ChannelIdConfig {
    // 渠道名与渠道 id 的对应关系
    private val values = hashMapOf<String,Int>(
        "huawei" to 8,
        "vivo" to 9,
        "xiaomi" to 11,
        "oppo" to 12,
        "tecent" to 13,
        "wandoujia" to 14,
        "three" to 15,
        "baidu" to 16,
        "meizu" to 17
    )
    
    @JvmStatic
    fun getValue() : Int?{
        val appChannel = App.getInstance().getString(R.string.channel)
        return values[appChannel]
    }
    
}
