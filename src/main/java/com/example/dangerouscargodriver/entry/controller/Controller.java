/*
 * Gives each subclass instance its own background thread running an Android Looper. The send
 * methods queue Messages to a Handler bound to that Looper, and handleControllerMessage runs one
 * message at a time, in queue order, on that thread. Nothing here quits the Looper.
 */
package com.example.dangerouscargodriver.entry.controller;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public abstract class Controller {

    private LooperThread mLooperThread = null;
    private WorkHandler mHandler = null;

    public Controller(){
        mLooperThread = new LooperThread();
        mLooperThread.start();

        // Polls every 10 ms until run() has published the Looper, since the Handler cannot be
        // built without it. volatile makes that write visible to this thread.
        while (mLooperThread.getLooper() == null)
        {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        mHandler  = new WorkHandler(mLooperThread.getLooper());
    }

    public void sendMessage( Message msg ) {
        mHandler.sendMessage(msg);
    }

    public void sendEmptyMessage( int what ) {
        mHandler.sendEmptyMessage(what);
    }

    public void sendMessageDelayed(Message msg, long time) {
        mHandler.sendMessageDelayed(msg,time);
    }

    /**
     * Always called on the looper thread, never on the sender's thread.
     */
    protected abstract void handleControllerMessage( Message msg);

    class LooperThread extends Thread {
        private volatile Looper mLooper = null;
        private static final String TAG = "LooperThread";

        @Override
        public void run() {
            Looper.prepare();
            mLooper = Looper.myLooper();
            Looper.loop();
        }

        public Looper getLooper(){
            return mLooper;
        }
    }

    public class WorkHandler extends Handler{
        private static final String TAG = "WorkHandler";
        public WorkHandler(Looper looper){
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            handleControllerMessage(msg);
        }
    }


}
