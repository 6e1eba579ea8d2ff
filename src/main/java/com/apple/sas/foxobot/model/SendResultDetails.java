/*
 * Aggregates one result submission: an info block, lists of Results and Modules, test and station
 * attributes, and unit attributes, each set independently and possibly null. toString nests each
 * part's own toString, and lists render element by element through List.toString.
 */
package com.apple.sas.foxobot.model;

import java.util.List;

public class SendResultDetails {
    private FoxInfo foxInfo;
    /**
     * Both lists are stored as passed, so a caller still holding a list can add or remove entries
     * after setting it.
     */
    private List<Results> results;
    private TestAttributes testAttributes;
    private TestStationAttributes testStationAttributes;
    private UutAttributes uutAttributes;
    private List<Modules> modules;

    public FoxInfo getFoxInfo() {
        return foxInfo;
    }

    public void setFoxInfo(FoxInfo foxInfo) {
        this.foxInfo = foxInfo;
    }

    public List<Results> getResults() {
        return results;
    }

    public void setResults(List<Results> results) {
        this.results = results;
    }

    public TestAttributes getTestAttributes() {
        return testAttributes;
    }

    public void setTestAttributes(TestAttributes testAttributes) {
        this.testAttributes = testAttributes;
    }

    public TestStationAttributes getTestStationAttributes() {
        return testStationAttributes;
    }

    public void setTestStationAttributes(TestStationAttributes testStationAttributes) {
        this.testStationAttributes = testStationAttributes;
    }

    public UutAttributes getUutAttributes() {
        return uutAttributes;
    }

    public void setUutAttributes(UutAttributes uutAttributes) {
        this.uutAttributes = uutAttributes;
    }

    public List<Modules> getModules() {
        return modules;
    }

    public void setModules(List<Modules> modules) {
        this.modules = modules;
    }

    @Override
    public String toString() {
        // Modules, TestAttributes and UutAttributes contribute their field-by-field text here, and
        // null parts appear as null.
        return "SendResultDetails [foxInfo=" + foxInfo + ", results=" + results + ", testAttributes=" + testAttributes
                + ", testStationAttributes=" + testStationAttributes + ", uutAttributes=" + uutAttributes + ", modules="
                + modules + "]";
    }

}
