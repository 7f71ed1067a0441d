/*
 * Starts AgentWebActivity under Robolectric with a URL in the "key_Parames_1" extra. It then finds
 * the first WebView inside the layout_webview container and checks two things: the exact URL that
 * view last loaded, and that a JavaScript interface named "android" is registered on it.
 */
package com.meldevel.assemblechat.activity.func;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;


import com.meldevel.assemblechat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AgentWebActivityTest {

    @Test
    public void loadsTheUrlWithWhoAppendedIntoItsWebView() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgentWebActivity.class);
        intent.putExtra("key_Parames_1", "https://h5.shop.example/shop?id=7");
        // setup() drives the activity through create, start and resume, so the page load has been
        // requested before the assertions run.
        AgentWebActivity activity = Robolectric.buildActivity(AgentWebActivity.class, intent).setup().get();

        // The WebView may sit at any depth below layout_webview, so the container is searched
        // rather than cast.
        WebView webView = findWebView(activity.findViewById(R.id.layout_webview));
        assertNotNull(webView);
        // A url that already has a query gets "&who=0"; a page of the app's own shop host sees "android".
        assertEquals("https://h5.shop.example/shop?id=7&who=0", shadowOf(webView).getLastLoadedUrl());
        assertNotNull(shadowOf(webView).getJavascriptInterface("android"));
    }

    /**
     * Depth-first search in child order that returns the first WebView found, the given view
     * itself included. It returns null when the subtree holds none, which the caller's
     * assertNotNull then reports.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
