// Stand-in for the channel SDK (com.c3733.sdk), a sign-in and billing service that no registry serves.
package com.c3733.sdk.params;

public class PayParams {

    public final String roleId;
    public final double amount;
    public final String serverId;
    public final String productName;
    public final String productDesc;
    public final String extend;

    public PayParams(String roleId, double amount, String serverId, String productName, String productDesc, String extend) {
        this.roleId = roleId;
        this.amount = amount;
        this.serverId = serverId;
        this.productName = productName;
        this.productDesc = productDesc;
        this.extend = extend;
    }
}
