/*
 * Empty module type that CredentialsFactory and StoreFactory take and hold.
 */
package com.rensalix.injection;

public final class ServiceModule {}
