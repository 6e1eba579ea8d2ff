package com.apple.sas.foxobot.errorHandlingBeans;

import java.math.BigInteger;

/**
 * One validation error of a reply: its code and message, the payload field it concerns and the
 * record it came from.
 */
public class ErrorCore {
    private int errorCode;
    private String errorMessage;
    private String field;
    private BigInteger recordID;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public BigInteger getRecordID() {
        return recordID;
    }

    public void setRecordID(BigInteger recordID) {
        this.recordID = recordID;
    }

}
