/*
 * Runs one of many unrelated jobs, chosen by taskId, each casting target to the type that job
 * needs. Several jobs post this same instance again through a view or handler, so one object
 * drives a repeating tick such as auto-scrolling, video progress or a recording timer until its
 * stop condition. Case 2 is a long-running eviction loop for a connection pool that sleeps on the
 * pool's monitor between passes. Other cases release ad objects, flush identifier statistics,
 * check the network or upload a crash report. A target of the wrong type makes the cast throw
 * ClassCastException.
 */
package app.dispatch

import network.NetworkChecker
import connection.ConnectionPool
import connection.PooledConnection
import netutil.SocketCloser
import http2.FrameConnection
import upload.HttpUploader
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.U_2
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog
import com.bytedance.sdk.component.utils.pl
import com.hjq.bar.TitleBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.stark.picselect.activity.BaseSelectActivity
import com.stark.teleprompter.lib.widget.AutoHScrollView
import com.stark.teleprompter.lib.widget.AutoScrollView
import com.stark.teleprompter.lib.widget.TpFloatMainView
import com.yarolegovich.discretescrollview.DiscreteScrollView
import bidding.BiddingAd
import ksadapter.AdHolder
import ksadapter.AdLoader
import ksadapter.AdTaskHolder
import ksadapter.FullVideoAdLoader
import ksadapter.InterstitialAdLoader
import ksadapter.NativeAdHolder
import ksadapter.RewardVideoAdLoader
import ksadapter.ViewRenderer
import flc.ast.activity.CameraActivity
import flc.ast.activity.LookFileActivity
import flc.ast.activity.MoreActivity
import oaid.OaidHelper
import holder.TargetHolder
import org.json.JSONException
import org.json.JSONObject
import stark.common.basic.utils.TimeUtil
import sdk.AppContext
import android.content.ContentValues
import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.util.Log
import android.view.View

/**
 * target can be changed and may be null; taskId is fixed, so an instance always runs the same job.
 */
class TimeUpdateTask(@JvmField var target: Any?, @JvmField val taskId: Int) : Runnable {

    /**
     * Defaults to the network-check job (24) with no target. With a null context the safe-call
     * chain yields null, so the check reports the network as unavailable.
     */
    constructor() : this(null, 24)

