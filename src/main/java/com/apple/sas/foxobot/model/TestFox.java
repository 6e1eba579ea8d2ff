package com.apple.sas.foxobot.model;

import java.math.BigInteger;

/**
 * One entry of the controller's in-memory test storage, keyed by the number it is stored under.
 */
public class TestFox {
    private BigInteger key;
    private String strValue;

    public BigInteger getKey() {
        return key;
    }

    public void setKey(BigInteger key) {
        this.key = key;
    }

    public String getStrValue() {
        return strValue;
    }

    public void setStrValue(String strValue) {
        this.strValue = strValue;
    }

}
