/*
 * Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer, a video player, not
 * served): the one manager of the players on screen. Pausing, resuming and releasing go to every
 * player that was set up and not yet released.
 */
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class GSYVideoManager {
    private static final List<StandardGSYVideoPlayer> players = new ArrayList<>();

    public static void register(StandardGSYVideoPlayer player) {
        if (!players.contains(player)) players.add(player);
    }

    public static void onPause() {
        for (StandardGSYVideoPlayer p : players) p.onVideoPause();
    }

    public static void onResume() {
        for (StandardGSYVideoPlayer p : players) p.onVideoResume();
    }

    public static void releaseAllVideos() {
        for (StandardGSYVideoPlayer p : new ArrayList<>(players)) p.onVideoReset();
        players.clear();
    }
}
