/*
 * Robolectric tests of WebWrapperActivity, each starting it through start with an mUrl extra. With
 * openInnerBrowser set, the page loads in the screen's WebView with LogoutFromApp=1 and the saved
 * cityId appended, JavaScript and DOM storage on, no cache and MyWebChromeClient attached. Without
 * that extra, the URL goes to the system and the screen finishes.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.ixnozo.match3.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebWrapperActivityTest {

	/** Starts the screen as the host does, with mUrl and any other extras given. */
	private WebWrapperActivity start(Intent intent) {
		// The component must be set before building, and setup runs the lifecycle up to resume so
		// the load happens before assertions.
		intent.setClass(RuntimeEnvironment.getApplication(), WebWrapperActivity.class);
		return Robolectric.buildActivity(WebWrapperActivity.class, intent).setup().get();
	}

	private WebWrapperActivity startInner(String url) {
		// openInnerBrowser true selects the WebView path; outerBrowserGetsUrlAndScreenCloses omits
		// it.
		return start(new Intent().putExtra("mUrl", url).putExtra("openInnerBrowser", true));
	}

	@Test
	public void innerBrowserLoadsUrlWithSavedCityId() {
		// commit writes synchronously, so cityId is stored before the activity reads it.
		RuntimeEnvironment.getApplication().getSharedPreferences(Define.SETTING_INFOS, Context.MODE_PRIVATE)
				.edit().putString("cityId", "12").commit();
		String url = String.format(Define.URL_PRIVACYAGREEMENT, Define.HOST);
		WebView webView = startInner(url).findViewById(R.id.webView);

		ShadowWebView shadow = shadowOf(webView);
		// The format result already has a query, so parameters join with '&': cityId 12 gives url
		// + "&LogoutFromApp=1&cityId=12".
		assertEquals(url + "&LogoutFromApp=1&cityId=12", shadow.getLastLoadedUrl());
		assertTrue(webView.getSettings().getJavaScriptEnabled());
		assertTrue(webView.getSettings().getDomStorageEnabled());
		assertEquals(WebSettings.LOAD_NO_CACHE, webView.getSettings().getCacheMode());
		assertTrue(shadow.getWebChromeClient() instanceof MyWebChromeClient);
	}

	@Test
	public void linksStayInWebViewOrGoToSystem() {
		WebWrapperActivity activity = startInner(Define.HOST + "/m/help");
		WebView webView = activity.findViewById(R.id.webView);
		ShadowWebView shadow = shadowOf(webView);

		// True means the client handled the link itself, here by loading it in the same WebView.
		assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, Define.HOST + "/m/next"));
		assertEquals(Define.HOST + "/m/next", shadow.getLastLoadedUrl());

		assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, "tel:10086"));
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.parse("tel:10086"), started.getData());

		// A scheme that no installed app handles leaves the screen as it is.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		// checkActivities(true) makes unresolvable intents fail; the call still returns true, so
		// that failure stays inside the client.
		assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, "nohandler:open"));
	}

	@Test
	public void outerBrowserGetsUrlAndScreenCloses() {
		WebWrapperActivity activity = start(new Intent().putExtra("mUrl", Define.HOST + "/m/help"));

		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		// With no cityId saved, 0 is sent, and '?' opens the query since /m/help has none.
		assertEquals(Uri.parse(Define.HOST + "/m/help?LogoutFromApp=1&cityId=0"), started.getData());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backButtonClosesScreen() {
		WebWrapperActivity activity = startInner(Define.HOST + "/m/help");
		activity.findViewById(R.id.back).performClick();
		assertTrue(activity.isFinishing());
	}
}
