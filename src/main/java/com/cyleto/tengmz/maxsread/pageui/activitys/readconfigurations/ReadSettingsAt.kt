/*
 * Provides the reading settings screen, where the user switches reading options on and off and
 * opens the pages that pick the font and the page-turn mode. Four toggle rows have their on/off
 * icons drawn once in initDatas. After that, each click flips the stored value through
 * SettingManager or ReadingManager and then redraws only that row. The font and flip mode rows are
 * refreshed in onResume, so a choice made on their own pages shows when the user comes back. The
 * row fields stay null until initView assigns them, and every use goes through a safe call.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.readconfigurations

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.binding.ReadConfigurationsBinding as AtReadConfigurationsBinding
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.FontManager
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.ReadingManager
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.SettingManager
import com.cyleto.tengmz.maxsread.mutils.utils.ToastUtils
import com.cyleto.tengmz.maxsread.mvvm.base.BaseAt
import com.cyleto.tengmz.maxsread.pageui.activitys.fontsets.FontSetsAt
import com.cyleto.tengmz.maxsread.pageui.activitys.readflipmodeselect.FlipModeActivity
import com.cyleto.tengmz.maxsread.pageui.activitys.settings.UsettingsItemView
import com.cyleto.tengmz.maxsread.pageui.bViews.TitleView

class ReadSettingsAt : BaseAt<AtReadConfigurationsBinding, ReadConfigurationViewModel>(), View.OnClickListener {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.at_read_configurations
    }

    override fun initVariableId(): Int {
        return 2
    }

    override fun isPageName(): String {
        return "阅读设置页面"
    }

    /**
     * Each row may be null if its id is not in the layout, and then its clicks and redraws are
     * skipped.
     */
    private var flipSv: UsettingsItemView? = null
    private var volumeFlipSv: UsettingsItemView? = null
    private var keepScreenOnSv: UsettingsItemView? = null
    private var fullScreenSv: UsettingsItemView? = null
    private var screenRotationSv: UsettingsItemView? = null
    private var fontSv: UsettingsItemView? = null
    private var titleView: TitleView? = null

    /**
     * Only the four toggle icons are drawn here, from stored state; the font and flip descriptions
     * are filled in by onResume.
     */
    fun initDatas() {
        setVolumeFlip()
        setFullScreen()
        setKeepScreenOn()
        setScreenRotation()
    }

    override fun initView() {
        flipSv = findViewById(R.id.sv_flip)
        volumeFlipSv = findViewById(R.id.sv_volume_flip)
        keepScreenOnSv = findViewById(R.id.vw_creenKeepOn)
        fullScreenSv = findViewById(R.id.sv_full_screen)
        screenRotationSv = findViewById(R.id.sv_screen_rotation)
        fontSv = findViewById(R.id.sv_font)
        titleView = findViewById(R.id.vw_title)
        flipSv?.setOnClickListener(this)
        volumeFlipSv?.setOnClickListener(this)
        keepScreenOnSv?.setOnClickListener(this)
        fullScreenSv?.setOnClickListener(this)
        screenRotationSv?.setOnClickListener(this)
        fontSv?.setOnClickListener(this)
        titleView?.setOnClickLeftListener { finish() }
    }

    override fun initData() {
        super.initData()
        initDatas()
    }

    override fun finish() {
        super.finish()
    }

    override fun initParam() {
        // Clears earlier bar settings, then asks for a white status bar with dark icons;
        // fitsSystemWindows keeps the content below the status bar.
        ImmersionBar.with(this)
            .reset()
            .navigationBarEnable(false)
            .statusBarColor(R.color.white)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .init()
    }

    override fun onClick(view: View?) {
        // A null view has no id to match, so it is ignored.
        if (view == null) return
        when (view.id) {
            R.id.sv_flip -> FlipModeActivity.invoke(this)
            R.id.sv_volume_flip -> {
                // Every toggle follows the same pattern: read the stored value, save its inverse,
                // then redraw the icon from the stored value.
                val flag = SettingManager.getInstance().isVolumeFlipEnable
                SettingManager.getInstance().saveVolumeFlipEnable(!flag)
                setVolumeFlip()
            }
            R.id.vw_creenKeepOn -> {
                ReadingManager.setKeepScreenOn(!ReadingManager.isKeepScreenOn())
                setKeepScreenOn()
            }
            R.id.sv_full_screen -> {
                val flag = SettingManager.getInstance().isFullScreenEnable
                // Only switching full screen on is blocked, and only in flip style 3, which
                // setFlipStyle labels as vertical scrolling. For example, with full screen off and
                // style 3, a toast is shown and nothing is saved; with full screen on, it can
                // still be switched off in any style.
                if (!flag && ReadingManager.getFlipStyle() == 3) {
                    // 当为滚动翻书模式的时候，不设置全屏显示
                    ToastUtils.showSingleLongToast("设置失败! 滚动翻书 不支持 全屏翻页")
                    return
                }
                SettingManager.getInstance().saveFullScreenEnable(!flag)
                setFullScreen()
            }
            R.id.sv_screen_rotation ->  {
                ReadingManager.setScreenRotationLock(!ReadingManager.isScreenRotationLock())
                setScreenRotation()
            }
            R.id.sv_font -> FontSetsAt.start(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, so changes made in FontSetsAt or FlipModeActivity
        // are picked up.
        setFont()
        setFlipStyle()
    }

    private fun setVolumeFlip(){
        // The open icon means the option is on; the close icon means it is off.
        if (SettingManager.getInstance().isVolumeFlipEnable)
        volumeFlipSv?.setRightSrc(R.drawable.ic_status_open)
        else
        volumeFlipSv?.setRightSrc(R.drawable.ic_status_close)
    }
    private fun setKeepScreenOn() {
        if (ReadingManager.isKeepScreenOn())
            keepScreenOnSv?.setRightSrc(R.drawable.ic_status_open)
        else
            keepScreenOnSv?.setRightSrc(R.drawable.ic_status_close)
    }
    private fun setFullScreen() {
        if (SettingManager.getInstance().isFullScreenEnable)
            fullScreenSv?.setRightSrc(R.drawable.ic_status_open)
        else
            fullScreenSv?.setRightSrc(R.drawable.ic_status_close)
    }
    private fun setScreenRotation() {
        if (ReadingManager.isScreenRotationLock())
            screenRotationSv?.setRightSrc(R.drawable.ic_status_open)
        else
            screenRotationSv?.setRightSrc(R.drawable.ic_status_close)
    }

    private fun setFont() {
        val path = FontManager.getCurrentFont()
        // The typeface and the font name are both set in the callback, so the row changes them
        // together once loadFont delivers the typeface.
        FontManager.loadFont(path) { typeface ->
            fontSv?.setDescTypeface(typeface)
            fontSv?.setDesc(FontManager.getName(path))
        }
    }

    private fun setFlipStyle(){
        // Maps 1 to newspaper, 2 to simulation, 3 to vertical scroll and 4 to vertical page
        // turning; any other value, including 0, shows no animation.
        if (ReadingManager.getFlipStyle()==1){
            flipSv?.setDesc("报纸")
        }else if (ReadingManager.getFlipStyle()==2){
            flipSv?.setDesc("仿真")
        }else if (ReadingManager.getFlipStyle()==3){
            flipSv?.setDesc("上下滚动")
        }else if (ReadingManager.getFlipStyle()==4){
            flipSv?.setDesc("上下翻页")
        }else{
            flipSv?.setDesc("无动画")
        }
    }

    companion object S {
        fun start(context: Activity?) {
            // A null activity means nothing is started; otherwise a plain intent opens this screen
            // on top of the caller.
            if (context != null) {
                val intent = Intent(context, ReadSettingsAt::class.java)
                context.startActivity(intent)
            }
        }
    }
}
