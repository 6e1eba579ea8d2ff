/*
 * Holds the outcome of one request as a numeric status, its text and the list of ErrorCore
 * entries; the tests treat status 0 as success.
 */
package com.apple.sas.foxobot.errorHandlingBeans;

import java.util.List;

/**
 * The JSON reply of every POST endpoint: a status from ErrorCodes and the validation errors.
 */
public class ResponseMessage {
    private String statusMessage;
    private int statusCode;
    /**
     * Left null, not empty, when a record passes, so callers must check for null before reading
     * it.
     */
    private List<ErrorCore> validationErrors;

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public List<ErrorCore> getValidationErrors() {
        return validationErrors;
    }

    public void setValidationErrors(List<ErrorCore> validationErrors) {
        this.validationErrors = validationErrors;
    }

}
