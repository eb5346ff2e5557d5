/*
 * Shows a web page in a ProgressWebview, loading the address from the "url" extra, and closes the
 * screen when the back button is tapped.
 */
package com.zaltabex.module_host.activity

import android.os.Bundle
import android.widget.ImageButton

import androidx.appcompat.app.AppCompatActivity

import com.zaltabex.libbasecoreui.widget.ProgressWebview
import com.zaltabex.module_host.R

class ArticleWebActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_article_web)
        // A missing extra becomes an empty string, so loadUrl never receives null.
        val url = intent.getStringExtra("url") ?: ""
        findViewById<ProgressWebview>(R.id.web).loadUrl(url)
        findViewById<ImageButton>(R.id.ib_back).setOnClickListener {
            finish()
        }
    }
}
