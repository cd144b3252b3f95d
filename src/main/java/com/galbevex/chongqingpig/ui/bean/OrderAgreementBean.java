package com.galbevex.chongqingpig.ui.bean;

/**
 * The order agreement, as HTML.
 */
public class OrderAgreementBean {

    private String agreement_content;

    public String getAgreement_content() {
        return agreement_content;
    }
}
