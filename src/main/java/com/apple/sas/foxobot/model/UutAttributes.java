/*
 * Mutable bean for unit attributes stored as four strings, three of them matching the Tags keys
 * Color, Region_Code and STATION_SUB_IDENTIFIER letter for letter.
 */
package com.apple.sas.foxobot.model;

public class UutAttributes {
    /**
     * Field names start upper-case, while bean tools take property names from the accessors, so
     * under JavaBeans rules getColor yields color but getABC keeps ABC.
     */
    private String Color;
    private String Region_Code;
    private String STATION_SUB_IDENTIFIER;
    private String ABC;

    public String getColor() {
        return Color;
    }

    public void setColor(String color) {
        this.Color = color;
    }

    public String getRegion_Code() {
        return Region_Code;
    }

    public void setRegion_Code(String region_Code) {
        this.Region_Code = region_Code;
    }

    public String getSTATION_SUB_IDENTIFIER() {
        return STATION_SUB_IDENTIFIER;
    }

    public void setSTATION_SUB_IDENTIFIER(String STATION_SUB_IDENTIFIER) {
        this.STATION_SUB_IDENTIFIER = STATION_SUB_IDENTIFIER;
    }

    @Override
    public String toString() {
        return "UutAttributes [Color=" + Color + ", Region_Code=" + Region_Code + ", STATION_SUB_IDENTIFIER="
                + STATION_SUB_IDENTIFIER + ", ABC=" + ABC + "]";
    }

    public String getABC() {
        return ABC;
    }

    public void setABC(String ABC) {
        this.ABC = ABC;
    }
}
