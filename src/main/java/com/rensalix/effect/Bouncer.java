package com.rensalix.effect;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * Falls and rises of a dropped piece. A move over a distance d takes duration * sqrt(d) seconds,
 * as a fall under gravity does.
 */
public final class Bouncer {
    public float distance;
    public float duration;

    public Action fall(float length) {
        return Actions.moveBy(0, -length, time(length), Interpolation.pow2In);
    }

    public Action rise(float length) {
        return Actions.moveBy(0, length, time(length), Interpolation.pow2Out);
    }

    private float time(float length) {
        return duration * (float) Math.sqrt(Math.abs(length));
    }
}
