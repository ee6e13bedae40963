/*
 * Carries the three injected providers as public final fields, so a factory can hand them on in
 * one object. The constructor only stores them; no instance is fetched until a caller invokes get
 * on a field.
 */
package com.rensalix.screen;

import com.rensalix.text.Strings;
import com.rensalix.listener.ListenerRegistry;
import com.rensalix.menu.MenuSkin;
import javax.inject.Provider;

/**
 * Groups the Strings, MenuSkin and ListenerRegistry sources.
 */
public final class TwoPlayerDependencies {
    public final Provider<Strings> texts;
    public final Provider<MenuSkin> skin;

    public final Provider<ListenerRegistry> sideNames;

    public TwoPlayerDependencies(final Provider<Strings> texts, final Provider<MenuSkin> skin, final Provider<ListenerRegistry> sideNames) {
        this.texts = texts;
        this.skin = skin;
        this.sideNames = sideNames;
    }
}
