/*
 * Carries a single poundage value as a double, the payload that WithdrawCashContract.View receives
 * in getPoundageSuccess.
 */
package com.galbevex.chongqingpig.ui.bean;

public class PoundageBean {

    private double poundage;

    public double getPoundage() {
        return poundage;
    }

    public void setPoundage(double poundage) {
        this.poundage = poundage;
    }
}
