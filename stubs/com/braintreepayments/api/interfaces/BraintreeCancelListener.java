// Stand-in for Braintree's BraintreeCancelListener: told when a payment flow ends without paying.
package com.braintreepayments.api.interfaces;

public interface BraintreeCancelListener extends BraintreeListener {

    void onCancel(int requestCode);
}
