/*
 * Observes its view's Lifecycle: the presenter registers itself on construction, offers empty
 * hooks for the create, start, resume, pause, stop and destroy events, and on destroy unregisters
 * itself and drops the view reference.
 */
package com.branoto.base.mvp

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.branoto.base.view.BaseView

/**
 * V:View extends BaseView
 */
open class BasePresenter<V : BaseView>(var view: V?) : LifecycleObserver {


    init {
        //注册监听，Activity发送消息只需要在presenter里面用@OnLifecycleEvent(Lifecycle.Event.ON_%%)注册即可
        view?.lifecycle?.addObserver(this)
    }

    /**
     * 在Activity.onDestroy()时，监听到该方法
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    protected open fun onDestroy() {
        //移除监听
        view?.lifecycle?.removeObserver(this)
        // Removal has to come first, because onDetach sets view to null, after which
        // view?.lifecycle can no longer reach the observer list.
        onDetach()
    }

    open fun onDetach() {
        view = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    protected open fun onCreate() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    protected open fun onStop() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    protected open fun onPause() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    protected open fun onResume() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected open fun onStart() {

    }


}
