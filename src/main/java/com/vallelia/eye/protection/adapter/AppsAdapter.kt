/*
 * Binds a list of AppEntity rows to item_apps views in a RecyclerView. onCreateViewHolder inflates
 * a row and caches its six child views in a ViewHolder. onBindViewHolder copies the entity at the
 * given position into those views: name, formatted time, a localized start-count string, traffic
 * text, icon, and a progress bar scaled against AppUsage.maxUseTime. The list is read on every
 * bind and is not changed here, so the caller owns updates.
 */
package com.vallelia.eye.protection.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vallelia.eye.protection.R
import com.vallelia.eye.protection.activity.AppsActivity
import com.vallelia.eye.protection.bean.AppEntity

import app.eyecare.AppUsage

/**
 * Lists installed apps with their usage time, launch count and traffic.
 */
class AppsAdapter(context: AppsActivity, private val data: List<AppEntity>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stored as a plain Context and used only for the inflater and for string resources.
     */
    private val context: Context = context

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iconView: ImageView = itemView.findViewById<ImageView>(R.id.app_icon)
        val timeView: TextView = itemView.findViewById<TextView>(R.id.app_time)
        val nameView: TextView = itemView.findViewById<TextView>(R.id.app_name)
        val countView: TextView = itemView.findViewById<TextView>(R.id.app_count)
        val flowView: TextView = itemView.findViewById<TextView>(R.id.app_flow)
        val progressBar: ProgressBar = itemView.findViewById<ProgressBar>(R.id.progress_bar)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout params from item_apps apply.
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_apps, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val name = data[position].getAppName()
        (holder as ViewHolder).nameView.text = name
        val timeStr = data[position].getTimeStr()
        holder.timeView.text = timeStr
        // The count is passed as a string argument into tv_statics_usage_start_count, so the
        // resource decides the wording around it.
        val count: String =
            context.resources.getString(R.string.tv_statics_usage_start_count, data[position].getUseCount().toString())
        holder.countView.text = count
        val flowStr = data[position].getFlow()
        holder.flowView.text = flowStr
        val icon = data[position].getIcon()
        holder.iconView.setImageDrawable(icon)
        val timeInterval = data[position].getTime()
        val progressBar = holder.progressBar
        // Both the max and the progress are divided by 1000 so they share one scale; for example,
        // a time of 90000 gives progress 90. Times of 1000 or less show an empty bar.
        if (timeInterval > 1000) {
            progressBar.max = (AppUsage.maxUseTime / 1000).toInt()
            progressBar.progress = (data[position].getTime() / 1000).toInt()
        } else {
            progressBar.progress = 0
        }
    }
}
