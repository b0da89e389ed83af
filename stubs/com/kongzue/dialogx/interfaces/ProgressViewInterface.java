// Stand-in for com.kongzue.dialogx.style:DialogXInterface (not served here): the contract of the wait
// dialog's progress view, as DialogX's ProgressView implements and its WaitDialog calls it.
package com.kongzue.dialogx.interfaces;

public interface ProgressViewInterface {
    void noLoading();

    void success();

    void warning();

    void error();

    void progress(float progress);

    void loading();

    ProgressViewInterface whenShowTick(Runnable runnable);

    ProgressViewInterface setColor(int color);
}
