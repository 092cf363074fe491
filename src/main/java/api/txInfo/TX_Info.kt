/*
 * Builds a scrollable list of content ads with a row of topic tabs, pull-to-refresh and load-more,
 * and returns its root view. loadInfo resets the list and page offset, then runs initView to
 * inflate and wire the views, then setTx to create the adapter and the ContentAD loader. Tab taps,
 * scrolling to the end and pulling down all call loadAD with the current offset and the mIds entry
 * at tabPosition. The loader's listener fills contentDataList and advances index. It replaces the
 * list when refreshLayout.isRefreshing is true and appends otherwise.
 */
package api.txInfo

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.idotools.sdk.gdt.R
import com.qq.e.ads.contentad.ContentAD
import com.qq.e.ads.contentad.ContentAdData

class TX_Info : InfoListAPI_TX() {
    private var view: View? = null
    private var recyclerView: RecyclerView? = null
    private var refreshLayout: SwipeRefreshLayout? = null
    private var tabAdapter: TabAdapter? = null
    private var myAdapter: LoadMoreAdapter? = null
    private var tabRecyclerView: RecyclerView? = null

    private var content: ContentAD? = null
    /**
     * LoadMoreAdapter is built on this same list, so the listener changes it in place and then
     * notifies or reattaches the adapter.
     */
    private var contentDataList: ArrayList<ContentAdData> = ArrayList()
    private var index = 0 // 偏移位置下标，第一页为0
    /**
     * Tab id whose ads last arrived; onNoContentAD compares it with the current tab's id to tell a
     * tab switch with no results from the end of the current tab's list.
     */
    private var lastId = 0
    /**
     * Parallel to mIds by index: tab position p shows mItems[p] and loads mIds[p], and both arrays
     * hold 25 entries.
     */
    private val mItems = arrayOf("推荐", "时事", "军事", "财经", "汽车", "体育", "娱乐",
            "房产", "科技", "教育", "时尚", "人文", "摄影", "旅游", "健康", "星座",
            "美食", "家居", "育儿", "科普", "动漫", "图片", "生活", "社会", "国际")

    private val mIds = arrayOf(98, 100, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112,
            113, 115, 116, 117, 118, 119, 122, 123, 128, 136, 143, 1002, 10001)

    private var tabPosition = 0

