// Stand-in for Braintree's PayPal: PayPal can't be had here, so every payment ends unpaid.
package com.braintreepayments.api;

import com.braintreepayments.api.models.PayPalRequest;

/**
 * requestOneTimePayment reports a cancel with PAYPAL_REQUEST_CODE to the fragment's cancel
 * listeners, as when the payer backs out, at once and on the calling thread.
 */
public class PayPal {

    /** The request code a cancelled PayPal payment is reported with. */
    private static final int PAYPAL_REQUEST_CODE = 13591;

    private PayPal() {
    }

    public static void requestOneTimePayment(BraintreeFragment fragment, PayPalRequest request) {
        fragment.postCancelCallback(PAYPAL_REQUEST_CODE);
    }
}
