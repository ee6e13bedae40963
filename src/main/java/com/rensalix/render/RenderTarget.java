/*
 * An empty marker type that move handlers return and animators accept.
 */
package com.rensalix.render;

public interface RenderTarget {

}
