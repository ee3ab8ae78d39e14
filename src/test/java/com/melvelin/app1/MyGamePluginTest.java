/*
 * Runs MyGamePlugin actions through a real Cordova PluginManager under Robolectric and checks the
 * text of each answer the plugin sends back. The exec helper loads the plugin list from the app's
 * config.xml, turns every sendPluginResult into "status: message" text, and the tests compare that
 * text; playAd also sets the "ad" system property to choose what SDKUtils.showRewardedVideo
 * reports.
 */
package com.melvelin.app1;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.Xml;

import java.io.FileReader;

import org.apache.cordova.ConfigXmlParser;
import org.apache.cordova.CordovaInterfaceImpl;
import org.apache.cordova.CordovaWebViewImpl;
import org.apache.cordova.PluginManager;
import org.apache.cordova.PluginResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class MyGamePluginTest {
    // Does Cordova's part of cordova.exec and returns every answer that the call sent.
    static String exec(String action, String args) throws Exception {
        StringBuilder answers = new StringBuilder();
        XmlPullParser xml = Xml.newPullParser();
        // The relative path resolves against the working directory, so the test must run from the
        // module root.
        xml.setInput(new FileReader("src/main/res/xml/config.xml"));
        ConfigXmlParser config = new ConfigXmlParser();
        config.parse(xml);
        CordovaWebViewImpl webView = new CordovaWebViewImpl(null) {
            @Override
            public void sendPluginResult(PluginResult result, String callbackId) {
                // The status indexes the message names, so OK gives "OK"; the message is
                // JSON-encoded, which is why strings arrive quoted, as in "hello" becoming
                // "\"hello\"".
                answers.append(PluginResult.StatusMessages[result.getStatus()] + ": " + result.getMessage());
            }
        };
        CordovaInterfaceImpl cordova = new CordovaInterfaceImpl(null) {
            @Override
            public Context getContext() {
                return RuntimeEnvironment.getApplication();
            }
        };
        // A call that answers more than once appends each answer in order.
        new PluginManager(webView, cordova, config.getPluginEntries()).exec("MyGamePlugin", action, "1", args);
        return answers.toString();
    }

    @Test
    public void echo() throws Exception {
        assertEquals("OK: \"hello\"", exec("echo", "[\"hello\"]"));
        assertEquals("Error: \"Expected one non-empty string argument.\"", exec("echo", "[\"\"]"));
        assertEquals("JSON error: \"JSON error\"", exec("echo", "[]"));
        assertEquals("Invalid action: \"Invalid action\"", exec("echoes", "[\"hello\"]"));
    }

    @Test
    public void playAd() throws Exception {
        try {
            // With the property unset, SDKUtils behaves as "watched".
            assertEquals("OK: 0", exec("playAd", "[]"));
            System.setProperty("ad", "closed");
            assertEquals("Error: \"onRewardHidden\"", exec("playAd", "[]"));
            System.setProperty("ad", "none");
            assertEquals("Error: \"onRewardLoadedFail\"", exec("playAd", "[]"));
            assertEquals("广告播放失败", ShadowToast.getTextOfLatestToast());
        } finally {
            // Clearing the property keeps later tests on the default "watched" path even when an
            // assertion fails.
            System.clearProperty("ad");
        }
    }
}
