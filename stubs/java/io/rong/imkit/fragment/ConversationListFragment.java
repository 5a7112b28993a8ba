// Plain stand-in for an SDK (RongCloud IMKit), written from the app's callers: the list of
// conversations (a note that there is no chat service here).
package io.rong.imkit.fragment;

public class ConversationListFragment extends UriFragment {
}
