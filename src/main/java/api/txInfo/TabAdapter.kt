/*
 * Shows the topic labels as tabs and keeps track of which one is selected. isClicks holds one flag
 * per label, with the first tab selected at the start. A tap clears every flag, sets the tapped
 * one, redraws all rows and then tells the listener. Selected labels are drawn at 18 sp in one
 * color, the others at 15 sp in another.
 */
package api.txInfo

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.idotools.sdk.gdt.R

internal class TabAdapter(private val context: Context, private val mData: Array<String>, private val listener: TabOnItemClickListener) : RecyclerView.Adapter<TabAdapter.TabViewHolder>() {
    /**
     * Parallel to mData; mData must not be empty, since the init block sets isClicks[0].
     */
    val isClicks= ArrayList<Boolean>()
    init {
        isClicks.clear()
        for (i in mData.indices){
            isClicks.add(false)
        }
        isClicks[0]=true
    }
    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        holder.title.text = mData[position]
        //设置点击事件
        holder.title.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View) {
                for(i in 0 until isClicks.size)isClicks[i]=false
                // The flag uses the holder's current layout position, while the listener gets the
                // position captured when the row was bound.
                isClicks[holder.layoutPosition]=true
                // A full redraw is needed because the formerly selected row must also switch back
                // to the unselected style.
                notifyDataSetChanged()
                listener.onItemClick(view, position)
            }
        })
        holder.itemView.setTag(holder.title)
        // Style is set in both branches because recycled holders keep the style of whatever row
        // they showed before.
        if (isClicks[position]) {
            holder.title.setTextColor(Color.parseColor("#876742"))
            holder.title.textSize = 18f
        } else {
            holder.title.setTextColor(Color.parseColor("#9B7242"))
            holder.title.textSize = 15f
        }
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): TabViewHolder {
        val view = LayoutInflater.from(group.context).inflate(R.layout.tab_item, group, false)
        return TabViewHolder(view)
    }

    interface TabOnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    inner class TabViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var title: TextView = view.findViewById(R.id.tab_title)
    }
}
