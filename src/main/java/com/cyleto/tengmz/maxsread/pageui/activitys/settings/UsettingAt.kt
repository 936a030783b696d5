/*
 * Builds the settings screen. initView themes the layout for dark mode, decides whether bookshelf
 * sync is shown and started, binds the volume-key paging toggle to a saved preference, and fills
 * in the cache size and version. onResume reads the system notification permission each time the
 * screen returns, copies it into the checkbox and NetWorkApi.is_push, and sends any tap on that
 * checkbox to system settings. initStatusBar uses the same dark-theme check, so the layout margin
 * and the status bar styling stay in step.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.settings

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SPUtils
import com.gyf.immersionbar.ImmersionBar
import com.cyleto.tengmz.maxsread.BApp
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.binding.UsettingBinding
import com.cyleto.tengmz.maxsread.gather.entity.SysConfBean
import com.cyleto.tengmz.maxsread.gather.network.NetWorkApi
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.UserManager
import com.cyleto.tengmz.maxsread.mutils.utils.GlideCatchUtil
import com.cyleto.tengmz.maxsread.mutils.utils.OpenUtils
import com.cyleto.tengmz.maxsread.mvvm.base.BaseAt
import com.cyleto.tengmz.maxsread.pageui.bViews.TitleView
import com.cyleto.tengmz.maxsread.pageui.bViews.loading.CustomDg

class UsettingAt : BaseAt<UsettingBinding?, UsettingViewModel?>() {

    lateinit var dialog: CustomDg

    companion object Factory {
        fun start(context: Context) {
            context.startActivity(Intent(context, UsettingAt::class.java))
        }
    }

    override fun getPageType(): Int {
        return 2
    }

    override fun getPageName(): String {
        return "设置页面"
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.at_usetting
    }

    /**
     * setupViews runs before showVersion, and showVersion also fills the cache row, so both
     * description rows are set once per creation.
     */
    override fun initView() {
        super.initView()
        setupViews()
        showVersion()
    }

    fun setupViews() {
        if (OpenUtils.isDarkTheme()) {
            (findViewById<LinearLayout>(R.id.rootLayout)).setBackgroundResource(R.color._21272E)
            val titleView: TitleView = findViewById(R.id.titleView)
            titleView.setLeftSrc(R.drawable.ioc_login_back)
            titleView.setBackgroundColor(getResColor(R.color._2A313A))
            // The cast needs titleView's parent to be a LinearLayout, or it throws
            // ClassCastException. The dark status bar branch in initStatusBar does not use
            // fitsSystemWindows, so this margin is what keeps the title below the status bar.
            val titleViewLayoutParams = titleView.layoutParams as LinearLayout.LayoutParams
            titleViewLayoutParams.topMargin = BarUtils.getStatusBarHeight()
        }
        findViewById<TitleView>(R.id.titleView).setOnClickLeftListener { finish() }
        // INVISIBLE hides the version row's right-side view but keeps its space, so the row's
        // layout stays the same as the other rows.
        findViewById<UsettingsItemView>(R.id.versionItem).setRightVisiablity(View.INVISIBLE)
        if (UserManager.isPsdLogin()) {
            // Pay type 4 hides the bookshelf sync entry
            var appPayType = 1
            val sysInitBean = BApp.getInstance().getSysInitBean()
            if (sysInitBean != null) {
                val sysConf: SysConfBean? = sysInitBean.getXitong_peizhi()
                if (sysConf != null) {
                    appPayType = sysConf.getApp_pay_type()
                }
            }
            if (appPayType != 4) {
                findViewById<TextView>(R.id.syncBookshelfText).setVisibility(View.VISIBLE)
                // Sync starts as soon as the screen is built for these users, with no tap needed.
                OpenUtils.syncShuJia(null)
            } else {
                findViewById<TextView>(R.id.syncBookshelfText).setVisibility(View.GONE)
            }
        } else {
            findViewById<TextView>(R.id.syncBookshelfText).setVisibility(View.GONE)
        }
        // A missing preference reads as true, so volume-key paging is on until the user turns it
        // off.
        if (SPUtils.getInstance().getBoolean("volumePage", true)) {
            findViewById<CheckBox>(R.id.volumePageCheck).setChecked(true)
            findViewById<CheckBox>(R.id.volumePageCheck).setText("已打开")
        } else {
            findViewById<CheckBox>(R.id.volumePageCheck).setChecked(false)
            findViewById<CheckBox>(R.id.volumePageCheck).setText("已关闭")
        }
        // The listener is attached after the initial setChecked, so loading the saved state does
        // not write it back.
        findViewById<CheckBox>(R.id.volumePageCheck).setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            SPUtils.getInstance().put("volumePage", isChecked)
            findViewById<CheckBox>(R.id.volumePageCheck).setText(if (isChecked) "已打开" else "已关闭")
        }
    }

    override fun onResume() {
        super.onResume()
        // Removing the listener first stops the setChecked below from calling gotoSet, which would
        // otherwise open system settings on every resume.
        findViewById<CheckBox>(R.id.notificationCheck).setOnCheckedChangeListener(null)
        findViewById<CheckBox>(R.id.notificationCheck).setChecked(OpenUtils.isNotificationEnabled(this))
        NetWorkApi.is_push = if (findViewById<CheckBox>(R.id.notificationCheck).isChecked()) 1 else 0
        findViewById<CheckBox>(R.id.notificationCheck).setText(if (findViewById<CheckBox>(R.id.notificationCheck).isChecked()) "已打开" else "已关闭")
        // A tap changes the checkbox only on screen. The next onResume resets it to the real
        // permission state.
        findViewById<CheckBox>(R.id.notificationCheck).setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean -> OpenUtils.gotoSet(this) }
    }

    private fun showCacheSize() {
        val cacheSize = GlideCatchUtil.getInstance().getCacheSize()
        findViewById<UsettingsItemView>(R.id.cacheItem).setDesc(cacheSize)
    }

    @SuppressLint("SetTextI18n")
    fun showVersion() {
        showCacheSize()
        findViewById<UsettingsItemView>(R.id.versionItem).setDesc("v" + AppUtils.getAppVersionName())
    }

    /**
     * Both branches call reset() before applying colors, so no earlier ImmersionBar settings carry
     * over into this screen.
     */
    override fun initStatusBar() {
        if (OpenUtils.isDarkTheme()) {
            ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(false)
                .statusBarColor(R.color._2A313A)
                .init()
        } else {
            ImmersionBar.with(this)
                .reset()
                .navigationBarEnable(false)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init()
        }
    }
}
