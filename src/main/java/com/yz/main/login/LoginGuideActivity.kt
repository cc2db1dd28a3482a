/*
 * Shows a full-screen login prompt whose background image URL arrives as an Intent extra. It
 * leaves for MainActivity either straight away through the underlined "maybe later" text or,
 * through the sign button, after login. Every exit opens MainActivity, and both button paths also
 * tell it whether notifications are off.
 */
package com.yz.main.login

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.yz.base.extend.setUnderline
import com.yz.main.MainActivity
import com.yz.main.R
import com.yz.push.PushManager
import com.yz.router.providers.login

class LoginGuideActivity : AppCompatActivity() {
    private lateinit var backgroundImageView: AppCompatImageView
    private lateinit var signButton: AppCompatButton
    private lateinit var maybeLaterButton: AppCompatTextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        hideSystemUI()
        setContentView(R.layout.main_activity_login_guide)
        // Null if the extra is missing; WelcomeActivity fills it with the banner URL it has
        // already downloaded.
        val loginBackgroundUrl = intent?.getStringExtra("loginBackgroundUrl")

        backgroundImageView = findViewById(R.id.background_image_view)
        // Requests the image at the screen's full pixel width and height.
        Glide.with(this)
            .load(loginBackgroundUrl)
            .override(
                resources.displayMetrics.widthPixels,
                resources.displayMetrics.heightPixels
            )
            .into(backgroundImageView)

        signButton = findViewById(R.id.sign_button)

        maybeLaterButton = findViewById(R.id.maybe_later_button)
        maybeLaterButton.setUnderline()
        maybeLaterButton.setOnClickListener {
            enterMainActivity()
            finish()
        }
        signButton.setOnClickListener {
            // MainActivity is started only from the callback handed to login, and this screen then
            // finishes.
            login(this, true) {
                enterMainActivity()
                finish()
            }
        }
    }


    /**
     * Back also lands in MainActivity, but without the showNotificationDialog extra that
     * enterMainActivity adds.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, MainActivity::class.java))
        super.onBackPressed()
    }

    private fun hideSystemUI() {
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR) //隐藏状态栏和导航栏
            .navigationBarColor(android.R.color.transparent) // 设置导航栏为透明
            .autoNavigationBarDarkModeEnable(true) // 自动调整导航栏模式
            .fullScreen(true) // 全屏显示
            .init()
    }

    private fun enterMainActivity() {
        val mainIntent = Intent(this, MainActivity::class.java)
        // Passes true when notifications are disabled, under the same key WelcomeActivity uses.
        mainIntent.putExtra("showNotificationDialog", !PushManager.getInstance().areNotificationsEnabled())
        startActivity(mainIntent)
    }

}
