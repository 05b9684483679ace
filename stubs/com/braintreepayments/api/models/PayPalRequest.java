// Stand-in for Braintree's PayPalRequest: the settings of a one-time PayPal payment, which no payment here reads.
package com.braintreepayments.api.models;

public class PayPalRequest {

    /**
     * @param amount the amount to pay, e.g. "120.5"
     */
    public PayPalRequest(String amount) {
    }

    public PayPalRequest landingPageType(String landingPageType) {
        return this;
    }

    public PayPalRequest currencyCode(String currencyCode) {
        return this;
    }

    public PayPalRequest userAction(String userAction) {
        return this;
    }

    public PayPalRequest intent(String intent) {
        return this;
    }
}
