/*
 * Plain holder of one notification's text, date and id, all strings.
 */
package com.fenlerix.vagent.utils.Data;

public class NotificationData {

    public String strNot;
    public String strNotDate;
    public String strNotId;
}
