/*
 * Declares an empty final class with no fields or methods.
 */
package com.rensalix.snapshot;

public final class Snapshots {
}
