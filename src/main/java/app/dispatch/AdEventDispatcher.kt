/*
 * Routes many unrelated callbacks through one class. Each instance carries an integer type, fixed
 * at construction, and a target object. Every callback casts target to the class that its type
 * value calls for before acting on it. Most ad events (click, exposure, close, load, error, video
 * progress) are forwarded by filling a SparseArray keyed by integers and passing it to a callback
 * or mGMAd object held by the target. Other methods let it act as an HTML text visitor, an SQLite
 * wrapper, an OkHttp listener factory, a click handler, a result handler or a task batch. The
 * target must match the methods later called, or the cast throws.
 */
package app.dispatch

import task.TaskHandler

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Handler
import android.util.SparseArray
import android.widget.Toast

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog
import com.kwad.components.ad.c_2
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.ads.dfa.GDTAppDialogClickListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADMediaListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.listeners.ADRewardListener
import com.qq.e.comm.util.AdError
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.stark.camera.kit.height.AltimeterDefActivity
import com.stark.camera.kit.height.AltimeterStep
import com.stark.camera.kit.height.AltimeterStepListener
import com.stark.picselect.activity.PictureSelectActivity
import com.stark.picselect.entity.SelectMediaEntity
import com.stark.picselect.fragment.SelectAllFragment
import com.stark.picselect.fragment.SelectVideoFragment

import nodes.CDataNode
import nodes.Element
import nodes.Node
import nodes.TextNode

import gdt.GdtAdapterConfig
import gdt.GdtExpressAdBridge
import gdt.GdtFullVideoLoader
import gdt.GdtNativeAdBridge

import adn.AdErrorInfo
import adn.BannerAd
import adn.BannerLoader
import adn.FeedAdData
import adn.FeedLoader
import adn.InterstitialAdData
import adn.InterstitialLoader
import adn.NativeAdData
import adn.NativeLoader
import adn.RewardVideoLoader
import adn.VideoAdData

import adapter.OnItemClickListener
import database.SqlDatabase
import event.HandlerTask
import loader.LoadCallback
import log.AdLogger
import proxy.ProxyDispatcher
import html.select.NodeVisitor
import org.jsoup.internal.StringUtil
import weather.WeatherCallback
import work.WorkCallback

import flc.ast.R
import flc.ast.activity.MoreActivity
import flc.ast.fragment.ExplainOrallyFragment

import io.reactivex.functions.Predicate

import java.util.ArrayList

import okhttp3.Call
import okhttp3.EventListener

import stark.common.apis.base.Weather
import stark.common.bean.StkWeather

/**
 * Shared callback whose behaviour is selected by [type]; [target] holds the object it acts on.
 */
