package org.cocos2dx.javascript;

import android.app.Activity;
import android.webkit.WebChromeClient;

/**
 * Chrome client of the WebView in WebWrapperActivity: with it set, the WebView shows the page's JavaScript dialogs.
 */
public class MyWebChromeClient extends WebChromeClient {
	/** Takes the activity that shows the WebView; nothing here needs it yet. */
	public MyWebChromeClient(Activity activity) {
	}
}
