/*
 * Lists fonts in a RecyclerView whose selection lives in FontManager, not in the adapter.
 * setFontData replaces the rows, and each bind asks FontManager for the row's typeface and whether
 * its key is the current one. A tap makes that key current and rebinds every row.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.fontsets

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.gather.entity.FontData
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.FontManager

//字体列表：每行以该字体显示名字，选中的打勾，点击即换用
class FontAdapter(private val activity: Activity) : RecyclerView.Adapter<FontAdapter.VH>() {
    private val fonts = ArrayList<FontData>()

    fun setFontData(list: List<FontData>) {
        // Clearing first makes each call a full replacement, not an append.
        fonts.clear()
        fonts.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = fonts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(LayoutInflater.from(activity).inflate(R.layout.it_read_option, parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) {
        val font = fonts[position]
        holder.name.text = font.name
        FontManager.loadFont(font.key) { holder.name.typeface = it }
        holder.checked.visibility = if (FontManager.isSelected(font.key)) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            FontManager.setCurrentFont(font.key)
            // Rebinding all rows is what moves the check mark: the old row now reads isSelected as
            // false, and the new one reads it as true.
            notifyDataSetChanged()
        }
    }

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.tv_option_name)
        val checked: View = itemView.findViewById(R.id.tv_option_checked)
    }
}
