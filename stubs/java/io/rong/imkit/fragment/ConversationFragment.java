// Plain stand-in for an SDK (RongCloud IMKit), written from the app's callers: the chat page of
// one conversation (a note that there is no chat service here).
package io.rong.imkit.fragment;

public class ConversationFragment extends UriFragment {
}
