package com.rensalix.injection;

import com.badlogic.gdx.ApplicationAdapter;

/**
 * The objects every platform's start fetches from the component.
 */
public interface BaseComponent {
    /**
     * The game, to hand to the platform's libGDX backend.
     */
    ApplicationAdapter application();
}
