/*
 * Backs the settings screen with data-binding commands that views run when clicked, and most of
 * them act directly on the clicked View. One command clears the Glide disk cache after a confirm
 * dialog. Another logs out through NetWorkApi. A third counts rapid taps on the user-id item to
 * reveal diagnostic text. The tap state in clickList and currentIndex lives in the view model, so
 * it carries over from one click to the next. Logout shows the loading dialog and blocks the
 * button before the request, then turns the button back on when the request ends.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.settings

import android.app.Activity
import android.app.Application
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SPUtils
import com.cyleto.tengmz.maxsread.BApp
import com.cyleto.tengmz.maxsread.gather.entity.OpenStatus
import com.cyleto.tengmz.maxsread.gather.entity.RegisterResp
import com.cyleto.tengmz.maxsread.gather.network.NetWorkApi
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.EventManager
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.UserManager
import com.cyleto.tengmz.maxsread.mutils.utils.DialogUtils
import com.cyleto.tengmz.maxsread.mutils.utils.GlideCatchUtil
import com.cyleto.tengmz.maxsread.mutils.utils.OpenUtils
import com.cyleto.tengmz.maxsread.mvvm.base.BaseModel
import com.cyleto.tengmz.maxsread.mvvm.base.BaseViewModel
import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand
import com.cyleto.tengmz.maxsread.m.network.callback.SimpleEasySubscriber
import com.cyleto.tengmz.maxsread.pageui.bViews.loading.CustomDg
import java.text.SimpleDateFormat

class UsettingViewModel(application: Application) : BaseViewModel<BaseModel>(application) {
    var selfView = ObservableField<String>("view")
    /**
     * Until the reveal fires, this equals clickList's size between clicks, so right after an add,
     * clickList[currentIndex] is the newest tap.
     */
    var currentIndex = 0 //当前点击的位置
    val clickList: ArrayList<Long> = ArrayList() //记录连续点击时间的集合
    val SHOW_TIME = 2000L //点击时间间隔时长
    var onAboutClickCommand: BindingCommand<View> = BindingCommand(command = { })

    var onBQSMClickCommand: BindingCommand<View> = BindingCommand(command = { view ->
        if (view.context is Activity) {
        }
    })
    var isThrottleFirst = true

    var onVersionCodeClickCommand: BindingCommand<View> = BindingCommand(command = { view ->
        if (view.context is Activity) {
        }
    })
    //隐藏隐私协议
    var viewPrivateProtocal: BindingCommand<View> = BindingCommand(command = { view ->
        OpenUtils.getAppPayType()
        view.visibility = View.GONE
    })
    //隐藏用户协议
    var viewUserProtocal: BindingCommand<View> = BindingCommand(command = { view ->
        OpenUtils.getAppPayType()
        view.visibility = View.GONE
    })
    var onYHXYClickCommand: BindingCommand<View> = BindingCommand(command = { view ->
        if (view.context is Activity) {
        }
    })

    var onHelpClickCommand: BindingCommand<View> = BindingCommand(command = { view ->
        if (view.context is Activity) {
        }
    })

    var onYSQXYClickCommand: BindingCommand<View> = BindingCommand(command = { view ->
        if (view.context is Activity) {
        }
    })
    /**
     * The confirm dialog opens only when the view's context is an Activity; otherwise the click
     * does nothing.
     */
    var onClearCatchClickCommand: BindingCommand<View> = BindingCommand(command = { view ->
        val context = view.context
        if (context is Activity) {
            DialogUtils.showCommonDialog(context,"提示","确认清除缓存？" , {
                    dialogInterface, which ->
                GlideCatchUtil.getInstance().cleanCatchDisk()
                // The item's description is refreshed with whatever size getCacheSize reports
                // right after the clean call.
                if (view is UsettingsItemView) {
                    view.setDesc(GlideCatchUtil.getInstance().getCacheSize())
                }
                ToastUtils.showShort("缓存已清理")
                dialogInterface.dismiss()
            })
        }
    })

    var onZXZHClickCommand: BindingCommand<View> = BindingCommand(command = { view ->
        view.context
    })

    //隐藏会员协议
    var viewVipProtocal: BindingCommand<View> = BindingCommand(command = { view ->
        OpenUtils.getAppPayType()
        view.visibility = View.GONE
    })
    lateinit var dialog: CustomDg


    /**
     * The button is made unclickable before the request so it cannot be pressed again; apiLogout
     * turns it back on from its error and finish callbacks.
     */
    var onLogoutClickCommand: BindingCommand<View> = BindingCommand(command = {
        showDialog()
        it.isClickable = false
        if (it is TextView) {
            apiLogout(it)
        }
    })

    var onUserIdClickCommand: BindingCommand<View> = BindingCommand(command = { view ->
        if (view is TextView) {
            clickList.add(System.currentTimeMillis()) //把每次点击时间记录到list中
            if (currentIndex > 4) { //点击次数足够时
                // From index 5 on, this compares the newest tap with the one four taps earlier, so
                // five taps must fall within SHOW_TIME. Example: taps at 0, 300, 600, 900, 1200
                // and 1500 ms give clickList[5] - clickList[1] = 1200 < 2000, so the info appears
                // on the sixth tap. Slower taps keep the list growing, and every later tap checks
                // its own window of five taps.
                if (clickList[currentIndex] - clickList[currentIndex - 4] < SHOW_TIME) { //开始计算并比较时间差
                    var endTime = BApp.getInstance().freeTime.toString()
                    // Values above 100000000 are treated as epoch seconds and multiplied by 1000
                    // for the millisecond formatter. Smaller values are shown as the raw number.
                    if (BApp.getInstance().freeTime > 100000000L) {
                        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        endTime = formatter.format(BApp.getInstance().freeTime * 1000)
                    }
                    val realEndTime = SPUtils.getInstance().getLong("readStartAd")

                    var realEndTimeStr = ""
                    // The stored value is compared with currentTimeMillis, so it is a millisecond
                    // timestamp. It is formatted only while it is still in the future; otherwise
                    // the line stays empty.
                    if (realEndTime >= System.currentTimeMillis()) {
                        val formatter1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        realEndTimeStr = formatter1.format(realEndTime)
                    }

                    // The stored real read time is divided by 1000 using integer division, so
                    // 45900 shows as 45.
                    var str: String = "用户id：" + UserManager.getUid() +
                            "  \nappId：" + OpenUtils.AppID +
                            "  \n设备号：" + NetWorkApi.getDeviceId() +
                            "\n渠道标识：" + (BApp.getInstance().channel) +
                            "  \n版本号：" + AppUtils.getAppVersionCode() +
                            "  \n系统版本：" + Build.VERSION.RELEASE +
                            "\napp类型：" + BApp.getInstance().getSysInitBean()?.getXitong_peizhi()?.getApp_pay_type() +
                            "\n剩余广告时长：" +
                            endTime +
                            "\n初始化：" +
                            OpenUtils.appInitInfo +
                            "\n阅读开始免时长：" +
                            realEndTimeStr +
                            "\n真实开始阅读免广告剩余时长/秒" +
                            (OpenUtils.checkOpenStatus(OpenStatus.REAL_READTIME)) + "：" +
                            ((SPUtils.getInstance().getInt("readStartAdRealReadTime")/1000)) +
                            " \n" +
                            "BuildConfig：false"
                    view.setText(str)
                    clickList.clear() //清空集合
                    currentIndex = 0 //置位
                    // Clearing the click listener stops later taps on this view from reaching it,
                    // so the revealed text stays in place.
                    view.setOnClickListener(null) //解除点击监听
                }
            }
            currentIndex++ //每次点击自增1
            if (currentIndex > 500) {
                // After more than 500 taps without a reveal, the tap history is dropped so the
                // list cannot keep growing.
                clickList.clear()
                currentIndex = 0
            }
        }
    })


    fun apiLogout(textView: TextView) {
        showDialog()
        // The subscriber reports failures through onError and the outcome through onFinish. Only
        // onFinish dismisses the loading dialog.
        NetWorkApi.getInstance().logout().subscribe(object : SimpleEasySubscriber<RegisterResp>() {
            override fun getClassType(): Class<RegisterResp> {
                return RegisterResp::class.java
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                // Turns the button back on so the user can retry after a failed request.
                textView.isClickable = true
                ToastUtils.showShort("退出失败")
            }

            override fun onFinish(success: Boolean, data: RegisterResp?, e: Throwable?) {
                super.onFinish(success, data, e)
                dismissDialog()
                // A successful logout still passes the login_info from the response to userLogin.
                // It then posts a login event with true and reloads the cost chapters.
                if (OpenUtils.isSuccess(data?.code)) {
                    val tokenBean = data?.result?.login_info
                    UserManager.userLogin(tokenBean)
                    EventManager.postLoginEvent(true)

                    data?.result?.login_info?.token
                    ToastUtils.showShort("退出登录")
                    OpenUtils.apiGetCostChapters()
                } else {
                    ToastUtils.showShort(data?.message)
                }
                // On success the logout button is hidden. On failure it stays visible and becomes
                // clickable again.
                textView.visibility = (if (OpenUtils.isSuccess(data?.code)) View.GONE else View.VISIBLE)
                textView.isClickable = true
            }
        })
    }

}
