/*
 * Gson target for the daily section of the dashboard, where each @SerializedName ties a JSON key
 * to a string field.
 */
package com.fenlerix.vagent.utils.Data;

import com.google.gson.annotations.SerializedName;

public class DailyData {

    /**
     * If a key is missing from the JSON, Gson leaves the matching field null, so readers must
     * check before use.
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
