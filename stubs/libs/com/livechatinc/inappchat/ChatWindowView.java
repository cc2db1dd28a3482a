// Stand-in for the LiveChat in-app chat SDK (com.livechatinc.inappchat): the chat window.
// The chat runs on LiveChat's servers, which this build never contacts: the window initializes and
// shows, then reports that the chat cannot be reached; when the app does not handle that error the
// window shows it itself.
package com.livechatinc.inappchat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class ChatWindowView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView messageView;
    private ChatWindowConfiguration configuration;
    private ChatWindowEventsListener listener;
    private boolean initialized;

    public ChatWindowView(Context context) { this(context, null); }

    public ChatWindowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        messageView.setVisibility(GONE);
        addView(messageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setConfiguration(ChatWindowConfiguration configuration) { this.configuration = configuration; }

    public void setEventsListener(ChatWindowEventsListener listener) { this.listener = listener; }

    public void initialize() {
        if (initialized) return;
        initialized = true;
        handler.post(() -> {
            if (listener == null) return;
            if (configuration == null || configuration.getLicenceNumber() == null) {
                error(ChatWindowErrorType.InitialConfiguration, -1, "No chat configuration");
            } else {
                listener.onWindowInitialized();
            }
        });
    }

    public void showChatWindow() {
        setVisibility(VISIBLE);
        handler.post(() -> {
            if (listener != null) listener.onChatWindowVisibilityChanged(true);
            if (configuration != null && configuration.getLicenceNumber() != null) {
                error(ChatWindowErrorType.WebViewClient, -2, "The chat cannot be reached right now");
            }
        });
    }

    /**
     * This stub ignores its arguments and always returns false, so no file picker result is ever
     * taken, whereas the SDK's window takes the results of a picker it started.
     */
    public boolean onActivityResult_2(int requestCode, int resultCode, Intent data) {
        return false;
    }

    private void error(ChatWindowErrorType type, int code, String description) {
        boolean handled = listener != null && listener.onError(type, code, description);
        if (!handled) {
            messageView.setText(description);
            messageView.setVisibility(VISIBLE);
        }
    }
}
