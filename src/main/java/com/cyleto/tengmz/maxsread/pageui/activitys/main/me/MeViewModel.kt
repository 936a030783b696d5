/*
 * Backs the "me" tab screen with data-bound state: user identity, coin balance, VIP and ad-free
 * status, invite count, and the visibility of optional menu entries. User data arrives by two
 * routes. On create, refreshUserInfo fills the fields from the locally cached user. On resume,
 * loadUserInfo asks the server, logging in first when there is no token, and after a success the
 * cache is saved before refreshUserInfo runs again. The binding commands are built in init; the
 * View-consuming ones are invoked with a view from the layout and set that view's visibility from
 * OpenUtils open-status switches.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.main.me

import com.cyleto.tengmz.maxsread.pageui.activitys.main.me.RefreshCallback
import android.app.Activity
import android.app.Application
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.SPUtils
import com.cyleto.tengmz.maxsread.BApp
import com.cyleto.tengmz.maxsread.gather.entity.InviteCodeResp
import com.cyleto.tengmz.maxsread.gather.entity.LoginInOrOutEvent
import com.cyleto.tengmz.maxsread.gather.entity.OpenStatus
import com.cyleto.tengmz.maxsread.gather.entity.RegisterResp
import com.cyleto.tengmz.maxsread.gather.entity.UserInfoResp
import com.cyleto.tengmz.maxsread.gather.network.NetWorkApi
import com.cyleto.tengmz.maxsread.m.network.callback.SimpleEasySubscriber
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.EventManager
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.ReadingManager
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.UserManager
import com.cyleto.tengmz.maxsread.mutils.utils.DialogUtils
import com.cyleto.tengmz.maxsread.mutils.utils.GlideCatchUtil
import com.cyleto.tengmz.maxsread.mutils.utils.OpenUtils
import com.cyleto.tengmz.maxsread.mvvm.base.BaseModel
import com.cyleto.tengmz.maxsread.mvvm.base.BaseViewModel
import com.cyleto.tengmz.maxsread.core.binding.command.BindingAction
import com.cyleto.tengmz.maxsread.core.binding.command.BindingCommand
import com.cyleto.tengmz.maxsread.core.binding.command.BindingConsumer
import com.cyleto.tengmz.maxsread.core.rxbus.EventBus as RxBus
import com.cyleto.tengmz.maxsread.pageui.activitys.bookreadcache.BookReadCacheManageAt
import com.cyleto.tengmz.maxsread.pageui.activitys.readhistory.ReadHistoryAt
import com.cyleto.tengmz.maxsread.pageui.activitys.settings.UsettingAt
import com.cyleto.tengmz.maxsread.pageui.activitys.ufeedback.FeedUbackAt
import io.reactivex.annotations.NonNull

/**
 * Extends BaseViewModel, which supplies startActivity and the onCreate and onResume hooks used
 * below.
 */
class MeViewModel(@NonNull application: Application) : BaseViewModel<BaseModel>(application) {
    var initGame: Boolean = false
    /**
     * Set to true only when the stored login info has login_type 2; any other value gives false.
     */
    var vip: ObservableField<Boolean> = ObservableField(false)
    /**
     * Holds a View visibility constant: VISIBLE only when the cached coin count is above 1000000,
     * otherwise GONE.
     */
    var coinVisibility: ObservableField<Int> = ObservableField(View.GONE)
    /**
     * Starts with no value, so it reads null until refreshUserInfo sets it from BApp.isVip.
     */
    var vipTag: ObservableField<Boolean> = ObservableField()
    /**
     * Written as the text "ID: 100" followed by the user id; for user_id 42 it shows "ID: 10042".
     */
    var userId: ObservableField<String> = ObservableField("")
    /**
     * Holds one of two fixed texts, chosen in refreshUserInfo from the app's free-ad end time.
     */
    var rewardAdStatus: ObservableField<String> = ObservableField("")
    /**
     * Stays at its previous value, initially empty, whenever the invite response has no result.
     */
    var inviteText: ObservableField<String> = ObservableField("")
    var userAccount: ObservableField<String> = ObservableField("")
    var vipExpire: ObservableField<String> = ObservableField("")
    /**
     * Either the fixed "永久VIP" label or the coin balance text, never both.
     */
    var coinText: ObservableField<String> = ObservableField()
    /**
     * Mirrors the cached user object so that bindings can read any of its fields directly.
     */
    var userInfo: ObservableField<UserInfoResp.UserInfo> = ObservableField()
    /**
     * Routes onRefresh to refreshRewardAdStatus.
     */
    private var refreshCallback: RefreshCallback = object : RefreshCallback() {
        override fun onRefresh() {
            refreshRewardAdStatus()
        }
    }
    var initCommand: BindingCommand<Any> = BindingCommand(BindingAction {
        if (SPUtils.getInstance().contains("xw_appid")) {
            SPUtils.getInstance().contains("xw_appsecret")
        }
    })
    /**
     * Declared without initialisers; every command from here to viewSettings is assigned in the
     * init block.
     */
    var commandHistory: BindingCommand<Any>
    var commandAudioHistory: BindingCommand<Any>
    var commandBookCache: BindingCommand<Any>
    var commandOrder: BindingCommand<Any>
    var commandSet: BindingCommand<Any>
    var commandPrefs: BindingCommand<Any>
    var commandFeedback: BindingCommand<Any>
    var commandLogin: BindingCommand<Any>
    var commandShareDg: BindingCommand<Any>
    var selfView: ObservableField<String> = ObservableField("view")
    var commandReadHistory: BindingCommand<View>
    var commandCodeDg: BindingCommand<View>
    var commandPraiseDg: BindingCommand<View>
    var commandQQGroup: BindingCommand<View>
    var viewXWGame: BindingCommand<View>
    var viewCoin: BindingCommand<View>
    var viewOrder: BindingCommand<View>
    var viewVip: BindingCommand<View>
    var viewVip2: BindingCommand<View>
    var viewCode: BindingCommand<View>
    var viewShare: BindingCommand<View>
    var viewPraise: BindingCommand<View>
    var viewCache: BindingCommand<View>
    var viewSettings: BindingCommand<View>

