/*
 * Loads native ads for a gift placement and an exit-splash placement through NativeAD, wrapping
 * each NativeADDataRef in a TX_NativeBean. Exit-splash results go straight to the LoadGDTCallBack
 * as a new list. Gift results are appended to nativeGDTDataRefApplyList, which callers read
 * through its getter, and the callback only reports success or failure.
 */
package api.flashlight_unicom

import android.content.Context

import api.bean.API_TX_NativeBean
import api.bean.TX_NativeBean

import com.qq.e.ads.nativ.NativeAD
import com.qq.e.ads.nativ.NativeADDataRef
import com.qq.e.comm.util.AdError

import java.util.ArrayList

class Gdt_flashlight : API_TX() {
    companion object {
        var APPID = "1105068822"
        var NativePosID_GiftID = "7010409709552111"
        /**
         * Both placement constants hold the same string, so the gift and exit-splash loads request
         * the same slot.
         */
        var NativePosID_ExitSplashID = "7010409709552111"
    }
    var nativeGDTDataRefApplyList: ArrayList<API_TX_NativeBean>? = null

    /**
     * The list is created lazily, so callers get an empty list before any gift load has finished.
     */
    override fun getnativeGDTDataRefapplyList(): ArrayList<API_TX_NativeBean> {
        if(nativeGDTDataRefApplyList == null)
            nativeGDTDataRefApplyList = ArrayList()
        return nativeGDTDataRefApplyList!!
    }



    override fun loadExitSplashGDT(mContext: Context, pageSize: Int, callBack: LoadGDTCallBack) {
        val nativeAD = NativeAD(mContext, APPID, NativePosID_ExitSplashID, object : NativeAD.NativeAdListener{
            override fun onNoAD(p0: AdError?) {
            }

            // Only a loaded result reaches the callback, because no-ad and error outcomes return
            // without calling it.
            override fun onADLoaded(list: MutableList<NativeADDataRef>) {
                val nativeList: ArrayList<TX_NativeBean> = ArrayList()
                for (native: NativeADDataRef in list) {
                    val apiNative: TX_NativeBean = TX_NativeBean(native)
                    nativeList.add(apiNative)
                }
                callBack.onGDTLoadedList(nativeList)
            }

            override fun onADError(p0: NativeADDataRef?, p1: AdError?) {
            }

            override fun onADStatusChanged(nativeADDataRef: NativeADDataRef) {
            }
        })
        nativeAD.loadAD(pageSize)
    }

    override fun loadGiftApplyGDT(context: Context, pageSize: Int, mCallback: LoadGDTCallBack) {
        val nativeAD = NativeAD(context, APPID, NativePosID_GiftID,object : NativeAD.NativeAdListener{
            override fun onADLoaded(data: MutableList<NativeADDataRef>?) {
                if (data != null) {
                    if (data.isNotEmpty()) {
                        // Entries are appended without clearing, so repeated loads accumulate.
                        // Null or empty data leaves the list unchanged but still reports success
                        // below.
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
