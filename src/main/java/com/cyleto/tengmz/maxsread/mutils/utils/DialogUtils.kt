/*
 * Builds and shows the app's dialogs. Most methods just construct a dialog class and call show()
 * on it. Several first read or write SPUtils preferences, to choose which dialog appears or to
 * remember that one already appeared. A few also read app-wide state from BApp. The confirm dialog
 * and the account-replacement dialog are assembled inline with AlertDialog, and all other layouts
 * and behavior belong to their own dialog classes.
 */
package com.cyleto.tengmz.maxsread.mutils.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.cyleto.tengmz.maxsread.BApp
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.SpKeys
import com.cyleto.tengmz.maxsread.core.rxbus.EventBus
import com.cyleto.tengmz.maxsread.gather.entity.Books
import com.cyleto.tengmz.maxsread.gather.entity.LastLoginInfo
import com.cyleto.tengmz.maxsread.gather.entity.PrivateEvent
import com.cyleto.tengmz.maxsread.mutils.imgloader.ImgLoader
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.ReadingManager
import com.cyleto.tengmz.maxsread.pageui.activitys.ufeedback.BookUFeedbackDg
import com.cyleto.tengmz.maxsread.pageui.bdialog.AdPopupDialog
import com.cyleto.tengmz.maxsread.pageui.bdialog.AutoTurnPageDg
import com.cyleto.tengmz.maxsread.pageui.bdialog.CommentDialog
import com.cyleto.tengmz.maxsread.pageui.bdialog.ExitDialog
import com.cyleto.tengmz.maxsread.pageui.bdialog.FreeAdVipInviteDialog
import com.cyleto.tengmz.maxsread.pageui.bdialog.HomeReadCommendDg
import com.cyleto.tengmz.maxsread.pageui.bdialog.InviteCodeBindDg
import com.cyleto.tengmz.maxsread.pageui.bdialog.InviteCodeInput2Dg
import com.cyleto.tengmz.maxsread.pageui.bdialog.InviteCodeInputDg
import com.cyleto.tengmz.maxsread.pageui.bdialog.InviteSuccessDarkDialog
import com.cyleto.tengmz.maxsread.pageui.bdialog.PasswordDialog
import com.cyleto.tengmz.maxsread.pageui.bdialog.PrivacyDialog
import com.cyleto.tengmz.maxsread.pageui.bdialog.ReadRecommendDg
import com.cyleto.tengmz.maxsread.pageui.bdialog.ReadStartAdDialog
import com.cyleto.tengmz.maxsread.pageui.bdialog.ReadVideoDg
import com.cyleto.tengmz.maxsread.pageui.bdialog.ShuJiaCommendDg
import com.cyleto.tengmz.maxsread.pageui.bdialog.VipDg
import com.cyleto.tengmz.maxsread.pageui.bdialog.VipOpenSureDialog
import java.util.Arrays

/**
 * Because this is a Kotlin object, its callback fields are single instances shared by every caller
 * in the process.
 */
object DialogUtils {


    interface ReplaceCallBack {
        fun replace()
    }

    private var removeBindCallBack: RemoveBindCallBack? = null
    /**
     * showReplaceAccountDialog overwrites this on each call, so it always holds the most recent
     * caller's callback.
     */
    private var replaceCallBack: ReplaceCallBack? = null


    interface RemoveBindCallBack {
        fun success()
    }


    fun showCommentDialog(activity: Context, bookId: Int, score: Int = 10) =
        CommentDialog(activity, bookId, score).show()


    /**
     * 提示确认
     */
    fun showCommonDialog(
        activity: Context,
        title: String = "提示",
        content: String = "确认移除书架？",
        postOnClick: DialogInterface.OnClickListener?,
        showCancel: Boolean = true
    ) {
        // The only difference between the branches is the cancel button; both positive buttons use
        // postOnClick, and AlertDialog dismisses the dialog after a button click even when that
        // listener is null.
        if (showCancel) {
            AlertDialog.Builder(activity)
                .setTitle(title).setMessage(content)
                .setPositiveButton("确定", postOnClick)
                .setNegativeButton("取消") { dialog, which -> dialog!!.dismiss() }.create()
                .show()
        } else {
            AlertDialog.Builder(activity)
                .setTitle(title).setMessage(content)
                .setPositiveButton("确定", postOnClick).create()
                .show()
        }
    }


    fun showExitDialog(activity: Activity) = ExitDialog(activity).show()

