/*
 * Holds the shared constants: endpoint addresses used by the network calls, the name of the login
 * preference file, and the keys stored in it. Readers and writers across the app must use the same
 * constant, because a key spelled differently reads as empty.
 */
package com.fenlerix.vagent.utils;

public class StaticData {

    /**
     * Every endpoint sits under the same base path, so moving the server means changing each line.
     */
    public static final String LOGIN = "https://api.example/vagent_prod/app/check-user.php";
    public static final String LOGIN_NEW = "https://api.example/vagent_prod/app/check-user-new.php";
    public static final String AGENT = "https://api.example/vagent_prod/app/agent-mgmt.php";
    public static final String CALLLOGLIST = "https://api.example/vagent_prod/app/getcall-logs.php";
    public static final String CALLADDNOTE = "https://api.example/vagent_prod/app/call-mgmt.php";
    public static final String USERPROFILE = "https://api.example/vagent_prod/app/user-profile.php";
    public static final String USERPROFILEUPDATE = "https://api.example/vagent_prod/app/user-profile-update.php";
    public static final String DESHBOARD = "https://api.example/vagent_prod/app/dashboard-summary.php";
    public static final String COINSDETAIL = "https://api.example/vagent_prod/app/coins-details.php";
    public static final String ADDTOCONTCT= "https://api.example/vagent_prod/app/manage_callers.php";
    public static final String NOTIFICATION= "https://api.example/vagent_prod/app/get-notifications.php";

    public static final String FCMREGISTERATION = "https://api.example/vagent_prod/app/fcm_users.php";

    /**
     * This is the name of the preference file itself; the constants that follow are keys inside
     * it.
     */
    public static final String LOGIN_CREDENTIAL = "LOGIN_CREDENTIAL";
    public static final String USERREDATE = "userdate";
    public static final String SCREEN = "screen";
    public static final String USERNAME = "username";
    public static final String USERNAMESHARE = "usernameshare";
    public static final String USERVIRTUALNUMBER = "uservirtualnumber";
    public static final String USERPASSWORD = "userpassword";
    public static final String USEREMAIL = "useremail";
    public static final String USERFIRSTNAME = "firstname";
    public static final String USERLASTNAME = "lastname";
    /**
     * This value is also written out literally in the token service, so renaming it means changing
     * that lookup too.
     */
    public static final String USERID = "userid";
    public static final String USERDETAIL = "userdetail";
    public static final String CHECK_REMEMBER = "checkremember";


}
