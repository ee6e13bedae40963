/*
 * Extends BaseComponent with accessors for the sign-in client, ad banner, back-press handler, game
 * player, game settings, analytics tracker and a GameEvent-typed event bus, each returning one
 * injected object.
 */
package com.rensalix.injection;

import com.rensalix.analytics.Analytics;
import com.rensalix.ads.AdBanner;
import com.rensalix.ads.GameSettings;
import com.rensalix.event.EventBus;
import com.rensalix.event.GameEvent;
import com.rensalix.factory.GamePlayer;
import com.rensalix.signin.SignInClient;

public interface AppComponent extends BaseComponent {
    public SignInClient signInClient();

    public AdBanner adBanner();

    public BackPressHandler backPressHandler();

    public GamePlayer gamePlayer();

    public GameSettings gameSettings();

    public Analytics analyticsTracker();

    public EventBus<GameEvent> eventBus();
}
