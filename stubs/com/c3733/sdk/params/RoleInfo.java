// Stand-in for the channel SDK (com.c3733.sdk), a sign-in and billing service that no registry serves.
package com.c3733.sdk.params;

public class RoleInfo {

    public final String roleId;
    public final String roleName;
    public final String serverId;
    public final String serverName;
    public final long roleLevel;
    public final long extra;

    public RoleInfo(String roleId, String roleName, String serverId, String serverName, long roleLevel, long extra) {
        this.roleId = roleId;
        this.roleName = roleName;
        this.serverId = serverId;
        this.serverName = serverName;
        this.roleLevel = roleLevel;
        this.extra = extra;
    }
}
