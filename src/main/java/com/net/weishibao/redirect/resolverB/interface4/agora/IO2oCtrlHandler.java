package com.net.weishibao.redirect.resolverB.interface4.agora;

/**
 * Lets a listener start or stop the call's one-minute timer.
 */
public interface IO2oCtrlHandler {
    void startOneMiniteTimer();
    void stopOneMiniteTimer();
}