    /**
     * Runs on every resume, so the user info and invite count are fetched again each time the
     * screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        loadUserInfo()
        loadInviteCode()
    }

    /**
     * Fills the fields from the cached user at once, so the screen has content before
     * loadUserInfo's request returns.
     */
    override fun onCreate() {
        super.onCreate()
        refreshUserInfo()
    }

    /**
     * Kotlin runs initialisers in declaration order, so this block executes after the property
     * initialisers above and sets each command exactly once.
     */
    init {
        commandHistory = BindingCommand(BindingAction { navigateReadHistory(this) })
        commandAudioHistory = BindingCommand(BindingAction {
        })
        commandBookCache = BindingCommand(BindingAction { navigateBookCache(this) })
        commandOrder = BindingCommand(BindingAction {
        })
        commandSet = BindingCommand(BindingAction { navigateSettings(this) })
        commandPrefs = BindingCommand(BindingAction { checkPayType() })
        commandFeedback = BindingCommand(BindingAction { navigateFeedback(this) })
        commandLogin = BindingCommand(BindingAction {
        })
        commandShareDg = BindingCommand(BindingAction {
        })
        commandReadHistory = BindingCommand(BindingConsumer { view -> navigateHistoryView(this, view) })
        // Uses the clicked view's context to show the invite-code dialog.
        commandCodeDg = BindingCommand(BindingConsumer { view -> DialogUtils.showInviteCode(view.context)
        })
        commandPraiseDg = BindingCommand(BindingConsumer { view -> showPraiseDialog(view) })
        commandQQGroup = BindingCommand(BindingConsumer { view ->
        })
        // The viewXWGame through viewSettings commands take the bound view itself and set its
        // visibility or its content, rather than responding to a click.
        viewXWGame = BindingCommand(BindingConsumer { view -> updateXWGameVisibility(view) })
        viewCoin = BindingCommand(BindingConsumer { view -> updateCoinVisibility(view) })
        viewOrder = BindingCommand(BindingConsumer { view -> updateOrderVisibility(view) })
        viewVip = BindingCommand(BindingConsumer { view -> updateVipVisibility(view) })
        viewVip2 = BindingCommand(BindingConsumer { view -> updateVipVisibility2(view) })
        viewCode = BindingCommand(BindingConsumer { view -> updateInviteVisibility(view) })
        viewShare = BindingCommand(BindingConsumer { view -> updateShareVisibility(view) })
        viewPraise = BindingCommand(BindingConsumer { view -> updateStoreVisibility(view) })
        viewCache = BindingCommand(BindingConsumer { view -> updateCacheSize(view) })
        viewSettings = BindingCommand(BindingConsumer { view -> checkActivityContext(view) })
    }

