/*
 * Plain holder of one agent's id, email, mobile, name, start and end time and status, all as
 * public strings.
 */
package com.fenlerix.vagent.utils.Data;

public class AgentData {

    public String strAgentId;
    public String strAgentEmail;
    public String strAgentMobile;
    public String strAgentName;
    public String strStartTime;
    public String strEndTime;
    public String strAgentStatus;

}
