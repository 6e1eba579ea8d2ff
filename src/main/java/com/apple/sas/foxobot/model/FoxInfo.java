/*
 * Plain bean for the header of a result-details upload; every value is text and none is checked
 * here.
 */
package com.apple.sas.foxobot.model;

/**
 * The sendResultDetails section of SendResultDetails, under the keys site, station_type and
 * product.
 */
public class FoxInfo {
    private String site;
    private String stationType;
    /**
     * When this key is absent, the controller test expects an error whose field is product.
     */
    private String product;

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public String getStationType() {
        return stationType;
    }

    public void setStationType(String stationType) {
        this.stationType = stationType;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    /**
     * Prints every field, with a missing one shown as null.
     */
    @Override
    public String toString() {
        return "FoxInfo [site=" + site + ", stationType=" + stationType + ", product=" + product + "]";
    }

}
