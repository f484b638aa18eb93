/*
 * Record of one call-log entry with every field a public string; implementing Serializable lets a
 * whole instance go through Java serialization, since String fields are serializable too.
 */
package com.fenlerix.vagent.utils.Data;

import java.io.Serializable;

public class CallLogData implements Serializable {

    public String strcaller;
    public String strdtmf;
    public String straction;
    public String strstart_date;
    public String strcall_priority;
    public String strduration;
    public String stragent;
    public String strrecord_uri;
    public String strvirtual_number;
    public String strcall_id;
    public String struser_id;


}
