package com.galbevex.chongqingpig.common.webview;

import android.webkit.WebChromeClient;

/**
 * The page screens' chrome client: the WebView's own handling of dialogs and progress.
 */
public class MyWebChromeClient extends WebChromeClient {
}
