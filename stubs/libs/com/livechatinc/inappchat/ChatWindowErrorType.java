// Stand-in for the LiveChat in-app chat SDK (com.livechatinc.inappchat): kinds of chat window error.
package com.livechatinc.inappchat;

public enum ChatWindowErrorType { InitialConfiguration, WebViewClient }