    /**
     * Fires the request and returns at once; inviteText is filled asynchronously when the
     * subscriber succeeds.
     */
    fun loadInviteCode() {
        NetWorkApi.getInstance().getInviteCode()
            .subscribe(object : SimpleEasySubscriber<InviteCodeResp>() {
                override fun onSuccess(inviteCodeResp: InviteCodeResp) {
                    super.onSuccess(inviteCodeResp)
                    // result is nullable, so the text is only rebuilt when the server returned
                    // one; the !! that follows relies on this check.
                    if (inviteCodeResp.result != null) {
                        inviteText.set("已推广" + inviteCodeResp.result!!.invite_num + "人")
                    }
                }

                override fun onFinish(isSuccess: Boolean, t: InviteCodeResp?, e: Throwable?) {
                    super.onFinish(isSuccess, t, e)
                }

                // The subscriber uses this class to parse the response body.
                override fun getClassType(): Class<InviteCodeResp> {
                    return InviteCodeResp::class.java
                }
            })
    }

    /**
     * Reads only local state (ReadingManager, UserManager and BApp), so it shows whatever was most
     * recently saved and makes no request.
     */
    fun refreshUserInfo() {
        vip.set(ReadingManager.getLoginInfo().login_type == 2)

        val userInfo = UserManager.getUserInfo()
        this.userInfo.set(userInfo)
        // Passes the user's picture to EventManager.postAccChangeEvent before the remaining fields
        // are updated.
        EventManager.postAccChangeEvent(userInfo.pic)

        userId.set("ID: 100" + userInfo.user_id)
        userAccount.set("账号:" + userInfo.account)
        // Copies the coin count into the app-wide BApp instance as a Long, so other screens see
        // the same balance.
        BApp.getInstance().setCoin(userInfo.coin.toLong())
        // The end time is compared with the current time in seconds (milliseconds divided by
        // 1000). An end time of 0 or an earlier time gives the "not enjoying" text.
        rewardAdStatus.set(if (BApp.getInstance().getFreeAdEndTime() > System.currentTimeMillis() / 1000 && BApp.getInstance()
                .getFreeAdEndTime() > 0L
        ) "已享受免广告特权" else "暂未享受免广告特权")
        // The comparison is strict: a coin count of exactly 1000000 still takes the else branch
        // and shows the numeric balance.
        if (userInfo.coin > 1000000) {
            coinVisibility.set(View.VISIBLE)
            coinText.set("永久VIP")
        } else {
            coinVisibility.set(View.GONE)
            coinText.set("我的书币：" + userInfo.coin)
        }
        // Updates the global BApp.isVip flag as well as this screen, using is_vip == 1 as the only
        // VIP value.
        BApp.isVip = userInfo.is_vip == 1
        if (BApp.isVip) {
            vipTag.set(true)
            // The safe-call chain sets null if the system init bean or its user info is absent.
            vipExpire.set(BApp.getInstance().getSysInitBean()?.yonghu_info?.vip_expire)
        } else {
            vipTag.set(false)
            // Non-VIP users see the ad-free hint only when OpenUtils.tmp_mine equals "4";
            // otherwise the expiry text is cleared.
            if ("4" == OpenUtils.tmp_mine) {
                vipExpire.set("会员全场免广告")
            } else {
                vipExpire.set("")
            }
        }
    }

    /**
     * Sends a login request with an empty parameter map and acts only on a response that
     * OpenUtils.isSuccess accepts; failures are ignored.
     */
    fun login2() {
        NetWorkApi.getInstance().login(HashMap<String?, String?>())
            .subscribe(object : SimpleEasySubscriber<RegisterResp>() {
                override fun onSuccess(registerResp: RegisterResp) {
                    if (OpenUtils.isSuccess(registerResp.code)) {
                        // The login info and user info are stored before refreshUserInfo, because
                        // that method reads both back from the managers.
                        UserManager.userLogin(registerResp.result?.login_info)
                        // Broadcasts a LoginInOrOutEvent(true) on the RxBus, then saves the user
                        // info.
                        RxBus.getDefault().post(LoginInOrOutEvent(true))
                        UserManager.saveUserInfo(registerResp.result?.user_info)
                        refreshUserInfo()
                    }
                }

                override fun getClassType(): Class<RegisterResp> {
                    return RegisterResp::class.java
                }
            })
    }

