/*
 * An empty final subclass of AppModule2 that adds no members.
 */
package com.rensalix.di;

public final class AppModule extends AppModule2 {
}
