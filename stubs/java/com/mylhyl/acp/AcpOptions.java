// Stand-in for Acp (com.mylhyl, not served by Maven): the permissions one request asks for.
package com.mylhyl.acp;

public class AcpOptions {
    private final String[] permissions;

    private AcpOptions(Builder builder) {
        this.permissions = builder.permissions;
    }

    public String[] getPermissions() {
        return permissions;
    }

    public static class Builder {
        private String[] permissions = new String[0];

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public AcpOptions build() {
            if (permissions == null || permissions.length == 0) {
                throw new IllegalArgumentException("no permission to request");
            }
            return new AcpOptions(this);
        }
    }
}
