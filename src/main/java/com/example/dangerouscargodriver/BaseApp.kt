/*
 * Sets up app-wide services when the process starts and keeps a push alias in step with the
 * signed-in user. onCreate initialises storage, dialogs, routing and the area data, then builds a
 * ViewModelStore owned by the application itself, so the EventViewModel and AppViewModel made from
 * it live as long as the process. A forever observer on user info queues the user's phone as the
 * alias, or on sign-out tears everything down. setQueueSetAlias fills the shared queue and starts
 * at most one job at a time to drain it.
 */
package com.example.dangerouscargodriver

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDexApplication
import cn.jpush.android.api.JPushInterface
import com.example.dangerouscargodriver.base.lifecycle.KtxAppLifeObserver
import com.example.dangerouscargodriver.base.lifecycle.KtxLifeCycleCallBack
import com.example.dangerouscargodriver.base.router.TheRouterRegistry
import com.example.dangerouscargodriver.base.utils.MMKVUtils
import com.example.dangerouscargodriver.base.viewmodel.AppViewModel
import com.example.dangerouscargodriver.base.viewmodel.EventViewModel
import com.example.dangerouscargodriver.controller.AreaInfoController
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.utils.KtxFlowUtils
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.kongzue.dialogx.DialogX
import com.tencent.mmkv.MMKV
import java.util.concurrent.ArrayBlockingQueue
import kotlinx.coroutines.Job

/**
 * 应用收发 全局Application
 */
class BaseApp : MultiDexApplication(),ViewModelStoreOwner{
    // ApplicationScope
    private lateinit var mAppViewModelStore: ViewModelStore

    override fun getViewModelStore(): ViewModelStore {
        return mAppViewModelStore
    }
    /**
     * Holds aliases waiting to be sent; capacity 1000, and add throws IllegalStateException once
     * it is full.
     */
    private val queue = ArrayBlockingQueue<String>(1000)
    companion object {
        lateinit var appViewModelInstance: AppViewModel

        //全局共享的EventViewModel
        lateinit var eventViewModelInstance: EventViewModel
        // Null means no alias worker is running; setQueueSetAlias starts a new one only then, and
        // the worker's completion sets it back to null.
        var job: Job? = null

        private lateinit var instance: BaseApp

        @JvmStatic
        fun getAppContext(): Context = instance
    }


    override fun onCreate() {
        super.onCreate()
        // Set first so getAppContext works for anything the later steps call.
        instance = this
        MMKV.initialize(this)
        DialogX.init(this)
        TheRouterRegistry.register(this)
        // The area tree starts loading when its controller is first made; the pickers only read it.
        AreaInfoController.Instance()
        // Must exist before the provider below is used, since getViewModelStore reads this
        // lateinit field and would throw if it were unset.
        mAppViewModelStore = ViewModelStore()
        //创建eventViewModelInstance以及全局的appViewModelInstance
        eventViewModelInstance = appViewModelProvider.get(EventViewModel::class.java)
        appViewModelInstance = appViewModelProvider.get(AppViewModel::class.java)
        //注册Activity 生命周期监测
        registerActivityLifecycleCallbacks(KtxLifeCycleCallBack())
        //注册APP前后台 生命周期监测
        ProcessLifecycleOwner.get().lifecycle.addObserver(KtxAppLifeObserver)
        // An empty user info is treated as signed out: the worker and queue are dropped and both
        // the pushed alias and the stored alias are removed.
        appViewModel.mUserInfo.observeForever {
            if(it.dlcIsNotEmpty()){
                setQueueSetAlias(it.baseInfo?.phone)
            }else{
                "[JPUSH] 队列没东西了建议关了".logd()
                job?.cancel()
                job = null
                "[JPUSH] 队列没东西了建议关了线程清空".logd()
                queue.clear()
                JPushInterface.deleteAlias(this, 100)
                "[JPUSH] 清空alias".logd()
                MMKVUtils.removeAlias()
            }
        }
        eventViewModel.setAliasEvent.observeForever {
            setQueueSetAlias(it)
        }
    }

    //获取全局的ViewModel的Factory,这里使用AndroidViewModelFactory,传入的是Application
    private var mFactory: ViewModelProvider.Factory? = null

    // 取ViewMode快捷方式
    val appViewModelProvider: ViewModelProvider
        get() = ViewModelProvider(this, appFactory)
    private val appFactory: ViewModelProvider.Factory
        private get() {
            // Created once on first use and reused by every later provider.
            if (mFactory == null) {
                mFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
            }
            return mFactory!!
        }

    private fun setQueueSetAlias(alias:String?){
        if(alias.dlcIsNotEmpty()){
            //只有没绑定才绑定
            if(!MMKVUtils.getAlias().contains(alias)){
                queue.add(alias!!)
            }
        }
        // If a worker is already running, the alias just queued is left for it to pick up.
        if (job==null){
            "[JPUSH] 没开线程先初始化".logd()
            // Each run of count takes one alias off the queue; when the queue is empty it cancels
            // its own job, and completion clears the state so the next call starts afresh.
            job = KtxFlowUtils.countCoroutines(count = {
                val poll = queue.poll()
                if(poll.dlcIsNotEmpty()){
                    JPushInterface.setAlias(this, 100, poll)
                }else{
                    "[JPUSH] 队列没东西了建议关了".logd()
                    job?.cancel()
                }
            }, completion = {
                "[JPUSH] 队列没东西了建议关了线程清空".logd()
                job = null
                queue.clear()
            }, time = 3L)
            job?.start()
            "[JPUSH] 没开线程先开线程".logd()
        }
    }
}
