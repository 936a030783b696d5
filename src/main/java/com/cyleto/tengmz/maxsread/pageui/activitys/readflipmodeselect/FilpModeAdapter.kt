package com.cyleto.tengmz.maxsread.pageui.activitys.readflipmodeselect

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.gather.entity.FIlpModeBean
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.EventManager
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.ReadingManager
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.SettingManager
import com.cyleto.tengmz.maxsread.mutils.utils.ToastUtils

//翻页方式列表：当前方式打勾，点击即换用，阅读页随之重建
class FilpModeAdapter(private val activity: Activity) : RecyclerView.Adapter<FilpModeAdapter.VH>() {
    private val modes = ArrayList<FIlpModeBean>()

    fun setData(list: List<FIlpModeBean>) {
        modes.clear()
        modes.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = modes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(LayoutInflater.from(activity).inflate(R.layout.it_read_option, parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) {
        val mode = modes[position]
        holder.name.text = mode.name
        holder.checked.visibility = if (ReadingManager.getFlipStyle() == mode.mode) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            // The same rule as the reader's panel: scrolling cannot go with full-screen paging.
            if (SettingManager.getInstance().isFullScreenEnable() && mode.mode == 3) {
                ToastUtils.showSingleLongToast("设置失败! 全屏翻页 不支持 滚动翻书")
            } else {
                ReadingManager.setFlipStyle(mode.mode)
                EventManager.postRecreateReadEvent()
                notifyDataSetChanged()
            }
        }
    }

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.tv_option_name)
        val checked: View = itemView.findViewById(R.id.tv_option_checked)
    }
}
