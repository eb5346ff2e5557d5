/*
 * A single test run as a launcher. It turns the screen property into an explicit intent, builds
 * and sets up that activity with it, and idles the main looper. It then prints the visible texts
 * depth first and draws the decor view into an ARGB bitmap saved as PNG.
 */
package com.zaltabex.moduledev

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The app's start under Robolectric (README): the manifest's Application (as TestMyApplication,
 * against the backend stand-in), then the screen named by
 * -Dscreen (an activity's simple name or a route path; the launcher by default). Prints the
 * screen's visible texts and writes target/screen-NAME.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xxhdpi")
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("== backend stand-in at ${TestMyApplication.backend.url}")
        val screen = System.getProperty("screen").orEmpty()
        val intent = when {
            screen.startsWith("/") -> {
                // ARouter only asks for the activity to start; idling the looper lets that happen,
                // and the shadow application then hands back the recorded intent, or null if the
                // route opened nothing.
                ARouter.getInstance().build(screen).navigation()
                ShadowLooper.idleMainLooper()
                shadowOf(app).nextStartedActivity ?: error("no screen for the route $screen")
            }
            screen.isNotEmpty() -> {
                // Matching on "." + name means "MainActivity" picks com.x.MainActivity but not
                // com.x.OtherMainActivity; first throws if no activity matches.
                val activities = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
                Intent().setClassName(app, activities.first { it.name.endsWith(".$screen") }.name)
            }
            else -> app.packageManager.getLaunchIntentForPackage(app.packageName) ?: error("name a screen: -Dscreen=...")
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // The same intent is passed so that route extras reach the activity.
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        println("== ${type.simpleName}")
        printTexts(root)
        // The size comes from the laid-out decor view; the config's 360×720 dp at xxhdpi (3×)
        // makes a 1080×2160 pixel screen.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/screen-${type.simpleName}.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== ${png.absolutePath}")
    }

    private fun printTexts(view: View) {
        // isShown also requires every ancestor to be visible, so a hidden subtree is skipped
        // whole.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
