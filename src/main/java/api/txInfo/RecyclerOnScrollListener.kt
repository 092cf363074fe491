/*
 * Calls onLoadMore when a scroll toward later items comes to rest with the last item fully
 * visible. onScrolled records the direction of the latest scroll step, and onScrollStateChanged
 * checks it once scrolling is idle. The layout manager has to be a LinearLayoutManager or a
 * subclass of it.
 */
package api.txInfo

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

//滑动监听，上拉滑到底部时加载更多
abstract class RecyclerOnScrollListener : RecyclerView.OnScrollListener() {
    /**
     * Set on each onScrolled call; true only if the latest dy was positive.
     */
    private var isSlidingUpward = false
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val manager: LinearLayoutManager? = recyclerView.layoutManager as LinearLayoutManager?
        // 判断是否滑动到了最后一个item，并且是向上滑动
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // 获取最后一个完全显示的itemPosition
            val lastVisibleItem = manager!!.findLastCompletelyVisibleItemPosition()
            // Example: with 11 rows, onLoadMore fires only when position 10 is fully shown.
            val totalItemCount = manager.itemCount
            // 条件一：Item总数-1=最后一个Item的下标
            // 条件二：最后一个可见的Item==最后一个Item的下标
            // 条件三：手指是向上滑动
            if (lastVisibleItem == totalItemCount - 1 && isSlidingUpward) {
                // 加载更多
                onLoadMore()
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // 判断滑动方向，dy>0 向上滑动，dy<0向下滑动
        isSlidingUpward = dy > 0
    }

    // 加载更多回调
    abstract fun onLoadMore()
}
