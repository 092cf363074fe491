/*
 * Shows a mixed feed of content items and native ads in a RecyclerView, followed by one footer row
 * that reports load-more progress. onCreateViewHolder picks the info_item or refresh_footer layout
 * from the type that getItemViewType derives from position. onBindViewHolder then fills an item
 * row from the ContentAdData at that position, or sets up the footer according to loadState. The
 * caller drives the footer through setLoadState with LOADING, LOADING_COMPLETE or LOADING_END,
 * which redraws every row. A tap on a row goes to the listener first and then to the item's own
 * click report.
 */
package api.txInfo

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContentValues
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import b.c.a.b_2

import com.idotools.sdk.gdt.R
import com.qq.e.ads.ContentAdType
import com.qq.e.ads.contentad.ContentAdData
import com.qq.e.ads.contentad.ContentData
import com.qq.e.ads.contentad.ContentType
import com.qq.e.ads.nativ.MediaListener
import com.qq.e.ads.nativ.MediaView
import com.qq.e.ads.nativ.NativeMediaADData
import com.qq.e.comm.util.AdError

/**
 * The adapter keeps the list reference it is given and never changes it, so after the caller adds
 * rows it must refresh the adapter, for instance through setLoadState.
 */
class LoadMoreAdapter(private val context: Context, private val mData: List<ContentAdData>, private val listener:OnItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View-type codes returned by getItemViewType and compared in onCreateViewHolder; any type
     * other than TYPE_ITEM gets the footer layout.
     */
    val TYPE_ITEM = 1 //普通布局
    val TYPE_FOOTER = 2 //脚布局
    /**
     * Starts at LOADING_COMPLETE (2), so the footer is blank until setLoadState says otherwise; a
     * value other than 1, 2 or 3 leaves the footer views as they were.
     */
    private var loadState = 2

    /**
     * Takes no arguments and runs before the item's own click report, so the receiver learns that
     * a row was tapped but not which one.
     */
    interface OnItemClickListener {
        fun onItemClick()
    }

    /**
     * notifyDataSetChanged rebinds every row, not only the footer, and it is the only refresh this
     * class issues after the list grows.
     */
    fun setLoadState(loadState: Int) {
        this.loadState = loadState
        notifyDataSetChanged()
    }

    /**
     * Values for setLoadState, matched in the footer branch of onBindViewHolder.
     */
    val LOADING = 1 // 正在加载
    val LOADING_COMPLETE = 2 // 加载完成
    val LOADING_END = 3 // 加载到底

    /**
     * Adds one row for the footer, but only when there is data: an empty list shows nothing, not
     * even a loading footer. Example: 10 items give 11 rows.
     */
    override fun getItemCount(): Int {
        return when {
            mData.isNotEmpty() -> mData.size + 1
            else -> 0
        }

    }

    /**
     * The last position is the footer, so with 10 items position 10 is TYPE_FOOTER and positions 0
     * to 9 are TYPE_ITEM. An empty list has an itemCount of 0, so no position matches then.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position + 1 == itemCount -> TYPE_FOOTER
            else -> TYPE_ITEM
        }
    }

    /**
     * With a grid, the footer has to span the whole row; any other layout manager is left as it
     * is.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Example: with spanCount 3 and 10 items, positions 0 to 9 take one cell each and
                // footer position 10 takes all 3.
                override fun getSpanSize(position: Int): Int {
                    //如果是Footer的位置，则占满整行，否则占一列
                    return if (getItemViewType(position) == TYPE_FOOTER) layoutManager.spanCount else 1
                }
            }
        }
    }

    /**
     * The branch follows the holder's class, so it has to match getItemViewType. mData is read
     * only for RecyclerViewHolder, whose position is always below mData.size because the footer
     * sits at mData.size.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // 如果是普通Item,进行数据绑定
        when (holder) {
            is RecyclerViewHolder -> {

                val data = mData[position]
                // The type decides the cast: INFORMATION items are read as ContentData and AD
                // items as NativeMediaADData.
                if (data.getType() === ContentAdType.INFORMATION) {
                    val info = data as ContentData
                    // Content rows never use the media view, and hiding it here also hides a video
                    // view left visible by a recycled ad row.
                    holder.mediaView.setVisibility(View.GONE)
                    // The first image fills imgLogo and imgSize shows the count followed by 图, so
                    // three images show 3图. With no image the picture is cleared so that a
                    // recycled row does not keep an old one.
                    if(info.images.size>0){
                        b_2.b(context).a(info.images[0]).a(holder.imgLogo)
                        holder.imgSize.setVisibility(View.VISIBLE)
                        holder.imgSize.setText(info.images.size.toString()+"图")
                    }else{
                        holder.imgLogo.setImageDrawable(null)
                        holder.imgSize.setVisibility(View.GONE)
                    }
                    holder.textName.setText(info.title)
                    // Only articles show a time. Videos clear it and put the label after the
                    // source instead.
                    if(info.contentType === ContentType.ARTICLE){
                        holder.textFrom.setText(info.from)
                        holder.texTime.setText(info.elapseTime)
                    }else if(info.contentType  === ContentType.VIDEO){
                        holder.textFrom.setText(info.from+"   "+info.label)
                        holder.texTime.setText("")
                    }
                    // Exposure and clicks go through contentContainer inside the row, not through
                    // the row root. onExpouse is called on each bind of the row.
                    val nativeAdContainer = holder.itemView.findViewById<LinearLayout>(R.id.contentContainer)
                    info.onExpouse(nativeAdContainer)

                    //推荐。点击回调
                    nativeAdContainer.setOnClickListener(object :View.OnClickListener{
                        override fun onClick(v: View?) {
                            listener.onItemClick()
                            info.onClick(v)
                        }
                    })
                } else if (data.getType() === ContentAdType.AD) {
                    // Ad rows label the source 广告 and start with the media view and image count
                    // hidden; only a loaded video ad shows the media view again.
                    val ad = data as NativeMediaADData
                    b_2.b(context).a(ad.iconUrl).a(holder.imgLogo)
                    holder.textName.setText(ad.title)
                    holder.textFrom.setText("广告")
                    holder.mediaView.setVisibility(View.GONE)
                    holder.imgSize.setVisibility(View.GONE)
                    if (ad.getAdPatternType() == 2) { // 视频类型广告
                        // A video ad that is not loaded gets no media view and shows only its icon
                        // and text.
                        if (ad.isVideoLoaded == true) {
                            // 视频加载成功时才需要绑定View
                            if (ad.isPlaying == true) {
                                // 视频正在播放时
                                holder.mediaView.setVisibility(View.VISIBLE)
                            } else {
                                // 视频加载成功时，非播放states, 可绑定View并播放
                                holder.mediaView.setVisibility(View.VISIBLE)
                                // Each bind of a loaded video that is not playing binds it to this
                                // holder's media view and starts it, so rebinding the row after a
                                // pause starts playback again.
                                ad.bindView(holder.mediaView, true)
                                ad.play()
                                // Every callback only logs, apart from the full-screen change.
                                ad.setMediaListener(object : MediaListener {
                                    override fun onVideoStart() {
                                        Log.i(
                                            ContentValues.TAG,
                                            "onVideoStart"
                                        )
                                    }

                                    override fun onVideoPause() {
                                        Log.i(
                                            ContentValues.TAG,
                                            "onVideoPause"
                                        )
                                    }

                                    override fun onVideoComplete() {
                                        Log.i(
                                            ContentValues.TAG,
                                            "onVideoComplete"
                                        )
                                    }

                                    override fun onVideoError(error: AdError) {
                                        Log.i(
                                            ContentValues.TAG,
                                            "onVideoError, errorCode: " + error.errorCode
                                        )
                                    }

                                    override fun onVideoReady(l: Long) {
                                        Log.i(
                                            ContentValues.TAG,
                                            "onVideoReady, videoDuration = $l"
                                        )
                                    }

                                    override fun onFullScreenChanged(inFullScreen: Boolean) {
                                        Log.i(
                                            ContentValues.TAG,
                                            "onFullScreenChanged, inFullScreen = $inFullScreen"
                                        )
                                        // Sound is on only in full screen and is turned off again
                                        // when full screen ends.
                                        if (inFullScreen) {
                                            ad.setVolumeOn(true)
                                        } else {
                                            ad.setVolumeOn(false)
                                        }
                                    }

                                    override fun onReplayButtonClicked() {
                                        Log.i(
                                            ContentValues.TAG,
                                            "onReplayButtonClicked"
                                        )
                                    }

                                    override fun onADButtonClicked() {
                                        Log.i(
                                            ContentValues.TAG,
                                            "onADButtonClicked"
                                        )
                                    }
                                })
                            }
                        }
                    }
                    // Exposure and clicks for ads go through the ad_info RelativeLayout; the
                    // adapter listener runs before ad.onClicked.
                    val container = holder.itemView.findViewById<RelativeLayout>(R.id.ad_info)
                    ad.onExposured(container)
                    container.setOnClickListener(object :View.OnClickListener{
                        override fun onClick(v: View?) {
                            listener.onItemClick()
                            ad.onClicked(v)
                        }
                    })
                }

                //获取Item根节点并绑定对应的Holder
                holder.itemView.setTag(holder)
            }
            // 如果是FooterView,对上拉加载更多状态进行处理
            is FootViewHolder -> {

                // INVISIBLE keeps the footer's space after a load completes, while GONE drops both
                // loading views once the end is reached and llEnd is shown.
                when (loadState) {
                    LOADING -> { // 正在加载
                        holder.pbLoading.setVisibility(View.VISIBLE)
                        holder.tvLoading.setVisibility(View.VISIBLE)
                        holder.llEnd.setVisibility(View.GONE)
                    }
                    LOADING_COMPLETE -> { // 加载完成
                        holder.pbLoading.setVisibility(View.INVISIBLE)
                        holder.tvLoading.setVisibility(View.INVISIBLE)
                        holder.llEnd.setVisibility(View.GONE)
                    }
                    LOADING_END -> { // 加载到底
                        holder.pbLoading.setVisibility(View.GONE)
                        holder.tvLoading.setVisibility(View.GONE)
                        holder.llEnd.setVisibility(View.VISIBLE)
                    }
                }
            }
        }
    }

    /**
     * viewType comes from getItemViewType. Inflating with attachToRoot false leaves it to the
     * RecyclerView to add the view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder
        if (viewType == TYPE_ITEM) { //加载Item的布局
            val view = LayoutInflater.from(parent.getContext()).inflate(R.layout.info_item, parent, false)
            holder = RecyclerViewHolder(view)
        } else { //加载上拉刷新的布局
            val view = LayoutInflater.from(parent.getContext()).inflate(R.layout.refresh_footer, parent, false)
            holder = FootViewHolder(view)
        }
        return holder
    }

    /**
     * Views come from info_item. A missing id makes the holder throw when it is created.
     */
    inner class RecyclerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val mediaView: MediaView
        val imgLogo: ImageView
        val textName: TextView
        val textFrom: TextView
        val texTime: TextView
        val imgSize: TextView

        init {
            mediaView = itemView.findViewById(R.id.media_view)
            imgLogo = itemView.findViewById(R.id.img)
            textName = itemView.findViewById(R.id.title)
            textFrom = itemView.findViewById(R.id.from)
            texTime = itemView.findViewById(R.id.time)
            imgSize = itemView.findViewById(R.id.imgSize)
        }


    }

    /**
     * Holds the three footer views that onBindViewHolder toggles by loadState; they are looked up
     * once, when the holder is created.
     */
    inner class FootViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        // 上拉刷新布局
        val pbLoading: ProgressBar
        var tvLoading: TextView
        var llEnd: LinearLayout

        init {
            pbLoading = itemView.findViewById(R.id.pb_loading)
            tvLoading = itemView.findViewById(R.id.tv_loading)
            llEnd = itemView.findViewById(R.id.ll_end)
        }
    }
}
