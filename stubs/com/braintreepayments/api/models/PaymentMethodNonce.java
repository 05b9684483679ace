// Stand-in for Braintree's PaymentMethodNonce: the one-time token of an approved payment. No payment is approved here, so nothing here makes one.
package com.braintreepayments.api.models;

public interface PaymentMethodNonce {

    String getNonce();
}
