// Stand-in for Braintree's BraintreeFragment: the payment service can't be had here, so this only holds the listeners that payment results go to.
package com.braintreepayments.api;

import android.app.Activity;

import com.braintreepayments.api.interfaces.BraintreeCancelListener;
import com.braintreepayments.api.interfaces.BraintreeListener;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.braintreepayments.api.models.PaymentMethodNonce;

import java.util.ArrayList;
import java.util.List;

/**
 * Not a Fragment here: nothing is added to the activity.
 */
public class BraintreeFragment {

    private final Activity activity;
    private final String authorization;
    private final List<BraintreeListener> listeners = new ArrayList<>();

    private BraintreeFragment(Activity activity, String authorization) {
        this.activity = activity;
        this.authorization = authorization;
    }

    /**
     * @param authorization the client token from the server
     */
    public static BraintreeFragment newInstance(Activity activity, String authorization) {
        return new BraintreeFragment(activity, authorization);
    }

    /**
     * Adding a listener twice keeps one entry.
     */
    public void addListener(BraintreeListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(BraintreeListener listener) {
        listeners.remove(listener);
    }

    /**
     * Tells every nonce listener.
     */
    void postCallback(PaymentMethodNonce nonce) {
        for (BraintreeListener listener : new ArrayList<>(listeners)) {
            if (listener instanceof PaymentMethodNonceCreatedListener) {
                ((PaymentMethodNonceCreatedListener) listener).onPaymentMethodNonceCreated(nonce);
            }
        }
    }

    /**
     * Tells every cancel listener.
     */
    void postCancelCallback(int requestCode) {
        for (BraintreeListener listener : new ArrayList<>(listeners)) {
            if (listener instanceof BraintreeCancelListener) {
                ((BraintreeCancelListener) listener).onCancel(requestCode);
            }
        }
    }
}
