/*
 * Sends GET requests to the video API and hands each result to a BaseCallBackListener through one
 * generic helper, request. getVideoList and getRealVideoPath only build the query parameters.
 * request tells the listener that work has started, fetches the JSON text, moves handling to the
 * main thread, and unwraps the envelope. When code is 200, the data member is turned into the
 * requested type. Any other code passes msg to onFailed, and a transport error passes its message.
 */
package com.zaltabex.libbasecoreui.videoapi;

import android.app.Activity;

import com.allen.library.RxHttpUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zaltabex.idiomppp.entity.VideoResponseListEntity;
import com.zaltabex.idiomppp.net.ApiUrl;
import com.zaltabex.libbasecoreui.listener.BaseCallBackListener;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The video API at ApiUrl.baseVideoUrl: a playlist's videos and a video's playable address. The
 * answers arrive on the main thread.
 */
public class VideoPlayList {

    /**
     * The numbers are sent as decimal strings, so type 2 and page size 20 become "2" and "20" next
     * to playListId.
     */
    public static void getVideoList(Activity activity, int videoType, String playListId, int pageSize, BaseCallBackListener<VideoResponseListEntity> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(videoType));
        params.put("playListId", playListId);
        params.put("pageSize", String.valueOf(pageSize));
        request("video/play_list", params, VideoResponseListEntity.class, listener);
    }

    /**
     * The data member is read as a plain String, which is the playable address of vid.
     */
    public static void getRealVideoPath(Activity activity, int videoType, String vid, BaseCallBackListener<String> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(videoType));
        params.put("vid", vid);
        request("video/real_url", params, String.class, listener);
    }

    /**
     * onHandlerStart runs at once on the caller's thread, before the request is sent, so the
     * listener can show its loading state first.
     */
    private static <T> void request(String path, Map<String, String> params, Class<T> type, BaseCallBackListener<T> listener) {
        listener.onHandlerStart();
        RxHttpUtils.getInstance().get(ApiUrl.baseVideoUrl + path, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> {
                    JsonObject body = JsonParser.parseString(json).getAsJsonObject();
                    // Only code 200 counts as success; every other code is reported as a failure
                    // with the body's msg text.
                    if (body.get("code").getAsInt() == 200) {
                        // A new Gson maps the data element onto type; with String.class, a JSON
                        // string becomes its text.
                        listener.onSuccess(new Gson().fromJson(body.get("data"), type));
                    } else {
                        listener.onFailed(body.get("msg").getAsString());
                    }
                }, error -> listener.onFailed(error.getMessage()));
    }
}
