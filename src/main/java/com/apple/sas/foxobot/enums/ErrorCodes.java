/*
 * Enumerates status codes, each pairing a message string, a numeric value and a readable
 * description, read back through three getters. The constants form two groups: a validation group
 * numbered 1 to 5, and a status group numbered 0 to 4 plus 13.
 */
package com.apple.sas.foxobot.enums;

public enum ErrorCodes {
    REQUIRED_FIELD_IS_MISSING("REQUIRED_FIELD_IS_MISSING", 1, "A required field was not present in the payload or overall JSON attachment"),
    REQUIRED_PARAMETER_CONTAINS_DATA_FORMAT_ERROR("REQUIRED_PARAMETER_CONTAINS_DATA_FORMAT_ERROR",
            2, "The data inside a required parameter contains formatting errors"),
    REQUIRED_PARAMETER_CONTAINS_NO_DATA("REQUIRED_PARAMETER_CONTAINS_NO_DATA",
            3, "The data inside a required parameter is empty when it should contain data"),
    REQUIRED_PARAMETER_DATA_IS_TOO_LONG("REQUIRED_PARAMETER_DATA_IS_TOO_LONG", 4, "The data inside a required parameter is too long"),
    INVALID_ATTACHMENT("INVALID_ATTACHMENT", 5, "The overall attachment is invalid and cannot be processed"),

    /**
     * Numeric values repeat across the two groups, for example ERROR and REQUIRED_FIELD_IS_MISSING
     * both give 1, so getValue alone cannot identify a constant.
     */
    OK("OK", 0, "Normal status, post successful"),
    ERROR("ERROR", 1, "Generic Error"),
    FATAL_ERROR("FATAL_ERROR", 2, "Fatal error"),
    DATA_FORMAT_ERROR("DATA_FORMAT_ERROR", 3, "Error/Fatal error in a parameter, data format, or missing a parameter in the JSON attachment"),
    INVALID_COMMAND_ERROR("INVALID_COMMAND_ERROR", 4, "The JSON attachment does not contain a recognizable command"),
    UNKNOWN_RESPONSE("UNKNOWN_RESPONSE", 13,
            "Fatal error: Client should stop sending data. This is used internally by the client to handle an unknown server response and should never be sent by the server.");

    private final int value;
    private final String description;
    private final String errMsg;

    /**
     * Arguments come in the order message, value, description, unlike the field order, and in
     * every constant the message equals the constant name.
     */
    ErrorCodes(String errMsg, int value, String description) {
        this.value = value;
        this.description = description;
        this.errMsg = errMsg;
    }

    public int getValue() {
        return this.value;
    }

    public String getDescription() {
        return description;
    }

    public String getErrMsg() {
        return errMsg;
    }

}
