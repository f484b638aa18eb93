/*
 * Gson target for the seven-day section of the dashboard, with the same JSON keys as the daily and
 * month sections.
 */
package com.fenlerix.vagent.utils.Data;

import com.google.gson.annotations.SerializedName;

public class SevenDayData {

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
