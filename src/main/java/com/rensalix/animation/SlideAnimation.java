/*
 * Builds scene2d actions that move an actor straight down or up by a distance, easing in on the
 * way down and out on the way up, optionally run in parallel with a scale change of equal length.
 */
package com.rensalix.animation;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public final class SlideAnimation {

  public float durationScale;
  public float offset;
  private boolean scaling = false;
  private float scaleX = 1;
  private float scaleY = 1;
  private float endScaleY = 1;

  public final Action slideDown(float distance) {
    float duration = duration(distance);
    Action translation =
        Actions.moveBy(0, -distance, duration, Interpolation.sineIn);
    return scaling ? Actions.parallel(translation,
        Actions.scaleTo(scaleX, scaleY, duration)) : translation;
  }

  /**
   * sqrt(distance) * durationScale: distance 100 with durationScale 0.05 gives 10 * 0.05 = 0.5
   * seconds.
   */
  private float duration(float distance) {
    return (float) Math.sqrt(distance) * durationScale;
  }

  public final Action slideUp(float distance) {
    float duration = duration(distance);
    Action translation =
        Actions.moveBy(0, distance, duration, Interpolation.sineOut);
    return scaling ? Actions.parallel(translation,
        Actions.scaleTo(scaleX, endScaleY, duration)) : translation;
  }
}