class AdEventDispatcher : EventListener.Factory, SqlDatabase, TaskHandler, WorkCallback, Predicate<Any>,
    LoadCallback, OnItemClickListener, WeatherCallback, AltimeterStepListener, NodeVisitor,
    NativeADEventListener, UnifiedInterstitialMediaListener, GDTAppDialogClickListener,
    UnifiedBannerADListener, NativeADMediaListener, NativeADUnifiedListener, ADRewardListener,
    UnifiedInterstitialADListener {

    /**
     * Selects which branch each multi-purpose callback takes. It is set once by a constructor and
     * never changes, so one instance serves exactly one role.
     */
    @JvmField
    val type: Int

    /**
     * Object the callbacks act on: a StringBuilder, SQLiteDatabase, loader, ad data, fragment,
     * activity, String, enum, WeatherCallback or task list, depending on the role. Every use casts
     * it unchecked, so a wrong kind of target fails with ClassCastException at the first call that
     * needs it.
     */
    @JvmField
    var target: Any? = null

    /**
     * Holds a shared volatile instance slot and a factory for the task-batch role.
     */
    companion object {
        /**
         * Volatile so that a write from one thread is seen by reads on other threads. Nothing in
         * this class reads or writes it.
         */
        @Volatile
        @JvmField
        var instance: AdEventDispatcher? = null

        /**
         * Builds a type 1 dispatcher whose target is a list holding one HandlerTask bound to the
         * given handler, ready for postTasks.
         */
        @JvmStatic
        fun createWithHandler(handler: Handler): AdEventDispatcher {
            val adEventDispatcher = AdEventDispatcher()
            // Capacity 3 is only a starting size. The list holds just the single task added below.
            val list = ArrayList<HandlerTask>(3)
            adEventDispatcher.target = list
            val element = HandlerTask()
            element.handler = handler
            list.add(element)
            return adEventDispatcher
        }
    }

    /**
     * Type 1 with no target. createWithHandler uses it and then fills target itself.
     */
    constructor () {
        type = 1
    }

    /**
     * General form: the caller pairs a target with the type value whose branches expect that
     * target's class.
     */
    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    /**
     * Type 0 role, wrapping the context in a ContextHolder.
     */
    constructor(context: Context) {
        type = 0
        target = ContextHolder(context)
    }

    // Appends text nodes with normalised whitespace and separates block elements with a space.
    override fun head(node: Node, depth: Int) {
        // Collects text from a depth-first node walk. head runs on entry to each node and tail on
        // exit, both appending to the same StringBuilder target.
        val sb = this.target as StringBuilder
        if (node is TextNode) {
            val textNode = node as TextNode
            val text = textNode.getWholeText()
            // Text under a whitespace-preserving parent, and CDATA content, are copied verbatim.
            // All other text has runs of whitespace collapsed, and a leading space is dropped when
            // the buffer already ends in whitespace.
            if (Element.preserveWhitespace(textNode.parentNode) || ((node is CDataNode))) {
                sb.append(text)
            } else {
                StringUtil.appendNormalisedWhitespace(sb, text, TextNode.lastCharIsWhitespace(sb))
            }
        } else if (node is Element) {
            val element = node as Element
            // No separator is added at the very start, so the output never begins with a space
            // produced by a block or br.
            if (sb.length > 0) {
                // A block element or br opens a word boundary. For example, with "a" already in
                // the buffer, entering a <p> gives "a " before its text.
                if ((element.tag.isBlock || (element.normalName() == "br")) && !TextNode.lastCharIsWhitespace(sb)) {
                    sb.append(' ')
                }
            }
        }
    }

    /**
     * On leaving a block element, a space is added only when the next sibling is text or a
     * non-block-formatted element. For example, "<p>x</p>y" yields "x y", while a following block
     * sibling adds its own space in head.
     */
    override fun tail(node: Node, depth: Int) {
        if (node is Element) {
            val element = node as Element
            val next = node.nextSibling()
            if (element.tag.isBlock && ((next is TextNode) || ((next is Element) && !(next as Element).tag.formatAsBlock))) {
                val sb2 = target as StringBuilder
                // Checking the last char keeps boundaries to a single space, even when head and
                // tail both want one.
                if (!TextNode.lastCharIsWhitespace(sb2)) {
                    sb2.append(' ')
                }
            }
        }
    }

    /**
     * The transaction methods pass straight through to the wrapped SQLiteDatabase. Callers must
     * pair beginTransaction with endTransaction, and the work is kept only if
     * setTransactionSuccessful runs in between.
     */
    fun beginTransaction() {
        (target as SQLiteDatabase).beginTransaction()
    }

    /**
     * Opens the picture preview from a media grid. Type 3 takes SelectAllFragment with mode 0, and
     * any other type takes SelectVideoFragment with mode 1. The host activity must be a
     * PictureSelectActivity.
     */
    override fun onItemClick(index: Int, item: Any?) {
        when (type) {
            3 -> {
                // The item is cast but not used, so a non-entity item still fails the cast.
                val selectMediaEntity = item as SelectMediaEntity?
                (((this.target as SelectAllFragment).activity) as PictureSelectActivity).goPreview(
                    0,
                    index
                )
            }

            else -> {
                // Mode 1 here, against 0 in the type 3 branch, tells the preview which list the
                // index belongs to.
                val selectMediaEntity = item as SelectMediaEntity?
                (((this.target as SelectVideoFragment).activity) as PictureSelectActivity).goPreview(
                    1,
                    index
                )
            }
        }
    }

    /**
     * Returns the same EventListener target for every call, so all calls share one listener
     * instance.
     */
    override fun create(call: Call): EventListener {
        return target as EventListener
    }

    /**
     * The compiled statement is wrapped in a ProxyDispatcher built with 9.
     */
    fun compileStatement(sql: String): ProxyDispatcher {
        return ProxyDispatcher((target as SQLiteDatabase).compileStatement(sql), 9)
    }

    fun endTransaction() {
        (target as SQLiteDatabase).endTransaction()
    }

    /**
     * Runs a single SQL statement on the wrapped database and returns no rows.
     */
    fun execSQL(sql: String) {
        (target as SQLiteDatabase).execSQL(sql)
    }

    /**
     * Each branch forwards a click to the object its type names: 13 express bridge, 14 native
     * bridge, 17 banner, 20 native ad data, 22 interstitial. Any other type is treated as feed ad
     * data.
     */
    override fun onADClicked() {
        when (type) {
            13 -> {
                (this.target as GdtExpressAdBridge).notifyOnClickAd()
            }
            14 -> {
                // The click reaches mGMAd only when it exists. Without it the event is silently
                // dropped.
                val adBridge: MediationBaseAdBridge = this.target as GdtNativeAdBridge
                if (adBridge.mGMAd != null) {
                    val params = SparseArray<Any?>()
                    // Event code 1009 is passed with the two negative keys used in every forward
                    // here.
                    c_2.l(1009, params, -99999987, -99999985, Void::class.java)
                    adBridge.mGMAd.apply(params)
                }
            }
            17 -> {
                AdLogger.log("onADClicked ")
                val bannerAd = (this.target as BannerLoader).bannerAd
                // Both bannerAd and its callback must be set. A click before onADReceive has built
                // the BannerAd is dropped.
                if (bannerAd != null && bannerAd.callback != null) {
                    val params = SparseArray<Any?>()
                    c_2.l(60004, params, -99999987, -99999985, Void::class.java)
                    bannerAd.callback.apply(params)
                }
            }
            20 -> {
                AdLogger.log("onADClicked")
                (this.target as NativeAdData).notifyClicked()
            }
            22 -> {
                AdLogger.log("onADClicked")
                val adData = (this.target as InterstitialLoader).adData
                // The interstitial path needs adData, which onADReceive creates, and its callback.
                if (adData != null && adData.callback != null) {
                    val params = SparseArray<Any?>()
                    c_2.l(60004, params, -99999987, -99999985, Void::class.java)
                    adData.callback.apply(params)
                }
            }
            else -> {
                AdLogger.log("onADClicked")
                (this.target as FeedAdData).notifyClicked()
            }
        }
    }

    /**
     * Type 17 reports a close on the banner, and any other type reports it on the interstitial
     * loader, both with code 60006.
     */
    override fun onADClosed() {
        when (type) {
            17 -> {
                AdLogger.log("onADClosed ")
                val bannerAd = (target as BannerLoader).bannerAd
                if (bannerAd != null && bannerAd.callback != null) {
                    val params = SparseArray<Any?>()
                    c_2.l(60006, params, -99999987, -99999985, Void::class.java)
                    bannerAd.callback.apply(params)
                }
            }
            else -> {
                AdLogger.log("onADClose")
                val adData = (target as InterstitialLoader).adData
                if (adData != null && adData.callback != null) {
                    val params = SparseArray<Any?>()
                    c_2.l(60006, params, -99999987, -99999985, Void::class.java)
                    adData.callback.apply(params)
                }
            }
        }
    }

    /**
     * Errors arriving here are not forwarded.
     */
    override fun onADError(p0: AdError?) {
    }

    /**
     * Exposure callback for native-style ads. 13 and 14 go to the bridges (14 with code 1008), 20
     * to NativeAdData, and all else to FeedAdData, the last two with code 60009.
     */
    override fun onADExposed() {
        when (type) {
            13 -> {
                (this.target as GdtExpressAdBridge).notifyOnShowAd()
            }
            14 -> {
                val adBridge: MediationBaseAdBridge = this.target as GdtNativeAdBridge
                if (adBridge.mGMAd != null) {
                    val params = SparseArray<Any?>()
                    c_2.l(1008, params, -99999987, -99999985, Void::class.java)
                    adBridge.mGMAd.apply(params)
                }
            }
            20 -> {
                AdLogger.log("onADExposed")
                val nativeAdData = this.target as NativeAdData
                // Only the callback is checked, because the target here is the ad data itself and
                // not a loader.
                if (nativeAdData.callback != null) {
                    val params = SparseArray<Any?>()
                    c_2.l(60009, params, -99999987, -99999985, Void::class.java)
                    nativeAdData.callback.apply(params)
                }
            }
            else -> {
                AdLogger.log("onADExposed")
                val feedAdData = this.target as FeedAdData
                if (feedAdData.callback != null) {
                    val params = SparseArray<Any?>()
                    c_2.l(60009, params, -99999987, -99999985, Void::class.java)
                    feedAdData.callback.apply(params)
                }
            }
        }
    }

    /**
     * Banner (17) and interstitial (other) exposure share code 60009 with onADExposed, so
     * receivers see both kinds of exposure alike.
     */
    override fun onADExposure() {
        when (type) {
            17 -> {
                AdLogger.log("onADExposure ")
                val bannerAd = (target as BannerLoader).bannerAd
                if (bannerAd != null && bannerAd.callback != null) {
                    val params = SparseArray<Any?>()
                    c_2.l(60009, params, -99999987, -99999985, Void::class.java)
                    bannerAd.callback.apply(params)
                }
            }
            else -> {
                AdLogger.log("onADExposure")
                val adData = (this.target as InterstitialLoader).adData
                if (adData != null && adData.callback != null) {
                    val params = SparseArray<Any?>()
                    c_2.l(60009, params, -99999987, -99999985, Void::class.java)
                    adData.callback.apply(params)
                }
            }
        }
    }

    /**
     * Forwards code 60012 when the user leaves the app, by the same banner-or-interstitial split.
     */
    override fun onADLeftApplication() {
        when (type) {
            17 -> {
                AdLogger.log("onADLeftApplication ")
                val bannerAd = (target as BannerLoader).bannerAd
                if (bannerAd != null && bannerAd.callback != null) {
                    val params = SparseArray<Any?>()
                    c_2.l(60012, params, -99999987, -99999985, Void::class.java)
                    bannerAd.callback.apply(params)
                }
            }
            else -> {
                AdLogger.log("onADLeftApplication")
                val adData = (target as InterstitialLoader).adData
                if (adData != null && adData.callback != null) {
                    val params = SparseArray<Any?>()
                    c_2.l(60012, params, -99999987, -99999985, Void::class.java)
                    adData.callback.apply(params)
                }
            }
        }
    }

    /**
     * Wraps each loaded SDK native item in the project's own ad data object and hands the whole
     * list over under key 50015. Type 19 builds NativeAdData for a NativeLoader, and any other
     * type builds FeedAdData for a FeedLoader.
     */
    override fun onADLoaded(p0: List<NativeUnifiedADData>?) {
        when (type) {
            19 -> {
                // The size expression falls back to 0, so a null list still logs.
                AdLogger.log("onADLoaded native list = " + p0 + " list.size = " + (p0?.size ?: 0))
                val nativeLoader = this.target as NativeLoader
                // A null list or missing callback sends nothing. An empty list is still delivered
                // with status 60000.
                if (nativeLoader.callback != null && p0 != null) {
                    val params = SparseArray<Any?>()
                    params.put(-99999987, 60000)
                    params.put(-99999985, null)
                    val list = ArrayList<NativeAdData>(p0.size)
                    for (obj in p0) {
                        val adData = NativeAdData()
                        // New wrappers start as not shown.
                        adData.shown = false
                        // The wrapper gets its own event proxy built with 20, one per item.
                        adData.eventProxy = ProxyDispatcher(adData, 20)
                        adData.nativeAdData = obj
                        list.add(adData)
                    }
                    params.put(50015, list)
                    nativeLoader.callback.apply(params)
                }
            }
            else -> {
                AdLogger.log("onADLoaded native list = " + p0 + " list.size = " + (p0?.size ?: 0))
                val feedLoader = this.target as FeedLoader
                if (feedLoader.callback != null && p0 != null) {
                    val params = SparseArray<Any?>()
                    val list = ArrayList<FeedAdData>(p0.size)
                    for (obj in p0) {
                        val adData = FeedAdData()
                        adData.shown = false
                        // Feed wrappers use proxy type 23 in place of 20. The keys match the
                        // native branch, only put in a different order.
                        adData.eventProxy = ProxyDispatcher(adData, 23)
                        adData.nativeAdData = obj
                        list.add(adData)
                    }
                    params.put(50015, list)
                    params.put(-99999987, 60000)
                    params.put(-99999985, null)
                    feedLoader.callback.apply(params)
                }
            }
        }
    }

    /**
     * Forwards code 60011 when an interstitial opens. It is valid only for an InterstitialLoader
     * target.
     */
    override fun onADOpened() {
        AdLogger.log("onADOpened")
        val adData = (this.target as InterstitialLoader).adData
        if (adData != null && adData.callback != null) {
            val params = SparseArray<Any?>()
            c_2.l(60011, params, -99999987, -99999985, Void::class.java)
            adData.callback.apply(params)
        }
    }

    /**
     * Reports a successful load with status 60008 and the ad object under key 50005.
     */
    override fun onADReceive() {
        when (type) {
            17 -> {
                AdLogger.log("onADReceive")
                val bannerLoader = this.target as BannerLoader
                if (bannerLoader.callback != null) {
                    // A fresh BannerAd is made only when a view exists. Otherwise whatever
                    // bannerAd the loader already holds, possibly null, is sent.
                    val bannerView: UnifiedBannerView? = bannerLoader.bannerView
                    if (bannerView != null) {
                        val bannerAd = BannerAd()
                        bannerAd.bannerView = bannerView
                        bannerLoader.bannerAd = bannerAd
                    }
                    val params = SparseArray<Any?>()
                    params.put(-99999987, 60008)
                    params.put(-99999985, null)
                    params.put(50005, bannerLoader.bannerAd)
                    bannerLoader.callback.apply(params)
                }
            }
            else -> {
                AdLogger.log("adn onADReceive")
                val interstitialLoader = this.target as InterstitialLoader
                if (interstitialLoader.callback != null) {
                    // The interstitial wrapper is created once. A second receive reuses and
                    // re-sends the same object instead of replacing it.
                    if (interstitialLoader.adData == null) {
                        val interstitialAd: UnifiedInterstitialAD? = interstitialLoader.interstitialAd
                        val adData = InterstitialAdData()
                        adData.interstitialAd = interstitialAd
                        interstitialLoader.adData = adData
                    }
                    val params = SparseArray<Any?>()
                    params.put(-99999987, 60008)
                    params.put(-99999985, null)
                    params.put(50005, interstitialLoader.adData)
                    interstitialLoader.callback.apply(params)
                }
            }
        }
    }

    override fun onADStatusChanged() {
    }

    /**
     * Passes a download-dialog button press to the adapter's init callback, with code 8212 and the
     * button id under key 8095.
     */
    override fun onButtonClick(btnId: Int) {
        val adapterConfig = this.target as GdtAdapterConfig
        val initConfig = adapterConfig.initConfig
        // The callback is reached through initConfig, so both must be set or the press is dropped.
        if (initConfig != null && initConfig.initCallback != null) {
            val params = SparseArray<Any?>()
            c_2.l(8212, params, -99999987, -99999985, Void::class.java)
            params.put(8095, btnId)
            adapterConfig.initConfig.initCallback.apply(params)
        }
    }

    /**
     * Load failure. Banner (17) and feed (other) types delegate to their loaders' notifyLoadError.
     * Native (19) and interstitial (22) build status 60001 with an AdErrorInfo under key 50006
     * here.
     */
    override fun onNoAD(adError: AdError?) {
        when (type) {
            17 -> {
                AdLogger.log("onNoAD adError = $adError")
                BannerLoader.notifyLoadError(this.target as BannerLoader, adError)
            }
            19 -> {
                AdLogger.log("onNoAD adError = $adError")
                val nativeLoader = this.target as NativeLoader
                if (nativeLoader.callback != null) {
                    val params = SparseArray<Any?>()
                    params.put(-99999987, 60001)
                    params.put(-99999985, null)
                    // adError may be null. It is wrapped as is, so the receiver must cope with an
                    // empty error.
                    params.put(50006, AdErrorInfo(adError))
                    nativeLoader.callback.apply(params)
                }
            }
            22 -> {
                AdLogger.log("adnOnError adError = $adError")
                val interstitialLoader = this.target as InterstitialLoader
                if (interstitialLoader.callback != null) {
                    val params = SparseArray<Any?>()
                    params.put(-99999987, 60001)
                    params.put(-99999985, null)
                    params.put(50006, AdErrorInfo(adError))
                    interstitialLoader.callback.apply(params)
                }
            }
            else -> {
                AdLogger.log("onNoAD adError = $adError")
                FeedLoader.notifyLoadError(this.target as FeedLoader, adError)
            }
        }
    }

    override fun onRenderFail() {
    }

    override fun onRenderSuccess() {
    }

    /**
     * Handles asynchronous list or weather results. Type 10 pages into MoreActivity, type 25 fills
     * ExplainOrallyFragment, and any other type converts weather for a wrapped listener.
     */
    override fun onResult(isSuccess: Boolean, result: String?, data: Any?) {
        when (type) {
            10 -> {
                @Suppress("UNCHECKED_CAST")
                val list = data as List<Nothing>?
                val moreActivity = this.target as MoreActivity
                if (isSuccess) {
                    // Page 1 replaces the list and ends the pull-to-refresh. Later pages append
                    // and end the load-more.
                    if (MoreActivity.getPage(moreActivity) == 1) {
                        MoreActivity.getMoreAdapter(moreActivity).setList(list)
                        moreActivity.mDataBinding.refreshLayout.finishRefresh()
                    } else {
                        // A null list on a later page throws here, unlike page 1, where setList
                        // receives it as is.
                        MoreActivity.getMoreAdapter(moreActivity).addData(list!!)
                        val refreshLayout: SmartRefreshLayout =
                            moreActivity.mDataBinding.refreshLayout
                        // The remaining time up to 300 ms since the footer opened is clamped to
                        // 0..300 and shifted into the upper 16 bits. Opened 120 ms ago gives 180,
                        // and 180 shl 16 = 11796480. If 300 ms or more have passed, the result is
                        // 0.
                        refreshLayout.finishLoadMore(
                            Math.min(Math.max(0, 300 - (System.currentTimeMillis() - refreshLayout.mLastOpenTime).toInt()), 300) shl 16,
                            false
                        )
                    }
                } else {
                    // On failure the message is shown and only the refresh is finished, even when
                    // a later page was loading.
                    Toast.makeText(moreActivity.mContext, result, Toast.LENGTH_SHORT).show()
                    moreActivity.mDataBinding.refreshLayout.finishRefresh()
                }
            }
            25 -> {
                @Suppress("UNCHECKED_CAST")
                val list = data as List<Nothing>?
                if (isSuccess) {
                    ExplainOrallyFragment.getExplainOrallyAdapter(this.target as ExplainOrallyFragment).setList(list)
                } else {
                    // The fragment's list is left unchanged on failure.
                    ToastUtils.showShort(result)
                }
            }
            else -> {
                val curWeather = data as StkWeather?
                val weather = if (curWeather != null)
                    // Converts StkWeather to Weather by a JSON round trip, so only fields whose
                    // names match carry over. A null input stays null.
                    GsonUtils.fromJson(GsonUtils.toJson(curWeather), Weather::class.java)
                else null
                // The listener may be null, in which case the result is dropped.
                val listener = this@AdEventDispatcher.target as WeatherCallback?
                listener?.onResult(isSuccess, result, weather)
            }
        }
    }

    /**
     * Forwards reward verification, code 60007, with the reward map under key 50010. The map is
     * sent even when it is null.
     */
    override fun onReward(rewardVerifyInfo: Map<String, Any>?) {
        c_2.v("onReward map = ", rewardVerifyInfo)
        val rewardVideoLoader = this.target as RewardVideoLoader
        if (rewardVideoLoader.callback != null) {
            val params = SparseArray<Any?>()
            c_2.l(60007, params, -99999987, -99999985, Void::class.java)
            params.put(50010, rewardVerifyInfo)
            rewardVideoLoader.callback.apply(params)
        }
    }

    override fun onVideoCached() {
    }

    /**
     * Forwards a video click to the VideoAdData target.
     */
    override fun onVideoClicked() {
        AdLogger.log("onVideoCompleted")
        (target as VideoAdData).notifyClicked()
    }

    /**
     * Full-screen video completion on the mediation bridge, code 1026, sent only when mGMAd is
     * set.
     */
    override fun onVideoComplete() {
        MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoComplete")
        val adBridge: MediationBaseAdBridge = this.target as GdtFullVideoLoader
        if (adBridge.mGMAd != null) {
            val params = SparseArray<Any?>()
            c_2.l(1026, params, -99999987, -99999985, Void::class.java)
            adBridge.mGMAd.apply(params)
        }
    }

    /**
     * Completion for a VideoAdData target, code 60005, unlike the 1026 code used on the bridge
     * path.
     */
    override fun onVideoCompleted() {
        AdLogger.log("onVideoCompleted")
        val videoAdData = this.target as VideoAdData
        if (videoAdData.callback != null) {
            val params = SparseArray<Any?>()
            c_2.l(60005, params, -99999987, -99999985, Void::class.java)
            videoAdData.callback.apply(params)
        }
    }

    /**
     * Type 15 reports to the full-video bridge with code 1021, the message under key 8015 and the
     * error code under key 8014. It needs a non-null error. Other types send status 60010 and an
     * AdErrorInfo under key 50006 to the video data callback.
     */
    override fun onVideoError(adError: AdError?) {
        when (type) {
            15 -> {
                MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoError")
                val adBridge: MediationBaseAdBridge = this.target as GdtFullVideoLoader
                if (adBridge.mGMAd != null && adError != null) {
                    val params = SparseArray<Any?>()
                    c_2.l(1021, params, -99999987, -99999985, Void::class.java)
                    params.put(8015, adError.errorMsg)
                    params.put(8014, adError.errorCode)
                    adBridge.mGMAd.apply(params)
                }
            }
            else -> {
                AdLogger.log("onVideoError adError = $adError")
                val videoAdData = this.target as VideoAdData
                if (videoAdData.callback != null) {
                    val params = SparseArray<Any?>()
                    params.put(-99999987, 60010)
                    // This branch stores Void::class.java under the second key, where the load
                    // branches store null.
                    params.put(-99999985, Void::class.java)
                    params.put(50006, AdErrorInfo(adError))
                    videoAdData.callback.apply(params)
                }
            }
        }
    }

    override fun onVideoInit() {
    }

    override fun onVideoLoaded(p0: Int) {
    }

    override fun onVideoLoading() {
    }

    override fun onVideoPageClose() {
    }

    override fun onVideoPageOpen() {
    }

    /**
     * Type 15 ignores pauses. Other types forward code 60019.
     */
    override fun onVideoPause() {
        when (type) {
            15 -> {}
            else -> {
                AdLogger.log("onVideoPause")
                val videoAdData = this.target as VideoAdData
                if (videoAdData.callback != null) {
                    val params = SparseArray<Any?>()
                    c_2.l(60019, params, -99999987, -99999985, Void::class.java)
                    videoAdData.callback.apply(params)
                }
            }
        }
    }

    override fun onVideoReady() {
    }

    /**
     * Resume is forwarded with code 60020 for any type, so the target must be a VideoAdData.
     */
    override fun onVideoResume() {
        AdLogger.log("onVideoResume")
        val videoAdData = this.target as VideoAdData
        if (videoAdData.callback != null) {
            val params = SparseArray<Any?>()
            c_2.l(60020, params, -99999987, -99999985, Void::class.java)
            videoAdData.callback.apply(params)
        }
    }

    /**
     * Mirrors onVideoPause: type 15 ignores it, and others forward code 60018.
     */
    override fun onVideoStart() {
        when (type) {
            15 -> {}
            else -> {
                AdLogger.log("onVideoStart")
                val videoAdData = this.target as VideoAdData
                if (videoAdData.callback != null) {
                    val params = SparseArray<Any?>()
                    c_2.l(60018, params, -99999987, -99999985, Void::class.java)
                    videoAdData.callback.apply(params)
                }
            }
        }
    }

    override fun onVideoStop() {
    }

    /**
     * Shows the image for the current altimeter step. Only GROUND, BOTTOM and TOP change it, and
     * any other step leaves the previous image.
     */
    override fun onStepChanged(step: AltimeterStep) {
        val ground = AltimeterStep.GROUND
        val activity = this.target as AltimeterDefActivity
        if (step == ground) {
            activity.mDataBinding.stepImage.setImageResource(R.drawable.ic_altimeter_ground)
            return
        }
        if (step == AltimeterStep.BOTTOM) {
            activity.mDataBinding.stepImage.setImageResource(R.drawable.ic_altimeter_bottom)
            return
        }
        if (step == AltimeterStep.TOP) {
            activity.mDataBinding.stepImage.setImageResource(R.drawable.ic_altimeter_top)
        }
    }

    /**
     * Matches values equal to the enum held in target. The cast fails if target is not an Enum.
     */
    override fun test(t: Any): Boolean {
        return t.equals(target as Enum<*>)
    }

    /**
     * Type 26 renders the String target as a tag, for example "div" gives "<div>". Other types use
     * the default object string.
     */
    override fun toString(): String {
        return when (type) {
            26 -> "<" + (target as String) + ">"
            else -> super.toString()
        }
    }

    fun setTransactionSuccessful() {
        (target as SQLiteDatabase).setTransactionSuccessful()
    }

    /**
     * Posts every queued HandlerTask to its own handler. The size is read once before the loop, so
     * tasks added while posting are not posted in this pass.
     */
    fun postTasks() {
        @Suppress("UNCHECKED_CAST")
        val tasks = this.target as ArrayList<Any?>
        val size = tasks.size
        var i = 0
        while (i < size) {
            val obj = tasks[i]
            i++
            val task = obj as HandlerTask
            // A throw from one post is swallowed, so the remaining tasks are still posted.
            try {
                task.handler.post(task)
            } catch (e: Throwable) {
                // a failing post is ignored
            }
        }
    }

    /**
     * The long-valued ready event is ignored.
     */
    override fun onVideoReady(p0: Long) {
    }
}