    /**
     * With no stored token it logs in instead of requesting the user info, and login2 then
     * refreshes the screen itself.
     */
    fun loadUserInfo() {
        if (TextUtils.isEmpty(ReadingManager.getUserToken())) {
            login2()
        } else {
            NetWorkApi.getInstance().getUserInfo()
                .subscribe(object : SimpleEasySubscriber<UserInfoResp>() {
                    override fun onSuccess(resp: UserInfoResp) {
                        // Only a successful code with a non-null result replaces the cached user;
                        // a success with no result leaves the screen unchanged.
                        if (OpenUtils.isSuccess(resp.code)) {
                            val result = resp.result
                            if (result != null) {
                                UserManager.saveUserInfo(result)
                                refreshUserInfo()
                            }
                        } else {
                            // A failure code of 3000 triggers a new login; every other failure
                            // code is ignored.
                            if (resp.code == 3000) {
                                login2()
                            }
                        }
                    }

                    override fun getClassType(): Class<UserInfoResp> {
                        return UserInfoResp::class.java
                    }
                })
        }
    }

    fun refreshRewardAdStatus() {
    }

    private fun navigateBookCache(viewModel: MeViewModel) {
        viewModel.startActivity(BookReadCacheManageAt::class.java)
    }

    private fun navigateFeedback(viewModel: MeViewModel) {
        viewModel.startActivity(FeedUbackAt::class.java)
    }

    private fun navigateReadHistory(viewModel: MeViewModel) {
        viewModel.startActivity(ReadHistoryAt::class.java)
    }

    /**
     * Only users whose login_type is 1 reach the system config lookup; any other login type
     * returns at once.
     */
    private fun checkPayType() {
        if (ReadingManager.getLoginInfo().login_type == 1) {
            val sysInitBean = BApp.getInstance().getSysInitBean()
            // the pay type is read, nothing is opened for it
            sysInitBean?.xitong_peizhi?.app_pay_type
        }
    }

    private fun showPraiseDialog(view: View?) {
        // Uses !!, so a null view throws NullPointerException before any dialog is shown.
        val context = view!!.getContext()
        DialogUtils.showPraiseDialog(context)
    }

    /**
     * Only a MeItemView gets the cache size as its description; any other view type is left
     * untouched.
     */
    private fun updateCacheSize(view: View?) {
        if (view is MeItemView) {
            view.setDesc(GlideCatchUtil.getInstance().cacheApkSize)
        }
    }

    private fun navigateSettings(viewModel: MeViewModel) {
        viewModel.startActivity(UsettingAt::class.java)
    }

    /**
     * This and the visibility updaters below require a non-null view (because of !!) and show it
     * only when OpenUtils reports its feature as open.
     */
    private fun updateInviteVisibility(view: View?) {
        view!!.setVisibility(if (OpenUtils.checkOpenStatus(OpenStatus.INVITE)) View.VISIBLE else View.GONE)
    }

    private fun navigateHistoryView(viewModel: MeViewModel, view: View?) {
        viewModel.startActivity(ReadHistoryAt::class.java)
    }

    private fun updateCoinVisibility(view: View?) {
        OpenUtils.checkOpenStatus(OpenStatus.MINE_COIN)
        // the coin entry stays hidden whatever the open status says
        view!!.setVisibility(View.GONE)
    }

    private fun updateOrderVisibility(view: View?) {
        view!!.setVisibility(if (OpenUtils.checkOpenStatus(OpenStatus.ORDER)) View.VISIBLE else View.GONE)
    }

    /**
     * Unlike the other updaters, this one depends on whether a store channel exists rather than on
     * an OpenStatus switch.
     */
    private fun updateStoreVisibility(view: View?) {
        view!!.setVisibility(if (OpenUtils.isStoreChannelExist()) View.VISIBLE else View.GONE)
    }

    private fun updateShareVisibility(view: View?) {
        view!!.setVisibility(if (OpenUtils.checkOpenStatus(OpenStatus.SHARE)) View.VISIBLE else View.GONE)
    }

    /**
     * Applies the same OpenStatus.VIP check as updateVipVisibility2, so both bound VIP entries are
     * shown or hidden together.
     */
    private fun updateVipVisibility(view: View?) {
        view!!.setVisibility(if (OpenUtils.checkOpenStatus(OpenStatus.VIP)) View.VISIBLE else View.GONE)
    }

    private fun updateVipVisibility2(view: View?) {
        view!!.setVisibility(if (OpenUtils.checkOpenStatus(OpenStatus.VIP)) View.VISIBLE else View.GONE)
    }

    private fun updateXWGameVisibility(view: View?) {
        view!!.setVisibility(if (OpenUtils.checkOpenStatus(OpenStatus.XIANWAN_GAME)) View.VISIBLE else View.GONE)
    }

    /**
     * Uses !!, so a null view throws before the context type is checked.
     */
    private fun checkActivityContext(view: View?) {
        if (view!!.getContext() is Activity) {
        } else {
        }
    }
}
