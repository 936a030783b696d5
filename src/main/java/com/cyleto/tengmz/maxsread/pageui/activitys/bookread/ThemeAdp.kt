/*
 * Shows one swatch per ReadTheme and marks the one whose theme value equals currentTheme. A tap
 * passes that row's theme value to the click callback. The mark moves only when the caller calls
 * setCurrentTheme, so the adapter never changes its own selection.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.bookread

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.gather.entity.support.ReadTheme
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.ThemeManager

//设置面板的主题色块，选中的加框
class ThemeAdp(private val context: Context) : RecyclerView.Adapter<ThemeAdp.VH>() {
    private val themes = ArrayList<ReadTheme>()
    /**
     * Holds a theme value compared with ReadTheme.theme, not a row position.
     */
    private var currentTheme = 0
    private var onThemeClick: ((Int?) -> Unit)? = null

    fun setData(list: List<ReadTheme>) {
        themes.clear()
        themes.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Rebinds every row, so the old mark hides and the new one shows in one pass.
     */
    fun setCurrentTheme(theme: Int) {
        currentTheme = theme
        notifyDataSetChanged()
    }

    fun setOnThemeClick(click: (Int?) -> Unit) {
        onThemeClick = click
    }

    override fun getItemCount(): Int = themes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(LayoutInflater.from(context).inflate(R.layout.it_read_theme, parent, false))

    /**
     * The swatch image comes from ThemeManager by theme value; the last argument is false on every
     * bind.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        val theme = themes[position].theme
        ThemeManager.setSrc(holder.swatch, theme, false)
        holder.checked.visibility = if (theme == currentTheme) View.VISIBLE else View.GONE
        // Each bind sets a new listener that passes the theme value, never the position.
        holder.itemView.setOnClickListener { onThemeClick?.invoke(theme) }
    }

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val swatch: ImageView = itemView.findViewById(R.id.iv_theme)
        val checked: View = itemView.findViewById(R.id.iv_theme_checked)
    }
}