    fun showFreeadVipInviteDialog(context: Context, bookId: Int) = FreeAdVipInviteDialog(context,bookId).show()

    fun showHomeReadCommendDialog(activity: Context, books: MutableList<Books.Book>) {
        // The flag is saved as true before the dialog is constructed, so it is recorded even if
        // showing fails.
        SPUtils.getInstance().put(SpKeys.readCommendShowCount,true)
        HomeReadCommendDg(activity, books)
            .show()
    }

    //获取邀请码
    fun showInviteCode(context: Context) {
       // SPUtils returns an empty string for a missing key, so a code that was never stored and an
       // empty stored code both lead to the input dialog.
       val inviteCode = SPUtils.getInstance().getString("inviteCode")
        if(TextUtils.isEmpty(inviteCode)) {
            // Each branch has a dark-theme variant, chosen at call time by
            // OpenUtils.isDarkTheme().
            if(OpenUtils.isDarkTheme()) {
                InviteCodeInput2Dg(context).show()
            }else {
                InviteCodeInputDg(context).show()
            }
        } else {
            showInviteSuccess(context,inviteCode)
        }

    }

    //已经领取邀请码
    fun showInviteSuccess(context: Context, code: String) {
        if(OpenUtils.isDarkTheme()) {
            InviteSuccessDarkDialog(context,code).show()
        }else {
            InviteCodeBindDg(context,code).show()
        }
    }


    fun showPasswordDialog(activity: Context, mBook: Books.Book, chapterId: String) = PasswordDialog(activity, mBook, chapterId).show()

    fun showPrivacyDialog(activity: Activity) {
        // The channel is checked against a fixed list of names; a null or unlisted channel takes
        // the else branch.
        val channel = BApp.getInstance().channel
        val channels =
            Arrays.asList(
                "vivo",
                "oppo",
                "baidu",
                "anzhi",
                "huawei",
                "mz",
                "meizu",
                "sanxing",
                "yyb",
                "sougou",
                "xiaomi",
                "qihu360",
                "lenovo",
                "wdj"
            )
        if (channels.contains(channel)) {
            // For listed channels the dialog appears only until AGREE_PRIVATE becomes true, which
            // this method never sets on this path.
            if (!SPUtils.getInstance().getBoolean("AGREE_PRIVATE", false)) PrivacyDialog(
                activity
            ).show()
        } else {
            // Unlisted channels skip the dialog entirely: agreement is stored directly and
            // PrivateEvent is posted so listeners react as if the user had agreed.
            SPUtils.getInstance().put("AGREE_PRIVATE", true)
            EventBus.getDefault().post(PrivateEvent())
        }
    }

    fun showReadReCommendDialog(
        activity: Context,
        books: MutableList<Books.Book>,
        isJoin: Boolean
    ) = ReadRecommendDg(activity, books, isJoin).show()

    fun showReadStartAdDialog(context: Context, bookId: Int) = ReadStartAdDialog(context, bookId).show()

    fun showReadVideoDialog(activity: Activity, bookId: Int, action: String = "18") = ReadVideoDg(activity, bookId, action).show()

    fun showReplaceAccountDialog(activity:Activity,callBack:ReplaceCallBack) {
        replaceCallBack = callBack
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        val inflater = LayoutInflater.from(activity)
        val view: View = inflater.inflate(R.layout.dg_chang_account, null)
        val alertDialog = builder.create()
        // The dialog is shown before its content is set. AlertDialog installs its own layout while
        // showing, so calling setContentView afterwards replaces that layout with
        // dg_chang_account.
        alertDialog.show()
        val window: Window = alertDialog.window!!
        window.setContentView(view)
        window.setBackgroundDrawableResource(R.color.transparent)
        val lp: WindowManager.LayoutParams = window.attributes
        // Sizes are converted from dp, so the window is 315×327 dp centered on screen whatever the
        // density.
        lp.width = SizeUtils.dp2px(315f)
        lp.height = SizeUtils.dp2px(327f)
        lp.gravity = Gravity.CENTER
        window.attributes = lp

        val lastLoginInfo: LastLoginInfo = ReadingManager.getLastLoginInfo()
        val tv_cancel = view.findViewById<TextView>(R.id.tv_cancelTv)
        val tv_sure: TextView = view.findViewById<TextView>(R.id.mSureTv)
        val headIv: ImageView = view.findViewById<ImageView>(R.id.mHeadIv)
        val contentTv: TextView = view.findViewById<TextView>(R.id.mContentTv)
        val nameTv: TextView = view
            .findViewById<TextView>(R.id.mNameTv)
        ImgLoader.loadAvatar(headIv, lastLoginInfo.getUserAvater())
        // Two specific platName values each select their own account-type suffix, and any other
        // value, including null, falls back to the phone-number wording.
        val tip =
            if (lastLoginInfo.platName == "QQ") "QQ号？" else if (lastLoginInfo.platName == "WeChat") "微信号？" else "手机号？"
        contentTv.text = "是否要更换绑定的$tip"
        nameTv.text = lastLoginInfo.getUserName()
        tv_cancel.setOnClickListener { alertDialog.dismiss() }
        //重新置换新账号
        tv_sure.setOnClickListener { callBack.replace()
            alertDialog.dismiss() }
    }

