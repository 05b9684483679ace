// Stand-in for Braintree's BraintreeListener: the common type of the listeners a BraintreeFragment calls.
package com.braintreepayments.api.interfaces;

public interface BraintreeListener {
}
