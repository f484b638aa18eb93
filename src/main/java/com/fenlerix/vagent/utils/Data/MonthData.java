/*
 * Gson target for the one-month section of the dashboard, with the same JSON keys as the daily and
 * seven-day sections.
 */
package com.fenlerix.vagent.utils.Data;

import com.google.gson.annotations.SerializedName;

public class MonthData {
    /**
     * A key absent from the JSON leaves its field null.
     */
    @SerializedName("call_trans")
    public String strCallTrans;

    @SerializedName("blk_list")
    public String strBlackList;

    @SerializedName("sound_woi")
    public String strSoundWoi;

    @SerializedName("sound_wi")
    public String strSoundWi;

    @SerializedName("voicemail")
    public String strVoiceMail;

    @SerializedName("missed_call")
    public String strMissedCall;

}
