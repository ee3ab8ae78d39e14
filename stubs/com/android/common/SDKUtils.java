// Ad SDK stand-in; the property "ad" picks what the viewer does:
// unset or "watched", "closed", "none".
package com.android.common;

public class SDKUtils {
    public interface IRewardVideoListener {
        void onRewardLoaded();
        void onReward();
        void onRewardClicked();
        void onRewardHidden();
        void onRewardLoadedFail();
    }

    public static void showRewardedVideo(IRewardVideoListener listener) {
        String ad = System.getProperty("ad", "watched");
        if (ad.equals("none")) {
            listener.onRewardLoadedFail();
            return;
        }
        listener.onRewardLoaded();
        if (ad.equals("watched")) {
            listener.onReward();
        }
        listener.onRewardHidden();
    }
}
