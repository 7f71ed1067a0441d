/*
 * Maps a weather condition name to a pair of a background drawable and an icon resource id. Each
 * list groups the exact names of one weather category, and getWeatherPicByName checks them in
 * order, loading the drawable from the application context's resources.
 */
package com.meldevel.assemblechat.craze.utils

import android.graphics.drawable.Drawable
import com.meldevel.assemblechat.AppApplication
import com.meldevel.assemblechat.R

object WeatherHelper {

    val cloudyList = listOf("少云", "多云", "阴", "冷")

    val clearList = listOf("晴", "晴间多云", "平静", "热", "未知")

    val rainyList = listOf("阵雨", "雷阵雨", "雷阵雨并伴有冰雹", "小雨", "中雨", "大雨", "暴雨", "大暴雨", "特大暴雨", "强阵雨", "强雷阵雨", "极端降雨", "毛毛雨/细雨", "雨", "小雨-中雨", "中雨-大雨", "大雨-暴雨", "暴雨-大暴雨", "大暴雨-特大暴雨", "雨雪天气", "雨夹雪", "阵雨夹雪", "冻雨")

    val snowyList = listOf("雪", "阵雪", "小雪", "中雪", "大雪", "暴雪", "小雪-中雪", "中雪-大雪", "大雪-暴雪")

    val foggyList = listOf("霾", "中度霾", "重度霾", "严重霾", "雾", "浓雾", "强浓雾", "轻雾", "大雾", "特强浓雾")

    val windList = listOf("有风", "微风", "和风", "清风", "强风/劲风", "疾风", "大风", "烈风", "风暴", "狂爆风", "飓风", "热带风暴", "浮尘", "扬沙", "沙尘暴", "强沙尘暴", "龙卷风")

    /**
     * Returns the loaded drawable first and the icon id second; matching is exact string equality,
     * so "晴间多云" lands in the clear branch, not the cloudy one, giving bg_clear_weather and
     * icon_clear_weather.
     */
    fun getWeatherPicByName(name : String) : Pair<Drawable, Int>{
        var drawable:Drawable
        var bg:Int
        // The first list containing the name wins; no name appears in two lists, so the order of
        // branches does not change results.
        when {
            cloudyList.contains(name) -> {
                drawable = AppApplication.mContext.resources.getDrawable(R.mipmap.bg_cloudy_weather)
                bg = R.mipmap.icon_cloudy_weather
            }
            clearList.contains(name) -> {
                drawable = AppApplication.mContext.resources.getDrawable(R.mipmap.bg_clear_weather)
                bg = R.mipmap.icon_clear_weather
            }
            rainyList.contains(name) -> {
                bg = R.mipmap.icon_rain_weather
                drawable = AppApplication.mContext.resources.getDrawable(R.mipmap.bg_rain_weather)
            }
            snowyList.contains(name) -> {
                bg = R.mipmap.icon_snowy_weather
                drawable = AppApplication.mContext.resources.getDrawable(R.mipmap.bg_rain_weather)
            }
            foggyList.contains(name) -> {
                bg = R.mipmap.icon_foggy_weather
                drawable = AppApplication.mContext.resources.getDrawable(R.mipmap.bg_foggy_weather)
            }
            windList.contains(name) -> {
                bg = R.mipmap.icon_windy_weather
                drawable = AppApplication.mContext.resources.getDrawable(R.mipmap.bg_wind_weather)
            }
            else -> {
                drawable = AppApplication.mContext.resources.getDrawable(R.mipmap.bg_cloudy_weather)
                bg = R.mipmap.icon_cloudy_weather
            }
        }
        return Pair(drawable, bg)
    }
}
