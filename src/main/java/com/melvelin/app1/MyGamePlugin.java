/*
 * Bridges Cordova JavaScript calls to native code: execute routes the action name either to
 * echoing a string back or to showing a rewarded video through SDKUtils. Each handled action
 * returns true so Cordova treats it as claimed, while the result arrives later through the same
 * CallbackContext. For playAd, the listener reports the outcome: success with 0 on reward, and an
 * error when the video is hidden or fails to load.
 */
package com.melvelin.app1;

import android.util.Log;
import android.widget.Toast;

import com.android.common.SDKUtils;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.json.JSONArray;
import org.json.JSONException;

public class MyGamePlugin extends CordovaPlugin {
    @Override
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {
        super.initialize(cordova, webView);
    }
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {

        if (action.equals("echo")) {
            // getString(0) throws JSONException if no first argument exists, and that propagates
            // out of execute.
            String message = args.getString(0);
            this.echo(message, callbackContext);
            return true;
        }else if (action.equals("playAd")) {
            this.playAd(callbackContext);
            return true;
        }
        // Returning false tells Cordova the action is not recognized.
        return false;
    }


    private void echo(String msg, CallbackContext callbackContext) {
        // Null or empty messages get an error callback instead of being echoed.
        if (msg != null && msg.length() > 0) {
            Log.w("MyPlugin","echo " + msg);
            callbackContext.success(msg);
        } else {
            callbackContext.error("Expected one non-empty string argument.");
        }
    }
    private void playAd(final CallbackContext callbackContext) {
        Log.w("MyPlugin","showRewardedVideo" );
        SDKUtils.showRewardedVideo(new SDKUtils.IRewardVideoListener() {
            @Override
            public void onRewardLoaded(){}

            @Override
            public void onReward() {
                callbackContext.success(0);
                Log.w("MyPlugin", "showRewardedVideo: onReward");
            }

            @Override
            public void onRewardClicked() {
            }

            @Override
            public void onRewardHidden() {
                callbackContext.error("onRewardHidden");
                Log.w("MyPlugin", "showRewardedVideo: onRewardHidden");
            }

            @Override
            public void onRewardLoadedFail() {
                // Shows a short toast to the user before reporting the load failure.
                Toast.makeText(cordova.getContext(), "广告播放失败", Toast.LENGTH_SHORT).show();
                callbackContext.error("onRewardLoadedFail");
                Log.w("MyPlugin", "showRewardedVideo: onRewardLoadedFail");
            }
        });
    }
}
