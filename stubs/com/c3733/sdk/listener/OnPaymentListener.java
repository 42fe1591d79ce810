// Stand-in for the channel SDK (com.c3733.sdk), a sign-in and billing service that no registry serves.
package com.c3733.sdk.listener;

public interface OnPaymentListener {

    void paySuccess(PaymentInfo info);

    void payError(String msg);

    void payCancel();
}
