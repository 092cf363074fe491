/*
 * Loads native ads for three placements through NativeAD and wraps each returned NativeADDataRef
 * in a TX_NativeBean. The exit-splash load passes a new list straight to the callback. The clean
 * and gift loads store their beans in the two nullable list fields and only report success or
 * failure, so callers read the results afterwards through the two getters. Each getter creates its
 * list on first use and so never returns null. Every load builds a new NativeAD and starts it with
 * loadAD(pageSize), and the results arrive later on the listener.
 */
package api.flashlight

import android.content.Context

import api.bean.API_TX_NativeBean
import api.bean.TX_NativeBean

import com.qq.e.ads.nativ.NativeAD
import com.qq.e.ads.nativ.NativeADDataRef
import com.qq.e.comm.util.AdError

import java.util.ArrayList

public class Gdt_flashlight: API_TX() {
    companion object {
        /**
         * All three NativeAD constructions below share this value, and the placement ID passed
         * with it picks which ad slot is requested.
         */
        var APPID = "1104841275"
        var NativePosID_GiftID = "2080527818785196"
        var NativePosID_ExitSplashID = "1080103938680832"
        var NativePosID_CleanID = "4010217604912370"
    }

    /**
     * Filled by loadCleanApply, whose non-empty results replace the earlier contents.
     */
    var nativeGDTDataCleanApplyList: ArrayList<API_TX_NativeBean>? = null
    /**
     * Filled by loadGiftApply, which appends new results to whatever the list already holds.
     */
    var nativeGDTDataRefApplyList: ArrayList<API_TX_NativeBean>? = null

    override fun getnativeGDTDataRefapplyList(): ArrayList<API_TX_NativeBean> {
        if(nativeGDTDataRefApplyList == null)
            nativeGDTDataRefApplyList = ArrayList()
        return nativeGDTDataRefApplyList!!
    }

    override fun getnativeCleanRefapplyList(): ArrayList<API_TX_NativeBean> {
        if(nativeGDTDataCleanApplyList == null)
            nativeGDTDataCleanApplyList = ArrayList()
        return nativeGDTDataCleanApplyList!!
    }

    override fun loadExitSplash(mContext: Context, pageSize: Int, callBack: LoadCallBack) {
        val nativeAD = NativeAD(mContext, APPID, NativePosID_ExitSplashID,object :
            NativeAD.NativeAdListener {
            override fun onADLoaded(list: MutableList<NativeADDataRef>) {
                // Each SDK entry becomes one TX_NativeBean in a new list, so earlier exit-splash
                // results are not kept anywhere.
                val apiList:ArrayList<API_TX_NativeBean> = ArrayList()
                for (adDataRef in list) {
                    apiList.add(TX_NativeBean(adDataRef))
                }
                callBack.onGDTLoadedList(apiList)
            }

            // The callback is called only from onADLoaded in this load, so no-ad and error
            // outcomes return without notifying it.
            override fun onNoAD(p0: AdError?) {
            }

            override fun onADError(p0: NativeADDataRef?, p1: AdError?) {
            }

            override fun onADStatusChanged(nativeADDataRef: NativeADDataRef) {
            }
        })

        nativeAD.loadAD(pageSize)
    }

    override fun loadCleanApply(mContext: Context, pageSize: Int, mCallback: LoadCallBack) {
        val nativeAD = NativeAD(mContext, APPID, NativePosID_CleanID,object :
            NativeAD.NativeAdListener {
            override fun onNoAD(p0: AdError?) {
                mCallback.onGDTLoadFailed()
            }

            override fun onADLoaded(data: MutableList<NativeADDataRef>?) {
                if (data != null) {
                    if (data.isNotEmpty()) {
                        // The list is cleared before it is refilled, so a load of 3 ads leaves
                        // exactly 3 beans, while null or empty data leaves the previous contents
                        // in place.
                        if (nativeGDTDataCleanApplyList == null)
                            nativeGDTDataCleanApplyList = ArrayList()
                        else
                            nativeGDTDataCleanApplyList!!.clear()
                        for (adDataRef in data) {
                            val apiBean = TX_NativeBean(adDataRef)
                            nativeGDTDataCleanApplyList!!.add(apiBean)
                        }
                    }
                }
                // This is reached for null and empty data as well, so a success report does not
                // mean the list changed.
                mCallback.onGDTLoadSuccessed()
            }

            override fun onADError(p0: NativeADDataRef?, p1: AdError?) {
                mCallback.onGDTLoadFailed()
            }

            override fun onADStatusChanged(nativeADDataRef: NativeADDataRef) {
            }
        })

        nativeAD.loadAD(pageSize)
    }

    override fun loadGiftApply(context: Context, pageSize: Int, mCallback: LoadCallBack) {
        val nativeAD = NativeAD(context, APPID, NativePosID_GiftID,object :
            NativeAD.NativeAdListener {
            override fun onADLoaded(data: MutableList<NativeADDataRef>?) {
                if (data != null) {
                    if (data.isNotEmpty()) {
                        // This list is not cleared, so two loads of 3 ads each leave 6 beans.
                        if (nativeGDTDataRefApplyList == null)
                            nativeGDTDataRefApplyList = ArrayList()
                        for (adDataRef in data) {
                            val apiBean = TX_NativeBean(adDataRef)
                            nativeGDTDataRefApplyList!!.add(apiBean)
                        }
                    }
                }
                mCallback.onGDTLoadSuccessed()
            }

            override fun onNoAD(p0: AdError?) {
                mCallback.onGDTLoadFailed()
            }

            override fun onADError(p0: NativeADDataRef?, p1: AdError?) {
                mCallback.onGDTLoadFailed()
            }

            override fun onADStatusChanged(nativeADDataRef: NativeADDataRef) {
            }
        })

        nativeAD.loadAD(pageSize)
    }
}
