// Stand-in for Play Billing Purchase (not served): only a parameter type of OnRechargeStateListener, which nothing
// implements or calls; no billing client exists, so no purchase is ever made or counted as paid.
package com.android.billingclient.api;

/**
 * Empty here; Play Billing's Purchase carries the token, products and purchase state.
 */
public class Purchase {
}
