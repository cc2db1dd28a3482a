// Stand-in for the LiveChat in-app chat SDK (com.livechatinc.inappchat): attaches a full-screen chat window to an activity.
package com.livechatinc.inappchat;

import android.app.Activity;
import android.view.ViewGroup;

public final class ChatWindowUtils {
    private ChatWindowUtils() {}

    public static ChatWindowView createAndAttachChatWindowInstance(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        ChatWindowView view = new ChatWindowView(activity);
        view.setVisibility(ViewGroup.GONE);
        content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }
}
