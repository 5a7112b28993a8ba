// Plain stand-in for an SDK (RongCloud IMLib), written from the app's callers: the conversation
// kinds the app names in its conversation-list Uris.
package io.rong.imlib.model;

import java.util.Locale;

public final class Conversation {
    private Conversation() {
    }

    public enum ConversationType {
        PRIVATE, GROUP, PUBLIC_SERVICE, APP_PUBLIC_SERVICE, SYSTEM;

        /** The Uri query parameter name of the kind, e.g. "private". */
        public String getName() {
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
