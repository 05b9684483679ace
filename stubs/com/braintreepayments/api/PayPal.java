// Stand-in for Braintree's PayPal: PayPal can't be had here, so every payment ends unpaid unless a test switches approval on.
package com.braintreepayments.api;

import com.braintreepayments.api.models.PayPalRequest;
import com.braintreepayments.api.models.PaymentMethodNonce;

import java.util.UUID;

/**
 * ONLY TEST CODE SETS {@link #approvePaymentsForTests}. App code never touches it.
 *
 * <p>With the switch off (the default), requestOneTimePayment reports a cancel with
 * {@link #PAYPAL_REQUEST_CODE} to the fragment's cancel listeners, as when the payer backs out.
 * With it on, it reports a new nonce (a random UUID string) to the fragment's nonce listeners.
 * Either answer comes at once, on the calling thread.
 */
public class PayPal {

    /**
     * The request code a cancelled PayPal payment is reported with.
     */
    private static final int PAYPAL_REQUEST_CODE = 13591;

    /**
     * Set by tests only: true makes every payment approved.
     */
    public static volatile boolean approvePaymentsForTests = false;

    private PayPal() {
    }

    public static void requestOneTimePayment(BraintreeFragment fragment, PayPalRequest request) {
        if (approvePaymentsForTests) {
            fragment.postCallback(new PaymentMethodNonce(UUID.randomUUID().toString()));
        } else {
            fragment.postCancelCallback(PAYPAL_REQUEST_CODE);
        }
    }
}
