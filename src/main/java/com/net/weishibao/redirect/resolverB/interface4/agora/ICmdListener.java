/*
 * Argument-free hang-up, accept and time-up commands for the current call.
 */
package com.net.weishibao.redirect.resolverB.interface4.agora;

public interface ICmdListener {
    void onCmdHangup();
    void onCmdAccept();
    void onCmdTimeup();
}
