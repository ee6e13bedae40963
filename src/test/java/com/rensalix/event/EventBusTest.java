/*
 * Checks that posting a Subscription registers it instead of delivering it as an event, and that a
 * subscriber hears its own event class and subclasses. For one RefreshEvent, the subscriber added
 * earlier is heard first. UndoEvent reaches only the GameEvent subscriber.
 */
package com.rensalix.event;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class EventBusTest {

    @Test
    public void aPostedSubscriptionSubscribesAndHearsItsClassAndSubclassesOnly() {
        EventBus<GameEvent> bus = new GameEventBus();
        List<String> heard = new ArrayList<>();
        bus.post(Subscription.of(RefreshEvent.class, () -> heard.add("refresh")));
        bus.subscribe(Subscription.of(GameEvent.class, () -> heard.add("any")));
        bus.post(new RefreshEvent());
        bus.post(new UndoEvent());
        assertEquals(List.of("refresh", "any", "any"), heard);
        assertEquals(EventType.REFRESH_VIEW, new RefreshViewEvent().getType());
    }
}
