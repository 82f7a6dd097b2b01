/*
 * Shows a web page passed in the launching intent, either inside this activity's WebView or in an
 * outside app. onCreate reads the mUrl and mCanGoBack extras, then dispatch calls openUrl with an
 * empty method, which appends LogoutFromApp and the stored cityId to mUrl. The openInnerBrowser
 * extra picks the route; the outside route hands off the URL and finishes this activity.
 */
package org.cocos2dx.javascript;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import com.ixnozo.match3.R;

public class WebWrapperActivity extends FragmentActivity {
	
	public class shareInterface {
	}
	private WebView mWebView = null;

	protected String mUrlParameter = "";
	public String mUrl;
	public boolean mCanGoBack = false;

	private void dispatch() {
		openUrl("");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.webwrapper);

		// 获取传入的参数
		String title = getIntent().getExtras().getString("title");
		// openUrl calls contains on mUrl, so this extra must be present.
		mUrl = getIntent().getExtras().getString("mUrl");
		mCanGoBack = getIntent().getExtras().getBoolean("mCanGoBack");

		dispatch();
	}

	private void openUrl(String method) {
		String url = "";
		if (method.equals("")) {
			String querySeparator = "?";
			if (mUrl.contains("?")) {
				querySeparator = "&";
			}
			SharedPreferences pref = getSharedPreferences(Define.SETTING_INFOS, MODE_PRIVATE);
			// Falls back to "0" when the preference was never written.
			String cityId = pref.getString("cityId", "0");

			url = String.format("%s%sLogoutFromApp=1&cityId=%s", mUrl, querySeparator, cityId);
		} else {
			// Todo 添加method参数
			if(mCanGoBack){
				url += "&canGoBack=true";
			}

		}

		if (isOpenInnerBrowser()) {
			openInnerBrowser(url);
		} else {
			openOuterBrowser(url);
		}
	}

	private void openInnerBrowser(String url) {
		mWebView = findViewById(R.id.webView);

		WebSettings webSettings = mWebView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setDomStorageEnabled(true); // 启用DOM storage
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

		mWebView.loadUrl(url);
		mWebView.setWebChromeClient(new MyWebChromeClient(this));

		// 此方法可以在webview中跳转页面
		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Web links reload in this WebView, and other schemes go to whatever app handles
				// them; returning true stops the WebView from loading the link itself.
				if (url.startsWith("http:") || url.startsWith("https:")) {
					mWebView.loadUrl(url);
				} else {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					try {
						startActivity(intent);
					} catch (ActivityNotFoundException e) {
						// No installed app handles this scheme; the page stays as it is.
					}
				}

				return true;
			}
		});
	}

	protected void exit() {
		finish();
	}

	public void onClick(View view) {
		if (view.getId() == R.id.back) {
			finish();
		}
	}

	private void openOuterBrowser(String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(url));
		startActivity(intent);
		// Finishes right after the hand-off, so this activity does not stay on the back stack.
		finish();
	}

	private boolean isOpenInnerBrowser() {
		Intent intent = getIntent();
		// Without the extra, the outside browser is used.
		return intent.getBooleanExtra("openInnerBrowser", false);
	}

}
