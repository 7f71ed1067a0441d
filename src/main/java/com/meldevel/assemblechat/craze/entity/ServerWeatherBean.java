/*
 * Weather response mapped by Gson: a list of per-city forecasts, each holding daily casts with the
 * day's weather text and day and night temperatures. Temperatures are Strings, so numeric use
 * needs parsing. The nested classes have getters only.
 */
package com.meldevel.assemblechat.craze.entity;

import com.bririfen.framework.AosData;

import java.util.List;

/**
 * 描述：服务站天气（Gson 解析），forecasts 为各城市的预报，casts 为逐日预报
 */
public class ServerWeatherBean implements AosData {
    private List<ForecastsDTO> forecasts;

    public List<ForecastsDTO> getForecasts() {
        return forecasts;
    }

    public static class ForecastsDTO {
        private String city;
        private List<CastsDTO> casts;

        public String getCity() {
            return city;
        }

        public List<CastsDTO> getCasts() {
            return casts;
        }
    }

    public static class CastsDTO {
        private String dayweather;
        private String daytemp;
        private String nighttemp;

        public String getDayweather() {
            return dayweather;
        }

        public String getDaytemp() {
            return daytemp;
        }

        public String getNighttemp() {
            return nighttemp;
        }
    }
}