    override fun run() {
        when (taskId) {
            0 -> (target as FlagHolder).flag = false

            1 -> (target as BaseSelectActivity).dismissLoadingDialog()

            2 -> {
                // Each pass either evicts one connection or waits until the next eviction could be
                // due, and the loop ends only when a pass finds no connections at all.
                while (true) {
                    val connectionPool = target as ConnectionPool
                    val nanos = System.nanoTime()
                    var longestIdleConnection: PooledConnection? = null
                    // The labelled block yields the wait. A value of -1 stops cleanup, 0 means a
                    // connection was just evicted, and a positive value is the number of
                    // nanoseconds to sleep.
                    val waitNanos: Long = kotlin.run cleanup@{
                        with(connectionPool) {
                            synchronized(this) {
                                var longestIdleDurationNs = Long.MIN_VALUE
                                var inUseConnectionCount = 0
                                var idleConnectionCount = 0

                                // Find either a connection to evict, or the time that the next eviction is due.
                                for (connection in connections) {
                                    // If the connection is in use, keep searching.
                                    if (pruneConnection(connection, nanos) > 0) {
                                        inUseConnectionCount++
                                        continue
                                    }

                                    idleConnectionCount++

                                    val idleDurationNs = nanos - connection.idleAtNs
                                    // Keeps the connection that has been idle the longest as the
                                    // eviction candidate.
                                    if (idleDurationNs > longestIdleDurationNs) {
                                        longestIdleDurationNs = idleDurationNs
                                        longestIdleConnection = connection
                                    }
                                }

                                // Example: with a keep-alive of 300 s and at most 5 idle
                                // connections, six idle connections that have each been idle 10 s
                                // cause the oldest to be evicted at once.
                                if (longestIdleDurationNs >= keepAliveDurationNs || idleConnectionCount > maxIdleConnections) {
                                    // We've found a connection to evict. Remove it from the list, then close it below (outside
                                    // of the synchronized block).
                                    connections.remove(longestIdleConnection)
                                } else if (idleConnectionCount > 0) {
                                    // A connection will be ready to evict soon.
                                    return@cleanup keepAliveDurationNs - longestIdleDurationNs
                                } else if (inUseConnectionCount > 0) {
                                    // All connections are in use. It'll be at least the keep alive duration 'til we run again.
                                    return@cleanup keepAliveDurationNs
                                } else {
                                    // No connections, idle or in use.
                                    cleanupRunning = false
                                    // cleanupRunning is cleared while the lock is still held, so
                                    // it changes together with the empty pool that ended this
                                    // loop.
                                    return@cleanup -1L
                                }
                            }
                        }
                        // Returning 0 after the close starts the next pass at once, so a pool with
                        // several surplus connections loses one per pass with no wait in between.
                        SocketCloser.closeQuietly(longestIdleConnection!!.socket())
                        0L
                    }

                    // Example: a keep-alive of 300 s and an oldest idle time of 120 s give a 180 s
                    // wait before the next pass.
                    when (waitNanos) {
                        -1L -> return
                        0L -> {
                        }
                        else -> {
                            try {
                                // Object.wait takes milliseconds plus extra nanoseconds, so
                                // 2,500,000 ns is split into 2 ms and 500,000 ns.
                                val waitMillis = waitNanos / 1000000L
                                // wait needs the pool's monitor. A notify on the pool or the
                                // timeout ends the sleep.
                                synchronized(connectionPool) {
                                    val remainingNanos = (waitNanos - waitMillis * 1000000L).toInt()
                                    // Object.wait(0, 0) would block until notified, so the call is
                                    // skipped when both parts are zero.
                                    if (waitMillis > 0L || remainingNanos > 0) {
                                        (connectionPool as Object).wait(waitMillis, remainingNanos)
                                    }
                                }
                            } catch (e: InterruptedException) {
                                // An interrupt evicts every connection, and the loop then goes on
                                // to its next pass.
                                connectionPool.evictAll()
                            }
                        }
                    }
                }
            }

            3 -> {
                with(target as FrameConnection) {
                    val previousName = Thread.currentThread().name
                    // The thread carries this name only during the ping; finally restores the old
                    // name even if writePing throws.
                    Thread.currentThread().name = "OkHttp $connectionName ping"
                    try {
                        writePing(false, 0, 0)
                    } finally {
                        Thread.currentThread().name = previousName
                    }
                }

            }

            // Each tick moves one pixel right and posts this runnable again after speed
            // milliseconds. At the right edge it clears isScrolling and tells the listener that
            // scrolling stopped.
            4 -> (target as AutoHScrollView).run {
                if (canScrollHorizontally(1)) {
                    scrollTo(scrollX + 1, 0)
                    postDelayed(this@TimeUpdateTask, speed)
                    isScrolling = true
                } else {
                    isScrolling = false
                    scrollListener?.onScroll(false)
                }
            }

            // The vertical twin of case 4: one pixel down per tick, with the same stop rule at the
            // bottom edge.
            5 -> (target as AutoScrollView).run {
                if (canScrollVertically(1)) {
                    scrollTo(0, scrollY + 1)
                    postDelayed(this@TimeUpdateTask, speed)
                    isScrolling = true
                } else {
                    isScrolling = false
                    scrollListener?.onScroll(false)
                }
            }

            6 -> (target as TpFloatMainView).isFloatSmallClicked = false

            7 -> (target as TitleBar).run {
                // Inside run, this is the TitleBar, so the bar is registered as its own
                // layout-change listener.
                addOnLayoutChangeListener(this)
            }

            8 -> (target as DiscreteScrollView).b()

            // Each tick adds one second and schedules the activity's record-time task a second
            // later. It then shows the count, such as "5s", and makes the label visible every
            // time.
            9 -> (target as CameraActivity).let { activity ->
                CameraActivity.setRecordTime(activity, CameraActivity.getRecordTime(activity) + 1)
                CameraActivity.getRecordHandler(activity).postDelayed(CameraActivity.getRecordTimeTask(activity), 1000)
                activity.mDataBinding.run {
                    tvRecordTime.text = CameraActivity.getRecordTime(activity).toString() + "s"
                    tvRecordTime.visibility = View.VISIBLE
                }
            }

            10 -> (target as LookFileActivity).let { activity ->
                activity.mDataBinding.run {
                    // The position is in milliseconds, so 75,000 is shown as 01:15; the seek bar
                    // takes the same raw value.
                    tvCurrentTime.text = TimeUtils.millis2String(videoView.currentPosition.toLong(), "mm:ss")
                    sbProgress.progress = videoView.currentPosition
                }
                // Posting this instance again refreshes the label and seek bar once a second.
                LookFileActivity.getHandler(activity).postDelayed(this@TimeUpdateTask, 1000)
            }

            11 -> (target as U_2).a()

            12 -> (target as U_2).a()

            13 -> {
                with(target as BiddingAd) {
                    ksAd.sendWinNotification(cpm.toInt())
                }
            }

            14 -> {
                (target as ViewRenderer).run {
                    // Nothing is rendered without a factory. A cleared context reference also
                    // skips rendering and the success call.
                    if (factory == null) return@run
                    (contextRef.get() as Context?)?.let {
                        view = factory!!.getDrawView(it)
                        // Success is reported with the container's size at that moment.
                        notifyRenderSuccess(container.width, container.height)
                    }
                }
            }

            15 -> (target as AdLoader).destroy()

            16 -> (target as AdHolder).destroy()

            17 -> {
                (target as NativeAdHolder).run {
                    // The play listener is detached before the ad reference is dropped; a null ad
                    // makes this a no-op.
                    ksNativeAd?.run {
                        setVideoPlayListener(null)
                        ksNativeAd = null
                    }
                }
            }

            18 -> {
                // Like case 17: the log line is written first, then the interaction listener is
                // cleared and the reference is dropped, if an ad exists.
                with(target as FullVideoAdLoader) {
                    MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy")
                    ksFullScreenVideoAd?.run {
                        setFullScreenVideoAdInteractionListener(null)
                        ksFullScreenVideoAd = null
                    }
                }
            }

            19 -> (target as AdTaskHolder).destroy()

            20 -> {
                (target as InterstitialAdLoader).run {
                    // The same detach-then-drop pattern for the interstitial ad.
                    ksInterstitialAd?.run {
                        setAdInteractionListener(null)
                        ksInterstitialAd = null
                    }
                }
            }

            21 -> {
                with(target as RewardVideoAdLoader) {
                    // The same pattern for the reward video ad.
                    ksRewardVideoAd?.run {
                        setRewardAdInteractionListener(null)
                        ksRewardVideoAd = null
                    }
                }
            }

            22 -> {
                // Runs only when at least one of the twelve counters is nonzero, so a period with
                // no activity writes nothing.
                if (OaidHelper.mSuccessOaidValue + OaidHelper.mFailOaidValue + OaidHelper.mOaidRequestValue + OaidHelper.mOaidSecValue +
                    (OaidHelper.mSuccessVaidValue + OaidHelper.mFailVaidValue + OaidHelper.mOpenIdRequestValue + OaidHelper.mOpenIdSecValue) +
                    (OaidHelper.mSuccessAndroidIdValue + OaidHelper.mFailAndroidIdValue + OaidHelper.mAndroidIdRequestValue + OaidHelper.mAndroidIdSecValue) > 0
                ) {
                    val helper = target as OaidHelper?
                    val values: ContentValues = ContentValues()
                    // buildValue combines each identifier's four counters into one column value.
                    values.put("oaid", OaidHelper.buildValue(helper, OaidHelper.mSuccessOaidValue, OaidHelper.mFailOaidValue, OaidHelper.mOaidRequestValue, OaidHelper.mOaidSecValue))
                    values.put("vaid", OaidHelper.buildValue(helper, OaidHelper.mSuccessVaidValue, OaidHelper.mFailVaidValue, OaidHelper.mOpenIdRequestValue, OaidHelper.mOpenIdSecValue))
                    values.put("aaid", OaidHelper.buildValue(helper, OaidHelper.mSuccessAndroidIdValue, OaidHelper.mFailAndroidIdValue, OaidHelper.mAndroidIdRequestValue, OaidHelper.mAndroidIdSecValue))
                    val dispatcher: TargetHolder = OaidHelper.dispatcher
                    val uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo")
                    // The insert is tried only for a non-null URI. A failed insert is logged and
                    // not rethrown.
                    if (uri != null) {
                        try {
                            // Logs the row count returned by bulkInsert, which goes through the
                            // dispatcher's target cast to a Context.
                            Log.d(
                                "VMS_SDK_DB",
                                "insert:" + (dispatcher.target as Context).contentResolver.bulkInsert(uri, arrayOf(values))
                            )
                        } catch (e: Exception) {
                            Log.e("VMS_SDK_DB", "return insert is error")
                        }
                    }
                    // All twelve counters are reset whether or not the insert ran or succeeded, so
                    // these counts are never sent twice.
                    OaidHelper.mFailAndroidIdValue = 0
                    OaidHelper.mSuccessAndroidIdValue = 0
                    OaidHelper.mFailVaidValue = 0
                    OaidHelper.mSuccessVaidValue = 0
                    OaidHelper.mFailOaidValue = 0
                    OaidHelper.mSuccessOaidValue = 0
                    OaidHelper.mAndroidIdSecValue = 0
                    OaidHelper.mAndroidIdRequestValue = 0
                    OaidHelper.mOpenIdSecValue = 0
                    OaidHelper.mOpenIdRequestValue = 0
                    OaidHelper.mOaidSecValue = 0
                    OaidHelper.mOaidRequestValue = 0
                }
            }

            23 -> (target as SmartRefreshLayout).run {
                // With a load-more listener, the page number on the listener's MoreActivity is
                // raised before loading, for example from 3 to 4.
                val listener = mLoadMoreListener
                if (listener != null) {
                    val moreActivity: MoreActivity?
                    moreActivity = listener.target as MoreActivity?
                    MoreActivity.setPage(moreActivity, MoreActivity.getPage(moreActivity) + 1)
                    MoreActivity.loadMovieList(moreActivity)
                } else {
                    // With no listener, load-more ends after 2000 ms and is marked as
                    // unsuccessful.
                    finishLoadMore(2000, false)
                }
            }

            24 -> {
                val context = target as Context?
                try {
                    try {
                        val checker = NetworkChecker()
                        checker.context = context
                        // available is true only when a ConnectivityManager exists and its active
                        // network reports available. A missing network, a null context or any
                        // exception gives false.
                        val available = try {
                            val connectivityManager =
                                context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                            connectivityManager?.activeNetworkInfo?.isAvailable == true
                        } catch (ignored: Exception) {
                            false
                        }
                        // A Throwable from report is swallowed by the outer catch, so a failed
                        // check never stops the error report below.
                        checker.report(available)
                    } catch (e: Throwable) {
                        // a failed check is not reported
                    }
                } finally {
                    // finally makes the error reporter run on every path through this case.
                    ErrorReporter.getInstance(ContextHolder.get()).report()
                }
            }

            25 -> {
                with(target as JSONObject) {
                    // prepare runs before the payload is tagged and sent.
                    AppContext.apmHelper.prepare()
                    try {
                        put("upload_scene", "direct")
                    } catch (e: JSONException) {
                        // A JSON failure is handed to pl.xj, and the upload still goes ahead
                        // without the tag.
                        pl.xj(e)
                    }
                    // The whole object is sent as its JSON string.
                    HttpUploader.upload("https://apmplus.volces.com/apm/collect/crash", toString(), true)
                }
            }

            else -> (target as com.stark.camera.kit.filter.CameraActivity).run {
                // Any taskId not listed above, negative values included, ends up here. The seconds
                // count goes up by one and is shown as mm:ss, so 65 becomes 65,000 ms and reads
                // 01:05.
                mRecordTime += 1
                mDataBinding.tvRecordTime.text = TimeUtil.getMmss(mRecordTime * 1000L)
                // A separate task held by the activity is scheduled for the next second, not
                // necessarily this instance.
                mHandler.postDelayed(mUpdateRecordTimeTask, 1000)
            }
        }
    }
}