    private fun initView(context: Context) {
        view = LayoutInflater.from(context).inflate(R.layout.info_content, null, false)
        tabRecyclerView = view!!.findViewById(R.id.tab_recycler_view)
        recyclerView = view!!.findViewById(R.id.recycler_view)
        refreshLayout = view!!.findViewById(R.id.refreshLayout)
        //设置下拉刷新的颜色
        refreshLayout!!.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        val tabManager = LinearLayoutManager(context)
        //水平排列哦
        tabManager.orientation = LinearLayoutManager.HORIZONTAL
        tabRecyclerView!!.layoutManager = tabManager //配置布局管理器
        tabAdapter = TabAdapter(context, mItems, object : TabAdapter.TabOnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // Turning the spinner on makes onContentADLoaded take its replace branch, so the
                // new tab's ads replace the old tab's instead of being appended.
                refreshLayout!!.isRefreshing = true
                index = 0
                tabPosition = position
                Log.e("info",mIds[position].toString())

                // content is created in setTx, which loadInfo runs straight after initView, so it
                // is set before any tab can be tapped.
                content!!.loadAD(index, mIds[position], true)
            }
        })
        tabRecyclerView!!.adapter = tabAdapter
        recyclerView!!.layoutManager = LinearLayoutManager(context)

        //加载更多监听事件
        recyclerView!!.addOnScrollListener(object : RecyclerOnScrollListener() {
            override fun onLoadMore() {
                    // The next page is requested at index, which counts loaded pages rather than
                    // items.
                    myAdapter!!.setLoadState(myAdapter!!.LOADING)
                content?.loadAD(index, mIds[tabPosition], true)
            }
        })

        // 刷新监听。
        refreshLayout!!.setOnRefreshListener { content?.loadAD(0, mIds[tabPosition], true) }
    }

    /**
     * Needs initView to have run first, since it uses recyclerView and refreshLayout; a null
     * context throws here too.
     */
    private fun setTx(context: Context?, appId: String?, callBack: LoadInfoCallBack?) {
        if (context == null) {
            throw NullPointerException()
        }
        myAdapter = LoadMoreAdapter(context, contentDataList, SetTxListener(callBack))
        recyclerView!!.adapter = myAdapter
        content = ContentAD(context, appId, object : ContentAD.ContentADListener {
            override fun onContentADLoaded(adList: List<ContentAdData>?) {
                Log.e("info", "onContentADLoaded")

                // lastId is recorded before the empty check, so even an empty result marks this
                // tab as loaded.
                lastId = mIds[tabPosition]
                myAdapter!!.setLoadState(myAdapter!!.LOADING_COMPLETE)
                if (adList == null) {
                    throw NullPointerException()
                }
                if (adList.isNotEmpty()) {
                    if (refreshLayout!!.isRefreshing) {
                        //当前下拉刷新状态
                        contentDataList.clear()
                        contentDataList.addAll(adList)
                        // Reattaching the adapter redraws from the top; index is set to 0 here and
                        // raised to 1 below, so after a refresh the next load-more asks for offset
                        // 1.
                        recyclerView!!.adapter = myAdapter
                        refreshLayout!!.isRefreshing = false
                        index = 0
                    } else {
                        //当前非下拉刷新状态
                        contentDataList.addAll(adList)
                        myAdapter!!.notifyDataSetChanged()
                    }

                    // Raised once per non-empty result in either branch, e.g. refresh gives 1,
                    // then two load-mores give 2 and 3.
                    index++
                    if (callBack != null) {
                        callBack.onContentLoaded()
                    }
                } else {
                    //空数据
                    if (refreshLayout!!.isRefreshing) {
                        contentDataList.clear()
                        myAdapter!!.notifyDataSetChanged()
                        refreshLayout!!.isRefreshing = false
                    }
                    // An empty list is reported to the caller as error code -1, not as
                    // onNoContent.
                    callBack?.onContentError(-1)
                }
            }

            override fun onNoContentAD(i: Int) {
                Log.e("info", "onContentADError:$i")
                refreshLayout!!.isRefreshing = false
                //数据空了
                if(lastId!=mIds[tabPosition]){
                    // Reached when no ads have arrived since the tab changed, e.g. tab 0 loaded
                    // (lastId 98), user taps tab 1 (100), nothing comes back: 100 != 98, so the
                    // old tab's items are removed.
                    contentDataList.clear()
                    myAdapter!!.notifyDataSetChanged()
                    Toast.makeText(context, "没有更多咯", Toast.LENGTH_SHORT).show()
                }else{
                    // Same tab: show the end footer only when items are already shown.
                    if(contentDataList.size>0)myAdapter!!.setLoadState(myAdapter!!.LOADING_END)
                }
                if(callBack!=null)callBack.onNoContent(i)

            }

            override fun onContentADStatusChanged(adData: ContentAdData?) {
                Log.e("info", "onContentADStatusChanged")
            }

            override fun onContentADError(adData: ContentAdData?, errorCode: Int) {
                Log.e("info", "onContentADError")
                refreshLayout!!.isRefreshing = false
                // Resetting the footer to complete leaves load-more able to try again on the next
                // scroll.
                myAdapter!!.setLoadState(myAdapter!!.LOADING_COMPLETE)
                Toast.makeText(context, "加载失败", Toast.LENGTH_SHORT).show()
                if (callBack != null) {
                    callBack.onContentError(errorCode)
                }
            }

            override fun onADVideoLoaded(adData: ContentAdData?) {
                Log.e("info", "onADVideoLoaded")
            }
        })
        // 98 is mIds[0], matching tabPosition = 0 and the first tab highlighted by TabAdapter.
        if(content!=null)content!!.loadAD(index, 98, true)
    }

    /**
     * Clears any earlier items and offset so repeated calls start from the first page of the first
     * tab.
     */
    override fun loadInfo(context: Context?, appId: String?, back: LoadInfoCallBack?): View? {
        contentDataList.clear()
        index = 0 // 偏移位置下标，第一页为0
        if (context == null) {
            throw NullPointerException()
        }
        initView(context)
        setTx(context, appId, back)
        return view
    }


}
