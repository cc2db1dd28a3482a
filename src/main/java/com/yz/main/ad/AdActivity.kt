/*
 * Full-screen ad shown before MainActivity. It loads the image named by the adImageUrl extra and
 * parses the targetUrl extra as JSON into a DynamicURL. It then counts down three seconds before
 * opening MainActivity and finishing. Tapping the image, when a target was parsed, opens
 * MainActivity and then the dynamic link. The skip text goes through onBackPressed, which also
 * starts MainActivity.
 */
package com.yz.main.ad

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.yz.common.link.DynamicLink
import com.yz.main.MainActivity
import com.yz.main.R
import com.yz.network.moshi.MoshiUtil
import com.yz.network.moshi.TypeToken
import com.yz.router.bean.DynamicURL
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 隐藏状态栏和导航栏
        hideSystemUI()
        setContentView(R.layout.main_activity_ad)
        val imageView = findViewById<AppCompatImageView>(R.id.ad_image_view)
        val adImageUrl = intent?.getStringExtra("adImageUrl")
        Glide.with(this).load(adImageUrl)
            .override(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)
            .into(imageView)
        val targetUrl = intent?.getStringExtra("targetUrl")
        val dynamicURL: DynamicURL? = targetUrl?.let {
            MoshiUtil.moshiBuild.adapter<DynamicURL>(object : TypeToken<DynamicURL>() {}.type).fromJson(it)
        }
        // A missing extra or a JSON null leaves dynamicURL null, and then the image gets no click
        // handler.
        dynamicURL?.let {
            imageView.setOnClickListener {
                startActivity(Intent(this,MainActivity::class.java))
                // MainActivity is started before the link is opened, so the link's screen is
                // launched after it.
                DynamicLink.open(dynamicURL)
                finish()
            }
        }
        val skipButton = findViewById<AppCompatTextView>(R.id.skip_button)
        skipButton.setOnClickListener {
            onBackPressed()
        }
        lifecycleScope.launch {
            // Shows SKIP 3S, SKIP 2S, SKIP 1S one second apart. lifecycleScope cancels this loop
            // when the activity is destroyed, so it stops once a skip or tap has finished the
            // activity.
            for (i in 3 downTo 1) {
                skipButton.text = "SKIP ${i}S"
                delay(1000)
            }
            startActivity(Intent(this@AdActivity,MainActivity::class.java))
            finish()
        }
    }

    override fun onBackPressed() {
        startActivity(Intent(this,MainActivity::class.java))
        // super finishes the activity after MainActivity has been started.
        super.onBackPressed()
    }

    private fun hideSystemUI() {
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR) // 隐藏状态栏和导航栏
            .navigationBarColor(android.R.color.transparent) // 设置导航栏透明
            .autoNavigationBarDarkModeEnable(true) // 自动导航栏字体颜色
            .fullScreen(true) // 全屏显示
            .init()
    }
}
