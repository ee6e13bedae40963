/*
 * Takes a render target plus a Runnable meant to run when its animation completes.
 */
package com.rensalix.render;

public interface Animator<RENDER extends RenderTarget> {

    void animate(RENDER objective, Runnable onCompleteAction);
}
