// Stand-in for the LiveChat in-app chat SDK (com.livechatinc.inappchat): licence, group and visitor of a chat.
package com.livechatinc.inappchat;

import java.util.HashMap;

public class ChatWindowConfiguration {
    private final String licenceNumber;
    private final String groupId;
    private final String visitorName;
    private final String visitorEmail;
    private final HashMap<String, String> customParams;

    public ChatWindowConfiguration(String licenceNumber, String groupId, String visitorName, String visitorEmail,
                                   HashMap<String, String> customParams) {
        this.licenceNumber = licenceNumber;
        this.groupId = groupId;
        this.visitorName = visitorName;
        this.visitorEmail = visitorEmail;
        this.customParams = customParams;
    }

    public String getLicenceNumber() { return licenceNumber; }

    public static class Builder {
        private String licenceNumber;
        private String groupId;
        private String visitorName;
        private String visitorEmail;

        public Builder setLicenceNumber(String licenceNumber) { this.licenceNumber = licenceNumber; return this; }

        public Builder setGroupId(String groupId) { this.groupId = groupId; return this; }

        public Builder setVisitorName(String visitorName) { this.visitorName = visitorName; return this; }

        public Builder setVisitorEmail(String visitorEmail) { this.visitorEmail = visitorEmail; return this; }

        public ChatWindowConfiguration build() {
            return new ChatWindowConfiguration(licenceNumber, groupId, visitorName, visitorEmail, null);
        }
    }
}
