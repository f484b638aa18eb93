/*
 * Mutable holder that pairs a virtual number with a user id, both strings, read and written only
 * through its getters and setters.
 */
package com.fenlerix.vagent.utils.Data;

public class AccountData {
    private String VirtualNumber;
   private String UserId;

    public String getVirtualNumber() {
        return VirtualNumber;
    }

    public void setVirtualNumber(String virtualNumber) {
        VirtualNumber = virtualNumber;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
