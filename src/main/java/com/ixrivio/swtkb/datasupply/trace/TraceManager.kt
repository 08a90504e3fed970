/*
 * Buffers tracking events as JSON strings and uploads them in batches. `trace` builds and queues
 * an event. `report` drains the whole queue into one POST and runs on a timer that `init` starts,
 * or immediately when `isSync` is set. `firstLauncher` sends a separate app-start event only once
 * the stored agreement flag is true. Until `init` runs, queued events only accumulate.
 */
package com.ixrivio.swtkb.datasupply.trace

import com.ixrivio.base.const_.JsonUtils
import com.ixrivio.base.utils.logD
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.gardevo.network.WZHttp
import com.gardevo.network.callback.HttpCallBack
import com.gardevo.network.exception.HttpResponseException
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONArray
import org.json.JSONObject

object TraceManager {


    /**
     * Every add and drain locks on this list. This makes the snapshot-and-clear in `report` atomic
     * with respect to `trace`, so no event is added between `toList` and `clear` and then lost.
     */
    private val pendingEvents = CopyOnWriteArrayList<String>()

    /**
     * Milliseconds between uploads. `init` replaces it with the configured value, falling back to
     * 10000.
     */
    private var traceIntervalTime = 10000L

    /**
     * Makes later `init` calls no-ops, so no second timer or start event is created.
     */
    private var initialized = false



    fun report() {
        // Skips building a request when nothing is queued.
        if (pendingEvents.isEmpty()) {
            return
        }

        val params = JsonUtils.reportParamJson()
        val eventsArray = JSONArray()
        val events = synchronized(pendingEvents) {
            pendingEvents.toList().also { pendingEvents.clear() }
        }
        // Each stored string is parsed back into a `JSONObject`, so events nest as objects in the
        // array rather than as strings.
        events.forEach { eventsArray.put(JSONObject(it)) }

        params.apply {
            put("event", "kboard")
            put("events", eventsArray)
        }.let { report ->
            WZHttp.post("https://tracking.example/multiSensors")
                .upJson(report.toString())
                .setRunMainUiThread(false)
                .execute(object : HttpCallBack<String>() {

                    override fun onSuccess(bean: String?) {

                    }

                    // The batch was already cleared before sending. A failed upload is only logged
                    // and its events are not re-queued.
                    override fun onError(e: HttpResponseException) {
                        logD("${e.code}${e.message}")
                    }


                })
        }
    }


    fun firstLauncher() {
        // Sends nothing unless the flag is true. `init` still marks itself initialized, so the
        // start event is not retried later.
        if (!MMKVUtil.getInformation(
                "key_mm_kv_agree_deal", false
            )
        ) {
            return
        }
        JsonUtils.reportParamJson().let { obj ->
            obj.put("event", "\$AppStart")
            obj.put("time", System.currentTimeMillis())
            WZHttp.post("https://tracking.example/sensors")
                .upJson(obj.toString())
                .setRunMainUiThread(false)
                .execute(object : HttpCallBack<String>() {
                    override fun onSuccess(beam: String?) {

                    }

                    override fun onError(e: HttpResponseException) {
                        logD("${e.code}${e.message}")
                    }

                })
        }

    }

    fun init() {
        if (initialized) return
        firstLauncher()
        initialized = true
        val task = object : TimerTask() {
            override fun run() {
                report()
            }

        }
        val timer = Timer()
        val globalConfig = GlobalConfig.getConfigBean()
        traceIntervalTime = globalConfig?.traceIntervalTime ?: 10000
        // Delay 0 means the first upload attempt happens at once. Later ones follow every
        // `traceIntervalTime` ms on the `Timer`'s own background thread.
        timer.schedule(task, 0L, traceIntervalTime)
    }

    /**
     * The callers also name the same fields maPage/eventName (page), eventCode (position),
     * trackEvent (click), maSource/subScene/title/content/traceTag/id (object) and
     * traceValue/eventValue (number); isSync uploads the batch at once.
     */
    fun trace(
        pageName: String = "",
        positionName: String? = null,
        isClick: Boolean = false,
        objectName: String? = null,
        objectNum: Float? = null,
        maPage: String? = null, eventName: String? = null, eventCode: String? = null,
        trackEvent: Boolean = isClick, maSource: String? = null, subScene: String? = null,
        title: String? = null, content: String? = null, traceTag: String? = null, id: String? = null,
        traceValue: Float? = null, eventValue: Float? = null, isSync: Boolean = false
    ) {
        // The first non-null name wins. For example, maPage null, eventName "A", pageName "B"
        // gives page "A". A blank result drops the event entirely.
        val page = maPage ?: eventName ?: pageName
        if (page.isBlank()) return
        JSONObject().let { obj ->
            obj.put("page_name", page)
            (eventCode ?: positionName)?.let { position ->
                obj.put("position_name", position)
            }
            // `trackEvent` defaults to `isClick`, so setting either one to true records a click.
            obj.put("action_name", if (trackEvent) "点击" else "曝光")
            (objectName ?: maSource ?: subScene ?: title ?: content ?: traceTag ?: id)?.let { name ->
                obj.put("object_name", name)
            }
            (objectNum ?: traceValue ?: eventValue)?.let { num ->
                obj.put("object_number", num)
            }
            obj.put("time", System.currentTimeMillis())
            synchronized(pendingEvents) { pendingEvents.add(obj.toString()) }
        }
        // Flushes everything queued so far, not only this event.
        if (isSync) report()
    }
}
