/*
 * Plays one video with the JZVideoPlayer library, using a title and a video path from the
 * launching intent's extras. initViews sets the top bar title and sets up the player. It uses the
 * given path, or a fixed fallback address when the path is empty, then shows a default thumbnail
 * and starts playback. onBackPressed lets the player handle back first. onPause releases all
 * videos and resets the library-wide orientation values.
 */
package com.galbevex.chongqingpig.ui.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.galbevex.chongqingpig.R;
import com.galbevex.chongqingpig.common.base.BaseActivity;

/**
 * @title: 播放视频
 */
public class VideoPlayActivity extends BaseActivity {

    @BindView(R.id.videoplayer)
    JZVideoPlayerStandard mVideoplayer;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Assumes the intent carries extras; a missing "videoPath" key gives null, which
        // TextUtils.isEmpty treats as empty, so the fallback address is used.
        String title = getIntent().getExtras().getString("title");
        String videoPath = getIntent().getExtras().getString("videoPath");
        initTopBarForLeft(true, title);
        if (!TextUtils.isEmpty(videoPath)){
            mVideoplayer.setUp(videoPath, 0, title);
        }else {
            mVideoplayer.setUp("http://videos.example/c6e3dc12a1154626b3476d9bf3bd7266/6b56c5f0dc31428083757a45764763b0-5287d2089db37e62345123a1be272f8b.mp4", 0, title);
        }
        Glide.with(this).load(R.mipmap.img_default).into(mVideoplayer.thumbImageView);
        mVideoplayer.startVideo();

        // These are static fields, so they apply to every player in the process: full screen in
        // landscape, normal mode in portrait.
        JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_play;
    }

    @Override
    public void onBackPressed() {
        // When backPress reports the press as handled by the player, the activity stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback stops whenever the screen leaves the foreground, and full screen goes back to
        // sensor orientation for other screens that use the player.
        JZVideoPlayer.releaseAllVideos();
        JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR;
        JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }
}
