/*
 * Shows an array of mode names as item_mode rows and reports taps through an optional
 * OnItemClickListener. Each bind sets the row text and attaches a click handler that forwards a
 * position to whatever listener is set when the tap happens.
 */
package com.vallelia.eye.protection.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vallelia.eye.protection.R

class ModeAdapter(private val context: Context, private val mDatas: Array<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * Null means taps are ignored; a listener set after binding is still used because it is read
     * inside the click handler.
     */
    var listener: OnItemClickListener? = null

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return mDatas.size
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! throws when the row is created if item_mode has no modeName view.
         */
        val textView: TextView = itemView.findViewById<TextView>(R.id.modeName)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_mode, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myHolder = holder as MyViewHolder
        val modeBean = mDatas[myHolder.adapterPosition]
        myHolder.textView.text = modeBean
        // adapterPosition is read inside the lambda, so the callback gets the row's position at
        // tap time rather than the one it was bound at.
        myHolder.textView.setOnClickListener { listener?.onItemClick(myHolder.adapterPosition) }
    }
}
