/*
 * Contract for posting either a bare integer message code or a prepared Message.
 */
package com.zendaren.common_lib_androidx.util;

import android.os.Message;

public interface HandlerInterface {

    public void sendMessage(int msgCode);
    public void sendMessage(Message msg);
}