    fun showShuJiaCommendDialog(activity: Activity) {
        //书架推荐界面
        var sysInitBean = BApp.getInstance().sysInitBean
       // Nothing is shown when sysInitBean or its ads_position_info map is null.
       sysInitBean?.run {
          var map = this.ads_position_info
           if(map != null) {
               // Key "5" takes priority whenever it exists. Key "8" is used only when "5" is
               // absent and more than 24 × 3600 × 1000 = 86,400,000 ms have passed since
               // firstLaunchTime. An empty string means no popup.
               var position = if(map.containsKey("5")) {
                   "5"
               }else {
                   // A missing firstLaunchTime defaults to the current time, so the check becomes
                   // now − 86,400,000 > now, which is false, and "8" is never chosen.
                   if(map.containsKey("8") && System.currentTimeMillis() - 24 * 3600 * 1000 > SPUtils.getInstance().getLong("firstLaunchTime",System.currentTimeMillis())) {
                       "8"
                   }else {
                       ""
                   }
               }
               MLog.e("========>>>> showShuJiaCommendDialog->$position")
               if(!TextUtils.isEmpty(position)) {
                   var bean = map.get(position)
                   if(bean!=null) {
                       if(bean.jump_id == 1) {
                           // The key joins a fixed prefix, SpKeys.today and the book id. It
                           // defaults to true and is set to false on first display, so each
                           // distinct key shows its dialog once.
                           var sp_flag = "mainRecommendDialog"+SpKeys.today+bean.book_id
                           var isShouw = SPUtils.getInstance().getBoolean(sp_flag, true)
                           if(isShouw) {
                               SPUtils.getInstance().put(sp_flag,false)
                               ShuJiaCommendDg(activity,bean.book_id,bean.content,bean.img_url).show()
                           }
                       }else if(bean.jump_id == 13) {
                           // jump_id 13 shows the popup only while coin2 is below 1,000,000. Every
                           // jump_id other than 1 and 13 shows it unconditionally.
                           if(BApp.getInstance().coin2 <1000000) {
                               AdPopupDialog(activity, bean.img_url, bean.jump_url, bean.jump_id, bean.content)
                                   .show()
                           }
                       } else {
                           //广告
                           AdPopupDialog(activity, bean.img_url, bean.jump_url, bean.jump_id, bean.content)
                               .show()
                       }
                   }
               }
           }
       }
    }

    fun showVipDialog(activity: Activity, bookId: Int) {
        VipDg(activity, bookId).show()
    }

    fun showVipOpenSureDialog(context: Context) = VipOpenSureDialog(context).show()

    fun showFeedbackDialog(activity: Activity,book_id:Int=0,chapters_id:Int=0,chapters_name:String="") {
        // book_id 0 sends an empty map. Otherwise all three values go as strings; for example,
        // book 12, chapter 3, name "C3" gives {book_id=12, chapters_id=3, chapter_name=C3}, and
        // chapters_id stays "0" if omitted.
        showBookFeedbackDialog(activity, if (book_id == 0) HashMap() else hashMapOf("book_id" to "$book_id", "chapters_id" to "$chapters_id", "chapter_name" to chapters_name))
    }

    fun showPraiseDialog(activity: Context, isUserClick: Boolean = true) {

    }

    fun showShareDialog(context: Context, url: String = "", title: String = "", des: String = "", img_url: String = "") {

    }

    fun showAutoTurnPageDialog(activity: Activity) {
        AutoTurnPageDg(activity).show()
    }

    /**
     * showFeedbackDialog routes here; callers that already have a map can pass it directly.
     */
    fun showBookFeedbackDialog(activity: Activity, bookMap: HashMap<String, String>) = BookUFeedbackDg(activity, bookMap).show()
}
