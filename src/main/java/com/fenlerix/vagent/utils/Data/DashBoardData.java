/*
 * Top-level Gson target that nests the month, seven-day and daily sections of one dashboard
 * response.
 */
package com.fenlerix.vagent.utils.Data;

import com.google.gson.annotations.SerializedName;

public class DashBoardData {

    @SerializedName("one_month_old")
    public MonthData objMonth;

    /**
     * The annotation must match the JSON key exactly as spelled, or objSeven stays null.
     */
    @SerializedName("seaven_day_old")
    public SevenDayData objSeven;

    @SerializedName("daily")
    public DailyData objDaily;
}
