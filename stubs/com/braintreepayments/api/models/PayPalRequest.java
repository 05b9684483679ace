// Stand-in for Braintree's PayPalRequest: the settings of a one-time PayPal payment.
package com.braintreepayments.api.models;

public class PayPalRequest {

    private final String amount;
    private String landingPageType;
    private String currencyCode;
    private String userAction;
    private String intent;

    /**
     * @param amount the amount to pay, e.g. "120.5"
     */
    public PayPalRequest(String amount) {
        this.amount = amount;
    }

    public PayPalRequest landingPageType(String landingPageType) {
        this.landingPageType = landingPageType;
        return this;
    }

    public PayPalRequest currencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
        return this;
    }

    public PayPalRequest userAction(String userAction) {
        this.userAction = userAction;
        return this;
    }

    public PayPalRequest intent(String intent) {
        this.intent = intent;
        return this;
    }
}
