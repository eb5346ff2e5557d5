package com.zaltabex.moduledev

import com.zaltabex.backend.BackendServer
import com.zaltabex.idiomppp.net.ApiUrl
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.libbasecoreui.utils.MmkvUtils

/**
 * The app as the tests and the start run it (Robolectric takes "Test" + the manifest's Application):
 * MyApplication with AppConfigInfo's base URLs and host and ApiUrl's video API pointed at the backend
 * stand-in, and the start's config fetch awaited, so each test begins with the stand-in's config.
 */
class TestMyApplication : MyApplication() {
    override fun initNormalSdk() {
        super.initNormalSdk()
        AppConfigInfo.BASE_RELEASE_URL = backend.url + "/api/v1/"
        AppConfigInfo.BASE_DEBUG_URL = backend.url + "/api/v1_test/"
        AppConfigInfo.HTTP_HOST = backend.host
        ApiUrl.baseVideoUrl = backend.url + "/api/v1/"
    }

    override fun onCreate() {
        super.onCreate()
        val end = System.currentTimeMillis() + 10_000
        while (MmkvUtils.get("SWITCH_CONFIG", "").isEmpty() && System.currentTimeMillis() < end) Thread.sleep(10)
    }

    companion object {
        val backend: BackendServer by lazy { BackendServer.start() }
    }
}
