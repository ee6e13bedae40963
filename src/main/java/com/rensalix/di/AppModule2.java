/*
 * Empty module class that several factories in this package take and store.
 */
package com.rensalix.di;

public class AppModule2 {}
