package com.pridator.module.common.entity;

/**
 * Stand-in for the launcher platform's marker owner.
 */
public class MarkerUserInfo {
    private final String sn;
    private final String userHead;
    private final int ageNumber;
    private final String userName;
    private final int gender;

    public MarkerUserInfo(String sn, String userHead, int ageNumber, String userName, int gender) {
        this.sn = sn;
        this.userHead = userHead;
        this.ageNumber = ageNumber;
        this.userName = userName;
        this.gender = gender;
    }

    public String getSn() {
        return sn;
    }

    public String getUserHead() {
        return userHead;
    }

    public int getAgeNumber() {
        return ageNumber;
    }

    public String getUserName() {
        return userName;
    }

    public int getGender() {
        return gender;
    }
}
