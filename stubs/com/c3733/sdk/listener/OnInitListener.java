// Stand-in for the channel SDK (com.c3733.sdk), a sign-in and billing service that no registry serves.
package com.c3733.sdk.listener;

public interface OnInitListener {

    void initSuccess();

    void initFailure(String msg);
}
